/*
 * Shows a tabbed history screen whose toolbar title depends on the integer "type" extra of the
 * launching intent. onCreate inflates the layout, lets ButterKnife fill the annotated title field,
 * and picks the title. It then builds a ViewPager whose pages come from FragmentFactory for each
 * tab position combined with the same type, and attaches the pager to a TabPageIndicator that is
 * styled afterwards. The back button closes the screen.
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

public class DepositdetailsActivity extends BaseActivity implements View.OnClickListener{
    int type;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    RecyclerView pepertory_rclview;
    private TabPageIndicator indicator;
    private ViewPager viewPager;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_repertoryhistory);
        // Must follow setContentView, because the binder looks the title up in the inflated layout
        // and fails if it is not there.
        ButterKnife.bind(this);

        // A missing extra yields 0, which falls through to the final deposit-details title, as
        // does any value other than 5, 2, 20 or 30.
        type=getIntent().getIntExtra("type",0);
        if(type==5){
            toolbar_title.setText("可提现奖金明细");
        }
        else if(type==2){
            toolbar_title.setText("成本明细");
        }else if(type==20){
            toolbar_title.setText("消费券明细");
        }else if(type==30){
            toolbar_title.setText("待结算金额明细");
        }else {
            toolbar_title.setText("保证金明细");
        }

        indicator = (TabPageIndicator) findViewById(R.id.indicator);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // The adapter is an inner class, so each page it creates reads this activity's type field
        // at the moment it is created.
        BasePagerAdapter adapter = new BasePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        indicator.setViewPager(viewPager);
        setTabPagerIndicator();
    }
    private void setTabPagerIndicator() {
        indicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_WEIGHT_NOEXPAND_SAME);
        indicator.setDividerPadding(CommonUtils.dip2px(MyApplication.getContext(), 10));
        indicator.setTextColorSelected(Color.parseColor("#599574"));
        indicator.setTextColor(Color.parseColor("#000000"));
        indicator.setTextSize(CommonUtils.sp2px(MyApplication.getContext(), 14));
    }
    class BasePagerAdapter extends FragmentPagerAdapter {
        /**
         * This string array supplies the tab titles and, through getCount, the number of pages;
         * getPageTitle indexes it directly, so a position is only valid when it is below its
         * length.
         */
        String[] titles = CommonUtils.getStringArray(R.array.no_payment_titles);

        public BasePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return FragmentFactory.createForDepositdetailsExpand(position,type);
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
    @Override
    protected IPresenter createPresenter() {
        return null;
    }
    /**
     * Only the back button's id is handled; any other view passed in is ignored.
     */
    @OnClick({R.id.toolbar_back})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.toolbar_back:
                finish();
                break;
        }
    }
}
