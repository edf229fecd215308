/*
 * Binds the two views of a SearchResultFragment to its fields after its layout is inflated, and
 * clears them on unbind. bind finds each view by id through the finder, which requires the view to
 * exist, and casts it to the field's type. unbind sets both fields back to null.
 */
package com.jalverio.zanwu.fragment.Search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jalverio.zanwu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchResultFragment$$ViewBinder<T extends com.jalverio.zanwu.fragment.Search.SearchResultFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.refreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
    target.Repertiry_mRecyclerList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.repertiry_mRecyclerList, "field 'Repertiry_mRecyclerList'"), R.id.repertiry_mRecyclerList, "field 'Repertiry_mRecyclerList'");
  }

  @Override
  public void unbind(T target) {
    target.refreshLayout = null;
    target.Repertiry_mRecyclerList = null;
  }
}
