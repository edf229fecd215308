/*
 * Customer-service screen: a list of help types loaded from the presenter, plus fixed shortcut
 * buttons that open other screens. onCreate installs pull-to-refresh, sends GetServiceHelpHome,
 * and then builds list1 and the adapter. loginSuccess parses the reply into kebean, replaces
 * list1's contents with its types, and hands list1 to keAdpter. Tapping an item's
 * message_shipments1 child starts KefuFragment with that type's code, and ke_bt starts
 * KefuActivity with the Partnerid taken from the launching intent.
 */
package com.jalverio.zanwu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.adapter.KeAdpter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.Ke.Kebean;
import com.jalverio.zanwu.bean.Ke.Types;
import com.jalverio.zanwu.fragment.Kefu.KefuFragment;
import com.jalverio.zanwu.network.ToastUtil;
import com.jalverio.zanwu.utils.ActivityManagement;
import com.jalverio.zanwu.utils.huanxin.KefuActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 客服中心
 */
public class KeserviceActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener{

    @Bind(R.id.ke_layout)
    LinearLayout ke_layout;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.ke_mRecyclerList)
    RecyclerView ke_mRecyclerList;
    /**
     * list1 holds the types of the latest reply and backs the adapter. kebean holds the latest
     * parsed reply and is read by item clicks.
     */
    KeAdpter keAdpter;
    List<Types> list1;
    Kebean kebean;
    /**
     * Read from the launching intent's "Partnerid" extra and passed on unchanged to KefuActivity;
     * it is null if the extra is absent.
     */
    String Partnerid;
    String Pic_url;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_keservice);
        ButterKnife.bind(this);
        ActivityManagement.getInstance().addActivity1(this);
        smartRefreshView();
        // loginSuccess uses list1 and keAdpter, which initview creates only on the next line, so
        // the reply must not be delivered before initview has run.
        request();
        initview();
        toolbar_title.setText("联系客服");
        Partnerid = getIntent().getStringExtra("Partnerid");

    }
    private void initview() {
        list1 = new ArrayList<>();
        keAdpter = new KeAdpter(this);
        ke_mRecyclerList.setLayoutManager(new LinearLayoutManager(this));
        ke_mRecyclerList.setAdapter(keAdpter);
        ke_mRecyclerList.setNestedScrollingEnabled(false);
        // position indexes kebean's types directly, so the adapter rows must keep the order of the
        // latest reply's types list.
        keAdpter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {

                    case R.id.message_shipments1:
                    {
                        Intent intent = new Intent(KeserviceActivity.this, KefuFragment.class);
                        System.out.println("ssssssssssssssssssss"+kebean.getResult().getTypes().get(position).getCode());
                        intent.putExtra("code", kebean.getResult().getTypes().get(position).getCode());
                        startActivity(intent);


                        break;
                    }
                }
            }
        });
    }
    /**
     * Clearing list1 before the new request keeps each refresh from appending the same types
     * again. The clear happens only once a reply has arrived, and the refresh spinner is finished
     * at once rather than when the reply arrives.
     */
    private void smartRefreshView() {
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout1) {
                if (kebean!=null){
                    list1.clear();
                }
                request();
                refreshLayout1.finishRefresh();
                keAdpter.notifyDataSetChanged();
            }
        });
    }

    /**
     * ke_bt, ke_wu, ke_di and ke_huan open other screens, ke_wu passing the "shu" extra to
     * MyOrderActivity; ke_piao only shows a toast.
     */
    @OnClick({R.id.toolbar_back, R.id.ke_wu, R.id.ke_di, R.id.ke_piao, R.id.ke_huan, R.id.ke_bt})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ke_bt:{
                Intent intent = new Intent(KeserviceActivity.this, KefuActivity.class);
                intent.putExtra("Partnerid",Partnerid);
                startActivity(intent);
                break;
            }
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.ke_wu:{
                Intent intent6 = new Intent(this, MyOrderActivity.class);
                intent6.putExtra("shu","待收货");
                startActivity(intent6);

                break;
            }
            case R.id.ke_di:{
                startActivity(AddressActivity.class);

                break;
            }
            case R.id.ke_piao:{
                ToastUtil.showToast("敬请期待");

                break;
            }
            case R.id.ke_huan:{
                startActivity(GhActivity.class);
                break;
            }

        }
    }

    /**
     * Type 1 comes back in loginSuccess and loginFail. This screen sends no other request, so
     * those callbacks don't check type.
     */
    private void request() {
        //客服中心-客服中心首页
        mPresenter.GetServiceHelpHome(1);
    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }


    @Override
    public void loginFail(String message, int type) {
        // 销毁loading
        closeLoadingMessage();
        // list1 and kebean keep their previous contents on failure.
        ToastUtil.showresultToast(message, type);
    }

    @Override
    public void loginSuccess(String result, int type) {
        Gson gson = new Gson();
        kebean = gson.fromJson(result, Kebean.class);
        // The new types replace list1's contents, and list1 then becomes the adapter's data, so
        // the rows match the latest reply.
        list1.clear();
        list1.addAll(kebean.getResult().getTypes());
        keAdpter.addData(list1);
        keAdpter.replaceData(list1);
        keAdpter.notifyDataSetChanged();
    }
}
