// Plain stand-in for the JPush push service (cn.jpush.android.api): no push server is reached and no push arrives.
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    /** The push registration id: empty, as this install never registers with a push server. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    private JPushInterface() {
    }
}
