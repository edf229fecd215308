/*
 * Shows the user's coupons on three tabs, filtered by status 1, 2 and 3, for one of two coupon
 * kinds held in type. initdata builds three MeyouFragment pages for the current type, attaches
 * them to the ViewPager through UpTabLayoutPageAdapter, and replaces each tab with a custom title
 * view. The two kind buttons swap their styles, change type and call initdata again, which
 * rebuilds every page. The fragments report counts back through the CallBack methods, which
 * rewrite the tab titles with the number in parentheses.
 */
package com.jalverio.zanwu;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.fragment.YOu.MeyouFragment;
import com.jalverio.zanwu.network.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener,MeyouFragment.CallBack {
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    private ViewPager viewPager;
    UpTabLayoutPageAdapter mPageAdapter;
    @Bind(R.id.coupon_101)
    TextView coupon_101;
    @Bind(R.id.coupon_zan)
    TextView coupon_zan;
    /**
     * Either 1 or 2, switched by coupon_101 and coupon_zan, and passed as the second constructor
     * argument to every page.
     */
    int  type=1;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_coupon);
        ButterKnife.bind(this);
        viewPager = (ViewPager) findViewById(R.id.viewPager);

        initdata();

    }

    private void initdata() {
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        fragments.clear();
        titles.clear();
        System.out.println("fffffffffffffff"+type);
        // The first argument is the tab's status, 1 to 3 in tab order; all three pages receive the
        // same type.
        MeyouFragment fragment1 = new MeyouFragment(1,type);
        MeyouFragment fragment2 = new MeyouFragment(2,type);
        MeyouFragment fragment3 = new MeyouFragment(3,type);

        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);

        titles.add("未使用");
        titles.add("已使用");
        titles.add("已失效");

        // A new adapter and new title views are created on every call, so later count callbacks
        // update only the current tabs.
        mPageAdapter = new UpTabLayoutPageAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(mPageAdapter);
        // With three pages, a limit of 3 keeps every page instantiated, so none is destroyed when
        // switching tabs.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.getTabAt(0).select();
        //设置tablayout 与 FragmentStatePagerAdapter关联
        //必须在调用tabLayout.setupWithViewPager(viewPager);之后 不然报空指针
        mPageAdapter.setTabLayoutAndTitles(tabLayout, titles);
    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    @OnClick({R.id.toolbar_back,R.id.coupon_101,R.id.coupon_zan})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.coupon_101:
                // Clicking the kind that is already active does nothing, so pages are rebuilt only
                // on a real switch.
                if(type!=1) {
                    coupon_101.setBackgroundResource(R.drawable.xin_coupon_bg_true);
                    coupon_101.setTextColor(Color.parseColor("#ff353535"));
                    coupon_zan.setBackgroundResource(R.drawable.xin_coupon_bg1);
                    coupon_zan.setTextColor(Color.parseColor("#ffffff"));
                    type=1;
                    initdata();
                }
                break;
            case R.id.coupon_zan:
                if(type!=2) {
                    coupon_101.setBackgroundResource(R.drawable.xin_coupon_bg);
                    coupon_101.setTextColor(Color.parseColor("#ffffff"));
                    coupon_zan.setBackgroundResource(R.drawable.xin_coupon_bg1_true);
                    coupon_zan.setTextColor(Color.parseColor("#ff353535"));
                    type=2;
                    initdata();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void loginFail(String msg, int eventype) {
        closeLoadingMessage();
        ToastUtil.showresultToast(msg, eventype);
    }


    @Override
    public void loginSuccess(String result, int eventype) {
        closeLoadingMessage();
    }
    @Override
    public void putStringValue1(int position1) {
        // Shows the count in parentheses; for example, a count of 4 gives "未使用(4)". Indexes 0 to 2
        // follow the fragment order.
        mPageAdapter.setTabLayoutPositionTitle(0, "未使用(" + position1 + ")");
    }
    @Override
    public void putStringValue2(int position2) {
        mPageAdapter.setTabLayoutPositionTitle(1, "已使用(" +position2+ ")");
    }
    @Override
    public void putStringValue3(int position3) {
        mPageAdapter.setTabLayoutPositionTitle(2, "已失效(" + position3+ ")");
    }
    public class UpTabLayoutPageAdapter extends FragmentStatePagerAdapter {

        private List<Fragment> fragments = new ArrayList<>();
        private List<String> titles;
        private TabLayout tabLayout;
        /**
         * Title TextViews in tab order, filled by setTabLayout. setTabLayoutPositionTitle indexes
         * into this list, so it only works after setTabLayoutAndTitles has run.
         */
        List<TextView> mTabTextView = new ArrayList<>();
        public UpTabLayoutPageAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;

        }

        /**
         * The titles list is stored as given rather than copied, so later title changes write into
         * the caller's list.
         */
        public void setTabLayoutAndTitles(TabLayout tabLayout, List<String> titles) {
            this.titles = titles;
            this.tabLayout = tabLayout;
            setTabLayout();
        }

        /**
         * 给每个item添加自定义View
         */
        private void setTabLayout() {
            // For each page, this installs the custom layout, marks the first tab's item as
            // selected, tags the tab's parent view with its index, and sets and records its title.
            for (int i = 0; i < getCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null) {
                    tab.setCustomView(R.layout.tablayout_title);
                }
                if (i == 0) {
                    View tabView = tab.getCustomView();
                    if (tabView != null) {
                        View title = tabView.findViewById(R.id.main_tab_item);
                        title.setSelected(true);
                    }
                }
                if (tab.getCustomView() != null) {
                    // The tag on the custom view's parent holds the tab index.
                    View view = (View) tab.getCustomView().getParent();
                    view.setTag(i);

                }

                View customView = tab.getCustomView();
                String title = titles.get(i);
                if (customView != null) {
                    TextView tv_lab_text = customView.findViewById(R.id.main_tab_title);
                    tv_lab_text.setText(title);
                    mTabTextView.add(tv_lab_text);
                }
            }
        }

        /**
         * 改变指定tab的title
         *
         * @param position 指定tab
         * @param title    改变tab的title
         */
        public void setTabLayoutPositionTitle(int position, String title) {
            // Changes both the stored title and the shown text. position must be below the number
            // of recorded title views.
            this.titles.set(position, title);
            mTabTextView.get(position).setText(titles.get(position));
        }

        /**
         * 通过改变titles修改所有title
         */
        public void setAllTabLayoutTitle(List<String> titles) {
            this.titles = titles;
            for (int i = 0; i < mTabTextView.size(); i++) {
                mTabTextView.get(i).setText(titles.get(i));
            }
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // The page count also bounds the tab loop in setTabLayout.
            return fragments.size();
        }
    }

}
