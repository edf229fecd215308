package com.jalverio.zanwu.utils;

import android.content.Context;

import com.jalverio.zanwu.MyApplication;

import java.io.File;

/**
 * Cache locations of the app.
 */
public class FileUtils {
    /**
     * The video cache directory ("video" under the app's external cache, or its internal cache
     * when no external storage is mounted); created if missing.
     */
    public static File getVedioFile() {
        Context context = MyApplication.getContext();
        File base = context.getExternalCacheDir();
        File dir = new File(base != null ? base : context.getCacheDir(), "video");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
