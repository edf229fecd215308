/*
 * Connects a DetailActivity to the views of its layout for ButterKnife. bind looks up each view
 * once by id, casts it to the field's declared type and stores it on the target. For clickable
 * views it also attaches a debouncing listener that forwards to the target's single onClick
 * method. unbind later clears every field that bind assigned, in the same order. The lookups do
 * not depend on one another, so reordering them changes nothing; the local view variable is reused
 * from one lookup to the next.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.tabs.TabLayout;
import com.jalverio.zanwu.utils.IdeaScrollView;
import com.jalverio.zanwu.utils.IdeaViewPager;

public class DetailActivity$$ViewBinder<T extends DetailActivity> implements ButterKnife.ViewBinder<T>{
  /**
   * source is the object whose view tree holds the ids; for an activity this is normally the
   * activity itself. findRequiredView fails with an error naming the description string when an id
   * is absent. castView reports the same description when the found view has a different type.
   * Because of this, a layout change that removes or retypes one of these views fails here at bind
   * time instead of showing up later as a null field.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Holds the view most recently found, which is the view each following setOnClickListener call
    // attaches to; a listener must therefore be set before the next lookup overwrites it.
    View view;
    view = (View) finder.findRequiredView(source, R.id.details_web, "field 'details_web'");
    target.details_web = (WebView) finder.castView(view, R.id.details_web, "field 'details_web'");
    // viewPager and ideaScrollView are cast to the app's own IdeaViewPager and IdeaScrollView
    // classes, so the layout must declare those classes for these ids or the cast fails.
    view = (View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = (IdeaViewPager) finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = (View) finder.findRequiredView(source, R.id.ideaScrollView, "field 'ideaScrollView'");
    target.ideaScrollView = (IdeaScrollView) finder.castView(view, R.id.ideaScrollView, "field 'ideaScrollView'");
    view = (View) finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    target.radioGroup = (RadioGroup) finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
    view = (View) finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = (LinearLayout) finder.castView(view, R.id.header, "field 'header'");
    view = (View) finder.findRequiredView(source, R.id.headerParent, "field 'headerParent'");
    target.headerParent = (LinearLayout) finder.castView(view, R.id.headerParent, "field 'headerParent'");
    view = (View) finder.findRequiredView(source, R.id.details_shre, "field 'details_shre'");
    target.details_shre = (ImageView) finder.castView(view, R.id.details_shre, "field 'details_shre'");
    // This view is both stored as back_left and made clickable. The description names both uses,
    // so an error message points at whichever one a layout change breaks.
    view = (View) finder.findRequiredView(source, R.id.back_left, "field 'back_left' and method 'onClick'");
    target.back_left = (ImageView) finder.castView(view, R.id.back_left, "field 'back_left'");
    // DebouncingOnClickListener ignores a click that arrives while an earlier click is still being
    // handled, so a quick double tap runs onClick only once. doClick then passes the clicked view
    // on to the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.details_showPrice, "field 'details_showPrice'");
    target.details_showPrice = (TextView) finder.castView(view, R.id.details_showPrice, "field 'details_showPrice'");
    // The id tablayout differs in case from the field tabLayout, and top_btn below differs from
    // toTopBtn; search by id, not by field name, when editing the layout.
    view = (View) finder.findRequiredView(source, R.id.tablayout, "field 'tabLayout'");
    target.tabLayout = (TabLayout) finder.castView(view, R.id.tablayout, "field 'tabLayout'");
    view = (View) finder.findRequiredView(source, R.id.detsils_stockNum, "field 'detsils_stockNum'");
    target.detsils_stockNum = (TextView) finder.castView(view, R.id.detsils_stockNum, "field 'detsils_stockNum'");
    view = (View) finder.findRequiredView(source, R.id.details_outPrice, "field 'details_outPrice'");
    target.details_outPrice = (TextView) finder.castView(view, R.id.details_outPrice, "field 'details_outPrice'");
    view = (View) finder.findRequiredView(source, R.id.details_name, "field 'details_name'");
    target.details_name = (TextView) finder.castView(view, R.id.details_name, "field 'details_name'");
    view = (View) finder.findRequiredView(source, R.id.details_subTitle, "field 'details_subTitle'");
    target.details_subTitle = (TextView) finder.castView(view, R.id.details_subTitle, "field 'details_subTitle'");
    view = (View) finder.findRequiredView(source, R.id.details_type, "field 'details_type'");
    target.details_type = (TextView) finder.castView(view, R.id.details_type, "field 'details_type'");
    view = (View) finder.findRequiredView(source, R.id.details_defaultAddress, "field 'details_defaultAddress'");
    target.details_defaultAddress = (TextView) finder.castView(view, R.id.details_defaultAddress, "field 'details_defaultAddress'");
    view = (View) finder.findRequiredView(source, R.id.details_sku_recyle, "field 'details_sku_recyle'");
    target.details_sku_recyle = (RecyclerView) finder.castView(view, R.id.details_sku_recyle, "field 'details_sku_recyle'");
    view = (View) finder.findRequiredView(source, R.id.details_text_size, "field 'details_text_size'");
    target.details_text_size = (TextView) finder.castView(view, R.id.details_text_size, "field 'details_text_size'");
    view = (View) finder.findRequiredView(source, R.id.details_sku, "field 'details_sku'");
    target.details_sku = (TextView) finder.castView(view, R.id.details_sku, "field 'details_sku'");
    // Every listener created in this method calls the same target.onClick, so the clicked view
    // passed through is the only thing that tells the click sources apart.
    view = (View) finder.findRequiredView(source, R.id.details_message_lay, "field 'details_message_lay' and method 'onClick'");
    target.details_message_lay = (LinearLayout) finder.castView(view, R.id.details_message_lay, "field 'details_message_lay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The button stored as toTopBtn is also clickable, so the same view both sits in a field and
    // routes its clicks to onClick.
    view = (View) finder.findRequiredView(source, R.id.top_btn, "field 'toTopBtn' and method 'onClick'");
    target.toTopBtn = (Button) finder.castView(view, R.id.top_btn, "field 'toTopBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.details_parmeter, "field 'details_parmeter' and method 'onClick'");
    target.details_parmeter = (LinearLayout) finder.castView(view, R.id.details_parmeter, "field 'details_parmeter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.details_city, "field 'details_city' and method 'onClick'");
    target.details_city = (LinearLayout) finder.castView(view, R.id.details_city, "field 'details_city'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Ids are used exactly as the layout spells them, including one and detsils_img; renaming an
    // id in the layout requires the same change here.
    view = (View) finder.findRequiredView(source, R.id.one, "field 'one'");
    target.one = (LinearLayout) finder.castView(view, R.id.one, "field 'one'");
    view = (View) finder.findRequiredView(source, R.id.detsils_img, "field 'detsils_img'");
    target.detsils_img = (ImageView) finder.castView(view, R.id.detsils_img, "field 'detsils_img'");
    view = (View) finder.findRequiredView(source, R.id.details_shop, "field 'details_shop' and method 'onClick'");
    target.details_shop = (LinearLayout) finder.castView(view, R.id.details_shop, "field 'details_shop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.details_invite, "field 'details_invite' and method 'onClick'");
    target.details_invite = (LinearLayout) finder.castView(view, R.id.details_invite, "field 'details_invite'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.details_money, "field 'details_money'");
    target.details_money = (TextView) finder.castView(view, R.id.details_money, "field 'details_money'");
    view = (View) finder.findRequiredView(source, R.id.details_warehouse, "field 'details_warehouse'");
    target.details_warehouse = (TextView) finder.castView(view, R.id.details_warehouse, "field 'details_warehouse'");
    view = (View) finder.findRequiredView(source, R.id.details_invite_tv, "field 'details_invite_tv'");
    target.details_invite_tv = (TextView) finder.castView(view, R.id.details_invite_tv, "field 'details_invite_tv'");
    view = (View) finder.findRequiredView(source, R.id.details_jiage_tv, "field 'details_jiage_tv'");
    target.details_jiage_tv = (TextView) finder.castView(view, R.id.details_jiage_tv, "field 'details_jiage_tv'");
    view = (View) finder.findRequiredView(source, R.id.details_type1, "field 'details_type1'");
    target.details_type1 = (TextView) finder.castView(view, R.id.details_type1, "field 'details_type1'");
    // details_group_fa is a TextView that is made clickable, so the target's onClick must accept
    // clicks from text views as well as layouts and buttons.
    view = (View) finder.findRequiredView(source, R.id.details_group_fa, "field 'details_group_fa' and method 'onClick'");
    target.details_group_fa = (TextView) finder.castView(view, R.id.details_group_fa, "field 'details_group_fa'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.details_bottom_lay, "field 'details_bottom_lay'");
    target.details_bottom_lay = (LinearLayout) finder.castView(view, R.id.details_bottom_lay, "field 'details_bottom_lay'");
    view = (View) finder.findRequiredView(source, R.id.detailstuanqi_lay, "field 'detailstuanqi_lay'");
    target.detailstuanqi_lay = (LinearLayout) finder.castView(view, R.id.detailstuanqi_lay, "field 'detailstuanqi_lay'");
    view = (View) finder.findRequiredView(source, R.id.details_qi, "field 'details_qi'");
    target.details_qi = (TextView) finder.castView(view, R.id.details_qi, "field 'details_qi'");
    view = (View) finder.findRequiredView(source, R.id.detailstuan_lay, "field 'detailstuan_lay'");
    target.detailstuan_lay = (LinearLayout) finder.castView(view, R.id.detailstuan_lay, "field 'detailstuan_lay'");
    view = (View) finder.findRequiredView(source, R.id.details_xian, "field 'details_xian'");
    target.details_xian = (TextView) finder.castView(view, R.id.details_xian, "field 'details_xian'");
    // details_add_shop, details_lay and details_add_que are wired for clicks only. No field holds
    // them, so unbind has nothing to clear for them.
    view = (View) finder.findRequiredView(source, R.id.details_add_shop, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.details_lay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.details_add_que, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Sets each field assigned in bind back to null so the target no longer refers to the views.
   * Listeners are not removed here; they stay on the views and keep the captured target until the
   * views themselves are released.
   */
  @Override
  public void unbind(T target) {
    target.details_web = null;
    target.viewPager = null;
    target.ideaScrollView = null;
    target.radioGroup = null;
    target.header = null;
    target.headerParent = null;
    target.details_shre = null;
    target.back_left = null;
    target.details_showPrice = null;
    target.tabLayout = null;
    target.detsils_stockNum = null;
    target.details_outPrice = null;
    target.details_name = null;
    target.details_subTitle = null;
    target.details_type = null;
    target.details_defaultAddress = null;
    target.details_sku_recyle = null;
    target.details_text_size = null;
    target.details_sku = null;
    target.details_message_lay = null;
    target.toTopBtn = null;
    target.details_parmeter = null;
    target.details_city = null;
    target.one = null;
    target.detsils_img = null;
    target.details_shop = null;
    target.details_invite = null;
    target.details_money = null;
    target.details_warehouse = null;
    target.details_invite_tv = null;
    target.details_jiage_tv = null;
    target.details_type1 = null;
    target.details_group_fa = null;
    target.details_bottom_lay = null;
    target.detailstuanqi_lay = null;
    target.details_qi = null;
    target.detailstuan_lay = null;
    target.details_xian = null;
  }
}
