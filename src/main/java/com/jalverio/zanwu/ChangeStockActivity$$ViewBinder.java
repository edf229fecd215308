/*
 * Generated ButterKnife binder for ChangeStockActivity: bind finds each annotated view by id in
 * the source and assigns it to the matching activity field. Clicks on stock_go_pay, toolbar_title1
 * and toolbar_back are routed to the activity's single onClick method. unbind clears those field
 * references again.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ChangeStockActivity$$ViewBinder<T extends ChangeStockActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the layout lacks the id, so a
    // renamed or removed view shows up at bind time.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.stock_price, "field 'stock_price'");
    target.stock_price = finder.castView(view, R.id.stock_price, "field 'stock_price'");
    view = finder.findRequiredView(source, R.id.changstock_lay, "field 'changstock_lay'");
    target.changstock_lay = finder.castView(view, R.id.changstock_lay, "field 'changstock_lay'");
    view = finder.findRequiredView(source, R.id.home_hot_mRecyclerList, "field 'home_hot_mRecyclerList'");
    target.home_hot_mRecyclerList = finder.castView(view, R.id.home_hot_mRecyclerList, "field 'home_hot_mRecyclerList'");
    view = finder.findRequiredView(source, R.id.stock_go_pay, "field 'stock_go_pay' and method 'onClick'");
    target.stock_go_pay = finder.castView(view, R.id.stock_go_pay, "field 'stock_go_pay'");
    // DebouncingOnClickListener drops clicks that come in right after one it has just handled,
    // before passing them to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_title1, "field 'toolbar_title1' and method 'onClick'");
    target.toolbar_title1 = finder.castView(view, R.id.toolbar_title1, "field 'toolbar_title1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // toolbar_back has no field; it is only wired to onClick.
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // unbind does not remove the click listeners that bind added.
    target.toolbar_title = null;
    target.stock_price = null;
    target.changstock_lay = null;
    target.home_hot_mRecyclerList = null;
    target.stock_go_pay = null;
    target.toolbar_title1 = null;
  }
}
