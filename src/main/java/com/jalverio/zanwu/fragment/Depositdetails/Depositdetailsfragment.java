/*
 * Shows a paged list of PayResult records fetched through Loginpreseter, with pull-to-refresh,
 * load-more and a loading message around each request. onCreateView restores status and sign,
 * binds the views, builds the adapter and listener in initview, and asks for page 1. The presenter
 * answers through loginSuccess or loginFail, and both close the loading message. loginSuccess
 * keeps the parsed Paybean, and onLoadMore compares its total with the rows held in moneyHistory.
 * page_num is shared by the listener and both callbacks.
 */
package com.jalverio.zanwu.fragment.Depositdetails;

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

public class Depositdetailsfragment extends Basefragment<Loginpreseter>  implements Logincontract.View, View.OnClickListener {
    @Bind(R.id.repertiry_mRecyclerList)
    RecyclerView Repertiry_mRecyclerList;
    @Bind(R.id.layout_empty_myorder)
    LinearLayout layout_empty_myorder;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.tishi_text)
    TextView tishi_text;


    PaymentAdapter paymentAdapter;
    String status;
    int page_num=1;
    int pageSize=15;
    /**
     * sign is passed to the presenter as the fifth request argument and, like status, survives
     * recreation through the saved state. The sign parameter of loginFail and loginSuccess shadows
     * this field.
     */
    int sign;

    int index;
    List<PayResult>moneyHistory;
    Paybean paybean;
   public Depositdetailsfragment(String status,int sign){
       this.status=status;
       this.sign=sign;
   }

    /**
     * Android recreates the fragment through this constructor, leaving status and sign unset until
     * onCreateView reads them back from the saved state.
     */
    public Depositdetailsfragment() {
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("status", status);
        outState.putInt("sign", sign);
    }




    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            status = savedInstanceState.getString("status");
            sign = savedInstanceState.getInt("sign");
        }
        View view = inflater.inflate(R.layout.layout_reper_all, container, false);
        ButterKnife.bind(this,view);
        initview();
        page_num = 1; // the new view starts with an empty list
        request(status,page_num);

        return view;
    }

    private void request(String statusValue, int page) {
        try{
            // Each request shows the loading message, and only loginSuccess and loginFail close
            // it.
            showLoadingMessage();
            mPresenter.GetMyMoneyHistory(statusValue,page,pageSize,1,sign,"","");
        }catch (Exception e){
            e.printStackTrace(); }
    }

    private void initview(){
        moneyHistory=new ArrayList<>();
        // The empty-state label gets a fixed text before the list is shown.
        tishi_text.setText("\u6ca1\u6709\u76f8\u5173\u6570\u636e");
        paymentAdapter=new PaymentAdapter(getActivity());
        Repertiry_mRecyclerList.setLayoutManager(new LinearLayoutManager(getActivity()));
        Repertiry_mRecyclerList.setAdapter(paymentAdapter);
        smartRefreshView(index);


    }
    private void smartRefreshView(int index){
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from page 1 with an emptied list. finishRefresh runs as soon as
                // request returns rather than when the response arrives.
                page_num = 1;
                moneyHistory.clear();
                paymentAdapter.notifyDataSetChanged();
                request(status,page_num);
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more only closes the footer until at least one page holds rows. The page
                // number is raised only when another request is actually sent.
                if (moneyHistory.size()>0){
                    // With pageSize 15 and a total of 40, the rows held go 15, 30, 40 across pages
                    // 1 to 3. At 40 the sizes match, so no-more-data is shown and page_num stays
                    // at 3.
                    if (moneyHistory.size()==paybean.getTotal()){
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }else {
                        page_num++;
                        request(status,page_num);
                        refreshLayout.finishLoadMore();
                    }
                } else {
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
        closeLoadingMessage();
        ToastUtil.showresultToast(msg,sign);
    }

    @Override
    public void loginSuccess(String json, int sign) {
        closeLoadingMessage();
        // Page 1 starts a fresh list; each later page is added to the rows already held.
        if (page_num == 1) {
            moneyHistory=new ArrayList<>();
        }
        // The parsed response is kept for onLoadMore, which reads its total.
        paybean=new Gson().fromJson(json,Paybean.class);
        if (paybean.getResult()==null || paybean.getResult().size()==0){
            // An empty page shows the empty layout only when no rows are held; otherwise the list
            // stays as it was.
            if (moneyHistory.isEmpty()) {
                layout_empty_myorder.setVisibility(View.VISIBLE);
                Repertiry_mRecyclerList.setVisibility(View.GONE);
            }

        }else {
            moneyHistory.addAll(paybean.getResult());
            // The adapter is given the rows held so far; replaceData then makes them its contents.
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
