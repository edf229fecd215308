package com.jalverio.zanwu.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import java.util.List;

/**
 * The scroll view of the detail pages. It reports how far the gallery pager has scrolled under
 * the title bar (0..1, used to fade the bar in) and which section the scroll position is in,
 * given the section start offsets from setArrayDistance; setPosition scrolls to a section.
 */
public class IdeaScrollView extends ScrollView {

    public interface OnScrollChangedColorListener {
        /** Whole fade range, 0 at the top and 1 once the pager is under the title bar. */
        void onChanged(float percentage);

        /** The first half of the range, stretched to 0..1. */
        void onChangedFirstColor(float percentage);

        /** The second half of the range, stretched to 0..1. */
        void onChangedSecondColor(float percentage);
    }

    public interface OnSelectedIndicateChangedListener {
        void onSelectedChanged(int position);
    }

    private IdeaViewPager viewPager;
    private int headerHeight;
    private List<Integer> arrayDistance;
    private int position;
    private OnScrollChangedColorListener colorListener;
    private OnSelectedIndicateChangedListener indicateListener;

    public IdeaScrollView(Context context) {
        super(context);
    }

    public IdeaScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The fade ends when the scroll reaches the pager's height minus headerHeight. */
    public void setViewPager(IdeaViewPager viewPager, int headerHeight) {
        this.viewPager = viewPager;
        this.headerHeight = headerHeight;
    }

    /** Start offsets of the sections, in the order of the tabs. */
    public void setArrayDistance(List<Integer> arrayDistance) {
        this.arrayDistance = arrayDistance;
    }

    public void setPosition(int position) {
        if (arrayDistance != null && position < arrayDistance.size()) {
            smoothScrollTo(0, arrayDistance.get(position));
        }
    }

    public void setOnScrollChangedColorListener(OnScrollChangedColorListener listener) {
        this.colorListener = listener;
    }

    public void setOnSelectedIndicateChangedListener(OnSelectedIndicateChangedListener listener) {
        this.indicateListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (colorListener != null && viewPager != null) {
            int range = Math.max(1, viewPager.getHeight() - headerHeight);
            float p = Math.max(0f, Math.min(1f, t / (float) range));
            colorListener.onChanged(p);
            if (p <= 0.5f) {
                colorListener.onChangedFirstColor(p * 2);
            } else {
                colorListener.onChangedSecondColor((p - 0.5f) * 2);
            }
        }
        if (arrayDistance != null && !arrayDistance.isEmpty()) {
            int now = 0;
            for (int i = 0; i < arrayDistance.size(); i++) {
                if (t >= arrayDistance.get(i)) {
                    now = i;
                }
            }
            if (now != position) {
                position = now;
                if (indicateListener != null) {
                    indicateListener.onSelectedChanged(now);
                }
            }
        }
    }
}
