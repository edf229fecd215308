/*
 * Binds the tag layout of a SearchkeoderActivity: bind finds the required flowlayout1 view by id
 * and casts it into the field, and unbind sets that field back to null.
 */
package com.jalverio.zanwu;

import android.view.View;

import butterknife.ButterKnife;

import com.jalverio.zanwu.utils.seek.TagFlowLayout;

public class SearchkeoderActivity$$ViewBinder<T extends com.jalverio.zanwu.SearchkeoderActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.flowlayout1, "field 'flowlayout1'");
        target.flowlayout1 = finder.castView(view, R.id.flowlayout1, "field 'flowlayout1'");
    }

    @Override public void unbind(T target) {
        target.flowlayout1 = null;
    }
}
