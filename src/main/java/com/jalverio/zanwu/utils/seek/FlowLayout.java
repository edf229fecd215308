package com.jalverio.zanwu.utils.seek;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Flow layout for plain children such as the search labels. It reuses the row layout of the SKU
 * dialog's FlowLayout, but takes any view: addView(View) skips that class's CheckBox wiring,
 * and children added without layout params get margin params, which its measuring needs.
 */
public class FlowLayout extends com.jalverio.zanwu.dialog.SKU.FlowLayout {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child) {
        addView(child, -1);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
