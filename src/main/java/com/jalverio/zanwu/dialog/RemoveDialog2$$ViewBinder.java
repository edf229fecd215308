/*
 * Wires a RemoveDialog2 to its layout. bind stores the text view and the web view in the dialog's
 * fields and makes the commit view call the dialog's onClick, and unbind nulls both fields. The
 * dialog runs this through ButterKnife.bind before it loads HTML into the web view.
 */
package com.jalverio.zanwu.dialog;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalverio.zanwu.R;

public class RemoveDialog2$$ViewBinder<T extends RemoveDialog2> implements ButterKnife.ViewBinder<T> {
  public RemoveDialog2$$ViewBinder() {
  }

  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.remove_txt = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.remove_txt, "field 'remove_txt'"), R.id.remove_txt, "field 'remove_txt'");
    // The web view must be bound here first, since initwebview dereferences details_web.
    target.details_web = (WebView)finder.castView((View)finder.findRequiredView(source, R.id.details_web, "field 'details_web'"), R.id.details_web, "field 'details_web'");
    ((View)finder.findRequiredView(source, R.id.commit, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  public void unbind(T dialog) {
    dialog.remove_txt = null;
    dialog.details_web = null;
  }
}
