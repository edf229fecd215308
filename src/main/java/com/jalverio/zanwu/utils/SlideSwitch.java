/*
 * Draws an on/off switch whose state lives only in isOpen. A click flips isOpen through setState,
 * which redraws, and then calls the listener's open() or close() for the new state. onMeasure
 * gives a 44 × 24 dp default size, and onDraw paints a pill-shaped track coloured by state, with a
 * white knob at its left end when off and its right end when on.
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
 * On/off switch drawn as a rounded track with a round knob. A tap flips it and calls the
 * listener's open() or close(); setState only changes what is shown and calls nothing.
 */
public class SlideSwitch extends View implements View.OnClickListener {

    public interface SlideListener {
        void open();

        void close();
    }

    private static final int COLOR_ON = Color.parseColor("#E91F14");
    private static final int COLOR_OFF = Color.parseColor("#E0E0E0");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean isOpen;
    private SlideListener listener;

    public SlideSwitch(Context context) {
        this(context, null);
    }

    public SlideSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view is its own click listener, so any click toggles it.
        setOnClickListener(this);
    }

    public void setSlideListener(SlideListener listener) {
        this.listener = listener;
    }

    public void setState(boolean open) {
        isOpen = open;
        invalidate();
    }

    @Override
    public void onClick(View v) {
        // The state flips before the listener runs, so isOpen already holds the new state below.
        setState(!isOpen);
        if (listener != null) {
            if (isOpen) {
                listener.open();
            } else {
                listener.close();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        // Defaults to 44 × 24 dp; resolveSize lets an exact or at-most size from the layout
        // override it.
        setMeasuredDimension(resolveSize((int) (44 * d), widthMeasureSpec),
                resolveSize((int) (24 * d), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // r is half the height, which makes both ends of the track semicircles.
        float w = getWidth(), h = getHeight(), r = h / 2;
        rect.set(0, 0, w, h);
        paint.setColor(isOpen ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(Color.WHITE);
        // E.g. at density 2, h = 48 gives r = 24, gap = 4 and a knob radius of 20.
        float gap = h / 12;
        // The knob's centre sits r from the left edge when off and r from the right edge when on.
        canvas.drawCircle(isOpen ? w - r : r, r, r - gap, paint);
    }
}
