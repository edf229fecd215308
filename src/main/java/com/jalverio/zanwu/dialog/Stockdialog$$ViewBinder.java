/*
 * Connects a Stockdialog to its inflated layout. bind looks up seven views by id, casts each one
 * to the type of the matching field on the target and assigns it. It then wires the
 * dialog_stock_que view so that taps reach the target's onClick, and unbind clears the seven view
 * fields again. The target must have its content view set before bind runs, because every lookup
 * is made against that layout.
 */
package com.jalverio.zanwu.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalverio.zanwu.R;
import com.jalverio.zanwu.utils.SlideSwitch;

public class Stockdialog$$ViewBinder<T extends Stockdialog> implements
        ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws an exception naming the quoted field when the id is absent, so a
        // layout that lacks any of these views stops binding at that point; castView checks the
        // view against the field's type.
        target.slideSwitch1 = finder.castView((View) finder.findRequiredView(source, R.id.slideSwitch1, "field 'slideSwitch1'"), R.id.slideSwitch1, "field 'slideSwitch1'");
        target.slideSwitch = finder.castView((View) finder.findRequiredView(source, R.id.slideSwitch, "field 'slideSwitch'"), R.id.slideSwitch, "field 'slideSwitch'");
        target.dialog_stock_Coupon = finder.castView((View) finder.findRequiredView(source, R.id.dialog_stock_Coupon, "field 'dialog_stock_Coupon'"), R.id.dialog_stock_Coupon, "field 'dialog_stock_Coupon'");
        target.dialog_stock_moneyGoods = finder.castView((View) finder.findRequiredView(source, R.id.dialog_stock_moneyGoods, "field 'dialog_stock_moneyGoods'"), R.id.dialog_stock_moneyGoods, "field 'dialog_stock_moneyGoods'");
        target.dialog_stock_totalPrice = finder.castView((View) finder.findRequiredView(source, R.id.dialog_stock_totalPrice, "field 'dialog_stock_totalPrice'"), R.id.dialog_stock_totalPrice, "field 'dialog_stock_totalPrice'");
        target.dialog_stock_moneyGoods_lay = finder.castView((View) finder.findRequiredView(source, R.id.dialog_stock_moneyGoods_lay, "field 'dialog_stock_moneyGoods_lay'"), R.id.dialog_stock_moneyGoods_lay, "field 'dialog_stock_moneyGoods_lay'");
        target.dialog_stock_Coupon_lay = finder.castView((View) finder.findRequiredView(source, R.id.dialog_stock_Coupon_lay, "field 'dialog_stock_Coupon_lay'"), R.id.dialog_stock_Coupon_lay, "field 'dialog_stock_Coupon_lay'");
        View view;
        view = (View) finder.findRequiredView(source, R.id.dialog_stock_que, "method 'onClick'");
        // The debouncing listener ignores further taps until the first one has been handled, so a
        // quick double tap reports a single click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the click listener set in bind stays on the view.
        target.slideSwitch1 = null;
        target.slideSwitch = null;
        target.dialog_stock_Coupon = null;
        target.dialog_stock_moneyGoods = null;
        target.dialog_stock_totalPrice = null;
        target.dialog_stock_moneyGoods_lay = null;
        target.dialog_stock_Coupon_lay = null;
    }
}
