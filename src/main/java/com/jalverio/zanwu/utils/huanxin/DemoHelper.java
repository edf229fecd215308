package com.jalverio.zanwu.utils.huanxin;

import android.content.Context;

import com.hyphenate.chat.ChatClient;

/** Starts the IM customer-service client once, with the app key from Preferences. */
public final class DemoHelper {
    private static final DemoHelper INSTANCE = new DemoHelper();

    private boolean initialised;

    public static DemoHelper getInstance() {
        return INSTANCE;
    }

    /** Call after Preferences.init; later calls do nothing. */
    public synchronized void init(Context context) {
        if (!initialised) {
            initialised = ChatClient.getInstance().init(context.getApplicationContext(), Preferences.getInstance().getAppKey());
        }
    }

    private DemoHelper() {
    }
}
