// Small replacement for the com.ms.banner library (Banner), written from the app's calls.
package com.ms.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ms.banner.holder.BannerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewPager of pages made by the app's holder, one per data item. With auto-play on it moves to
 * the next page every delay, going back to the first after the last.
 */
public class Banner extends FrameLayout {
    private final ViewPager pager;
    private final List<Object> pages = new ArrayList<>();
    private BannerViewHolder<Object> holder;
    private ViewPager.PageTransformer transformer;
    private ViewPager.OnPageChangeListener pageListener;
    private boolean autoPlay, prepared, started;
    private int delayTime = 2000;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            int count = pages.size();
            if (count > 1) {
                int target = (pager.getCurrentItem() + 1) % count;
                pager.setCurrentItem(target, target != 0);
            }
            postDelayed(this, delayTime);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    @SuppressWarnings("unchecked")
    public Banner setPages(List<?> data, BannerViewHolder<?> holder) {
        pages.clear();
        pages.addAll(data);
        this.holder = (BannerViewHolder<Object>) holder;
        return this;
    }

    /** Milliseconds each page stays before auto-play moves on. */
    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    /** The app asks for style 0, no indicator (it draws its own dots); this banner draws none. */
    public Banner setBannerStyle(int style) {
        return this;
    }

    public Banner setBannerAnimation(ViewPager.PageTransformer transformer) {
        this.transformer = transformer;
        return this;
    }

    /** Shows the pages set so far, from the first, and starts auto-play if it is on. */
    public Banner start() {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = holder.createView(getContext(), position, pages.get(position));
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        if (transformer != null) pager.setPageTransformer(true, transformer);
        prepared = true;
        if (autoPlay) startAutoPlay();
        return this;
    }

    /** Whether start() has run, so that auto-play can be started or stopped. */
    public boolean isPrepare() {
        return prepared;
    }

    /** Whether auto-play is running. */
    public boolean isStart() {
        return started;
    }

    public void startAutoPlay() {
        started = true;
        removeCallbacks(next);
        postDelayed(next, delayTime);
    }

    public void stopAutoPlay() {
        started = false;
        removeCallbacks(next);
    }

    /** Replaces the listener told of page changes (positions 0 to pages-1). */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (pageListener != null) pager.removeOnPageChangeListener(pageListener);
        pageListener = listener;
        pager.addOnPageChangeListener(listener);
    }
}
