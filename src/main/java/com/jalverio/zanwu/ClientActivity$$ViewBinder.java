/*
 * Wires ClientActivity's layout to the activity's fields. bind looks up four required views by id
 * and casts each into the matching field, then hooks the back button to the activity's onClick.
 * unbind clears those four fields again. bind needs a source that already holds every one of these
 * ids, because a required lookup fails when a view is missing.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ClientActivity$$ViewBinder<T extends ClientActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        view = finder.findRequiredView(source, R.id.can_do_count, "field 'can_do_count'");
        target.can_do_count = finder.castView(view, R.id.can_do_count, "field 'can_do_count'");
        view = finder.findRequiredView(source, R.id.total_count, "field 'total_count'");
        target.total_count = finder.castView(view, R.id.total_count, "field 'total_count'");
        view = finder.findRequiredView(source, R.id.paylay, "field 'paylay'");
        target.paylay = finder.castView(view, R.id.paylay, "field 'paylay'");
        view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
        // The debouncing listener drops rapid repeated taps before they reach target.onClick. The
        // back button is not kept in a field, so unbind has nothing to clear for it.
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
        target.can_do_count = null;
        target.total_count = null;
        target.paylay = null;
    }
}
