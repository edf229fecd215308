/*
 * Shows a titled screen of swipeable tabs, one fragment per title in the no_payment_titles string
 * array. onCreate binds the toolbar title with ButterKnife and finds the TabPageIndicator and
 * ViewPager directly. It then attaches a BasePagerAdapter to the pager, ties the indicator to the
 * pager and styles the indicator. The back button finishes the activity, and no presenter is
 * created.
 */
package com.jalverio.zanwu;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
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

public class PaymentActivity extends BaseActivity  implements View.OnClickListener {
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    private TabPageIndicator indicator;
    private ViewPager viewPager;
    RecyclerView pepertory_rclview;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_payment);
        ButterKnife.bind(this);
        toolbar_title.setText("可用货款明细");

        indicator = (TabPageIndicator) findViewById(R.id.indicator);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // The adapter is attached before the indicator is bound, so the pager already holds its
        // pages when the indicator is linked to it.
        BasePagerAdapter adapter = new BasePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        indicator.setViewPager(viewPager);
        setTabPagerIndicator();
    }
    private void setTabPagerIndicator() {

        // dip2px and sp2px make the 10dp divider padding and the 14sp text scale with screen
        // density, while the indicator height of 8 and the black colors are passed as given.
        indicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_WEIGHT_NOEXPAND_SAME);
        indicator.setDividerPadding(CommonUtils.dip2px(MyApplication.getContext(), 10));
        indicator.setIndicatorHeight(8);
        indicator.setIndicatorColor(Color.parseColor("#000000"));
        indicator.setTextColorSelected(Color.parseColor("#000000"));
        indicator.setTextColor(Color.parseColor("#000000"));
        indicator.setTextSize(CommonUtils.sp2px(MyApplication.getContext(), 14));

    }

    /**
     * The page count and the titles come from the same array, so adding a title adds a tab, and
     * FragmentFactory must then return a fragment for that new position.
     */
    class BasePagerAdapter extends FragmentPagerAdapter {
        String[] titles = CommonUtils.getStringArray(R.array.no_payment_titles);

        public BasePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return FragmentFactory.createForNopaymentExpand(position);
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

    @OnClick({R.id.toolbar_back})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    /**
     * Returns null, so this screen runs without a presenter.
     */
    @Nullable
    @Override
    protected IPresenter createPresenter() {
        return null;
    }
}
