/*
 * setAdapter clears the children and adds one view per adapter item, in list order. It uses the
 * single-argument addView, which skips the CheckBox wiring.
 */
package com.jalverio.zanwu.utils.seek;

import android.content.Context;
import android.util.AttributeSet;

/** A flow layout whose children come from a TagAdapter; setAdapter replaces them all. */
public class TagFlowLayout extends FlowLayout1 {

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        removeAllViews();
        fill(adapter);
    }

    /**
     * The generic helper ties getItem's result to getView's parameter type.
     */
    private <T> void fill(TagAdapter<T> adapter) {
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(this, i, adapter.getItem(i)));
        }
    }
}
