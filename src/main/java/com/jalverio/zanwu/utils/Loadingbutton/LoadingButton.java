/*
 * Replaces a Button's text with a rotating 270° arc while loading. start() disables the button,
 * colours the arc like the text and posts a self-repeating runnable that advances the arc's angle
 * and redraws. While loading, onDraw draws the arc instead of the text. cancel() stops the
 * runnable, re-enables the button and redraws the text, and detaching from the window calls
 * cancel().
 */
package com.jalverio.zanwu.utils.Loadingbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A button that swaps its text for a spinning arc while a request runs: start() shows the
 * spinner and ignores further taps, cancel() brings the text back.
 */
public class LoadingButton extends Button {

    private final LoadingDrawable loadingDrawable = new LoadingDrawable();
    private boolean loading;

    /** Turns the arc one step every 16 ms (a turn a second) while loading. */
    private final Runnable spin = new Runnable() {
        @Override
        public void run() {
            // Each step adds 360 × 16 / 1000 = 5.76°, so 62.5 steps make a turn; the modulo keeps
            // angle in [0, 360).
            loadingDrawable.angle = (loadingDrawable.angle + 360f * 16 / 1000) % 360f;
            invalidate();
            // Reposts itself, so the loop only ends when cancel() removes it.
            postDelayed(this, 16);
        }
    };

    public LoadingButton(Context context) {
        super(context);
    }

    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingDrawable getLoadingDrawable() {
        return loadingDrawable;
    }

    public void start() {
        // Returning early stops a second post of spin, which would start a second loop at double
        // speed.
        if (loading) {
            return;
        }
        loading = true;
        setEnabled(false);
        // The arc takes the text colour as it is now; later changes to the text colour do not
        // reach it.
        loadingDrawable.paint.setColor(getCurrentTextColor());
        post(spin);
    }

    public void cancel() {
        loading = false;
        // removeCallbacks with nothing posted does nothing, so cancel() also works when not
        // loading.
        removeCallbacks(spin);
        setEnabled(true);
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!loading) {
            super.onDraw(canvas);
            return;
        }
        // A square as tall as the text, centred in the button.
        int size = (int) (getTextSize() * 1.2f);
        // E.g. textSize 40 gives size 48; in a 300 × 120 button that gives l = 126 and t = 36.
        int l = (getWidth() - size) / 2, t = (getHeight() - size) / 2;
        loadingDrawable.setBounds(l, t, l + size, t + size);
        loadingDrawable.draw(canvas);
    }

    /** The spinner: a 270° arc, turned by the button while loading. */
    public static class LoadingDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF oval = new RectF();
        private float angle;

        LoadingDrawable() {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(4f);
        }

        public void setStrokeWidth(float width) {
            paint.setStrokeWidth(width);
            invalidateSelf();
        }

        @Override
        public void draw(Canvas canvas) {
            float half = paint.getStrokeWidth() / 2;
            oval.set(getBounds());
            // Insetting by half the stroke width keeps the whole stroke inside the bounds.
            oval.inset(half, half);
            canvas.drawArc(oval, angle, 270f, false, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
