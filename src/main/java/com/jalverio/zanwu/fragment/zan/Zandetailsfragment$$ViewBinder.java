/*
 * Connects the four view fields of Zandetailsfragment to views found by id in the inflated layout
 * and casts each one to the field's type. The quoted field names label the error when a lookup or
 * cast fails. unbind nulls the same four fields, so the fragment drops its references to that view
 * tree.
 */
package com.jalverio.zanwu.fragment.zan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jalverio.zanwu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Zandetailsfragment$$ViewBinder<T extends Zandetailsfragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = (View) finder.findRequiredView(source, R.id.repertiry_mRecyclerList, "field 'Repertiry_mRecyclerList'");
    target.Repertiry_mRecyclerList = (RecyclerView) finder.castView(view, R.id.repertiry_mRecyclerList, "field 'Repertiry_mRecyclerList'");
    view = (View) finder.findRequiredView(source, R.id.layout_empty_myorder, "field 'layout_empty_myorder'");
    target.layout_empty_myorder = (LinearLayout) finder.castView(view, R.id.layout_empty_myorder, "field 'layout_empty_myorder'");
    // The fragment writes its empty-view message into tishi_text in initview, so this binding must
    // happen before initview runs.
    view = (View) finder.findRequiredView(source, R.id.tishi_text, "field 'tishi_text'");
    target.tishi_text = (TextView) finder.castView(view, R.id.tishi_text, "field 'tishi_text'");
  }

  @Override public void unbind(T target) {
    target.refreshLayout = null;
    target.Repertiry_mRecyclerList = null;
    target.layout_empty_myorder = null;
    target.tishi_text = null;
  }
}
