/*
 * Connects each view field of a SkuDialog to its view in the dialog's layout, and sends five
 * clickable views to the dialog's single onClick handler. bind finds every view by resource id
 * through the Finder, casts it to the field's declared type and stores it on the target. unbind
 * sets the same fourteen fields back to null. Three of the clickable ids are looked up only to
 * attach a listener and have no field. bind must run after the dialog's content view is set,
 * because every lookup is a required one.
 */
package com.jalverio.zanwu.dialog.SKU;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalverio.zanwu.R;

/**
 * The type parameter lets one binder serve SkuDialog and any subclass of it, writing the
 * package-visible fields of the target directly.
 */
public class SkuDialog$$ViewBinder<T extends com.jalverio.zanwu.dialog.SKU.SkuDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.details_confim_mRecyclerList, "field 'details_confim_mRecyclerList'");
    target.details_confim_mRecyclerList = (RecyclerView) finder.castView(view, R.id.details_confim_mRecyclerList, "field 'details_confim_mRecyclerList'");
    view = finder.findRequiredView(source, R.id.dialog_details_confim_name, "field 'dialog_details_confim_name'");
    target.dialog_details_confim_name = (TextView) finder.castView(view, R.id.dialog_details_confim_name, "field 'dialog_details_confim_name'");
    // This view is both stored in a field and given a click listener, so the same View found here
    // is reused for setOnClickListener below.
    view = finder.findRequiredView(source, R.id.dialog_details_add_shop, "field 'dialog_details_add_shop' and method 'onClick'");
    target.dialog_details_add_shop = (Button) finder.castView(view, R.id.dialog_details_add_shop, "field 'dialog_details_add_shop'");
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // onClick tells the buttons apart by the id of the clicked view, so every listener passes
        // that view through unchanged.
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.dialog_details_que, "field 'dialog_details_que' and method 'onClick'");
    target.dialog_details_que = (Button) finder.castView(view, R.id.dialog_details_que, "field 'dialog_details_que'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.dialog_confim_img, "field 'dialog_confim_img'");
    target.dialog_confim_img = (ImageView) finder.castView(view, R.id.dialog_confim_img, "field 'dialog_confim_img'");
    view = finder.findRequiredView(source, R.id.dialog_confim_stockNum, "field 'dialog_confim_stockNum'");
    target.dialog_confim_stockNum = (TextView) finder.castView(view, R.id.dialog_confim_stockNum, "field 'dialog_confim_stockNum'");
    view = finder.findRequiredView(source, R.id.details_out_price, "field 'details_out_price'");
    target.details_out_price = (TextView) finder.castView(view, R.id.details_out_price, "field 'details_out_price'");
    view = finder.findRequiredView(source, R.id.dialog_confim_showprice, "field 'dialog_confim_showprice'");
    target.dialog_confim_showprice = (TextView) finder.castView(view, R.id.dialog_confim_showprice, "field 'dialog_confim_showprice'");
    view = finder.findRequiredView(source, R.id.dialog_confim_stockNum1, "field 'dialog_confim_stockNum1'");
    target.dialog_confim_stockNum1 = (TextView) finder.castView(view, R.id.dialog_confim_stockNum1, "field 'dialog_confim_stockNum1'");
    view = finder.findRequiredView(source, R.id.confim_tv, "field 'confim_tv'");
    target.confim_tv = (TextView) finder.castView(view, R.id.confim_tv, "field 'confim_tv'");
    view = finder.findRequiredView(source, R.id.comfim_lay, "field 'comfim_lay'");
    target.comfim_lay = (LinearLayout) finder.castView(view, R.id.comfim_lay, "field 'comfim_lay'");
    view = finder.findRequiredView(source, R.id.details_xian, "field 'details_xian'");
    target.details_xian = (TextView) finder.castView(view, R.id.details_xian, "field 'details_xian'");
    view = finder.findRequiredView(source, R.id.confim_num, "field 'confim_num'");
    target.confim_num = (EditText) finder.castView(view, R.id.confim_num, "field 'confim_num'");
    view = finder.findRequiredView(source, R.id.detsils_dialoglay, "field 'detsils_dialoglay'");
    target.detsils_dialoglay = (LinearLayout) finder.castView(view, R.id.detsils_dialoglay, "field 'detsils_dialoglay'");
    // The plus, minus and close views have no field; only their click is bound, and the local view
    // variable is reused for each of them.
    view = finder.findRequiredView(source, R.id.comfim_btjia, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.confim_btjian, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.confim_close, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.details_confim_mRecyclerList = null;
    target.dialog_details_confim_name = null;
    target.dialog_details_add_shop = null;
    target.dialog_details_que = null;
    target.dialog_confim_img = null;
    target.dialog_confim_stockNum = null;
    target.details_out_price = null;
    target.dialog_confim_showprice = null;
    target.dialog_confim_stockNum1 = null;
    target.confim_tv = null;
    target.comfim_lay = null;
    target.details_xian = null;
    target.confim_num = null;
    target.detsils_dialoglay = null;
  }
}
