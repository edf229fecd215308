package com.jalverio.zanwu.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The product gallery pager at the top of the detail pages: a ViewPager as tall as it is wide,
 * whose height IdeaScrollView uses as the distance over which the title bar fades in.
 */
public class IdeaViewPager extends ViewPager {

    public IdeaViewPager(Context context) {
        super(context);
    }

    public IdeaViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = getResources().getDisplayMetrics().widthPixels;
        }
        int square = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        super.onMeasure(square, square);
    }
}
