/*
 * Binds GiftdetailsActivity's annotated fields and click handler. bind looks up each view by id in
 * the source, casts it to the field's type and stores it in the target. Three views also get a
 * click listener that forwards to the target's onClick. unbind clears the fields afterwards but
 * leaves the listeners on the views.
 */
package com.jalverio.zanwu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * T may be GiftdetailsActivity or any subclass, so the same binder serves both.
 */
public class GiftdetailsActivity$$ViewBinder<T extends GiftdetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the source lacks the id, so every id
    // listed here must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.gift_details_img, "field 'gift_details_img'");
    target.gift_details_img = finder.castView(view, R.id.gift_details_img, "field 'gift_details_img'");
    view = finder.findRequiredView(source, R.id.gift_details_tv, "field 'gift_details_tv'");
    target.gift_details_tv = finder.castView(view, R.id.gift_details_tv, "field 'gift_details_tv'");
    view = finder.findRequiredView(source, R.id.gift_details_price, "field 'gift_details_price'");
    target.gift_details_price = finder.castView(view, R.id.gift_details_price, "field 'gift_details_price'");
    view = finder.findRequiredView(source, R.id.gift_details_shou, "field 'gift_details_shou' and method 'onClick'");
    target.gift_details_shou = finder.castView(view, R.id.gift_details_shou, "field 'gift_details_shou'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gift_details_time, "field 'gift_details_time'");
    target.gift_details_time = finder.castView(view, R.id.gift_details_time, "field 'gift_details_time'");
    view = finder.findRequiredView(source, R.id.item_details_coupon, "field 'item_details_coupon'");
    target.item_details_coupon = finder.castView(view, R.id.item_details_coupon, "field 'item_details_coupon'");
    view = finder.findRequiredView(source, R.id.repertiry_mRecyclerList, "field 'Repertiry_mRecyclerList'");
    target.Repertiry_mRecyclerList = finder.castView(view, R.id.repertiry_mRecyclerList, "field 'Repertiry_mRecyclerList'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.layout_empty_myorder, "field 'layout_empty_myorder'");
    target.layout_empty_myorder = finder.castView(view, R.id.layout_empty_myorder, "field 'layout_empty_myorder'");
    view = finder.findRequiredView(source, R.id.tishi_text, "field 'tishi_text'");
    target.tishi_text = finder.castView(view, R.id.tishi_text, "field 'tishi_text'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    // item_gift_tv is both stored and clickable, which is why its description names both the field
    // and the method.
    view = finder.findRequiredView(source, R.id.item_gift_tv, "field 'item_gift_tv' and method 'onClick'");
    target.item_gift_tv = finder.castView(view, R.id.item_gift_tv, "field 'item_gift_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // toolbar_back has no field; it is looked up only to attach the click listener.
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are nulled. The views keep their click listeners, which still point at the
   * target.
   */
  @Override
  public void unbind(T target) {
    target.gift_details_img = null;
    target.gift_details_tv = null;
    target.gift_details_price = null;
    target.gift_details_shou = null;
    target.gift_details_time = null;
    target.item_details_coupon = null;
    target.Repertiry_mRecyclerList = null;
    target.refreshLayout = null;
    target.layout_empty_myorder = null;
    target.tishi_text = null;
    target.toolbar_title = null;
    target.item_gift_tv = null;
  }
}
