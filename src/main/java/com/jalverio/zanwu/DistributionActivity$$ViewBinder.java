/*
 * Wires DistributionActivity's view fields and click handlers. bind looks up each id in source
 * through the finder, casts the view to the field's type and assigns it. dis_copy, toolbar_back
 * and zhankai each get a DebouncingOnClickListener that forwards to target.onClick. unbind nulls
 * the same fields. The activity calls ButterKnife.bind before initview, so every field is set
 * before initview uses it.
 */
package com.jalverio.zanwu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class DistributionActivity$$ViewBinder<T extends DistributionActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is missing from the layout; the description string names the
   * field or method in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.distrbu1_mRecyclerList, "field 'distrbu1_mRecyclerList'");
    target.distrbu1_mRecyclerList = finder.castView(view, R.id.distrbu1_mRecyclerList, "field 'distrbu1_mRecyclerList'");
    view = finder.findRequiredView(source, R.id.distrbu_mRecyclerList, "field 'distrbu_mRecyclerList'");
    target.distrbu_mRecyclerList = finder.castView(view, R.id.distrbu_mRecyclerList, "field 'distrbu_mRecyclerList'");
    view = finder.findRequiredView(source, R.id.distrbu1_mRecyclerListdan, "field 'distrbu1_mRecyclerListdan'");
    target.distrbu1_mRecyclerListdan = finder.castView(view, R.id.distrbu1_mRecyclerListdan, "field 'distrbu1_mRecyclerListdan'");
    view = finder.findRequiredView(source, R.id.aarefreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.aarefreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.jj_sgin, "field 'jj_sgin'");
    target.jj_sgin = finder.castView(view, R.id.jj_sgin, "field 'jj_sgin'");
    view = finder.findRequiredView(source, R.id.dis_dan, "field 'dis_dan'");
    target.dis_dan = finder.castView(view, R.id.dis_dan, "field 'dis_dan'");
    // dis_copy is both a field and a click target, so one lookup serves both.
    view = finder.findRequiredView(source, R.id.dis_copy, "field 'dis_copy' and method 'onClick'");
    target.dis_copy = finder.castView(view, R.id.dis_copy, "field 'dis_copy'");
    // The debouncing listener drops repeat clicks that arrive before the current click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.kgongsi, "field 'kgongsi'");
    target.kgongsi = finder.castView(view, R.id.kgongsi, "field 'kgongsi'");
    view = finder.findRequiredView(source, R.id.tishi_text, "field 'tishi_text'");
    target.tishi_text = finder.castView(view, R.id.tishi_text, "field 'tishi_text'");
    view = finder.findRequiredView(source, R.id.zhankai_tv, "field 'zhankai_tv'");
    target.zhankai_tv = finder.castView(view, R.id.zhankai_tv, "field 'zhankai_tv'");
    view = finder.findRequiredView(source, R.id.layout_empty_myorder, "field 'layout_empty_myorder'");
    target.layout_empty_myorder = finder.castView(view, R.id.layout_empty_myorder, "field 'layout_empty_myorder'");
    view = finder.findRequiredView(source, R.id.code_lay, "field 'code_lay'");
    target.code_lay = finder.castView(view, R.id.code_lay, "field 'code_lay'");
    view = finder.findRequiredView(source, R.id.zhankai_img, "field 'zhankai_img'");
    target.zhankai_img = finder.castView(view, R.id.zhankai_img, "field 'zhankai_img'");
    // toolbar_back and zhankai have no fields; only their click listeners are installed.
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.zhankai, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Nulls exactly the fields that bind assigned; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.toolbar_title = null;
    target.distrbu1_mRecyclerList = null;
    target.distrbu_mRecyclerList = null;
    target.distrbu1_mRecyclerListdan = null;
    target.refreshLayout = null;
    target.jj_sgin = null;
    target.dis_dan = null;
    target.dis_copy = null;
    target.kgongsi = null;
    target.tishi_text = null;
    target.zhankai_tv = null;
    target.layout_empty_myorder = null;
    target.code_lay = null;
    target.zhankai_img = null;
  }
}
