// Small replacement for the com.ms.banner library (Transformer), written from the app's calls.
package com.ms.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** Page animations for Banner.setBannerAnimation. */
public class Transformer {
    /** Pages shrink a little as they slide away from the centre. */
    public static final ViewPager.PageTransformer Scale = new ViewPager.PageTransformer() {
        @Override
        public void transformPage(View page, float position) {
            float scale = Math.max(0.85f, 1 - Math.abs(position) * 0.15f);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    };
}
