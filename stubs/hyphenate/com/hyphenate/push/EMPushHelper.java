// Plain stand-in for the Hyphenate customer-service IM SDK (com.hyphenate): no push channel is opened.
package com.hyphenate.push;

public final class EMPushHelper {
    private static final EMPushHelper INSTANCE = new EMPushHelper();

    public static EMPushHelper getInstance() {
        return INSTANCE;
    }

    /** With no push channel there is no error to report, so the listener is not kept. */
    public void setPushListener(PushListener listener) {
    }

    private EMPushHelper() {
    }
}
