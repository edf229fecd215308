package com.jalverio.zanwu.Alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Pays an order string from the server with the Alipay SDK: PayTask runs on a worker thread and
 * its resultStatus is reported on the main thread ("9000" paid, "8000" in progress, "6001"
 * cancelled, anything else an error with that status as its code).
 */
public class Alipay {
    /** Code of onError when there is no order string or the status is not a number. */
    public static final int ERROR_PAY = -1;

    private final Activity activity;
    private final String orderInfo;
    private final AlipayResultCallBack callBack;

    public interface AlipayResultCallBack {
        void onSuccess();

        void onDealing();

        void onError(int code);

        void onCancel();
    }

    public Alipay(Activity activity, String orderInfo, AlipayResultCallBack callBack) {
        this.activity = activity;
        this.orderInfo = orderInfo;
        this.callBack = callBack;
    }

    public void doPay() {
        if (TextUtils.isEmpty(orderInfo)) {
            callBack.onError(ERROR_PAY);
            return;
        }
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            String status = result == null ? null : result.get("resultStatus");
            main.post(() -> report(status));
        }).start();
    }

    private void report(String status) {
        if ("9000".equals(status)) {
            callBack.onSuccess();
        } else if ("8000".equals(status)) {
            callBack.onDealing();
        } else if ("6001".equals(status)) {
            callBack.onCancel();
        } else {
            int code = ERROR_PAY;
            try {
                code = Integer.parseInt(status);
            } catch (NumberFormatException ignored) {
                // keep ERROR_PAY
            }
            callBack.onError(code);
        }
    }
}
