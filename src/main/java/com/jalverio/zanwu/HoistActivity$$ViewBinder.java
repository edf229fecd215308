/*
 * Looks up the three views HoistActivity uses and stores them in its fields. It wires the back
 * button to onClick through a debouncing listener and clears the fields again in unbind.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class HoistActivity$$ViewBinder<T extends HoistActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.toolbar_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'");
        target.hoist_mRecyclerList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.hoist_mRecyclerList, "field 'hoist_mRecyclerList'"), R.id.hoist_mRecyclerList, "field 'hoist_mRecyclerList'");
        target.layout_empty_myorder = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_empty_myorder, "field 'layout_empty_myorder'"), R.id.layout_empty_myorder, "field 'layout_empty_myorder'");
        // The back button is only wired for clicks and has no field.
        View view1 = (View) finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only the stored fields are cleared; the back button's listener stays attached.
     */
    @Override
    public void unbind(T target) {
        target.toolbar_title = null;
        target.hoist_mRecyclerList = null;
        target.layout_empty_myorder = null;
    }
}
