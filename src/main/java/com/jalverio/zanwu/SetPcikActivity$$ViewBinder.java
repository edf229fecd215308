/*
 * Connects SetPcikActivity's six views to its fields and attaches DebouncingOnClickListeners to
 * pick_isValid, toolbar_back and pick_bt, all forwarding to the one onClick, which branches on the
 * view id. pick_isValid is both bound and clickable, so a single lookup fills the field and gets
 * the listener. Every lookup is required, so layout_pickpassword must contain all of these ids or
 * binding fails inside onCreate.
 */
package com.jalverio.zanwu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class SetPcikActivity$$ViewBinder<T extends com.jalverio.zanwu.SetPcikActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    // This lookup's description names both the field and the method because the view serves both
    // roles.
    view = finder.findRequiredView(source, R.id.pick_isValid, "field 'pick_isValid' and method 'onClick'");
    target.pick_isValid = finder.castView(view, R.id.pick_isValid, "field 'pick_isValid'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // pick_phone is only displayed and read back; the activity never edits it as input.
    view = finder.findRequiredView(source, R.id.pick_phone, "field 'pick_phone'");
    target.pick_phone = finder.castView(view, R.id.pick_phone, "field 'pick_phone'");
    view = finder.findRequiredView(source, R.id.pick_password, "field 'pick_password'");
    target.pick_password = finder.castView(view, R.id.pick_password, "field 'pick_password'");
    view = finder.findRequiredView(source, R.id.pick_password1, "field 'pick_password1'");
    target.pick_password1 = finder.castView(view, R.id.pick_password1, "field 'pick_password1'");
    view = finder.findRequiredView(source, R.id.pick_code, "field 'pick_code'");
    target.pick_code = finder.castView(view, R.id.pick_code, "field 'pick_code'");
    // toolbar_back and pick_bt are not stored in fields; they only get listeners.
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pick_bt, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * All six field references are nulled, but the listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.toolbar_title = null;
    target.pick_isValid = null;
    target.pick_phone = null;
    target.pick_password = null;
    target.pick_password1 = null;
    target.pick_code = null;
  }
}
