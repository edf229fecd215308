/*
 * Lays out its children from left to right and starts a new line whenever the next child, with its
 * margins, would overflow the width inside the padding. When it is not given an exact size, it
 * sizes itself to fit those lines. Children are expected to be CheckBoxes: addView casts each
 * child and registers this layout as its change listener. onCheckedChanged then clears every box
 * and restores the tapped one, giving one choice per layout. A newly checked box is reported to
 * the OnSelectedListener with the title, box text, parentId and box id, and unchecking reports
 * nothing.
 */
package com.jalverio.zanwu.dialog.SKU;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup implements CompoundButton.OnCheckedChangeListener {

    private static final String TAG = "FlowLayout";

    /** 存放所有的View */
    private List<List<View>> allViews = new ArrayList<>();
    private List<Integer>positionList = new ArrayList<>();
    /** 每一行的高度*/
    private List<Integer> lineHeight = new ArrayList<>();
    /**
     * Reported as the parentPosition argument of onSelected.
     */
    private int parentId;
    /**
     * Set from outside and overwritten with the id of each newly checked box; in this class it is
     * read only by the log line.
     */
    private int position;
    private String title;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setParentId(int parentId){
        this.parentId = parentId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private OnSelectedListener onSelectedListener;

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    /**
     * 测量
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 父容器的建议宽度
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        // 父容器对FlowLayout宽度要求的模式
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        // 父容器建议的高度
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        // 父容器对FlowLayout高度要求的模式
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        // 定义FlowLayout的宽高（根据摆放的子view的多少决定其值）
        int flowLayoutWidth = 0;
        int flowLayoutHeight = 0;

        // Example: with 300px free inside the padding and three children each 120px wide with
        // margins, the first two share a line (240). The third would reach 360, so it starts a
        // second line, and the content is 240 wide and as tall as the two line heights added.
        int lineWidth = 0;
        int lineHeight = 0;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            // 对每一个子view进行测量
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);

            MarginLayoutParams margin = (MarginLayoutParams) childView.getLayoutParams();
            int childWidth = childView.getMeasuredWidth() + margin.leftMargin + margin.rightMargin;
            int childHeight = childView.getMeasuredHeight() + margin.topMargin + margin.bottomMargin;

            // A child wider than the free space still gets a line of its own, because the wrap
            // resets the line to just that child.
            if (lineWidth + childWidth > sizeWidth - getPaddingLeft() - getPaddingRight()) {
                // 换行了
                // 取最大的
                flowLayoutWidth = Math.max(flowLayoutWidth, lineWidth);
                flowLayoutHeight += lineHeight;
                // 重置，换行
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }

            // The last line is never closed by a wrap, so it is added here; with no children the
            // loop does not run and the content size stays zero.
            if (i == childCount - 1) {
                // 取最大的
                flowLayoutWidth = Math.max(lineWidth, flowLayoutWidth);
                flowLayoutHeight += lineHeight;
            }
        }

        // 如果是wrap-content
        // 设置实测后的FlowLayout的宽高
        if (modeWidth != MeasureSpec.EXACTLY) {
            // For AT_MOST and UNSPECIFIED the measured content plus padding is used; EXACTLY keeps
            // the parent's size.
            sizeWidth = flowLayoutWidth + getPaddingLeft() + getPaddingRight();
        }
        if (modeHeight != MeasureSpec.EXACTLY) {
            sizeHeight = flowLayoutHeight + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(sizeWidth, sizeHeight);
    }

    /**
     * 摆放子view
     *
     * @param changed 是否需要改变其子view的位置
     * @param l       当前容器的左上右下四个顶点的坐标值
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Both line records are rebuilt on each layout pass, so lines from an earlier pass never
        // remain.
        allViews.clear();
        lineHeight.clear();
        int width = getWidth();
        int lineWidth = 0;
        int lineHeight = 0;

        List<View> lineViews = new ArrayList<>();
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            MarginLayoutParams margin = (MarginLayoutParams) childView.getLayoutParams();

            int childWidth = childView.getMeasuredWidth();
            int childHeight = childView.getMeasuredHeight();

            // Breaks lines by the same rule as onMeasure, using the final width, so the lines
            // match the measured height when the width equals the one measured.
            if ((childWidth + lineWidth + margin.leftMargin + margin.rightMargin) > width - getPaddingLeft() - getPaddingRight()) {
                //换行了
                //记录view
                this.lineHeight.add(lineHeight);
                allViews.add(lineViews);
                lineWidth = 0;
                lineHeight = childHeight + margin.topMargin + margin.bottomMargin;
                lineViews = new ArrayList<>();
            }
            lineWidth += childWidth + margin.leftMargin + margin.rightMargin;
            lineHeight = Math.max(lineHeight, childHeight + margin.topMargin + margin.bottomMargin);
            lineViews.add(childView);
        }
        // 记录最后一行的view
        this.lineHeight.add(lineHeight);
        allViews.add(lineViews);

        // 给View 赋值位置（layout）
        int left = getPaddingLeft();
        int top = getPaddingTop();

        int lineNum = allViews.size();
        for (int i = 0; i < lineNum; i++) {
            // 每一行
            lineViews = allViews.get(i);
            lineHeight = this.lineHeight.get(i);
            for (int j = 0; j < lineViews.size(); j++) {
                View childView = lineViews.get(j);
                // Gone children get no position.
                if (childView.getVisibility() == View.GONE) {
                    continue;
                }
                MarginLayoutParams margin = (MarginLayoutParams) childView.getLayoutParams();
                // Each child is placed at the running left plus its left margin and the line top
                // plus its top margin, at its measured size; the running left then moves past its
                // right margin.
                int lc = left + margin.leftMargin;
                int tc = top + margin.topMargin;
                int rc = left + margin.leftMargin + childView.getMeasuredWidth();
                int bc = top + margin.topMargin + childView.getMeasuredHeight();
                childView.layout(lc, tc, rc, bc);
                left += childView.getMeasuredWidth() + margin.leftMargin + margin.rightMargin;
            }
            // Each new line starts back at the left padding, one line height lower.
            left = getPaddingLeft();
            top += lineHeight;
        }
    }

    /**
     * 与当前ViewGroup对应的LayoutParams
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children inflated from XML get margin-aware params, which the casts in onMeasure and
        // onLayout require.
        return new MarginLayoutParams(getContext(), attrs);
    }

    /**
     * Only this single-argument overload casts the child and registers the listener; a child that
     * is not a CheckBox throws ClassCastException here.
     */
    @Override
    public void addView(View child) {
        CheckBox checkBox = (CheckBox) child;
        checkBox.setOnCheckedChangeListener(this);
        super.addView(child);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        Log.d(TAG,"position == compoundButton.getId() is: " +(position == compoundButton.getId()));
        // Clears every box, then restores the tapped box to its new state, so after a tap at most
        // one box in this layout is checked.
        for(int i = 0;i < getChildCount(); i++){
            CheckBox checkBox = (CheckBox) getChildAt(i);
            checkBox.setChecked(false);
        }
        compoundButton.setChecked(b);
        // Only a box becoming checked is reported, and position then records its id.
        if(onSelectedListener != null && b){
            onSelectedListener.onSelected(getTitle(),
                    compoundButton.getText().toString(),
                    parentId,
                    compoundButton.getId());
            position = compoundButton.getId();
        }
    }
}
