/*
 * Binds a RemoveDialog1 to its layout by routing clicks on the close view to the dialog's onClick
 * through a debouncing listener. The dialog has no bound view fields, so unbind has nothing to
 * clear.
 */
package com.jalverio.zanwu.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalverio.zanwu.R;

public class RemoveDialog1$$ViewBinder<T extends RemoveDialog1> implements ButterKnife.ViewBinder<T> {
  public RemoveDialog1$$ViewBinder() {
  }

  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    ((View)finder.findRequiredView(source, R.id.close, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  public void unbind(T dialog) {
  }
}
