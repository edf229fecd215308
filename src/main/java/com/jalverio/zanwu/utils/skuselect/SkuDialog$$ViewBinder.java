/*
 * Wires a SkuDialog to its inflated layout. bind looks up each required view by resource id in
 * source, casts it into the matching SkuDialog field, and for five ids attaches a debouncing click
 * listener that forwards the clicked view to SkuDialog.onClick. unbind nulls the same thirteen
 * fields so the dialog no longer holds references to its views. bind must run after the dialog's
 * content view is set, because a lookup fails when an id is missing.
 */
package com.jalverio.zanwu.utils.skuselect;

import android.view.View;

import butterknife.ButterKnife;

import com.jalverio.zanwu.R;

public class SkuDialog$$ViewBinder<T extends com.jalverio.zanwu.utils.skuselect.SkuDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local holds each looked-up view in turn, and every field is assigned from the lookup
        // just before it, so splitting or reordering a lookup and cast pair would store the wrong
        // view.
        View view;
        // findRequiredView throws when the id is absent from source, so the layout must contain
        // every id listed here; the quoted text only names the field or method in that error
        // message.
        view = finder.findRequiredView(source, R.id.details_confim_mRecyclerList, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.details_confim_mRecyclerList, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.dialog_confim_stockNum1, "field 'dialog_confim_stockNum1'");
        target.dialog_confim_stockNum1 = finder.castView(view, R.id.dialog_confim_stockNum1, "field 'dialog_confim_stockNum1'");
        view = finder.findRequiredView(source, R.id.dialog_confim_showprice, "field 'dialog_confim_showprice'");
        target.dialog_confim_showprice = finder.castView(view, R.id.dialog_confim_showprice, "field 'dialog_confim_showprice'");
        view = finder.findRequiredView(source, R.id.dialog_confim_img, "field 'dialog_confim_img'");
        target.dialog_confim_img = finder.castView(view, R.id.dialog_confim_img, "field 'dialog_confim_img'");
        view = finder.findRequiredView(source, R.id.dialog_details_confim_name, "field 'dialog_details_confim_name'");
        target.dialog_details_confim_name = finder.castView(view, R.id.dialog_details_confim_name, "field 'dialog_details_confim_name'");
        // This id backs both a field and the click handler, so the description names both, and the
        // listener is set on the same view that was stored in the field.
        view = finder.findRequiredView(source, R.id.dialog_details_add_shop, "field 'dialog_details_add_shop' and method 'onClick'");
        target.dialog_details_add_shop = finder.castView(view, R.id.dialog_details_add_shop, "field 'dialog_details_add_shop'");
        // The debouncing listener ignores a click that arrives before the next frame after an
        // earlier one, so a fast double tap on an action button reaches onClick once instead of
        // firing the listener callbacks twice.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.dialog_details_que, "field 'dialog_details_que' and method 'onClick'");
        target.dialog_details_que = finder.castView(view, R.id.dialog_details_que, "field 'dialog_details_que'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.detsils_dialoglay, "field 'detsils_dialoglay'");
        target.detsils_dialoglay = finder.castView(view, R.id.detsils_dialoglay, "field 'detsils_dialoglay'");
        view = finder.findRequiredView(source, R.id.dialog_confim_stockNum, "field 'dialog_confim_stockNum'");
        target.dialog_confim_stockNum = finder.castView(view, R.id.dialog_confim_stockNum, "field 'dialog_confim_stockNum'");
        view = finder.findRequiredView(source, R.id.confim_num, "field 'confim_num'");
        target.confim_num = finder.castView(view, R.id.confim_num, "field 'confim_num'");
        view = finder.findRequiredView(source, R.id.details_xian, "field 'details_xian'");
        target.details_xian = finder.castView(view, R.id.details_xian, "field 'details_xian'");
        view = finder.findRequiredView(source, R.id.comfim_lay, "field 'comfim_lay'");
        target.comfim_lay = finder.castView(view, R.id.comfim_lay, "field 'comfim_lay'");
        view = finder.findRequiredView(source, R.id.details_out_price, "field 'details_out_price'");
        target.details_out_price = finder.castView(view, R.id.details_out_price, "field 'details_out_price'");
        // The plus, minus and close buttons are bound for clicks only; the dialog keeps no field
        // for them, so unbind has nothing to clear for these three.
        view = finder.findRequiredView(source, R.id.comfim_btjia, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.confim_btjian, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.confim_close, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the dialog's references to its views; the click listeners set
        // in bind stay attached to the views.
        target.recyclerView = null;
        target.dialog_confim_stockNum1 = null;
        target.dialog_confim_showprice = null;
        target.dialog_confim_img = null;
        target.dialog_details_confim_name = null;
        target.dialog_details_add_shop = null;
        target.dialog_details_que = null;
        target.detsils_dialoglay = null;
        target.dialog_confim_stockNum = null;
        target.confim_num = null;
        target.details_xian = null;
        target.comfim_lay = null;
        target.details_out_price = null;
    }
}
