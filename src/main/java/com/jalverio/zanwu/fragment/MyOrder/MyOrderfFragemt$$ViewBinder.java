/*
 * Wires the order-list fragment's five bound fields to its views and clears them again. bind looks
 * up each required view id in the source, casts it to the field's type and assigns it to the
 * target. unbind sets the same five fields back to null, so the fragment keeps no references to
 * views that are gone.
 */
package com.jalverio.zanwu.fragment.MyOrder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jalverio.zanwu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyOrderfFragemt$$ViewBinder<T extends MyOrderfFragemt> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // If a required id is missing from the source, ButterKnife's findRequiredView fails with
        // the quoted field description. It does not leave the field null.
        target.refreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
        target.Repertiry_mRecyclerList = finder.castView((View) finder.findRequiredView(source, R.id.repertiry_mRecyclerList, "field 'Repertiry_mRecyclerList'"), R.id.repertiry_mRecyclerList, "field 'Repertiry_mRecyclerList'");
        target.layout_empty_myorder = finder.castView((View) finder.findRequiredView(source, R.id.layout_empty_myorder, "field 'layout_empty_myorder'"), R.id.layout_empty_myorder, "field 'layout_empty_myorder'");
        target.empty_tv = finder.castView((View) finder.findRequiredView(source, R.id.empty_tv, "field 'empty_tv'"), R.id.empty_tv, "field 'empty_tv'");
        target.empty_tv1 = finder.castView((View) finder.findRequiredView(source, R.id.empty_tv1, "field 'empty_tv1'"), R.id.empty_tv1, "field 'empty_tv1'");
    }

    @Override
    public void unbind(T target) {
        target.refreshLayout = null;
        target.Repertiry_mRecyclerList = null;
        target.layout_empty_myorder = null;
        target.empty_tv = null;
        target.empty_tv1 = null;
    }
}
