/*
 * Connects a DetailActivity1 instance to its layout: bind looks up each view by id in the given
 * source, casts it to the type of the matching field on the target and stores it there. Seven of
 * the views are also hooked to the target's single onClick method. unbind later sets the stored
 * fields back to null. bind needs a source whose layout already holds every id listed, and unbind
 * clears exactly the fields bind filled, so both lists have to change together when a view is
 * added or removed.
 */
package com.jalverio.zanwu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * T may be DetailActivity1 or a subclass, and every field written here must be reachable from this
 * package, because the binder assigns the fields directly.
 */
public class DetailActivity1$$ViewBinder<T extends DetailActivity1> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so a listener must be attached before the next
    // findRequiredView overwrites the variable.
    View view;
    // A missing id makes the lookup fail at once with an error quoting this description string, so
    // bind stops rather than leaving the field null.
    view = finder.findRequiredView(source, R.id.details_web, "field 'details_web'");
    // castView casts to the field's declared type; if the layout element is of another class, the
    // call fails here and the same description appears in the message.
    target.details_web = finder.castView(view, R.id.details_web, "field 'details_web'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.ideaScrollView, "field 'ideaScrollView'");
    target.ideaScrollView = finder.castView(view, R.id.ideaScrollView, "field 'ideaScrollView'");
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = finder.castView(view, R.id.header, "field 'header'");
    view = finder.findRequiredView(source, R.id.headerParent, "field 'headerParent'");
    target.headerParent = finder.castView(view, R.id.headerParent, "field 'headerParent'");
    // The description names both the field and the handler because back_left is stored and also
    // wired to onClick.
    view = finder.findRequiredView(source, R.id.back_left, "field 'back_left' and method 'onClick'");
    target.back_left = finder.castView(view, R.id.back_left, "field 'back_left'");
    // DebouncingOnClickListener drops a click that arrives before it re-enables itself on a later
    // main-thread pass, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every wired view forwards here with the clicked view as the argument, so onClick has to
        // tell the sources apart by that view, for example by its id.
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.details_showPrice, "field 'details_showPrice'");
    target.details_showPrice = finder.castView(view, R.id.details_showPrice, "field 'details_showPrice'");
    view = finder.findRequiredView(source, R.id.detsils_stockNum, "field 'detsils_stockNum'");
    target.detsils_stockNum = finder.castView(view, R.id.detsils_stockNum, "field 'detsils_stockNum'");
    view = finder.findRequiredView(source, R.id.details_outPrice, "field 'details_outPrice'");
    target.details_outPrice = finder.castView(view, R.id.details_outPrice, "field 'details_outPrice'");
    view = finder.findRequiredView(source, R.id.details_name, "field 'details_name'");
    target.details_name = finder.castView(view, R.id.details_name, "field 'details_name'");
    view = finder.findRequiredView(source, R.id.details_subTitle, "field 'details_subTitle'");
    target.details_subTitle = finder.castView(view, R.id.details_subTitle, "field 'details_subTitle'");
    view = finder.findRequiredView(source, R.id.details_defaultAddress, "field 'details_defaultAddress'");
    target.details_defaultAddress = finder.castView(view, R.id.details_defaultAddress, "field 'details_defaultAddress'");
    view = finder.findRequiredView(source, R.id.details_sku_recyle, "field 'details_sku_recyle'");
    target.details_sku_recyle = finder.castView(view, R.id.details_sku_recyle, "field 'details_sku_recyle'");
    view = finder.findRequiredView(source, R.id.details_text_size, "field 'details_text_size'");
    target.details_text_size = finder.castView(view, R.id.details_text_size, "field 'details_text_size'");
    view = finder.findRequiredView(source, R.id.details_sku, "field 'details_sku'");
    target.details_sku = finder.castView(view, R.id.details_sku, "field 'details_sku'");
    // The id top_btn is stored in the field toTopBtn, and error messages use the field name.
    view = finder.findRequiredView(source, R.id.top_btn, "field 'toTopBtn' and method 'onClick'");
    target.toTopBtn = finder.castView(view, R.id.top_btn, "field 'toTopBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.details_parmeter, "field 'details_parmeter' and method 'onClick'");
    target.details_parmeter = finder.castView(view, R.id.details_parmeter, "field 'details_parmeter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.details_city, "field 'details_city' and method 'onClick'");
    target.details_city = finder.castView(view, R.id.details_city, "field 'details_city'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.one, "field 'one'");
    target.one = finder.castView(view, R.id.one, "field 'one'");
    view = finder.findRequiredView(source, R.id.two, "field 'two'");
    target.two = finder.castView(view, R.id.two, "field 'two'");
    view = finder.findRequiredView(source, R.id.detsils_img, "field 'detsils_img'");
    target.detsils_img = finder.castView(view, R.id.detsils_img, "field 'detsils_img'");
    view = finder.findRequiredView(source, R.id.details_shop, "field 'details_shop' and method 'onClick'");
    target.details_shop = finder.castView(view, R.id.details_shop, "field 'details_shop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.details_warehouse, "field 'details_warehouse'");
    target.details_warehouse = finder.castView(view, R.id.details_warehouse, "field 'details_warehouse'");
    // details_add_shop gets only a listener and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.details_add_shop, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Like details_add_shop, details_lay is bound for clicks only, and the target keeps no
    // reference to this view.
    view = finder.findRequiredView(source, R.id.details_lay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Nulls the 24 fields bind assigned, in the same order, so the target stops holding the views;
   * the click listeners set in bind stay on the views and still point to the target.
   */
  @Override
  public void unbind(T target) {
    target.details_web = null;
    target.viewPager = null;
    target.ideaScrollView = null;
    target.radioGroup = null;
    target.header = null;
    target.headerParent = null;
    target.back_left = null;
    target.details_showPrice = null;
    target.detsils_stockNum = null;
    target.details_outPrice = null;
    target.details_name = null;
    target.details_subTitle = null;
    target.details_defaultAddress = null;
    target.details_sku_recyle = null;
    target.details_text_size = null;
    target.details_sku = null;
    target.toTopBtn = null;
    target.details_parmeter = null;
    target.details_city = null;
    target.one = null;
    target.two = null;
    target.detsils_img = null;
    target.details_shop = null;
    target.details_warehouse = null;
  }
}
