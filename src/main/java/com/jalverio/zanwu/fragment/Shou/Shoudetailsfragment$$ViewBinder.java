/*
 * Connects four views of an inflated layout to the fragment's fields and clears them again. bind
 * looks up each id through the ButterKnife finder and casts the view to its field's type. unbind
 * nulls the same four fields. bind has to run before the fragment's setup code reads any of these
 * fields.
 */
package com.jalverio.zanwu.fragment.Shou;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jalverio.zanwu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Shoudetailsfragment$$ViewBinder<T extends Shoudetailsfragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails when the id is missing from the source, and castView fails when
        // the view is not of the field's type; the quoted field name appears in either error.
        target.refreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
        target.Repertiry_mRecyclerList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.repertiry_mRecyclerList, "field 'Repertiry_mRecyclerList'"), R.id.repertiry_mRecyclerList, "field 'Repertiry_mRecyclerList'");
        target.layout_empty_myorder = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_empty_myorder, "field 'layout_empty_myorder'"), R.id.layout_empty_myorder, "field 'layout_empty_myorder'");
        target.tishi_text = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tishi_text, "field 'tishi_text'"), R.id.tishi_text, "field 'tishi_text'");
    }

    @Override
    public void unbind(T target) {
        // After this the fragment's listener and callbacks would find null views, so unbind
        // belongs after the view is no longer used.
        target.refreshLayout = null;
        target.Repertiry_mRecyclerList = null;
        target.layout_empty_myorder = null;
        target.tishi_text = null;
    }
}
