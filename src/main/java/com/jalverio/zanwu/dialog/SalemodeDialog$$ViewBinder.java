/*
 * Binds a SalemodeDialog's views to its fields and routes its taps to the dialog's onClick. bind
 * looks up each id in the source, casts it and stores it on the target. The two check boxes and
 * the offline_pay view also get a debounced click listener, and unbind sets the stored fields back
 * to null. findRequiredView throws when an id is not in the layout, so bind has to run after the
 * dialog's content view is set.
 */
package com.jalverio.zanwu.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalverio.zanwu.R;

public class SalemodeDialog$$ViewBinder<T extends SalemodeDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same found view is used for both the field and the click hook, so check_box is stored
    // and also forwards its taps to target.onClick.
    view = finder.findRequiredView(source, R.id.check_box, "field 'check_box' and method 'onClick'");
    target.check_box = finder.castView(view, R.id.check_box, "field 'check_box'");
    // The debouncing listener ignores a rapid second tap while one is still being handled, so
    // onClick does not fire twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.check_box1, "field 'check_box1' and method 'onClick'");
    target.check_box1 = finder.castView(view, R.id.check_box1, "field 'check_box1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.salemode_lay = finder.castView(finder.findRequiredView(source, R.id.salemode_lay, "field 'salemode_lay'"), R.id.salemode_lay, "field 'salemode_lay'");
    target.item_mode_name = finder.castView(finder.findRequiredView(source, R.id.item_mode_name, "field 'item_mode_name'"), R.id.item_mode_name, "field 'item_mode_name'");
    target.item_mode_name1 = finder.castView(finder.findRequiredView(source, R.id.item_mode_name1, "field 'item_mode_name1'"), R.id.item_mode_name1, "field 'item_mode_name1'");
    target.sale_price_xiao = finder.castView(finder.findRequiredView(source, R.id.sale_price_xiao, "field 'sale_price_xiao'"), R.id.sale_price_xiao, "field 'sale_price_xiao'");
    target.sale_mode_zhang = finder.castView(finder.findRequiredView(source, R.id.sale_mode_zhang, "field 'sale_mode_zhang'"), R.id.sale_mode_zhang, "field 'sale_mode_zhang'");
    target.item_mode_xing = finder.castView(finder.findRequiredView(source, R.id.item_mode_xing, "field 'item_mode_xing'"), R.id.item_mode_xing, "field 'item_mode_xing'");
    target.sale_price_xian = finder.castView(finder.findRequiredView(source, R.id.sale_price_xian, "field 'sale_price_xian'"), R.id.sale_price_xian, "field 'sale_price_xian'");
    // offline_pay is bound only for its click and has no field, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.offline_pay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared here; the click listeners set in bind stay attached to
   * the views.
   */
  @Override public void unbind(T target) {
    target.check_box = null;
    target.check_box1 = null;
    target.salemode_lay = null;
    target.item_mode_name = null;
    target.item_mode_name1 = null;
    target.sale_price_xiao = null;
    target.sale_mode_zhang = null;
    target.item_mode_xing = null;
    target.sale_price_xian = null;
  }
}
