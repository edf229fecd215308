/*
 * Connects SubmitorderActivity's fields and click handlers to its layout. bind finds each view by
 * id with findRequiredView, casts it to the field's type and assigns it, so fields marked with
 * @Bind are set before onCreate goes on to use them. The description strings name the field or
 * method being bound, for use in the error raised when a view is missing. The toolbar_back and
 * pick_pay views both send clicks to the activity's single onClick, which tells them apart by view
 * id. unbind sets the bound fields back to null.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalverio.zanwu.utils.SlideSwitch;

public class SubmitorderActivity$$ViewBinder<T extends com.jalverio.zanwu.SubmitorderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.submit_order_mRecyclerList, "field 'submit_order_mRecyclerList'");
    target.submit_order_mRecyclerList = (RecyclerView) finder.castView(view, R.id.submit_order_mRecyclerList, "field 'submit_order_mRecyclerList'");
    view = finder.findRequiredView(source, R.id.total_price, "field 'total_price'");
    target.total_price = (TextView) finder.castView(view, R.id.total_price, "field 'total_price'");
    view = finder.findRequiredView(source, R.id.slideSwitch1, "field 'slideSwitch1'");
    target.slideSwitch1 = (SlideSwitch) finder.castView(view, R.id.slideSwitch1, "field 'slideSwitch1'");
    view = finder.findRequiredView(source, R.id.slideSwitch, "field 'slideSwitch'");
    target.slideSwitch = (SlideSwitch) finder.castView(view, R.id.slideSwitch, "field 'slideSwitch'");
    view = finder.findRequiredView(source, R.id.dialog_stock_moneyGoods_lay, "field 'dialog_stock_moneyGoods_lay'");
    target.dialog_stock_moneyGoods_lay = (LinearLayout) finder.castView(view, R.id.dialog_stock_moneyGoods_lay, "field 'dialog_stock_moneyGoods_lay'");
    view = finder.findRequiredView(source, R.id.dialog_stock_Coupon_lay, "field 'dialog_stock_Coupon_lay'");
    target.dialog_stock_Coupon_lay = (LinearLayout) finder.castView(view, R.id.dialog_stock_Coupon_lay, "field 'dialog_stock_Coupon_lay'");
    view = finder.findRequiredView(source, R.id.dialog_stock_Coupon, "field 'dialog_stock_Coupon'");
    target.dialog_stock_Coupon = (TextView) finder.castView(view, R.id.dialog_stock_Coupon, "field 'dialog_stock_Coupon'");
    view = finder.findRequiredView(source, R.id.dialog_stock_moneyGoods, "field 'dialog_stock_moneyGoods'");
    target.dialog_stock_moneyGoods = (TextView) finder.castView(view, R.id.dialog_stock_moneyGoods, "field 'dialog_stock_moneyGoods'");
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view;
    // Clicks pass through DebouncingOnClickListener, which drops repeat clicks arriving in quick
    // succession. onClick then applies its own isFastDoubleClick check for pick_pay.
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pick_pay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the view fields are cleared here. The click listeners set in bind stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.toolbar_title = null;
    target.submit_order_mRecyclerList = null;
    target.total_price = null;
    target.slideSwitch1 = null;
    target.slideSwitch = null;
    target.dialog_stock_moneyGoods_lay = null;
    target.dialog_stock_Coupon_lay = null;
    target.dialog_stock_Coupon = null;
    target.dialog_stock_moneyGoods = null;
    target.view1 = null;
  }
}
