/*
 * Connects PayActivity's views to its fields and click handling. bind looks up each view in source
 * by id and casts it into the matching field. For the four checkboxes, the back button and the
 * confirm button, it installs a DebouncingOnClickListener that forwards the clicked view to
 * PayActivity.onClick, where the view id decides the action. unbind later clears the field
 * references again.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class PayActivity$$ViewBinder<T extends PayActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails, using the given description, when the id is missing, so every id
        // listed here must exist in the inflated layout_pay.
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        view = finder.findRequiredView(source, R.id.pay_money, "field 'pay_money'");
        target.pay_money = finder.castView(view, R.id.pay_money, "field 'pay_money'");
        view = finder.findRequiredView(source, R.id.checkBox1, "field 'checkBox1' and method 'onClick'");
        target.checkBox1 = finder.castView(view, R.id.checkBox1, "field 'checkBox1'");
        // The debouncing listener drops clicks that follow too closely after one it has passed on,
        // so a quick double tap on confirm cannot start two pay requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.checkBox2, "field 'checkBox2' and method 'onClick'");
        target.checkBox2 = finder.castView(view, R.id.checkBox2, "field 'checkBox2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.checkBox3, "field 'checkBox3' and method 'onClick'");
        target.checkBox3 = finder.castView(view, R.id.checkBox3, "field 'checkBox3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.checkBox4, "field 'checkBox4' and method 'onClick'");
        target.checkBox4 = finder.castView(view, R.id.checkBox4, "field 'checkBox4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.pay_goods, "field 'pay_goods'");
        target.pay_goods = finder.castView(view, R.id.pay_goods, "field 'pay_goods'");
        // toolbar_back and pay_affirm have no field on the activity; they only receive the
        // forwarding listener.
        view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.pay_affirm, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only the field references are cleared; the click listeners set in bind stay attached to the
     * views.
     */
    @Override
    public void unbind(T target) {
        target.toolbar_title = null;
        target.pay_money = null;
        target.checkBox1 = null;
        target.checkBox2 = null;
        target.checkBox3 = null;
        target.checkBox4 = null;
        target.pay_goods = null;

    }
}
