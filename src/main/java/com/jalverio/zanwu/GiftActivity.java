/*
 * Shows a tab strip over a ViewPager of fragments. onCreate binds the toolbar title and creates
 * BasePagerAdapter. It then attaches the adapter to the pager, links the TabPageIndicator to the
 * pager and styles the indicator. Tab count and labels come from a string array, and
 * FragmentFactory produces each page's fragment by position. Presenter callbacks do nothing on
 * success and show a toast on failure, and the toolbar back button finishes the screen.
 */
package com.jalverio.zanwu;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.network.ToastUtil;
import com.jalverio.zanwu.utils.CommonUtils;
import com.jalverio.zanwu.utils.FragmentFactory;
import com.jalverio.zanwu.utils.indicator.TabPageIndicator;

public class GiftActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;

    RecyclerView pepertory_rclview;
    BasePagerAdapter adapter;
    private ViewPager viewPager;
    private TabPageIndicator indicator;
    /**
     * This screen makes no presenter request, so success has nothing to handle.
     */
    @Override
    public void loginSuccess(String errString, int type) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_payment);
        ButterKnife.bind(this);
        toolbar_title.setText("我的礼劵");
        // These views are not ButterKnife-bound, so they are looked up by id after setContentView.
        indicator = (TabPageIndicator) findViewById(R.id.indicator);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        adapter = new BasePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        indicator.setViewPager(viewPager);
        // Styling runs after the indicator is linked to the pager.
        setTabPagerIndicator();
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }


    private void setTabPagerIndicator(){
        indicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_WEIGHT_NOEXPAND_SAME);
        // Sizes given in dp and sp are converted to pixels first; the indicator height of 8 is
        // passed as a raw value.
        indicator.setDividerPadding(CommonUtils.dip2px(MyApplication.getContext(), 10));
        indicator.setIndicatorColor(Color.parseColor("#000000"));
        indicator.setIndicatorHeight(8);
        indicator.setTextColorSelected(Color.parseColor("#000000"));
        indicator.setTextColor(Color.parseColor("#C1C1C1"));
        indicator.setTextSize(CommonUtils.sp2px(MyApplication.getContext(),14));
        indicator.setUnderlineColor(Color.parseColor("#ffffff"));
    }
    @Override
    public void loginFail(String errString, int code) {
        ToastUtil.showresultToast(errString, code);
    }

    @Override
    @OnClick(R.id.toolbar_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    /**
     * Titles load when the adapter is constructed, and getCount returns their number. This keeps
     * every position passed to getItem and getPageTitle inside the array.
     */
    class BasePagerAdapter extends FragmentPagerAdapter {
        String[] titles = CommonUtils.getStringArray(R.array.no_gift_titles);
        public BasePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when the fragment manager holds no fragment for
            // that position yet.
            return FragmentFactory.createForGiftExpand(position);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
