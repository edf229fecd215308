package com.jalverio.zanwu.utils;

import com.google.android.material.tabs.TabLayout;

/**
 * Styling of the material tab strips.
 */
public class TabLayoutUtil {
    /** Narrows the selection indicator to the width of each tab's title text. */
    public static void reflex(TabLayout tabLayout) {
        tabLayout.setTabIndicatorFullWidth(false);
    }
}
