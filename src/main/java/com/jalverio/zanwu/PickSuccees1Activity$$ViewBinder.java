/*
 * Sets PickSuccees1Activity's bound view fields from source and forwards clicks on the order, home
 * and back views to its onClick; unbind later clears the fields.
 */
package com.jalverio.zanwu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class PickSuccees1Activity$$ViewBinder<T extends PickSuccees1Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, so the layout used with this activity must
    // contain every id looked up here.
    target.toolbar_title = finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'");
    view = (View) finder.findRequiredView(source, R.id.picksuccees_dingdan, "field 'picksuccees_dingdan' and method 'onClick'");
    target.picksuccees_dingdan = finder.castView(view, R.id.picksuccees_dingdan, "field 'picksuccees_dingdan'");
    // DebouncingOnClickListener drops a click that comes right after another one, so a quick
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pindetails_recy = finder.castView((View) finder.findRequiredView(source, R.id.pindetails_recy, "field 'pindetails_recy'"), R.id.pindetails_recy, "field 'pindetails_recy'");
    target.succees1_tv = finder.castView((View) finder.findRequiredView(source, R.id.succees1_tv, "field 'succees1_tv'"), R.id.succees1_tv, "field 'succees1_tv'");
    target.succees1_tv1 = finder.castView((View) finder.findRequiredView(source, R.id.succees1_tv1, "field 'succees1_tv1'"), R.id.succees1_tv1, "field 'succees1_tv1'");
    view = (View) finder.findRequiredView(source, R.id.picksuccees_home, "field 'picksuccees_home' and method 'onClick'");
    target.picksuccees_home = finder.castView(view, R.id.picksuccees_home, "field 'picksuccees_home'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // toolbar_back has no field; only its click is forwarded.
    view = (View) finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.toolbar_title = null;
    target.picksuccees_dingdan = null;
    target.pindetails_recy = null;
    target.succees1_tv = null;
    target.succees1_tv1 = null;
    target.picksuccees_home = null;
  }
}
