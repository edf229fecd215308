/*
 * Draws the gauge in onDraw from fields that the setters change, and each setter calls invalidate
 * to redraw. The arc and the text scale to the smaller of the view's width and height, which
 * defaults to 50dp each way when the parent does not fix it.
 */
package com.jalverio.zanwu.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A 270° arc gauge for a coupon's claimed share: grey track, red arc for current/max and the
 * percentage in the middle, under an optional title such as "已领". The current value is
 * clamped to 0..max when it is set.
 */
public class ColorArcProgressBar extends View {

    /**
     * Canvas angles run clockwise from 3 o'clock, so the track starts at lower left, passes over
     * the top and ends at lower right, leaving a 90° gap at the bottom.
     */
    private static final float START = 135f, SWEEP = 270f;
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float maxValues = 100f;
    private float currentValues;
    private String title = "";

    public ColorArcProgressBar(Context context) {
        this(context, null);
    }

    public ColorArcProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(3 * d);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.parseColor("#E91F14"));
    }

    public void setCurrentValues(float currentValues) {
        // The value is clamped against the max at the time of the call, so setMaxValues1 should
        // come first; a later max is not reapplied to it.
        this.currentValues = Math.max(0f, Math.min(currentValues, maxValues));
        invalidate();
    }

    public void setMaxValues1(float maxValues) {
        this.maxValues = maxValues;
        invalidate();
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (50 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = arcPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        // Insetting by half the stroke width keeps the round-capped arc inside the view; a
        // non-square view draws in its top-left square.
        oval.set(half, half, size - half, size - half);
        // For example, current 30 of max 120 gives a share of 0.25: a 67.5° red arc and "25%". A
        // max of 0 or less shows "0%".
        float share = maxValues > 0 ? Math.min(1f, currentValues / maxValues) : 0f;
        arcPaint.setColor(Color.parseColor("#F2F2F2"));
        canvas.drawArc(oval, START, SWEEP, false, arcPaint);
        arcPaint.setColor(Color.parseColor("#E91F14"));
        if (share > 0) {
            canvas.drawArc(oval, START, SWEEP * share, false, arcPaint);
        }
        textPaint.setTextSize(size / 4);
        // This baseline centres the text vertically, since ascent is negative and descent
        // positive.
        float y = size / 2 - (textPaint.ascent() + textPaint.descent()) / 2;
        if (!title.isEmpty()) {
            // Title above the middle, percentage below it.
            canvas.drawText(title, size / 2, y - size / 7, textPaint);
            y += size / 7;
        }
        canvas.drawText(Math.round(share * 100) + "%", size / 2, y, textPaint);
    }
}
