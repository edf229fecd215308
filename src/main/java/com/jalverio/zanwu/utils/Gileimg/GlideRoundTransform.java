/*
 * A Glide transformation that paints the bitmap through a shader into a rounded rectangle. It can
 * optionally centre-crop first and can square off the bottom corners again. The radius is fixed in
 * pixels at construction. The id of class name plus radius feeds both the disk cache key and
 * hashCode, so each subclass caches under its own name.
 */
package com.jalverio.zanwu.utils.Gileimg;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Centre-crops the image to the target size and rounds its four corners with a radius given in
 * dp. The variants in this package differ only in cropping and in which corners are rounded.
 */
public class GlideRoundTransform extends BitmapTransformation {
    private final float radius;
    private final boolean crop;
    private final boolean topOnly;

    public GlideRoundTransform(int dp) {
        this(dp, true, false);
    }

    GlideRoundTransform(int dp, boolean crop, boolean topOnly) {
        // The dp value is turned into pixels with the system density. For example, 8dp at density
        // 2.75 gives 22px.
        this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
        this.crop = crop;
        this.topOnly = topOnly;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Without cropping, the output takes the source's own size and outWidth/outHeight are
        // ignored.
        Bitmap source = crop ? TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight) : toTransform;
        int w = source.getWidth();
        int h = source.getHeight();
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, w, h), radius, radius, paint);
        // The redrawn strip is radius pixels tall. The start is clamped at 0, so a radius taller
        // than the image squares off the whole height.
        if (topOnly) {
            // Square off the bottom corners again.
            canvas.drawRect(0, Math.max(0, h - radius), w, h, paint);
        }
        return result;
    }

    private String id() {
        return getClass().getName() + "." + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(id().getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return id().hashCode();
    }
}
