/*
 * Connects PickActivity's annotated fields and click handler to the views of the layout. bind
 * looks up each view by id, casts it to the field's type and stores it on the activity. Views that
 * are also click targets get a DebouncingOnClickListener that forwards the click to the activity's
 * onClick. unbind releases every stored view, and bind must run, as onCreate does, before any
 * field is read.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalverio.zanwu.utils.SlideSwitch;

/**
 * Implements ButterKnife's ViewBinder contract for PickActivity and its subclasses; the
 * descriptive strings passed to the finder name the field or method and appear in its error
 * messages.
 */
public class PickActivity$$ViewBinder<T extends PickActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.pick_mRecyclerList, "field 'pick_mRecyclerList'");
    target.pick_mRecyclerList = (RecyclerView) finder.castView(view, R.id.pick_mRecyclerList, "field 'pick_mRecyclerList'");
    view = finder.findRequiredView(source, R.id.pick_name, "field 'pick_name'");
    target.pick_name = (TextView) finder.castView(view, R.id.pick_name, "field 'pick_name'");
    view = finder.findRequiredView(source, R.id.pick_mobile, "field 'pick_mobile'");
    target.pick_mobile = (TextView) finder.castView(view, R.id.pick_mobile, "field 'pick_mobile'");
    view = finder.findRequiredView(source, R.id.pick_receiveDetailAddress, "field 'pick_receiveDetailAddress'");
    target.pick_receiveDetailAddress = (TextView) finder.castView(view, R.id.pick_receiveDetailAddress, "field 'pick_receiveDetailAddress'");
    // This view is both a field and a click target; the listener forwards to onClick, which
    // switches on the view id. DebouncingOnClickListener drops a second click that arrives before
    // the first is handled.
    view = finder.findRequiredView(source, R.id.pick_lay, "field 'pick_lay' and method 'onClick'");
    target.pick_lay = (LinearLayout) finder.castView(view, R.id.pick_lay, "field 'pick_lay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pick_address, "field 'pick_address' and method 'onClick'");
    target.pick_address = (TextView) finder.castView(view, R.id.pick_address, "field 'pick_address'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pick_moneyCoupon, "field 'pick_moneyCoupon'");
    target.pick_moneyCoupon = (TextView) finder.castView(view, R.id.pick_moneyCoupon, "field 'pick_moneyCoupon'");
    view = finder.findRequiredView(source, R.id.pick_yue_lay, "field 'pick_yue_lay'");
    target.pick_yue_lay = (LinearLayout) finder.castView(view, R.id.pick_yue_lay, "field 'pick_yue_lay'");
    view = finder.findRequiredView(source, R.id.total_price, "field 'total_price'");
    target.total_price = (TextView) finder.castView(view, R.id.total_price, "field 'total_price'");
    view = finder.findRequiredView(source, R.id.pick_tv, "field 'pick_tv'");
    target.pick_tv = (TextView) finder.castView(view, R.id.pick_tv, "field 'pick_tv'");
    view = finder.findRequiredView(source, R.id.pick_tv1, "field 'pick_tv1'");
    target.pick_tv1 = (TextView) finder.castView(view, R.id.pick_tv1, "field 'pick_tv1'");
    view = finder.findRequiredView(source, R.id.pick_tv3, "field 'pick_tv3'");
    target.pick_tv3 = (TextView) finder.castView(view, R.id.pick_tv3, "field 'pick_tv3'");
    view = finder.findRequiredView(source, R.id.pick_tv4, "field 'pick_tv4'");
    target.pick_tv4 = (TextView) finder.castView(view, R.id.pick_tv4, "field 'pick_tv4'");
    view = finder.findRequiredView(source, R.id.pick_postage, "field 'pick_postage'");
    target.pick_postage = (TextView) finder.castView(view, R.id.pick_postage, "field 'pick_postage'");
    view = finder.findRequiredView(source, R.id.pick_jian, "field 'pick_jian'");
    target.pick_jian = (TextView) finder.castView(view, R.id.pick_jian, "field 'pick_jian'");
    view = finder.findRequiredView(source, R.id.pick_postage_lay, "field 'pick_postage_lay'");
    target.pick_postage_lay = (LinearLayout) finder.castView(view, R.id.pick_postage_lay, "field 'pick_postage_lay'");
    view = finder.findRequiredView(source, R.id.pick_lay1, "field 'pick_lay1'");
    target.pick_lay1 = (LinearLayout) finder.castView(view, R.id.pick_lay1, "field 'pick_lay1'");
    // pick_lay2, slideSwitch and pick_pay follow the same pattern; only the views named with "and
    // method 'onClick'" get a listener.
    view = finder.findRequiredView(source, R.id.pick_lay2, "field 'pick_lay2' and method 'onClick'");
    target.pick_lay2 = (LinearLayout) finder.castView(view, R.id.pick_lay2, "field 'pick_lay2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.slideSwitch, "field 'slideSwitch'");
    target.slideSwitch = (SlideSwitch) finder.castView(view, R.id.slideSwitch, "field 'slideSwitch'");
    view = finder.findRequiredView(source, R.id.pick_pay, "field 'pick_pay' and method 'onClick'");
    target.pick_pay = (TextView) finder.castView(view, R.id.pick_pay, "field 'pick_pay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pick_you_tv, "field 'pick_you_tv'");
    target.pick_you_tv = (TextView) finder.castView(view, R.id.pick_you_tv, "field 'pick_you_tv'");
    view = finder.findRequiredView(source, R.id.peisongfei, "field 'peisongfei' and method 'onClick'");
    target.peisongfei = (LinearLayout) finder.castView(view, R.id.peisongfei, "field 'peisongfei'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pick_you, "field 'pick_you'");
    target.pick_you = (TextView) finder.castView(view, R.id.pick_you, "field 'pick_you'");
    view = finder.findRequiredView(source, R.id.pick_cou, "field 'pick_cou'");
    target.pick_cou = (TextView) finder.castView(view, R.id.pick_cou, "field 'pick_cou'");
    view = finder.findRequiredView(source, R.id.pick_yout_v, "field 'pick_yout_v'");
    target.pick_yout_v = (TextView) finder.castView(view, R.id.pick_yout_v, "field 'pick_yout_v'");
    view = finder.findRequiredView(source, R.id.youti_lay, "field 'youti_lay' and method 'onClick'");
    target.youti_lay = (LinearLayout) finder.castView(view, R.id.youti_lay, "field 'youti_lay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // toolbar_back and pick_you_lay are not stored on the activity; they are looked up only to
    // attach the onClick listener.
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pick_you_lay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Sets every bound field back to null so the activity no longer holds the views. Click listeners
   * set on the views are left in place.
   */
  @Override
  public void unbind(T target) {
    target.toolbar_title = null;
    target.pick_mRecyclerList = null;
    target.pick_name = null;
    target.pick_mobile = null;
    target.pick_receiveDetailAddress = null;
    target.pick_lay = null;
    target.pick_address = null;
    target.pick_moneyCoupon = null;
    target.pick_yue_lay = null;
    target.total_price = null;
    target.pick_tv = null;
    target.pick_tv1 = null;
    target.pick_tv3 = null;
    target.pick_tv4 = null;
    target.pick_postage = null;
    target.pick_jian = null;
    target.pick_postage_lay = null;
    target.pick_lay1 = null;
    target.pick_lay2 = null;
    target.slideSwitch = null;
    target.pick_pay = null;
    target.pick_you_tv = null;
    target.peisongfei = null;
    target.pick_you = null;
    target.pick_cou = null;
    target.pick_yout_v = null;
    target.youti_lay = null;
  }
}
