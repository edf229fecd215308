/*
 * A single process-wide instance keeps the application context and a list of receiver and filter
 * pairs, guarded by that list's own lock. sendBroadcast collects the matching receivers under the
 * lock, then posts one task to the main looper. That task delivers the intent to each collected
 * receiver that is still registered at delivery time. Registering the same receiver twice adds two
 * entries, so a matching broadcast reaches it twice. unregisterReceiver drops every entry holding
 * that receiver object.
 */
package com.jalverio.zanwu.utils.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Broadcasts inside this process only: sendBroadcast hands the intent, on the main thread, to
 * every registered receiver whose filter matches it. Nothing leaves the app.
 */
public final class LocalBroadcastManager {
    /**
     * Created on the first getInstance call; later calls ignore their context argument.
     */
    private static LocalBroadcastManager instance;

    private final Context appContext;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Registration> registrations = new ArrayList<>();

    private static final class Registration {
        final BroadcastReceiver receiver;
        final IntentFilter filter;

        Registration(BroadcastReceiver receiver, IntentFilter filter) {
            this.receiver = receiver;
            this.filter = filter;
        }
    }

    private LocalBroadcastManager(Context context) {
        // The static instance lives as long as the process, so it keeps the application context
        // rather than the one passed in.
        appContext = context.getApplicationContext();
    }

    public static synchronized LocalBroadcastManager getInstance(Context context) {
        if (instance == null) {
            instance = new LocalBroadcastManager(context);
        }
        return instance;
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (registrations) {
            registrations.add(new Registration(receiver, filter));
        }
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (registrations) {
            // Walks backwards so that remove(i) only shifts entries already checked and none is
            // skipped.
            for (int i = registrations.size() - 1; i >= 0; i--) {
                if (registrations.get(i).receiver == receiver) {
                    registrations.remove(i);
                }
            }
        }
    }

    private boolean isRegistered(BroadcastReceiver receiver) {
        synchronized (registrations) {
            for (Registration registration : registrations) {
                if (registration.receiver == receiver) {
                    return true;
                }
            }
            return false;
        }
    }

    /** Queues intent for the matching receivers; false when none matches. */
    public boolean sendBroadcast(final Intent intent) {
        final List<BroadcastReceiver> targets = new ArrayList<>();
        synchronized (registrations) {
            for (Registration registration : registrations) {
                // IntentFilter.match returns a negative code on a mismatch; the MIME type is
                // resolved through the content resolver, and the last argument is only a log tag.
                if (registration.filter.match(intent.getAction(), intent.resolveTypeIfNeeded(appContext.getContentResolver()),
                        intent.getScheme(), intent.getData(), intent.getCategories(), "LocalBroadcastManager") >= 0) {
                    targets.add(registration.receiver);
                }
            }
        }
        if (targets.isEmpty()) {
            return false;
        }
        // Delivery is asynchronous, so true is returned before any onReceive has run.
        mainHandler.post(() -> {
            for (BroadcastReceiver receiver : targets) {
                if (isRegistered(receiver)) { // it may have been unregistered meanwhile
                    // Each receiver gets its own copy, so changes one receiver makes to the intent
                    // stay out of the next one's view.
                    receiver.onReceive(appContext, new Intent(intent));
                }
            }
        });
        return true;
    }
}
