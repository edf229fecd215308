// Plain stand-in for the JPush push service (cn.jpush.android.api): no push server is reached and no push arrives.
// Its action and extra names are the SDK's, so the app's receiver (utils.jpush.MyReceiver) is declared as the SDK needs.
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {

    /** Action of the broadcast sent when the user taps a notification. */
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";

    /** Extra of that broadcast: the notification's own extras, as JSON. */
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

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
