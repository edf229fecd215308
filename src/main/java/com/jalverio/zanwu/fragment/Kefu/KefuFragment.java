/*
 * An activity, despite its name, that shows content categories as tabs over a ViewPager. onCreate
 * reads the category code from the launching intent and asks the presenter for the category list.
 * When the type 1 reply arrives, its results are appended to inforesultlist, and initData builds
 * the pager adapter and selects the tab whose code matches the intent's code. The toolbar back
 * button finishes the activity.
 */
package com.jalverio.zanwu.fragment.Kefu;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.adapter.KefuAdapter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.Ke.Kefu.Kefubean;
import com.jalverio.zanwu.bean.Ke.Kefu.Result;
import com.jalverio.zanwu.network.ToastUtil;
import com.jalverio.zanwu.utils.TabLayoutUtil;

import java.util.ArrayList;
import java.util.List;

public class KefuFragment  extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.info)
    LinearLayout info;
    KefuAdapter adapter;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    Kefubean infobean;
    View root;
    /**
     * Category code from the launching intent; it is sent in the request, given to KefuAdapter and
     * used to pick the starting tab.
     */
    private String code;


    private List<Result> inforesultlist ;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_kefu);
        // Views are bound right after setContentView so toolbar_title is set before it is written
        // below.
        ButterKnife.bind(this);
        inforesultlist =new ArrayList<>();
        code =getIntent().getStringExtra("code");
        toolbar_title.setText("帮助中心");
        request();
    }

    @OnClick({R.id.toolbar_back})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;

        }

    }



    private void initData( List<Result> inforesultlist) {
        System.out.println("ssssssssssssssssssssrrrrr"+inforesultlist);
        // A new adapter is created on each call and gets the fragment manager plus the code; the
        // list is set after the pager and tabs are connected.
        adapter = new KefuAdapter(getSupportFragmentManager(),code);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // TabLayoutUtil.reflex is applied once the tab layout is linked to the pager.
        TabLayoutUtil.reflex(tabLayout);
        adapter.setList(inforesultlist);
        // Every item whose code equals the intent's code is selected in turn, so with duplicates
        // the last match wins; with no match the pager stays on its first page.
        for (int i = 0; i < inforesultlist.size(); i++) {
            if (inforesultlist.get(i).getCode().equals(code)){
                System.out.println("fffffffffffffffff"+i);
                viewPager.setCurrentItem(i);
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void request() {
        try {
            showLoadingMessage();
            // Type 1 tags this request, and loginSuccess only handles type 1 replies.
            mPresenter.GetContentTypeStart(code,1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loginFail(String desc, int type) {
        closeLoadingMessage();
        ToastUtil.showresultToast(desc,type);

    }

    @Override
    public void loginSuccess(String result, int type) {
        closeLoadingMessage();
        switch (type) {
            case 1:
                // The reply's results are added to the existing list rather than replacing it, and
                // initData then rebuilds the tabs from the whole list.
                infobean = new Gson().fromJson(result, Kefubean.class);
               if (infobean!=null && infobean.getResult()!=null){
                   inforesultlist.addAll(infobean.getResult());
                   initData(inforesultlist);

               }

                break;
        }
    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }
}
