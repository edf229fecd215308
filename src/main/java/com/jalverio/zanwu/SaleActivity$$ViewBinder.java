/*
 * Connects the SaleActivity layout to the activity's fields and its click handler, and later
 * detaches those fields again. bind looks up each view by id in the given source, casts it to the
 * field's declared type and stores it on the target. Views that take part in clicks also get a
 * listener that forwards to the target's single onClick(View) method. unbind only nulls the
 * fields, so it is the step that stops the activity from reaching the views through them.
 */
package com.jalverio.zanwu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Typed on the activity class or a subclass so it can write SaleActivity's package-private fields
 * directly, which requires this class to sit in the same package as the activity.
 */
public class SaleActivity$$ViewBinder<T extends com.jalverio.zanwu.SaleActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The lookups run in a fixed order, and a missing view stops the method at that point. Fields
   * bound before the missing id are already set and later ones stay null, so keep this sequence in
   * step with the layout when ids are added or removed.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener must be attached right after its own
    // lookup, while the variable still holds that view.
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field so the failure shows which binding broke.
    view = finder.findRequiredView(source, R.id.sale_img, "field 'sale_img'");
    // castView converts the found View to the field's type, here ImageView; a layout element of
    // another type under this id fails at this step rather than later in the activity.
    target.sale_img = finder.castView(view, R.id.sale_img, "field 'sale_img'");
    view = finder.findRequiredView(source, R.id.sale_goodsName, "field 'sale_goodsName'");
    target.sale_goodsName = finder.castView(view, R.id.sale_goodsName, "field 'sale_goodsName'");
    view = finder.findRequiredView(source, R.id.sale_goodsSkuName, "field 'sale_goodsSkuName'");
    target.sale_goodsSkuName = finder.castView(view, R.id.sale_goodsSkuName, "field 'sale_goodsSkuName'");
    view = finder.findRequiredView(source, R.id.item_orderdetails_price, "field 'item_orderdetails_price'");
    target.item_orderdetails_price = finder.castView(view, R.id.item_orderdetails_price, "field 'item_orderdetails_price'");
    view = finder.findRequiredView(source, R.id.item_orderdetails_num, "field 'item_orderdetails_num'");
    target.item_orderdetails_num = finder.castView(view, R.id.item_orderdetails_num, "field 'item_orderdetails_num'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'et_content'");
    target.et_content = finder.castView(view, R.id.et_content, "field 'et_content'");
    // The field is tvLeftNum while the id is tv_left_num; the description uses the field name, so
    // errors mention tvLeftNum.
    view = finder.findRequiredView(source, R.id.tv_left_num, "field 'tvLeftNum'");
    target.tvLeftNum = finder.castView(view, R.id.tv_left_num, "field 'tvLeftNum'");
    view = finder.findRequiredView(source, R.id.sale_name, "field 'sale_name'");
    target.sale_name = finder.castView(view, R.id.sale_name, "field 'sale_name'");
    view = finder.findRequiredView(source, R.id.sale_state_name, "field 'sale_state_name'");
    target.sale_state_name = finder.castView(view, R.id.sale_state_name, "field 'sale_state_name'");
    view = finder.findRequiredView(source, R.id.sale_reason_name, "field 'sale_reason_name'");
    target.sale_reason_name = finder.castView(view, R.id.sale_reason_name, "field 'sale_reason_name'");
    view = finder.findRequiredView(source, R.id.sale_mode_name, "field 'sale_mode_name'");
    target.sale_mode_name = finder.castView(view, R.id.sale_mode_name, "field 'sale_mode_name'");
    // The description names both the field and the onClick method because this one view is stored
    // and also wired for clicks.
    view = finder.findRequiredView(source, R.id.sale_fuwu, "field 'sale_fuwu' and method 'onClick'");
    target.sale_fuwu = finder.castView(view, R.id.sale_fuwu, "field 'sale_fuwu'");
    // The listener goes on the same view just stored in sale_fuwu, and doClick passes the clicked
    // view to target.onClick, which decides by view id what to do. DebouncingOnClickListener
    // filters rapid repeat taps, so one tap on a control does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sale_modexin_lay, "field 'sale_modexin_lay'");
    target.sale_modexin_lay = finder.castView(view, R.id.sale_modexin_lay, "field 'sale_modexin_lay'");
    view = finder.findRequiredView(source, R.id.sale_modexin_name, "field 'sale_modexin_name'");
    target.sale_modexin_name = finder.castView(view, R.id.sale_modexin_name, "field 'sale_modexin_name'");
    view = finder.findRequiredView(source, R.id.sale_modexin_sub, "field 'sale_modexin_sub'");
    target.sale_modexin_sub = finder.castView(view, R.id.sale_modexin_sub, "field 'sale_modexin_sub'");
    view = finder.findRequiredView(source, R.id.sale_reason_name1, "field 'sale_reason_name1'");
    target.sale_reason_name1 = finder.castView(view, R.id.sale_reason_name1, "field 'sale_reason_name1'");
    view = finder.findRequiredView(source, R.id.sale_modexin_price, "field 'sale_modexin_price'");
    target.sale_modexin_price = finder.castView(view, R.id.sale_modexin_price, "field 'sale_modexin_price'");
    view = finder.findRequiredView(source, R.id.sale_lay, "field 'sale_lay'");
    target.sale_lay = finder.castView(view, R.id.sale_lay, "field 'sale_lay'");
    // Id recycler feeds the field mRecyclerView, which initview1 sets up with a four-column grid
    // and the image adapter.
    view = finder.findRequiredView(source, R.id.recycler, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tuikuan_lay, "field 'tuikuan_lay'");
    target.tuikuan_lay = finder.castView(view, R.id.tuikuan_lay, "field 'tuikuan_lay'");
    view = finder.findRequiredView(source, R.id.tuihuo_lay, "field 'tuihuo_lay'");
    target.tuihuo_lay = finder.castView(view, R.id.tuihuo_lay, "field 'tuihuo_lay'");
    // tv_add, tv_reduce, tv_reduce1 and tv_add1 are both stored and clickable, because onClick
    // changes their text colours as well as handling the tap.
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onClick'");
    target.tv_add = finder.castView(view, R.id.tv_add, "field 'tv_add'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sale_modexin_sub1, "field 'sale_modexin_sub1'");
    target.sale_modexin_sub1 = finder.castView(view, R.id.sale_modexin_sub1, "field 'sale_modexin_sub1'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tv_num'");
    target.tv_num = finder.castView(view, R.id.tv_num, "field 'tv_num'");
    view = finder.findRequiredView(source, R.id.tv_reduce, "field 'tv_reduce' and method 'onClick'");
    target.tv_reduce = finder.castView(view, R.id.tv_reduce, "field 'tv_reduce'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sale_modexin_price1, "field 'sale_modexin_price1'");
    target.sale_modexin_price1 = finder.castView(view, R.id.sale_modexin_price1, "field 'sale_modexin_price1'");
    view = finder.findRequiredView(source, R.id.sale_reason_name2, "field 'sale_reason_name2'");
    target.sale_reason_name2 = finder.castView(view, R.id.sale_reason_name2, "field 'sale_reason_name2'");
    view = finder.findRequiredView(source, R.id.tv_reduce1, "field 'tv_reduce1' and method 'onClick'");
    target.tv_reduce1 = finder.castView(view, R.id.tv_reduce1, "field 'tv_reduce1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add1, "field 'tv_add1' and method 'onClick'");
    target.tv_add1 = finder.castView(view, R.id.tv_add1, "field 'tv_add1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_num1, "field 'tv_num1'");
    target.tv_num1 = finder.castView(view, R.id.tv_num1, "field 'tv_num1'");
    view = finder.findRequiredView(source, R.id.bufa_lay, "field 'bufa_lay'");
    target.bufa_lay = finder.castView(view, R.id.bufa_lay, "field 'bufa_lay'");
    view = finder.findRequiredView(source, R.id.xinxi_top, "field 'xinxi_top'");
    target.xinxi_top = finder.castView(view, R.id.xinxi_top, "field 'xinxi_top'");
    // order_details_lay is kept as a field because calcufuwu toggles its visibility, and tapping
    // it also opens the address list.
    view = finder.findRequiredView(source, R.id.order_details_lay, "field 'order_details_lay' and method 'onClick'");
    target.order_details_lay = finder.castView(view, R.id.order_details_lay, "field 'order_details_lay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.order_details_receiveName, "field 'order_details_receiveName'");
    target.order_details_receiveName = finder.castView(view, R.id.order_details_receiveName, "field 'order_details_receiveName'");
    view = finder.findRequiredView(source, R.id.order_details_receiveMobile, "field 'order_details_receiveMobile'");
    target.order_details_receiveMobile = finder.castView(view, R.id.order_details_receiveMobile, "field 'order_details_receiveMobile'");
    view = finder.findRequiredView(source, R.id.order_details_receiveAreaName, "field 'order_details_receiveAreaName'");
    target.order_details_receiveAreaName = finder.castView(view, R.id.order_details_receiveAreaName, "field 'order_details_receiveAreaName'");
    // From here on, views are looked up only to receive the click listener; no field is assigned,
    // so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sale_state, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // sale_yuanyin, sale_yuanyin1 and sale_yuanyin2 all route to the same onClick, where the id
    // decides which goods state is sent with the reason request.
    view = finder.findRequiredView(source, R.id.sale_yuanyin, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sale_made_lay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // offline_pay is the submit control; it gets the same debounced listener, so a quick double
    // tap is filtered before the submission flow in onClick runs.
    view = finder.findRequiredView(source, R.id.offline_pay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sale_yuanyin1, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sale_yuanyin2, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Sets every stored field back to null in the order they were bound. The listeners set in bind
   * are not removed here, so the views keep a reference to the target until the views themselves
   * are released.
   */
  @Override
  public void unbind(T target) {
    // Activity code that runs after unbind finds these fields null, so it must not touch the views
    // after this call.
    target.sale_img = null;
    target.sale_goodsName = null;
    target.sale_goodsSkuName = null;
    target.item_orderdetails_price = null;
    target.item_orderdetails_num = null;
    target.toolbar_title = null;
    target.et_content = null;
    target.tvLeftNum = null;
    target.sale_name = null;
    target.sale_state_name = null;
    target.sale_reason_name = null;
    target.sale_mode_name = null;
    target.sale_fuwu = null;
    target.sale_modexin_lay = null;
    target.sale_modexin_name = null;
    target.sale_modexin_sub = null;
    target.sale_reason_name1 = null;
    target.sale_modexin_price = null;
    target.sale_lay = null;
    target.mRecyclerView = null;
    target.tuikuan_lay = null;
    target.tuihuo_lay = null;
    target.tv_add = null;
    target.sale_modexin_sub1 = null;
    target.tv_num = null;
    target.tv_reduce = null;
    target.sale_modexin_price1 = null;
    target.sale_reason_name2 = null;
    target.tv_reduce1 = null;
    target.tv_add1 = null;
    target.tv_num1 = null;
    target.bufa_lay = null;
    target.xinxi_top = null;
    target.order_details_lay = null;
    target.order_details_receiveName = null;
    target.order_details_receiveMobile = null;
    target.order_details_receiveAreaName = null;
  }
}
