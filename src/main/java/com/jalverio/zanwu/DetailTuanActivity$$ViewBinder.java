/*
 * Wires a DetailTuanActivity to its layout through ButterKnife. bind looks up each required view
 * by resource id and stores it in the matching field of the target. For some ids it also attaches
 * a debounced click listener that forwards to the target's single onClick(View) method. unbind
 * later nulls every field that bind assigned. The binder keeps no state of its own, so bind must
 * run once the target's views exist, and unbind belongs after the target is done with them.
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

import com.jalverio.zanwu.utils.IdeaScrollView;
import com.jalverio.zanwu.utils.IdeaViewPager;
import com.jalverio.zanwu.utils.zcountdownviewlib.CountDownView;

/**
 * Generic over T so the same binder serves DetailTuanActivity and any subclass of it; every field
 * written here must be at least package-visible, since this class assigns them directly rather
 * than through setters.
 */
public class DetailTuanActivity$$ViewBinder<T extends DetailTuanActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is whatever container the finder searches, so the same code can bind against different
   * roots; a missing id or a view of the wrong class aborts the whole bind with an exception whose
   * message is the description string passed in.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One reused local holds the view just found; each listener is attached before the next lookup
    // overwrites it, so moving a setOnClickListener below the following findRequiredView would
    // attach it to the wrong view.
    View view;
    // findRequiredView throws instead of returning null, so once bind returns normally every field
    // assigned below holds a view.
    view = finder.findRequiredView(source, R.id.details_web, "field 'details_web'");
    // castView takes its target type from the field, here a WebView; if the layout's view under
    // details_web were some other class, the cast fails and the description "field 'details_web'"
    // names the offending binding.
    target.details_web = finder.castView(view, R.id.details_web, "field 'details_web'");
    // Project views such as the pager, scroll view and countdown view are cast the same way, so
    // swapping a layout element for a plain platform widget fails here at bind time rather than
    // later when the target uses the field.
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
    view = finder.findRequiredView(source, R.id.details_shre, "field 'details_shre'");
    target.details_shre = finder.castView(view, R.id.details_shre, "field 'details_shre'");
    // The description names both the field and the method, so an error raised for this id signals
    // that losing it breaks the field binding and the click handler together.
    view = finder.findRequiredView(source, R.id.back_left, "field 'back_left' and method 'onClick'");
    target.back_left = finder.castView(view, R.id.back_left, "field 'back_left'");
    // DebouncingOnClickListener gates all its instances through one shared flag: after a click is
    // forwarded, further clicks on any debounced view are dropped until the re-enable posted to
    // the clicked view runs, so quick taps on back_left and then details_shop yield a single call.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // Every listener in this method calls the same onClick, so the target must tell clicks
          // apart by the id of p0; adding a new clickable id means handling that id there as well.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.details_showPrice, "field 'details_showPrice'");
    target.details_showPrice = finder.castView(view, R.id.details_showPrice, "field 'details_showPrice'");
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
    // details_message_lay is both stored and made clickable, so the same view serves as a field
    // the target can change and as a source of onClick calls.
    view = finder.findRequiredView(source, R.id.details_message_lay, "field 'details_message_lay' and method 'onClick'");
    target.details_message_lay = finder.castView(view, R.id.details_message_lay, "field 'details_message_lay'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The id top_btn feeds a field named toTopBtn; field and id names need not match here, and
    // renaming either one requires updating both this lookup and its cast.
    view = finder.findRequiredView(source, R.id.top_btn, "field 'toTopBtn' and method 'onClick'");
    target.toTopBtn = finder.castView(view, R.id.top_btn, "field 'toTopBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.details_parmeter, "field 'details_parmeter' and method 'onClick'");
    target.details_parmeter = finder.castView(view, R.id.details_parmeter, "field 'details_parmeter'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.details_city, "field 'details_city' and method 'onClick'");
    target.details_city = finder.castView(view, R.id.details_city, "field 'details_city'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Layout ids such as detailstuanqi_lay and details_bottom_lay are required as well, so a
    // layout that omits any one of them cannot be used with this binder even if the target never
    // touches that field.
    view = finder.findRequiredView(source, R.id.detailstuanqi_lay, "field 'detailstuanqi_lay'");
    target.detailstuanqi_lay = finder.castView(view, R.id.detailstuanqi_lay, "field 'detailstuanqi_lay'");
    view = finder.findRequiredView(source, R.id.one, "field 'one'");
    target.one = finder.castView(view, R.id.one, "field 'one'");
    view = finder.findRequiredView(source, R.id.details_warehouse, "field 'details_warehouse'");
    target.details_warehouse = finder.castView(view, R.id.details_warehouse, "field 'details_warehouse'");
    view = finder.findRequiredView(source, R.id.details_jiage_tv, "field 'details_jiage_tv'");
    target.details_jiage_tv = finder.castView(view, R.id.details_jiage_tv, "field 'details_jiage_tv'");
    view = finder.findRequiredView(source, R.id.details_bottom_lay, "field 'details_bottom_lay'");
    target.details_bottom_lay = finder.castView(view, R.id.details_bottom_lay, "field 'details_bottom_lay'");
    view = finder.findRequiredView(source, R.id.details_shop, "field 'details_shop' and method 'onClick'");
    target.details_shop = finder.castView(view, R.id.details_shop, "field 'details_shop'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.singleCountDownView, "field 'singleCountDownView'");
    target.singleCountDownView = finder.castView(view, R.id.singleCountDownView, "field 'singleCountDownView'");
    // details_add_shop and details_add_que both forward to onClick; with the shared debounce flag,
    // a second tap on either one before the re-enable post runs is ignored.
    view = finder.findRequiredView(source, R.id.details_add_shop, "field 'details_add_shop' and method 'onClick'");
    target.details_add_shop = finder.castView(view, R.id.details_add_shop, "field 'details_add_shop'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.details_add_que, "field 'details_add_que' and method 'onClick'");
    target.details_add_que = finder.castView(view, R.id.details_add_que, "field 'details_add_que'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.detailstuan_lay, "field 'detailstuan_lay'");
    target.detailstuan_lay = finder.castView(view, R.id.detailstuan_lay, "field 'detailstuan_lay'");
    view = finder.findRequiredView(source, R.id.details_xian, "field 'details_xian'");
    target.details_xian = finder.castView(view, R.id.details_xian, "field 'details_xian'");
    view = finder.findRequiredView(source, R.id.detsilstuan_xian, "field 'detsilstuan_xian'");
    target.detsilstuan_xian = finder.castView(view, R.id.detsilstuan_xian, "field 'detsilstuan_xian'");
    view = finder.findRequiredView(source, R.id.details_qi, "field 'details_qi'");
    target.details_qi = finder.castView(view, R.id.details_qi, "field 'details_qi'");
    view = finder.findRequiredView(source, R.id.detailstuan_jietv, "field 'detailstuan_jietv'");
    target.detailstuan_jietv = finder.castView(view, R.id.detailstuan_jietv, "field 'detailstuan_jietv'");
    view = finder.findRequiredView(source, R.id.detailstuan_wang, "field 'detailstuan_wang'");
    target.detailstuan_wang = finder.castView(view, R.id.detailstuan_wang, "field 'detailstuan_wang'");
    view = finder.findRequiredView(source, R.id.details_biao_lay, "field 'details_biao_lay'");
    target.details_biao_lay = finder.castView(view, R.id.details_biao_lay, "field 'details_biao_lay'");
    view = finder.findRequiredView(source, R.id.details_money, "field 'details_money'");
    target.details_money = finder.castView(view, R.id.details_money, "field 'details_money'");
    view = finder.findRequiredView(source, R.id.details_invite_tv, "field 'details_invite_tv'");
    target.details_invite_tv = finder.castView(view, R.id.details_invite_tv, "field 'details_invite_tv'");
    // details_invite_tv and details_invite are bound separately, and only details_invite gets a
    // click listener from this binder.
    view = finder.findRequiredView(source, R.id.details_invite, "field 'details_invite' and method 'onClick'");
    target.details_invite = finder.castView(view, R.id.details_invite, "field 'details_invite'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.details_jian, "field 'details_jian'");
    target.details_jian = finder.castView(view, R.id.details_jian, "field 'details_jian'");
    view = finder.findRequiredView(source, R.id.details_biao, "field 'details_biao'");
    target.details_biao = finder.castView(view, R.id.details_biao, "field 'details_biao'");
    view = finder.findRequiredView(source, R.id.details_biao1, "field 'details_biao1'");
    target.details_biao1 = finder.castView(view, R.id.details_biao1, "field 'details_biao1'");
    view = finder.findRequiredView(source, R.id.details_jian1, "field 'details_jian1'");
    target.details_jian1 = finder.castView(view, R.id.details_jian1, "field 'details_jian1'");
    // details_lay is bound for its click only; no field receives it, which is why unbind has no
    // matching line for it.
    view = finder.findRequiredView(source, R.id.details_lay, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * unbind clears the field references so the target no longer points at its views; it does not
   * remove the listeners attached in bind, which still reach target through the captured final
   * parameter for as long as those views live.
   */
  @Override public void unbind(T target) {
    // Fields are cleared in the same order bind assigned them; a field added to bind needs a
    // matching line here or it keeps its view after unbinding.
    target.details_web = null;
    target.viewPager = null;
    target.ideaScrollView = null;
    target.radioGroup = null;
    target.header = null;
    target.headerParent = null;
    target.details_shre = null;
    target.back_left = null;
    target.details_showPrice = null;
    target.details_outPrice = null;
    target.details_name = null;
    target.details_subTitle = null;
    target.details_defaultAddress = null;
    target.details_sku_recyle = null;
    target.details_text_size = null;
    target.details_sku = null;
    target.details_message_lay = null;
    target.toTopBtn = null;
    target.details_parmeter = null;
    target.details_city = null;
    target.detailstuanqi_lay = null;
    target.one = null;
    target.details_warehouse = null;
    target.details_jiage_tv = null;
    target.details_bottom_lay = null;
    target.details_shop = null;
    target.singleCountDownView = null;
    target.details_add_shop = null;
    target.details_add_que = null;
    target.detailstuan_lay = null;
    target.details_xian = null;
    target.detsilstuan_xian = null;
    target.details_qi = null;
    target.detailstuan_jietv = null;
    target.detailstuan_wang = null;
    target.details_biao_lay = null;
    target.details_money = null;
    target.details_invite_tv = null;
    target.details_invite = null;
    target.details_jian = null;
    target.details_biao = null;
    target.details_biao1 = null;
    // From here on any target code reading these fields gets null, so callbacks that can still
    // fire after unbind, including onClick from the remaining listeners, must check a field before
    // use.
    target.details_jian1 = null;
  }
}
