/*
 * Binds ReminActivity's views with ButterKnife. bind looks up each required view in source by id,
 * casts it into the Activity's field, and routes taps on toolbar_back and remin_chuli to the
 * Activity's onClick through debouncing listeners. unbind sets the four view fields back to null.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ReminActivity$$ViewBinder<T extends ReminActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used in the error if the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.remin_total, "field 'remin_total'");
    target.remin_total = (TextView) finder.castView(view, R.id.remin_total, "field 'remin_total'");
    view = finder.findRequiredView(source, R.id.remin_order, "field 'remin_order'");
    target.remin_order = (TextView) finder.castView(view, R.id.remin_order, "field 'remin_order'");
    view = finder.findRequiredView(source, R.id.remin_img, "field 'remin_img'");
    target.remin_img = (ImageView) finder.castView(view, R.id.remin_img, "field 'remin_img'");
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.remin_chuli, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners set in bind stay on their views.
    target.toolbar_title = null;
    target.remin_total = null;
    target.remin_order = null;
    target.remin_img = null;
  }
}
