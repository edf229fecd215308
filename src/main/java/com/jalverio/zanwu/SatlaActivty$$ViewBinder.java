/*
 * Binds the sales-list screen's five view fields from its layout through ButterKnife's Finder, and
 * routes taps on the back button to the activity's onClick. Each lookup uses findRequiredView, so
 * every one of these ids is expected in the layout. unbind clears the same five fields after the
 * screen is done with them.
 */
package com.jalverio.zanwu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class SatlaActivty$$ViewBinder<T extends SatlaActivty> implements ButterKnife.ViewBinder<T> {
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
    // DebouncingOnClickListener is ButterKnife's click guard that lets only one tap through at a
    // time. The tapped view is then passed on, so the activity's switch on the view id picks the
    // back-button case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only the five field references are nulled here. The click listener set in bind stays attached
   * to the back-button view.
   */
  @Override public void unbind(T target) {
    target.refreshLayout = null;
    target.Repertiry_mRecyclerList = null;
    target.layout_empty_myorder = null;
    target.layreper_all_lay = null;
    target.toolbar_title = null;
  }
}
