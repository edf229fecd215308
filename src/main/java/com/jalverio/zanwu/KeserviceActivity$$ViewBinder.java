/*
 * Binds KeserviceActivity's four view fields and routes clicks of six ids to its onClick when
 * ButterKnife.bind runs. Each lookup uses findRequiredView, so a layout missing any of these ids
 * fails at bind time instead of leaving a null field. castView checks that each view fits its
 * field's type.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class KeserviceActivity$$ViewBinder<T extends KeserviceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ke_layout, "field 'ke_layout'");
    target.ke_layout = finder.castView(view, R.id.ke_layout, "field 'ke_layout'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.ke_mRecyclerList, "field 'ke_mRecyclerList'");
    target.ke_mRecyclerList = finder.castView(view, R.id.ke_mRecyclerList, "field 'ke_mRecyclerList'");
    // These six ids are click targets only. Each DebouncingOnClickListener suppresses rapid
    // repeated taps and forwards the clicked view so onClick can switch on its id.
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ke_wu, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ke_di, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ke_piao, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ke_huan, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ke_bt, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears only the four fields. Click listeners stay on the views, and the refresh and item
   * listeners set up in the activity are not affected.
   */
  @Override
  public void unbind(T target) {
    target.ke_layout = null;
    target.toolbar_title = null;
    target.refreshLayout = null;
    target.ke_mRecyclerList = null;
  }
}
