/*
 * Binds the view with id tab_view_mine from the source into the target activity's field as a
 * required view, and sets that field back to null in unbind.
 */
package com.jalverio.zanwu;

import android.view.View;

import butterknife.ButterKnife;

public class MainActivity$$ViewBinder<T extends com.jalverio.zanwu.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_view_mine, "field 'tab_view_mine'");
    target.tab_view_mine = view;
  }

  @Override
  public void unbind(T target) {
    target.tab_view_mine = null;
  }
}
