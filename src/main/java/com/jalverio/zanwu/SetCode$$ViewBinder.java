/*
 * Connects SetCode's views to its fields and its click handler. toolbar_title and setcode_img are
 * looked up and cast into the target's fields, and setcode_img, toolbar_back and setcode_bt all
 * forward clicks to the single onClick, which branches on the view id. Each listener is a
 * DebouncingOnClickListener, so rapid repeat clicks are suppressed.
 */
package com.jalverio.zanwu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class SetCode$$ViewBinder<T extends com.jalverio.zanwu.SetCode>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    // setcode_img is both a bound field and a click source, so one lookup serves both.
    view = finder.findRequiredView(source, R.id.setcode_img, "field 'setcode_img' and method 'onClick'");
    target.setcode_img = finder.castView(view, R.id.setcode_img, "field 'setcode_img'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.setcode_bt, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the two field references are cleared; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.toolbar_title = null;
    target.setcode_img = null;
  }
}
