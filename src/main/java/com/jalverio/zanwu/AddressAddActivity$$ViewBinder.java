/*
 * Wires AddressAddActivity to its layout. bind looks up each view by id, casts it into the
 * matching activity field, and gives the five clickable ids listeners that forward to the
 * activity's onClick. unbind clears the field references again. The ids and field names must match
 * the activity's annotations, because a missing view makes binding fail.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class AddressAddActivity$$ViewBinder<T extends AddressAddActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string names the field or method in the error raised when a required view is
   * missing from the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.add_receiveName, "field 'add_receiveName'");
    target.add_receiveName = finder.castView(view, R.id.add_receiveName, "field 'add_receiveName'");
    view = finder.findRequiredView(source, R.id.add_receiveMobile, "field 'add_receiveMobile'");
    target.add_receiveMobile = finder.castView(view, R.id.add_receiveMobile, "field 'add_receiveMobile'");
    view = finder.findRequiredView(source, R.id.add_receiveDetailAddress, "field 'add_receiveDetailAddress'");
    target.add_receiveDetailAddress = finder.castView(view, R.id.add_receiveDetailAddress, "field 'add_receiveDetailAddress'");
    view = finder.findRequiredView(source, R.id.add_receiveAreaName, "field 'add_receiveAreaName'");
    target.add_receiveAreaName = finder.castView(view, R.id.add_receiveAreaName, "field 'add_receiveAreaName'");
    view = finder.findRequiredView(source, R.id.add_receiveDetailAddress1, "field 'add_receiveDetailAddress1'");
    target.add_receiveDetailAddress1 = finder.castView(view, R.id.add_receiveDetailAddress1, "field 'add_receiveDetailAddress1'");
    view = finder.findRequiredView(source, R.id.add_address_lay1, "field 'add_address_lay1'");
    target.add_address_lay1 = finder.castView(view, R.id.add_address_lay1, "field 'add_address_lay1'");
    view = finder.findRequiredView(source, R.id.add_xingming, "field 'add_xingming'");
    target.add_xingming = finder.castView(view, R.id.add_xingming, "field 'add_xingming'");
    view = finder.findRequiredView(source, R.id.add_shencode, "field 'add_shencode'");
    target.add_shencode = finder.castView(view, R.id.add_shencode, "field 'add_shencode'");
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    // The debouncing listener ignores repeated taps that arrive before the first one is handled,
    // so a quick double tap on save does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_address_bt, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_address_lay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.address_shibie_img, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_discern, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the view fields are nulled; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.toolbar_title = null;
    target.add_receiveName = null;
    target.add_receiveMobile = null;
    target.add_receiveDetailAddress = null;
    target.add_receiveAreaName = null;
    target.add_receiveDetailAddress1 = null;
    target.add_address_lay1 = null;
    target.add_xingming = null;
    target.add_shencode = null;
  }
}
