/*
 * Connects InviteActivity's layout to its fields and click handler when ButterKnife.bind runs, and
 * clears the fields on unbind. bind looks up each id in source and casts the view into its field.
 * It attaches a DebouncingOnClickListener that forwards to target.onClick for the five clickable
 * ids, suppressing rapid repeated taps. findRequiredView fails at bind time if the layout lacks
 * one of these ids, so no field is left null after a successful bind.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class InviteActivity$$ViewBinder<T extends InviteActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field is bound in two steps: find the view by id, then cast it to the field's type. The
    // quoted string only labels the error if either step fails.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.share1_raly, "field 'share1_raly'");
    target.share1_raly = finder.castView(view, R.id.share1_raly, "field 'share1_raly'");
    // repert_he is both a field and a click target, so a single lookup serves both uses, and the
    // description string names both for the error message.
    view = finder.findRequiredView(source, R.id.repert_he, "field 'repert_he' and method 'onClick'");
    target.repert_he = finder.castView(view, R.id.repert_he, "field 'repert_he'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.invite_lay, "field 'invite_lay'");
    target.invite_lay = finder.castView(view, R.id.invite_lay, "field 'invite_lay'");
    view = finder.findRequiredView(source, R.id.invite_picurl, "field 'invite_picurl'");
    target.invite_picurl = finder.castView(view, R.id.invite_picurl, "field 'invite_picurl'");
    view = finder.findRequiredView(source, R.id.account_index, "field 'account_index'");
    target.account_index = finder.castView(view, R.id.account_index, "field 'account_index'");
    view = finder.findRequiredView(source, R.id.msg_index, "field 'msg_index'");
    target.msg_index = finder.castView(view, R.id.msg_index, "field 'msg_index'");
    view = finder.findRequiredView(source, R.id.msg_index1, "field 'msg_index1'");
    target.msg_index1 = finder.castView(view, R.id.msg_index1, "field 'msg_index1'");
    // The remaining four ids are click targets only and get no field. Each listener passes the
    // clicked view along so onClick can switch on its id.
    view = finder.findRequiredView(source, R.id.invite_save, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.repert_chuang, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.repert_ti, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the eight fields are cleared, while the click listeners stay on the views. The activity
   * must not use these fields after unbind.
   */
  @Override
  public void unbind(T target) {
    target.toolbar_title = null;
    target.share1_raly = null;
    target.repert_he = null;
    target.invite_lay = null;
    target.invite_picurl = null;
    target.account_index = null;
    target.msg_index = null;
    target.msg_index1 = null;
  }
}
