/*
 * Connects PaysuuccseActivity to its layout. bind stores the title, paysucced_back and pay_lay
 * views in their fields, and attaches a DebouncingOnClickListener to paysucced_back and
 * toolbar_back that forwards to onClick. unbind clears the three fields.
 */
package com.jalverio.zanwu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class PaysuuccseActivity$$ViewBinder<T extends PaysuuccseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.paysucced_back, "field 'paysucced_back' and method 'onClick'");
    target.paysucced_back = finder.castView(view, R.id.paysucced_back, "field 'paysucced_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pay_lay, "field 'pay_lay'");
    target.pay_lay = finder.castView(view, R.id.pay_lay, "field 'pay_lay'");
    // toolbar_back has no field and only receives the click forwarder.
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Leaves the click listeners on the views and drops only the field references.
   */
  @Override public void unbind(T target) {
    target.toolbar_title = null;
    target.paysucced_back = null;
    target.pay_lay = null;
  }
}
