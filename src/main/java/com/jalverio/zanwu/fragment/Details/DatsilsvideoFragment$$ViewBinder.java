/*
 * Binds DatsilsvideoFragment's player field to the R.id.player view under the given source, with
 * ButterKnife throwing if that view is absent, and sets the field back to null on unbind.
 */
package com.jalverio.zanwu.fragment.Details;

import android.view.View;

import butterknife.ButterKnife;

import com.jalverio.zanwu.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class DatsilsvideoFragment$$ViewBinder<T extends DatsilsvideoFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.player = (StandardGSYVideoPlayer) finder.castView((View) finder.findRequiredView(source, R.id.player, "field 'player'"), R.id.player, "field 'player'");
  }

  @Override public void unbind(T target) {
    target.player = null;
  }
}
