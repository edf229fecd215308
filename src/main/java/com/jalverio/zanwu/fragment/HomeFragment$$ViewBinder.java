/*
 * Connects HomeFragment's layout to its fields and click handling. bind looks up each id in the
 * source, casts the view to the target field's type and stores it. For home_sousuo, top_btn,
 * home_message_lay, pack_hong, home_wangqi and home_zu_lay it also installs a debouncing listener
 * that forwards the click to the target's onClick. unbind nulls every field that bind set and
 * leaves the listeners on the views.
 */
package com.jalverio.zanwu.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalverio.zanwu.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails with an error naming the quoted field if the id is missing, so
    // the layout must contain every id here. A failure partway through leaves the fields assigned
    // before it set.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.banner1, "field 'banner1'");
    target.banner1 = finder.castView(view, R.id.banner1, "field 'banner1'");
    view = finder.findRequiredView(source, R.id.banner2, "field 'banner2'");
    target.banner2 = finder.castView(view, R.id.banner2, "field 'banner2'");
    view = finder.findRequiredView(source, R.id.home_hot_mRecyclerList, "field 'home_hot_mRecyclerList'");
    target.home_hot_mRecyclerList = finder.castView(view, R.id.home_hot_mRecyclerList, "field 'home_hot_mRecyclerList'");
    view = finder.findRequiredView(source, R.id.home_group_mRecyclerList, "field 'home_group_mRecyclerList'");
    target.home_group_mRecyclerList = finder.castView(view, R.id.home_group_mRecyclerList, "field 'home_group_mRecyclerList'");
    view = finder.findRequiredView(source, R.id.home_seek, "field 'home_seek'");
    target.home_seek = finder.castView(view, R.id.home_seek, "field 'home_seek'");
    view = finder.findRequiredView(source, R.id.myscroll, "field 'myscroll'");
    target.myscroll = finder.castView(view, R.id.myscroll, "field 'myscroll'");
    // Both title line fields are plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.v_title_line_1, "field 'titleLine1'");
    target.titleLine1 = view;
    view = finder.findRequiredView(source, R.id.v_title_line, "field 'titleLine'");
    target.titleLine = view;
    // The description names both the field and the method, so an error message for this id covers
    // both of its uses.
    view = finder.findRequiredView(source, R.id.home_sousuo, "field 'home_sousuo' and method 'onClick'");
    target.home_sousuo = finder.castView(view, R.id.home_sousuo, "field 'home_sousuo'");
    // DebouncingOnClickListener passes one click through and drops further clicks until its posted
    // re-enable runs, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick receives the clicked view, so HomeFragment must tell the sources apart by the
        // view's id; the same forwarding repeats for each clickable id below.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_mess_img, "field 'home_mess_img'");
    target.home_mess_img = finder.castView(view, R.id.home_mess_img, "field 'home_mess_img'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.home_mRecyclerList, "field 'home_mRecyclerList'");
    target.home_mRecyclerList = finder.castView(view, R.id.home_mRecyclerList, "field 'home_mRecyclerList'");
    view = finder.findRequiredView(source, R.id.home1_mRecyclerList, "field 'home1_mRecyclerList'");
    target.home1_mRecyclerList = finder.castView(view, R.id.home1_mRecyclerList, "field 'home1_mRecyclerList'");
    view = finder.findRequiredView(source, R.id.top_btn, "field 'toTopBtn' and method 'onClick'");
    // The id top_btn is stored in toTopBtn; the quoted text uses the field name, not the id.
    target.toTopBtn = finder.castView(view, R.id.top_btn, "field 'toTopBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_message_lay, "field 'home_message_lay' and method 'onClick'");
    target.home_message_lay = finder.castView(view, R.id.home_message_lay, "field 'home_message_lay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.hIndicator, "field 'hIndicator'");
    target.hIndicator = finder.castView(view, R.id.hIndicator, "field 'hIndicator'");
    view = finder.findRequiredView(source, R.id.home_lay, "field 'home_lay'");
    target.home_lay = finder.castView(view, R.id.home_lay, "field 'home_lay'");
    // pack_hong is both kept in a field and routed to onClick, like home_sousuo, toTopBtn and
    // home_message_lay.
    view = finder.findRequiredView(source, R.id.pack_hong, "field 'pack_hong' and method 'onClick'");
    target.pack_hong = finder.castView(view, R.id.pack_hong, "field 'pack_hong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.me_img, "field 'me_img'");
    target.me_img = finder.castView(view, R.id.me_img, "field 'me_img'");
    view = finder.findRequiredView(source, R.id.home_zhi, "field 'home_zhi'");
    target.home_zhi = finder.castView(view, R.id.home_zhi, "field 'home_zhi'");
    view = finder.findRequiredView(source, R.id.home_you, "field 'home_you'");
    target.home_you = finder.castView(view, R.id.home_you, "field 'home_you'");
    view = finder.findRequiredView(source, R.id.home_tv, "field 'home_tv'");
    target.home_tv = finder.castView(view, R.id.home_tv, "field 'home_tv'");
    view = finder.findRequiredView(source, R.id.home_pinlay, "field 'home_pinlay'");
    target.home_pinlay = finder.castView(view, R.id.home_pinlay, "field 'home_pinlay'");
    view = finder.findRequiredView(source, R.id.fragemnnt_mRecyclerList, "field 'fragemnnt_mRecyclerList'");
    target.fragemnnt_mRecyclerList = finder.castView(view, R.id.fragemnnt_mRecyclerList, "field 'fragemnnt_mRecyclerList'");
    view = finder.findRequiredView(source, R.id.fragemnnt_mRecyclerList1, "field 'fragemnnt_mRecyclerList1'");
    target.fragemnnt_mRecyclerList1 = finder.castView(view, R.id.fragemnnt_mRecyclerList1, "field 'fragemnnt_mRecyclerList1'");
    // The type this cast produces is whatever the matching field declares in HomeFragment.
    view = finder.findRequiredView(source, R.id.singleCountDownView, "field 'singleCountDownView'");
    target.singleCountDownView = finder.castView(view, R.id.singleCountDownView, "field 'singleCountDownView'");
    view = finder.findRequiredView(source, R.id.group_time, "field 'group_time'");
    target.group_time = finder.castView(view, R.id.group_time, "field 'group_time'");
    view = finder.findRequiredView(source, R.id.home_tuanlay, "field 'home_tuanlay'");
    target.home_tuanlay = finder.castView(view, R.id.home_tuanlay, "field 'home_tuanlay'");
    // home_wangqi and home_zu_lay are looked up only to attach the click forwarder; no field keeps
    // them, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.home_wangqi, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_zu_lay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the 29 fields set in bind. The click listeners set in bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.banner = null;
    target.banner1 = null;
    target.banner2 = null;
    target.home_hot_mRecyclerList = null;
    target.home_group_mRecyclerList = null;
    target.home_seek = null;
    target.myscroll = null;
    target.titleLine1 = null;
    target.titleLine = null;
    target.home_sousuo = null;
    target.home_mess_img = null;
    target.refreshLayout = null;
    target.home_mRecyclerList = null;
    target.home1_mRecyclerList = null;
    target.toTopBtn = null;
    target.home_message_lay = null;
    target.hIndicator = null;
    target.home_lay = null;
    target.pack_hong = null;
    target.me_img = null;
    target.home_zhi = null;
    target.home_you = null;
    target.home_tv = null;
    target.home_pinlay = null;
    target.fragemnnt_mRecyclerList = null;
    target.fragemnnt_mRecyclerList1 = null;
    target.singleCountDownView = null;
    target.group_time = null;
    target.home_tuanlay = null;
  }
}
