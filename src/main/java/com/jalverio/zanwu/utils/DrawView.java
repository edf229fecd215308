package com.jalverio.zanwu.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Handwritten signature pad. Finger strokes are recorded as paths and drawn with the public
 * paint (the caller sets its colour and width). save() tells whether nothing has been drawn,
 * save1 writes the signature as a PNG on white and returns the file, reset() clears the pad.
 */
public class DrawView extends View {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Path> strokes = new ArrayList<>();
    private Path current;

    public DrawView(Context context) {
        this(context, null);
    }

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(5f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                current = new Path();
                current.moveTo(x, y);
                // A single tap leaves a dot.
                current.lineTo(x + 0.1f, y);
                strokes.add(current);
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    current.lineTo(x, y);
                }
                break;
            default:
                current = null;
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Path p : strokes) {
            canvas.drawPath(p, paint);
        }
    }

    /** True when the pad is empty, i.e. there is no signature to save. */
    public boolean save() {
        return strokes.isEmpty();
    }

    /** The signature as a bitmap of the view's size, on a white background. */
    private Bitmap getBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        onDraw(canvas);
        return bitmap;
    }

    /** Writes getBitmap() as sign.png in the app's cache dir; null if it cannot be written. */
    public File save1(Context context) {
        File file = new File(context.getCacheDir(), "sign.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (Exception e) {
            return null;
        }
    }

    public void reset() {
        strokes.clear();
        current = null;
        invalidate();
    }
}
