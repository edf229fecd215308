package com.jalverio.zanwu.utils.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Tab strip for a ViewPager: one tab per page with the adapter's page title, all tabs sharing
 * the width. A bar under the current tab follows the swipe, the selected title gets its own
 * colour, thin dividers separate the tabs and a line runs along the bottom. A tap on a tab
 * shows its page. Give the pager its adapter before setViewPager.
 */
public class TabPageIndicator extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    public enum IndicatorMode {
        /** The bar is as wide as the tab. */
        MODE_WEIGHT_NOEXPAND_SAME,
        /** The bar is as wide as the tab's title. */
        MODE_WEIGHT_NOEXPAND_NOSAME
    }

    private final LinearLayout tabsContainer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;
    private ViewPager.OnPageChangeListener listener;
    private IndicatorMode mode = IndicatorMode.MODE_WEIGHT_NOEXPAND_SAME;
    private int currentPosition;
    private float currentOffset;

    private int indicatorColor = Color.parseColor("#599574");
    private int underlineColor = 0x1A000000;
    private int dividerColor = 0x1A000000;
    private int textColor = Color.BLACK;
    private int textColorSelected = Color.parseColor("#599574");
    private float indicatorHeight, underlineHeight, dividerWidth, dividerPadding, textSize;
    private float indicatorPaddingLeft, indicatorPaddingRight;

    public TabPageIndicator(Context context) {
        this(context, null);
    }

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        float d = getResources().getDisplayMetrics().density;
        indicatorHeight = 3 * d;
        underlineHeight = d;
        dividerWidth = d;
        dividerPadding = 12 * d;
        textSize = 14 * getResources().getDisplayMetrics().scaledDensity;
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.removeOnPageChangeListener(this);
        pager.addOnPageChangeListener(this);
        currentPosition = pager.getCurrentItem();
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            final int page = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    TabPageIndicator.this.pager.setCurrentItem(page);
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
        updateTabStyles();
    }

    /** Also told about the pager's page changes. */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    public void setIndicatorMode(IndicatorMode mode) {
        this.mode = mode;
        invalidate();
    }

    public void setDividerPadding(float px) {
        dividerPadding = px;
        invalidate();
    }

    public void setIndicatorHeight(float px) {
        indicatorHeight = px;
        invalidate();
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
    }

    public void setIndicatorPaddingLeft(float px) {
        indicatorPaddingLeft = px;
        invalidate();
    }

    public void setIndicatorPaddingRight(float px) {
        indicatorPaddingRight = px;
        invalidate();
    }

    public void setUnderlineColor(int color) {
        underlineColor = color;
        invalidate();
    }

    public void setTextColor(int color) {
        textColor = color;
        updateTabStyles();
    }

    public void setTextColorSelected(int color) {
        textColorSelected = color;
        updateTabStyles();
    }

    /** Size in pixels. */
    public void setTextSize(float px) {
        textSize = px;
        updateTabStyles();
    }

    private void updateTabStyles() {
        int selected = pager == null ? -1 : pager.getCurrentItem();
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tab.setTextColor(i == selected ? textColorSelected : textColor);
        }
        invalidate();
    }

    /** Left and right edge of the bar under tab i. */
    private float[] barEdges(int i) {
        TextView tab = (TextView) tabsContainer.getChildAt(i);
        float left = tab.getLeft(), right = tab.getRight();
        if (mode == IndicatorMode.MODE_WEIGHT_NOEXPAND_NOSAME) {
            float inset = Math.max(0, (tab.getWidth() - tab.getPaint().measureText(tab.getText().toString())) / 2);
            left += inset;
            right -= inset;
        }
        return new float[]{left + indicatorPaddingLeft, right - indicatorPaddingRight};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = tabsContainer.getChildCount();
        if (count == 0) {
            return;
        }
        float h = getHeight();
        float x0 = tabsContainer.getLeft();
        paint.setColor(underlineColor);
        canvas.drawRect(x0, h - underlineHeight, x0 + tabsContainer.getWidth(), h, paint);
        paint.setColor(dividerColor);
        for (int i = 0; i < count - 1; i++) {
            float x = x0 + tabsContainer.getChildAt(i).getRight();
            canvas.drawRect(x, dividerPadding, x + dividerWidth, h - dividerPadding, paint);
        }
        int pos = Math.min(currentPosition, count - 1);
        float[] edges = barEdges(pos);
        if (currentOffset > 0 && pos < count - 1) {
            float[] next = barEdges(pos + 1);
            edges[0] += (next[0] - edges[0]) * currentOffset;
            edges[1] += (next[1] - edges[1]) * currentOffset;
        }
        paint.setColor(indicatorColor);
        canvas.drawRect(x0 + edges[0], h - indicatorHeight, x0 + edges[1], h, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentPosition = position;
        currentOffset = positionOffset;
        invalidate();
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        updateTabStyles();
        if (position < tabsContainer.getChildCount()) {
            View tab = tabsContainer.getChildAt(position);
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE && pager != null) {
            currentPosition = pager.getCurrentItem();
            currentOffset = 0;
            invalidate();
        }
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }
}
