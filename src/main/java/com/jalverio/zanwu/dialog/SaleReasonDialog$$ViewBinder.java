/*
 * Binds a SaleReasonDialog to its layout. bind stores the RecyclerView, the heading text view and
 * the offline_pay text view in the dialog, and routes clicks on offline_pay to the dialog's
 * onClick. unbind nulls all three fields.
 */
package com.jalverio.zanwu.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalverio.zanwu.R;

/**
 *退款原因
 * */

public class SaleReasonDialog$$ViewBinder<T extends SaleReasonDialog> implements ButterKnife.ViewBinder<T> {
  public SaleReasonDialog$$ViewBinder() {
  }

  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.me_mRecyclerList = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.me_mRecyclerList, "field 'me_mRecyclerList'"), R.id.me_mRecyclerList, "field 'me_mRecyclerList'");
    target.dialog_sale_name = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.dialog_sale_name, "field 'dialog_sale_name'"), R.id.dialog_sale_name, "field 'dialog_sale_name'");
    // offline_pay is both a field and a click target, so it is looked up once. That same view is
    // cast for the field and given the listener.
    View view = (View)finder.findRequiredView(source, R.id.offline_pay, "field 'offline_pay' and method 'onClick'");
    target.offline_pay = (TextView)finder.castView(view, R.id.offline_pay, "field 'offline_pay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  public void unbind(T dialog) {
    dialog.me_mRecyclerList = null;
    dialog.dialog_sale_name = null;
    dialog.offline_pay = null;
  }
}
