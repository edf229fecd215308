/*
 * Lists payment history for one status in pages of 15, loaded through the presenter's
 * GetMyMoneyHistory with code 1. The status comes from the constructor and is carried across
 * re-creation by the saved state. Each onResume rebuilds the adapter and refresh listener, resets
 * page_num and the row list, and asks for page 1, with later pages coming from load-more.
 * loginSuccess appends each reply to moneyHistory and swaps the empty layout for the list, while
 * loginFail rolls back a failed page.
 */
package com.jalverio.zanwu.fragment.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.adapter.PaymentAdapter;
import com.jalverio.zanwu.base.Basefragment;
import com.jalverio.zanwu.bean.payment.Pay.PayResult;
import com.jalverio.zanwu.bean.payment.Pay.Paybean;
import com.jalverio.zanwu.network.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class paymentallfragment extends Basefragment<Loginpreseter>implements Logincontract.View,View.OnClickListener {
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.repertiry_mRecyclerList)
    RecyclerView Repertiry_mRecyclerList;
    @Bind(R.id.layout_empty_myorder)
    LinearLayout layout_empty_myorder;
    /**
     * One-based page sent with each request; reset to 1 by onResume and refresh, raised by
     * load-more, lowered by a failed code-1 request.
     */
    int page_num = 1;
    /**
     * Rows asked per page.
     */
    int pageSize = 15;
    int index;
    String status;
    /**
     * Null until the first onResume assigns it; onRefresh checks for that before clearing.
     */
    List<PayResult> moneyHistory;
    /**
     * Last parsed reply, null before the first one; load-more compares the held rows against its
     * total.
     */
    Paybean paybean;
    /**
     * Replaced by a new adapter on every initview call.
     */
    PaymentAdapter paymentAdapter;


    /**
     * The status is set through this constructor and kept in the saved state, from which a
     * re-created fragment takes it back.
     */
    public paymentallfragment(String status) {
        this.status=status;
    }

    /**
     * Leaves status null; the system uses this constructor when re-creating the fragment, and
     * onCreateView then restores status from the saved state.
     */
    public paymentallfragment() {
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the read in onCreateView; both sides must use the same key.
        outState.putString("status", status);
    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }
    @Override
    public View onCreateView( @NonNull  LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        // Only a re-created fragment has a saved state, so a fresh one keeps the constructor's
        // value.
        if (savedInstanceState != null) {
            status = savedInstanceState.getString("status");
        }
        View view = inflater.inflate(R.layout.layout_reper_all2, container, false);
        ButterKnife.bind(this, view);
        initview();
        return view;
    }

    private void request(String status, int page){

        try {
            // loginFail treats code 1 as a failed page request; any exception thrown while sending
            // is printed and swallowed.
            mPresenter.GetMyMoneyHistory(status,page,pageSize,1,1,"","");
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private void initview() {
        paymentAdapter=new PaymentAdapter(getActivity());
        Repertiry_mRecyclerList.setLayoutManager(new LinearLayoutManager(getActivity()));
        Repertiry_mRecyclerList.setAdapter(paymentAdapter);
        paymentAdapter.notifyDataSetChanged();
        smartRefreshView(index);
    }

    /**
     * 刷新数据
     */
    @Override
    public void onResume() {
        super.onResume();
        showLoadingMessage();
        initview();
        // Each resume starts again from page 1 with a fresh row list, so rows shown before pausing
        // are loaded again rather than kept.
        page_num = 1;
        request(status,1);
        moneyHistory=new ArrayList<>();
        showLoadingMessage();
    }

    private void smartRefreshView(int index) {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                    page_num = 1;
                    // Refresh does nothing until onResume has created moneyHistory.
                    if (moneyHistory != null) {
                        moneyHistory.clear();
                        paymentAdapter.notifyDataSetChanged();
                        request(status, page_num);
                        refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                   // Load-more only closes the footer before the first reply; it stops once the
                   // loaded count reaches the server total.
                   if (paybean != null) {
                      // With a total of 40, pages 1 and 2 hold 30 rows, so page 3 is asked; once
                      // 40 or more rows are held the footer shows no more data.
                      if (moneyHistory.size() >=  paybean.getTotal()) {
                          refreshLayout.finishLoadMoreWithNoMoreData();
                      } else {
                          page_num++;
                          request(status, page_num);
                          refreshLayout.finishLoadMore();
                     }
                  } else {
                      refreshLayout.finishLoadMore();
                  }
            }
        });
    }

    @Override
    public void onClick(View v) {
    }
    @Override
    public void loginFail(String msg, int code) {
        // Only code-1 failures step page_num back, so the next load-more retries the same page;
        // page 1 is never lowered.
        if (code == 1 && page_num > 1) {
            page_num--;
        }
        ToastUtil.showresultToast(msg,code);
        closeLoadingMessage();
    }
    @Override
    public void loginSuccess(String result, int result_code) {
        closeLoadingMessage();
        // The loading message is closed before parsing, so it also closes on empty replies.
        paybean=new Gson().fromJson(result,Paybean.class);
        // An empty page shows the empty layout in place of the list when no earlier pages were
        // loaded.
        if(paybean.getResult()==null||paybean.getResult().size()==0){
            if (moneyHistory.isEmpty()) {
                layout_empty_myorder.setVisibility(View.VISIBLE);
                Repertiry_mRecyclerList.setVisibility(View.GONE);
            }
        }else{
            // Rows build up across pages, and the adapter is then set to show the whole list.
            moneyHistory.addAll(paybean.getResult());
            paymentAdapter.addData(moneyHistory);
            paymentAdapter.replaceData(moneyHistory);
            paymentAdapter.notifyDataSetChanged();
            layout_empty_myorder.setVisibility(View.GONE);
            Repertiry_mRecyclerList.setVisibility(View.VISIBLE);
        }
    }

}
