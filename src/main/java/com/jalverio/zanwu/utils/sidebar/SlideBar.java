/*
 * Splits the bar's height into 27 equal cells, one per entry. The touch position picks a cell, and
 * selected links onTouchEvent to onDraw. The listener fires only when the cell under the finger
 * changes. Any action other than down or move clears the highlight and the selection.
 */
package com.jalverio.zanwu.utils.sidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical index bar: "★" (the common entries) and A to Z. Touching or dragging over it reports
 * the letter under the finger, once each time it changes, and highlights the bar meanwhile.
 */
public class SlideBar extends View {

    public interface OnTouchAssortListener {
        void onTouchAssortListener(String assort);
    }

    private static final String[] ASSORTS = {"★", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
            "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchAssortListener listener;
    private int selected = -1;

    public SlideBar(Context context) {
        this(context, null);
    }

    public SlideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // The 12 is scaled by the font-scaled density, so it behaves like a 12sp text size.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnTouchAssortListener(OnTouchAssortListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Example: height 540, so each cell is 20 px; y = 45 gives 45 / 540 × 27 = 2.25, which
        // truncates to 2, "B". The clamp on the next line keeps drags above or below the bar on
        // "★" or "Z".
        int index = (int) (event.getY() / getHeight() * ASSORTS.length);
        index = Math.max(0, Math.min(ASSORTS.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setBackgroundColor(0x22000000);
                if (index != selected) {
                    selected = index;
                    if (listener != null) {
                        listener.onTouchAssortListener(ASSORTS[index]);
                    }
                    invalidate();
                }
                break;
            // Resetting selected to -1 means the next touch reports its letter even if it is the
            // same one as before.
            default:
                setBackgroundColor(Color.TRANSPARENT);
                selected = -1;
                invalidate();
                break;
        }
        // Returning true keeps the move events of the gesture coming after the first down.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getHeight() / (float) ASSORTS.length;
        for (int i = 0; i < ASSORTS.length; i++) {
            paint.setColor(i == selected ? Color.parseColor("#E91F14") : Color.parseColor("#666666"));
            // Shifts the baseline by half of ascent plus descent, which centres the glyph
            // vertically in its cell.
            float y = cell * i + cell / 2 - (paint.ascent() + paint.descent()) / 2;
            canvas.drawText(ASSORTS[i], getWidth() / 2f, y, paint);
        }
    }
}
