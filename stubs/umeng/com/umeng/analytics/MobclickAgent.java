// Plain stand-in for the Umeng analytics service (com.umeng.analytics): nothing is collected or sent.
package com.umeng.analytics;

import android.content.Context;

public final class MobclickAgent {

    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onEvent(Context context, String eventId, String label) {
    }

    private MobclickAgent() {
    }
}
