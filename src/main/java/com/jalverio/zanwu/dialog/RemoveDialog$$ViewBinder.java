/*
 * Attaches a RemoveDialog to its views. bind stores the title text view in the dialog and sends
 * clicks on the close view to the dialog's onClick through a listener that drops rapid repeat
 * clicks. unbind nulls the title field.
 */
package com.jalverio.zanwu.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalverio.zanwu.R;

public class RemoveDialog$$ViewBinder<T extends RemoveDialog> implements ButterKnife.ViewBinder<T> {
  public RemoveDialog$$ViewBinder() {
  }

  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.title = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    ((View)finder.findRequiredView(source, R.id.close, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  public void unbind(T dialog) {
    dialog.title = null;
  }
}
