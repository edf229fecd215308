/*
 * Wires NoticedetailsActivity's views. bind looks up each required id in the source, casts it to
 * the field's type and assigns it. It also attaches a debouncing click listener to the toolbar
 * back button that forwards to the activity's onClick. unbind clears only the four view fields and
 * leaves the listener in place.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class NoticedetailsActivity$$ViewBinder<T extends NoticedetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is missing from the inflated
    // layout.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.<TextView>castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.<TextView>castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.CreatedDate, "field 'createdDate'");
    target.createdDate = finder.<TextView>castView(view, R.id.CreatedDate, "field 'createdDate'");
    view = finder.findRequiredView(source, R.id.message_web, "field 'message_web'");
    target.message_web = finder.<WebView>castView(view, R.id.message_web, "field 'message_web'");
    // The description names a method because this view gets no field. It only gets a click
    // forwarder.
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The debouncing base class drops rapid repeat taps before they reach onClick.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing these references stops the binder target from holding views after unbinding.
    target.toolbar_title = null;
    target.text = null;
    target.createdDate = null;
    target.message_web = null;
  }
}
