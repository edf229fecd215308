package com.jalverio.zanwu.utils.Userutils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.jalverio.zanwu.MyApplication;
import com.jalverio.zanwu.utils.Userutils.userbean.Token;
import com.jalverio.zanwu.utils.Userutils.userbean.User;

/**
 * The logged-in user, kept as JSON in the SharedPreferences file "user" under the key "user".
 */
public class UserUtil {
    private static final String FILE = "user";
    private static final String KEY = "user";
    private static User user;

    private static SharedPreferences prefs() {
        return MyApplication.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** The stored user; an empty User (no jwtToken, level 0) when nobody is logged in. */
    public static synchronized User getUser() {
        if (user == null) {
            user = new Gson().fromJson(prefs().getString(KEY, "{}"), User.class);
        }
        return user;
    }

    /** Stores the user a login or token update gave; null logs out. */
    public static synchronized void commitUser(User newUser) {
        if (newUser == null) {
            clearCache();
            return;
        }
        user = newUser;
        prefs().edit().putString(KEY, new Gson().toJson(newUser)).commit();
    }

    /** The token details of the stored login, read from the same stored reply. */
    public static Token getToken() {
        return new Gson().fromJson(prefs().getString(KEY, "{}"), Token.class);
    }

    /** Logs out: forgets the stored user. */
    public static synchronized void clearCache() {
        user = null;
        prefs().edit().remove(KEY).commit();
    }
}
