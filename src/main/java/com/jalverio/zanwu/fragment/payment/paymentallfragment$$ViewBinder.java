/*
 * Copies the refresh layout, the recycler and the empty layout of a paymentallfragment out of its
 * inflated layout into the fragment's fields, and nulls them on unbind.
 */
package com.jalverio.zanwu.fragment.payment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jalverio.zanwu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class paymentallfragment$$ViewBinder<T extends paymentallfragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
