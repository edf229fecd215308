/*
 * Connects the dialog's annotated fields to the views of its inflated layout, following
 * ButterKnife's ViewBinder contract. bind looks up each id as a required view, casts it to the
 * field's type and stores it on the target. For the four ids listed in onClick's @OnClick, it also
 * installs a debouncing listener that forwards to onClick. unbind clears the same seventeen
 * fields. ButterKnife.bind in onCreate triggers this, which is why that call has to come after
 * setContentView.
 */
package com.jalverio.zanwu.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalverio.zanwu.utils.zcountdownviewlib.CountDownView;

import com.jalverio.zanwu.R;

/**
 * The type parameter is bounded to DetalispinDialog. Because the binder is in the same package, it
 * can assign the dialog's package-private fields directly.
 */
public class DetalispinDialog$$ViewBinder<T extends com.jalverio.zanwu.dialog.DetalispinDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup fails binding when the id is absent from the layout, so every field here
    // must exist in dialog_detailspin_confim.
    view = finder.findRequiredView(source, R.id.details_confim_mRecyclerList, "field 'details_confim_mRecyclerList'");
    target.details_confim_mRecyclerList = finder.castView(view, R.id.details_confim_mRecyclerList, "field 'details_confim_mRecyclerList'");
    view = finder.findRequiredView(source, R.id.details_group_people, "field 'details_group_people'");
    target.details_group_people = finder.castView(view, R.id.details_group_people, "field 'details_group_people'");
    view = finder.findRequiredView(source, R.id.dialog_details_confim_name, "field 'dialog_details_confim_name'");
    target.dialog_details_confim_name = finder.castView(view, R.id.dialog_details_confim_name, "field 'dialog_details_confim_name'");
    // The description string names both the field and the method, so a binding failure points at
    // both.
    view = finder.findRequiredView(source, R.id.confim_btjian, "field 'confim_btjian' and method 'onClick'");
    target.confim_btjian = finder.castView(view, R.id.confim_btjian, "field 'confim_btjian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every click-enabled view forwards to the same onClick, which uses the view id to tell
        // them apart.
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
    view = finder.findRequiredView(source, R.id.confim_tv, "field 'confim_tv'");
    target.confim_tv = finder.castView(view, R.id.confim_tv, "field 'confim_tv'");
    view = finder.findRequiredView(source, R.id.dialog_confim_stockNum1, "field 'dialog_confim_stockNum1'");
    target.dialog_confim_stockNum1 = finder.castView(view, R.id.dialog_confim_stockNum1, "field 'dialog_confim_stockNum1'");
    // The confirm button is bound through the same path, so a double tap on it reaches shop() at
    // most once per debounce window.
    view = finder.findRequiredView(source, R.id.dialog_details_que, "field 'dialog_details_que' and method 'onClick'");
    target.dialog_details_que = finder.castView(view, R.id.dialog_details_que, "field 'dialog_details_que'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.comfim_lay, "field 'comfim_lay'");
    target.comfim_lay = finder.castView(view, R.id.comfim_lay, "field 'comfim_lay'");
    view = finder.findRequiredView(source, R.id.confim_snum, "field 'confim_snum'");
    target.confim_snum = finder.castView(view, R.id.confim_snum, "field 'confim_snum'");
    view = finder.findRequiredView(source, R.id.pin_comfig_lay, "field 'pin_comfig_lay'");
    target.pin_comfig_lay = finder.castView(view, R.id.pin_comfig_lay, "field 'pin_comfig_lay'");
    view = finder.findRequiredView(source, R.id.singleCountDownView, "field 'singleCountDownView'");
    target.singleCountDownView = finder.castView(view, R.id.singleCountDownView, "field 'singleCountDownView'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared. The click listeners stay attached to their views, and they
    // still call onClick, which reads those fields.
    target.details_confim_mRecyclerList = null;
    target.details_group_people = null;
    target.dialog_details_confim_name = null;
    target.confim_btjian = null;
    target.confim_num = null;
    target.comfim_btjia = null;
    target.confim_close = null;
    target.dialog_confim_img = null;
    target.dialog_confim_stockNum = null;
    target.dialog_confim_showprice = null;
    target.confim_tv = null;
    target.dialog_confim_stockNum1 = null;
    target.dialog_details_que = null;
    target.comfim_lay = null;
    target.confim_snum = null;
    target.pin_comfig_lay = null;
    target.singleCountDownView = null;
  }
}
