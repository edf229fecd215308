/*
 * Connects UploadSelfieActivity to its layout. Each id is looked up as a required view and cast
 * into the matching field. Clickable views get a DebouncingOnClickListener that forwards to the
 * activity's onClick. player is both stored and made clickable, so onClick also receives taps
 * under R.id.player, and unbind clears the fields while leaving the listeners on the views.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class UploadSelfieActivity$$ViewBinder<T extends UploadSelfieActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the layout lacks the id, so every id
    // here must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.img_front, "field 'img_front'");
    target.img_front = finder.castView(view, R.id.img_front, "field 'img_front'");
    view = finder.findRequiredView(source, R.id.player, "field 'player' and method 'onClick'");
    target.player = finder.<StandardGSYVideoPlayer>castView(view, R.id.player, "field 'player'");
    // The debouncing listener ignores a tap that closely follows another before delegating, so a
    // quick double tap triggers one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.yuanyin, "field 'yuanyin'");
    target.yuanyin = finder.castView(view, R.id.yuanyin, "field 'yuanyin'");
    view = finder.findRequiredView(source, R.id.upload_front, "method 'onClick'");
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
    // After this the activity's view fields are null and must not be used.
    target.toolbar_title = null;
    target.img_front = null;
    target.player = null;
    target.yuanyin = null;
  }
}
