/*
 * Binds the three views of a Shipmentscollectfragment to its fields after its layout is inflated,
 * and clears them on unbind. bind finds each view by id through the finder, which requires the
 * view to exist, and casts it to the field's type. Besides the list and refresh layout it binds
 * the empty-state layout that the fragment shows when no orders are held.
 */
package com.jalverio.zanwu.fragment.Shipments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jalverio.zanwu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Shipmentscollectfragment$$ViewBinder<T extends com.jalverio.zanwu.fragment.Shipments.Shipmentscollectfragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.refreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
    target.Repertiry_mRecyclerList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.repertiry_mRecyclerList, "field 'Repertiry_mRecyclerList'"), R.id.repertiry_mRecyclerList, "field 'Repertiry_mRecyclerList'");
    target.layout_empty_myorder = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_empty_myorder, "field 'layout_empty_myorder'"), R.id.layout_empty_myorder, "field 'layout_empty_myorder'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field mirrors bind, so the same three fields are set and cleared.
    target.refreshLayout = null;
    target.Repertiry_mRecyclerList = null;
    target.layout_empty_myorder = null;
  }
}
