/*
 * Builds one YouFragment page for each infoResult and passes the item's name and code as fragment
 * arguments under the keys "name" and "code". setList replaces the backing list and refreshes the
 * pager, and page titles come from the same names.
 */
package com.jalverio.zanwu.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalverio.zanwu.bean.info.infoResult;
import com.jalverio.zanwu.fragment.YOu.YouFragment;

import java.util.ArrayList;
import java.util.List;

public class YouAdapter extends FragmentPagerAdapter {
    private List<infoResult> names = new ArrayList<>();
    private String code;

    public YouAdapter(FragmentManager fm) {
        super(fm);
        code=code;
    }

    /**
     * Clears the list and then copies into it, so later changes to the caller's list show only
     * after setList is called again.
     */
    public void setList(List<infoResult> list) {
        names.clear();
        names.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        YouFragment listFragment = new YouFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name",names.get(position).getName());
        bundle.putString("code",names.get(position).getCode());
        listFragment.setArguments(bundle);
        return listFragment;
    }
    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null name becomes an empty title. Names longer than 15 characters keep the first 15
        // plus "...", so a 20-character name yields 18 characters.
        String name = names.get(position).getName();
        if (name == null) {
            name = "";
        } else if (name.length() > 15){
            name = name.substring(0,15)+"...";
        }
        return name;
    }
}
