/*
 * Binds CouponActivity's views for ButterKnife. bind looks up the tab layout and both coupon-kind
 * buttons by id, casts them into the activity's fields, and routes clicks on those two buttons and
 * the back button to the single onClick through debouncing listeners. The ViewPager is not bound
 * here because the activity finds it itself. unbind only clears the three fields.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.tabs.TabLayout;

public class CouponActivity$$ViewBinder<T extends CouponActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = (TabLayout) finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    // A view that is both a field and a click target is cast first and then given its listener;
    // the message names both, for the error raised when the id is missing.
    view = finder.findRequiredView(source, R.id.coupon_101, "field 'coupon_101' and method 'onClick'");
    target.coupon_101 = (TextView) finder.castView(view, R.id.coupon_101, "field 'coupon_101'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.coupon_zan, "field 'coupon_zan' and method 'onClick'");
    target.coupon_zan = (TextView) finder.castView(view, R.id.coupon_zan, "field 'coupon_zan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button is a click target only, so no field is assigned for it.
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tabLayout = null;
    target.coupon_101 = null;
    target.coupon_zan = null;
  }
}
