/*
 * Binds the coupon list fragment's four views to its fields. bind finds each required view by id
 * in source, casts it to the field's type and stores it on target, so a missing id or a wrong view
 * type fails at bind time.
 */
package com.jalverio.zanwu.fragment.YOu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jalverio.zanwu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MeyouFragment$$ViewBinder<T extends MeyouFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.refreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
        target.Repertiry_mRecyclerList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.repertiry_mRecyclerList, "field 'Repertiry_mRecyclerList'"), R.id.repertiry_mRecyclerList, "field 'Repertiry_mRecyclerList'");
        target.layout_empty_myorder = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_empty_myorder, "field 'layout_empty_myorder'"), R.id.layout_empty_myorder, "field 'layout_empty_myorder'");
        target.tishi_text = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tishi_text, "field 'tishi_text'"), R.id.tishi_text, "field 'tishi_text'");
    }

    @Override
    public void unbind(T target) {
        // unbind clears the same four fields, so the fragment no longer holds its views once they
        // are released.
        target.refreshLayout = null;
        target.Repertiry_mRecyclerList = null;
        target.layout_empty_myorder = null;
        target.tishi_text = null;
    }
}
