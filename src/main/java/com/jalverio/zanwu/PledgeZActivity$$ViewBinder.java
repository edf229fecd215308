/*
 * Wires PledgeZActivity's layout to the activity. bind looks up five views by id and casts each
 * into its matching field, then attaches debounced click listeners to the back and confirm views;
 * both forward to the activity's single onClick, which tells them apart by id. unbind clears the
 * five view fields afterwards.
 */
package com.jalverio.zanwu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class PledgeZActivity$$ViewBinder<T extends PledgeZActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws an exception that quotes the description string when the id is
        // absent from the layout, so a missing or renamed view breaks the screen at bind time
        // rather than later.
        view = finder.findRequiredView(source, R.id.toolbar_title, "field \'toolbar_title\'");
        target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field \'toolbar_title\'");
        view = finder.findRequiredView(source, R.id.moneyCoupon, "field \'moneyCoupon\'");
        target.moneyCoupon = finder.castView(view, R.id.moneyCoupon, "field \'moneyCoupon\'");
        view = finder.findRequiredView(source, R.id.dialog_stock_moneyGoods_lay, "field \'dialog_stock_moneyGoods_lay\'");
        target.dialog_stock_moneyGoods_lay = finder.castView(view, R.id.dialog_stock_moneyGoods_lay, "field \'dialog_stock_moneyGoods_lay\'");
        view = finder.findRequiredView(source, R.id.dialog_stock_moneyGoods, "field \'dialog_stock_moneyGoods\'");
        target.dialog_stock_moneyGoods = finder.castView(view, R.id.dialog_stock_moneyGoods, "field \'dialog_stock_moneyGoods\'");
        // The layout id slideSwitch1 fills the field named slideSwitch, so renaming either side
        // means changing both lines.
        view = finder.findRequiredView(source, R.id.slideSwitch1, "field \'slideSwitch\'");
        target.slideSwitch = finder.castView(view, R.id.slideSwitch1, "field \'slideSwitch\'");
        view = finder.findRequiredView(source, R.id.toolbar_back, "method \'onClick\'");
        // DebouncingOnClickListener ignores further clicks until the next frame after handling
        // one, so a rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.pledgez_que, "method \'onClick\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the click listeners stay attached to the views.
        target.toolbar_title = null;
        target.moneyCoupon = null;
        target.dialog_stock_moneyGoods_lay = null;
        target.dialog_stock_moneyGoods = null;
        target.slideSwitch = null;
    }
}
