/*
 * Splits a duration in seconds into zero-padded hour, minute and second strings for a countdown
 * display, with unitFormat padding each part to at least two digits.
 */
package com.jalverio.zanwu.utils.zcountdownviewlib.utils;

public class StringUtil {

    public static String[] secToTimes(long time) {
        String[] times = new String[3];
        // Zero or negative durations all show as 00:00:00.
        if (time <= 0) {
            times[0] = "00";
            times[1] = "00";
            times[2] = "00";
            return times;
        }
        int ss = 1;
        int mi = 60 * ss;
        int hh = 60 * mi;

        int min = (int) (time / mi);// 总分钟

        if (min < 60) { // 不到一个小时返回分和秒
            int sec = (int) (time % mi);
            times[0] = "00";
            times[1] = unitFormat(min);
            times[2] = unitFormat(sec);
        } else {
            int hour = min / 60;
            int minute = min % 60;
            // Seconds are what remains after removing whole hours and minutes; for time 3725, min
            // is 62, so hour is 1, minute is 2 and second is 3725 - 3600 - 120 = 5, giving 01, 02,
            // 05.
            int second = (int) (time - hour * hh - minute * mi);
            times[0] = unitFormat(hour);
            times[1] = unitFormat(minute);
            times[2] = unitFormat(second);
        }
        return times;
    }


    private static String unitFormat(int i) {
        String retStr = null;
        if (i >= 0 && i < 10)
            retStr = "0" + Integer.toString(i);
        else
            retStr = "" + i;
        return retStr;
    }
}
