/*
 * Wires PinDtetsilsActivity's layout to its fields and click handler. bind looks up five views by
 * id in the given source, casts each one to its field type and stores it. It then attaches
 * debounced listeners to the back view and the group view, and both listeners forward to the
 * activity's onClick. unbind clears the five fields, but the listeners stay attached to their
 * views.
 */
package com.jalverio.zanwu;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalverio.zanwu.utils.zcountdownviewlib.CountDownView;

public class PinDtetsilsActivity$$ViewBinder<T extends com.jalverio.zanwu.PinDtetsilsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws with the field name when the id is absent, so the layout must
        // contain every bound id.
        target.pindetails_recy = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.pindetails_recy, "field 'pindetails_recy'"), R.id.pindetails_recy, "field 'pindetails_recy'");
        target.pindetails_hasnum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.pindetails_hasnum, "field 'pindetails_hasnum'"), R.id.pindetails_hasnum, "field 'pindetails_hasnum'");
        target.pindetails_count = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.pindetails_count, "field 'pindetails_count'"), R.id.pindetails_count, "field 'pindetails_count'");
        target.toolbar_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'");
        target.singleCountDownView = (CountDownView) finder.castView((View) finder.findRequiredView(source, R.id.singleCountDownView, "field 'singleCountDownView'"), R.id.singleCountDownView, "field 'singleCountDownView'");
        ((View) finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.details_group_fa, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    public void unbind(T target) {
        target.pindetails_recy = null;
        target.pindetails_hasnum = null;
        target.pindetails_count = null;
        target.toolbar_title = null;
        target.singleCountDownView = null;
    }
}
