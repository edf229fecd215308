/*
 * Shows shipment notices as swipeable tabs. A ViewPager fed by BasePagerAdapter holds one fragment
 * per entry of the no_shipments_titles array. A TabPageIndicator linked to that pager draws the
 * tab strip and is styled after linking. The screen makes no requests, so it has no presenter, and
 * the back button closes it.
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

public class MessageShipments extends BaseActivity implements View.OnClickListener{
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    private TabPageIndicator indicator;
    private ViewPager viewPager;
    RecyclerView pepertory_rclview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_repertoryhistory);
        ButterKnife.bind(this);
        initview();
    }

    private void initview(){
        toolbar_title.setText("发货通知");
        // These two views are looked up by hand rather than bound, so they are only valid after
        // setContentView.
        indicator = (TabPageIndicator) findViewById(R.id.indicator);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        BasePagerAdapter basePagerAdapter = new BasePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(basePagerAdapter);
        indicator.setViewPager(viewPager);
        setTabPagerIndicator();
    }

    private void setTabPagerIndicator() {
        indicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_WEIGHT_NOEXPAND_SAME);
        // Sizes are converted to pixels for the current display: a 10 dp divider padding and 14 sp
        // tab text.
        indicator.setDividerPadding(CommonUtils.dip2px(MyApplication.getContext(), 10));
        indicator.setTextColorSelected(Color.parseColor("#599574"));
        indicator.setTextColor(Color.parseColor("#000000"));
        indicator.setTextSize(CommonUtils.sp2px(MyApplication.getContext(), 14f));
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
        // No presenter is created, so mPresenter must not be used in this activity.
        return null;
    }

    class BasePagerAdapter extends FragmentPagerAdapter {

        /**
         * Read once when the adapter is built; its length is the page count, so the index in
         * getPageTitle always stays in range.
         */
        String[] titles = CommonUtils.getStringArray(R.array.no_shipments_titles);

        public BasePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when the fragment manager does not already hold
            // a fragment for that position.
            return FragmentFactory.createForNoShiomentsExpand(position);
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
