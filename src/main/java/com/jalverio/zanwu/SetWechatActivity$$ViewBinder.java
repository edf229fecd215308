/*
 * Butter Knife binder for SetWechatActivity. It looks up the title and the input by id and casts
 * them into the activity's fields. It also routes taps on the back and submit buttons, through
 * debouncing listeners, to the activity's single onClick, which tells them apart by id. unbind
 * only clears the two view fields.
 */
package com.jalverio.zanwu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class SetWechatActivity$$ViewBinder<T extends SetWechatActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not in the inflated layout, so binding has to run
    // after setContentView.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.setwei_name, "field 'setwei_name'");
    target.setwei_name = finder.castView(view, R.id.setwei_name, "field 'setwei_name'");
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.setweixin_bt, "method 'onClick'");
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
    target.toolbar_title = null;
    target.setwei_name = null;
  }
}
