/*
 * Binds RepertoryActivity's views with ButterKnife. bind finds each required view in source by id
 * and casts it into its field. It routes taps on six views to the Activity's onClick through
 * debouncing listeners; two of them, repretory_history and repert_zhuan, are both a field and a
 * click target. The other four click targets (repertory_payment, repertory_addstock, toolbar_back,
 * repertory_huokuan) get only a listener. unbind nulls the seven view fields.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RepertoryActivity$$ViewBinder<T extends RepertoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the field in its message, if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.pepertory_rclview, "field 'pepertory_rclview'");
    target.pepertory_rclview = (RecyclerView) finder.castView(view, R.id.pepertory_rclview, "field 'pepertory_rclview'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    // This view gets both a field and a click listener, so one lookup serves both.
    view = finder.findRequiredView(source, R.id.repretory_history, "field 'repretory_history' and method 'onClick'");
    target.repretory_history = (TextView) finder.castView(view, R.id.repretory_history, "field 'repretory_history'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.repertory_sumCount, "field 'repertory_sumCount'");
    target.repertory_sumCount = (TextView) finder.castView(view, R.id.repertory_sumCount, "field 'repertory_sumCount'");
    view = finder.findRequiredView(source, R.id.repertory_moneyGoods, "field 'repertory_moneyGoods'");
    target.repertory_moneyGoods = (TextView) finder.castView(view, R.id.repertory_moneyGoods, "field 'repertory_moneyGoods'");
    view = finder.findRequiredView(source, R.id.repert_zhuan, "field 'repert_zhuan' and method 'onClick'");
    target.repert_zhuan = (TextView) finder.castView(view, R.id.repert_zhuan, "field 'repert_zhuan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The refresh layout is bound only as a field; its refresh listener is set in the Activity's
    // smartRefreshView.
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    // These views get only a click listener, so the Activity has no fields for them.
    view = finder.findRequiredView(source, R.id.repertory_payment, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.repertory_addstock, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.repertory_huokuan, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears only the view fields; the listeners stay attached to their views.
    target.pepertory_rclview = null;
    target.toolbar_title = null;
    target.repretory_history = null;
    target.repertory_sumCount = null;
    target.repertory_moneyGoods = null;
    target.repert_zhuan = null;
    target.refreshLayout = null;
  }
}
