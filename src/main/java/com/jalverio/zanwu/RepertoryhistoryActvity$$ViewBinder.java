/*
 * Binds RepertoryhistoryActvity's views with ButterKnife: it casts toolbar_title into its field
 * and routes taps on toolbar_back to the Activity's onClick through a debouncing listener.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class RepertoryhistoryActvity$$ViewBinder<T extends RepertoryhistoryActvity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    // toolbar_back is bound only for clicks and has no field in the Activity.
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the title field is cleared; the back button keeps its listener.
    target.toolbar_title = null;
  }
}
