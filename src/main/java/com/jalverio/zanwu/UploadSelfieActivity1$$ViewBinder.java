/*
 * Connects UploadSelfieActivity1 to its layout. The three view fields are looked up as required
 * views and cast. upload_front, upload_next and toolbar_back each get a DebouncingOnClickListener
 * that forwards to onClick. There is no player binding here, so only those three ids reach
 * onClick.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class UploadSelfieActivity1$$ViewBinder<T extends UploadSelfieActivity1> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every id must exist in the layout, because findRequiredView fails with the given description
    // when a view is missing.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.img_front, "field 'img_front'");
    target.img_front = finder.castView(view, R.id.img_front, "field 'img_front'");
    view = finder.findRequiredView(source, R.id.yuanyin, "field 'yuanyin'");
    target.yuanyin = finder.castView(view, R.id.yuanyin, "field 'yuanyin'");
    view = finder.findRequiredView(source, R.id.upload_front, "method 'onClick'");
    // Debouncing ignores a tap that closely follows another, so repeated taps on upload_front open
    // one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.upload_next, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears only the view fields; the click listeners stay attached to their views.
    target.toolbar_title = null;
    target.img_front = null;
    target.yuanyin = null;
  }
}
