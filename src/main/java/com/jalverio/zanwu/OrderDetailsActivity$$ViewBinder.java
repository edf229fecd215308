/*
 * Connects the order details layout to OrderDetailsActivity: it finds each required view by id,
 * stores it in the matching activity field, and attaches click forwarding. Every clickable id,
 * including those with no field, sends its clicks to the activity's single onClick, which tells
 * them apart by view id. unbind clears the same fields again. bind has to run before any code that
 * reads these fields, which is why onCreate calls ButterKnife.bind right after setContentView.
 */
package com.jalverio.zanwu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Bound to the activity type through its generic parameter, so subclasses of OrderDetailsActivity
 * can reuse the same binding.
 */
public class OrderDetailsActivity$$ViewBinder<T extends OrderDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description if the id is absent from the layout,
        // so the activity never holds a null bound field after a successful bind. castView then
        // casts the view to the declared field type.
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        view = finder.findRequiredView(source, R.id.order_details_receiveMobile, "field 'order_details_receiveMobile'");
        target.order_details_receiveMobile = finder.castView(view, R.id.order_details_receiveMobile, "field 'order_details_receiveMobile'");
        view = finder.findRequiredView(source, R.id.order_details_receiveAreaName, "field 'order_details_receiveAreaName'");
        target.order_details_receiveAreaName = finder.castView(view, R.id.order_details_receiveAreaName, "field 'order_details_receiveAreaName'");
        view = finder.findRequiredView(source, R.id.order_details_receiveName, "field 'order_details_receiveName'");
        target.order_details_receiveName = finder.castView(view, R.id.order_details_receiveName, "field 'order_details_receiveName'");
        view = finder.findRequiredView(source, R.id.order_details_mRecyclerList, "field 'order_details_mRecyclerList'");
        target.order_details_mRecyclerList = finder.castView(view, R.id.order_details_mRecyclerList, "field 'order_details_mRecyclerList'");
        view = finder.findRequiredView(source, R.id.order_details_orderStatus, "field 'order_details_orderStatus'");
        target.order_details_orderStatus = finder.castView(view, R.id.order_details_orderStatus, "field 'order_details_orderStatus'");
        view = finder.findRequiredView(source, R.id.order_details_countNum, "field 'order_details_countNum'");
        target.order_details_countNum = finder.castView(view, R.id.order_details_countNum, "field 'order_details_countNum'");
        view = finder.findRequiredView(source, R.id.order_details_moneyTotal, "field 'order_details_moneyTotal'");
        target.order_details_moneyTotal = finder.castView(view, R.id.order_details_moneyTotal, "field 'order_details_moneyTotal'");
        view = finder.findRequiredView(source, R.id.order_orderId, "field 'order_orderId'");
        target.order_orderId = finder.castView(view, R.id.order_orderId, "field 'order_orderId'");
        view = finder.findRequiredView(source, R.id.order_details_createDate, "field 'order_details_createDate'");
        target.order_details_createDate = finder.castView(view, R.id.order_details_createDate, "field 'order_details_createDate'");
        view = finder.findRequiredView(source, R.id.order_details_payDate, "field 'order_details_payDate'");
        target.order_details_payDate = finder.castView(view, R.id.order_details_payDate, "field 'order_details_payDate'");
        // The address block is both stored and made clickable; its click reaches the activity's
        // address-edit branch, which acts only while the edit icon is visible.
        view = finder.findRequiredView(source, R.id.order_details_lay, "field 'order_details_lay' and method 'onClick'");
        target.order_details_lay = finder.castView(view, R.id.order_details_lay, "field 'order_details_lay'");
        // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, which
        // keeps a double tap from opening two screens or sending two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These two text views are stored for the activity, but the activity's shown code does not
        // set their text.
        view = finder.findRequiredView(source, R.id.order_details_acceptStation, "field 'order_details_acceptStation'");
        target.order_details_acceptStation = finder.castView(view, R.id.order_details_acceptStation, "field 'order_details_acceptStation'");
        view = finder.findRequiredView(source, R.id.order_details_acceptTime, "field 'order_details_acceptTime'");
        target.order_details_acceptTime = finder.castView(view, R.id.order_details_acceptTime, "field 'order_details_acceptTime'");
        // The second block opens the logistics screen when clicked, if an order has been loaded.
        view = finder.findRequiredView(source, R.id.order_details_lay1, "field 'order_details_lay1' and method 'onClick'");
        target.order_details_lay1 = finder.castView(view, R.id.order_details_lay1, "field 'order_details_lay1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The left action button's click goes to the cancel-or-logistics branch, which picks its
        // action from the order status.
        view = finder.findRequiredView(source, R.id.order_detsils_dis, "field 'order_detsils_dis' and method 'onClick'");
        target.order_detsils_dis = finder.castView(view, R.id.order_detsils_dis, "field 'order_detsils_dis'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The right action button's click goes to the pay-or-confirm-receipt branch, which picks
        // its action from the order status.
        view = finder.findRequiredView(source, R.id.order_details_confirm, "field 'order_details_confirm' and method 'onClick'");
        target.order_details_confirm = finder.castView(view, R.id.order_details_confirm, "field 'order_details_confirm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.order_detsils_date, "field 'order_detsils_date'");
        target.order_detsils_date = finder.castView(view, R.id.order_detsils_date, "field 'order_detsils_date'");
        view = finder.findRequiredView(source, R.id.order_details_txt, "field 'order_details_txt'");
        target.order_details_txt = finder.castView(view, R.id.order_details_txt, "field 'order_details_txt'");
        view = finder.findRequiredView(source, R.id.order_deis_txt, "field 'order_deis_txt'");
        target.order_deis_txt = finder.castView(view, R.id.order_deis_txt, "field 'order_deis_txt'");
        // The fee row's layout, label and price are stored separately, so loginSuccess can hide
        // the whole row or relabel it as needed.
        view = finder.findRequiredView(source, R.id.order_deis_lay, "field 'order_deis_lay'");
        target.order_deis_lay = finder.castView(view, R.id.order_deis_lay, "field 'order_deis_lay'");
        view = finder.findRequiredView(source, R.id.order_deis_price, "field 'order_deis_price'");
        target.order_deis_price = finder.castView(view, R.id.order_deis_price, "field 'order_deis_price'");
        view = finder.findRequiredView(source, R.id.orderdetails_time, "field 'orderdetails_time'");
        target.orderdetails_time = finder.castView(view, R.id.orderdetails_time, "field 'orderdetails_time'");
        view = finder.findRequiredView(source, R.id.order_paymentList, "field 'order_paymentList'");
        target.order_paymentList = finder.castView(view, R.id.order_paymentList, "field 'order_paymentList'");
        view = finder.findRequiredView(source, R.id.order_details_moneyTotal1, "field 'order_details_moneyTotal1'");
        target.order_details_moneyTotal1 = finder.castView(view, R.id.order_details_moneyTotal1, "field 'order_details_moneyTotal1'");
        view = finder.findRequiredView(source, R.id.order_details_xiu, "field 'order_details_xiu'");
        target.order_details_xiu = finder.castView(view, R.id.order_details_xiu, "field 'order_details_xiu'");
        // The cast is to the activity's MyScrollView type, so the view in the layout must be that
        // class for the scroll listener to be set.
        view = finder.findRequiredView(source, R.id.myscroll, "field 'myscroll'");
        target.myscroll = finder.castView(view, R.id.myscroll, "field 'myscroll'");
        view = finder.findRequiredView(source, R.id.order_detailsttop_lay, "field 'order_detailsttop_lay'");
        target.order_detailsttop_lay = finder.castView(view, R.id.order_detailsttop_lay, "field 'order_detailsttop_lay'");
        view = finder.findRequiredView(source, R.id.order_detailsttop_lay1, "field 'order_detailsttop_lay1'");
        target.order_detailsttop_lay1 = finder.castView(view, R.id.order_detailsttop_lay1, "field 'order_detailsttop_lay1'");
        view = finder.findRequiredView(source, R.id.orderdetails_num, "field 'orderdetails_num'");
        target.orderdetails_num = finder.castView(view, R.id.orderdetails_num, "field 'orderdetails_num'");
        view = finder.findRequiredView(source, R.id.orderdetils_recy, "field 'orderdetils_recy'");
        target.orderdetils_recy = finder.castView(view, R.id.orderdetils_recy, "field 'orderdetils_recy'");
        // The group-buy panel is stored so loginSuccess can show it only for status 4 orders.
        view = finder.findRequiredView(source, R.id.orderdetails_pin, "field 'orderdetails_pin'");
        target.orderdetails_pin = finder.castView(view, R.id.orderdetails_pin, "field 'orderdetails_pin'");
        view = finder.findRequiredView(source, R.id.zhankai_tv, "field 'zhankai_tv'");
        target.zhankai_tv = finder.castView(view, R.id.zhankai_tv, "field 'zhankai_tv'");
        view = finder.findRequiredView(source, R.id.zhankai_img, "field 'zhankai_img'");
        target.zhankai_img = finder.castView(view, R.id.zhankai_img, "field 'zhankai_img'");
        // The countdown is stored so the tag 4 branch can set it from the group's end date.
        view = finder.findRequiredView(source, R.id.singleCountDownView, "field 'singleCountDownView'");
        target.singleCountDownView = finder.castView(view, R.id.singleCountDownView, "field 'singleCountDownView'");
        // The expand control is both stored and clickable; its click toggles the member grid
        // between one row and all rows.
        view = finder.findRequiredView(source, R.id.zhankai, "field 'zhankai' and method 'onClick'");
        target.zhankai = finder.castView(view, R.id.zhankai, "field 'zhankai'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.order_you_lay, "field 'order_you_lay'");
        target.order_you_lay = finder.castView(view, R.id.order_you_lay, "field 'order_you_lay'");
        view = finder.findRequiredView(source, R.id.order_you_price, "field 'order_you_price'");
        target.order_you_price = finder.castView(view, R.id.order_you_price, "field 'order_you_price'");
        // Only the click is bound here, because the activity has no field for the back button; its
        // click closes the screen.
        view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Cancel entry that opens the cancel confirmation without any status check.
        view = finder.findRequiredView(source, R.id.order_detsils_dis1, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The share button's click uses the group data from the tag 4 reply.
        view = finder.findRequiredView(source, R.id.order_details_confirm1, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The copy button's click copies the displayed order id to the clipboard.
        view = finder.findRequiredView(source, R.id.order_details_copy, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.toolbar_title = null;
        target.order_details_receiveMobile = null;
        target.order_details_receiveAreaName = null;
        target.order_details_receiveName = null;
        target.order_details_mRecyclerList = null;
        target.order_details_orderStatus = null;
        target.order_details_countNum = null;
        target.order_details_moneyTotal = null;
        target.order_orderId = null;
        target.order_details_createDate = null;
        target.order_details_payDate = null;
        target.order_details_lay = null;
        target.order_details_acceptStation = null;
        target.order_details_acceptTime = null;
        target.order_details_lay1 = null;
        target.order_detsils_dis = null;
        target.order_details_confirm = null;
        target.order_detsils_date = null;
        target.order_details_txt = null;
        target.order_deis_txt = null;
        target.order_deis_lay = null;
        target.order_deis_price = null;
        target.orderdetails_time = null;
        target.order_paymentList = null;
        target.order_details_moneyTotal1 = null;
        target.order_details_xiu = null;
        target.myscroll = null;
        target.order_detailsttop_lay = null;
        target.order_detailsttop_lay1 = null;
        target.orderdetails_num = null;
        target.orderdetils_recy = null;
        target.orderdetails_pin = null;
        target.zhankai_tv = null;
        target.zhankai_img = null;
        target.singleCountDownView = null;
        target.zhankai = null;
        target.order_you_lay = null;
        target.order_you_price = null;
    }
}
