package com.jalverio.zanwu.testing;

import com.bumptech.glide.request.target.ViewTarget;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.MyApplication;
import com.jalverio.zanwu.utils.CommonUtils;
import com.jalverio.zanwu.utils.RxBus;
import com.jalverio.zanwu.utils.Userutils.UserUtil;
import com.jalverio.zanwu.utils.huanxin.Preferences;
import com.jalverio.zanwu.utils.jpush.LocalBroadcastManager;

import org.greenrobot.eventbus.EventBus;

import butterknife.internal.DebouncingOnClickListener;
import io.reactivex.subjects.PublishSubject;

/**
 * The app's own application, as each test starts it. Robolectric starts a new application for
 * every test inside one process, so the process-wide flags that a device resets only with the
 * process are put back first: Glide's "tag id in use", ButterKnife's tap debouncer, the app's
 * double-tap clock, the presenter's last login-expired signal, the cached signed-in user, and the
 * buses and singletons that hold the earlier tests' subscribers or application (RxBus, EventBus,
 * the local broadcasts, the IM preferences).
 */
public class TestApp extends MyApplication {
    @Override
    public void onCreate() {
        reset(ViewTarget.class, "isTagUsedAtLeastOnce", false);
        reset(DebouncingOnClickListener.class, "enabled", true);
        reset(CommonUtils.class, "lastClickTime", 0L);
        reset(Loginpreseter.class, "lastExpiredSignal", 0L);
        reset(RxBus.getInstance(), RxBus.class, "bus", PublishSubject.create().toSerialized());
        reset(UserUtil.class, "user", null);
        reset(EventBus.class, "defaultInstance", null);
        reset(LocalBroadcastManager.class, "instance", null);
        reset(Preferences.class, "instance", null);
        super.onCreate();
    }

    private static void reset(Class<?> owner, String field, Object value) {
        reset(null, owner, field, value);
    }

    private static void reset(Object target, Class<?> owner, String field, Object value) {
        try {
            java.lang.reflect.Field f = owner.getDeclaredField(field);
            f.setAccessible(true);
            f.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
