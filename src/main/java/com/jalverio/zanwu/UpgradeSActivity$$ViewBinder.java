/*
 * Connects UpgradeSActivity to its layout. bind fills the three view fields by id and gives each
 * of the four clickable ids a debouncing listener that forwards to target.onClick, where the id
 * chooses the action. unbind sets only the fields back to null and leaves the listeners on the
 * views.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class UpgradeSActivity$$ViewBinder<T extends UpgradeSActivity>
    implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    // The field is named mRecyclerView while its id is recycler. The quoted description names the
    // field, so a missing view reports the field name.
    view = finder.findRequiredView(source, R.id.recycler, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.up_wxname, "field 'up_wxname'");
    target.up_wxname = finder.castView(view, R.id.up_wxname, "field 'up_wxname'");
    // These four ids get listeners only and no field. Each must still exist in the layout, or
    // findRequiredView fails.
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.offline_pay, "method 'onClick'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.up_copy, "method 'onClick'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.offine_lay, "method 'onClick'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
  }

  /**
   * Only the three view fields are reset. The activity's other state, such as mAdapter, url and
   * iszhan, is not touched.
   */
  @Override
  public void unbind(T target) {
    target.toolbar_title = null;
    target.mRecyclerView = null;
    target.up_wxname = null;
  }
}
