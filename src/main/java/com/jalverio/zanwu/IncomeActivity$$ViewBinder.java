/*
 * Connects IncomeActivity's four view fields and its single click handler to the inflated layout,
 * and clears those fields on unbind. Each view is looked up by id and cast to the field's type. A
 * missing view fails with a message naming the field or method.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.haibin.calendarview.CalendarView;

public class IncomeActivity$$ViewBinder<T extends  IncomeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails instead of returning null, so every field is non-null once bind
        // returns.
        target.mCalendarView = (CalendarView) finder.castView((View) finder.findRequiredView(source, R.id.calendar_view, "field 'mCalendarView'"), R.id.calendar_view, "field 'mCalendarView'");
        target.tv_year = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_year, "field 'tv_year'"), R.id.tv_year, "field 'tv_year'");
        target.income_money = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.income_money, "field 'income_money'"), R.id.income_money, "field 'income_money'");
        target.toolbar_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'");
        ((View) finder.findRequiredView(source, R.id.income_lay, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to the
            // activity's one onClick switch.
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.income_ming, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners set in bind stay on their views.
        target.mCalendarView = null;
        target.tv_year = null;
        target.income_money = null;
        target.toolbar_title = null;
    }
}
