/*
 * Wires SucceesActivity1's bound fields and its click handler. bind looks up each id in the
 * source, casts the view into the matching field and, for the clickable ids, attaches a listener
 * that forwards the tapped view to target.onClick. unbind clears the fields afterwards so the
 * activity no longer holds its views.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class SucceesActivity1$$ViewBinder<T extends SucceesActivity1>
    implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so every id here
    // must exist in the layout the activity inflates.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.paysucced_back, "field 'paysucced_back' and method 'onClick'");
    target.paysucced_back = finder.castView(view, R.id.paysucced_back, "field 'paysucced_back'");
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // dispatched, so a quick double tap reaches onClick once.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.pay_lay, "field 'pay_lay'");
    target.pay_lay = finder.castView(view, R.id.pay_lay, "field 'pay_lay'");
    view = finder.findRequiredView(source, R.id.paysucced_chan, "field 'paysucced_chan' and method 'onClick'");
    target.paysucced_chan = finder.castView(view, R.id.paysucced_chan, "field 'paysucced_chan'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    // toolbar_back gets a click handler but no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
  }

  @Override
  public void unbind(T target) {
    target.toolbar_title = null;
    target.paysucced_back = null;
    target.pay_lay = null;
    target.paysucced_chan = null;
  }
}
