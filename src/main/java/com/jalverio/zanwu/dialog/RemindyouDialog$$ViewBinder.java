/*
 * Connects a RemindyouDialog to its layout: bind looks up the title and amount text views and the
 * close view, stores the two text views in the dialog's fields and routes close clicks to the
 * dialog's onClick, and unbind clears the stored fields.
 */
package com.jalverio.zanwu.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalverio.zanwu.R;

/**
 * 优惠券弹窗
 * */

public class RemindyouDialog$$ViewBinder<T extends RemindyouDialog> implements ButterKnife.ViewBinder<T> {
  public RemindyouDialog$$ViewBinder() {
  }

  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws, naming this field, if the id is absent, so the layout must contain
    // every id used here.
    target.voucher_title = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.voucher_title, "field 'voucher_title'"), R.id.voucher_title, "field 'voucher_title'");
    target.voucher_money = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.voucher_money, "field 'voucher_money'"), R.id.voucher_money, "field 'voucher_money'");
    ((View)finder.findRequiredView(source, R.id.close, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  public void unbind(T dialog) {
    dialog.voucher_title = null;
    dialog.voucher_money = null;
  }
}
