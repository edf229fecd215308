// Small replacement for PictureSelector 2.x (com.luck.picture.lib), written from the app's calls.
package com.luck.picture.lib.tools;

import android.content.Context;

public final class ScreenUtils {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private ScreenUtils() {
    }
}
