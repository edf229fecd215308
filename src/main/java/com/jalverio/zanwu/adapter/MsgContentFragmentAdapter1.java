/*
 * Feeds a ViewPager with one KeFuContentFragment per FragmentGroupResult from setList, passing the
 * group's bat date as the fragment's name argument. setList replaces the whole list and notifies
 * the pager, and getCount follows the list's size.
 */
package com.jalverio.zanwu.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalverio.zanwu.bean.FragmentGroup.FragmentGroupResult;
import com.jalverio.zanwu.fragment.Kefu.KeFuContentFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager with one KeFuContentFragment per group, keyed and titled by its bat date.
 */
public class MsgContentFragmentAdapter1 extends FragmentPagerAdapter {
    /**
     * 页面标题
     */
    private    List<FragmentGroupResult> names=new ArrayList();
    public MsgContentFragmentAdapter1(FragmentManager fm ) {
        super(fm);

    }
    public void setList(List<FragmentGroupResult> list){
        names.clear();
        names.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {

            KeFuContentFragment fragment = new KeFuContentFragment();
            /** 传递参数 **/
            Bundle data = new Bundle();
        // Only name is set, so the fragment receives no code argument from this pager.
        data.putString("name", names.get(position).getBat_date());
            fragment.setArguments(data);
            return fragment;



    }

    @Override
    public int getCount() {
         return names.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
         // Null shows as empty, and a title longer than 15 characters is cut to 15 plus "...", so
         // 16 characters become 18.
         String name=names.get(position).getBat_date();
        if(name==null){
            name="";
        }else if(name.length()> 15){
            name= name.substring(0,15)+"...";
        }
        return name;

    }

}
