/*
 * Wraps the platform date picker so that callers get the picked date as {year, month 1..12, day}
 * and a separate cancel callback. Builder gathers the listener, the start date and an optional
 * latest day. create() converts them to the platform's zero-based month, then builds the dialog
 * and caps its DatePicker.
 */
package com.jalverio.zanwu.dialog.time;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * Date picker capped at a latest day. Built through Builder; the select* and max* setters follow
 * the caller's forms: select values are zero-based (year - 1, month - 1, day - 1), max values are
 * plain (month 1..12).
 */
public class DatePickerDialog extends android.app.DatePickerDialog {

    private DatePickerDialog(Context context, final OnDateSelectedListener listener, int year, int month, int day) {
        super(context, new OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int y, int m, int d) {
                if (listener != null) {
                    // The platform gives a zero-based month; adding 1 makes 7 May 2024 arrive as
                    // {2024, 5, 7}.
                    listener.onDateSelected(new int[]{y, m + 1, d});
                }
            }
        }, year, month, day);
        // A cancelled dialog reports through onCancel, not onDateSelected.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    /** date is {year, month 1..12, day}. */
    public interface OnDateSelectedListener {
        void onDateSelected(int[] date);

        void onCancel();
    }

    public static class Builder {
        private final Context context;
        private OnDateSelectedListener listener;
        private int selectYear, selectMonth, selectDay;
        private int maxYear, maxMonth, maxDay;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOnDateSelectedListener(OnDateSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setSelectYear(int selectYear) {
            this.selectYear = selectYear;
            return this;
        }

        public Builder setSelectMonth(int selectMonth) {
            this.selectMonth = selectMonth;
            return this;
        }

        public Builder setSelectDay(int selectDay) {
            this.selectDay = selectDay;
            return this;
        }

        public Builder setMaxYear(int maxYear) {
            this.maxYear = maxYear;
            return this;
        }

        public Builder setMaxMonth(int maxMonth) {
            this.maxMonth = maxMonth;
            return this;
        }

        public Builder setMaxDay(int maxDay) {
            this.maxDay = maxDay;
            return this;
        }

        public DatePickerDialog create() {
            // Year and day get 1 added while the month passes through unchanged, because the
            // platform already counts months from 0. For example, selectYear 2023, selectMonth 4
            // and selectDay 6 open the picker on 7 May 2024.
            DatePickerDialog dialog = new DatePickerDialog(context, listener, selectYear + 1, selectMonth, selectDay + 1);
            // A maxYear of 0 or less leaves the picker without a latest date.
            if (maxYear > 0) {
                Calendar max = Calendar.getInstance();
                // A month or day below 1 becomes 1, and the time is set to 23:59:59 so the whole
                // last day stays selectable. For example, maxYear 2024, maxMonth 12 and maxDay 31
                // cap the picker at the end of 31 December 2024.
                max.set(maxYear, Math.max(maxMonth, 1) - 1, Math.max(maxDay, 1), 23, 59, 59);
                dialog.getDatePicker().setMaxDate(max.getTimeInMillis());
            }
            return dialog;
        }
    }
}
