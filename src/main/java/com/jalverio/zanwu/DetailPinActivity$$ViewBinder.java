/*
 * Connects a DetailPinActivity instance to its layout: bind finds each view by id in the given
 * source, casts it to the declared type of the matching target field and stores it. Twelve of the
 * views are also wired through debounced listeners to the target's single onClick method, three of
 * them without any stored field. unbind then nulls the 36 stored fields. bind needs a source whose
 * layout already contains every id below, and unbind must list the same fields bind sets, so any
 * view added to one method needs a matching line in the other.
 */
package com.jalverio.zanwu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * T may be DetailPinActivity or a subclass; its fields are assigned directly, so each one written
 * here must be visible from this package.
 */
public class DetailPinActivity$$ViewBinder<T extends DetailPinActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The same local holds each looked-up view in turn, so a listener has to be attached right
    // after its own lookup and before the next one reuses the variable.
    View view;
    // findRequiredView fails immediately with a message containing this description when the id is
    // absent, so an incomplete layout stops bind here instead of leaving a null field to fail
    // later.
    view = finder.findRequiredView(source, R.id.details_web, "field 'details_web'");
    // castView converts to the field's declared type; a layout element of a different class fails
    // at this call, and the message names the field.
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
    // details_shre is stored only; no listener is attached to it here.
    view = finder.findRequiredView(source, R.id.details_shre, "field 'details_shre'");
    target.details_shre = finder.castView(view, R.id.details_shre, "field 'details_shre'");
    view = finder.findRequiredView(source, R.id.back_left, "field 'back_left' and method 'onClick'");
    target.back_left = finder.castView(view, R.id.back_left, "field 'back_left'");
    // DebouncingOnClickListener ignores a click that arrives before it re-enables itself on a
    // later main-thread pass, so a fast double tap results in a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All twelve wired views call the same target onClick with the clicked view, so that
        // method must distinguish them by the view it receives, for example by id.
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.details_showPrice, "field 'details_showPrice'");
    target.details_showPrice = finder.castView(view, R.id.details_showPrice, "field 'details_showPrice'");
    view = finder.findRequiredView(source, R.id.detsils_stockNum, "field 'detsils_stockNum'");
    target.detsils_stockNum = finder.castView(view, R.id.detsils_stockNum, "field 'detsils_stockNum'");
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
    // The description mentions both the field and the handler because this view is stored and also
    // forwards clicks.
    view = finder.findRequiredView(source, R.id.details_message_lay, "field 'details_message_lay' and method 'onClick'");
    target.details_message_lay = finder.castView(view, R.id.details_message_lay, "field 'details_message_lay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.details_pintake_name, "field 'details_pintake_name'");
    target.details_pintake_name = finder.castView(view, R.id.details_pintake_name, "field 'details_pintake_name'");
    // Id top_btn is stored in the field named toTopBtn, and error text uses the field name.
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
    view = finder.findRequiredView(source, R.id.details_warehouse, "field 'details_warehouse'");
    target.details_warehouse = finder.castView(view, R.id.details_warehouse, "field 'details_warehouse'");
    view = finder.findRequiredView(source, R.id.details_group_num, "field 'details_group_num'");
    target.details_group_num = finder.castView(view, R.id.details_group_num, "field 'details_group_num'");
    view = finder.findRequiredView(source, R.id.details_pintake_num, "field 'details_pintake_num'");
    target.details_pintake_num = finder.castView(view, R.id.details_pintake_num, "field 'details_pintake_num'");
    view = finder.findRequiredView(source, R.id.details_pintake_img, "field 'details_pintake_img'");
    target.details_pintake_img = finder.castView(view, R.id.details_pintake_img, "field 'details_pintake_img'");
    view = finder.findRequiredView(source, R.id.details_type1, "field 'details_type1'");
    target.details_type1 = finder.castView(view, R.id.details_type1, "field 'details_type1'");
    // details_group_fa is both kept as a field and routed to onClick.
    view = finder.findRequiredView(source, R.id.details_group_fa, "field 'details_group_fa' and method 'onClick'");
    target.details_group_fa = finder.castView(view, R.id.details_group_fa, "field 'details_group_fa'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // singleCountDownView is only stored; bind attaches nothing to it.
    view = finder.findRequiredView(source, R.id.singleCountDownView, "field 'singleCountDownView'");
    target.singleCountDownView = finder.castView(view, R.id.singleCountDownView, "field 'singleCountDownView'");
    view = finder.findRequiredView(source, R.id.details_group_lay, "field 'details_group_lay'");
    target.details_group_lay = finder.castView(view, R.id.details_group_lay, "field 'details_group_lay'");
    // details_group_quan_lay is stored and clickable; its listener forwards to the same onClick as
    // the others.
    view = finder.findRequiredView(source, R.id.details_group_quan_lay, "field 'details_group_quan_lay' and method 'onClick'");
    target.details_group_quan_lay = finder.castView(view, R.id.details_group_quan_lay, "field 'details_group_quan_lay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // details_mypin_lay is handled the same way: stored, then wired before the next lookup
    // replaces the variable.
    view = finder.findRequiredView(source, R.id.details_mypin_lay, "field 'details_mypin_lay' and method 'onClick'");
    target.details_mypin_lay = finder.castView(view, R.id.details_mypin_lay, "field 'details_mypin_lay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Id num is stored in the field pin_num, and the description uses pin_num, so a lookup error
    // names the field rather than the id.
    view = finder.findRequiredView(source, R.id.num, "field 'pin_num'");
    target.pin_num = finder.castView(view, R.id.num, "field 'pin_num'");
    view = finder.findRequiredView(source, R.id.details_group_people, "field 'details_group_people'");
    target.details_group_people = finder.castView(view, R.id.details_group_people, "field 'details_group_people'");
    view = finder.findRequiredView(source, R.id.checkbook_tv, "field 'checkbook_tv'");
    target.checkbook_tv = finder.castView(view, R.id.checkbook_tv, "field 'checkbook_tv'");
    // details_add_can is the last view that is both stored and wired; the three lookups after it
    // are click-only.
    view = finder.findRequiredView(source, R.id.details_add_can, "field 'details_add_can' and method 'onClick'");
    target.details_add_can = finder.castView(view, R.id.details_add_can, "field 'details_add_can'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // detailspin_share gets a listener but no field, so the target holds no reference to it and
    // unbind has nothing to clear.
    view = finder.findRequiredView(source, R.id.detailspin_share, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // detailstake_lay is click-only as well, with the same single onClick receiving it.
    view = finder.findRequiredView(source, R.id.detailstake_lay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // details_lay is the final lookup; once its listener is set, every listed id has been found
    // and cast.
    view = finder.findRequiredView(source, R.id.details_lay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Clears the 36 fields bind assigned, in bind's order, so the target no longer references the
   * views.
   */
  @Override
  public void unbind(T target) {
    // Only fields are reset; listeners attached in bind remain on the views and still hold the
    // target until the views themselves are released.
    target.details_web = null;
    target.viewPager = null;
    target.ideaScrollView = null;
    target.radioGroup = null;
    target.header = null;
    target.headerParent = null;
    target.details_shre = null;
    target.back_left = null;
    target.details_showPrice = null;
    target.detsils_stockNum = null;
    target.details_name = null;
    target.details_subTitle = null;
    target.details_defaultAddress = null;
    target.details_sku_recyle = null;
    target.details_text_size = null;
    target.details_sku = null;
    target.details_message_lay = null;
    target.details_pintake_name = null;
    target.toTopBtn = null;
    target.details_parmeter = null;
    target.details_city = null;
    target.one = null;
    target.details_warehouse = null;
    target.details_group_num = null;
    target.details_pintake_num = null;
    target.details_pintake_img = null;
    target.details_type1 = null;
    target.details_group_fa = null;
    target.singleCountDownView = null;
    target.details_group_lay = null;
    target.details_group_quan_lay = null;
    target.details_mypin_lay = null;
    target.pin_num = null;
    target.details_group_people = null;
    target.checkbook_tv = null;
    target.details_add_can = null;
  }
}
