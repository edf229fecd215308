/*
 * Connects UploadActivity to its layout: bind finds each required view by id, stores it in the
 * activity's matching field and attaches click forwarding, and unbind clears the stored fields.
 * Every click listener sends to the single onClick, which tells views apart by id. Each listener
 * is a DebouncingOnClickListener, so rapid repeat taps are filtered before they reach the
 * activity. Ten ids get listeners; four of them, the back button, both next buttons and
 * passport_lay, are never stored in a field.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class UploadActivity$$ViewBinder<T extends UploadActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description in its message if the id is missing from
    // the layout; castView then checks the view fits the field's type.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.img_front, "field 'img_front'");
    target.img_front = finder.castView(view, R.id.img_front, "field 'img_front'");
    // The description mentions both the field and onClick because this view is stored and also
    // receives the shared click listener.
    view = finder.findRequiredView(source, R.id.upload_front, "field 'upload_front' and method 'onClick'");
    target.upload_front = finder.castView(view, R.id.upload_front, "field 'upload_front'");
    // Each clickable view gets its own debouncing listener that forwards the view, whose id
    // onClick then switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.upload_rear, "field 'upload_rear' and method 'onClick'");
    target.upload_rear = finder.castView(view, R.id.upload_rear, "field 'upload_rear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_rear, "field 'img_rear'");
    target.img_rear = finder.castView(view, R.id.img_rear, "field 'img_rear'");
    view = finder.findRequiredView(source, R.id.img_front1, "field 'img_front1'");
    target.img_front1 = finder.castView(view, R.id.img_front1, "field 'img_front1'");
    view = finder.findRequiredView(source, R.id.img_rear1, "field 'img_rear1'");
    target.img_rear1 = finder.castView(view, R.id.img_rear1, "field 'img_rear1'");
    view = finder.findRequiredView(source, R.id.msg_index, "field 'msg_index'");
    target.msg_index = finder.castView(view, R.id.msg_index, "field 'msg_index'");
    view = finder.findRequiredView(source, R.id.msg_line, "field 'msg_line'");
    target.msg_line = finder.castView(view, R.id.msg_line, "field 'msg_line'");
    view = finder.findRequiredView(source, R.id.upload_passport, "field 'upload_passport'");
    target.upload_passport = finder.castView(view, R.id.upload_passport, "field 'upload_passport'");
    view = finder.findRequiredView(source, R.id.upload_card, "field 'upload_card'");
    target.upload_card = finder.castView(view, R.id.upload_card, "field 'upload_card'");
    view = finder.findRequiredView(source, R.id.account_line, "field 'account_line'");
    target.account_line = finder.castView(view, R.id.account_line, "field 'account_line'");
    view = finder.findRequiredView(source, R.id.account_index, "field 'account_index'");
    target.account_index = finder.castView(view, R.id.account_index, "field 'account_index'");
    view = finder.findRequiredView(source, R.id.passport_name, "field 'passport_name'");
    target.passport_name = finder.castView(view, R.id.passport_name, "field 'passport_name'");
    view = finder.findRequiredView(source, R.id.passport_name1, "field 'passport_name1'");
    target.passport_name1 = finder.castView(view, R.id.passport_name1, "field 'passport_name1'");
    view = finder.findRequiredView(source, R.id.passport_nationalName, "field 'passport_nationalName'");
    target.passport_nationalName = finder.castView(view, R.id.passport_nationalName, "field 'passport_nationalName'");
    view = finder.findRequiredView(source, R.id.passport_idCode, "field 'passport_idCode'");
    target.passport_idCode = finder.castView(view, R.id.passport_idCode, "field 'passport_idCode'");
    view = finder.findRequiredView(source, R.id.upload_front1, "field 'upload_front1' and method 'onClick'");
    target.upload_front1 = finder.castView(view, R.id.upload_front1, "field 'upload_front1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.upload_rear1, "field 'upload_rear1' and method 'onClick'");
    target.upload_rear1 = finder.castView(view, R.id.upload_rear1, "field 'upload_rear1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_msg, "field 'login_msg' and method 'onClick'");
    target.login_msg = finder.castView(view, R.id.login_msg, "field 'login_msg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lay_account, "field 'lay_account' and method 'onClick'");
    target.lay_account = finder.castView(view, R.id.lay_account, "field 'lay_account'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is attached here; the activity has no field for toolbar_back, so it reaches
    // code only through onClick.
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.upload_next, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.passport_lay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.upload_next1, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears only the stored view fields; the listeners are left on the views, and any onClick that
   * runs afterwards sees these fields as null.
   */
  @Override
  public void unbind(T target) {
    target.toolbar_title = null;
    target.img_front = null;
    target.upload_front = null;
    target.upload_rear = null;
    target.img_rear = null;
    target.img_front1 = null;
    target.img_rear1 = null;
    target.msg_index = null;
    target.msg_line = null;
    target.upload_passport = null;
    target.upload_card = null;
    target.account_line = null;
    target.account_index = null;
    target.passport_name = null;
    target.passport_name1 = null;
    target.passport_nationalName = null;
    target.passport_idCode = null;
    target.upload_front1 = null;
    target.upload_rear1 = null;
    target.login_msg = null;
    target.lay_account = null;
  }
}
