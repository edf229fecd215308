/*
 * Fills the view fields of a SetActivity from its layout and sends clicks on fourteen views to its
 * one onClick(View) method, which tells them apart by view id. bind looks up each id once, stores
 * the views that have fields, and gives clickable views a listener. unbind later clears the same
 * fourteen fields. Every lookup is required, so a layout missing any listed id makes bind fail,
 * with the quoted description naming the field or method that needed it.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class SetActivity$$ViewBinder<T extends SetActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One shared local holds each looked-up view in turn, so each field must be cast and each
   * listener attached before the next lookup replaces it. The target is final because every
   * anonymous listener captures it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, rather than returning null, when the id is absent. castView then
    // turns the view into the field's declared type, such as TextView or ImageView.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.set_img_photo, "field 'set_img_photo'");
    target.set_img_photo = finder.castView(view, R.id.set_img_photo, "field 'set_img_photo'");
    view = finder.findRequiredView(source, R.id.set_level, "field 'set_level'");
    target.set_level = finder.castView(view, R.id.set_level, "field 'set_level'");
    view = finder.findRequiredView(source, R.id.set_id, "field 'set_id'");
    target.set_id = finder.castView(view, R.id.set_id, "field 'set_id'");
    view = finder.findRequiredView(source, R.id.set_nickname, "field 'set_nickname'");
    target.set_nickname = finder.castView(view, R.id.set_nickname, "field 'set_nickname'");
    view = finder.findRequiredView(source, R.id.set_wxName, "field 'set_wxName'");
    target.set_wxName = finder.castView(view, R.id.set_wxName, "field 'set_wxName'");
    view = finder.findRequiredView(source, R.id.set_wxBarCode_img, "field 'set_wxBarCode_img'");
    target.set_wxBarCode_img = finder.castView(view, R.id.set_wxBarCode_img, "field 'set_wxBarCode_img'");
    view = finder.findRequiredView(source, R.id.set_wxBarCode_text, "field 'set_wxBarCode_text'");
    target.set_wxBarCode_text = finder.castView(view, R.id.set_wxBarCode_text, "field 'set_wxBarCode_text'");
    view = finder.findRequiredView(source, R.id.set_upgrade_lay, "field 'set_upgrade_lay'");
    target.set_upgrade_lay = finder.castView(view, R.id.set_upgrade_lay, "field 'set_upgrade_lay'");
    view = finder.findRequiredView(source, R.id.set_ban_tv, "field 'set_ban_tv'");
    target.set_ban_tv = finder.castView(view, R.id.set_ban_tv, "field 'set_ban_tv'");
    view = finder.findRequiredView(source, R.id.set_binding_tv, "field 'set_binding_tv'");
    target.set_binding_tv = finder.castView(view, R.id.set_binding_tv, "field 'set_binding_tv'");
    // This view is both stored in a field and made clickable, so the description names both uses.
    // Any failure report then shows everything that depended on this id.
    view = finder.findRequiredView(source, R.id.set_chuang, "field 'set_chuang' and method 'onClick'");
    target.set_chuang = finder.castView(view, R.id.set_chuang, "field 'set_chuang'");
    // ButterKnife's debouncing listener ignores clicks that arrive while an earlier click is still
    // being handled. A fast double tap therefore reaches onClick once instead of opening two
    // screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.set_ti, "field 'set_ti' and method 'onClick'");
    target.set_ti = finder.castView(view, R.id.set_ti, "field 'set_ti'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.set_he, "field 'set_he' and method 'onClick'");
    target.set_he = finder.castView(view, R.id.set_he, "field 'set_he'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, views are looked up only to attach a click listener. They get no field, so
    // unbind has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.set_photo, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.set_wechat, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.set_nick, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.set_logout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.set_pick, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.set_referrer, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.set_code, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.set_ban, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.set_binding_lay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.set_gong, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls only the fourteen fields set in bind, so the activity stops holding those views. The
   * click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.toolbar_title = null;
    target.set_img_photo = null;
    target.set_level = null;
    target.set_id = null;
    target.set_nickname = null;
    target.set_wxName = null;
    target.set_wxBarCode_img = null;
    target.set_wxBarCode_text = null;
    target.set_upgrade_lay = null;
    target.set_ban_tv = null;
    target.set_binding_tv = null;
    target.set_chuang = null;
    target.set_ti = null;
    target.set_he = null;
  }
}
