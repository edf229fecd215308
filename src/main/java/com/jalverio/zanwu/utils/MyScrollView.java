/*
 * Forwards each onScrollChanged of the ScrollView to one optional listener with the new horizontal
 * and vertical offsets; the old offsets are dropped.
 */
package com.jalverio.zanwu.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** A ScrollView that reports every scroll position change to its listener. */
public class MyScrollView extends ScrollView {

    public interface OnScrollistener {
        void onScroll(int scrollX, int scrollY);
    }

    /**
     * Holds a single listener: setting a new one replaces the old, and null stops the reports.
     */
    private OnScrollistener onScrollistener;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollistener(OnScrollistener onScrollistener) {
        this.onScrollistener = onScrollistener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollistener != null) {
            // l and t are the new scroll offsets in pixels, passed on after super has run.
            onScrollistener.onScroll(l, t);
        }
    }
}
