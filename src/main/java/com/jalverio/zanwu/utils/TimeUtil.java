package com.jalverio.zanwu.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Today's date and the countdown shown on "get verification code" buttons.
 */
public class TimeUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Today as "yyyy-MM-dd". */
    public static String getCurrentDateTime() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * Disables the button and counts down from seconds in steps of step seconds, showing "60s",
     * "59s"...; at the end the button is enabled again and shows endText. The view is held weakly,
     * so the countdown stops once it is gone.
     */
    public static void startTimer(WeakReference<TextView> view, String endText, int seconds, int step) {
        count(view, endText, seconds, step, "%ds");
    }

    /** Same countdown, shown as "60秒后重发". */
    public static void startTimer1(WeakReference<TextView> view, String endText, int seconds, int step) {
        count(view, endText, seconds, step, "%d秒后重发");
    }

    private static void count(final WeakReference<TextView> view, final String endText, final int left,
                              final int step, final String format) {
        TextView tv = view.get();
        if (tv == null) {
            return;
        }
        if (left <= 0) {
            tv.setEnabled(true);
            tv.setText(endText);
            return;
        }
        tv.setEnabled(false);
        tv.setText(String.format(Locale.CHINA, format, left));
        MAIN.postDelayed(new Runnable() {
            @Override
            public void run() {
                count(view, endText, left - step, step, format);
            }
        }, step * 1000L);
    }
}
