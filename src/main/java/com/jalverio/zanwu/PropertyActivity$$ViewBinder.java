/*
 * Binds PropertyActivity's layout. Six views go into fields, and five get debounced click
 * listeners that forward to the activity's onClick, which switches on the view id.
 * property_consumer and property_pledge are both a field and a click target, so one lookup serves
 * both uses, and the description string names both for the error message. unbind clears the six
 * field references but leaves the listeners attached.
 */
package com.jalverio.zanwu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class PropertyActivity$$ViewBinder<T extends PropertyActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.property_consumer, "field \'property_consumer\' and method \'onClick\'");
        target.property_consumer = finder.castView(view, R.id.property_consumer, "field \'property_consumer\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.toolbar_title, "field \'toolbar_title\'");
        target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field \'toolbar_title\'");
        view = finder.findRequiredView(source, R.id.property_money_goods, "field \'property_money_goods\'");
        target.property_money_goods = finder.castView(view, R.id.property_money_goods, "field \'property_money_goods\'");
        // The id and the field are both spelled prpperty; the layout has to use the same spelling
        // or binding throws.
        view = finder.findRequiredView(source, R.id.prpperty_money_margin, "field \'prpperty_money_margin\'");
        target.prpperty_money_margin = finder.castView(view, R.id.prpperty_money_margin, "field \'prpperty_money_margin\'");
        view = finder.findRequiredView(source, R.id.property_sum_save_money, "field \'property_sum_save_money\'");
        target.property_sum_save_money = finder.castView(view, R.id.property_sum_save_money, "field \'property_sum_save_money\'");
        // The activity later shows or hides this same view by user level, and while it is GONE it
        // cannot receive clicks.
        view = finder.findRequiredView(source, R.id.property_pledge, "field \'property_pledge\' and method \'onClick\'");
        target.property_pledge = finder.castView(view, R.id.property_pledge, "field \'property_pledge\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        // property_deposit and property_frost are click targets only; the activity never holds
        // them in fields.
        view = finder.findRequiredView(source, R.id.property_deposit, "method \'onClick\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.toolbar_back, "method \'onClick\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.property_frost, "method \'onClick\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.property_consumer = null;
        target.toolbar_title = null;
        target.property_money_goods = null;
        target.prpperty_money_margin = null;
        target.property_sum_save_money = null;
        target.property_pledge = null;
    }
}
