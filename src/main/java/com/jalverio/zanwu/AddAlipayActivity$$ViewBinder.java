/*
 * Connects the withdrawal screen's layout to AddAlipayActivity. bind looks up twelve views by id,
 * casts each one to the type of its field and stores it on the activity. For six ids it also
 * installs a click listener that forwards to the activity's single onClick, which uses the view id
 * to decide what to do. unbind clears the twelve fields once the views are no longer needed.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class AddAlipayActivity$$ViewBinder<T extends AddAlipayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout has no view with this id. The quoted text names the
    // field in that error, and castView uses it the same way when the view's type does not match
    // the field.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.addaplipay_img, "field 'addaplipay_img' and method 'onClick'");
    target.addaplipay_img = finder.castView(view, R.id.addaplipay_img, "field 'addaplipay_img'");
    // DebouncingOnClickListener drops rapid repeat taps, so one tap reaches onClick once. Every
    // listener here forwards the view itself, so onClick must tell the buttons apart by getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.addaplipay_lay, "field 'addaplipay_lay'");
    target.addaplipay_lay = finder.castView(view, R.id.addaplipay_lay, "field 'addaplipay_lay'");
    view = finder.findRequiredView(source, R.id.addallipay_codename, "field 'addallipay_codename'");
    target.addallipay_codename = finder.castView(view, R.id.addallipay_codename, "field 'addallipay_codename'");
    view = finder.findRequiredView(source, R.id.bankname, "field 'bankname'");
    target.bankname = finder.castView(view, R.id.bankname, "field 'bankname'");
    view = finder.findRequiredView(source, R.id.left, "field 'left'");
    target.left = finder.castView(view, R.id.left, "field 'left'");
    view = finder.findRequiredView(source, R.id.hasDo, "field 'hasDo'");
    target.hasDo = finder.castView(view, R.id.hasDo, "field 'hasDo'");
    view = finder.findRequiredView(source, R.id.addalipay_ed, "field 'addalipay_ed'");
    target.addalipay_ed = finder.castView(view, R.id.addalipay_ed, "field 'addalipay_ed'");
    view = finder.findRequiredView(source, R.id.details_web, "field 'details_web'");
    target.details_web = finder.castView(view, R.id.details_web, "field 'details_web'");
    view = finder.findRequiredView(source, R.id.addalipay_title, "field 'addalipay_title'");
    target.addalipay_title = finder.castView(view, R.id.addalipay_title, "field 'addalipay_title'");
    view = finder.findRequiredView(source, R.id.toolbar_title1, "field 'toolbar_title1' and method 'onClick'");
    target.toolbar_title1 = finder.castView(view, R.id.toolbar_title1, "field 'toolbar_title1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.addalipay_tv, "field 'addalipay_tv'");
    target.addalipay_tv = finder.castView(view, R.id.addalipay_tv, "field 'addalipay_tv'");
    // The ids from here to the end of bind have no field on the activity. They are looked up only
    // to attach the click forwarder.
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.balance_xiugai, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.addalipay_bt, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.all_bt, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only fields are reset here. The click listeners stay attached to the views.
    target.toolbar_title = null;
    target.addaplipay_img = null;
    target.addaplipay_lay = null;
    target.addallipay_codename = null;
    target.bankname = null;
    target.left = null;
    target.hasDo = null;
    target.addalipay_ed = null;
    target.details_web = null;
    target.addalipay_title = null;
    target.toolbar_title1 = null;
    target.addalipay_tv = null;
  }
}
