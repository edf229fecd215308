/*
 * Wires OrderMessageActivity's views. bind finds the toolbar title, the message RecyclerView and
 * the refresh layout by id and casts each one to its field type. The toolbar back button gets a
 * debouncing click listener that forwards to the activity's onClick. unbind nulls the three view
 * fields and leaves the back button's listener attached. Any required id missing from the layout
 * stops binding with a failure that names the field.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderMessageActivity$$ViewBinder<T extends OrderMessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is used only in the failure raised when the id is absent.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.<TextView>castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.ordermage_mRecyclerList, "field 'ordermage_mRecyclerList'");
    target.ordermage_mRecyclerList = finder.<RecyclerView>castView(view, R.id.ordermage_mRecyclerList, "field 'ordermage_mRecyclerList'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.<SmartRefreshLayout>castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    // Looked up only to attach the click listener. No field keeps this view.
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwarded taps reach onClick, where toolbar_back finishes the screen.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the binder target's view references. The listener set in bind
    // remains on the view.
    target.toolbar_title = null;
    target.ordermage_mRecyclerList = null;
    target.refreshLayout = null;
  }
}
