/*
 * Connects DepositdetailsActivity to its layout through ButterKnife. bind looks up the toolbar
 * title into the activity's field and sends back-button clicks to the activity's onClick, and
 * unbind drops the title reference again.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class DepositdetailsActivity$$ViewBinder<T extends DepositdetailsActivity> implements ButterKnife.ViewBinder<T>{
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    // The back button is looked up only to attach a listener; no field keeps it.
    view = (View) finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.toolbar_title = null;
  }
}
