/*
 * Wires the six views of CustomLtFragmentItem's layout into its fields. bind looks up each view by
 * id in the source and casts it to the field's declared type. unbind clears the same six fields so
 * the fragment stops holding those views.
 */
package com.jalverio.zanwu.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.jalverio.zanwu.R;

public class CustomLtFragmentItem$$ViewBinder<T extends CustomLtFragmentItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from the
    // source, so every id below must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.Customtv, "field 'Customtv'");
    target.Customtv = finder.castView(view, R.id.Customtv, "field 'Customtv'");
    view = finder.findRequiredView(source, R.id.sale_101, "field 'sale_101'");
    target.sale_101 = finder.castView(view, R.id.sale_101, "field 'sale_101'");
    view = finder.findRequiredView(source, R.id.total, "field 'total'");
    target.total = finder.castView(view, R.id.total, "field 'total'");
    view = finder.findRequiredView(source, R.id.sale_tuan, "field 'sale_tuan'");
    target.sale_tuan = finder.castView(view, R.id.sale_tuan, "field 'sale_tuan'");
    view = finder.findRequiredView(source, R.id.sale_101_lay, "field 'sale_101_lay'");
    target.sale_101_lay = finder.castView(view, R.id.sale_101_lay, "field 'sale_101_lay'");
    view = finder.findRequiredView(source, R.id.sale_zan, "field 'sale_zan'");
    target.sale_zan = finder.castView(view, R.id.sale_zan, "field 'sale_zan'");
  }

  @Override public void unbind(T target) {
    target.Customtv = null;
    target.sale_101 = null;
    target.total = null;
    target.sale_tuan = null;
    target.sale_101_lay = null;
    target.sale_zan = null;
  }
}
