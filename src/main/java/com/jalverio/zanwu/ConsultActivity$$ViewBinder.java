/*
 * Binds ConsultActivity's title, list, empty-state layout and refresh layout into the activity's
 * fields, and routes taps on the back button to its onClick through a debouncing listener. bind
 * needs a source that already holds all five ids. unbind nulls the four view fields but leaves the
 * listener attached to the back button view.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConsultActivity$$ViewBinder<T extends ConsultActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
        target.listView = finder.castView(view, R.id.listView, "field 'listView'");
        view = finder.findRequiredView(source, R.id.layout_empty_shopcart, "field 'layout_empty_shopcart'");
        target.layout_empty_shopcart = finder.castView(view, R.id.layout_empty_shopcart, "field 'layout_empty_shopcart'");
        view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
        target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
        view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
        // Only a click listener is attached here; the back button view is never stored, which is
        // why unbind does not touch it.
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
        target.listView = null;
        target.layout_empty_shopcart = null;
        target.refreshLayout = null;
    }
}
