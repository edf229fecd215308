// Small replacement for the CalendarView library (CalendarView), written from the app's calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * A month grid (weeks from Sunday, six rows, days of the neighbouring months greyed). Tapping a
 * day asks the intercept listener first, then selects it and reports it to the select listener;
 * a day of another month also turns the view to that month. Days in the scheme map are drawn in
 * their scheme colour.
 */
public class CalendarView extends LinearLayout {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarInterceptListener {
        /** True keeps the day from being selected. */
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    private static final String WEEK = "日一二三四五六";
    private final TextView[] cells = new TextView[42];
    private final int curYear, curMonth, curDay;
    private int shownYear, shownMonth;
    private Calendar selected;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnCalendarInterceptListener interceptListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = today.get(java.util.Calendar.YEAR);
        curMonth = today.get(java.util.Calendar.MONTH) + 1;
        curDay = today.get(java.util.Calendar.DAY_OF_MONTH);
        shownYear = curYear;
        shownMonth = curMonth;
        selected = day(curYear, curMonth, curDay);
        selected.currentMonth = true;
        LinearLayout week = row(context);
        for (int i = 0; i < 7; i++) {
            week.addView(cell(context, String.valueOf(WEEK.charAt(i)), Color.GRAY));
        }
        OnClickListener click = new OnClickListener() {
            @Override
            public void onClick(View v) {
                onDayClick((Calendar) v.getTag());
            }
        };
        for (int r = 0; r < 6; r++) {
            LinearLayout line = row(context);
            for (int c = 0; c < 7; c++) {
                TextView cell = cell(context, "", Color.BLACK);
                cell.setOnClickListener(click);
                cells[r * 7 + c] = cell;
                line.addView(cell);
            }
        }
        refresh();
    }

    private LinearLayout row(Context context) {
        LinearLayout row = new LinearLayout(context);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        return row;
    }

    private static TextView cell(Context context, String text, int color) {
        TextView cell = new TextView(context);
        cell.setText(text);
        cell.setTextColor(color);
        cell.setGravity(Gravity.CENTER);
        cell.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return cell;
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    /** Fills the grid for the shown month, marking scheme days and the selected day. */
    private void refresh() {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(shownYear, shownMonth - 1, 1);
        date.add(java.util.Calendar.DAY_OF_MONTH, 1 - date.get(java.util.Calendar.DAY_OF_WEEK));
        for (TextView cell : cells) {
            Calendar c = day(date.get(java.util.Calendar.YEAR), date.get(java.util.Calendar.MONTH) + 1,
                    date.get(java.util.Calendar.DAY_OF_MONTH));
            c.currentMonth = c.getYear() == shownYear && c.getMonth() == shownMonth;
            Calendar mark = schemes.get(c.toString());
            if (mark != null) {
                c.setScheme(mark.getScheme());
                c.schemeColor = mark.schemeColor;
            }
            cell.setTag(c);
            cell.setText(String.valueOf(c.getDay()));
            cell.setTextColor(mark != null ? mark.schemeColor : c.currentMonth ? Color.BLACK : Color.LTGRAY);
            cell.setTypeface(null, mark != null ? Typeface.BOLD : Typeface.NORMAL);
            boolean isSelected = c.toString().equals(selected.toString());
            GradientDrawable ring = null;
            if (isSelected) {
                ring = new GradientDrawable();
                ring.setShape(GradientDrawable.OVAL);
                ring.setColor(0x332196F3);
            }
            cell.setBackground(ring);
            date.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
    }

    private void onDayClick(Calendar calendar) {
        if (interceptListener != null && interceptListener.onCalendarIntercept(calendar)) {
            interceptListener.onCalendarInterceptClick(calendar, true);
            return;
        }
        selected = calendar;
        shownYear = calendar.getYear();
        shownMonth = calendar.getMonth();
        refresh();
        if (selectListener != null) selectListener.onCalendarSelect(calendar, true);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
    }

    /** This month view has no swipe between months, so there is nothing to switch off. */
    public void setMonthViewScrollable(boolean scrollable) {
    }

    public int getCurYear() {
        return curYear;
    }

    /** Today's month, 1-12. */
    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    /** Shows that date's month with the date selected; the listeners are not called. */
    public void scrollToCalendar(int year, int month, int day) {
        shownYear = year;
        shownMonth = month;
        selected = day(year, month, day);
        selected.currentMonth = true;
        refresh();
    }

    /** Replaces the marked days; the map is keyed by Calendar.toString(). */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = new HashMap<>(schemeDates);
        refresh();
    }
}
