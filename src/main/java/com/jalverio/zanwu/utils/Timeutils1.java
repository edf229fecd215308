package com.jalverio.zanwu.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Unix-time formatting and "how long ago" texts.
 */
public class Timeutils1 {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /** Formats a Unix time in seconds with the given pattern. */
    public static String formatData(String pattern, long unixSeconds) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(unixSeconds * 1000));
    }

    /** Parses "yyyy-MM-dd HH:mm:ss". */
    public static Date ConverToDate(String text) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(text);
    }

    /** Past time as "刚刚", "5分钟前", "3小时前", "2天前", or the date after 30 days. */
    public static String getTimeFormatText(Date date) {
        long ago = System.currentTimeMillis() - date.getTime();
        if (ago < MINUTE) {
            return "刚刚";
        }
        if (ago < 30 * DAY) {
            return amount(ago) + "前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /** Like getTimeFormatText, but a time still ahead reads "5分钟后", "3小时后"... */
    public static String getTimeFormatText1(Date date) {
        long ahead = date.getTime() - System.currentTimeMillis();
        if (ahead >= MINUTE) {
            return amount(ahead) + "后";
        }
        return getTimeFormatText(date);
    }

    private static String amount(long ms) {
        if (ms < HOUR) {
            return ms / MINUTE + "分钟";
        }
        if (ms < DAY) {
            return ms / HOUR + "小时";
        }
        return ms / DAY + "天";
    }
}
