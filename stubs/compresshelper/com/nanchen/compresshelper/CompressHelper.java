// Small replacement for CompressHelper (com.nanchen.compresshelper), written from the app's calls.
package com.nanchen.compresshelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Re-encodes a picture: turned upright, scaled down to fit maxWidth x maxHeight (720 x 960 by
 * default), written with the format and quality asked (JPEG, 80 by default) into the destination
 * directory (the app's cache by default, and also when the destination can't be written).
 */
public class CompressHelper {
    private final Context context;
    private final float maxWidth;
    private final float maxHeight;
    private final Bitmap.CompressFormat format;
    private final int quality;
    private final String destination;

    private CompressHelper(Builder builder) {
        context = builder.context;
        maxWidth = builder.maxWidth;
        maxHeight = builder.maxHeight;
        format = builder.format;
        quality = builder.quality;
        destination = builder.destination;
    }

    /** The compressed copy of file; file itself when it can't be decoded as a picture. */
    public File compressToFile(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return file;
        }
        int degrees = rotation(file);
        boolean turned = degrees % 180 != 0;
        float scale = Math.min(1f, Math.min(maxWidth / (turned ? options.outHeight : options.outWidth),
                maxHeight / (turned ? options.outWidth : options.outHeight)));
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (scale * options.inSampleSize * 2 <= 1) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            return file;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scale * options.inSampleSize, scale * options.inSampleSize);
        matrix.postRotate(degrees);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        String name = file.getName().replaceFirst("\\.[^.]*$", "") + (format == Bitmap.CompressFormat.PNG ? ".png"
                : format == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp");
        File dir = new File(destination);
        File out = new File(dir, name);
        if (!(dir.isDirectory() || dir.mkdirs()) || !write(bitmap, out)) {
            out = new File(context.getCacheDir(), name);
            if (!write(bitmap, out)) {
                return file;
            }
        }
        return out;
    }

    private boolean write(Bitmap bitmap, File out) {
        try (OutputStream stream = new FileOutputStream(out)) {
            return bitmap.compress(format, quality, stream);
        } catch (IOException | SecurityException e) {
            return false;
        }
    }

    private static int rotation(File file) {
        try {
            int orientation = new ExifInterface(file.getPath())
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            return orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        } catch (IOException e) {
            return 0;
        }
    }

    public static class Builder {
        private final Context context;
        private float maxWidth = 720;
        private float maxHeight = 960;
        private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        private int quality = 80;
        private String destination;

        public Builder(Context context) {
            this.context = context;
            destination = context.getCacheDir().getPath();
        }

        public Builder setMaxWidth(float maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(float maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public Builder setCompressFormat(Bitmap.CompressFormat format) {
            this.format = format;
            return this;
        }

        public Builder setQuality(int quality) {
            this.quality = quality;
            return this;
        }

        public Builder setDestinationDirectoryPath(String destination) {
            this.destination = destination;
            return this;
        }

        public CompressHelper build() {
            return new CompressHelper(this);
        }
    }
}
