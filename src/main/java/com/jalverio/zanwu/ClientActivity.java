/*
 * Shows the customer screen: a tab strip over a ViewPager whose pages come from FragmentFactory,
 * plus a counter row in the header filled through the presenter. onCreate sets the layout, binds
 * views, builds the pager and styles the tabs, then initdata shows a loading message and sends
 * request id 1 to the presenter. The presenter answers through loginSuccess or loginFail, and both
 * close the loading message. A successful reply for id 1 is parsed and either fills the counter
 * row or hides it. Qiehuan sends the same request again.
 */
package com.jalverio.zanwu;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.Ke.Kehubean;
import com.jalverio.zanwu.network.ToastUtil;
import com.jalverio.zanwu.utils.CommonUtils;
import com.jalverio.zanwu.utils.FragmentFactory;
import com.jalverio.zanwu.utils.indicator.TabPageIndicator;

public class ClientActivity extends BaseActivity<Loginpreseter> implements View.OnClickListener, Logincontract.View {


    private TabPageIndicator indicator;
    private ViewPager viewPager;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.can_do_count)
    TextView can_do_count;
    @Bind(R.id.total_count)
    TextView total_count;
    @Bind(R.id.paylay)
    LinearLayout paylay;
    RecyclerView pepertory_rclview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_payment);
        // Must come after setContentView so the bound views exist; toolbar_title is used on the
        // very next line.
        ButterKnife.bind(this);
        toolbar_title.setText("我的客户");
        indicator = (TabPageIndicator) findViewById(R.id.indicator);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        BasePagerAdapter adapter = new BasePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // The pager gets its adapter before the indicator is attached, so the indicator sees the
        // pages and their titles.
        indicator.setViewPager(viewPager);
        setTabPagerIndicator();
        initdata();
    }

    private void initdata() {
        showLoadingMessage();
        // The id 1 is passed back into loginSuccess and loginFail, where case 1 is the only branch
        // handled.
        mPresenter.GetCanUpdateVipCount(1);

    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    private void setTabPagerIndicator() {
        indicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_WEIGHT_NOEXPAND_SAME);
        indicator.setDividerPadding(
                CommonUtils.dip2px(MyApplication.getContext(), 10));
        indicator.setIndicatorColor(Color.parseColor("#000000"));
        indicator.setTextColorSelected(Color.parseColor("#000000"));
        indicator.setTextColor(Color.parseColor("#000000"));
        indicator.setTextSize(CommonUtils.sp2px(MyApplication.getContext(), 14));
        indicator.setUnderlineColor(Color.parseColor("#ffffff"));
    }


    /**
     * Ignores its argument and simply reruns the count request, which shows the loading message
     * again.
     */
    public void Qiehuan(int i) {
        initdata();
    }

    @OnClick({R.id.toolbar_back})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back://返回
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void loginFail(String msg, int requestid) {
        closeLoadingMessage();
        ToastUtil.showresultToast(msg, requestid);
    }

    @Override
    public void loginSuccess(String json, int requestid) {
        closeLoadingMessage();
        switch (requestid) {
            case 1:
                Kehubean kehubean = new Gson().fromJson(json, Kehubean.class);
                // A total of zero or less hides the whole row. Otherwise the row reads as can-do
                // over total: for example, 3 and 10 set the two views to "3" and "/10".
                if (kehubean.getResult().getTotal_count() > 0) {
                    paylay.setVisibility(View.VISIBLE);
                    can_do_count.setText("" + kehubean.getResult().getCan_do_count());
                    total_count.setText("/" + kehubean.getResult().getTotal_count());
                } else {
                    paylay.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Provides one page per entry in the no_client_titles array. The array length fixes the page
     * count and each entry is the tab title at that position.
     */
    class BasePagerAdapter extends FragmentPagerAdapter {


        String[] titles;

        public BasePagerAdapter(FragmentManager fm) {
            super(fm);
            titles = CommonUtils.getStringArray(R.array.no_client_titles);
        }

        @Override
        public Fragment getItem(int position) {

            // FragmentPagerAdapter calls this only when the fragment manager holds no fragment for
            // this position yet, so each page's fragment is built once per manager.
            return FragmentFactory.createForClientExpand(position);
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
