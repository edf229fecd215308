/*
 * Looks up the four annotated views of KeFuContentFragment in the given source, casts them to the
 * field types and assigns them, then clears them again on unbind. No click handler is bound.
 */
package com.jalverio.zanwu.fragment.Kefu;

import android.view.View;

import butterknife.ButterKnife;

import com.jalverio.zanwu.R;

public class KeFuContentFragment$$ViewBinder<T extends KeFuContentFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout that lacks one of these ids fails with a message naming
    // the field; the casts must match the declared field types.
    view = finder.findRequiredView(source, R.id.info_mRecyclerList, "field 'info_mRecyclerList'");
    target.info_mRecyclerList = finder.castView(view, R.id.info_mRecyclerList, "field 'info_mRecyclerList'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.layout_empty_myorder, "field 'layout_empty_myorder'");
    target.layout_empty_myorder = finder.castView(view, R.id.layout_empty_myorder, "field 'layout_empty_myorder'");
    view = finder.findRequiredView(source, R.id.tishi_text, "field 'tishi_text'");
    target.tishi_text = finder.castView(view, R.id.tishi_text, "field 'tishi_text'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the references to views of the unbound layout; the fragment must
    // be bound again before it reads them.
    target.info_mRecyclerList = null;
    target.refreshLayout = null;
    target.layout_empty_myorder = null;
    target.tishi_text = null;
  }
}
