/*
 * Binds the search-results screen's views by resource ID to the activity's fields. Every view is
 * required, so finder.findRequiredView fails if the layout lacks one. The search field and both
 * back buttons get debouncing click listeners that pass the tap to the activity's onClick. unbind
 * sets every bound field back to null, while the click listeners stay on their views.
 */
package com.jalverio.zanwu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class SearchResultActivity1$$ViewBinder<T extends com.jalverio.zanwu.SearchResultActivity1> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.repertiry_mRecyclerList, "field 'Repertiry_mRecyclerList'");
    target.Repertiry_mRecyclerList = finder.castView(view, R.id.repertiry_mRecyclerList, "field 'Repertiry_mRecyclerList'");
    view = finder.findRequiredView(source, R.id.et_input, "field 'et_input' and method 'onClick'");
    target.et_input = finder.castView(view, R.id.et_input, "field 'et_input'");
    // DebouncingOnClickListener stops quick repeated taps on the search field from calling onClick
    // more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_empty_myorder, "field 'layout_empty_myorder'");
    target.layout_empty_myorder = finder.castView(view, R.id.layout_empty_myorder, "field 'layout_empty_myorder'");
    view = finder.findRequiredView(source, R.id.tishi_text, "field 'tishi_text'");
    target.tishi_text = finder.castView(view, R.id.tishi_text, "field 'tishi_text'");
    view = finder.findRequiredView(source, R.id.search_result_top, "field 'search_result_top'");
    target.search_result_top = finder.castView(view, R.id.search_result_top, "field 'search_result_top'");
    view = finder.findRequiredView(source, R.id.search_lay_top, "field 'search_lay_top'");
    target.search_lay_top = finder.castView(view, R.id.search_lay_top, "field 'search_lay_top'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    // This back button has no field; it is looked up only to attach the click forwarder.
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The second back button, used by the other header, is wired the same way.
    view = finder.findRequiredView(source, R.id.toolbar_back1, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.refreshLayout = null;
    target.Repertiry_mRecyclerList = null;
    target.et_input = null;
    target.layout_empty_myorder = null;
    target.tishi_text = null;
    target.search_result_top = null;
    target.search_lay_top = null;
    target.toolbar_title = null;
  }
}
