/*
 * A Glide transformation that centre-crops the bitmap to a square, paints it inside a circle, and
 * strokes a ring over its edge. The border width is converted to pixels once at construction. A
 * string id built from the class name, width and colour feeds the disk cache key and hashCode, so
 * transforms with equal settings share cached results.
 */
package com.jalverio.zanwu.utils.Gileimg;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Crops the image to a circle and draws a ring of the given width (dp) and colour around it,
 * as used for avatars.
 */
public class GlideCircleBorderTransform1 extends BitmapTransformation {
    private final float borderWidth;
    private final int borderColor;

    public GlideCircleBorderTransform1(float borderWidthDp, int borderColor) {
        // The public constructor uses the system density. The package constructor lets
        // GlideCircleWithBorder pass in a context's density instead.
        this(Resources.getSystem().getDisplayMetrics().density, borderWidthDp, borderColor);
    }

    GlideCircleBorderTransform1(float density, float borderWidthDp, int borderColor) {
        // Stored in pixels. For example, 2dp at density 3 gives 6px.
        this.borderWidth = density * borderWidthDp;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The side is the smaller target dimension. For example, 200x150 gives a 150px square.
        int size = Math.min(outWidth, outHeight);
        Bitmap square = TransformationUtils.centerCrop(pool, toTransform, size, size);
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        float r = size / 2f;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Shrinking the radius by half the border lets the centred stroke fit inside the bitmap.
        // With r = 75 and a 4px border, the circle radius is 73 and the ring spans 71 to 75.
        canvas.drawCircle(r, r, r - borderWidth / 2, paint);
        // A zero or negative width skips the ring and leaves just the circular crop.
        if (borderWidth > 0) {
            Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
            ring.setStyle(Paint.Style.STROKE);
            ring.setStrokeWidth(borderWidth);
            ring.setColor(borderColor);
            canvas.drawCircle(r, r, r - borderWidth / 2, ring);
        }
        return result;
    }

    private String id() {
        return getClass().getName() + "." + borderWidth + "." + borderColor;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(id().getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        GlideCircleBorderTransform1 other = (GlideCircleBorderTransform1) o;
        // Compares the same two fields that id() encodes, which keeps equals consistent with
        // hashCode.
        return other.borderWidth == borderWidth && other.borderColor == borderColor;
    }

    @Override
    public int hashCode() {
        return id().hashCode();
    }
}
