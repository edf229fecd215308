/*
 * Binds GetiActivity's title and two status text fields to their views. It also sends clicks on
 * the back button and both pick rows to the activity's onClick through debouncing listeners.
 * unbind clears just the three text fields; the three clickable views are never stored in fields,
 * so nothing of theirs needs clearing.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class GetiActivity$$ViewBinder<T extends com.jalverio.zanwu.GetiActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    // Both status labels are bound whatever com_type is, though the activity later writes to only
    // one of them.
    view = finder.findRequiredView(source, R.id.setpassword_isWithdrawPassword, "field 'setpassword_isWithdrawPassword'");
    target.setpassword_isWithdrawPassword = (TextView) finder.castView(view, R.id.setpassword_isWithdrawPassword, "field 'setpassword_isWithdrawPassword'");
    view = finder.findRequiredView(source, R.id.setpassword_isWithdrawPassword1, "field 'setpassword_isWithdrawPassword1'");
    target.setpassword_isWithdrawPassword1 = (TextView) finder.castView(view, R.id.setpassword_isWithdrawPassword1, "field 'setpassword_isWithdrawPassword1'");
    // Views bound only for clicks are described by their method, which is what a lookup error
    // would name if the layout lacked them.
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.set_pick, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.set_pick1, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.toolbar_title = null;
    target.setpassword_isWithdrawPassword = null;
    target.setpassword_isWithdrawPassword1 = null;
  }
}
