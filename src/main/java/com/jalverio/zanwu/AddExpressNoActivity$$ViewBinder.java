/*
 * Wires AddExpressNoActivity's bound fields and its click handler to the inflated layout. bind
 * looks up each required view by id, casts it to the field's type and stores it on the target,
 * then routes clicks on the back and confirm views to target.onClick. The debouncing listener
 * drops rapid repeat taps, so one tap on confirm sends one request. unbind clears the four view
 * fields.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class AddExpressNoActivity$$ViewBinder<T extends AddExpressNoActivity> extends Object implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    target.tvLeftNum = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_left_num, "field 'tvLeftNum'"), R.id.tv_left_num, "field 'tvLeftNum'"));
    target.et_content1 = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_content1, "field 'et_content1'"), R.id.et_content1, "field 'et_content1'"));
    target.et_content = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_content, "field 'et_content'"), R.id.et_content, "field 'et_content'"));
    target.toolbar_title = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'"));
    ((View)finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    ((View)finder.findRequiredView(source, R.id.no_commit, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
  }
  
  /**
   * Only the fields are cleared; the click listeners set in bind are not removed here.
   */
  @Override
  public void unbind(T target)
  {
    target.tvLeftNum = null;
    target.et_content1 = null;
    target.et_content = null;
    target.toolbar_title = null;
  }
}
