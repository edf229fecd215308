/*
 * Connects SetNickActivity's title and nickname views to its fields, and routes clicks from
 * toolbar_back and setnick_bt into its onClick, each through a DebouncingOnClickListener that
 * suppresses rapid repeat clicks. Every lookup is required, so layout_setnick must hold all four
 * ids or binding fails.
 */
package com.jalverio.zanwu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class SetNickActivity$$ViewBinder<T extends com.jalverio.zanwu.SetNickActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    // Bound as a TextView; the activity only reads and sets its text.
    view = finder.findRequiredView(source, R.id.setnick_name, "field 'setnick_name'");
    target.setnick_name = finder.castView(view, R.id.setnick_name, "field 'setnick_name'");
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.setnick_bt, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only field references are nulled; the listeners remain on the views.
   */
  @Override public void unbind(T target) {
    target.toolbar_title = null;
    target.setnick_name = null;
  }
}
