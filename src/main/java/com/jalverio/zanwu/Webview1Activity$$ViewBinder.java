/*
 * Connects a Webview1Activity instance to its views. bind finds each required view by id in
 * source, casts it to the type of the matching field, and stores it in the target. It also gives
 * the share image and the back button debouncing listeners that forward taps to target.onClick.
 * unbind clears the six stored fields. The back button is only wired and never stored, so it has
 * nothing to clear.
 */
package com.jalverio.zanwu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class Webview1Activity$$ViewBinder<T extends Webview1Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gamewebview_web, "field 'gamewebview_web'");
    target.gamewebview_web = finder.castView(view, R.id.gamewebview_web, "field 'gamewebview_web'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.web_name, "field 'web_name'");
    target.web_name = finder.castView(view, R.id.web_name, "field 'web_name'");
    view = finder.findRequiredView(source, R.id.web_time, "field 'web_time'");
    target.web_time = finder.castView(view, R.id.web_time, "field 'web_time'");
    view = finder.findRequiredView(source, R.id.web_tv, "field 'web_tv'");
    target.web_tv = finder.castView(view, R.id.web_tv, "field 'web_tv'");
    // title2_img is both stored and wired, so one lookup serves the field and the listener. If the
    // id is missing, the failure description names both uses.
    view = finder.findRequiredView(source, R.id.title2_img, "field 'title2_img' and method 'onClick'");
    target.title2_img = finder.castView(view, R.id.title2_img, "field 'title2_img'");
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
  }

  @Override
  public void unbind(T target) {
    target.gamewebview_web = null;
    target.toolbar_title = null;
    target.web_name = null;
    target.web_time = null;
    target.web_tv = null;
    target.title2_img = null;
  }
}
