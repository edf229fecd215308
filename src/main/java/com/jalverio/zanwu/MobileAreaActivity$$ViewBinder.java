/*
 * Binds MobileAreaActivity's expandable list, title and side bar views onto the target by id and
 * cast, and forwards debounced back button clicks to onClick. unbind clears the three view fields.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalverio.zanwu.utils.sidebar.SlideBar;

public class MobileAreaActivity$$ViewBinder<T extends MobileAreaActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'exListView'");
    target.exListView = finder.castView(view, R.id.listView, "field 'exListView'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.slidebar, "field 'mSlideBar'");
    // The cast must yield the SlideBar type declared on mSlideBar, so the layout's slidebar view
    // has to be that class.
    target.mSlideBar = finder.castView(view, R.id.slidebar, "field 'mSlideBar'");
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.exListView = null;
    target.toolbar_title = null;
    target.mSlideBar = null;
  }
}
