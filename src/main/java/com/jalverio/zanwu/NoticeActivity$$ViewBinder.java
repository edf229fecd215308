/*
 * ButterKnife binder for NoticeActivity: it looks up the title text, notice list, refresh layout,
 * hint text and empty-state layout, casts each to its field's type and stores it in the activity,
 * then routes clicks on the back view to onClick through a debouncing listener. unbind sets the
 * five view fields back to null so the activity no longer holds its views.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NoticeActivity$$ViewBinder<T extends NoticeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    // findRequiredView throws if the id is absent from the layout, and castView casts the found
    // view to the field's declared type.
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.message_mRecyclerList, "field 'message_mRecyclerList'");
    target.message_mRecyclerList = finder.castView(view, R.id.message_mRecyclerList, "field 'message_mRecyclerList'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.tishi_text, "field 'tishi_text'");
    target.tishi_text = finder.castView(view, R.id.tishi_text, "field 'tishi_text'");
    view = finder.findRequiredView(source, R.id.layout_empty_myorder, "field 'layout_empty_myorder'");
    target.layout_empty_myorder = finder.castView(view, R.id.layout_empty_myorder, "field 'layout_empty_myorder'");
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.toolbar_title = null;
    target.message_mRecyclerList = null;
    target.refreshLayout = null;
    target.tishi_text = null;
    target.layout_empty_myorder = null;
  }
}
