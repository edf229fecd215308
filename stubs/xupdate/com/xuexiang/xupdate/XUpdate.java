// Small replacement for XUpdate (com.xuexiang.xupdate), written from the app's calls.
package com.xuexiang.xupdate;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

/** Global update settings, made once in Application.onCreate; newBuild starts an UpdateManager. */
public final class XUpdate {
    private static final XUpdate INSTANCE = new XUpdate();

    private boolean debug;
    private boolean wifiOnly;
    private boolean autoMode;
    private OnUpdateFailureListener failureListener;
    private IUpdateHttpService httpService;

    public static XUpdate get() {
        return INSTANCE;
    }

    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }

    /** Logs each failure. */
    public XUpdate debug(boolean debug) {
        this.debug = debug;
        return this;
    }

    /** Downloads only over Wi-Fi. */
    public XUpdate isWifiOnly(boolean wifiOnly) {
        this.wifiOnly = wifiOnly;
        return this;
    }

    /** Downloads and installs without asking first. */
    public XUpdate isAutoMode(boolean autoMode) {
        this.autoMode = autoMode;
        return this;
    }

    // isGet and param set up an update check by URL, and supportSilentInstall an install without
    // the system installer (rooted phones). The app does neither: it hands over the update it
    // got, and installs go through Android's installer.

    public XUpdate isGet(boolean get) {
        return this;
    }

    public XUpdate param(String key, Object value) {
        return this;
    }

    public XUpdate supportSilentInstall(boolean silent) {
        return this;
    }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) {
        failureListener = listener;
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService service) {
        httpService = service;
        return this;
    }

    /** Ends the setup chain; the settings above already apply. */
    public void init(Application application) {
    }

    boolean isWifiOnly() {
        return wifiOnly;
    }

    boolean isAutoMode() {
        return autoMode;
    }

    IUpdateHttpService getHttpService() {
        return httpService;
    }

    void fail(int code, String message, Throwable cause) {
        if (debug) {
            Log.e("XUpdate", code + " " + message, cause);
        }
        if (failureListener != null) {
            failureListener.onFailure(new UpdateError(code, message, cause));
        }
    }
}
