/*
 * Connects the account edit screen's layout to AddAplipayDActivity. bind stores the title, name
 * and account-number views in the activity's fields. It forwards taps on the submit and back
 * buttons to onClick through listeners that drop rapid repeats.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class AddAplipayDActivity$$ViewBinder<T extends AddAplipayDActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.alipay_name, "field 'alipay_name'");
    target.alipay_name = finder.castView(view, R.id.alipay_name, "field 'alipay_name'");
    view = finder.findRequiredView(source, R.id.aliipay_code, "field 'aliipay_code'");
    target.aliipay_code = finder.castView(view, R.id.aliipay_code, "field 'aliipay_code'");
    // addalipay_bt and toolbar_back have no field and are looked up only to attach the click
    // forwarder.
    view = finder.findRequiredView(source, R.id.addalipay_bt, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the three fields are cleared. The listeners remain on their views.
    target.toolbar_title = null;
    target.alipay_name = null;
    target.aliipay_code = null;
  }
}
