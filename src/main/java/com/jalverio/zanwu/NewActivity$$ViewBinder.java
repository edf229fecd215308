/*
 * Wires NewActivity's annotated view fields and click handlers to the inflated layout, in the form
 * the ButterKnife runtime calls. bind looks up each required view by id, casts it to its field
 * type, stores it on the target, and gives four views a debounced listener that forwards to
 * target.onClick. unbind clears the stored field references so the activity stops holding the
 * views after teardown; it leaves the listeners on the views.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalverio.zanwu.utils.MyScrollView1;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The type parameter lets one binder serve NewActivity and any subclass of it, because every
 * target is at least a NewActivity.
 */
public class NewActivity$$ViewBinder<T extends NewActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails with an error naming the quoted field when the id is absent from
     * source, so every view bound here must exist in the layout. castView adds the same
     * description when the view has the wrong class.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.layout_empty_myorder = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_empty_myorder, "field 'layout_empty_myorder'"), R.id.layout_empty_myorder, "field 'layout_empty_myorder'");
        target.Repertiry_mRecyclerList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.repertiry_mRecyclerList, "field 'Repertiry_mRecyclerList'"), R.id.repertiry_mRecyclerList, "field 'Repertiry_mRecyclerList'");
        target.tishi_text = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tishi_text, "field 'tishi_text'"), R.id.tishi_text, "field 'tishi_text'");
        target.new_MyScrollView = (MyScrollView1) finder.castView((View) finder.findRequiredView(source, R.id.new_MyScrollView, "field 'new_MyScrollView'"), R.id.new_MyScrollView, "field 'new_MyScrollView'");
        target.new_lay = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.new_lay, "field 'new_lay'"), R.id.new_lay, "field 'new_lay'");
        View view;
        // The found view is kept in the shared local so the listener goes on the same instance
        // that was cast into the field. The description names the method too, because a missing
        // view would also leave onClick unwired.
        view = (View) finder.findRequiredView(source, R.id.details_shop, "field 'details_shop' and method 'onClick'");
        target.details_shop = (LinearLayout) finder.castView(view, R.id.details_shop, "field 'details_shop'");
        // DebouncingOnClickListener drops a click that comes right after one it has just passed
        // on, so a rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.new_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.new_tv, "field 'new_tv'"), R.id.new_tv, "field 'new_tv'");
        view = (View) finder.findRequiredView(source, R.id.title2_img, "field 'title2_img' and method 'onClick'");
        target.title2_img = (ImageView) finder.castView(view, R.id.title2_img, "field 'title2_img'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.refreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
        target.new_total_price = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.new_total_price, "field 'new_total_price'"), R.id.new_total_price, "field 'new_total_price'");
        view = (View) finder.findRequiredView(source, R.id.new_go_pay, "field 'new_go_pay' and method 'onClick'");
        target.new_go_pay = (TextView) finder.castView(view, R.id.new_go_pay, "field 'new_go_pay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // top_back has no field on the activity. It is looked up only to attach the listener,
        // which is why unbind has nothing to clear for it.
        view = (View) finder.findRequiredView(source, R.id.top_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Nulls exactly the eleven fields that bind assigned; the listeners set in bind stay on the
     * views.
     */
    @Override public void unbind(T target) {
        target.layout_empty_myorder = null;
        target.Repertiry_mRecyclerList = null;
        target.tishi_text = null;
        target.new_MyScrollView = null;
        target.new_lay = null;
        target.details_shop = null;
        target.new_tv = null;
        target.title2_img = null;
        target.refreshLayout = null;
        target.new_total_price = null;
        target.new_go_pay = null;
    }
}
