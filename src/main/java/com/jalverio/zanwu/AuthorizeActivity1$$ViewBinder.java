/*
 * Binds AuthorizeActivity1's WebView, title and top-button fields, and routes top_btn and
 * toolbar_back clicks to its onClick through debouncing listeners. unbind nulls the fields.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class AuthorizeActivity1$$ViewBinder<T extends AuthorizeActivity1> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description when the id is missing, so a layout
    // lacking any of these views fails at bind time.
    target.gamewebview_web = (WebView) finder.castView((View) finder.findRequiredView(source, R.id.gamewebview_web, "field 'gamewebview_web'"), R.id.gamewebview_web, "field 'gamewebview_web'");
    target.toolbar_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'");
    view = (View) finder.findRequiredView(source, R.id.top_btn, "field 'toTopBtn' and method 'onClick'");
    target.toTopBtn = (Button) finder.castView(view, R.id.top_btn, "field 'toTopBtn'");
    // The debouncing listener ignores a click that arrives before its posted reset, so rapid taps
    // run onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only field references are cleared; the listeners stay on the views.
    target.gamewebview_web = null;
    target.toolbar_title = null;
    target.toTopBtn = null;
  }
}
