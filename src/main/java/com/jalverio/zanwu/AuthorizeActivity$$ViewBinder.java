/*
 * Binds AuthorizeActivity's annotated fields to the views in its layout and routes top_btn,
 * toolbar_back and contract_next clicks to its onClick. bind needs the layout already set; unbind
 * clears the fields again.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class AuthorizeActivity$$ViewBinder<T extends AuthorizeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception quoting the given description when the id is
    // absent, and castView does the same when the view has another type.
    target.gamewebview_web = (WebView) finder.castView((View) finder.findRequiredView(source, R.id.gamewebview_web, "field 'gamewebview_web'"), R.id.gamewebview_web, "field 'gamewebview_web'");
    target.toolbar_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'");
    view = (View) finder.findRequiredView(source, R.id.top_btn, "field 'toTopBtn' and method 'onClick'");
    target.toTopBtn = (Button) finder.castView(view, R.id.top_btn, "field 'toTopBtn'");
    // The debouncing listener ignores clicks that arrive before its posted reset runs, so rapid
    // repeated taps run onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.author_lay = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.author_lay, "field 'author_lay'"), R.id.author_lay, "field 'author_lay'");
    view = (View) finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.contract_next, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners stay on the views.
    target.gamewebview_web = null;
    target.toolbar_title = null;
    target.toTopBtn = null;
    target.author_lay = null;
  }
}
