package com.jalverio.zanwu.utils;

import android.text.TextUtils;

import com.jalverio.zanwu.utils.Userutils.UserUtil;

/**
 * network.ToastUtil's toasts plus the values every request is signed with, and the member level
 * names.
 */
public class ToastUtil extends com.jalverio.zanwu.network.ToastUtil {

    /** Request time stamp: the current time in seconds. */
    public static String gettime() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /** The app's fixed id at the backend. */
    public static String getappid() {
        return "YOUR_APP_ID";
    }

    /**
     * Authorization header value: "Bearer " + the stored user's jwtToken; null when nobody is
     * logged in, so Retrofit sends no header and the signature leaves it out.
     */
    public static String gettoken() {
        String jwt = gettoken1();
        return TextUtils.isEmpty(jwt) ? null : "Bearer " + jwt;
    }

    /** The stored user's bare jwtToken; empty or null when nobody is logged in. */
    public static String gettoken1() {
        return UserUtil.getUser().getJwtToken();
    }

    /** Name of a member level (10 visitor ... 40 partner), "" for an unknown level. */
    public static String showLeve(int level) {
        switch (level) {
            case 10: return "游客";
            case 20: return "体验官";
            case 25: return "赞团长";
            case 30: return "创客";
            case 40: return "合伙人";
            default: return "";
        }
    }

    /** Label of the price a level buys at; "" for levels that buy at the market price. */
    public static String showLevel(int level) {
        String name = showLeve(level);
        return level >= 25 && !name.isEmpty() ? name + "价" : "";
    }
}
