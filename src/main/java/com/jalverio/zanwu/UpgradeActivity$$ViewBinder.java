/*
 * Connects the upgrade screen's views to the fields of an UpgradeActivity and sends clicks back to
 * it. bind looks up every required view under the given source, casts each one to its field's type
 * and stores it on the target. Eight views get click listeners, and each listener passes its click
 * to the target's single onClick. unbind later clears the stored view fields, so bind must run
 * before the activity reads any of them.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Plugs into ButterKnife through ButterKnife.ViewBinder. T is bounded by UpgradeActivity, so the
 * binder can write the activity's package-private view fields directly.
 */
public class UpgradeActivity$$ViewBinder<T extends UpgradeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the id is absent from the layout. castView fails if the view
        // is not a TextView. The quoted text names the field in those failure messages, so a
        // layout rename shows up as an error at bind time rather than a null field later.
        target.toolbar_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'");
        target.up_need_count_tv = (TextView) finder.castView((View)finder.findRequiredView(source,R.id.up_need_count_tv,"field 'up_need_count_tv'"),R.id.up_need_count_tv,"field 'up_need_count_tv'");
        target.up_need_success_tv = (TextView) finder.castView((View)finder.findRequiredView(source,R.id.up_need_success_tv,"field 'up_need_success_tv'"),R.id.up_need_success_tv,"field 'up_need_success_tv'");
        target.up_now_count_tv = (TextView) finder.castView((View)finder.findRequiredView(source,R.id.up_now_count_tv,"field 'up_now_count_tv'"),R.id.up_now_count_tv,"field 'up_now_count_tv'");
        // The message names both the field and 'onClick' because this one lookup serves both
        // bindings.
        view = (View) finder.findRequiredView(source,R.id.up_audit_tv,"field 'up_audit_tv' and method 'onClick'");
        target.up_audit_tv = (TextView) finder.castView(view,R.id.up_audit_tv,"field 'up_audit_tv'");
        // The debouncing listener filters rapid repeated taps, so a double tap on this button
        // calls onClick once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // sekbar_pb, sekbar_pb1 and sekbar_pb2 are cast to SeekBar, so a layout that uses another
        // widget type for these ids fails here.
        target.sekbar_pb = (SeekBar) finder.castView((View)finder.findRequiredView(source,R.id.sekbar_pb,"field 'sekbar_pb'"),R.id.sekbar_pb,"field 'sekbar_pb'");
        target.up_toplay = (LinearLayout) finder.castView((View)finder.findRequiredView(source,R.id.up_toplay,"field 'up_toplay'"),R.id.up_toplay,"field 'up_toplay'");
        target.up_name = (TextView) finder.castView((View)finder.findRequiredView(source,R.id.up_name,"field 'up_name'"),R.id.up_name,"field 'up_name'");
        target.up_zanlay = (LinearLayout) finder.castView((View)finder.findRequiredView(source,R.id.up_zanlay,"field 'up_zanlay'"),R.id.up_zanlay,"field 'up_zanlay'");
        target.up_changlay = (LinearLayout) finder.castView((View)finder.findRequiredView(source,R.id.up_changlay,"field 'up_changlay'"),R.id.up_changlay,"field 'up_changlay'");
        target.up_changV = (TextView) finder.castView((View)finder.findRequiredView(source,R.id.up_changV,"field 'up_changV'"),R.id.up_changV,"field 'up_changV'");
        target.up_changVmoney = (TextView) finder.castView((View)finder.findRequiredView(source,R.id.up_changVmoney,"field 'up_changVmoney'"),R.id.up_changVmoney,"field 'up_changVmoney'");
        target.up_yaotv = (TextView) finder.castView((View)finder.findRequiredView(source,R.id.up_yaotv,"field 'up_yaotv'"),R.id.up_yaotv,"field 'up_yaotv'");
        target.up_tui_tv = (TextView) finder.castView((View)finder.findRequiredView(source,R.id.up_tui_tv,"field 'up_tui_tv'"),R.id.up_tui_tv,"field 'up_tui_tv'");
        target.up_yeji_tv = (TextView) finder.castView((View)finder.findRequiredView(source,R.id.up_yeji_tv,"field 'up_yeji_tv'"),R.id.up_yeji_tv,"field 'up_yeji_tv'");
        target.sekbar_pb1 = (SeekBar) finder.castView((View)finder.findRequiredView(source,R.id.sekbar_pb1,"field 'sekbar_pb1'"),R.id.sekbar_pb1,"field 'sekbar_pb1'");
        target.sekbar_pb2 = (SeekBar) finder.castView((View)finder.findRequiredView(source,R.id.sekbar_pb2,"field 'sekbar_pb2'"),R.id.sekbar_pb2,"field 'sekbar_pb2'");
        view = (View) finder.findRequiredView(source,R.id.up_sheng1,"field 'up_sheng1' and method 'onClick'");
        target.up_sheng1 = (TextView) finder.castView(view,R.id.up_sheng1,"field 'up_sheng1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source,R.id.up_sheng,"field 'up_sheng' and method 'onClick'");
        target.up_sheng = (TextView) finder.castView(view,R.id.up_sheng,"field 'up_sheng'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.yuanyin = (TextView) finder.castView((View)finder.findRequiredView(source,R.id.yuanyin,"field 'yuanyin'"),R.id.yuanyin,"field 'yuanyin'");
        target.title_lay = (LinearLayout) finder.castView((View)finder.findRequiredView(source,R.id.title_lay,"field 'title_lay'"),R.id.title_lay,"field 'title_lay'");
        // These three fields are declared as plain View, so the found view is stored without a
        // cast.
        target.up_chuang_view = (View) finder.findRequiredView(source,R.id.up_chuang_view,"field 'up_chuang_view'");
        target.up_zan_view = (View) finder.findRequiredView(source,R.id.up_zan_view,"field 'up_zan_view'");
        target.up_he_view = (View) finder.findRequiredView(source,R.id.up_he_view,"field 'up_he_view'");
        target.top_lay = (LinearLayout) finder.castView((View)finder.findRequiredView(source,R.id.top_lay,"field 'top_lay'"),R.id.top_lay,"field 'top_lay'");
        target.up_yeji = (TextView) finder.castView((View)finder.findRequiredView(source,R.id.up_yeji,"field 'up_yeji'"),R.id.up_yeji,"field 'up_yeji'");
        target.up_bao = (TextView) finder.castView((View)finder.findRequiredView(source,R.id.up_bao,"field 'up_bao'"),R.id.up_bao,"field 'up_bao'");
        target.up_bao_lay = (LinearLayout) finder.castView((View)finder.findRequiredView(source,R.id.up_bao_lay,"field 'up_bao_lay'"),R.id.up_bao_lay,"field 'up_bao_lay'");
        // up_zan_lay is the only LinearLayout that is stored in a field and also given a listener.
        view = (View) finder.findRequiredView(source,R.id.up_zan_lay,"field 'up_zan_lay' and method 'onClick'");
        target.up_zan_lay = (LinearLayout) finder.castView(view,R.id.up_zan_lay,"field 'up_zan_lay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        ((View)finder.findRequiredView(source,R.id.toolbar_back,"method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        ((View)finder.findRequiredView(source,R.id.toolbar_back1,"method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        ((View)finder.findRequiredView(source,R.id.up_chuang_lay,"method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        ((View)finder.findRequiredView(source,R.id.up_he_lay,"method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.toolbar_title = null;
        target.up_need_count_tv = null;
        target.up_need_success_tv = null;
        target.up_now_count_tv= null;
        target.up_audit_tv = null;
        target.sekbar_pb = null;
        target.up_toplay = null;
        target.up_name = null;
        target.up_zanlay = null;
        target.up_changlay = null;
        target.up_changV = null;
        target.up_changVmoney = null;
        target.up_yaotv = null;
        target.up_tui_tv = null;
        target.up_yeji_tv = null;
        target.sekbar_pb1 = null;
        target.sekbar_pb2 = null;
        target.up_sheng1 = null;
        target.up_sheng = null;
        target.yuanyin = null;
        target.title_lay = null;
        target.up_chuang_view = null;
        target.up_zan_view = null;
        target.up_he_view = null;
        target.top_lay = null;
        target.up_yeji= null;
        target.up_bao= null;
        target.up_bao_lay= null;
        target.up_zan_lay= null;

    }
}
