// Stand-in for Android-PickerView 2.x (com.bigkoo:pickerview), which is not served here: drives
// the five wheels (ids year, month, day, hour, min) inside the given view. Months are 0-based
// (0 = January) in and out, like java.util.Calendar; the day wheel follows the month's length.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class WheelTime {
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final WheelView wvYear;
    private final WheelView wvMonth;
    private final WheelView wvDay;
    private final WheelView wvHours;
    private final WheelView wvMins;

    public WheelTime(View view, TimePickerView.Type type) {
        wvYear = view.findViewById(R.id.year);
        wvMonth = view.findViewById(R.id.month);
        wvDay = view.findViewById(R.id.day);
        wvHours = view.findViewById(R.id.hour);
        wvMins = view.findViewById(R.id.min);
        int timeVisibility = type == TimePickerView.Type.YEAR_MONTH_DAY ? View.GONE : View.VISIBLE;
        wvHours.setVisibility(timeVisibility);
        wvMins.setVisibility(timeVisibility);
    }

    /** month is 0-based. */
    public void setPicker(int year, int month, int day, int h, int m) {
        wvYear.setAdapter(new NumericWheelAdapter(START_YEAR, END_YEAR));
        wvYear.setCurrentItem(year - START_YEAR);
        wvMonth.setAdapter(new NumericWheelAdapter(1, 12));
        wvMonth.setCurrentItem(month);
        wvDay.setAdapter(new NumericWheelAdapter(1, daysInMonth(year, month)));
        wvDay.setCurrentItem(day - 1);
        wvHours.setAdapter(new NumericWheelAdapter(0, 23));
        wvHours.setCurrentItem(h);
        wvMins.setAdapter(new NumericWheelAdapter(0, 59));
        wvMins.setCurrentItem(m);
        wvYear.setOnItemSelectedListener(index -> fitDays());
        wvMonth.setOnItemSelectedListener(index -> fitDays());
    }

    /** Gives the day wheel as many days as the chosen month has, keeping the day if it exists. */
    private void fitDays() {
        int days = daysInMonth(getYear(), getMonth());
        if (wvDay.getAdapter().getItemsCount() != days) {
            int day = Math.min(wvDay.getCurrentItem(), days - 1);
            wvDay.setAdapter(new NumericWheelAdapter(1, days));
            wvDay.setCurrentItem(day);
        }
    }

    private static int daysInMonth(int year, int month) {
        return new GregorianCalendar(year, month, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public void setCyclic(boolean cyclic) {
        wvYear.setCyclic(cyclic);
        wvMonth.setCyclic(cyclic);
        wvDay.setCyclic(cyclic);
        wvHours.setCyclic(cyclic);
        wvMins.setCyclic(cyclic);
    }

    public int getYear() {
        return wvYear.getCurrentItem() + START_YEAR;
    }

    /** 0-based (0 = January). */
    public int getMonth() {
        return wvMonth.getCurrentItem();
    }

    public int getDay() {
        return wvDay.getCurrentItem() + 1;
    }

    public int getHour() {
        return wvHours.getCurrentItem();
    }

    public int getMins() {
        return wvMins.getCurrentItem();
    }
}
