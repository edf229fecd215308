package com.jalverio.zanwu.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Input checks for phone numbers and e-mail addresses, and phone-number extraction.
 */
public class convertutils {
    /** Mainland mobile numbers: 11 digits starting with 1. */
    private static final String CELLPHONE = "^1\\d{10}$";
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    /** A landline such as 0571-88886666, or a run of 7 or more digits (mobile numbers). */
    private static final Pattern PHONE = Pattern.compile("\\d{3,4}-\\d{7,8}|\\d{7,}");

    public static boolean isCellphone(String mobile) {
        return isCellphone1(mobile, CELLPHONE);
    }

    /**
     * Checks the number against the area's own pattern (stored with the chosen area code); a
     * missing pattern falls back to the mainland one.
     */
    public static boolean isCellphone1(String mobile, String regex) {
        if (mobile == null) {
            return false;
        }
        return mobile.trim().matches(regex == null || regex.isEmpty() ? CELLPHONE : regex);
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    /**
     * The first phone number in a text, e.g. the courier's number in a tracking line such as
     * "派件员张三，电话13800000000", or "" when there is none.
     */
    public static String test(String text) {
        Matcher m = PHONE.matcher(text == null ? "" : text);
        return m.find() ? m.group() : "";
    }
}
