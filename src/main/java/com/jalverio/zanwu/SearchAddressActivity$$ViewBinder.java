/*
 * Binds and releases the activity's tag flow layout: bind finds the required view with id
 * flowlayout1 in the source, casts it to TagFlowLayout and stores it on the target, and unbind
 * clears that field.
 */
package com.jalverio.zanwu;

import android.view.View;

import butterknife.ButterKnife;

import com.jalverio.zanwu.utils.seek.TagFlowLayout;

public class SearchAddressActivity$$ViewBinder<T extends SearchAddressActivity>
        implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.flowlayout1 = (TagFlowLayout) finder.castView((View) finder.findRequiredView(
        source, R.id.flowlayout1, "field 'flowlayout1'"), R.id.flowlayout1, "field 'flowlayout1'");
  }

  @Override
  public void unbind(T target) {
    target.flowlayout1 = null;
  }
}
