/*
 * Sets PickSuccees2Activity's title, order and home fields from source and forwards clicks on the
 * order, home and back views to its onClick; unbind clears the three fields.
 */
package com.jalverio.zanwu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class PickSuccees2Activity$$ViewBinder<T extends PickSuccees2Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.toolbar_title = finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'");
    // findRequiredView fails on a missing id, so the layout must hold toolbar_title,
    // picksuccees_dingdan, picksuccees_home and toolbar_back.
    view = (View) finder.findRequiredView(source, R.id.picksuccees_dingdan, "field 'picksuccees_dingdan' and method 'onClick'");
    target.picksuccees_dingdan = finder.castView(view, R.id.picksuccees_dingdan, "field 'picksuccees_dingdan'");
    // The debouncing listener lets only the first of two quick taps reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.picksuccees_home, "field 'picksuccees_home' and method 'onClick'");
    target.picksuccees_home = finder.castView(view, R.id.picksuccees_home, "field 'picksuccees_home'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button gets a click listener but no field.
    view = (View) finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The listeners attached in bind remain after these fields are set to null.
   */
  @Override public void unbind(T target) {
    target.toolbar_title = null;
    target.picksuccees_dingdan = null;
    target.picksuccees_home = null;
  }
}
