/*
 * Shows withdrawal details as swipeable tabs. onCreate reads the stauts extra into type and binds
 * the title. It then attaches a BasePagerAdapter to the ViewPager, ties the TabPageIndicator to
 * that pager and styles the indicator. The adapter makes one page for each entry of the
 * no_withdraw_titles array, and each page's fragment comes from FragmentFactory with its position
 * and type.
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

public class WithdrawActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    RecyclerView pepertory_rclview;
    private TabPageIndicator indicator;
    private ViewPager viewPager;
    /**
     * Value of the stauts extra, passed unchanged to every page fragment. It is set before the
     * adapter is attached, so every getItem call sees it.
     */
    String type;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_repertoryhistory);
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("stauts");
        toolbar_title.setText("提现明细");
        indicator = (TabPageIndicator) findViewById(R.id.indicator);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        WithdrawActivity.BasePagerAdapter adapter = new WithdrawActivity.BasePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        indicator.setViewPager(viewPager);
        setTabPagerIndicator();
    }

    /**
     * Converts 10dp and 14sp to pixels for the screen's density. Selected tabs get a different
     * text colour from the others.
     */
    private void setTabPagerIndicator() {
        indicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_WEIGHT_NOEXPAND_SAME);
        indicator.setDividerPadding(CommonUtils.dip2px(MyApplication.getContext(), 10));
        indicator.setTextColorSelected(Color.parseColor("#599574"));
        indicator.setTextColor(Color.parseColor("#000000"));
        indicator.setTextSize(CommonUtils.sp2px(MyApplication.getContext(), 14));
    }

    @Override
    @OnClick({R.id.toolbar_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    /**
     * This screen supplies no presenter.
     */
    @Override
    protected IPresenter createPresenter() {
        return null;
    }


    /**
     * Titles are loaded once, when the adapter is built. Their count fixes the number of pages,
     * and positions run from 0 to titles.length - 1.
     */
    class BasePagerAdapter extends FragmentPagerAdapter {
        String[] titles = CommonUtils.getStringArray(R.array.no_withdraw_titles);

        public BasePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return FragmentFactory.createForWithdrawdetailsExpand(position, type);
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
