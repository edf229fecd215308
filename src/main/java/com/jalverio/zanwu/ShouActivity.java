/*
 * Shows one day's income as a tabbed pager. onCreate turns the year, month and day extras into a
 * start string for that day and an end string for the following day. It then builds a fragment
 * adapter and ties a tab indicator to the pager. The adapter makes one page per title in
 * no_shou_titles. Each page's fragment comes from FragmentFactory with its position, the fixed
 * type and the date range.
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
import com.jalverio.zanwu.utils.DateUtil;
import com.jalverio.zanwu.utils.FragmentFactory;
import com.jalverio.zanwu.utils.indicator.TabPageIndicator;

import java.util.Calendar;

/**
 * 今日收入
 */
public class ShouActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.toolbar_title)
    TextView toolbar_title;

    /**
     * Passed unchanged to every page fragment; nothing in this class changes it.
     */
    int type = 70;
    String time;
    RecyclerView pepertory_rclview;


    private TabPageIndicator indicator;
    private ViewPager viewPager;
    /**
     * Both start and end are set in onCreate before the adapter exists, so getItem never sees the
     * empty defaults.
     */
    String start = "";
    String end = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_repertoryhistory);
        ButterKnife.bind(this);
        Calendar.getInstance();
        // Missing extras fall back to 0 and are passed to DateUtil.setCalendar as they are.
        final int year = getIntent().getIntExtra("year", 0);
        final int month = getIntent().getIntExtra("month", 0);
        final int day = getIntent().getIntExtra("day", 0);
        start = DateUtil.printCalendar(DateUtil.setCalendar(year, month, day));
        // The end comes from a second, separately built calendar moved one day ahead, so day D
        // gives a range from D to D plus one.
        end = DateUtil.printCalendar(DateUtil.getAfterDay(DateUtil.setCalendar(year, month, day)));
        toolbar_title.setText("今日收入");
        indicator = (TabPageIndicator) findViewById(R.id.indicator);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        BasePagerAdapter basePagerAdapter = new BasePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(basePagerAdapter);
        indicator.setViewPager(viewPager);
        setTabPagerIndicator();
    }

    private void setTabPagerIndicator() {
        indicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_WEIGHT_NOEXPAND_SAME);
        // The divider padding and text size are converted from dp and sp with CommonUtils.
        indicator.setDividerPadding(CommonUtils.dip2px(MyApplication.getContext(), 30));
        indicator.setIndicatorColor(Color.parseColor("#000000"));
        indicator.setTextColorSelected(Color.parseColor("#000000"));
        indicator.setTextColor(Color.parseColor("#C1C1C1"));
        // The height and the left and right paddings are plain numbers with no dp conversion, so
        // they do not scale with screen density the way the divider padding and text size do.
        indicator.setIndicatorHeight(8);
        indicator.setIndicatorPaddingLeft(100);
        indicator.setIndicatorPaddingRight(100);
        indicator.setTextSize(CommonUtils.sp2px(MyApplication.getContext(), 14));
    }

    class BasePagerAdapter extends FragmentPagerAdapter {

        /**
         * Read once when the adapter is created; the length of this array sets the number of
         * pages.
         */
        String[] titles = CommonUtils.getStringArray(R.array.no_shou_titles);

        public BasePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            System.out.println("ffffffffffffff" + start);
            System.out.println("ffffffffffffff" + end);
            // FragmentPagerAdapter calls getItem only for positions that have no fragment in the
            // fragment manager yet, so start and end must be final before the first pages are
            // built.
            return FragmentFactory.createForShouExpand(position, type, start, end);
        }
    }


    @OnClick({R.id.toolbar_back})
    @Override
    public void onClick(View v) {
        if(v.getId()== R.id.toolbar_back){

            finish();
        }
    }

    /**
     * All data loading happens in the page fragments, so the activity has no presenter.
     */
    @Override
    protected IPresenter createPresenter() {
        return null;
    }


}
