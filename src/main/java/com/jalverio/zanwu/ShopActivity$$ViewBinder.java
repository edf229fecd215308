/*
 * ButterKnife view binder for ShopActivity. bind looks up each annotated view by id in source and
 * casts it into the matching activity field. For clickable ids it also attaches a
 * DebouncingOnClickListener that forwards to ShopActivity.onClick. A missing view makes
 * findRequiredView fail with the given field or method description, so every id listed must exist
 * in the layout. unbind clears the field references once the views are no longer needed.
 */
package com.jalverio.zanwu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ShopActivity$$ViewBinder<T extends com.jalverio.zanwu.ShopActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.refreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
    target.listView = finder.castView((View) finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
    View view;
    // all_checkBox is both a field and a click source, so the same view is cast into cb_check_all
    // and given the listener.
    view = finder.findRequiredView(source, R.id.all_checkBox, "field 'cb_check_all' and method 'onClick'");
    target.cb_check_all = finder.castView(view, R.id.all_checkBox, "field 'cb_check_all'");
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables, so a quick
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_total_price = finder.castView((View) finder.findRequiredView(source, R.id.total_price, "field 'tv_total_price'"), R.id.total_price, "field 'tv_total_price'");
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
    target.share_info = finder.castView((View) finder.findRequiredView(source, R.id.share_info, "field 'share_info'"), R.id.share_info, "field 'share_info'");
    target.order_info = finder.castView((View) finder.findRequiredView(source, R.id.order_info, "field 'order_info'"), R.id.order_info, "field 'order_info'");
    target.layout_empty_shopcart = finder.castView((View) finder.findRequiredView(source, R.id.layout_empty_shopcart, "field 'layout_empty_shopcart'"), R.id.layout_empty_shopcart, "field 'layout_empty_shopcart'");
    target.shop_lay = finder.castView((View) finder.findRequiredView(source, R.id.shop_lay, "field 'shop_lay'"), R.id.shop_lay, "field 'shop_lay'");
    target.shop_bottom = finder.castView((View) finder.findRequiredView(source, R.id.shop_bottom, "field 'shop_bottom'"), R.id.shop_bottom, "field 'shop_bottom'");
    view = finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'onClick'");
    target.toolbar_back = finder.castView(view, R.id.toolbar_back, "field 'toolbar_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPtrframe = finder.castView((View) finder.findRequiredView(source, R.id.mPtrframe, "field 'mPtrframe'"), R.id.mPtrframe, "field 'mPtrframe'");
    // pick_lay's click opens an address or city picker through onClick, whose result comes back in
    // onActivityResult.
    view = finder.findRequiredView(source, R.id.pick_lay, "field 'pick_lay' and method 'onClick'");
    target.pick_lay = finder.castView(view, R.id.pick_lay, "field 'pick_lay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shop_tv = finder.castView((View) finder.findRequiredView(source, R.id.shop_tv, "field 'shop_tv'"), R.id.shop_tv, "field 'shop_tv'");
    target.pick_tv = finder.castView((View) finder.findRequiredView(source, R.id.pick_tv, "field 'pick_tv'"), R.id.pick_tv, "field 'pick_tv'");
    target.pick_lay2 = finder.castView((View) finder.findRequiredView(source, R.id.pick_lay2, "field 'pick_lay2'"), R.id.pick_lay2, "field 'pick_lay2'");
    target.pick_lay1 = finder.castView((View) finder.findRequiredView(source, R.id.pick_lay1, "field 'pick_lay1'"), R.id.pick_lay1, "field 'pick_lay1'");
    target.shop_tv1 = finder.castView((View) finder.findRequiredView(source, R.id.shop_tv1, "field 'shop_tv1'"), R.id.shop_tv1, "field 'shop_tv1'");
    target.pick_lay3 = finder.castView((View) finder.findRequiredView(source, R.id.pick_lay3, "field 'pick_lay3'"), R.id.pick_lay3, "field 'pick_lay3'");
    target.shop_lay2 = finder.castView((View) finder.findRequiredView(source, R.id.shop_lay2, "field 'shop_lay2'"), R.id.shop_lay2, "field 'shop_lay2'");
    target.man = finder.castView((View) finder.findRequiredView(source, R.id.man, "field 'man'"), R.id.man, "field 'man'");
    target.shop_lay_zhu = finder.castView((View) finder.findRequiredView(source, R.id.shop_lay_zhu, "field 'shop_lay_zhu'"), R.id.shop_lay_zhu, "field 'shop_lay_zhu'");
    // These four ids have no field, only a click listener; onClick's switch tells them apart by
    // view id.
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
    target.toolbar_back = null;
    target.mPtrframe = null;
    target.pick_lay = null;
    target.shop_tv = null;
    target.pick_tv = null;
    target.pick_lay2 = null;
    target.pick_lay1 = null;
    target.shop_tv1 = null;
    target.pick_lay3 = null;
    target.shop_lay2 = null;
    target.man = null;
    target.shop_lay_zhu = null;
  }
}
