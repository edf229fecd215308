package com.jalverio.zanwu.base;

import com.jalverio.zanwu.base.interfaces.IPresenter;

/**
 * A Basefragment that loads its data once, the first time it is resumed while visible to the
 * user (a ViewPager page loads when it is first shown, not when it is built ahead).
 */
public abstract class BaseLazyFragment<P extends IPresenter> extends Basefragment<P> {
    private boolean loaded;

    /** First load of the fragment's data. */
    protected abstract void lazyLoad();

    @Override
    public void onResume() {
        super.onResume();
        loadOnce();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            loadOnce();
        }
    }

    private void loadOnce() {
        if (!loaded && getUserVisibleHint()) {
            loaded = true;
            lazyLoad();
        }
    }
}
