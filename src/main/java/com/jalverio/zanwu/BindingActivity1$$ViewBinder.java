/*
 * Connects BindingActivity1's annotated fields to views in the given source and sends clicks from
 * its four buttons to the activity's single onClick. bind must run before the activity touches
 * these fields, and unbind sets them back to null. Each debounced listener forwards the clicked
 * view, and onClick then branches on the view id.
 */
package com.jalverio.zanwu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Used by ButterKnife.bind for BindingActivity1. The generic bound gives each listener direct
 * access to target.onClick and the package-visible fields.
 */
public class BindingActivity1$$ViewBinder<T extends com.jalverio.zanwu.BindingActivity1> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is missing from the layout, so
    // every listed id must exist in layout_binding1.
    target.toolbar_title = finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'");
    // pick_isValid is both a field and a click target, so one lookup serves both.
    view = finder.findRequiredView(source, R.id.pick_isValid, "field 'pick_isValid' and method 'onClick'");
    target.pick_isValid = finder.castView(view, R.id.pick_isValid, "field 'pick_isValid'");
    // DebouncingOnClickListener ignores rapid repeat taps, so one tap sends one code request and
    // starts one timer.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The phone, both password fields, the code field and the area label are fields only, with no
    // listener.
    target.pick_phone = finder.castView(finder.findRequiredView(source, R.id.pick_phone, "field 'pick_phone'"), R.id.pick_phone, "field 'pick_phone'");
    target.pick_password = finder.castView(finder.findRequiredView(source, R.id.pick_password, "field 'pick_password'"), R.id.pick_password, "field 'pick_password'");
    target.pick_password1 = finder.castView(finder.findRequiredView(source, R.id.pick_password1, "field 'pick_password1'"), R.id.pick_password1, "field 'pick_password1'");
    target.pick_code = finder.castView(finder.findRequiredView(source, R.id.pick_code, "field 'pick_code'"), R.id.pick_code, "field 'pick_code'");
    target.accout_moblie = finder.castView(finder.findRequiredView(source, R.id.accout_moblie, "field 'accout_moblie'"), R.id.accout_moblie, "field 'accout_moblie'");
    // toolbar_back, pick_bt and accout_moblie_lay have no field and only get a listener that
    // forwards to onClick.
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pick_bt, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.accout_moblie_lay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the seven fields are nulled. The listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.toolbar_title = null;
    target.pick_isValid = null;
    target.pick_phone = null;
    target.pick_password = null;
    target.pick_password1 = null;
    target.pick_code = null;
    target.accout_moblie = null;
  }
}
