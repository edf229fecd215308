/*
 * Binds the SalestateDialog's recycler list and title text to its fields and sends taps on
 * offline_pay to its onClick through a debounced listener. unbind clears the two fields but leaves
 * the click listener attached.
 */
package com.jalverio.zanwu.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalverio.zanwu.R;

public class SalestateDialog$$ViewBinder<T extends SalestateDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.me_mRecyclerList = finder.castView(finder.findRequiredView(source, R.id.me_mRecyclerList, "field 'me_mRecyclerList'"), R.id.me_mRecyclerList, "field 'me_mRecyclerList'");
    target.dialog_sale_name = finder.castView(finder.findRequiredView(source, R.id.dialog_sale_name, "field 'dialog_sale_name'"), R.id.dialog_sale_name, "field 'dialog_sale_name'");
    // offline_pay is looked up only to attach the click hook; it has no field.
    view = finder.findRequiredView(source, R.id.offline_pay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.me_mRecyclerList = null;
    target.dialog_sale_name = null;
  }
}
