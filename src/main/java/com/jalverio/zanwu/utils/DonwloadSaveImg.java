/*
 * Saves remote pictures to the device gallery on one background thread and then reports the
 * outcome with a single toast. donwloadImg loops over the URLs, calling save for each one and
 * counting successes. save downloads one URL with the shared client and writes the bytes either
 * through MediaStore (Android 10 and later) or as a plain file followed by a media scan.
 */
package com.jalverio.zanwu.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.jalverio.zanwu.network.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Saves the pictures of a goods description to the phone's gallery.
 */
public class DonwloadSaveImg {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * Downloads every URL on a worker thread and stores each picture under Pictures/zanwu in the
     * gallery, then toasts how many were saved.
     */
    public static void donwloadImg(Context context, final List<String> urls) {
        // The application context is held instead of the caller's, so the worker thread never
        // keeps a possibly destroyed activity alive.
        final Context app = context.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                int saved = 0;
                // Each URL is tried on its own. A failing download or write is logged and skipped,
                // and the loop moves on to the next URL.
                for (String url : urls) {
                    try {
                        save(app, url);
                        saved++;
                    } catch (IOException | RuntimeException e) {
                        e.printStackTrace();
                    }
                }
                // If nothing was saved, including an empty list, the failure text is chosen.
                // Otherwise the count is shown: for example, 3 URLs with one failure toast that 2
                // pictures were saved.
                final String msg = saved == 0 ? "图片保存失败" : "已保存" + saved + "张图片到相册";
                // The toast has to be shown on the main thread, so the message is posted to the
                // main looper.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast(msg);
                    }
                });
            }
        }, "save-images").start();
    }

    private static void save(Context context, String url) throws IOException {
        // execute() runs synchronously on the calling thread, and try-with-resources closes the
        // response even when the method throws.
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            // A non-2xx status or a missing body becomes an IOException, which donwloadImg counts
            // as a failure.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            String mime = body.contentType() != null ? body.contentType().toString() : "image/jpeg";
            // The extension comes from the MIME type: "image/png" gives ".png" and anything else
            // gives ".jpg".
            String name = "zanwu_" + System.currentTimeMillis() + (mime.contains("png") ? ".png" : ".jpg");
            byte[] bytes = body.bytes();
            // On API 29 and later the picture is added through MediaStore with a relative path, so
            // no file path is written directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
                values.put(MediaStore.Images.Media.MIME_TYPE, mime);
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/zanwu");
                ContentResolver resolver = context.getContentResolver();
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    throw new IOException("gallery refused " + name);
                }
                try (OutputStream out = resolver.openOutputStream(uri)) {
                    if (out == null) {
                        throw new IOException("cannot write " + uri);
                    }
                    out.write(bytes);
                }
            } else {
                // Before API 29 the file goes straight into the public Pictures/zanwu folder. If
                // mkdirs fails, the error shows up as the FileOutputStream exception.
                File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "zanwu");
                dir.mkdirs();
                File file = new File(dir, name);
                try (OutputStream out = new FileOutputStream(file)) {
                    out.write(bytes);
                }
                // The scan makes the new file appear in the gallery. No completion callback is
                // needed.
                MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, new String[]{mime}, null);
            }
        }
    }
}
