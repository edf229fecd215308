/*
 * Connects an OffineActivity to the views of its inflated layout. bind looks up each required view
 * by resource id and casts it into the matching activity field. For clickable ids it also attaches
 * a listener that forwards the tap to the activity's single onClick, which switches on the view
 * id. unbind clears only the fields that bind assigned; the click listeners stay on the views.
 * bind must run after the layout is set, because every lookup here is required.
 */
package com.jalverio.zanwu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * T may be OffineActivity or a subclass of it. The binder writes the activity's package-private
 * fields directly, which only compiles from the same package.
 */
public class OffineActivity$$ViewBinder<T extends OffineActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each listener below captures target rather than
        // view, so reassigning view does not change what an earlier listener calls.
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        // castView converts the found view to the field's declared type, here a TextView. A layout
        // element of an incompatible type fails in this call, and the description appears in the
        // message.
        target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        view = finder.findRequiredView(source, R.id.offline_name, "field 'offline_name'");
        target.offline_name = finder.castView(view, R.id.offline_name, "field 'offline_name'");
        view = finder.findRequiredView(source, R.id.offline_openBank, "field 'offline_openBank'");
        target.offline_openBank = finder.castView(view, R.id.offline_openBank, "field 'offline_openBank'");
        view = finder.findRequiredView(source, R.id.offline_cardNo, "field 'offline_cardNo'");
        target.offline_cardNo = finder.castView(view, R.id.offline_cardNo, "field 'offline_cardNo'");
        view = finder.findRequiredView(source, R.id.offline_name1, "field 'offline_name1'");
        target.offline_name1 = finder.castView(view, R.id.offline_name1, "field 'offline_name1'");
        view = finder.findRequiredView(source, R.id.offline_cardNo1, "field 'offline_cardNo1'");
        target.offline_cardNo1 = finder.castView(view, R.id.offline_cardNo1, "field 'offline_cardNo1'");
        view = finder.findRequiredView(source, R.id.offline_money_margin, "field 'offline_money_margin'");
        target.offline_money_margin = finder.castView(view, R.id.offline_money_margin, "field 'offline_money_margin'");
        view = finder.findRequiredView(source, R.id.money_goods_max, "field 'money_goods_max'");
        target.money_goods_max = finder.castView(view, R.id.money_goods_max, "field 'money_goods_max'");
        view = finder.findRequiredView(source, R.id.offline_money, "field 'offline_money'");
        target.offline_money = finder.castView(view, R.id.offline_money, "field 'offline_money'");
        // An id that is bound to both a field and the click handler is found once. The field is
        // assigned first, then the listener is attached to the same view.
        view = finder.findRequiredView(source, R.id.checkBox0, "field 'checkBox0' and method 'onClick'");
        target.checkBox0 = finder.castView(view, R.id.checkBox0, "field 'checkBox0'");
        // DebouncingOnClickListener keeps one enabled flag shared by every debounced listener. It
        // drops taps until the earlier click's re-enable has been posted and run on the main
        // thread, so quick repeat taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.checkBox1, "field 'checkBox1' and method 'onClick'");
        target.checkBox1 = finder.castView(view, R.id.checkBox1, "field 'checkBox1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.offline_img, "field 'offline_img' and method 'onClick'");
        target.offline_img = finder.castView(view, R.id.offline_img, "field 'offline_img'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.offline_money_fen, "field 'offline_money_fen'");
        target.offline_money_fen = finder.castView(view, R.id.offline_money_fen, "field 'offline_money_fen'");
        view = finder.findRequiredView(source, R.id.offline_money_fen_lay, "field 'offline_money_fen_lay'");
        target.offline_money_fen_lay = finder.castView(view, R.id.offline_money_fen_lay, "field 'offline_money_fen_lay'");
        view = finder.findRequiredView(source, R.id.money_goods_max1, "field 'money_goods_max1'");
        target.money_goods_max1 = finder.castView(view, R.id.money_goods_max1, "field 'money_goods_max1'");
        view = finder.findRequiredView(source, R.id.money_goods_max1_lay, "field 'money_goods_max1_lay'");
        target.money_goods_max1_lay = finder.castView(view, R.id.money_goods_max1_lay, "field 'money_goods_max1_lay'");
        view = finder.findRequiredView(source, R.id.money_goods_max_lay, "field 'money_goods_max_lay'");
        target.money_goods_max_lay = finder.castView(view, R.id.money_goods_max_lay, "field 'money_goods_max_lay'");
        // The id and the field name differ here: the view with id recycler is stored in
        // mRecyclerView.
        view = finder.findRequiredView(source, R.id.recycler, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.account_index, "field 'account_index'");
        target.account_index = finder.castView(view, R.id.account_index, "field 'account_index'");
        view = finder.findRequiredView(source, R.id.account_line, "field 'account_line'");
        target.account_line = finder.castView(view, R.id.account_line, "field 'account_line'");
        view = finder.findRequiredView(source, R.id.msg_index, "field 'msg_index'");
        target.msg_index = finder.castView(view, R.id.msg_index, "field 'msg_index'");
        view = finder.findRequiredView(source, R.id.msg_line, "field 'msg_line'");
        target.msg_line = finder.castView(view, R.id.msg_line, "field 'msg_line'");
        view = finder.findRequiredView(source, R.id.bank_lay, "field 'bank_lay'");
        target.bank_lay = finder.castView(view, R.id.bank_lay, "field 'bank_lay'");
        view = finder.findRequiredView(source, R.id.alipay_lay, "field 'alipay_lay'");
        target.alipay_lay = finder.castView(view, R.id.alipay_lay, "field 'alipay_lay'");
        view = finder.findRequiredView(source, R.id.offine_lay, "field 'offine_lay' and method 'onClick'");
        target.offine_lay = finder.castView(view, R.id.offine_lay, "field 'offine_lay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // From here on, the ids are wired only to onClick and have no field, so unbind has nothing
        // to clear for them.
        view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.dis_copy, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.dis_copy1, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.dis_copy3, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.offline_pay, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.lay_account, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.login_msg, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Sets each bound field back to null so the activity stops holding the views. It does not
     * detach the click listeners or the adapter that the activity set on mRecyclerView.
     */
    @Override public void unbind(T target) {
        target.toolbar_title = null;
        target.offline_name = null;
        target.offline_openBank = null;
        target.offline_cardNo = null;
        target.offline_name1 = null;
        target.offline_cardNo1 = null;
        target.offline_money_margin = null;
        target.money_goods_max = null;
        target.offline_money = null;
        target.checkBox0 = null;
        target.checkBox1 = null;
        target.offline_img = null;
        target.offline_money_fen = null;
        target.offline_money_fen_lay = null;
        target.money_goods_max1 = null;
        target.money_goods_max1_lay = null;
        target.money_goods_max_lay = null;
        target.mRecyclerView = null;
        target.account_index = null;
        target.account_line = null;
        target.msg_index = null;
        target.msg_line = null;
        target.bank_lay = null;
        target.alipay_lay = null;
        // This is the last field. toolbar_back, dis_copy, dis_copy1, dis_copy3, offline_pay,
        // lay_account and login_msg never had fields, so none of them appear in this method.
        target.offine_lay = null;
    }
}
