package com.jalverio.zanwu.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers for the server's date texts, which read "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd".
 */
public class DateUtil {
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE = "yyyy-MM-dd";

    /** Parses a server date text, trying the full form first and then the date-only form. */
    private static Date parse(String text) throws ParseException {
        if (text == null) {
            throw new ParseException("null date", 0);
        }
        try {
            return new SimpleDateFormat(DATE_TIME, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return new SimpleDateFormat(DATE, Locale.CHINA).parse(text);
        }
    }

    private static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /** Milliseconds since the epoch of a server date text, or 0 when it does not parse. */
    public static long getTime(String text) {
        try {
            return parse(text).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static long getCurTimeLong() {
        return System.currentTimeMillis();
    }

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String getCurDate1() {
        return format(DATE_TIME, System.currentTimeMillis());
    }

    /** Whether the date text falls on the device's current day. */
    public static boolean IsToday(String text) throws ParseException {
        return dayOffset(text) == 0;
    }

    public static boolean IsYesterday(String text) throws ParseException {
        return dayOffset(text) == -1;
    }

    /** Calendar days from today to the given date: 0 today, -1 yesterday, 1 tomorrow. */
    private static long dayOffset(String text) throws ParseException {
        Calendar day = Calendar.getInstance();
        day.setTime(parse(text));
        return (startOfDay(day) - startOfDay(Calendar.getInstance())) / (24L * 3600 * 1000);
    }

    private static long startOfDay(Calendar c) {
        Calendar d = setCalendar(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        // Noon avoids an off-by-one on days with a daylight-saving shift.
        d.set(Calendar.HOUR_OF_DAY, 12);
        return d.getTimeInMillis();
    }

    /** Clock time, "HH:mm", e.g. "20:00". */
    public static String getStringToday(long millis) {
        return format("HH:mm", millis);
    }

    /** Month and day, e.g. "12月25日". */
    public static String getStringToday1(long millis) {
        return format("MM月dd日", millis);
    }

    /** Full date, e.g. "2024年12月25日". */
    public static String getStringToday2(long millis) {
        return format("yyyy年MM月dd日", millis);
    }

    /**
     * Time left from start to end, both parsed with pattern, as "d天h小时m分" with leading zero
     * parts left out; "0分" once end has passed, "" when either text does not parse.
     */
    public static String dateDiff(String start, String end, String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.CHINA);
        long diff;
        try {
            diff = f.parse(end).getTime() - f.parse(start).getTime();
        } catch (ParseException | NullPointerException e) {
            return "";
        }
        long minutes = Math.max(0, diff) / 60000;
        long days = minutes / (24 * 60);
        long hours = minutes / 60 % 24;
        StringBuilder sb = new StringBuilder();
        if (days > 0) {
            sb.append(days).append("天");
        }
        if (days > 0 || hours > 0) {
            sb.append(hours).append("小时");
        }
        return sb.append(minutes % 60).append("分").toString();
    }

    /** Midnight of the given day; month runs from 1 to 12. */
    public static Calendar setCalendar(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c;
    }

    /** A copy of the calendar one day later. */
    public static Calendar getAfterDay(Calendar c) {
        Calendar next = (Calendar) c.clone();
        next.add(Calendar.DAY_OF_MONTH, 1);
        return next;
    }

    /** A copy of the calendar one month later. */
    public static Calendar getAftermoth(Calendar c) {
        Calendar next = (Calendar) c.clone();
        next.add(Calendar.MONTH, 1);
        return next;
    }

    /** "yyyy-MM-dd", the form the money-history queries take for start and end. */
    public static String printCalendar(Calendar c) {
        return format(DATE, c.getTimeInMillis());
    }
}
