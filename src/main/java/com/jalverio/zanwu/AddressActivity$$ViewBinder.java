/*
 * Injects AddressActivity's view fields and routes three buttons to its onClick. bind looks up
 * each id as a required view, casts it into the matching field and attaches a debouncing listener
 * to each button; unbind clears the fields again.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddressActivity$$ViewBinder<T extends com.jalverio.zanwu.AddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The string names the field in the error ButterKnife raises when the layout lacks this view.
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.address_mRecyclerList, "field 'address_mRecyclerList'");
    target.address_mRecyclerList = finder.castView(view, R.id.address_mRecyclerList, "field 'address_mRecyclerList'");
    view = finder.findRequiredView(source, R.id.empty_tv, "field 'empty_tv'");
    target.empty_tv = finder.castView(view, R.id.empty_tv, "field 'empty_tv'");
    view = finder.findRequiredView(source, R.id.empty_tv1, "field 'empty_tv1'");
    target.empty_tv1 = finder.castView(view, R.id.empty_tv1, "field 'empty_tv1'");
    view = finder.findRequiredView(source, R.id.address_layout, "field 'address_layout'");
    target.address_layout = finder.castView(view, R.id.address_layout, "field 'address_layout'");
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    // DebouncingOnClickListener drops clicks that follow another one too closely, so only the
    // first reaches target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.address_bt, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.et_input, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the view fields are nulled; the click listeners stay attached to their views.
    target.refreshLayout = null;
    target.address_mRecyclerList = null;
    target.empty_tv = null;
    target.empty_tv1 = null;
    target.address_layout = null;
  }
}
