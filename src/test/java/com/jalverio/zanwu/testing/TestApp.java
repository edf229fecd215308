package com.jalverio.zanwu.testing;

import com.bumptech.glide.request.target.ViewTarget;
import com.jalverio.zanwu.MyApplication;
import com.jalverio.zanwu.utils.CommonUtils;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The app's own application, as each test starts it. Robolectric starts a new application for
 * every test inside one process, so the process-wide flags that a device resets only with the
 * process are put back first: Glide's "tag id in use", ButterKnife's tap debouncer and the app's
 * double-tap clock.
 */
public class TestApp extends MyApplication {
    @Override
    public void onCreate() {
        reset(ViewTarget.class, "isTagUsedAtLeastOnce", false);
        reset(DebouncingOnClickListener.class, "enabled", true);
        reset(CommonUtils.class, "lastClickTime", 0L);
        super.onCreate();
    }

    private static void reset(Class<?> owner, String field, Object value) {
        try {
            java.lang.reflect.Field f = owner.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
