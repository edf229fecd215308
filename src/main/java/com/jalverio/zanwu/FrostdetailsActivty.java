/*
 * Detail screen for the frozen amount, split into tabbed pages. onCreate binds the title and
 * builds a BasePagerAdapter over the support FragmentManager. It gives the adapter to the
 * ViewPager, then ties the TabPageIndicator to that pager before styling it. The adapter takes its
 * page count and tab titles from the string array no_payment_titles and asks FragmentFactory for
 * the fragment at each position, so the array's length decides how many pages exist. The back
 * button closes the screen, and createPresenter returns null.
 */
package com.jalverio.zanwu;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.base.interfaces.IPresenter;
import com.jalverio.zanwu.utils.CommonUtils;
import com.jalverio.zanwu.utils.FragmentFactory;
import com.jalverio.zanwu.utils.indicator.TabPageIndicator;

public class FrostdetailsActivty extends BaseActivity implements View.OnClickListener {
    private TabPageIndicator indicator;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    private ViewPager viewPager;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_repertoryhistory);
        ButterKnife.bind(this);
        String type = getIntent().getStringExtra("type");
        toolbar_title.setText("冻结金额明细");
        indicator = (TabPageIndicator) findViewById(R.id.indicator);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        BasePagerAdapter basePagerAdapter=new BasePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(basePagerAdapter);
        indicator.setViewPager(viewPager);
        setTabPagerIndicator();
    }

    private void setTabPagerIndicator(){
        indicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_WEIGHT_NOEXPAND_SAME);
        // Padding and text size are given in dp and sp and converted to pixels with the
        // application context.
        indicator.setDividerPadding(CommonUtils.dip2px(MyApplication.getContext(), 10));
        indicator.setTextColorSelected(Color.parseColor("#599574"));
        indicator.setTextColor(Color.parseColor("#000000"));
        indicator.setTextSize(CommonUtils.sp2px(MyApplication.getContext(), 14));
    }

    @OnClick({R.id.toolbar_back})
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    @Override
    protected IPresenter createPresenter() {
        return null;
    }
    class BasePagerAdapter extends FragmentPagerAdapter {

        String[] titles ;
        public BasePagerAdapter(FragmentManager fm) {
            super(fm);
            // The titles are read once, when the adapter is built.
            titles=CommonUtils.getStringArray(R.array.no_payment_titles);
        }

        @Override
        public Fragment getItem(int position) {
            // position runs from 0 to titles.length - 1, since getCount returns the array length.
            return FragmentFactory.createFrostdetailsExpand(position);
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
