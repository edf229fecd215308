/*
 * Shows stock history as swipeable tabs. A ViewPager gets its pages from a FragmentPagerAdapter
 * whose titles come from a string array and whose fragments come from FragmentFactory by position.
 * A TabPageIndicator is attached to the pager and then styled. There is no presenter; the only
 * action here is closing the screen.
 */
package com.jalverio.zanwu;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.base.interfaces.IPresenter;
import com.jalverio.zanwu.utils.CommonUtils;
import com.jalverio.zanwu.utils.FragmentFactory;
import com.jalverio.zanwu.utils.indicator.TabPageIndicator;

/**
 * 库存历史记录
 * */

public class RepertoryhistoryActvity extends BaseActivity implements View.OnClickListener{

    /**
     * Not bound by ButterKnife and never assigned in this class.
     */
    RecyclerView pepertory_rclview;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    private TabPageIndicator indicator;
    private ViewPager viewPager;

    @Override
    protected IPresenter createPresenter() {
        // Returns no presenter, so nothing in this screen can use mPresenter.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_repertoryhistory);
        ButterKnife.bind(this);
        toolbar_title.setText("库存历史记录");
        // The indicator and the pager are looked up by hand, not through @Bind.
        indicator = (TabPageIndicator) findViewById(R.id.indicator);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        BasePagerAdapter adapter = new BasePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // The pager must have its adapter before setViewPager, so the indicator can read the page
        // count and titles.
        indicator.setViewPager(viewPager);
        setTabPagerIndicator();
    }
    private void setTabPagerIndicator() {
        indicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_WEIGHT_NOEXPAND_SAME);
        // Turns 10 dp into pixels for the current screen density.
        int padding = CommonUtils.dip2px(MyApplication.getContext(), 10.0F);
        indicator.setDividerPadding(padding);
        indicator.setIndicatorColor(Color.parseColor("#000000"));
        // The height 8 is passed as is, with no dp conversion.
        indicator.setIndicatorHeight(8);
        indicator.setTextColorSelected(Color.parseColor("#000000"));
        indicator.setTextColor(Color.parseColor("#000000"));
        indicator.setTextSize(CommonUtils.sp2px(MyApplication.getContext(), 14.0F));
    }
    class BasePagerAdapter extends FragmentPagerAdapter {
        /**
         * The array length sets the number of pages; for example, three titles give pages 0 to 2.
         */
        String[] titles = CommonUtils.getStringArray(R.array.no_expand_titles);

        public BasePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The pager asks for a fragment only for a position it has no fragment for yet.
            return FragmentFactory.createForNoExpand(position);
        }

        @Override
        public int getCount() {
            return titles.length;

        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];//设置页卡标题
        }
    }
    @OnClick({R.id.toolbar_back})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.toolbar_back:
                finish();
                break;

        }
    }

}
