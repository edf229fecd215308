/*
 * Links PickSucceesActivity's annotated fields and click handler to views in its inflated layout
 * when ButterKnife.bind runs. Each id is looked up as a required view and cast to its field type.
 * The order-details, home and back views get a debouncing listener that forwards to the activity's
 * single onClick, which switches on the view id. unbind clears the view fields.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PickSucceesActivity$$ViewBinder<T extends PickSucceesActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is missing, so every id used
    // here must exist in the layout set before binding.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.picksuccees_dingdan, "field 'picksuccees_dingdan' and method 'onClick'");
    target.picksuccees_dingdan = finder.castView(view, R.id.picksuccees_dingdan, "field 'picksuccees_dingdan'");
    // Debouncing drops rapid repeat taps, so a double tap does not open the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.picksuccees_home, "field 'picksuccees_home' and method 'onClick'");
    target.picksuccees_home = finder.castView(view, R.id.picksuccees_home, "field 'picksuccees_home'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.RecyclerList_101, "field 'RecyclerList_101'");
    target.RecyclerList_101 = finder.castView(view, R.id.RecyclerList_101, "field 'RecyclerList_101'");
    view = finder.findRequiredView(source, R.id.RecyclerList_tuan, "field 'RecyclerList_tuan'");
    target.RecyclerList_tuan = finder.castView(view, R.id.RecyclerList_tuan, "field 'RecyclerList_tuan'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    // The back button has no field, only a click listener.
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
    target.toolbar_title = null;
    target.picksuccees_dingdan = null;
    target.picksuccees_home = null;
    target.RecyclerList_101 = null;
    target.RecyclerList_tuan = null;
    target.refreshLayout = null;
  }
}
