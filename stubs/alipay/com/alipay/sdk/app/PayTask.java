// Plain stand-in for the Alipay SDK (com.alipay.sdk.app): no payment is made; every payment answers "not paid".
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * The Alipay result map for orderInfo: always resultStatus "6001" (the user left without
     * paying), as no payment service is reached. Call it off the main thread, like the real one.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "未支付：这是支付宝的替身，不会发起真实支付");
        result.put("result", "");
        return result;
    }
}
