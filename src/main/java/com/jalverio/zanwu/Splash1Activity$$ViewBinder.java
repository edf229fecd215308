/*
 * Binds Splash1Activity's views: rl_splash, videoView and tv_number are found and cast into the
 * target, and tv_number also gets a debounced listener that forwards to onClick, the only click
 * target.
 */
package com.jalverio.zanwu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class Splash1Activity$$ViewBinder<T extends Splash1Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_splash, "field 'rl_splash'");
    target.rl_splash = finder.castView(view, R.id.rl_splash, "field 'rl_splash'");
    view = finder.findRequiredView(source, R.id.videoView, "field 'videoView'");
    target.videoView = finder.castView(view, R.id.videoView, "field 'videoView'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tv_number' and method 'onClick'");
    target.tv_number = finder.castView(view, R.id.tv_number, "field 'tv_number'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.rl_splash = null;
    target.videoView = null;
    target.tv_number = null;
  }
}
