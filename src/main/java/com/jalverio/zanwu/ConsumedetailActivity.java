/*
 * Shows coupon details as tabs over a ViewPager, one page per entry in the no_payment_titles
 * array, with each page's fragment built by FragmentFactory. onCreate sets the layout, binds the
 * title, attaches the adapter to the pager and the pager to the indicator, then styles the tabs.
 * The screen makes no network calls of its own, so createPresenter supplies no presenter.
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

public class ConsumedetailActivity extends BaseActivity implements View.OnClickListener{


    private TabPageIndicator indicator;
    private ViewPager viewPager;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    RecyclerView pepertory_rclview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_repertoryhistory);
        ButterKnife.bind(this);
        toolbar_title.setText("消费券明细");
        indicator = (TabPageIndicator) findViewById(R.id.indicator);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        BasePagerAdapter adapter = new BasePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // The adapter is set on the pager first, so the indicator sees the pages and their titles
        // once it is attached.
        indicator.setViewPager(viewPager);
        setTabPagerIndicator();
    }

    private void setTabPagerIndicator() {
        indicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_WEIGHT_NOEXPAND_SAME);
        indicator.setDividerPadding(
                CommonUtils.dip2px(MyApplication.getContext(), 10));
        // The selected tab text color differs from the black used for unselected tabs, which is
        // how the current tab stands out.
        indicator.setTextColorSelected(Color.parseColor("#599574"));
        indicator.setTextColor(Color.parseColor("#000000"));
        indicator.setTextSize(CommonUtils.sp2px(MyApplication.getContext(), 14));
    }

    @OnClick({R.id.toolbar_back})
    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.toolbar_back://返回
                finish();
                break;
        }
    }

    @Override
    protected IPresenter createPresenter() {
        // Returns null because nothing in this activity calls mPresenter.
        return null;
    }

    class BasePagerAdapter extends FragmentPagerAdapter {


        String[] titles;

        public BasePagerAdapter(FragmentManager fm) {
            super(fm);
            // The array length sets getCount and each entry is the tab title at that position, so
            // the titles must line up with the positions
            // FragmentFactory.createForConsumedetailExpand handles.
            titles = CommonUtils.getStringArray(R.array.no_payment_titles);
        }

        @Override
        public Fragment getItem(int position) {

            return FragmentFactory.createForConsumedetailExpand(position);
        }

        @Override
        public int getCount() {
            return titles.length;
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

    }


}
