/*
 * Shows short and long toasts from any thread through the application context. For result codes it
 * either broadcasts a LoginOut action or shows a message.
 */
package com.jalverio.zanwu.network;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.jalverio.zanwu.MyApplication;
import com.jalverio.zanwu.utils.ShowToastUtils;

public class ToastUtil {
    public static void showToast(String msg) {
        ShowToastUtils.showToast(MyApplication.getContext(), msg, Toast.LENGTH_SHORT);
    }

    /**
     * Code 401 broadcasts the LoginOut action and shows nothing. Code 9000 shows a toast unless
     * the message contains "请求异常". Other codes show the message.
     */
    public static void showresultToast(String msg, int code) {
        if (code == 401) {
            Intent intent = new Intent();
            intent.setAction("LoginOut");
            MyApplication.getContext().sendBroadcast(intent);
        } else if (code == 9000) {
            if (!msg.contains("请求异常")) {
                ShowToastUtils.showToast(MyApplication.getContext(), msg, Toast.LENGTH_SHORT);
            }
        } else {
            // A Toast needs a Looper, so worker threads hand it to the UI thread.
            if (isMainThread())
                ShowToastUtils.showToast(MyApplication.getContext(),msg, Toast.LENGTH_SHORT);
            else {
                // Posting to the main Looper defers the toast until the UI thread runs the queued
                // task.
                new Handler(Looper.getMainLooper()).post(() -> ShowToastUtils.showToast(MyApplication.getContext(),msg, Toast.LENGTH_SHORT));
            }
        }
    }

    public static void showLongToast(String msg) {
        if (isMainThread())
            Toast.makeText(MyApplication.getContext(),msg, Toast.LENGTH_LONG).show();
        else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(MyApplication.getContext(),msg, Toast.LENGTH_LONG).show());
        }
    }

    /**
     * True only when the calling thread is the one that owns the main Looper.
     */
    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
