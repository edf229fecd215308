/*
 * Connects SearchAddressResultActivity's annotated fields to views in its layout and sends clicks
 * on three views to its onClick. bind must run before the activity touches those fields, and
 * unbind clears them again.
 */
package com.jalverio.zanwu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class SearchAddressResultActivity$$ViewBinder<T extends com.jalverio.zanwu.SearchAddressResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is missing from the layout, so
    // every bound id must exist in layout_address.
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.address_mRecyclerList, "field 'address_mRecyclerList'");
    target.address_mRecyclerList = finder.castView(view, R.id.address_mRecyclerList, "field 'address_mRecyclerList'");
    view = finder.findRequiredView(source, R.id.empty_tv, "field 'empty_tv'");
    target.empty_tv = finder.castView(view, R.id.empty_tv, "field 'empty_tv'");
    view = finder.findRequiredView(source, R.id.empty_tv1, "field 'empty_tv1'");
    target.empty_tv1 = finder.castView(view, R.id.empty_tv1, "field 'empty_tv1'");
    view = finder.findRequiredView(source, R.id.address_layout, "field 'address_layout'");
    target.address_layout = finder.castView(view, R.id.address_layout, "field 'address_layout'");
    view = finder.findRequiredView(source, R.id.et_input, "field 'et_input' and method 'onClick'");
    target.et_input = finder.castView(view, R.id.et_input, "field 'et_input'");
    // The debouncing listener ignores rapid repeat clicks before it calls the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.address_bt, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared. The click listeners set in bind stay on the views.
    target.refreshLayout = null;
    target.address_mRecyclerList = null;
    target.empty_tv = null;
    target.empty_tv1 = null;
    target.address_layout = null;
    target.et_input = null;
  }
}
