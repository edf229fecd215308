/*
 * Binds the toolbar title view to the target's toolbar_title field and sends clicks on the back
 * button to the target's onClick through a debouncing listener. unbind clears the field again.
 */
package com.jalverio.zanwu.fragment.MymessageFragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalverio.zanwu.R;

public class Mymessagefragemnt$$ViewBinder<T extends Mymessagefragemnt> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        // The back button is also looked up as required, so a layout without it makes bind fail
        // instead of leaving the click unhandled.
        view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);

            }
        });
    }

    @Override
    public void unbind(T target) {
        target.toolbar_title = null;
    }
}
