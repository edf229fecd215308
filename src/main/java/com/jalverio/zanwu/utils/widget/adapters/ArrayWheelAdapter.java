package com.jalverio.zanwu.utils.widget.adapters;

import android.content.Context;

/** The items of a WheelView, given as an array; each is shown with toString(). */
public class ArrayWheelAdapter<T> {

    private final T[] items;
    private final float textSize;

    public ArrayWheelAdapter(Context context, T[] items) {
        this.items = items;
        this.textSize = 18 * context.getResources().getDisplayMetrics().scaledDensity;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.length;
    }

    public CharSequence getItemText(int index) {
        T item = items[index];
        return item == null ? "" : item.toString();
    }

    /** Text size in pixels (18sp). */
    public float getTextSize() {
        return textSize;
    }
}
