/*
 * Connects SignActivity's @Bind fields and @OnClick handler to its views: bind fills
 * toolbar_title, dv and ceshi and routes taps on back, save and clear to target.onClick, and
 * unbind clears the three fields.
 */
package com.jalverio.zanwu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class SignActivity$$ViewBinder<T extends SignActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails when an id is absent and castView checks the type, so the bound views
    // must include all six ids used here.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.hand_draw_view, "field 'dv'");
    target.dv = finder.castView(view, R.id.hand_draw_view, "field 'dv'");
    view = finder.findRequiredView(source, R.id.ceshi, "field 'ceshi'");
    target.ceshi = finder.castView(view, R.id.ceshi, "field 'ceshi'");
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    // The debouncing listener filters out rapid repeat taps before forwarding, and onClick then
    // picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sign_save, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sign_clear, "method 'onClick'");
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
    // Only field references are cleared; the listeners set in bind stay on the views.
    target.toolbar_title = null;
    target.dv = null;
    target.ceshi = null;
  }
}
