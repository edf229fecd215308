package com.jalverio.zanwu.utils.seek;

import android.content.Context;
import android.util.AttributeSet;

/** The flow layout a TagAdapter builds its views for; TagFlowLayout is the one used in layouts. */
public class FlowLayout1 extends FlowLayout {

    public FlowLayout1(Context context) {
        super(context);
    }

    public FlowLayout1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
