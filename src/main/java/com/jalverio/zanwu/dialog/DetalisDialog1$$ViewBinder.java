/*
 * Connects DetalisDialog1's annotated fields and its click handler to the views of the inflated
 * layout. bind looks up each id in source through the ButterKnife finder, casts the view to the
 * field's declared type and stores it on the target. For the five clickable ids it also installs a
 * listener that forwards to the target's single onClick, which then tells the buttons apart by
 * view id. unbind only clears the fields again and leaves those listeners on the views.
 */
package com.jalverio.zanwu.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalverio.zanwu.R;

/**
 * T is bounded by DetalisDialog1 so bind can write the target's package-private fields directly,
 * which ties this class to the dialog's package.
 */
public class DetalisDialog1$$ViewBinder<T extends com.jalverio.zanwu.dialog.DetalisDialog1> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local view is reused for every lookup, so each find, cast and optional listener step
    // must finish before the next lookup overwrites it.
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field in that failure. A layout missing any of these ids therefore stops bind at that id.
    view = finder.findRequiredView(source, R.id.details_confim_mRecyclerList, "field 'details_confim_mRecyclerList'");
    target.details_confim_mRecyclerList = finder.castView(view, R.id.details_confim_mRecyclerList, "field 'details_confim_mRecyclerList'");
    view = finder.findRequiredView(source, R.id.dialog_details_confim_name, "field 'dialog_details_confim_name'");
    target.dialog_details_confim_name = finder.castView(view, R.id.dialog_details_confim_name, "field 'dialog_details_confim_name'");
    // The description names both the field and onClick because this id feeds both bindings, so the
    // text shown on failure covers either use.
    view = finder.findRequiredView(source, R.id.confim_btjian, "field 'confim_btjian' and method 'onClick'");
    target.confim_btjian = finder.castView(view, R.id.confim_btjian, "field 'confim_btjian'");
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // pending, then hands the tapped view to onClick. The same pattern repeats for every clickable
    // id below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.confim_num, "field 'confim_num'");
    target.confim_num = finder.castView(view, R.id.confim_num, "field 'confim_num'");
    view = finder.findRequiredView(source, R.id.comfim_btjia, "field 'comfim_btjia' and method 'onClick'");
    target.comfim_btjia = finder.castView(view, R.id.comfim_btjia, "field 'comfim_btjia'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.confim_close, "field 'confim_close' and method 'onClick'");
    target.confim_close = finder.castView(view, R.id.confim_close, "field 'confim_close'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.dialog_confim_img, "field 'dialog_confim_img'");
    target.dialog_confim_img = finder.castView(view, R.id.dialog_confim_img, "field 'dialog_confim_img'");
    view = finder.findRequiredView(source, R.id.dialog_confim_stockNum, "field 'dialog_confim_stockNum'");
    target.dialog_confim_stockNum = finder.castView(view, R.id.dialog_confim_stockNum, "field 'dialog_confim_stockNum'");
    view = finder.findRequiredView(source, R.id.dialog_confim_showprice, "field 'dialog_confim_showprice'");
    target.dialog_confim_showprice = finder.castView(view, R.id.dialog_confim_showprice, "field 'dialog_confim_showprice'");
    view = finder.findRequiredView(source, R.id.dialog_details_add_shop, "field 'dialog_details_add_shop' and method 'onClick'");
    target.dialog_details_add_shop = finder.castView(view, R.id.dialog_details_add_shop, "field 'dialog_details_add_shop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.confim_tv, "field 'confim_tv'");
    target.confim_tv = finder.castView(view, R.id.confim_tv, "field 'confim_tv'");
    view = finder.findRequiredView(source, R.id.dialog_confim_stockNum1, "field 'dialog_confim_stockNum1'");
    target.dialog_confim_stockNum1 = finder.castView(view, R.id.dialog_confim_stockNum1, "field 'dialog_confim_stockNum1'");
    view = finder.findRequiredView(source, R.id.dialog_details_que, "field 'dialog_details_que' and method 'onClick'");
    target.dialog_details_que = finder.castView(view, R.id.dialog_details_que, "field 'dialog_details_que'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.confim_lay1, "field 'confim_lay1'");
    target.confim_lay1 = finder.castView(view, R.id.confim_lay1, "field 'confim_lay1'");
    view = finder.findRequiredView(source, R.id.comfim_lay, "field 'comfim_lay'");
    target.comfim_lay = finder.castView(view, R.id.comfim_lay, "field 'comfim_lay'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here. The click listeners set in bind stay on the
    // views and still call into target.
    target.details_confim_mRecyclerList = null;
    target.dialog_details_confim_name = null;
    target.confim_btjian = null;
    target.confim_num = null;
    target.comfim_btjia = null;
    target.confim_close = null;
    target.dialog_confim_img = null;
    target.dialog_confim_stockNum = null;
    target.dialog_confim_showprice = null;
    target.dialog_details_add_shop = null;
    target.confim_tv = null;
    target.dialog_confim_stockNum1 = null;
    target.dialog_details_que = null;
    target.confim_lay1 = null;
    target.comfim_lay = null;
  }
}
