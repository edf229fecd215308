package com.jalverio.zanwu.fragment.Group;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalverio.zanwu.R;

public class GroupFragment$$ViewBinder<T extends GroupFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.me_message_lay, "field 'me_message_lay' and method 'onClick'");
    target.me_message_lay = finder.castView(view, R.id.me_message_lay, "field 'me_message_lay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fragemnnt_mRecyclerList1 = finder.castView(finder.findRequiredView(source, R.id.fragemnnt_mRecyclerList1, "field 'fragemnnt_mRecyclerList1'"), R.id.fragemnnt_mRecyclerList1, "field 'fragemnnt_mRecyclerList1'");
    target.myscroll = finder.castView(finder.findRequiredView(source, R.id.myscroll, "field 'myscroll'"), R.id.myscroll, "field 'myscroll'");
    target.home_seek = finder.castView(finder.findRequiredView(source, R.id.home_seek, "field 'home_seek'"), R.id.home_seek, "field 'home_seek'");
    target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
    target.singleCountDownView = finder.castView(finder.findRequiredView(source, R.id.singleCountDownView, "field 'singleCountDownView'"), R.id.singleCountDownView, "field 'singleCountDownView'");
    target.group_time = finder.castView(finder.findRequiredView(source, R.id.group_time, "field 'group_time'"), R.id.group_time, "field 'group_time'");
    target.shopcart_see = finder.castView(finder.findRequiredView(source, R.id.shopcart_see, "field 'shopcart_see'"), R.id.shopcart_see, "field 'shopcart_see'");
    target.banner = finder.castView(finder.findRequiredView(source, R.id.banner, "field 'banner'"), R.id.banner, "field 'banner'");
    target.Repertiry_mRecyclerList = finder.castView(finder.findRequiredView(source, R.id.repertiry_mRecyclerList, "field 'Repertiry_mRecyclerList'"), R.id.repertiry_mRecyclerList, "field 'Repertiry_mRecyclerList'");
    target.layout_empty_group = finder.castView(finder.findRequiredView(source, R.id.layout_empty_group, "field 'layout_empty_group'"), R.id.layout_empty_group, "field 'layout_empty_group'");
    target.group_biao = finder.castView(finder.findRequiredView(source, R.id.group_biao, "field 'group_biao'"), R.id.group_biao, "field 'group_biao'");
    target.home_mess_img_top = finder.castView(finder.findRequiredView(source, R.id.home_mess_img_top, "field 'home_mess_img_top'"), R.id.home_mess_img_top, "field 'home_mess_img_top'");
    view = finder.findRequiredView(source, R.id.home_message_lay1, "field 'home_message_lay' and method 'onClick'");
    target.home_message_lay = finder.castView(view, R.id.home_message_lay1, "field 'home_message_lay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.home_mess_img_tit = finder.castView(finder.findRequiredView(source, R.id.home_mess_img_tit, "field 'home_mess_img_tit'"), R.id.home_mess_img_tit, "field 'home_mess_img_tit'");
    target.group_snapping_sup = finder.castView(finder.findRequiredView(source, R.id.group_snapping_sup, "field 'group_snapping_sup'"), R.id.group_snapping_sup, "field 'group_snapping_sup'");
    target.group_snapping_sup_tv = finder.castView(finder.findRequiredView(source, R.id.group_snapping_sup_tv, "field 'group_snapping_sup_tv'"), R.id.group_snapping_sup_tv, "field 'group_snapping_sup_tv'");
    target.group_snapping_img = finder.castView(finder.findRequiredView(source, R.id.group_snapping_img, "field 'group_snapping_img'"), R.id.group_snapping_img, "field 'group_snapping_img'");
    target.group_notice_img = finder.castView(finder.findRequiredView(source, R.id.group_notice_img, "field 'group_notice_img'"), R.id.group_notice_img, "field 'group_notice_img'");
    target.group_notice_sup = finder.castView(finder.findRequiredView(source, R.id.group_notice_sup, "field 'group_notice_sup'"), R.id.group_notice_sup, "field 'group_notice_sup'");
    target.group_notice_sup_tv = finder.castView(finder.findRequiredView(source, R.id.group_notice_sup_tv, "field 'group_notice_sup_tv'"), R.id.group_notice_sup_tv, "field 'group_notice_sup_tv'");
    view = finder.findRequiredView(source, R.id.home_message_lay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.group_snapping_lay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.group_notice_lay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.me_message_lay = null;
    target.fragemnnt_mRecyclerList1 = null;
    target.myscroll = null;
    target.home_seek = null;
    target.refreshLayout = null;
    target.singleCountDownView = null;
    target.group_time = null;
    target.shopcart_see = null;
    target.banner = null;
    target.Repertiry_mRecyclerList = null;
    target.layout_empty_group = null;
    target.group_biao = null;
    target.home_mess_img_top = null;
    target.home_message_lay = null;
    target.home_mess_img_tit = null;
    target.group_snapping_sup = null;
    target.group_snapping_sup_tv = null;
    target.group_snapping_img = null;
    target.group_notice_img = null;
    target.group_notice_sup = null;
    target.group_notice_sup_tv = null;
  }
}
