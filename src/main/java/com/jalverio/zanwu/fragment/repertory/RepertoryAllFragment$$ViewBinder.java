/*
 * Connects the five view fields of RepertoryAllFragment to views found by id in the inflated
 * layout. bind looks up each id in source through the ButterKnife finder and casts the result to
 * the field's type, so the layout must contain all five ids with matching view types. The quoted
 * field name labels the error when a lookup or cast fails. unbind nulls the same five fields, and
 * the fragment must not use them again until bind runs.
 */
package com.jalverio.zanwu.fragment.repertory;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jalverio.zanwu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RepertoryAllFragment$$ViewBinder<T extends RepertoryAllFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = (View) finder.findRequiredView(source, R.id.repertiry_mRecyclerList, "field 'Repertiry_mRecyclerList'");
    target.Repertiry_mRecyclerList = (RecyclerView) finder.castView(view, R.id.repertiry_mRecyclerList, "field 'Repertiry_mRecyclerList'");
    view = (View) finder.findRequiredView(source, R.id.layout_empty_myorder, "field 'layout_empty_myorder'");
    target.layout_empty_myorder = (LinearLayout) finder.castView(view, R.id.layout_empty_myorder, "field 'layout_empty_myorder'");
    view = (View) finder.findRequiredView(source, R.id.empty_tv, "field 'empty_tv'");
    target.empty_tv = (TextView) finder.castView(view, R.id.empty_tv, "field 'empty_tv'");
    view = (View) finder.findRequiredView(source, R.id.empty_tv1, "field 'empty_tv1'");
    target.empty_tv1 = (TextView) finder.castView(view, R.id.empty_tv1, "field 'empty_tv1'");
  }

  /**
   * Drops the fragment's references to the old view tree, one field for each view set in bind.
   */
  @Override public void unbind(T target) {
    target.refreshLayout = null;
    target.Repertiry_mRecyclerList = null;
    target.layout_empty_myorder = null;
    target.empty_tv = null;
    target.empty_tv1 = null;
  }
}
