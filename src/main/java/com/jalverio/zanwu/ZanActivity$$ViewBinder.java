/*
 * Binds ZanActivity's annotated views: finder.findRequiredView looks up each id, castView casts
 * it, and the result is stored in the matching field. The back button also gets a
 * DebouncingOnClickListener that forwards taps to onClick.
 */
package com.jalverio.zanwu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ZanActivity$$ViewBinder<T extends ZanActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.ceshi, "field 'ceshi'");
    target.ceshi = finder.castView(view, R.id.ceshi, "field 'ceshi'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Clears only the three view fields; the click listener set on the back button is left attached
   * to it.
   */
  @Override public void unbind(T target) {
    target.toolbar_title = null;
    target.ceshi = null;
    target.tabLayout = null;
  }
}
