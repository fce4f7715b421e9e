// Stand-in for Android-PickerView 2.x (com.bigkoo:pickerview), which is not served here: the
// whole numbers minValue..maxValue as wheel items.
package com.bigkoo.pickerview.adapter;

public class NumericWheelAdapter implements WheelAdapter<Object> {
    private final int minValue;
    private final int maxValue;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public int getItemsCount() {
        return maxValue - minValue + 1;
    }

    @Override
    public Object getItem(int index) {
        // An index out of range gives null in this stub, where the library returns 0.
        return index >= 0 && index < getItemsCount() ? Integer.valueOf(minValue + index) : null;
    }

    @Override
    public int indexOf(Object o) {
        if (!(o instanceof Integer)) {
            return -1;
        }
        int value = (Integer) o;
        return value >= minValue && value <= maxValue ? value - minValue : -1;
    }
}
