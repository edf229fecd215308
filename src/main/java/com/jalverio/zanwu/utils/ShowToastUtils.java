package com.jalverio.zanwu.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows toasts through one reused Toast, so a new message replaces the one on screen instead of
 * queueing behind it.
 */
public class ShowToastUtils {
    private static Toast toast;

    public static void showToast(Context context, String msg, int duration) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), msg, duration);
        toast.show();
    }
}
