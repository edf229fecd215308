/*
 * Binds the search screen's single flowlayout1 field from its layout id, and clears it on unbind.
 * No click listeners are wired here.
 */
package com.jalverio.zanwu;

import android.view.View;

import butterknife.ButterKnife;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.flowlayout1, "field 'flowlayout1'");
    target.flowlayout1 = finder.castView(view, R.id.flowlayout1, "field 'flowlayout1'");
  }

  @Override public void unbind(T target) {
    target.flowlayout1 = null;
  }
}
