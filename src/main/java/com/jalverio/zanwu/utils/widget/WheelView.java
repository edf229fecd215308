/*
 * Draws the adapter's items in rows and keeps the position state in two parts: the whole item in
 * currentItem and a pixel offset for a drag in progress. A drag adds to the offset, and a fling
 * hands the offset to a Scroller that flingStep follows frame by frame. settle() is called on
 * lift, or when the fling ends. It folds the offset into currentItem by rounding to whole rows,
 * then resets the offset to 0 and tells the listeners. Drawing places each row by its distance
 * from currentItem minus the offset, and fades it toward the edges.
 */
package com.jalverio.zanwu.utils.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.jalverio.zanwu.utils.widget.adapters.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel: the adapter's items in rows, the current one in the middle between
 * two lines. Drag or fling it; it settles on the nearest item and then tells the listeners when
 * the current item has changed. A new adapter keeps the current item (clamped to its size).
 */
public class WheelView extends View {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final List<OnWheelChangedListener> listeners = new ArrayList<>();
    private final Scroller scroller;
    private final GestureDetector gestures;
    private ArrayWheelAdapter<?> adapter;
    /**
     * Sets the height the view asks for: this many rows.
     */
    private int visibleItems = 5;
    private int currentItem;
    /** Pixels the wheel is dragged from currentItem; positive shows later items. */
    private float offset;

    /** Runs a fling frame by frame, then settles. */
    private final Runnable flingStep = new Runnable() {
        @Override
        public void run() {
            // The Scroller has nothing left to compute, so its last offset is kept and the wheel
            // settles.
            if (!scroller.computeScrollOffset()) {
                settle();
                return;
            }
            // The fling started at the current offset, so this continues smoothly from where the
            // drag left off.
            offset = scroller.getCurrY();
            if (scroller.isFinished()) {
                settle();
            } else {
                invalidate();
                postOnAnimation(this);
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A new touch stops a running fling and its frame callback. The drag then
                // continues from the current offset, and the stopped fling does not settle in the
                // middle of the drag.
                scroller.forceFinished(true);
                removeCallbacks(flingStep);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // dy is positive when the finger moves up, so dragging up raises the offset and
                // brings later items to the centre.
                offset += dy;
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                // The fling's range is one full list height either way, e.g. 88 px rows × 10 items
                // = ±880 px. The velocity is negated because an upward fling has negative vy and
                // must raise the offset. settle() clamps the result to a real item.
                int range = getItemHeight() * getCount();
                scroller.fling(0, (int) offset, 0, (int) -vy, 0, 0, -range, range);
                postOnAnimation(flingStep);
                return true;
            }
        });
    }

    public void setViewAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        // Example: currentItem 7 with a new 5-item adapter becomes 4. An empty adapter gives
        // min(7, -1) = -1, then max(0, -1) = 0.
        currentItem = Math.max(0, Math.min(currentItem, getCount() - 1));
        offset = 0;
        requestLayout();
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        listeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    private int getCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int getItemHeight() {
        // Falls back to 18sp text when there is no adapter. A row is 2.2 times the text size, e.g.
        // 40 px text gives 88 px rows.
        float size = adapter == null ? 18 * getResources().getDisplayMetrics().scaledDensity : adapter.getTextSize();
        return (int) (size * 2.2f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width comes only from the parent's spec. The height asks for visibleItems rows, and
        // resolveSize lets an AT_MOST or EXACTLY spec limit it.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getItemHeight() * visibleItems, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items the touch is not consumed, so it falls through to the views below.
        if (getCount() == 0) {
            return false;
        }
        if (getParent() != null) {
            // Stops a scrolling parent from taking over the vertical drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        boolean handled = gestures.onTouchEvent(event);
        int action = event.getAction();
        // On lift the gesture detector runs first, so a fling has already started the scroller and
        // flingStep will settle later. Only a lift without a fling settles here.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            settle();
        }
        return handled;
    }

    /** Moves to the item nearest to the offset and reports a change. */
    private void settle() {
        // Rounds to the nearest row. With 88 px rows, offset 130 gives 1.48, so one item on;
        // offset -50 gives -0.57, so one item back.
        int step = Math.round(offset / getItemHeight());
        int next = Math.max(0, Math.min(getCount() - 1, currentItem + step));
        offset = 0;
        invalidate();
        if (next != currentItem) {
            int old = currentItem;
            currentItem = next;
            // Iterates over a copy, so a listener can add listeners during the callback without a
            // ConcurrentModificationException.
            for (OnWheelChangedListener l : new ArrayList<>(listeners)) {
                l.onChanged(this, old, next);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        float w = getWidth();
        // The two lines frame the centre row and are drawn even without an adapter.
        canvas.drawLine(0, centerY - itemHeight / 2f, w, centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, w, centerY + itemHeight / 2f, linePaint);
        if (adapter == null) {
            return;
        }
        textPaint.setTextSize(adapter.getTextSize());
        // ascent is negative, so this shift puts the glyphs' vertical middle on the row's y.
        float textShift = -(textPaint.ascent() + textPaint.descent()) / 2;
        // Draws two rows beyond each half of the view, e.g. 4 on each side for 5 visible items, so
        // rows entering during a drag are already painted.
        int half = visibleItems / 2 + 2;
        // Moves the drawn window by the whole rows dragged, so a long drag does not run out of
        // rows.
        int shift = (int) (offset / itemHeight);
        for (int i = currentItem + shift - half; i <= currentItem + shift + half; i++) {
            if (i < 0 || i >= getCount()) {
                continue;
            }
            float y = centerY + (i - currentItem) * itemHeight - offset;
            // The opacity falls from 255 at the centre to 255 × 0.3 ≈ 76 at the edge, and stays
            // there beyond it.
            float distance = Math.min(1f, Math.abs(y - centerY) / (getHeight() / 2f));
            textPaint.setColor(Color.argb((int) (255 * (1 - distance * 0.7f)), 0x33, 0x33, 0x33));
            canvas.drawText(adapter.getItemText(i).toString(), w / 2, y + textShift, textPaint);
        }
    }
}
