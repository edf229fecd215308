/*
 * Connects the cart fragment's annotated fields and its click handler to views in the inflated
 * layout. bind looks up each view by id and casts it into the matching field. For the clickable
 * ids it routes taps through a debouncing listener into the one target.onClick, which then
 * switches on the view id. unbind clears the same fields. bind must run after the layout exists,
 * since every lookup is required, and the ids and field types here must stay in step with the
 * fragment's @Bind and @OnClick annotations.
 */
package com.jalverio.zanwu.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalverio.zanwu.R;

public class ceshi$$ViewBinder<T extends ceshi> implements ButterKnife.ViewBinder<T> {
  /**
   * Called with the fragment and its root view as source. The one local view is reused for every
   * lookup, so a field assignment and any listener hookup must come right after their own
   * findRequiredView, before view is reassigned.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the source view, and its description string
    // goes into that error. castView then throws if the found view is not the field's type, so
    // changing a widget type in the layout needs the matching field type in the fragment.
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.all_checkBox, "field 'cb_check_all' and method 'onClick'");
    target.cb_check_all = finder.castView(view, R.id.all_checkBox, "field 'cb_check_all'");
    // DebouncingOnClickListener collapses rapid repeated taps, so a double tap does not run the
    // fragment's handler twice. The handler gets the tapped view, and its switch on getId picks
    // the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.total_price, "field 'tv_total_price'");
    target.tv_total_price = finder.castView(view, R.id.total_price, "field 'tv_total_price'");
    view = finder.findRequiredView(source, R.id.go_pay, "field 'tv_go_to_pay' and method 'onClick'");
    target.tv_go_to_pay = finder.castView(view, R.id.go_pay, "field 'tv_go_to_pay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.del_goods, "field 'tv_delete' and method 'onClick'");
    target.tv_delete = finder.castView(view, R.id.del_goods, "field 'tv_delete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.subtitle, "field 'subtitle' and method 'onClick'");
    target.subtitle = finder.castView(view, R.id.subtitle, "field 'subtitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.share_info, "field 'share_info'");
    target.share_info = finder.castView(view, R.id.share_info, "field 'share_info'");
    view = finder.findRequiredView(source, R.id.order_info, "field 'order_info'");
    target.order_info = finder.castView(view, R.id.order_info, "field 'order_info'");
    view = finder.findRequiredView(source, R.id.layout_empty_shopcart, "field 'layout_empty_shopcart'");
    target.layout_empty_shopcart = finder.castView(view, R.id.layout_empty_shopcart, "field 'layout_empty_shopcart'");
    view = finder.findRequiredView(source, R.id.shop_lay, "field 'shop_lay'");
    target.shop_lay = finder.castView(view, R.id.shop_lay, "field 'shop_lay'");
    view = finder.findRequiredView(source, R.id.shop_bottom, "field 'shop_bottom'");
    target.shop_bottom = finder.castView(view, R.id.shop_bottom, "field 'shop_bottom'");
    view = finder.findRequiredView(source, R.id.mPtrframe, "field 'mPtrframe'");
    target.mPtrframe = finder.castView(view, R.id.mPtrframe, "field 'mPtrframe'");
    view = finder.findRequiredView(source, R.id.pick_lay, "field 'pick_lay' and method 'onClick'");
    target.pick_lay = finder.castView(view, R.id.pick_lay, "field 'pick_lay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shop_tv, "field 'shop_tv'");
    target.shop_tv = finder.castView(view, R.id.shop_tv, "field 'shop_tv'");
    view = finder.findRequiredView(source, R.id.pick_tv, "field 'pick_tv'");
    target.pick_tv = finder.castView(view, R.id.pick_tv, "field 'pick_tv'");
    view = finder.findRequiredView(source, R.id.pick_lay2, "field 'pick_lay2'");
    target.pick_lay2 = finder.castView(view, R.id.pick_lay2, "field 'pick_lay2'");
    view = finder.findRequiredView(source, R.id.pick_lay1, "field 'pick_lay1'");
    target.pick_lay1 = finder.castView(view, R.id.pick_lay1, "field 'pick_lay1'");
    view = finder.findRequiredView(source, R.id.shop_tv1, "field 'shop_tv1'");
    target.shop_tv1 = finder.castView(view, R.id.shop_tv1, "field 'shop_tv1'");
    view = finder.findRequiredView(source, R.id.pick_lay3, "field 'pick_lay3'");
    target.pick_lay3 = finder.castView(view, R.id.pick_lay3, "field 'pick_lay3'");
    view = finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back'");
    target.toolbar_back = finder.castView(view, R.id.toolbar_back, "field 'toolbar_back'");
    view = finder.findRequiredView(source, R.id.shop_lay2, "field 'shop_lay2'");
    target.shop_lay2 = finder.castView(view, R.id.shop_lay2, "field 'shop_lay2'");
    view = finder.findRequiredView(source, R.id.shop_lay_zhu, "field 'shop_lay_zhu'");
    target.shop_lay_zhu = finder.castView(view, R.id.shop_lay_zhu, "field 'shop_lay_zhu'");
    view = finder.findRequiredView(source, R.id.man, "field 'man'");
    target.man = finder.castView(view, R.id.man, "field 'man'");
    // These four ids have no field. They are bound only so their taps reach target.onClick, so
    // nothing is nulled for them in unbind.
    view = finder.findRequiredView(source, R.id.shopcart_see, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shop_login, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shop_bt, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shop_bt1, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls each bound field so the fragment stops holding views after its view is torn down. The
   * click listeners stay on the views themselves. Fields the fragment reads after this call will
   * be null, so any late callback such as a network reply that touches them must run before
   * unbind.
   */
  @Override
  public void unbind(T target) {
    target.refreshLayout = null;
    target.listView = null;
    target.cb_check_all = null;
    target.tv_total_price = null;
    target.tv_go_to_pay = null;
    target.tv_delete = null;
    target.subtitle = null;
    target.share_info = null;
    target.order_info = null;
    target.layout_empty_shopcart = null;
    target.shop_lay = null;
    target.shop_bottom = null;
    target.mPtrframe = null;
    target.pick_lay = null;
    target.shop_tv = null;
    target.pick_tv = null;
    target.pick_lay2 = null;
    target.pick_lay1 = null;
    target.shop_tv1 = null;
    target.pick_lay3 = null;
    target.toolbar_back = null;
    target.shop_lay2 = null;
    target.shop_lay_zhu = null;
    target.man = null;
  }
}
