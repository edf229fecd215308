/*
 * Wires MessageInformdetais to its layout. bind looks up each annotated view by id, casts it to
 * the field's type, stores it on the target and attaches a click listener to the back button.
 * unbind clears the view fields again.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MessageInformdetais$$ViewBinder<T extends MessageInformdetais> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted description, when the id is absent, so every id
    // here must exist in layout_noticedtetails.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.CreatedDate, "field 'createdDate'");
    target.createdDate = finder.castView(view, R.id.CreatedDate, "field 'createdDate'");
    view = finder.findRequiredView(source, R.id.message_web, "field 'message_web'");
    target.message_web = finder.castView(view, R.id.message_web, "field 'message_web'");
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    // The debouncing listener drops rapid repeat clicks, then forwards to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.toolbar_title = null;
    target.text = null;
    target.createdDate = null;
    target.message_web = null;
  }
}
