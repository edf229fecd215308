/*
 * Connects the activity's flowlayout1 field to the layout view with that id, cast to
 * TagFlowLayout, and clears the field again on unbind.
 */
package com.jalverio.zanwu;

import android.view.View;

import butterknife.ButterKnife;

import com.jalverio.zanwu.utils.seek.TagFlowLayout;

public class SearchoderActivity$$ViewBinder<T extends SearchoderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.flowlayout1, "field 'flowlayout1'");
    target.flowlayout1 = (TagFlowLayout) finder.castView(view, R.id.flowlayout1, "field 'flowlayout1'");
  }

  @Override public void unbind(T target) {
    target.flowlayout1 = null;
  }
}
