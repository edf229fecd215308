/*
 * Connects the fragment's layout to its fields and click handler through Butter Knife. For each
 * id, bind looks up the view in the inflated root, casts it to the field's type and stores it on
 * the target. Sixteen ids also get a listener that passes the clicked view to target.onClick,
 * which then branches on the view's id. Five of those ids get only a listener and no field. unbind
 * clears the thirty stored fields and leaves the listeners on the views.
 */
package com.jalverio.zanwu.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalverio.zanwu.R;

/**
 * T is bounded by MeFragment, so a subclass of MeFragment can be bound by the same code. The
 * fields are written directly, so they must stay non-private and stay in this package.
 */
public class MeFragment$$ViewBinder<T extends MeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Both layouts that MeFragment.onCreateView may inflate, christmas_me and aaaa, go through this
   * one method. Each of them must therefore contain every id used here, or binding stops at the
   * first one it lacks.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description is only text for the error raised when the id is not found. It has no
    // effect on which view is found.
    view = finder.findRequiredView(source, R.id.me_mRecyclerList, "field 'me_mRecyclerList'");
    target.me_mRecyclerList = finder.castView(view, R.id.me_mRecyclerList, "field 'me_mRecyclerList'");
    view = finder.findRequiredView(source, R.id.me_name, "field 'me_name'");
    target.me_name = finder.castView(view, R.id.me_name, "field 'me_name'");
    // The same view is both stored in the field and given a click listener, so the description
    // names both uses. If this lookup fails, the error message says which of the two needed it.
    view = finder.findRequiredView(source, R.id.me_img, "field 'me_img' and method 'onClick'");
    target.me_img = finder.castView(view, R.id.me_img, "field 'me_img'");
    // Every listener forwards to the same target.onClick, and that method tells the sources apart
    // by view id. Butter Knife's debouncing listener drops a repeat click that arrives while an
    // earlier one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.me_message, "field 'me_message' and method 'onClick'");
    target.me_message = finder.castView(view, R.id.me_message, "field 'me_message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // me_message_lay is stored even though its clicks go through me_message. MeFragment later
    // attaches the unread-message badge to this layout.
    view = finder.findRequiredView(source, R.id.me_message_lay, "field 'me_message_lay'");
    target.me_message_lay = finder.castView(view, R.id.me_message_lay, "field 'me_message_lay'");
    view = finder.findRequiredView(source, R.id.me_vip, "field 'me_vip'");
    target.me_vip = finder.castView(view, R.id.me_vip, "field 'me_vip'");
    view = finder.findRequiredView(source, R.id.me_lay, "field 'me_lay'");
    target.me_lay = finder.castView(view, R.id.me_lay, "field 'me_lay'");
    view = finder.findRequiredView(source, R.id.me_heihuorren1, "field 'me_heihuorren1' and method 'onClick'");
    target.me_heihuorren1 = finder.castView(view, R.id.me_heihuorren1, "field 'me_heihuorren1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.me_cheng_tv, "field 'me_cheng_tv'");
    target.me_cheng_tv = finder.castView(view, R.id.me_cheng_tv, "field 'me_cheng_tv'");
    view = finder.findRequiredView(source, R.id.me_money_today, "field 'me_money_today'");
    target.me_money_today = finder.castView(view, R.id.me_money_today, "field 'me_money_today'");
    view = finder.findRequiredView(source, R.id.me_money_month, "field 'me_money_month'");
    target.me_money_month = finder.castView(view, R.id.me_money_month, "field 'me_money_month'");
    view = finder.findRequiredView(source, R.id.me_money_all, "field 'me_money_all'");
    target.me_money_all = finder.castView(view, R.id.me_money_all, "field 'me_money_all'");
    view = finder.findRequiredView(source, R.id.me_cheng_lay, "field 'me_cheng_lay' and method 'onClick'");
    target.me_cheng_lay = finder.castView(view, R.id.me_cheng_lay, "field 'me_cheng_lay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.me_money_lay, "field 'me_money_lay'");
    target.me_money_lay = finder.castView(view, R.id.me_money_lay, "field 'me_money_lay'");
    view = finder.findRequiredView(source, R.id.me_toplay, "field 'me_toplay'");
    target.me_toplay = finder.castView(view, R.id.me_toplay, "field 'me_toplay'");
    // The binding keeps the concrete SmartRefreshLayout type. MeFragment relies on that type to
    // register its refresh listener.
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.me_order_payment, "field 'me_order_payment' and method 'onClick'");
    target.me_order_payment = finder.castView(view, R.id.me_order_payment, "field 'me_order_payment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.me_shipments, "field 'me_shipments' and method 'onClick'");
    target.me_shipments = finder.castView(view, R.id.me_shipments, "field 'me_shipments'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.me_shipments1, "field 'me_shipments1' and method 'onClick'");
    target.me_shipments1 = finder.castView(view, R.id.me_shipments1, "field 'me_shipments1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.me_order_cancel, "field 'me_order_cancel' and method 'onClick'");
    target.me_order_cancel = finder.castView(view, R.id.me_order_cancel, "field 'me_order_cancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.banner1, "field 'banner1'");
    target.banner1 = finder.castView(view, R.id.banner1, "field 'banner1'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.flyt_container, "field 'flyt_container'");
    target.flyt_container = finder.castView(view, R.id.flyt_container, "field 'flyt_container'");
    // me_set is stored as well as clickable. MeFragment swaps its icon image while the page
    // scrolls.
    view = finder.findRequiredView(source, R.id.me_set, "field 'me_set' and method 'onClick'");
    target.me_set = finder.castView(view, R.id.me_set, "field 'me_set'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The seek bar is only stored here and gets no listener. MeFragment disables it and sets its
    // progress from server data.
    view = finder.findRequiredView(source, R.id.sekbar_zm, "field 'sekbar_zm'");
    target.sekbar_zm = finder.castView(view, R.id.sekbar_zm, "field 'sekbar_zm'");
    view = finder.findRequiredView(source, R.id.me_tv, "field 'me_tv'");
    target.me_tv = finder.castView(view, R.id.me_tv, "field 'me_tv'");
    view = finder.findRequiredView(source, R.id.me_yao, "field 'me_yao' and method 'onClick'");
    target.me_yao = finder.castView(view, R.id.me_yao, "field 'me_yao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_seek, "field 'home_seek'");
    target.home_seek = finder.castView(view, R.id.home_seek, "field 'home_seek'");
    view = finder.findRequiredView(source, R.id.me_lay1, "field 'me_lay1' and method 'onClick'");
    target.me_lay1 = finder.castView(view, R.id.me_lay1, "field 'me_lay1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.myscroll, "field 'myscroll'");
    target.myscroll = finder.castView(view, R.id.myscroll, "field 'myscroll'");
    // The ids from here to the end are bound for clicks only. No field holds them, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.me_income_lay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.me_money_monthlay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.me_myorder, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.me_order_all, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.me_complete, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * unbind nulls the same thirty fields that bind filled. Any fragment code that runs after this
   * and reads one of them will see null. The click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.me_mRecyclerList = null;
    target.me_name = null;
    target.me_img = null;
    target.me_message = null;
    target.me_message_lay = null;
    target.me_vip = null;
    target.me_lay = null;
    target.me_heihuorren1 = null;
    target.me_cheng_tv = null;
    target.me_money_today = null;
    target.me_money_month = null;
    target.me_money_all = null;
    target.me_cheng_lay = null;
    target.me_money_lay = null;
    target.me_toplay = null;
    target.refreshLayout = null;
    target.me_order_payment = null;
    target.me_shipments = null;
    target.me_shipments1 = null;
    target.me_order_cancel = null;
    target.banner1 = null;
    target.indicator = null;
    target.flyt_container = null;
    target.me_set = null;
    target.sekbar_zm = null;
    target.me_tv = null;
    target.me_yao = null;
    target.home_seek = null;
    target.me_lay1 = null;
    target.myscroll = null;
  }
}
