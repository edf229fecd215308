/*
 * Screen with a toolbar title and a tab strip above a ViewPager, where each page is a fragment
 * that FragmentFactory creates for its position. onCreate inflates the layout and binds the views
 * with ButterKnife. initview then builds the adapter, attaches it to the pager and the indicator,
 * and styles the indicator. The back button finishes the screen.
 */
package com.jalverio.zanwu.fragment.MymessageFragment;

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

import com.jalverio.zanwu.MyApplication;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.base.interfaces.IPresenter;
import com.jalverio.zanwu.utils.CommonUtils;
import com.jalverio.zanwu.utils.FragmentFactory;
import com.jalverio.zanwu.utils.indicator.TabPageIndicator;

public class Mymessagefragemnt extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    private TabPageIndicator indicator;
    private ViewPager viewPager;
    RecyclerView pepertory_rclview;
    @Override
    protected IPresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_repertoryhistory);
        // Binding must come before initview, because initview writes to toolbar_title, which
        // ButterKnife fills.
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
         toolbar_title.setText("订单通知");
        indicator = (TabPageIndicator) findViewById(R.id.indicator);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        BasePagerAdapter basePagerAdapter = new BasePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(basePagerAdapter);
        // The pager gets its adapter before setViewPager is called, so the indicator is linked to
        // a pager that already has pages.
        indicator.setViewPager(viewPager);
        //现在要将TabPageIndicator指示器显示样式修改一下,
        setTabPagerIndicator();
    }

    private void setTabPagerIndicator() {
        indicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_WEIGHT_NOEXPAND_SAME);
        indicator.setDividerPadding(CommonUtils.dip2px(MyApplication.getContext(),10));
        indicator.setTextColorSelected(Color.parseColor("#599574"));
        indicator.setTextColor(Color.parseColor("#000000"));
        indicator.setTextSize(CommonUtils.sp2px(MyApplication.getContext(), 14));

    }



    /**
     * The page count and the tab labels come from the same string array, so the number of tabs
     * equals titles.length and getPageTitle is asked only for positions below it.
     */
    class BasePagerAdapter extends FragmentPagerAdapter {

        String[] titles=CommonUtils.getStringArray(R.array.no_shipments_titles1);
        public BasePagerAdapter(FragmentManager fm) {
            super(fm);


        }

        /**
         * 与TabPageIndicator相关联，必须重写
         * @param position
         * @return
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when the fragment manager does not already
            // hold a fragment for that position.
            return FragmentFactory.createForNomyShiomentsExpand(position);
        }

        @Override
        public int getCount() {
            return titles.length;
        }
    }


    @OnClick(R.id.toolbar_back)
    @Override
    public void onClick(View v) {
        // Only the back button is handled; any other view id has no effect.
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }
}
