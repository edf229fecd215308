/*
 * Lists the user's money history in pages of ten, with pull-to-refresh and load-more. onResume
 * restarts at page 1, and each page request also sends a read-marking call. The action-1 reply is
 * parsed into a Paybean, its rows are appended to moneyHistory, and the whole list is pushed into
 * PaymentAdapter1. An empty reply hides the list and shows the empty layout instead.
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
import com.jalverio.zanwu.adapter.PaymentAdapter1;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.payment.Pay.PayResult;
import com.jalverio.zanwu.bean.payment.Pay.Paybean;
import com.jalverio.zanwu.network.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class paymentallActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {


    @Bind(R.id.repertiry_mRecyclerList)
    RecyclerView Repertiry_mRecyclerList;


    PaymentAdapter1 paymentAdapter;


    /**
     * Rows from every page loaded so far, in arrival order; its size is compared with
     * paybean.getTotal() to decide when paging stops.
     */
    List<PayResult> moneyHistory;

    /**
     * The most recent parsed reply; onLoadMore reads its total, so it must be set by at least one
     * action-1 reply before a load-more happens.
     */
    Paybean paybean;

    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Bind(R.id.layout_empty_myorder)
    LinearLayout layout_empty_myorder;

    @Bind(R.id.toolbar_title)
    TextView toolbar_title;

    @Bind(R.id.layreper_all_lay)
    LinearLayout layreper_all_lay;

    int page_num = 1;
    int pageSize = 10;

    int index;

    /**
     * Sent unchanged as the first argument of every history request.
     */
    String status = "0";

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_payment_all);
        ButterKnife.bind(this);
        initview();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // reloading from the first page, so paging restarts there
        page_num = 1;
        request(status, 1);
        // moneyHistory is created in initview during onCreate, which always runs before onResume,
        // so it is non-null here.
        moneyHistory.clear();
    }

    private void request(String status, int page_num) {
        try {
            showLoadingMessage();
            // The history request is tagged action 1 and the read-marking call action 2, so
            // loginSuccess can tell the two replies apart.
            mPresenter.GetMyMoneyHistory(status, page_num, pageSize, 1, 100, "", "");
            mPresenter.setTopMessageReaded("3", 2);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void initview() {
        moneyHistory = new ArrayList<PayResult>();
        paymentAdapter = new PaymentAdapter1(this);
        Repertiry_mRecyclerList.setLayoutManager(new LinearLayoutManager(this));
        Repertiry_mRecyclerList.setAdapter(paymentAdapter);
        // The index argument is accepted by smartRefreshView but never read inside the listener.
        smartRefreshView(index);
        layreper_all_lay.setVisibility(View.VISIBLE);
        toolbar_title.setText("我的资产");


    }

    private void smartRefreshView(final int index) {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and empties the list first, so the reply repopulates
                // it from scratch.
                page_num = 1;
                moneyHistory.clear();
                paymentAdapter.notifyDataSetChanged();
                request(status, page_num);
                refreshLayout.finishRefresh();

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (paybean == null) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                // Example: with a total of 25, pages 1–3 bring the list to 25 rows; on the next
                // pull the size equals the total, so paging ends instead of requesting page 4.
                page_num += 1;
                if (moneyHistory.size() == paybean.getTotal()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                } else {
                    request(status, page_num);
                    refreshLayout.finishLoadMore();
                }


            }
        });
    }

    @OnClick(R.id.toolbar_back)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    @Override
    public void loginFail(String msg, int action) {
        if (action == 1 && page_num > 1) {
            page_num--;
        }

        closeLoadingMessage();
        ToastUtil.showresultToast(msg, action);
    }

    @Override
    public void loginSuccess(String jsonStr, int action) {
        // Only action 1 is handled; the action-2 reply from setTopMessageReaded falls through and
        // the loading message is not closed for it.
        switch (action) {
            case 1:
                closeLoadingMessage();
                paybean = new Gson().fromJson(jsonStr, Paybean.class);
                // A null or empty result hides the list and shows the empty layout when no earlier
                // page is loaded.
                if (paybean.getResult() == null || paybean.getResult().size() == 0) {
                    if (moneyHistory.isEmpty()) {
                        layout_empty_myorder.setVisibility(View.VISIBLE);
                        Repertiry_mRecyclerList.setVisibility(View.GONE);
                    }
                } else {
                    // The new page is appended to the accumulated list, and the full list is then
                    // handed to the adapter so it shows every page loaded so far.
                    moneyHistory.addAll(paybean.getResult());
                    paymentAdapter.addData(moneyHistory);
                    paymentAdapter.replaceData(moneyHistory);
                    paymentAdapter.notifyDataSetChanged();
                    layout_empty_myorder.setVisibility(View.GONE);
                    Repertiry_mRecyclerList.setVisibility(View.VISIBLE);
                }
                break;

        }

    }


}
