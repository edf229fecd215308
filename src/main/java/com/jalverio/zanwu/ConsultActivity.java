/*
 * Lists the entries the presenter returns for one order detail id. onCreate binds views, reads the
 * id from the intent and sets up the list, sends the first request, then installs pull-to-refresh.
 * Every request goes to the presenter with id 1. loginSuccess parses the reply and either fills
 * the adapter or swaps the list for the empty view, while loginFail shows a toast. consultResult
 * holds the list built from the last successful reply and is shared with the refresh handler.
 */
package com.jalverio.zanwu;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.adapter.ConsultAdapter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.Consult.ConsultResult;
import com.jalverio.zanwu.bean.Consult.Consultbean;
import com.jalverio.zanwu.network.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ConsultActivity extends BaseActivity<Loginpreseter> implements View.OnClickListener, Logincontract.View {
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.listView)
    RecyclerView listView;
    @Bind(R.id.layout_empty_shopcart)
    LinearLayout layout_empty_shopcart;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    ConsultAdapter meSaleAdapter;
    Consultbean consultbean;
    List<ConsultResult> consultResult;
    /**
     * Defaults to 0 when the intent carries no order_detal_id extra, and that 0 is still sent in
     * the request.
     */
    int order_detal_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_consult);
        ButterKnife.bind(this);
        initdata();
        // request reads order_detal_id, so initdata must run before it.
        request();
        smartRefreshView();
    }

    private void initdata() {
        toolbar_title.setText("协商历史");
        order_detal_id = getIntent().getIntExtra("order_detal_id", 0);
        meSaleAdapter = new ConsultAdapter(this);
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(meSaleAdapter);
    }

    private void smartRefreshView() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // consultResult stays null until the first successful reply, so there is nothing
                // to clear before that.
                if (consultResult != null) {
                    consultResult.clear();
                    meSaleAdapter.notifyDataSetChanged();
                }
                request();
                // The refresh spinner is stopped right after the request is sent, not when the
                // reply arrives; the loading message covers the wait.
                refreshlayout.finishRefresh();
            }
        });
    }


    @OnClick({R.id.toolbar_back})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.toolbar_back://返回
                finish();
                break;
        }
    }

    private void request() {
        showLoadingMessage();
        // loginSuccess does not check the request id, so any successful reply is treated as this
        // list.
        mPresenter.GetOrderServiceDetailList(order_detal_id, 1);
    }

    @Override
    public void loginFail(String msg, int requestid) {
        ToastUtil.showresultToast(msg, requestid);
        closeLoadingMessage();
    }

    @Override
    public void loginSuccess(String json, int requestid) {
        closeLoadingMessage();
        // A fresh list is built for every reply; the refresh handler clears whichever list was
        // built last.
        consultResult = new ArrayList<>();
        consultbean = new Gson().fromJson(json, Consultbean.class);
        // A null or empty result shows the empty layout instead of the list, and the adapter keeps
        // whatever it held before.
        if (consultbean.getResult() != null && consultbean.getResult().size() != 0) {
            layout_empty_shopcart.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            consultResult.addAll(consultbean.getResult());
            meSaleAdapter.addData(consultResult);
            meSaleAdapter.replaceData(consultResult);
            meSaleAdapter.notifyDataSetChanged();
        } else {
            layout_empty_shopcart.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }
    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }
}
