/*
 * Binds KefuFragment's pager, tab layout, info container and toolbar title to views found in the
 * given source, and hooks the toolbar back button to its onClick. unbind only clears the four
 * fields.
 */
package com.jalverio.zanwu.fragment.Kefu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalverio.zanwu.R;

public class KefuFragment$$ViewBinder<T extends KefuFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so if the layout lacks one of these ids, binding fails with a
    // message naming the field. castView checks each view against the field's type.
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.info, "field 'info'");
    target.info = finder.castView(view, R.id.info, "field 'info'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    // The back button forwards to target.onClick through a debouncing listener, so a second tap
    // that arrives before the first is handled is dropped.
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The click listener set in bind stays on the back button; only the field references are
    // cleared.
    target.viewPager = null;
    target.tabLayout = null;
    target.info = null;
    target.toolbar_title = null;
  }
}
