/*
 * Connects WithdrawSuActivity's five text views to its fields by ID. Clicks on paysucced_back and
 * toolbar_back go to its onClick through debouncing listeners. unbind clears the fields but leaves
 * the listeners in place.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class WithdrawSuActivity$$ViewBinder<T extends WithdrawSuActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    // paysucced_back is both a field and a click target. Its listener is set on view before that
    // variable is reused for tishi, so moving the setOnClickListener call below the next lookup
    // would attach it to the wrong view.
    view = finder.findRequiredView(source, R.id.paysucced_back, "field 'paysucced_back' and method 'onClick'");
    target.paysucced_back = finder.castView(view, R.id.paysucced_back, "field 'paysucced_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tishi, "field 'tishi'");
    target.tishi = finder.castView(view, R.id.tishi, "field 'tishi'");
    view = finder.findRequiredView(source, R.id.tishi1, "field 'tishi1'");
    target.tishi1 = finder.castView(view, R.id.tishi1, "field 'tishi1'");
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = finder.castView(view, R.id.money, "field 'money'");
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.toolbar_title = null;
    target.paysucced_back = null;
    target.tishi = null;
    target.tishi1 = null;
    target.money = null;
  }
}
