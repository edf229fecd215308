/*
 * Connects a LoginActivity1 instance to its inflated layout. bind looks up each required view by
 * id, casts it into the matching activity field, and sends clicks from seven views to the
 * activity's single onClick. unbind clears the twelve view fields again. bind must run after the
 * layout is set, because each lookup fails when its id is absent; the activity calls
 * ButterKnife.bind right after setContentView.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalverio.zanwu.utils.CustomVideoView;
import com.jalverio.zanwu.utils.EditTextWithDelView;
import com.jalverio.zanwu.utils.Loadingbutton.LoadingButton;

public class LoginActivity1$$ViewBinder<T extends LoginActivity1> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder hides where views come from, and source is the object searched, here the activity
   * itself. The quoted description text only feeds the error raised when a view is missing, so a
   * wrong id fails at bind time instead of later as a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A view that is both a field and a click target is looked up once and kept in view, then
    // reused for both the cast and the listener.
    view = finder.findRequiredView(source, R.id.login_isValid, "field 'login_isValid' and method 'onClick'");
    target.login_isValid = finder.castView(view, R.id.login_isValid, "field 'login_isValid'");
    // The debouncing listener filters rapid repeated clicks before they reach onClick, so a double
    // tap triggers one action. Every registered view shares the same target method, which switches
    // on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // castView checks the found view against the field's declared type, so a layout that uses a
    // different widget for this id fails here.
    target.phone = finder.castView(finder.findRequiredView(source, R.id.phone, "field 'phone'"), R.id.phone, "field 'phone'");
    target.login_code = finder.castView(finder.findRequiredView(source, R.id.login_code, "field 'login_code'"), R.id.login_code, "field 'login_code'");
    target.loginpwd_password = finder.castView(finder.findRequiredView(source, R.id.loginpwd_password, "field 'loginpwd_password'"), R.id.loginpwd_password, "field 'loginpwd_password'");
    view = finder.findRequiredView(source, R.id.loadingBtn, "field 'loadingBtn' and method 'onClick'");
    target.loadingBtn = finder.castView(view, R.id.loadingBtn, "field 'loadingBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.videoview = finder.castView(finder.findRequiredView(source, R.id.videoview, "field 'videoview'"), R.id.videoview, "field 'videoview'");
    target.msg_lay = finder.castView(finder.findRequiredView(source, R.id.msg_lay, "field 'msg_lay'"), R.id.msg_lay, "field 'msg_lay'");
    target.account_line = finder.castView(finder.findRequiredView(source, R.id.account_line, "field 'account_line'"), R.id.account_line, "field 'account_line'");
    target.msg_line = finder.castView(finder.findRequiredView(source, R.id.msg_line, "field 'msg_line'"), R.id.msg_line, "field 'msg_line'");
    target.account_index = finder.castView(finder.findRequiredView(source, R.id.account_index, "field 'account_index'"), R.id.account_index, "field 'account_index'");
    target.msg_index = finder.castView(finder.findRequiredView(source, R.id.msg_index, "field 'msg_index'"), R.id.msg_index, "field 'msg_index'");
    view = finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'onClick'");
    target.toolbar_back = finder.castView(view, R.id.toolbar_back, "field 'toolbar_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views get only a click listener and no field, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.lay_account, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_msg, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_fuwu, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_wx, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are nulled; the click listeners set in bind stay attached to their
   * views and still hold the target.
   */
  @Override public void unbind(T target) {
    target.login_isValid = null;
    target.phone = null;
    target.login_code = null;
    target.loginpwd_password = null;
    target.loadingBtn = null;
    target.videoview = null;
    target.msg_lay = null;
    target.account_line = null;
    target.msg_line = null;
    target.account_index = null;
    target.msg_index = null;
    target.toolbar_back = null;
  }
}
