/*
 * Wires GhActivity's view fields and click handler for ButterKnife. bind looks up each required
 * view by id in source and casts it into the matching field. For the four clickable ids it
 * installs a DebouncingOnClickListener that forwards to target.onClick. unbind clears the field
 * references only, and the listeners stay on the views.
 */
package com.jalverio.zanwu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class GhActivity$$ViewBinder<T extends com.jalverio.zanwu.GhActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description if the id is missing from the bound
        // layout, so every id here must exist in it.
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        // pick_isValid is both a field and a click source, so the same view is cast and then given
        // a listener.
        view = finder.findRequiredView(source, R.id.pick_isValid, "field 'pick_isValid' and method 'onClick'");
        target.pick_isValid = finder.castView(view, R.id.pick_isValid, "field 'pick_isValid'");
        // The debouncing listener drops a click that arrives right after another, so a quick
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.pick_phone, "field 'pick_phone'");
        target.pick_phone = finder.castView(view, R.id.pick_phone, "field 'pick_phone'");
        view = finder.findRequiredView(source, R.id.pick_password1, "field 'pick_password1'");
        target.pick_password1 = finder.castView(view, R.id.pick_password1, "field 'pick_password1'");
        view = finder.findRequiredView(source, R.id.pick_code, "field 'pick_code'");
        target.pick_code = finder.castView(view, R.id.pick_code, "field 'pick_code'");
        view = finder.findRequiredView(source, R.id.accout_moblie, "field 'accout_moblie'");
        target.accout_moblie = finder.castView(view, R.id.accout_moblie, "field 'accout_moblie'");
        // toolbar_back, pick_bt and accout_moblie_lay have no field; only their clicks are routed,
        // and onClick tells them apart by view id.
        view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.pick_bt, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.accout_moblie_lay, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulls exactly the six fields assigned in bind.
        target.toolbar_title = null;
        target.pick_isValid = null;
        target.pick_phone = null;
        target.pick_password1 = null;
        target.pick_code = null;
        target.accout_moblie = null;
    }
}
