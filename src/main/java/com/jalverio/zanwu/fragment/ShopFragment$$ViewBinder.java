/*
 * Binds the views a ShopFragment needs from an inflated layout and clears those references again.
 * bind looks up each view by its R.id, casts it to the field's declared type and assigns it to the
 * target, and it attaches click listeners to subtitle and shopcart_see. unbind sets the same
 * eleven fields back to null.
 */
package com.jalverio.zanwu.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalverio.zanwu.R;
import com.jalverio.zanwu.widget.SuperExpandableListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopFragment$$ViewBinder<T extends ShopFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * ButterKnife's findRequiredView throws when the id is absent, and castView throws when the view
   * has another type. The quoted description names the field in that error. Of these views, only
   * subtitle and shopcart_see get a listener here. ShopFragment.initEvents adds the listeners for
   * all_checkBox, del_goods and go_pay.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.all_checkBox, "field 'cb_check_all'");
    target.cb_check_all = (CheckBox) finder.castView(view, R.id.all_checkBox, "field 'cb_check_all'");
    view = (View) finder.findRequiredView(source, R.id.listView, "field 'exListView'");
    target.exListView = (SuperExpandableListView) finder.castView(view, R.id.listView, "field 'exListView'");
    view = (View) finder.findRequiredView(source, R.id.total_price, "field 'tv_total_price'");
    target.tv_total_price = (TextView) finder.castView(view, R.id.total_price, "field 'tv_total_price'");
    view = (View) finder.findRequiredView(source, R.id.del_goods, "field 'tv_delete'");
    target.tv_delete = (TextView) finder.castView(view, R.id.del_goods, "field 'tv_delete'");
    view = (View) finder.findRequiredView(source, R.id.go_pay, "field 'tv_go_to_pay'");
    target.tv_go_to_pay = (TextView) finder.castView(view, R.id.go_pay, "field 'tv_go_to_pay'");
    view = (View) finder.findRequiredView(source, R.id.share_info, "field 'share_info'");
    target.share_info = (LinearLayout) finder.castView(view, R.id.share_info, "field 'share_info'");
    view = (View) finder.findRequiredView(source, R.id.order_info, "field 'order_info'");
    target.order_info = (LinearLayout) finder.castView(view, R.id.order_info, "field 'order_info'");
    // The description names both the field and onClick, because this one lookup serves the field
    // binding and the click binding.
    view = (View) finder.findRequiredView(source, R.id.subtitle, "field 'subtitle' and method 'onClick'");
    target.subtitle = (TextView) finder.castView(view, R.id.subtitle, "field 'subtitle'");
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, so a rapid double tap calls ShopFragment.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.shopcart_see, "field 'shopcart_see' and method 'onClick'");
    target.shopcart_see = (TextView) finder.castView(view, R.id.shopcart_see, "field 'shopcart_see'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.layout_empty_shopcart, "field 'layout_empty_shopcart'");
    target.layout_empty_shopcart = (LinearLayout) finder.castView(view, R.id.layout_empty_shopcart, "field 'layout_empty_shopcart'");
    view = (View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
  }

  /**
   * Only the field references are cleared here; the listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.cb_check_all = null;
    target.exListView = null;
    target.tv_total_price = null;
    target.tv_delete = null;
    target.tv_go_to_pay = null;
    target.share_info = null;
    target.order_info = null;
    target.subtitle = null;
    target.shopcart_see = null;
    target.layout_empty_shopcart = null;
    target.refreshLayout = null;
  }
}
