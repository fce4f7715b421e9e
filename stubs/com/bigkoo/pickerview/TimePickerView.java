// Stand-in for Android-PickerView 2.x (com.bigkoo:pickerview), which is not served here. The app
// uses only the Type of TimePickerView (which fields WheelTime shows); its own WheelDialog is the
// time picker.
package com.bigkoo.pickerview;

public final class TimePickerView {
    private TimePickerView() {
    }

    /** ALL: year, month, day, hour, minute; YEAR_MONTH_DAY: the date only. */
    public enum Type {
        ALL, YEAR_MONTH_DAY
    }
}
