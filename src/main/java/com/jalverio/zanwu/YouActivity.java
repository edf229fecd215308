/*
 * Shows the coupon screen as a tabbed ViewPager. onCreate registers the activity with
 * ActivityManagement, binds the views, sets the title and calls initData. initData builds three
 * infoResult entries, attaches a YouAdapter to the pager, links the TabLayout to it, passes the
 * tab layout to TabLayoutUtil.reflex and finally hands the entries to the adapter. The toolbar
 * back button closes the screen; the Logincontract callbacks are empty and no presenter is
 * created.
 */
package com.jalverio.zanwu;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.adapter.YouAdapter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.info.infoResult;
import com.jalverio.zanwu.utils.ActivityManagement;
import com.jalverio.zanwu.utils.TabLayoutUtil;

import java.util.ArrayList;
import java.util.List;

/*优惠券*/
public class YouActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {


    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;

    YouAdapter adapter;
    /**
     * Entries handed to YouAdapter. The list is created in onCreate, and initData then fills it.
     */
    private List<infoResult> inforesultlist;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_you);
        ActivityManagement.getInstance().addActivity1(this);
        ButterKnife.bind(this);
        toolbar_title.setText("优惠劵");
        inforesultlist = new ArrayList<>();
        initData();
    }

    /**
     * The entries differ only in name and all use code "H"; the adapter receives them in the order
     * they are added. The list is passed only after the pager and the tabs are linked.
     */
    private void initData() {
        infoResult infoResult = new infoResult();
        infoResult.setName("默认");
        infoResult.setCode("H");
        infoResult infoResult1 = new infoResult();
        infoResult1.setName("领取时间");
        infoResult1.setCode("H");
        infoResult infoResult2 = new infoResult();
        infoResult2.setName("到期时间");
        infoResult2.setCode("H");
        inforesultlist.add(infoResult);
        inforesultlist.add(infoResult1);
        inforesultlist.add(infoResult2);
        adapter = new YouAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        TabLayoutUtil.reflex(tabLayout);
        adapter.setList(inforesultlist);
        //infoResult 页签
    }

    @Override
    protected Loginpreseter createPresenter() {
        return null;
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

    @Override
    public void loginFail(String result, int type) {

    }

    @Override
    public void loginSuccess(String result, int type) {

    }
}
