// Small replacement for the CalendarView library (Calendar), written from the app's calls.
package com.haibin.calendarview;

/** One day of the month view, with the scheme mark the app may put on it. */
public class Calendar {
    private int year;
    private int month;
    private int day;
    private String scheme;
    int schemeColor;
    /** Whether the day belongs to the month the view was showing (false for the leading/trailing days). */
    boolean currentMonth;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /** 1-12. */
    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    /** yyyyMMdd; setSchemeDate maps are keyed by it. */
    @Override
    public String toString() {
        return String.valueOf(year * 10000 + month * 100 + day);
    }
}
