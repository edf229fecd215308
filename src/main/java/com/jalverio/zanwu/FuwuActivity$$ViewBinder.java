/*
 * Connects FuwuActivity's web view, title and top-button fields to the views with matching ids. It
 * also sends clicks on the top button and the back button to the activity's onClick through
 * debouncing listeners. unbind clears only the three fields.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class FuwuActivity$$ViewBinder<T extends com.jalverio.zanwu.FuwuActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gamewebview_web, "field 'gamewebview_web'");
    target.gamewebview_web = (WebView) finder.castView(view, R.id.gamewebview_web, "field 'gamewebview_web'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    // The top button is looked up once and used both for its field and for its click listener, so
    // the description string names both uses for the lookup's error message.
    view = finder.findRequiredView(source, R.id.top_btn, "field 'toTopBtn' and method 'onClick'");
    target.toTopBtn = (Button) finder.castView(view, R.id.top_btn, "field 'toTopBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button gets a listener but no field, which is why unbind has nothing to clear for
    // it.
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
    target.toTopBtn = null;
  }
}
