/*
 * Connects MeSaleActivity's @Bind fields and its back button for ButterKnife. bind finds each view
 * by id in source, casts it to the field's type and assigns it, and unbind sets those fields back
 * to null.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MeSaleActivity$$ViewBinder<T extends MeSaleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not in the layout, and the string names the field or
    // method in that error.
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.layout_empty_shopcart, "field 'layout_empty_shopcart'");
    target.layout_empty_shopcart = finder.castView(view, R.id.layout_empty_shopcart, "field 'layout_empty_shopcart'");
    // Clicks on toolbar_back pass through ButterKnife's debouncing listener into onClick, which
    // only handles this id.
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
    // Only the view fields are cleared here; the listener set on toolbar_back in bind is left in
    // place.
    target.refreshLayout = null;
    target.listView = null;
    target.toolbar_title = null;
    target.layout_empty_shopcart = null;
  }
}
