/*
 * Binds the order-search screen's six views by resource ID to the activity's fields. Every view
 * must be present, because findRequiredView fails if one is missing. The search field and the back
 * button get debouncing listeners that pass taps to the activity's onClick. unbind sets the six
 * fields back to null.
 */
package com.jalverio.zanwu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class SearchResultkeorderActivity$$ViewBinder<T extends com.jalverio.zanwu.SearchResultkeorderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.repertiry_mRecyclerList, "field 'Repertiry_mRecyclerList'");
    target.Repertiry_mRecyclerList = finder.castView(view, R.id.repertiry_mRecyclerList, "field 'Repertiry_mRecyclerList'");
    view = finder.findRequiredView(source, R.id.layout_empty_myorder, "field 'layout_empty_myorder'");
    target.layout_empty_myorder = finder.castView(view, R.id.layout_empty_myorder, "field 'layout_empty_myorder'");
    view = finder.findRequiredView(source, R.id.empty_tv, "field 'empty_tv'");
    target.empty_tv = finder.castView(view, R.id.empty_tv, "field 'empty_tv'");
    view = finder.findRequiredView(source, R.id.empty_tv1, "field 'empty_tv1'");
    target.empty_tv1 = finder.castView(view, R.id.empty_tv1, "field 'empty_tv1'");
    view = finder.findRequiredView(source, R.id.et_input, "field 'et_input' and method 'onClick'");
    target.et_input = finder.castView(view, R.id.et_input, "field 'et_input'");
    // Taps on the search field are debounced, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The back button has no field; it is looked up only so its click can be forwarded.
    view = finder.findRequiredView(source, R.id.toolbar_back1, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.refreshLayout = null;
    target.Repertiry_mRecyclerList = null;
    target.layout_empty_myorder = null;
    target.empty_tv = null;
    target.empty_tv1 = null;
    target.et_input = null;
  }
}
