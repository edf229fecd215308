package com.jalverio.zanwu.dialog.time;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Dates as the income calendar writes them: "yyyy-M-d", with or without leading zeros.
 */
public class DateUtil {

    /** Today as "yyyy-MM-dd". */
    public static String getToday() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** "2024-5-7" gives [2024, 5, 7]; parts that are missing or not numbers are taken from today. */
    public static List<Integer> getDateForString(String date) {
        Calendar today = Calendar.getInstance();
        int[] parts = {today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)};
        String[] fields = date == null ? new String[0] : date.trim().split("-");
        for (int i = 0; i < parts.length && i < fields.length; i++) {
            try {
                parts[i] = Integer.parseInt(fields[i].trim());
            } catch (NumberFormatException e) {
                // keep today's value
            }
        }
        List<Integer> list = new ArrayList<>();
        for (int part : parts) {
            list.add(part);
        }
        return list;
    }
}
