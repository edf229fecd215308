/*
 * Binds seven view fields of a Giftfragement to views in its inflated layout, looked up by
 * resource id, and clears them again on unbind.
 */
package com.jalverio.zanwu.fragment.Gift;

import android.view.View;

import butterknife.ButterKnife;

import com.jalverio.zanwu.R;

public class Giftfragement$$ViewBinder<T extends Giftfragement> implements ButterKnife.ViewBinder<T> {

  /**
   * Each view is looked up by id in source and then cast to the field's type. The quoted text
   * names the field in the error raised when a required view is missing, so bind stops there
   * instead of leaving the field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.repertiry_mRecyclerList, "field 'Repertiry_mRecyclerList'");
    target.Repertiry_mRecyclerList = finder.castView(view, R.id.repertiry_mRecyclerList, "field 'Repertiry_mRecyclerList'");
    view = finder.findRequiredView(source, R.id.repertiry_mRecyclerList1, "field 'repertiry_mRecyclerList1'");
    target.repertiry_mRecyclerList1 = finder.castView(view, R.id.repertiry_mRecyclerList1, "field 'repertiry_mRecyclerList1'");
    view = finder.findRequiredView(source, R.id.repertiry_mRecyclerList2, "field 'repertiry_mRecyclerList2'");
    target.repertiry_mRecyclerList2 = finder.castView(view, R.id.repertiry_mRecyclerList2, "field 'repertiry_mRecyclerList2'");
    view = finder.findRequiredView(source, R.id.layout_empty_myorder, "field 'layout_empty_myorder'");
    target.layout_empty_myorder = finder.castView(view, R.id.layout_empty_myorder, "field 'layout_empty_myorder'");
    view = finder.findRequiredView(source, R.id.gift_lay, "field 'gift_lay'");
    target.gift_lay = finder.castView(view, R.id.gift_lay, "field 'gift_lay'");
    view = finder.findRequiredView(source, R.id.gift_lay1, "field 'gift_lay1'");
    target.gift_lay1 = finder.castView(view, R.id.gift_lay1, "field 'gift_lay1'");
  }

  /**
   * Sets all seven bound fields back to null so the fragment no longer holds views from a released
   * layout.
   */
  @Override public void unbind(T target) {
    target.refreshLayout = null;
    target.Repertiry_mRecyclerList = null;
    target.repertiry_mRecyclerList1 = null;
    target.repertiry_mRecyclerList2 = null;
    target.layout_empty_myorder = null;
    target.gift_lay = null;
    target.gift_lay1 = null;
  }
}
