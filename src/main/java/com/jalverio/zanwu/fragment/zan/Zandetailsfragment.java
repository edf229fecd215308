/*
 * Shows a paged money-history list, filtered by status, sign and a start/end range, fetched 15
 * rows at a time through the presenter into a RecyclerView with pull-to-refresh and load-more. The
 * four filter values come from the constructor and are written to and read back from the
 * saved-state bundle, so a rebuilt fragment repeats the same query. onCreateView binds the views,
 * builds the list and adapter, installs the listener and requests page 1. loginSuccess appends
 * parsed rows or shows the empty view, and loginFail rolls back a load-more page step. The
 * listener and those callbacks share page_num, moneyHistory and paybean.
 */
package com.jalverio.zanwu.fragment.zan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.adapter.PaymentAdapter2;
import com.jalverio.zanwu.base.Basefragment;
import com.jalverio.zanwu.bean.payment.Pay.PayResult;
import com.jalverio.zanwu.bean.payment.Pay.Paybean;
import com.jalverio.zanwu.network.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class Zandetailsfragment extends Basefragment<Loginpreseter> implements Logincontract.View, View.OnClickListener{

    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Bind(R.id.repertiry_mRecyclerList)
    RecyclerView Repertiry_mRecyclerList;

    @Bind(R.id.layout_empty_myorder)
    LinearLayout layout_empty_myorder;

    @Bind(R.id.tishi_text)
    TextView tishi_text;

    /**
     * The page to request, counted from 1: load-more raises it before sending, and loginFail
     * lowers it after a later page fails.
     */
    int page_num=1;
    int pageSize=15;
    PaymentAdapter2 paymentAdapter;
    /**
     * Holds every row received since view creation or the last refresh; load-more compares its
     * size with the reply's total to decide when to stop.
     */
    List<PayResult> moneyHistory;

    String status;
    int index;
    String start;
    String end;
    int sign;
    /**
     * The latest parsed reply; onLoadMore reads its total only when moneyHistory has rows, which
     * only a successful reply puts there.
     */
    Paybean paybean;

    /**
     * sign, start and end are passed unchanged to GetMyMoneyHistory on every request.
     */
    public Zandetailsfragment(String status, int sign, String start, String end) {
        this.status=status;
        this.sign=sign;
        this.start=start;
        this.end=end;
    }

    public Zandetailsfragment() {
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("status", status);
        outState.putInt("sign", sign);
        outState.putString("start", start);
        outState.putString("end", end);
    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Restores all four filters before the first request. Without the bundle, a fragment built
        // through the no-argument constructor would query with null strings and sign 0.
        if (savedInstanceState != null) {
            status = savedInstanceState.getString("status");
            sign = savedInstanceState.getInt("sign");
            start = savedInstanceState.getString("start");
            end = savedInstanceState.getString("end");
        }
        View view = inflater.inflate(R.layout.layout_reper_all, container, false);
        ButterKnife.bind(this, view);
        initview();
        showLoadingMessage();
        page_num = 1; // the new view starts with an empty list
        request(status,page_num);
        return view;
    }

    /**
     * Exceptions from the presenter call are printed and not rethrown.
     */
    private void request(String status,int page_num){
        try {
            mPresenter.GetMyMoneyHistory(status,page_num,pageSize,1,sign,start,end);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Sets the empty-view message once. This must run after ButterKnife.bind, and it creates a new
     * empty list for each new view.
     */
    private void initview() {
        tishi_text.setText("没有相关数据");
        moneyHistory=new ArrayList<>();
        paymentAdapter=new PaymentAdapter2(getActivity());
        Repertiry_mRecyclerList.setLayoutManager(new LinearLayoutManager(getActivity()));
        Repertiry_mRecyclerList.setAdapter(paymentAdapter);

        smartRefreshView(index);
    }
    private void smartRefreshView(int index) {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh empties the list and requests page 1; the indicator closes as soon as
                // the request is sent.
                page_num=1;
                moneyHistory.clear();
                paymentAdapter.notifyDataSetChanged();
                request(status,page_num);
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number goes up before the checks, and comes back down when no rows are
                // loaded yet.
                page_num++;
                // With an empty list, load-more sends nothing and closes the footer; paybean is
                // read only when rows exist, which means a response has already arrived.
                if (moneyHistory.size()>0){
                    // Two pages give 30 rows. A total of 30 ends paging. A total of 40 sends page
                    // 3, because page_num was already raised from 2.
                    if (moneyHistory.size()==paybean.getTotal()){
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }else {
                        request(status,page_num);
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    page_num--;
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }
    @Override
    public void loginFail(String msg, int requestNo) {
        // Only a failure with requestNo 1 on a page above 1 is rolled back. For example, a failed
        // page 3 leaves page_num at 2, so the next load-more asks for page 3 again.
        if (requestNo == 1 && page_num > 1) {
            page_num--;
        }
        closeLoadingMessage();
        ToastUtil.showresultToast(msg,requestNo);
    }

    @Override
    public void loginSuccess(String data, int requestNo) {
        closeLoadingMessage();
        // Each success replaces paybean, so load-more uses the total from the latest reply.
        paybean=new Gson().fromJson(data,Paybean.class);
        if (paybean.getResult()==null||paybean.getResult().size()==0){
            // An empty later page keeps the rows already shown; the empty view appears only when
            // no rows are held.
            if (moneyHistory.isEmpty()) {
                layout_empty_myorder.setVisibility(View.VISIBLE);
                Repertiry_mRecyclerList.setVisibility(View.GONE);
            }
        }else {
            // The whole accumulated list goes to the adapter, and then the list is shown and the
            // empty view hidden.
            moneyHistory.addAll(paybean.getResult());
            paymentAdapter.addData(moneyHistory);
            paymentAdapter.replaceData(moneyHistory);
            paymentAdapter.notifyDataSetChanged();
            layout_empty_myorder.setVisibility(View.GONE);
            Repertiry_mRecyclerList.setVisibility(View.VISIBLE);
        }

    }



    @Override
    public void onClick(View v) {

    }
}
