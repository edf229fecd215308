/*
 * ButterKnife binder for FootPrintActivity. bind looks up each required view in source by id,
 * stores the seven widget fields on the target, and attaches click listeners to four views that
 * all forward to the target's single onClick, which then switches on the view id. findRequiredView
 * fails with the given description when an id is missing from the layout. unbind clears only the
 * fields.
 */
package com.jalverio.zanwu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class FootPrintActivity$$ViewBinder<T extends FootPrintActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'exListView'");
    target.exListView = finder.castView(view, R.id.listView, "field 'exListView'");
    view = finder.findRequiredView(source, R.id.layout_empty_shopcart, "field 'layout_empty_shopcart'");
    target.layout_empty_shopcart = finder.castView(view, R.id.layout_empty_shopcart, "field 'layout_empty_shopcart'");
    // The select-all box is both a field and a click source. FootPrintActivity later replaces this
    // listener with itself when it sets up the list, so both paths reach onClick.
    view = finder.findRequiredView(source, R.id.all_checkBox, "field 'cb_check_all' and method 'onClick'");
    target.cb_check_all = finder.castView(view, R.id.all_checkBox, "field 'cb_check_all'");
    // DebouncingOnClickListener drops clicks that come right after one it has just handled, so a
    // quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.subtitle, "field 'subtitle'");
    target.subtitle = finder.castView(view, R.id.subtitle, "field 'subtitle'");
    view = finder.findRequiredView(source, R.id.foot_bottom, "field 'foot_bottom'");
    target.foot_bottom = finder.castView(view, R.id.foot_bottom, "field 'foot_bottom'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    // The back, edit and delete views are bound for clicks only and get no field.
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.footcompile_lay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.del_goods, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the seven view fields; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.exListView = null;
    target.layout_empty_shopcart = null;
    target.cb_check_all = null;
    target.subtitle = null;
    target.foot_bottom = null;
    target.refreshLayout = null;
    target.toolbar_title = null;
  }
}
