/*
 * Connects PrivacyActivity's web view and title to its fields, and forwards debounced back-button
 * clicks to the activity's onClick; unbind clears the two fields.
 */
package com.jalverio.zanwu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class PrivacyActivity$$ViewBinder<T extends PrivacyActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.gamewebview_web, "field \'gamewebview_web\'");
        target.gamewebview_web = finder.castView(view, R.id.gamewebview_web, "field \'gamewebview_web\'");
        view = finder.findRequiredView(source, R.id.toolbar_title, "field \'toolbar_title\'");
        target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field \'toolbar_title\'");
        // The back view is only a click target, so no field is assigned for it and unbind leaves
        // it alone.
        view = finder.findRequiredView(source, R.id.toolbar_back, "method \'onClick\'");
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
        target.gamewebview_web = null;
        target.toolbar_title = null;
    }
}
