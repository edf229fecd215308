/*
 * Finds the required title view in the Shopdialog's layout, stores it in the title field and sets
 * it back to null on unbind; no click handlers are attached.
 */
package com.jalverio.zanwu.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalverio.zanwu.R;

public class Shopdialog$$ViewBinder<T extends Shopdialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
  }

  @Override public void unbind(T target) {
    target.title = null;
  }
}
