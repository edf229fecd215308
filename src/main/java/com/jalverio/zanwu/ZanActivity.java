/*
 * Shows a two-tab pager of sales-detail fragments for a date range picked by the "time" intent
 * extra. onCreate turns that extra into start/end strings. For level-40 users it first asks the
 * presenter for two totals (action 1), and loginSuccess then builds the pager, TabLayout and
 * TabPageIndicator with those totals in the tab titles. Other users get the pager at once with the
 * indicator row hidden. Every page fragment gets the same type, start and end.
 */
package com.jalverio.zanwu;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.Zan.Zanbean;
import com.jalverio.zanwu.network.ToastUtil;
import com.jalverio.zanwu.utils.CommonUtils;
import com.jalverio.zanwu.utils.DateUtil;
import com.jalverio.zanwu.utils.FragmentFactory;
import com.jalverio.zanwu.utils.TabLayoutUtil;
import com.jalverio.zanwu.utils.Userutils.UserUtil;
import com.jalverio.zanwu.utils.indicator.TabPageIndicator;
import com.jalverio.zanwu.utils.utils;

import java.util.Calendar;

public class ZanActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {

    @Bind(R.id.toolbar_title)
    TextView toolbar_title;

    RecyclerView pepertory_rclview;

    @Bind(R.id.ceshi)
    LinearLayout ceshi;
    private TabPageIndicator indicator;
    private ViewPager viewPager;

    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    /**
     * Passed unchanged as the type argument to every fragment that
     * FragmentFactory.createForzanExpand creates.
     */
    int type = 100;

    String time;
    /**
     * Range bounds formatted by DateUtil.printCalendar and sent to both the presenter and the
     * fragments; both stay empty when "time" is neither "1" nor "2".
     */
    String start = "";
    String end = "";


    /**
     * Set only in loginSuccess, from the action-1 reply, and read when a BasePagerAdapter is
     * constructed.
     */
    String sumTuan;

    String sumTuanNoSale;

    BasePagerAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_zan);
        ButterKnife.bind(this);
        // "1" selects today through the following day, "2" selects the current month, and any
        // other value leaves the range empty.
        time = getIntent().getStringExtra("time");
        if (time.equals("1")) {
            Calendar date = Calendar.getInstance();
            int year = date.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so adding 1 yields 1–12 before the value reaches
            // DateUtil.setCalendar.
            int month = date.get(Calendar.MONTH) + 1;
            int day = date.get(Calendar.DAY_OF_MONTH);
            start = DateUtil.printCalendar(DateUtil.setCalendar(year, month, day));
            // End is DateUtil.getAfterDay of today's calendar, so start and end are one day apart.
            end = DateUtil.printCalendar(DateUtil.getAfterDay(DateUtil.setCalendar(year, month, day)));

        } else if (time.equals("2")) {
            Calendar date = Calendar.getInstance();
            int year = date.get(Calendar.YEAR);
            int month = date.get(Calendar.MONTH) + 1;
            // Start is day 1 of the current month; the end comes from DateUtil.getAftermoth
            // applied to that same first day.
            start = DateUtil.printCalendar(DateUtil.setCalendar(year, month, 1));
            end = DateUtil.printCalendar(DateUtil.getAftermoth(DateUtil.setCalendar(year, month, 1)));
        } else {
            start = "";
            end = "";
        }
        toolbar_title.setText("赞赞团销售明细");

        // Only level-40 users see the indicator row, and only they wait for the totals request
        // before a pager adapter exists.
        if (UserUtil.getUser().getLevel() == 40) {
            ceshi.setVisibility(View.VISIBLE);
            indicator = (TabPageIndicator) findViewById(R.id.indicator);
            viewPager = (ViewPager) findViewById(R.id.viewPager);
            // The adapter is not set here; loginSuccess creates it once the totals arrive, so the
            // tab titles can include them.
            request1();


        } else {
            ceshi.setVisibility(View.GONE);
            viewPager = (ViewPager) findViewById(R.id.viewPager);
            // Built right away, so the titles use whatever sumTuan and sumTuanNoSale hold at this
            // point, since request1 is never called on this path.
            BasePagerAdapter adapter = new BasePagerAdapter(getSupportFragmentManager());


            viewPager.setAdapter(adapter);


        }


    }

    /**
     * Always exposes two pages, and their titles are fixed when the adapter is constructed.
     */
    class BasePagerAdapter extends FragmentStatePagerAdapter {

        String[] titles = new String[2];

        public BasePagerAdapter(FragmentManager fm) {
            super(fm);
            System.out.println("ggggggggggggggggggggggggggttt");
            // Titles capture the totals at construction, so later changes to sumTuan or
            // sumTuanNoSale need a new adapter.
            titles[0] = "有销售折扣(" + sumTuan + ")";
            titles[1] = "无销售折扣(" + sumTuanNoSale + ")";
        }

        @Override
        public Fragment getItem(int position) {
            System.out.println("gggggggggggggggggggggggggg1111");
            return FragmentFactory.createForzanExpand(position, type, start, end);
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
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager drop and recreate every fragment whenever the adapter
            // reports a data change.
            return POSITION_NONE;
        }
    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }


    /**
     * Styles the indicator and must run after indicator has been found, which happens only in the
     * level-40 branch of onCreate.
     */
    private void setTabPagerIndicator() {
        System.out.println("gggggggggggggggggggggggggg");
        indicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_WEIGHT_NOEXPAND_NOSAME);
        indicator.setIndicatorColor(Color.parseColor("#000000"));
        indicator.setTextColorSelected(Color.parseColor("#000000"));
        indicator.setTextColor(Color.parseColor("#C1C1C1"));
        indicator.setIndicatorHeight(8);
        // The 14 is in sp and is turned into pixels for the current display before it is passed to
        // the indicator.
        indicator.setTextSize(CommonUtils.sp2px(MyApplication.getContext(), 14));

    }

    @OnClick(R.id.toolbar_back)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    private void request1() {
        try {
            showLoadingMessage();
            // Action code 1 tags the reply so that loginSuccess can route it to the totals
            // handler.
            mPresenter.getMoneyHistoryTuanTypeSum(start, end, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void loginFail(String msg, int action) {
        closeLoadingMessage();
        // The action code is passed on so the toast can report which request failed.
        ToastUtil.showresultToast(msg, action);
    }

    @Override
    public void loginSuccess(String jsonStr, int action) {
        closeLoadingMessage();
        switch (action) {
            case 1:
                Zanbean zanbean = new Gson().fromJson(jsonStr, Zanbean.class);
                // utils.doubleTrans formats each numeric total as the text that appears inside the
                // tab titles.
                sumTuan = utils.doubleTrans(zanbean.getResult().getSumTuan());
                sumTuanNoSale = utils.doubleTrans(zanbean.getResult().getSumTuanNoSale());
                // A new adapter is required because titles are only read at construction; setting
                // it replaces any earlier pager content.
                BasePagerAdapter adapter = new BasePagerAdapter(getSupportFragmentManager());
                viewPager.setAdapter(adapter);
                //设置显示数据
                tabLayout.setupWithViewPager(viewPager);
                TabLayoutUtil.reflex(tabLayout);
                // indicator is non-null here because request1, which issues action 1, is reached
                // only after indicator is assigned in onCreate.
                indicator.setViewPager(viewPager);
                setTabPagerIndicator();
                break;
        }
    }
}
