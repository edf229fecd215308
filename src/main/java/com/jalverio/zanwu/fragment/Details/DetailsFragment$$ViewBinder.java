/*
 * Binds DetailsFragment's ViewPager and page-indicator TextView to their views under the source,
 * with ButterKnife throwing when either is missing. It clears both fields on unbind, so the
 * fragment holds no views after that.
 */
package com.jalverio.zanwu.fragment.Details;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.jalverio.zanwu.R;

public class DetailsFragment$$ViewBinder<T extends DetailsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.vip_anfi_functions = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.vip_anfi_functions, "field 'vip_anfi_functions'"), R.id.vip_anfi_functions, "field 'vip_anfi_functions'");
    target.indicator = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.indicator, "field 'indicator'"), R.id.indicator, "field 'indicator'");
  }

  @Override public void unbind(T target) {
    target.vip_anfi_functions = null;
    target.indicator = null;
  }
}
