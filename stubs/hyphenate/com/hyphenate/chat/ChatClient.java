// Plain stand-in for the Hyphenate customer-service IM SDK (com.hyphenate.chat): no IM server is reached; it only keeps, in memory, who is signed in.
package com.hyphenate.chat;

import android.content.Context;

public final class ChatClient {
    private static final ChatClient INSTANCE = new ChatClient();

    private String appKey;
    private String currentUser;

    /** Told, on the calling thread, how a sign-in or sign-out went. */
    public interface Callback {
        void onSuccess();

        void onError(int code, String error);
    }

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    /** Takes the app key; always succeeds. */
    public boolean init(Context context, String appKey) {
        this.appKey = appKey;
        return true;
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public String currentUserName() {
        return currentUser;
    }

    /** Signs userName in (no password: nothing is checked); fails only before init. */
    public void login(String userName, Callback callback) {
        if (appKey == null) {
            callback.onError(1, "ChatClient not initialised");
            return;
        }
        currentUser = userName;
        callback.onSuccess();
    }

    public void logout(boolean unbindToken, Callback callback) {
        currentUser = null;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    private ChatClient() {
    }
}
