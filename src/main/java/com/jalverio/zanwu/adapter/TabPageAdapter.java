/*
 * Pages a fixed list of fragments in a FragmentPagerAdapter, with the page count taken from the
 * constructor's num rather than from the list size. getCustomView builds the tab views for
 * positions 0 and 1. Item IDs come from each fragment's hash code.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.jalverio.zanwu.R;

import java.util.ArrayList;
import java.util.List;

public class TabPageAdapter extends FragmentPagerAdapter {
    private static final String TAG = "FragmentPagerAdapter";
    private static final boolean DEBUG = false;

    private FragmentManager mFragmentManager;
    private FragmentTransaction mCurTransaction = null;
    private List<Fragment> fragments;//原始fragment列表
    private Fragment mCurrentPrimaryItem = null;
    SparseArray<Fragment> mActive;
    final ArrayList<Fragment> mAdded = new ArrayList<Fragment>();
    private Context context;
    private List<String> tags;
    /**
     * Page count; it must not exceed the fragment list size, or getItem fails for positions past
     * the end of the list.
     */
    final int num;

    public TabPageAdapter(FragmentManager fm, Context context, List<Fragment> fragmentsList, int num) {
        super(fm);
        this.mFragmentManager = fm;
        fragments = fragmentsList;
        this.context = context;
        this.num = num;
        tags = new ArrayList<>();

    }

    @Override
    public Fragment getItem(int position) {
        // Returns the instance from the list; FragmentPagerAdapter asks for it only when no
        // fragment for that page is already in the manager.
        return fragments.get(position);
    }
    @Override
    public int getCount() {
        return num;
    }

    /**
     * Inflates a fresh view on each call with no parent; positions other than 0 and 1 keep the
     * layout's default text and background.
     */
    public View getCustomView(int position) {
        // 加载自定义view
        View view= LayoutInflater.from(context).inflate(R.layout.tab_item,null);
        System.out.println("vvvvvvvvvvvvvvvvvvvvvrrrrrppppp"+fragments.size());
        TextView textView= (TextView) view.findViewById(R.id.tab_tv);
        switch (position) {
            case 0:
                textView.setBackgroundResource(R.drawable.bg_details_shi);
                textView.setText("视频");
                break;
            case 1:
                textView.setBackgroundResource(R.drawable.bg_details_shi);
                textView.setText("图片");
                break;
            default:
        }

        return view;
    }


    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter builds its fragment tags from this ID, so each fragment instance
        // gets its own tag.
        return fragments.get(position).hashCode();
    }
    private static String makeFragmentName(int viewId, long id) {
        // A view id of 5 and an ID of 42 give "android:switcher:5:42".
        return "android:switcher:" + viewId + ":" + id;
    }




}
