/*
 * Connects three views of an inflated layout to the withdrawal fragment's fields and clears them
 * again. bind finds each id through the ButterKnife finder and casts it to the field's type.
 * unbind nulls the same three fields.
 */
package com.jalverio.zanwu.fragment.Withdraw;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jalverio.zanwu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Withdrawfragment$$ViewBinder<T extends Withdrawfragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // A missing id or a view of another type makes binding fail, and the quoted field name
        // identifies which one.
        target.refreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
        target.Repertiry_mRecyclerList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.repertiry_mRecyclerList, "field 'Repertiry_mRecyclerList'"), R.id.repertiry_mRecyclerList, "field 'Repertiry_mRecyclerList'");
        target.layout_empty_myorder = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_empty_myorder, "field 'layout_empty_myorder'"), R.id.layout_empty_myorder, "field 'layout_empty_myorder'");
    }

    @Override
    public void unbind(T target) {
        // The fragment's listener and callbacks read these fields, so they must not run after
        // unbind.
        target.refreshLayout = null;
        target.Repertiry_mRecyclerList = null;
        target.layout_empty_myorder = null;
    }
}
