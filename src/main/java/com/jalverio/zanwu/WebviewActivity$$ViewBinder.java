/*
 * Connects WebviewActivity's views to its fields. bind looks up the WebView and the title by ID,
 * failing if the layout lacks one, and casts them into the target's fields. It also sends
 * toolbar_back clicks to onClick through a debouncing listener that ignores rapid repeat taps.
 * unbind clears the two fields.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class WebviewActivity$$ViewBinder<T extends WebviewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gamewebview_web, "field 'gamewebview_web'");
    target.gamewebview_web = finder.castView(view, R.id.gamewebview_web, "field 'gamewebview_web'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.gamewebview_web = null;
    target.toolbar_title = null;
  }
}
