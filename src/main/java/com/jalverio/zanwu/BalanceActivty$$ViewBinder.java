/*
 * Binds the balance screen's views to the activity's fields and routes its clicks to the activity.
 * bind runs once per layout, after setContentView: each id is looked up, cast to the field's type
 * and stored. Seven ids get a click listener, and every listener forwards to target.onClick, so
 * one switch in the activity handles them all. unbind clears the fifteen stored fields so the
 * views are no longer held.
 */
package com.jalverio.zanwu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Implements ButterKnife's ViewBinder for the activity type T. ButterKnife.bind(this) in the
 * activity ends up calling bind on it.
 */
public class BalanceActivty$$ViewBinder<T extends com.jalverio.zanwu.BalanceActivty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each id that needs both a field and a listener, or only a listener.
    View view;
    // findRequiredView throws when the id is not in the inflated layout. The quoted text names the
    // field in that error. castView checks the view against the field's declared type.
    target.toolbar_title = finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'");
    // The id is looked up once here and used twice: it is stored in the field below and then given
    // a click listener.
    view = finder.findRequiredView(source, R.id.addaplipay_img, "field 'addaplipay_img' and method 'onClick'");
    target.addaplipay_img = finder.castView(view, R.id.addaplipay_img, "field 'addaplipay_img'");
    // ButterKnife's DebouncingOnClickListener lets only the first of several clicks arriving
    // together through, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.addaplipay_lay = finder.castView(finder.findRequiredView(source, R.id.addaplipay_lay, "field 'addaplipay_lay'"), R.id.addaplipay_lay, "field 'addaplipay_lay'");
    target.addallipay_codename = finder.castView(finder.findRequiredView(source, R.id.addallipay_codename, "field 'addallipay_codename'"), R.id.addallipay_codename, "field 'addallipay_codename'");
    target.bankname = finder.castView(finder.findRequiredView(source, R.id.bankname, "field 'bankname'"), R.id.bankname, "field 'bankname'");
    target.left = finder.castView(finder.findRequiredView(source, R.id.left, "field 'left'"), R.id.left, "field 'left'");
    target.hasDo = finder.castView(finder.findRequiredView(source, R.id.hasDo, "field 'hasDo'"), R.id.hasDo, "field 'hasDo'");
    target.addalipay_ed = finder.castView(finder.findRequiredView(source, R.id.addalipay_ed, "field 'addalipay_ed'"), R.id.addalipay_ed, "field 'addalipay_ed'");
    target.details_web = finder.castView(finder.findRequiredView(source, R.id.details_web, "field 'details_web'"), R.id.details_web, "field 'details_web'");
    target.banance_title = finder.castView(finder.findRequiredView(source, R.id.banance_title, "field 'banance_title'"), R.id.banance_title, "field 'banance_title'");
    target.bank_type = finder.castView(finder.findRequiredView(source, R.id.bank_type, "field 'bank_type'"), R.id.bank_type, "field 'bank_type'");
    view = finder.findRequiredView(source, R.id.bank_gt, "field 'bank_gt' and method 'onClick'");
    target.bank_gt = finder.castView(view, R.id.bank_gt, "field 'bank_gt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.geti_lay = finder.castView(finder.findRequiredView(source, R.id.geti_lay, "field 'geti_lay'"), R.id.geti_lay, "field 'geti_lay'");
    view = finder.findRequiredView(source, R.id.toolbar_title1, "field 'toolbar_title1' and method 'onClick'");
    target.toolbar_title1 = finder.castView(view, R.id.toolbar_title1, "field 'toolbar_title1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.balance_tv = finder.castView(finder.findRequiredView(source, R.id.balance_tv, "field 'balance_tv'"), R.id.balance_tv, "field 'balance_tv'");
    // toolbar_back, balance_xiugai, addalipay_bt and all_bt have no field. They are looked up only
    // to attach a listener.
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.balance_xiugai, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.addalipay_bt, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.all_bt, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the stored fields are cleared. The listeners stay on their views and still hold target.
    target.toolbar_title = null;
    target.addaplipay_img = null;
    target.addaplipay_lay = null;
    target.addallipay_codename = null;
    target.bankname = null;
    target.left = null;
    target.hasDo = null;
    target.addalipay_ed = null;
    target.details_web = null;
    target.banance_title = null;
    target.bank_type = null;
    target.bank_gt = null;
    target.geti_lay = null;
    target.toolbar_title1 = null;
    target.balance_tv = null;
  }
}
