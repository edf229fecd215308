/*
 * Finds the refresh layout, the RecyclerView and the empty-state layout in the inflated view and
 * assigns them to the target fragment's fields. unbind nulls the same three fields, so the
 * fragment stops holding those views.
 */
package com.jalverio.zanwu.fragment.MymessageFragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jalverio.zanwu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Shipmentscollectfragment1$$ViewBinder<T extends Shipmentscollectfragment1> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every lookup is required, so if any of the three ids is missing from the layout, bind
        // throws rather than leaving a field null.
        view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
        target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
        view = finder.findRequiredView(source, R.id.repertiry_mRecyclerList, "field 'Repertiry_mRecyclerList'");
        target.Repertiry_mRecyclerList = finder.castView(view, R.id.repertiry_mRecyclerList, "field 'Repertiry_mRecyclerList'");
        view = finder.findRequiredView(source, R.id.layout_empty_myorder, "field 'layout_empty_myorder'");
        target.layout_empty_myorder = finder.castView(view, R.id.layout_empty_myorder, "field 'layout_empty_myorder'");
    }

    @Override
    public void unbind(T target) {
        target.refreshLayout = null;
        target.Repertiry_mRecyclerList = null;
        target.layout_empty_myorder = null;
    }
}
