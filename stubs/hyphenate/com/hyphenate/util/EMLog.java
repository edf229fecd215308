// Plain stand-in for the Hyphenate customer-service IM SDK (com.hyphenate): its log goes to Android's log.
package com.hyphenate.util;

import android.util.Log;

public final class EMLog {

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    private EMLog() {
    }
}
