/*
 * Shows a paged withdrawal history filtered by two status values, built into a request parameter
 * and sent through the presenter. onCreateView restores both values after recreation, binds the
 * views, sets up the adapter and listener, and then requests page 1. Refresh restarts at page 1
 * with an empty list. Load-more waits for a first successful response, then requests pages until
 * the accumulated row count equals the reported total. loginSuccess appends each page's rows, and
 * loginFail undoes a page advance.
 */
package com.jalverio.zanwu.fragment.Withdraw;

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
import com.jalverio.zanwu.adapter.WithdrawAdapter;
import com.jalverio.zanwu.base.Basefragment;
import com.jalverio.zanwu.bean.Withdraw.WithdrawResult;
import com.jalverio.zanwu.bean.Withdraw.Withdrawbean;
import com.jalverio.zanwu.network.APIParam;
import com.jalverio.zanwu.network.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class Withdrawfragment extends Basefragment<Loginpreseter> implements Logincontract.View ,View.OnClickListener{
    int index;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout   refreshLayout;
    @Bind(R.id.repertiry_mRecyclerList)
    RecyclerView         Repertiry_mRecyclerList;
    @Bind(R.id.layout_empty_myorder)
    LinearLayout layout_empty_myorder;
    WithdrawAdapter withdrawAdapter;
    /**
     * Pages are numbered from 1 and hold 10 rows each.
     */
    int page_num = 1,pageSize = 10;
    /**
     * Accumulates rows across pages until the next refresh clears it.
     */
    List<WithdrawResult> moneyHistory;
    String   status;
    String   status1;
    /**
     * The last parsed response. It stays null until a response succeeds, and the load-more guard
     * depends on that.
     */
    Withdrawbean paymentbean;
    public Withdrawfragment(String status, String status1) {
        this.status = status;
        this.status1 = status1;
    }

    public Withdrawfragment() {
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both keys are read back in onCreateView under the same names.
        outState.putString("status", status);
        outState.putString("status1", status1);
    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState) {
        // A recreated fragment has null status values until they are restored here.
        if (saveInstanceState != null) {
            status = saveInstanceState.getString("status");
            status1 = saveInstanceState.getString("status1");
        }
        View view  = inflater.inflate(R.layout.layout_reper_all, container,false);
        ButterKnife.bind(this,view);
        initview();
        page_num = 1; // the new view starts with an empty list
        request(status,page_num);
        return view;
    }
    /**
     * The status parameter shadows the field, while status1 is always read from the field.
     */
    private void request(String status  , int page) {
        try {
            // The parameter string carries both status values, the page and the page size, so page
            // 2 asks for rows 11 to 20 of the same filter.
            String  param = APIParam.MyWithdrawHistory(status, status1, page, pageSize);
            mPresenter.MyWithdrawHistory(param,1);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private void initview() {
        moneyHistory = new ArrayList<>();
        withdrawAdapter = new WithdrawAdapter(getActivity());
        Repertiry_mRecyclerList.setLayoutManager(new LinearLayoutManager(getActivity()));
        Repertiry_mRecyclerList.setAdapter(withdrawAdapter);
        smartRefreshView(index);
    }

    private void smartRefreshView(int index) {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The page is reset before the list is emptied, so the next success starts from
                // page 1.
                page_num = 1;
                moneyHistory.clear();
                withdrawAdapter.notifyDataSetChanged();
                request(status,page_num);
                // The indicator finishes immediately rather than waiting for the response.
                refreshLayout.finishRefresh();
            }
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Until one response has succeeded there is no total to compare, so load-more only
                // ends its indicator and leaves page_num unchanged.
                if (paymentbean == null) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                page_num++;
                // Unlike the payment list there is no empty check; paymentbean is set here, since
                // the guard above returns until the first response succeeds.
                if (moneyHistory.size() == paymentbean.getTotal()) {
                    // With a total of 25, pages give 10, 20 and 25 rows, and the load-more after
                    // that stops here.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    request(status,page_num);
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void loginFail(String message, int sign) {
        // Undoes the load-more advance so the failed page is requested again; page 1 stays as it
        // is.
        if (sign == 1 && page_num > 1) {
            page_num--;
        }
        ToastUtil.showresultToast(message,sign);
    }

    @Override
    public void loginSuccess(String result, int sign) {
        Gson gson = new Gson();
        // Each response replaces paymentbean, so the total used by onLoadMore comes from the most
        // recent page.
        paymentbean = gson.fromJson(result, Withdrawbean.class);
        // An empty page shows the empty view and hides the list only when no earlier pages are
        // loaded.
        if(paymentbean.getResult() == null || paymentbean.getResult().size() == 0){
            if (moneyHistory.isEmpty()) {
                layout_empty_myorder.setVisibility(View.VISIBLE);
                Repertiry_mRecyclerList.setVisibility(View.GONE);
            }
        }else {
            // New rows go after earlier pages, and the adapter then gets the whole list.
            moneyHistory.addAll(paymentbean.getResult());
            withdrawAdapter.addData(moneyHistory);
            withdrawAdapter.replaceData(moneyHistory);
            withdrawAdapter.notifyDataSetChanged();
            // This undoes an empty view left by an earlier empty response.
            layout_empty_myorder.setVisibility(View.GONE);
            Repertiry_mRecyclerList.setVisibility(View.VISIBLE);

        }
    }
}
