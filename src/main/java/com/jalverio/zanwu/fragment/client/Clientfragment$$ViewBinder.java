/*
 * Copies the eight views a Clientfragment uses out of its inflated layout into the fragment's
 * package-visible fields, and clears them again on unbind. ButterKnife finds this class by its
 * name suffix when the fragment calls ButterKnife.bind, so every listed id must exist in the
 * layout before any bound field is read.
 */
package com.jalverio.zanwu.fragment.client;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jalverio.zanwu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Clientfragment$$ViewBinder<T extends Clientfragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local holds each looked-up view only until it is cast and stored in the target
        // field.
        View view;
        view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
        target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
        view = finder.findRequiredView(source, R.id.repertiry_mRecyclerList, "field 'Repertiry_mRecyclerList'");
        target.Repertiry_mRecyclerList = finder.castView(view, R.id.repertiry_mRecyclerList, "field 'Repertiry_mRecyclerList'");
        view = finder.findRequiredView(source, R.id.layout_empty_myorder, "field 'layout_empty_myorder'");
        target.layout_empty_myorder = finder.castView(view, R.id.layout_empty_myorder, "field 'layout_empty_myorder'");
        view = finder.findRequiredView(source, R.id.tishi_text, "field 'tishi_text'");
        target.tishi_text = finder.castView(view, R.id.tishi_text, "field 'tishi_text'");
        view = finder.findRequiredView(source, R.id.client_num, "field 'client_num'");
        target.client_num = finder.castView(view, R.id.client_num, "field 'client_num'");
        view = finder.findRequiredView(source, R.id.client_tit, "field 'client_tit'");
        target.client_tit = finder.castView(view, R.id.client_tit, "field 'client_tit'");
        view = finder.findRequiredView(source, R.id.client_lay, "field 'client_lay'");
        target.client_lay = finder.castView(view, R.id.client_lay, "field 'client_lay'");
        view = finder.findRequiredView(source, R.id.client_lay1, "field 'client_lay1'");
        target.client_lay1 = finder.castView(view, R.id.client_lay1, "field 'client_lay1'");
    }

    @Override
    public void unbind(T target) {
        target.refreshLayout = null;
        target.Repertiry_mRecyclerList = null;
        target.layout_empty_myorder = null;
        target.tishi_text = null;
        target.client_num = null;
        target.client_tit = null;
        target.client_lay = null;
        target.client_lay1 = null;
    }
}
