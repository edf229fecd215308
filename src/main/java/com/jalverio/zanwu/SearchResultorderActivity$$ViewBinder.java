/*
 * Connects the views of a SearchResultorderActivity to its fields and its click handler. bind
 * looks up each required view by id in the source and casts it into the matching field. Clicks on
 * the search text and on the back button go through a debouncing listener to target.onClick.
 * unbind clears the four view fields afterward; the back button only gets a listener, so it has no
 * field to clear.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchResultorderActivity$$ViewBinder<T extends com.jalverio.zanwu.SearchResultorderActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description if the id is absent, so each of these
        // ids must exist in the bound layout.
        view = finder.findRequiredView(source, R.id.layout_empty_myorder, "field 'layout_empty_myorder'");
        target.layout_empty_myorder = finder.castView(view, R.id.layout_empty_myorder, "field 'layout_empty_myorder'");
        view = finder.findRequiredView(source, R.id.repertiry_mRecyclerList, "field 'Repertiry_mRecyclerList'");
        target.Repertiry_mRecyclerList = finder.castView(view, R.id.repertiry_mRecyclerList, "field 'Repertiry_mRecyclerList'");
        view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
        target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
        view = finder.findRequiredView(source, R.id.et_input, "field 'et_input' and method 'onClick'");
        target.et_input = finder.castView(view, R.id.et_input, "field 'et_input'");
        // The debouncing wrapper lets a rapid double tap reach target.onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.toolbar_back1, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only the fields are nulled; the listeners set in bind stay on the views.
     */
    @Override public void unbind(T target) {
        target.layout_empty_myorder = null;
        target.Repertiry_mRecyclerList = null;
        target.refreshLayout = null;
        target.et_input = null;
    }
}
