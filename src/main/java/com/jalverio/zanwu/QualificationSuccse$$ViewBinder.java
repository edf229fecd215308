/*
 * Binds QualificationSuccse's four fields and its click handler: paysucced_back is both stored and
 * clickable, toolbar_back only gets a listener, and both forward to target.onClick through a
 * DebouncingOnClickListener. unbind nulls the four fields.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class QualificationSuccse$$ViewBinder<T extends QualificationSuccse> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.toolbar_title = finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'");
    // Looked up once into view so the same lookup serves both the field and the listener.
    view = finder.findRequiredView(source, R.id.paysucced_back, "field 'paysucced_back' and method 'onClick'");
    target.paysucced_back = finder.castView(view, R.id.paysucced_back, "field 'paysucced_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tishi1 = finder.castView((View) finder.findRequiredView(source, R.id.tishi1, "field 'tishi1'"), R.id.tishi1, "field 'tishi1'");
    target.pay_lay = finder.castView((View) finder.findRequiredView(source, R.id.pay_lay, "field 'pay_lay'"), R.id.pay_lay, "field 'pay_lay'");
    // There is no field for toolbar_back, so the view is looked up only to attach the listener.
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Listeners stay on the views; only the references the activity kept are cleared.
   */
  @Override public void unbind(T target) {
    target.toolbar_title = null;
    target.paysucced_back = null;
    target.tishi1 = null;
    target.pay_lay = null;
  }
}
