// Stand-in for Android-PickerView 2.x (com.bigkoo:pickerview), which is not served here: the items
// a WheelView shows.
package com.bigkoo.pickerview.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    /** The index of o, or -1. */
    int indexOf(T o);
}
