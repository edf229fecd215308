package com.jalverio.zanwu.utils.huanxin;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings of the IM customer service, read from the SharedPreferences file "kefu": the app key
 * and the customer-service account a conversation is opened with. Until they are put there, the
 * placeholders below stand in, as "YOUR_WX_APP_ID" does for WeChat.
 */
public final class Preferences {
    private static Preferences instance;

    private final SharedPreferences preferences;

    private Preferences(Context context) {
        preferences = context.getSharedPreferences("kefu", Context.MODE_PRIVATE);
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new Preferences(context.getApplicationContext());
        }
    }

    public static Preferences getInstance() {
        return instance;
    }

    public String getAppKey() {
        return preferences.getString("appkey", "YOUR_KEFU_APP_KEY");
    }

    public String getCustomerAccount() {
        return preferences.getString("customer_account", "YOUR_KEFU_IM_ACCOUNT");
    }
}
