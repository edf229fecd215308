/*
 * A thin pill-shaped track with a red thumb that mirrors the horizontal scroll state of a bound
 * RecyclerView. Each scroll event of that list invalidates the view. onDraw then reads the range,
 * extent and offset and scales them to the track width.
 */
package com.jalverio.zanwu.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A small horizontal scroll bar for a horizontal RecyclerView: a grey track with a thumb whose
 * width and position follow the list's visible part.
 */
public class HIndicators extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private RecyclerView recyclerView;

    public HIndicators(Context context) {
        super(context);
    }

    public HIndicators(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindRecyclerView(RecyclerView recyclerView) {
        // Binding the same list again only redraws, so no second scroll listener is added.
        if (this.recyclerView == recyclerView) {
            invalidate();
            return;
        }
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        // Defaults to 40dp by 3dp unless the parent imposes a size.
        setMeasuredDimension(resolveSize((int) (40 * d), widthMeasureSpec),
                resolveSize((int) (3 * d), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A corner radius of half the height gives both the track and the thumb rounded ends.
        float w = getWidth(), h = getHeight(), r = h / 2;
        rect.set(0, 0, w, h);
        paint.setColor(Color.parseColor("#E5E5E5"));
        canvas.drawRoundRect(rect, r, r, paint);
        if (recyclerView == null) {
            return;
        }
        int range = recyclerView.computeHorizontalScrollRange();
        int extent = recyclerView.computeHorizontalScrollExtent();
        int offset = recyclerView.computeHorizontalScrollOffset();
        // The thumb width is proportional to the visible share. With w = 100, extent 300 and range
        // 1200, it is 25px. When everything fits, it fills the track.
        float thumb = range > extent && range > 0 ? w * extent / range : w;
        // The thumb slides over the free track in proportion to the offset. Offset 450 of a
        // maximum 900 puts it at (100 - 25) × 0.5 = 37.5.
        float left = range > extent ? (w - thumb) * offset / (range - extent) : 0;
        rect.set(left, 0, left + thumb, h);
        paint.setColor(Color.parseColor("#E91F14"));
        canvas.drawRoundRect(rect, r, r, paint);
    }
}
