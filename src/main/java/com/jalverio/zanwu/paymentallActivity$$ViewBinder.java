/*
 * Wires paymentallActivity's annotated fields to views from the given source. Each id is looked up
 * with finder.findRequiredView and cast with castView, and the order of assignment does not matter
 * because each view stands alone. The back button gets a DebouncingOnClickListener, which passes
 * taps on to the activity's onClick.
 */
package com.jalverio.zanwu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class paymentallActivity$$ViewBinder<T extends paymentallActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.repertiry_mRecyclerList, "field 'Repertiry_mRecyclerList'");
    target.Repertiry_mRecyclerList = finder.castView(view, R.id.repertiry_mRecyclerList, "field 'Repertiry_mRecyclerList'");
    view = finder.findRequiredView(source, R.id.layout_empty_myorder, "field 'layout_empty_myorder'");
    target.layout_empty_myorder = finder.castView(view, R.id.layout_empty_myorder, "field 'layout_empty_myorder'");
    view = finder.findRequiredView(source, R.id.layreper_all_lay, "field 'layreper_all_lay'");
    target.layreper_all_lay = finder.castView(view, R.id.layreper_all_lay, "field 'layreper_all_lay'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    // Taps arrive through DebouncingOnClickListener.doClick rather than plain onClick, so rapid
    // repeated taps are filtered before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Nulls every bound field so the activity releases its view references; the listener stays on
   * the back button.
   */
  @Override public void unbind(T target) {
    target.refreshLayout = null;
    target.Repertiry_mRecyclerList = null;
    target.layout_empty_myorder = null;
    target.layreper_all_lay = null;
    target.toolbar_title = null;
  }
}
