/*
 * Binds a SaleDialog to its layout. bind stores the list's RecyclerView in the dialog and sends
 * clicks on the offline_pay view, the confirm action, to the dialog's onClick. unbind nulls the
 * RecyclerView field.
 */
package com.jalverio.zanwu.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalverio.zanwu.R;

/**
 * 申请售后
 * */

public class SaleDialog$$ViewBinder<T extends SaleDialog> implements ButterKnife.ViewBinder<T> {
  public SaleDialog$$ViewBinder() {
  }

  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // castView checks that the found view is a RecyclerView before the field is assigned.
    target.me_mRecyclerList = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.me_mRecyclerList, "field 'me_mRecyclerList'"), R.id.me_mRecyclerList, "field 'me_mRecyclerList'");
    ((View)finder.findRequiredView(source, R.id.offline_pay, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  public void unbind(T dialog) {
    dialog.me_mRecyclerList = null;
  }
}
