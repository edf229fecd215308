/*
 * Binds ConsumeActivity's title and coupon-amount text views. It gives the back button and the
 * details entry their own debouncing listeners, and both call the activity's single onClick, which
 * tells them apart by view id. unbind clears only the two text fields.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ConsumeActivity$$ViewBinder<T extends ConsumeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        view = finder.findRequiredView(source, R.id.moneyCoupon, "field 'moneyCoupon'");
        target.moneyCoupon = finder.castView(view, R.id.moneyCoupon, "field 'moneyCoupon'");
        view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The local view is reused for the second lookup; the first listener stays attached to the
        // back button.
        view = finder.findRequiredView(source, R.id.consume_details, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.toolbar_title = null;
        target.moneyCoupon = null;
    }
}
