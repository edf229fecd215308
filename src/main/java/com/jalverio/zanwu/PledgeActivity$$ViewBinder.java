/*
 * Wires PledgeActivity's title and amount text views to its fields. Taps on the back, pay and
 * withdraw views go to its onClick through debounced listeners. unbind clears only the two fields.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class PledgeActivity$$ViewBinder<T extends com.jalverio.zanwu.PledgeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws when an id is missing from the layout, so all five ids bound
        // here must be present.
        target.toolbar_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'");
        target.moneyCoupon = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.moneyCoupon, "field 'moneyCoupon'"), R.id.moneyCoupon, "field 'moneyCoupon'");
        ((View) finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.pledge_pay, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.deposit_withdraw, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    public void unbind(T target) {
        target.toolbar_title = null;
        target.moneyCoupon = null;
    }
}
