/*
 * Connects Addbank's bound fields and its onClick method to the views of the inflated layout. bind
 * fetches each required id, casts it to the field's type and assigns it. For ids that are both a
 * field and a click target, the lookup is done once into view, stored in the field, then given a
 * listener. Every listener forwards to target.onClick, which switches on the view id, through a
 * debouncing listener that ignores rapid repeat taps. unbind nulls all twelve view fields.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class Addbank$$ViewBinder<T extends Addbank> extends Object implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    target.toolbar_title = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'"));
    target.img_front = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_front, "field 'img_front'"), R.id.img_front, "field 'img_front'"));
    target.img_rear = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_rear, "field 'img_rear'"), R.id.img_rear, "field 'img_rear'"));
    // addbanK_text is both a field and a click source, so this one lookup serves the cast and the
    // listener.
    View view = (View)finder.findRequiredView(source, R.id.addbanK_text, "field 'addbanK_text' and method 'onClick'");
    target.addbanK_text = ((TextView)finder.castView(view, R.id.addbanK_text, "field 'addbanK_text'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    target.addbank_phone = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.addbank_phone, "field 'addbank_phone'"), R.id.addbank_phone, "field 'addbank_phone'"));
    // view is reused for each dual-role id; each listener is attached right after its lookup,
    // before view is reassigned, so every listener goes on the right view.
    view = (View)finder.findRequiredView(source, R.id.addbank_isval, "field 'addbank_isval' and method 'onClick'");
    target.addbank_isval = ((TextView)finder.castView(view, R.id.addbank_isval, "field 'addbank_isval'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    target.bank_name = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.bank_name, "field 'bank_name'"), R.id.bank_name, "field 'bank_name'"));
    target.bank_id_card = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.bank_id_card, "field 'bank_id_card'"), R.id.bank_id_card, "field 'bank_id_card'"));
    target.bank_crad_no = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.bank_crad_no, "field 'bank_crad_no'"), R.id.bank_crad_no, "field 'bank_crad_no'"));
    target.bank_mobileCode = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.bank_mobileCode, "field 'bank_mobileCode'"), R.id.bank_mobileCode, "field 'bank_mobileCode'"));
    // The photo panels get listeners even in edit mode; Addbank disables them after binding, which
    // stops the clicks at the view.
    view = (View)finder.findRequiredView(source, R.id.upload_front, "field 'upload_front' and method 'onClick'");
    target.upload_front = ((LinearLayout)finder.castView(view, R.id.upload_front, "field 'upload_front'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.upload_rear, "field 'upload_rear' and method 'onClick'");
    target.upload_rear = ((LinearLayout)finder.castView(view, R.id.upload_rear, "field 'upload_rear'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    ((View)finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener()
    {
      // toolbar_back, addbank_img and upload_next are click-only: no field holds them, and unbind
      // has nothing to clear for them.
      @Override
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    ((View)finder.findRequiredView(source, R.id.addbank_img, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    ((View)finder.findRequiredView(source, R.id.upload_next, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
  }
  
  /**
   * Clears the same twelve fields bind assigned; the listeners set in bind stay on the views.
   */
  @Override
  public void unbind(T target)
  {
    target.toolbar_title = null;
    target.img_front = null;
    target.img_rear = null;
    target.addbanK_text = null;
    target.addbank_phone = null;
    target.addbank_isval = null;
    target.bank_name = null;
    target.bank_id_card = null;
    target.bank_crad_no = null;
    target.bank_mobileCode = null;
    target.upload_front = null;
    target.upload_rear = null;
  }
}
