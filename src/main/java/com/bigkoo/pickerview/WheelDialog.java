/*
 * Shows a non-cancelable dialog holding a date-and-time wheel picker, built on a WheelTime over
 * the inflated layout's picker view and preset to the current clock time. The wheel mode comes
 * from the "type" argument in the fragment's Bundle and falls back to ALL. The getters read the
 * wheel's current selection, and getTime folds them into epoch milliseconds. The confirm button
 * calls the registered listener before dismissing, so the listener can still read the picked
 * values; any other click only dismisses.
 */
package com.bigkoo.pickerview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bigkoo.pickerview.view.WheelTime;

import java.util.Calendar;

public class WheelDialog extends DialogFragment implements View.OnClickListener{

    /**
     * Created in initView, so it stays null until onCreateView has run; each getter returns 0 in
     * that state.
     */
    private WheelTime wheelTime;

    private View mView;
    private TextView tvTitle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across calls, but initView still runs every time, so a fresh
        // WheelTime replaces the old one and the selection resets to now.
        if(mView == null) {
            mView = inflater.inflate(R.layout.dialog_timer, container, false);
        }
        initView();

        // Back presses and outside touches cannot close the dialog, so it closes only through the
        // button handling in onClick.
        setCancelable(false);
        return mView;
    }

    private void initView() {
        Bundle bundle  = getArguments();
        TimePickerView.Type type = null;
        if(bundle != null) {
            type = (TimePickerView.Type) bundle.getSerializable("type");
        }
        if(type == null) {
            type = TimePickerView.Type.ALL;
        }

        //确定按钮
        mView.findViewById(R.id.btnSubmit).setOnClickListener(this);
        //取消按钮
        mView.findViewById(R.id.btnCancel).setOnClickListener(this);
        tvTitle = mView.findViewById(R.id.tvTitle);

        View timepickerview = mView.findViewById(R.id.timepicker);
        wheelTime = new WheelTime(timepickerview, type);

        //默认选中当前时间
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based (January is 0), and HOUR_OF_DAY runs 0 to 23.
        c.setTimeInMillis(System.currentTimeMillis());
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        int h = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);

        wheelTime.setPicker(year, month, day, h, minute);

        wheelTime.setCyclic(true);
        // Must come after tvTitle is looked up, since setTitle ignores the call while tvTitle is
        // null.
        setTitle(getString(R.string.set_time));
    }

    public int getYear() {
        if(wheelTime == null) return 0;
        return wheelTime.getYear();
    }

    public int getMonth() {
        if(wheelTime == null) return 0;
        return wheelTime.getMonth();
    }

    public int getDay() {
        if(wheelTime == null) return 0;
        return wheelTime.getDay();
    }

    public int getHour() {
        if(wheelTime == null) return 0;
        return wheelTime.getHour();
    }

    public int getMins() {
        if(wheelTime == null) return 0;
        return wheelTime.getMins();
    }

    public void setTitle(String title) {
        if(tvTitle != null)
            tvTitle.setText(title);
    }

    public Long getTime() {
        Calendar cal = Calendar.getInstance();
        // This set overload leaves seconds and milliseconds untouched, so they keep the values
        // from getInstance, which reads the current clock.
        cal.set(getYear(), getMonth(), getDay(), getHour(), getMins());
        return cal.getTimeInMillis();
    }

    @Override
    public void onClick(View v) {
        // The listener runs before dismiss, while the picker still holds the selection.
        if(v.getId() == R.id.btnSubmit) {
            if(listener != null)
                listener.onClick(this);
            dismiss();
        } else {
            dismiss();
        }
    }


    public interface OnMyClickListener {
        void onClick(WheelDialog dialog);
    }
    private OnMyClickListener listener;
    public void setOnMyClickListener(OnMyClickListener listener) {
        this.listener = listener;
    }
}
