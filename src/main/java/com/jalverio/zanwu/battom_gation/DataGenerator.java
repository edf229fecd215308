/*
 * Builds the bottom-navigation fragments in a fixed order. Each fragment is created through its
 * own class's newInstance factory, and all of them get the same msg string.
 */
package com.jalverio.zanwu.battom_gation;

import androidx.fragment.app.Fragment;

import com.jalverio.zanwu.fragment.Group.GroupFragment;
import com.jalverio.zanwu.fragment.HomeFragment;
import com.jalverio.zanwu.fragment.MeFragment;
import com.jalverio.zanwu.fragment.ceshi;

public class DataGenerator {
    public static Fragment[] getFragments(String msg) {
        Fragment[] fragments = new Fragment[5];
        // The array index sets each fragment's place: 0 GroupFragment, 1 HomeFragment, 2 ceshi, 3
        // MeFragment. Reordering these lines changes which fragment a given index returns.
        fragments[0] = GroupFragment.newInstance(msg);
        fragments[1] = HomeFragment.newInstance(msg);
        fragments[2] = ceshi.newInstance(msg);
        fragments[3] = MeFragment.newInstance(msg);
        return fragments;
    }
}
