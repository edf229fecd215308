/*
 * Binds the single placeholder text view of the empty fragment to its field on bind, and clears
 * that field on unbind.
 */
package com.jalverio.zanwu.fragment.YOu;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalverio.zanwu.R;

public class YouFragment$$ViewBinder<T extends YouFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tishi_text = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tishi_text, "field 'tishi_text'"), R.id.tishi_text, "field 'tishi_text'");
    }

    @Override
    public void unbind(T target) {
        target.tishi_text = null;
    }
}
