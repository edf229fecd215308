/*
 * Wires OrderActivity's views. bind finds each required id in the source and casts it to the
 * field's type: the refresh layout, recycler list, toolbar title and empty-state layout. The
 * toolbar back button gets a debouncing click listener that calls the activity's onClick. unbind
 * sets the four view fields back to null and leaves the listener attached. A missing id makes
 * binding fail before the activity's own setup code runs.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderActivity$$ViewBinder<T extends OrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field and appears in the failure raised when this id is absent.
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.<SmartRefreshLayout>castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.repertiry_mRecyclerList, "field 'Repertiry_mRecyclerList'");
    target.Repertiry_mRecyclerList = finder.<RecyclerView>castView(view, R.id.repertiry_mRecyclerList, "field 'Repertiry_mRecyclerList'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.<TextView>castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.layout_empty_myorder, "field 'layout_empty_myorder'");
    target.layout_empty_myorder = finder.<LinearLayout>castView(view, R.id.layout_empty_myorder, "field 'layout_empty_myorder'");
    // This view is looked up only to attach the click listener. No field stores it.
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwarded taps reach onClick, whose switch handles toolbar_back by finishing.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only view fields are cleared. The click listener set in bind stays on the view.
    target.refreshLayout = null;
    target.Repertiry_mRecyclerList = null;
    target.toolbar_title = null;
    target.layout_empty_myorder = null;
  }
}
