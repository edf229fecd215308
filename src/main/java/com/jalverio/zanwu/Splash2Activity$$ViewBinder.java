/*
 * Binds Splash2Activity's views: in_viewpager, bt_next, in_ll, iv_light_dots and tv_number are
 * found and cast into the target's fields. bt_next and tv_number get debounced click listeners
 * that both call onClick, which starts MainActivity.
 */
package com.jalverio.zanwu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class Splash2Activity$$ViewBinder<T extends Splash2Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if an id is absent, so the bound views must include all five; in_ll
    // is stored in the field mIn_ll.
    view = finder.findRequiredView(source, R.id.in_viewpager, "field 'in_viewpager'");
    target.in_viewpager = finder.castView(view, R.id.in_viewpager, "field 'in_viewpager'");
    view = finder.findRequiredView(source, R.id.bt_next, "field 'bt_next' and method 'onClick'");
    target.bt_next = finder.castView(view, R.id.bt_next, "field 'bt_next'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.in_ll, "field 'mIn_ll'");
    target.mIn_ll = finder.castView(view, R.id.in_ll, "field 'mIn_ll'");
    view = finder.findRequiredView(source, R.id.iv_light_dots, "field 'iv_light_dots'");
    target.iv_light_dots = finder.castView(view, R.id.iv_light_dots, "field 'iv_light_dots'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tv_number' and method 'onClick'");
    target.tv_number = finder.castView(view, R.id.tv_number, "field 'tv_number'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.in_viewpager = null;
    target.bt_next = null;
    target.mIn_ll = null;
    target.iv_light_dots = null;
    target.tv_number = null;
  }
}
