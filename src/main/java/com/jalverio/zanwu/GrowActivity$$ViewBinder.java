/*
 * Connects a GrowActivity to its layout. bind looks up every view the activity uses, stores each
 * in the matching field, and routes clicks on the clickable ones to the activity's onClick. unbind
 * drops the stored views again. bind has to run before any of those fields is read, since they
 * stay null until then.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * T may be GrowActivity or a subclass, so bind fills the same fields on either.
 */
public class GrowActivity$$ViewBinder<T extends GrowActivity>
        implements ButterKnife.ViewBinder<T> {

    /**
     * finder decides how source is searched for views. Each lookup passes a description naming the
     * field or method, which ends up in the error raised when a view with that id is missing or
     * has the wrong type.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails instead of returning null, so the layout must contain every id
        // looked up here.
        target.grow_fen = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.grow_fen, "field 'grow_fen'"), R.id.grow_fen, "field 'grow_fen'");

        // grow_lay is both stored and made clickable, so one lookup serves both the field and the
        // listener.
        View view1 = (View) finder.findRequiredView(source, R.id.grow_lay, "field 'grow_lay' and method 'onClick'");
        target.grow_lay = (LinearLayout) finder.castView(view1, R.id.grow_lay, "field 'grow_lay'");
        // ButterKnife's DebouncingOnClickListener drops a second click that arrives before the
        // first has been handled, then passes the view to onClick, which switches on its id.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.grow_lay1 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.grow_lay1, "field 'grow_lay1'"), R.id.grow_lay1, "field 'grow_lay1'");
        // The list view is stored under the field name Repertiry_mRecyclerList, while its id is
        // grow_mRecyclerList.
        target.Repertiry_mRecyclerList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.grow_mRecyclerList, "field 'Repertiry_mRecyclerList'"), R.id.grow_mRecyclerList, "field 'Repertiry_mRecyclerList'");
        target.refreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
        target.layout_empty_myorder = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_empty_myorder, "field 'layout_empty_myorder'"), R.id.layout_empty_myorder, "field 'layout_empty_myorder'");
        View view2 = (View) finder.findRequiredView(source, R.id.grow_view, "field 'grow_view' and method 'onClick'");
        target.grow_view = (LinearLayout) finder.castView(view2, R.id.grow_view, "field 'grow_view'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // grow_view_isgone is stored but gets no click listener; clicks on grow_view toggle it.
        target.grow_view_isgone = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.grow_view_isgone, "field 'grow_view_isgone'"), R.id.grow_view_isgone, "field 'grow_view_isgone'");
        // The three filter labels each get the same forwarding listener, and onClick tells them
        // apart by id.
        View view3 = (View) finder.findRequiredView(source, R.id.grow_view_all, "field 'grow_view_all' and method 'onClick'");
        target.grow_view_all = (TextView) finder.castView(view3, R.id.grow_view_all, "field 'grow_view_all'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view4 = (View) finder.findRequiredView(source, R.id.grow_view_jie, "field 'grow_view_jie' and method 'onClick'");
        target.grow_view_jie = (TextView) finder.castView(view4, R.id.grow_view_jie, "field 'grow_view_jie'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view5 = (View) finder.findRequiredView(source, R.id.grow_view_kou, "field 'grow_view_kou' and method 'onClick'");
        target.grow_view_kou = (TextView) finder.castView(view5, R.id.grow_view_kou, "field 'grow_view_kou'");
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Plain display views are stored without listeners.
        target.grow_view_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.grow_view_tv, "field 'grow_view_tv'"), R.id.grow_view_tv, "field 'grow_view_tv'");
        target.toolbar_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'");
        target.tishi_text = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tishi_text, "field 'tishi_text'"), R.id.tishi_text, "field 'tishi_text'");
        target.grow_lay2 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.grow_lay2, "field 'grow_lay2'"), R.id.grow_lay2, "field 'grow_lay2'");
        target.Sort = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.Sort, "field 'Sort'"), R.id.Sort, "field 'Sort'");
        target.grow_shang = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.grow_shang, "field 'grow_shang'"), R.id.grow_shang, "field 'grow_shang'");
        target.grow_xia = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.grow_xia, "field 'grow_xia'"), R.id.grow_xia, "field 'grow_xia'");
        target.grow_shang_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.grow_shang_tv, "field 'grow_shang_tv'"), R.id.grow_shang_tv, "field 'grow_shang_tv'");
        target.grow_xia_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.grow_xia_tv, "field 'grow_xia_tv'"), R.id.grow_xia_tv, "field 'grow_xia_tv'");
        // From here on, views are only wired for clicks and never stored, so the activity has no
        // field for them.
        View view6 = (View) finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view7 = (View) finder.findRequiredView(source, R.id.grow_yao, "method 'onClick'");
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view8 = (View) finder.findRequiredView(source, R.id.grow_shop, "method 'onClick'");
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // grow_view_he and grow_view_chuang open the offline screen only after a fen check in
        // onClick.
        View view10 = (View) finder.findRequiredView(source, R.id.grow_view_he, "method 'onClick'");
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view11 = (View) finder.findRequiredView(source, R.id.grow_view_chuang, "method 'onClick'");
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Sets every stored view field back to null so the activity no longer refers to its views.
     * Click listeners set in bind stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.grow_fen = null;
        target.grow_lay = null;
        target.grow_lay1 = null;
        target.Repertiry_mRecyclerList = null;
        target.refreshLayout = null;
        target.layout_empty_myorder = null;
        target.grow_view = null;
        target.grow_view_isgone = null;
        target.grow_view_all = null;
        target.grow_view_jie = null;
        target.grow_view_kou = null;
        target.grow_view_tv = null;
        target.toolbar_title = null;
        target.tishi_text = null;
        target.grow_lay2 = null;
        target.Sort = null;
        target.grow_shang = null;
        target.grow_xia = null;
        target.grow_shang_tv = null;
        target.grow_xia_tv = null;
    }
}
