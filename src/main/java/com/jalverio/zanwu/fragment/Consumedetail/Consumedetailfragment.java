/*
 * Shows a paged list of MoneyHistory records fetched through Loginpreseter, with pull-to-refresh
 * and load-more. onCreateView binds the views and calls initview, which builds the adapter and
 * hooks the refresh listener, then asks for page 1. The presenter answers through loginSuccess or
 * loginFail. loginSuccess keeps the parsed response in paymentbean and appends its records to
 * moneyHistory, and onLoadMore compares that list with the reported total. page_num is shared by
 * the listener and both callbacks.
 */
package com.jalverio.zanwu.fragment.Consumedetail;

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
import com.jalverio.zanwu.adapter.FrostAdapter;
import com.jalverio.zanwu.base.Basefragment;
import com.jalverio.zanwu.bean.payment.MoneyHistory;
import com.jalverio.zanwu.bean.payment.paymentbean;
import com.jalverio.zanwu.network.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class Consumedetailfragment extends Basefragment<Loginpreseter>  implements Logincontract.View, View.OnClickListener {
    @Bind(R.id.repertiry_mRecyclerList)
    RecyclerView Repertiry_mRecyclerList;
    @Bind(R.id.layout_empty_myorder)
    LinearLayout layout_empty_myorder;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    FrostAdapter paymentAdapter;
    String status;
    int page_num=1;
    int pageSize=10;

    int index;
    List<MoneyHistory>moneyHistory;
    paymentbean paymentbean;
   /**
    * Keeps the status filter sent with each request. Android recreates fragments through the
    * no-argument constructor, so after recreation status comes back only through the saved state.
    */
   public Consumedetailfragment(String status){
       this.status=status;
   }

    public Consumedetailfragment() {
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("status", status);
    }




    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            status = savedInstanceState.getString("status");
        }
        View view = inflater.inflate(R.layout.layout_reper_all, container, false);
        ButterKnife.bind(this,view);
        initview();
        page_num = 1; // the new view starts with an empty list
        request(status,page_num);

        return view;
    }

    /**
     * Exceptions thrown while issuing the request are only printed. Otherwise the result arrives
     * through loginSuccess or loginFail.
     */
    private void request(String statusValue, int page) {
        try{
            mPresenter.GetMyMoneyHistory(statusValue,page,pageSize,1,20,"","");
        }catch (Exception e){
            e.printStackTrace(); }
    }

    private void initview(){
        moneyHistory=new ArrayList<>();
        paymentAdapter=new FrostAdapter(getActivity());
        Repertiry_mRecyclerList.setLayoutManager(new LinearLayoutManager(getActivity()));
        Repertiry_mRecyclerList.setAdapter(paymentAdapter);
        smartRefreshView(index);


    }
    private void smartRefreshView(int index){
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from page 1 with an emptied list. finishRefresh runs as soon as
                // request returns, not when the response arrives.
                page_num = 1;
                moneyHistory.clear();
                paymentAdapter.notifyDataSetChanged();
                request(status,page_num);
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // paymentbean stays null until the first successful response, so a load-more
                // before then only closes the footer.
                if (paymentbean==null){
                    refreshLayout.finishLoadMore();
                    return;
                }
                // With a total of 25 and 20 rows held, page_num goes to 3 and page 3 is requested.
                // Once 25 rows are held, the next load-more finds the size equal to the total and
                // reports no more data. page_num is raised before this check.
                page_num++;
                if (moneyHistory.size()==paymentbean.getData().getTotal()){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }else {
                    request(status,page_num);
                    refreshLayout.finishLoadMore();
                }
            }
        });

    }

    @Override
    public void loginFail(String msg, int sign) {
        // A failure with sign 1 after a load-more steps page_num back, so the next load-more asks
        // for the same page again. Page 1 is never lowered.
        if (sign == 1 && page_num > 1) {
            page_num--;
        }
        ToastUtil.showresultToast(msg,sign);
    }

    @Override
    public void loginSuccess(String json, int sign) {
        // The parsed response is kept because onLoadMore reads its total.
        paymentbean=new Gson().fromJson(json,paymentbean.class);
        // A page with a null or empty history list shows the empty layout unless earlier pages
        // already filled the list.
        if (paymentbean.getData().getMoneyHistory()==null || paymentbean.getData().getMoneyHistory().size()==0){
            if (moneyHistory.isEmpty()) {
                layout_empty_myorder.setVisibility(View.VISIBLE);
                Repertiry_mRecyclerList.setVisibility(View.GONE);
            }

        }else {
            moneyHistory.addAll(paymentbean.getData().getMoneyHistory());
            paymentAdapter.replaceData(moneyHistory);
            layout_empty_myorder.setVisibility(View.GONE);
            Repertiry_mRecyclerList.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onClick(View v) {

    }
}
