/*
 * Binds a TuanShareDialog to its layout. Four view fields are looked up by id and assigned, and
 * five views, details_invite_img among them, get click listeners that forward to the target's
 * onClick. unbind clears the four fields but leaves the listeners in place.
 */
package com.jalverio.zanwu.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalverio.zanwu.R;

public class TuanShareDialog$$ViewBinder<T extends TuanShareDialog> implements
        ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // details_invite_img is looked up once and serves both as a field and as a click source,
        // so the same view object gets the assignment and the listener.
        view = (View) finder.findRequiredView(source, R.id.details_invite_img, "field 'details_invite_img' and method 'onClick'");
        target.details_invite_img = finder.castView(view, R.id.details_invite_img, "field 'details_invite_img'");
        // Each listener is debounced, so a burst of taps before the first is handled counts once.
        // All five listeners route to the same onClick, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
        // A missing id makes findRequiredView throw with the quoted description, so the layout
        // must contain every view listed here.
        target.details_invite_img1 = finder.castView((View) finder.findRequiredView(source, R.id.details_invite_img1, "field 'details_invite_img1'"), R.id.details_invite_img1, "field 'details_invite_img1'");
        target.tuan_name = finder.castView((View) finder.findRequiredView(source, R.id.tuan_name, "field 'tuan_name'"), R.id.tuan_name, "field 'tuan_name'");
        target.tuan_supname = finder.castView((View) finder.findRequiredView(source, R.id.tuan_supname, "field 'tuan_supname'"), R.id.tuan_supname, "field 'tuan_supname'");
        // The same local variable is reused for each click-only view; these views are not kept as
        // fields.
        view = (View) finder.findRequiredView(source, R.id.details_invite_weixin, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
        view = (View) finder.findRequiredView(source, R.id.details_invite_weixinp, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
        view = (View) finder.findRequiredView(source, R.id.details_invite_lian, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
        view = (View) finder.findRequiredView(source, R.id.details_invite_xia, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    }

    @Override
    public void unbind(T target) {
        target.details_invite_img = null;
        target.details_invite_img1 = null;
        target.tuan_name = null;
        target.tuan_supname = null;
    }
}
