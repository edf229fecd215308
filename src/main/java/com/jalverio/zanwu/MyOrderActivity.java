/*
 * Order list screen: a ViewPager of order fragments built by FragmentFactory, one page per title
 * in the no_order_titles array, with a TabPageIndicator linked above it. The shu extra picks which
 * tab opens first. The toolbar's back view finishes the screen, and the search view opens
 * SearchoderActivity.
 */
package com.jalverio.zanwu;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.base.interfaces.IPresenter;
import com.jalverio.zanwu.utils.CommonUtils;
import com.jalverio.zanwu.utils.FragmentFactory;
import com.jalverio.zanwu.utils.indicator.TabPageIndicator;

public class MyOrderActivity extends BaseActivity implements View.OnClickListener {

    private TabPageIndicator indicator;
    private ViewPager viewPager;
    RecyclerView pepertory_rclview;

    String type;
    String shu;

    @Override

    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_myorder);
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        // The shu extra must be supplied: without it shu is null and the first equals call below
        // throws.
        shu = getIntent().getStringExtra("shu");
        type=getIntent().getStringExtra("type");

        indicator = (TabPageIndicator) findViewById(R.id.indicator);
        viewPager = (ViewPager) findViewById(R.id.viewPager);

        // The adapter is set before the indicator is linked, so the pager already has its pages
        // when setViewPager runs.
        BasePagerAdapter mAdapter = new BasePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);

        indicator.setViewPager(viewPager);
        setTabPagerIndicator();
        // The starting page is chosen by matching shu against tab titles; for example 待收货 selects
        // page 3, and a value matching no branch leaves the pager on page 0.
        if (shu.equals("全部")){
            viewPager.setCurrentItem(0);
            indicator.setSelected(true);
        }else if (shu.equals("待付款")){
            viewPager.setCurrentItem(1);
            indicator.setSelected(true);
        }else if (shu.equals("待成团")){
            viewPager.setCurrentItem(2);
            indicator.setSelected(true);
        }else if (shu.equals("待发货")){
            viewPager.setCurrentItem(2);
            indicator.setSelected(true);
        }else if (shu.equals("待收货")){
            viewPager.setCurrentItem(3);
            indicator.setSelected(true);
        }else if (shu.equals("已完成")){
            viewPager.setCurrentItem(4);
            indicator.setSelected(true);
        }else if (shu.equals("已取消")){
            viewPager.setCurrentItem(5);
            indicator.setSelected(true);
        }

        // When the indicator reports a selected page, the pager is moved to that same position.
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled( int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected( int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged( int state) {

            }
        });
    }

    private void setTabPagerIndicator() {
        // Divider padding and text size are converted from dp and sp to pixels so they scale with
        // screen density.
        indicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_WEIGHT_NOEXPAND_SAME);
        //分割线的paddingTop,paddingBottom padding间距的大小
        indicator.setDividerPadding(CommonUtils.dip2px(MyApplication.getContext(), 10));
        //设置滑块颜色
        indicator.setIndicatorColor(Color.parseColor("#000000"));
        //滑块高度
        indicator.setIndicatorHeight(8);
        //被选中页面标题的颜色
        indicator.setTextColorSelected(Color.parseColor("#000000"));
        //未被选中的页面标题的颜色
        indicator.setTextColor(Color.parseColor("#C1C1C1"));
        //设置页面标题大小,这里用sp而不用dp
        indicator.setTextSize(CommonUtils.sp2px(MyApplication.getContext(), 14));
    }


    /**
     * Supplies one fragment per title; FragmentPagerAdapter calls getItem only when it holds no
     * fragment yet for a position, and reuses the fragments it has made.
     */
    class BasePagerAdapter extends FragmentPagerAdapter {

        String[] titles = CommonUtils.getStringArray(R.array.no_order_titles);

        public BasePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem( int position) {

            return FragmentFactory.createorderExpand(position);
        }

        @Override
        public int getCount() {
            // The page count equals the number of titles, so getItem and getPageTitle are only
            // asked for positions inside the array.
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle( int position) {
            return titles[position];
        }
    }

    @Override
    @OnClick({R.id.home_sousuo, R.id.toolbar_back})
    public void onClick( View v) {
        switch (v.getId()) {
            case R.id.home_sousuo:
                startActivity(new Intent(MyOrderActivity.this,SearchoderActivity.class));
                break;
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    @Override
    protected IPresenter createPresenter() {
        return null;
    }
}
