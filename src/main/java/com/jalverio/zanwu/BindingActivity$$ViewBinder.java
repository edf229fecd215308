/*
 * Wires BindingActivity's annotated fields to views in the given source and routes every annotated
 * button's clicks to the activity's single onClick. bind must run before the fields are used, and
 * unbind clears them. Each listener passes the clicked view to onClick, which chooses its action
 * by view id.
 */
package com.jalverio.zanwu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Looked up by ButterKnife.bind for BindingActivity. The generic bound lets each listener call
 * target.onClick directly.
 */
public class BindingActivity$$ViewBinder<T extends com.jalverio.zanwu.BindingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same view fills the login_isValid field and also gets a click listener. findRequiredView
    // fails with the given description if the layout lacks the id.
    view = finder.findRequiredView(source, R.id.login_isValid, "field 'login_isValid' and method 'onClick'");
    target.login_isValid = finder.castView(view, R.id.login_isValid, "field 'login_isValid'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not send two
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are fields only and get no click listener.
    target.phone = finder.castView(finder.findRequiredView(source, R.id.phone, "field 'phone'"), R.id.phone, "field 'phone'");
    target.login_code = finder.castView(finder.findRequiredView(source, R.id.login_code, "field 'login_code'"), R.id.login_code, "field 'login_code'");
    target.toolbar_title = finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'");
    target.accout_moblie = finder.castView(finder.findRequiredView(source, R.id.accout_moblie, "field 'accout_moblie'"), R.id.accout_moblie, "field 'accout_moblie'");
    // Buttons with no field only get a listener that forwards to onClick.
    view = finder.findRequiredView(source, R.id.loadingBtn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_fuwu, "method 'onClick'");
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
   * Only the fields are cleared. The click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.login_isValid = null;
    target.phone = null;
    target.login_code = null;
    target.toolbar_title = null;
    target.accout_moblie = null;
  }
}
