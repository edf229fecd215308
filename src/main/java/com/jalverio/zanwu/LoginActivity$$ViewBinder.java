/*
 * Wires LoginActivity's views when bind is called: it looks up the video view and the back icon by
 * id, casts them into the target's fields, and attaches debouncing click listeners to five views.
 * Each listener forwards to the target's single onClick, which picks the action by view id. bind
 * must run before those fields are used. unbind clears only the two fields and leaves the
 * listeners on the views.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalverio.zanwu.utils.CustomVideoView;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.videoview = (CustomVideoView) finder.castView((View) finder.findRequiredView(source, R.id.videoview, "field 'videoview'"), R.id.videoview, "field 'videoview'");
    View view;
    // The back icon is both a bound field and a click source, so the one looked-up view is cast
    // into the field and also given a listener. The description string names both uses in the
    // error that a missing view would report.
    view = (View) finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'onClick'");
    target.toolbar_back = (ImageView) finder.castView(view, R.id.toolbar_back, "field 'toolbar_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.login_fuwu, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.login_wx, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.login_zh, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.login_sj, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.videoview = null;
    target.toolbar_back = null;
  }
}
