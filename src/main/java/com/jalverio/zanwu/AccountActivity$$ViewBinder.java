/*
 * Connects AccountActivity's views and click handlers. bind looks up each required view in source,
 * casts it to the field's type and assigns it. Clicks on login_isValid, loadingBtn, toolbar_back,
 * login_fuwu and accout_moblie_lay all go to target.onClick through DebouncingOnClickListener.
 * unbind clears the ten view fields. The click ids here match the @OnClick list on onClick, so the
 * two must change together.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalverio.zanwu.utils.EditTextWithDelView;
import com.jalverio.zanwu.utils.Loadingbutton.LoadingButton;

public class AccountActivity$$ViewBinder<T extends AccountActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    // One lookup gives both the field value and the click target. findRequiredView fails with the
    // given description if the layout lacks the id.
    Object clickable = finder.findRequiredView(source, R.id.login_isValid, "field 'login_isValid' and method 'onClick'");
    target.login_isValid = ((TextView)finder.castView((View)clickable, R.id.login_isValid, "field 'login_isValid'"));
    ((View)clickable).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        // DebouncingOnClickListener passes only the first of rapidly repeated clicks to doClick,
        // so a double tap does not send two requests.
        target.onClick(view);
      }
    });
    // Views with no click handler are only found and cast; if the layout's view type does not
    // match the field, the cast fails here.
    target.phone = ((EditTextWithDelView)finder.castView((View)finder.findRequiredView(source, R.id.phone, "field 'phone'"), R.id.phone, "field 'phone'"));
    target.login_code = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.login_code, "field 'login_code'"), R.id.login_code, "field 'login_code'"));
    target.toolbar_title = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'"));
    target.accout_tv = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.accout_tv, "field 'accout_tv'"), R.id.accout_tv, "field 'accout_tv'"));
    target.accout_tv1 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.accout_tv1, "field 'accout_tv1'"), R.id.accout_tv1, "field 'accout_tv1'"));
    target.msg_lay = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.msg_lay, "field 'msg_lay'"), R.id.msg_lay, "field 'msg_lay'"));
    target.loginpwd_password = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.loginpwd_password, "field 'loginpwd_password'"), R.id.loginpwd_password, "field 'loginpwd_password'"));
    target.accout_moblie = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.accout_moblie, "field 'accout_moblie'"), R.id.accout_moblie, "field 'accout_moblie'"));
    // clickable is reused for the second view that is both a field and a click target.
    clickable = finder.findRequiredView(source, R.id.loadingBtn, "field 'loadingBtn' and method 'onClick'");
    target.loadingBtn = ((LoadingButton)finder.castView((View)clickable, R.id.loadingBtn, "field 'loadingBtn'"));
    ((View)clickable).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        target.onClick(view);
      }
    });
    ((View)finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener()
    {
      // toolbar_back, login_fuwu and accout_moblie_lay have handlers but no fields, so each found
      // view is used only to attach the listener.
      @Override
      public void doClick(View view)
      {
        target.onClick(view);
      }
    });
    ((View)finder.findRequiredView(source, R.id.login_fuwu, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        target.onClick(view);
      }
    });
    ((View)finder.findRequiredView(source, R.id.accout_moblie_lay, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        target.onClick(view);
      }
    });
  }
  
  @Override
  public void unbind(T target)
  {
    // unbind clears only the fields; the click listeners stay on the views.
    target.login_isValid = null;
    target.phone = null;
    target.login_code = null;
    target.toolbar_title = null;
    target.accout_tv = null;
    target.accout_tv1 = null;
    target.msg_lay = null;
    target.loginpwd_password = null;
    target.accout_moblie = null;
    target.loadingBtn = null;
  }
}
