package com.jalverio.zanwu.utils.xupdate;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.WindowManager;

/** One horizontal progress dialog (0-100) at a time, for the APK download. */
public final class HProgressDialogUtils {
    private static ProgressDialog dialog;

    /**
     * Shows the dialog with title; isShowSize shows the "done/max" numbers. A context that is not
     * an activity (the application) gets an overlay window, as MyApplication's dialogs do.
     */
    public static void showHorizontalProgressDialog(Context context, String title, boolean isShowSize) {
        cancel();
        dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setTitle(title);
        dialog.setCancelable(false);
        dialog.setMax(100);
        if (!isShowSize) {
            dialog.setProgressNumberFormat(null);
        }
        if (!(context instanceof Activity)) {
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        }
        dialog.show();
    }

    public static void setProgress(int progress) {
        if (dialog != null) {
            dialog.setProgress(progress);
        }
    }

    public static void cancel() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    private HProgressDialogUtils() {
    }
}
