/*
 * Butter Knife binder for Setpassword. It finds the title and the two status labels by id and
 * assigns them to the activity's fields. It then attaches debounced click listeners to the back
 * button and the two password rows, and all three forward the clicked view to onClick. unbind
 * clears the three view fields.
 */
package com.jalverio.zanwu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class Setpassword$$ViewBinder<T extends Setpassword> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    // The description string names the field in the error raised when the view is missing or has
    // the wrong type.
    view = finder.findRequiredView(source, R.id.setpassword_isWithdrawPassword, "field 'setpassword_isWithdrawPassword'");
    target.setpassword_isWithdrawPassword = finder.castView(view, R.id.setpassword_isWithdrawPassword, "field 'setpassword_isWithdrawPassword'");
    view = finder.findRequiredView(source, R.id.setpassword_isPassword, "field 'setpassword_isPassword'");
    target.setpassword_isPassword = finder.castView(view, R.id.setpassword_isPassword, "field 'setpassword_isPassword'");
    // Each listener passes the clicked view on unchanged, so onClick's switch on its id decides
    // the action. DebouncingOnClickListener holds back rapid repeat taps, so one burst of taps
    // starts SetPcikActivity only once.
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.set_pick, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.set_pick1, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // After unbind these fields are null, so ifgone must not run again until bind has run.
    target.toolbar_title = null;
    target.setpassword_isWithdrawPassword = null;
    target.setpassword_isPassword = null;
  }
}
