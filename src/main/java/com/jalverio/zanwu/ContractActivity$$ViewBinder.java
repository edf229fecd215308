/*
 * Wires ContractActivity's views for ButterKnife. bind finds each required view by id in the
 * inflated layout, casts it into the matching field, and attaches click listeners that all route
 * to the activity's single onClick. It must run after setContentView, which ButterKnife.bind(this)
 * in onCreate guarantees; unbind clears the view fields but leaves the listeners on the views.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ContractActivity$$ViewBinder<T extends ContractActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the field when the layout lacks the id, so a
    // renamed id fails at bind time.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.top_btn, "field 'toTopBtn' and method 'onClick'");
    target.toTopBtn = (Button) finder.castView(view, R.id.top_btn, "field 'toTopBtn'");
    // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
    // clicks, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gamewebview_web, "field 'gamewebview_web'");
    target.gamewebview_web = (WebView) finder.castView(view, R.id.gamewebview_web, "field 'gamewebview_web'");
    // toolbar_back and contract_next are click targets only and have no field.
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.contract_next, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.toolbar_title = null;
    target.toTopBtn = null;
    target.gamewebview_web = null;
  }
}
