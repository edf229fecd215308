/*
 * Wires Invitefragment's annotated fields and its click handler to views found in the given
 * source, and clears the fields again on unbind.
 */
package com.jalverio.zanwu.fragment.Invite;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalverio.zanwu.R;

public class Invitefragment$$ViewBinder<T extends Invitefragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field if the id is missing from the layout,
    // so binding stops at the first missing view.
    view = finder.findRequiredView(source, R.id.invite_picurl, "field 'invite_picurl'");
    target.invite_picurl = finder.castView(view, R.id.invite_picurl, "field 'invite_picurl'");
    view = finder.findRequiredView(source, R.id.share1_raly, "field 'share1_raly'");
    target.share1_raly = finder.castView(view, R.id.share1_raly, "field 'share1_raly'");
    // The save button forwards to target.onClick through a debouncing listener, which drops clicks
    // that arrive before the previous one has been handled.
    view = finder.findRequiredView(source, R.id.invite_save, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listener set in bind stays on the button.
    target.invite_picurl = null;
    target.share1_raly = null;
  }
}
