/*
 * Connects the views of the MeSaleDetails screen to that activity's fields and click handler. bind
 * looks up each id in source through ButterKnife's Finder, casts the view to the field's widget
 * type and stores it on target. Three of those views, plus four that have no field, also get a
 * DebouncingOnClickListener that hands the click to target.onClick. unbind sets every field that
 * bind assigned back to null. Because each lookup is required, bind succeeds only against a layout
 * that contains all these ids, so it has to run after the layout is set.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Generic in T so it can bind MeSaleDetails or any subclass of it. It writes the target's
 * package-private fields directly, which works only because it sits in the same package.
 */
public class MeSaleDetails$$ViewBinder<T extends com.jalverio.zanwu.MeSaleDetails>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * ButterKnife.bind(this) in onCreate passes the activity as both target and source, so ids are
   * resolved in its content view. findRequiredView throws when an id is absent and puts the quoted
   * description in the message; binding stops there and every field after it stays null.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    // castView checks the found view against the field's type. A layout that puts a different
    // widget under this id fails here with the field named, not later with a bare
    // ClassCastException.
    target.toolbar_title = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'"));
    target.sale_img = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.sale_img, "field 'sale_img'"), R.id.sale_img, "field 'sale_img'"));
    target.sale_goodsName = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.sale_goodsName, "field 'sale_goodsName'"), R.id.sale_goodsName, "field 'sale_goodsName'"));
    target.sale_goodsSkuName = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.sale_goodsSkuName, "field 'sale_goodsSkuName'"), R.id.sale_goodsSkuName, "field 'sale_goodsSkuName'"));
    target.item_orderdetails_price = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.item_orderdetails_price, "field 'item_orderdetails_price'"), R.id.item_orderdetails_price, "field 'item_orderdetails_price'"));
    target.item_orderdetails_num = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.item_orderdetails_num, "field 'item_orderdetails_num'"), R.id.item_orderdetails_num, "field 'item_orderdetails_num'"));
    target.sale_details_yuan = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.sale_details_yuan, "field 'sale_details_yuan'"), R.id.sale_details_yuan, "field 'sale_details_yuan'"));
    target.slae_details_tuiprice = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.slae_details_tuiprice, "field 'slae_details_tuiprice'"), R.id.slae_details_tuiprice, "field 'slae_details_tuiprice'"));
    target.sale_jian = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.sale_jian, "field 'sale_jian'"), R.id.sale_jian, "field 'sale_jian'"));
    target.sale_details_time = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.sale_details_time, "field 'sale_details_time'"), R.id.sale_details_time, "field 'sale_details_time'"));
    target.sale_detsils_code = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.sale_detsils_code, "field 'sale_detsils_code'"), R.id.sale_detsils_code, "field 'sale_detsils_code'"));
    // LinearLayout fields are the rows and groups that initdata1 shows and hides with
    // setVisibility. The layout must declare each of these ids as a LinearLayout or its cast
    // fails.
    target.sale_details_shuo = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.sale_details_shuo, "field 'sale_details_shuo'"), R.id.sale_details_shuo, "field 'sale_details_shuo'"));
    target.ke_layout = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ke_layout, "field 'ke_layout'"), R.id.ke_layout, "field 'ke_layout'"));
    target.sale_detais_ju = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.sale_detais_ju, "field 'sale_detais_ju'"), R.id.sale_detais_ju, "field 'sale_detais_ju'"));
    target.sale_detais_qu = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.sale_detais_qu, "field 'sale_detais_qu'"), R.id.sale_detais_qu, "field 'sale_detais_qu'"));
    target.sale_details_ju_tv = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.sale_details_ju_tv, "field 'sale_details_ju_tv'"), R.id.sale_details_ju_tv, "field 'sale_details_ju_tv'"));
    target.sale_details_audit_date = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.sale_details_audit_date, "field 'sale_details_audit_date'"), R.id.sale_details_audit_date, "field 'sale_details_audit_date'"));
    target.sale_details_audit_date1 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.sale_details_audit_date1, "field 'sale_details_audit_date1'"), R.id.sale_details_audit_date1, "field 'sale_details_audit_date1'"));
    target.sale_detais_cheng = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.sale_detais_cheng, "field 'sale_detais_cheng'"), R.id.sale_detais_cheng, "field 'sale_detais_cheng'"));
    target.sale_tui_price = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.sale_tui_price, "field 'sale_tui_price'"), R.id.sale_tui_price, "field 'sale_tui_price'"));
    target.sale_tui = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.sale_tui, "field 'sale_tui'"), R.id.sale_tui, "field 'sale_tui'"));
    // When a view needs both a field and a listener, it is found once and kept in a local. The
    // field and the listener then refer to the same instance, and the description names both uses
    // for the error message.
    View cheView = (View)finder.findRequiredView(source, R.id.sale_details_che, "field 'sale_details_che' and method 'onClick'");
    // Cast as Button because initdata1 reads and changes this button's text, and onClick uses that
    // text to pick its action.
    target.sale_details_che = ((Button)finder.castView(cheView, R.id.sale_details_che, "field 'sale_details_che'"));
    // DebouncingOnClickListener ignores a click that arrives while a previous one is still being
    // posted. A fast double tap on this button therefore reaches onClick once instead of opening
    // two dialogs or two screens.
    cheView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        // Passes the clicked view on; target.onClick tells the buttons apart by getId, and every
        // listener in this method calls the same handler.
        target.onClick(view);
      }
    });
    // Same field-plus-listener pattern as sale_details_che, here for the modify button.
    View xiuView = (View)finder.findRequiredView(source, R.id.sale_details_xiu, "field 'sale_details_xiu' and method 'onClick'");
    target.sale_details_xiu = ((Button)finder.castView(xiuView, R.id.sale_details_xiu, "field 'sale_details_xiu'"));
    xiuView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        target.onClick(view);
      }
    });
    // Bindings without listeners; their order only decides which missing id is reported first.
    target.sale_dtails_bo = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.sale_dtails_bo, "field 'sale_dtails_bo'"), R.id.sale_dtails_bo, "field 'sale_dtails_bo'"));
    target.sale_details_shuobu = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.sale_details_shuobu, "field 'sale_details_shuobu'"), R.id.sale_details_shuobu, "field 'sale_details_shuobu'"));
    target.sale_dtails_biao = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.sale_dtails_biao, "field 'sale_dtails_biao'"), R.id.sale_dtails_biao, "field 'sale_dtails_biao'"));
    target.sale_dtails_biao1 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.sale_dtails_biao1, "field 'sale_dtails_biao1'"), R.id.sale_dtails_biao1, "field 'sale_dtails_biao1'"));
    target.sale_details_yuanbiao = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.sale_details_yuanbiao, "field 'sale_details_yuanbiao'"), R.id.sale_details_yuanbiao, "field 'sale_details_yuanbiao'"));
    target.sale_detsils_jin = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.sale_detsils_jin, "field 'sale_detsils_jin'"), R.id.sale_detsils_jin, "field 'sale_detsils_jin'"));
    target.ke_layout1 = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ke_layout1, "field 'ke_layout1'"), R.id.ke_layout1, "field 'ke_layout1'"));
    // The ImageView fields sale_img, sale_details_ji_img and sale_details_shou receive, in
    // initdata1, the goods image and the wancheng markers.
    target.sale_details_ji_img = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.sale_details_ji_img, "field 'sale_details_ji_img'"), R.id.sale_details_ji_img, "field 'sale_details_ji_img'"));
    target.sale_details_xu = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.sale_details_xu, "field 'sale_details_xu'"), R.id.sale_details_xu, "field 'sale_details_xu'"));
    target.sale_return_address = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.sale_return_address, "field 'sale_return_address'"), R.id.sale_return_address, "field 'sale_return_address'"));
    target.sale_jihui = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.sale_jihui, "field 'sale_jihui'"), R.id.sale_jihui, "field 'sale_jihui'"));
    target.sale_details_date = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.sale_details_date, "field 'sale_details_date'"), R.id.sale_details_date, "field 'sale_details_date'"));
    target.sale_details_text = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.sale_details_text, "field 'sale_details_text'"), R.id.sale_details_text, "field 'sale_details_text'"));
    target.sale_details_shou = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.sale_details_shou, "field 'sale_details_shou'"), R.id.sale_details_shou, "field 'sale_details_shou'"));
    target.sale_dtails_jihui = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.sale_dtails_jihui, "field 'sale_dtails_jihui'"), R.id.sale_dtails_jihui, "field 'sale_dtails_jihui'"));
    target.sale_detaisl_nolay1 = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.sale_detaisl_nolay1, "field 'sale_detaisl_nolay1'"), R.id.sale_detaisl_nolay1, "field 'sale_detaisl_nolay1'"));
    target.sale_detaisl_notv = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.sale_detaisl_notv, "field 'sale_detaisl_notv'"), R.id.sale_detaisl_notv, "field 'sale_detaisl_notv'"));
    // sale_detaisl_no is a LinearLayout but is still clickable: the listener is set on the View,
    // so any widget type can forward its clicks.
    View noView = (View)finder.findRequiredView(source, R.id.sale_detaisl_no, "field 'sale_detaisl_no' and method 'onClick'");
    // Kept on the target as well, because initdata1 switches its visibility at steps 3 and 4.
    target.sale_detaisl_no = ((LinearLayout)finder.castView(noView, R.id.sale_detaisl_no, "field 'sale_detaisl_no'"));
    noView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        target.onClick(view);
      }
    });
    // These are the address, receiver name and phone texts, and the LinearLayout rows that
    // initdata1 shows for type 3 and hides for types 1 and 2.
    target.sale_detsils_address = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.sale_detsils_address, "field 'sale_detsils_address'"), R.id.sale_detsils_address, "field 'sale_detsils_address'"));
    target.sale_detsils_addresslay = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.sale_detsils_addresslay, "field 'sale_detsils_addresslay'"), R.id.sale_detsils_addresslay, "field 'sale_detsils_addresslay'"));
    target.sale_detsils_addressname = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.sale_detsils_addressname, "field 'sale_detsils_addressname'"), R.id.sale_detsils_addressname, "field 'sale_detsils_addressname'"));
    target.sale_detsils_addressnamelay = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.sale_detsils_addressnamelay, "field 'sale_detsils_addressnamelay'"), R.id.sale_detsils_addressnamelay, "field 'sale_detsils_addressnamelay'"));
    target.sale_detsils_phone = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.sale_detsils_phone, "field 'sale_detsils_phone'"), R.id.sale_detsils_phone, "field 'sale_detsils_phone'"));
    target.sale_detaisl_qian = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.sale_detaisl_qian, "field 'sale_detaisl_qian'"), R.id.sale_detaisl_qian, "field 'sale_detaisl_qian'"));
    target.sale_detsils_addressphonelay = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.sale_detsils_addressphonelay, "field 'sale_detsils_addressphonelay'"), R.id.sale_detsils_addressphonelay, "field 'sale_detsils_addressphonelay'"));
    target.sale_detaisl_jian = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.sale_detaisl_jian, "field 'sale_detaisl_jian'"), R.id.sale_detaisl_jian, "field 'sale_detaisl_jian'"));
    // Last plain field; initdata1 sets its heading text per type.
    target.sale_detaisl_biaoxin = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.sale_detaisl_biaoxin, "field 'sale_detaisl_biaoxin'"), R.id.sale_detaisl_biaoxin, "field 'sale_detaisl_biaoxin'"));
    ((View)finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener()
    {
      // This listener and the three after it belong to views with no field on the target. Each
      // view is fetched only to attach the listener, so its description mentions just the method.
      @Override
      public void doClick(View view)
      {
        // For toolbar_back, onClick finishes the activity.
        target.onClick(view);
      }
    });
    ((View)finder.findRequiredView(source, R.id.sale_fuwu, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        // For sale_fuwu, onClick opens ConsultActivity with the order detail id from
        // meSaleDetaisbean.
        target.onClick(view);
      }
    });
    ((View)finder.findRequiredView(source, R.id.dis_copy, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        // For dis_copy, onClick copies the text of sale_return_address, which is bound above.
        target.onClick(view);
      }
    });
    ((View)finder.findRequiredView(source, R.id.sale_detaisl_nolay, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        // For sale_detaisl_nolay, onClick opens AddExpressNoActivity with the stored express
        // numbers and note.
        target.onClick(view);
      }
    });
  }

  /**
   * After this runs, each field on target reads null. The listeners set in bind are not removed
   * and keep their reference to target.
   */
  @Override
  public void unbind(T target)
  {
    // Same order as bind. A field added to bind needs its own line here, or the target keeps that
    // view after unbind.
    target.toolbar_title = null;
    target.sale_img = null;
    target.sale_goodsName = null;
    target.sale_goodsSkuName = null;
    target.item_orderdetails_price = null;
    target.item_orderdetails_num = null;
    target.sale_details_yuan = null;
    target.slae_details_tuiprice = null;
    target.sale_jian = null;
    target.sale_details_time = null;
    target.sale_detsils_code = null;
    target.sale_details_shuo = null;
    target.ke_layout = null;
    target.sale_detais_ju = null;
    target.sale_detais_qu = null;
    target.sale_details_ju_tv = null;
    target.sale_details_audit_date = null;
    target.sale_details_audit_date1 = null;
    target.sale_detais_cheng = null;
    target.sale_tui_price = null;
    target.sale_tui = null;
    target.sale_details_che = null;
    target.sale_details_xiu = null;
    target.sale_dtails_bo = null;
    target.sale_details_shuobu = null;
    target.sale_dtails_biao = null;
    target.sale_dtails_biao1 = null;
    target.sale_details_yuanbiao = null;
    target.sale_detsils_jin = null;
    target.ke_layout1 = null;
    target.sale_details_ji_img = null;
    target.sale_details_xu = null;
    target.sale_return_address = null;
    target.sale_jihui = null;
    target.sale_details_date = null;
    target.sale_details_text = null;
    target.sale_details_shou = null;
    target.sale_dtails_jihui = null;
    target.sale_detaisl_nolay1 = null;
    target.sale_detaisl_notv = null;
    target.sale_detaisl_no = null;
    target.sale_detsils_address = null;
    target.sale_detsils_addresslay = null;
    target.sale_detsils_addressname = null;
    target.sale_detsils_addressnamelay = null;
    target.sale_detsils_phone = null;
    target.sale_detaisl_qian = null;
    target.sale_detsils_addressphonelay = null;
    target.sale_detaisl_jian = null;
    target.sale_detaisl_biaoxin = null;
  }
}
