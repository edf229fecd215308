/*
 * Wires StockActivity's view fields to the layout by id and routes taps on the submit button and
 * back arrow to its onClick. bind fills the fields from the given source, and unbind clears them
 * so the activity no longer holds the views.
 */
package com.jalverio.zanwu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class StockActivity$$ViewBinder<T extends com.jalverio.zanwu.StockActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each required lookup fails at bind time if the layout has no view with this id, instead
        // of leaving the field null; the string names the field in that error.
        target.home_hot_mRecyclerList = finder.castView(finder.findRequiredView(source, R.id.home_hot_mRecyclerList, "field 'home_hot_mRecyclerList'"), R.id.home_hot_mRecyclerList, "field 'home_hot_mRecyclerList'");
        target.toolbar_title = finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'");
        target.stock_price = finder.castView(finder.findRequiredView(source, R.id.stock_price, "field 'stock_price'"), R.id.stock_price, "field 'stock_price'");
        target.stock_piece = finder.castView(finder.findRequiredView(source, R.id.stock_piece, "field 'stock_piece'"), R.id.stock_piece, "field 'stock_piece'");
        target.availablePurchaseAmount1 = finder.castView(finder.findRequiredView(source, R.id.availablePurchaseAmount, "field 'availablePurchaseAmount1'"), R.id.availablePurchaseAmount, "field 'availablePurchaseAmount1'");
        target.minimumPurchaseAmount = finder.castView(finder.findRequiredView(source, R.id.minimumPurchaseAmount, "field 'minimumPurchaseAmount'"), R.id.minimumPurchaseAmount, "field 'minimumPurchaseAmount'");
        target.stock_residue = finder.castView(finder.findRequiredView(source, R.id.stock_residue, "field 'stock_residue'"), R.id.stock_residue, "field 'stock_residue'");
        target.stock_lay = finder.castView(finder.findRequiredView(source, R.id.stock_lay, "field 'stock_lay'"), R.id.stock_lay, "field 'stock_lay'");
        View view;
        // The submit view is looked up once and used both as the field and as the click target.
        view = finder.findRequiredView(source, R.id.stock_go_pay, "field 'stock_go_pay' and method 'onClick'");
        target.stock_go_pay = finder.castView(view, R.id.stock_go_pay, "field 'stock_go_pay'");
        // A debouncing listener filters rapid repeat taps before they reach onClick, on top of the
        // activity's own double-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onClick(v);
            }
        });
        target.stock_moneyMargin = finder.castView(finder.findRequiredView(source, R.id.stock_moneyMargin, "field 'stock_moneyMargin'"), R.id.stock_moneyMargin, "field 'stock_moneyMargin'");
        target.stock_moneyMargin_tv = finder.castView(finder.findRequiredView(source, R.id.stock_moneyMargin_tv, "field 'stock_moneyMargin_tv'"), R.id.stock_moneyMargin_tv, "field 'stock_moneyMargin_tv'");
        // The back arrow has no field; it is only given a click listener that calls onClick.
        view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners stay on the views.
        target.home_hot_mRecyclerList = null;
        target.toolbar_title = null;
        target.stock_price = null;
        target.stock_piece = null;
        target.availablePurchaseAmount1 = null;
        target.minimumPurchaseAmount = null;
        target.stock_residue = null;
        target.stock_lay = null;
        target.stock_go_pay = null;
        target.stock_moneyMargin = null;
        target.stock_moneyMargin_tv = null;
    }
}
