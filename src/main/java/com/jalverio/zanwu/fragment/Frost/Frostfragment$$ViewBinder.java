/*
 * Binds Frostfragment's refresh layout, record list and empty-state layout to their views under
 * the source, and ButterKnife throws if any of the three is missing. unbind nulls all three, so
 * the fragment must not touch them after that.
 */
package com.jalverio.zanwu.fragment.Frost;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jalverio.zanwu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Frostfragment$$ViewBinder<T extends Frostfragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.refreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
    // The field name starts with a capital R while the id starts with a lower-case r; the lookup
    // goes by the id, not by the field name.
    target.Repertiry_mRecyclerList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.repertiry_mRecyclerList, "field 'Repertiry_mRecyclerList'"), R.id.repertiry_mRecyclerList, "field 'Repertiry_mRecyclerList'");
    target.layout_empty_myorder = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_empty_myorder, "field 'layout_empty_myorder'"), R.id.layout_empty_myorder, "field 'layout_empty_myorder'");
  }

  @Override public void unbind(T target) {
    target.refreshLayout = null;
    target.Repertiry_mRecyclerList = null;
    target.layout_empty_myorder = null;
  }
}
