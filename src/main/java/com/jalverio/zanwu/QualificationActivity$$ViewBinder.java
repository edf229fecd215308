/*
 * Wires QualificationActivity's bound fields and click handler to its inflated views. bind looks
 * up each view id on source through the Finder, casts it into the matching field, and for each
 * clickable id installs a listener that forwards to target.onClick. unbind later clears the same
 * fields, so the activity stops holding those views.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class QualificationActivity$$ViewBinder<T extends QualificationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView is used for every id, so a layout lacking any of them fails here rather than
   * later; the quoted strings name the field or method for that error message.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each view that is both a field and a click target, so the view is looked up once
    // and then both cast and given a listener.
    View view;
    target.text = finder.castView((View) finder.findRequiredView(source, R.id.text, "field 'text'"), R.id.text, "field 'text'");
    target.bank_name = finder.castView((View) finder.findRequiredView(source, R.id.bank_name, "field 'bank_name'"), R.id.bank_name, "field 'bank_name'");
    target.bank_id_card = finder.castView((View) finder.findRequiredView(source, R.id.bank_id_card, "field 'bank_id_card'"), R.id.bank_id_card, "field 'bank_id_card'");
    target.img_front = finder.castView((View) finder.findRequiredView(source, R.id.img_front, "field 'img_front'"), R.id.img_front, "field 'img_front'");
    target.img_front1 = finder.castView((View) finder.findRequiredView(source, R.id.img_front1, "field 'img_front1'"), R.id.img_front1, "field 'img_front1'");
    target.img_front2 = finder.castView((View) finder.findRequiredView(source, R.id.img_front2, "field 'img_front2'"), R.id.img_front2, "field 'img_front2'");
    target.img_rear = finder.castView((View) finder.findRequiredView(source, R.id.img_rear, "field 'img_rear'"), R.id.img_rear, "field 'img_rear'");
    target.addbank_phone = finder.castView((View) finder.findRequiredView(source, R.id.addbank_phone, "field 'addbank_phone'"), R.id.addbank_phone, "field 'addbank_phone'");
    view = finder.findRequiredView(source, R.id.addbank_isval, "field 'addbank_isval' and method 'onClick'");
    target.addbank_isval = finder.castView(view, R.id.addbank_isval, "field 'addbank_isval'");
    // DebouncingOnClickListener drops a repeat click that comes in quick succession, then doClick
    // passes the view itself to onClick, whose switch tells the ids apart by getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.upload_front, "field 'upload_front' and method 'onClick'");
    target.upload_front = finder.castView(view, R.id.upload_front, "field 'upload_front'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.upload_rear, "field 'upload_rear' and method 'onClick'");
    target.upload_rear = finder.castView(view, R.id.upload_rear, "field 'upload_rear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bank_mobileCode = finder.castView((View) finder.findRequiredView(source, R.id.bank_mobileCode, "field 'bank_mobileCode'"), R.id.bank_mobileCode, "field 'bank_mobileCode'");
    target.toolbar_title = finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'");
    target.yuanyin = finder.castView((View) finder.findRequiredView(source, R.id.yuanyin, "field 'yuanyin'"), R.id.yuanyin, "field 'yuanyin'");
    // toolbar_back, upload_front1, upload_front2 and upload_next have no field, so only a listener
    // is attached and the views are not kept on the target.
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.upload_front1, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.upload_front2, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.upload_next, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears only the fields set in bind; the click listeners stay on the views, and the activity's
   * other state, such as the picked files, is left as it was.
   */
  @Override public void unbind(T target) {
    target.text = null;
    target.bank_name = null;
    target.bank_id_card = null;
    target.img_front = null;
    target.img_front1 = null;
    target.img_front2 = null;
    target.img_rear = null;
    target.addbank_phone = null;
    target.addbank_isval = null;
    target.upload_front = null;
    target.upload_rear = null;
    target.bank_mobileCode = null;
    target.toolbar_title = null;
    target.yuanyin = null;
  }
}
