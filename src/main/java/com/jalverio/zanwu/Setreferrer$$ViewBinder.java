/*
 * Butter Knife binder for Setreferrer. It finds the title, the fallback text, the image, the name
 * label and three container layouts, and assigns each to the activity's field of the same name. It
 * then sends taps on the back and copy buttons through debounced listeners to onClick. unbind sets
 * all seven view fields back to null.
 */
package com.jalverio.zanwu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class Setreferrer$$ViewBinder<T extends Setreferrer> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.setreferrer_text, "field 'setreferrer_text'");
    target.setreferrer_text = finder.castView(view, R.id.setreferrer_text, "field 'setreferrer_text'");
    // The containers are bound separately from their contents so that initview can hide a whole
    // row, or the whole referrer section, with one visibility change.
    view = finder.findRequiredView(source, R.id.setreferrer_lay, "field 'setreferrer_lay'");
    target.setreferrer_lay = finder.castView(view, R.id.setreferrer_lay, "field 'setreferrer_lay'");
    view = finder.findRequiredView(source, R.id.setreferrer_name, "field 'setreferrer_name'");
    target.setreferrer_name = finder.castView(view, R.id.setreferrer_name, "field 'setreferrer_name'");
    view = finder.findRequiredView(source, R.id.setreferrer_code, "field 'setreferrer_code'");
    target.setreferrer_code = finder.castView(view, R.id.setreferrer_code, "field 'setreferrer_code'");
    view = finder.findRequiredView(source, R.id.setreferrer_name_lay, "field 'setreferrer_name_lay'");
    target.setreferrer_name_lay = finder.castView(view, R.id.setreferrer_name_lay, "field 'setreferrer_name_lay'");
    view = finder.findRequiredView(source, R.id.setreferrer_code_lay, "field 'setreferrer_code_lay'");
    target.setreferrer_code_lay = finder.castView(view, R.id.setreferrer_code_lay, "field 'setreferrer_code_lay'");
    // Only back and copy are wired. The copy handler reads the name label when the tap happens, so
    // it copies whatever initview put there.
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.referrer_copy, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is cleared here. Code that touches these views after unbind would
    // hit null references.
    target.toolbar_title = null;
    target.setreferrer_text = null;
    target.setreferrer_lay = null;
    target.setreferrer_name = null;
    target.setreferrer_code = null;
    target.setreferrer_name_lay = null;
    target.setreferrer_code_lay = null;
  }
}
