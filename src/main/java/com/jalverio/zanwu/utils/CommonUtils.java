package com.jalverio.zanwu.utils;

import android.content.Context;
import android.content.res.Resources;

import com.jalverio.zanwu.MyApplication;

/**
 * Small helpers shared by the screens: unit conversion, app resources and a double-tap guard.
 */
public class CommonUtils {
    /** Taps closer together than this are treated as one. */
    private static final long DOUBLE_CLICK_MS = 500;
    private static long lastClickTime;

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /** The application's resources, usable where no activity is at hand. */
    public static Resources getResources() {
        return MyApplication.getContext().getResources();
    }

    public static String[] getStringArray(int id) {
        return getResources().getStringArray(id);
    }

    /**
     * True when called again within 500 ms of the last accepted call; callers then drop the tap.
     * Wall-clock time is used so that the very first tap is always accepted.
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < DOUBLE_CLICK_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
