// Plain stand-in for the Umeng analytics service (com.umeng.commonsdk): nothing is collected or sent.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {

    public static void setLogEnabled(boolean enabled) {
    }

    public static void init(Context context, int deviceType, String pushSecret) {
    }

    private UMConfigure() {
    }
}
