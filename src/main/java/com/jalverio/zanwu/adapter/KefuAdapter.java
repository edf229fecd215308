/*
 * Feeds a ViewPager with KeFuContentFragment pages built from the list given to setList, which
 * replaces the whole list and notifies the pager. Each page receives a name and a code in its
 * arguments. Which code a page gets depends on whether the adapter was built with an empty code.
 */
package com.jalverio.zanwu.adapter;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalverio.zanwu.bean.Ke.Kefu.Result;
import com.jalverio.zanwu.fragment.Kefu.KeFuContentFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager that builds one KeFuContentFragment per Result, titled by its name.
 */
public class KefuAdapter extends FragmentPagerAdapter {
    /**
     * 页面标题
     */
    private    List<Result> names=new ArrayList();
    /**
     * Only tested for emptiness in getItem. When it is empty or null, that value is passed on to
     * every page; when it is set, each page gets its own Result's code instead.
     */
    private String code;

    public KefuAdapter(FragmentManager fm, String code) {
        super(fm);
        this.code=code;

    }
    public void setList(List<Result> list){
        // Copying into the adapter's own list means later edits to the caller's list do not change
        // the page count until setList is called again.
        names.clear();
        names.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {

        if (TextUtils.isEmpty(code)){
            KeFuContentFragment fragment = new KeFuContentFragment();
            Bundle data = new Bundle();
            data.putString("name", names.get(position).getName());
            data.putString("code", code);

            fragment.setArguments(data);
            return fragment;


         }else {
              KeFuContentFragment fragment = new KeFuContentFragment();
             Bundle data = new Bundle();
             data.putString("name", names.get(position).getName());
             data.putString("code", names.get(position).getCode());

             fragment.setArguments(data);
             return fragment;
        }
     }

    @Override
    public int getCount() {
         return names.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
         // Titles over 15 characters are cut: a 20-character name becomes its first 15 characters
         // plus "...", 18 in all; a null name shows as empty.
         String name=names.get(position).getName();
        if(name==null){
            name="";
        }else if(name.length()> 15){
            name= name.substring(0,15)+"...";
        }
        return name;
    }

}
