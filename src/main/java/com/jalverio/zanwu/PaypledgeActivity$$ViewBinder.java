/*
 * Connects PaypledgeActivity to its layout. bind looks up each required view by id, stores it in
 * the matching field and gives the three clickable views a DebouncingOnClickListener that forwards
 * to the activity's onClick. unbind clears only the fields.
 */
package com.jalverio.zanwu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class PaypledgeActivity$$ViewBinder<T extends PaypledgeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    // paypledge_text is both a field and a click target, so the same looked-up view receives a
    // listener.
    view = finder.findRequiredView(source, R.id.paypledge_text, "field 'paypledge_text' and method 'onClick'");
    target.paypledge_text = finder.castView(view, R.id.paypledge_text, "field 'paypledge_text'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dialog_stock_moneyGoods, "field 'dialog_stock_moneyGoods'");
    target.dialog_stock_moneyGoods = finder.castView(view, R.id.dialog_stock_moneyGoods, "field 'dialog_stock_moneyGoods'");
    view = finder.findRequiredView(source, R.id.dialog_stock_moneyGoods_lay, "field 'dialog_stock_moneyGoods_lay'");
    target.dialog_stock_moneyGoods_lay = finder.castView(view, R.id.dialog_stock_moneyGoods_lay, "field 'dialog_stock_moneyGoods_lay'");
    view = finder.findRequiredView(source, R.id.slideSwitch1, "field 'slideSwitch'");
    target.slideSwitch = finder.castView(view, R.id.slideSwitch1, "field 'slideSwitch'");
    // toolbar_back and paypledge_queren have no field; they only receive the click forwarder.
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.paypledge_queren, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The click listeners stay attached to the views; only the activity's references are dropped.
   */
  @Override public void unbind(T target) {
    target.toolbar_title = null;
    target.paypledge_text = null;
    target.dialog_stock_moneyGoods = null;
    target.dialog_stock_moneyGoods_lay = null;
    target.slideSwitch = null;
  }
}
