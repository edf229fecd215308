/*
 * Shows a paged list of payment records filtered by status, sign and a start/end range, fetched
 * through the presenter and appended as pages arrive. onCreateView restores the filter from saved
 * state, binds the views, sets up the adapter and refresh listener, and then requests page 1.
 * Pull-to-refresh clears the rows and starts again at page 1. Load-more requests the next page
 * until the row count equals the total in the last response. Results come back through
 * loginSuccess and loginFail, which share page_num and moneyHistory with the listener.
 */
package com.jalverio.zanwu.fragment.Shou;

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

public class Shoudetailsfragment extends Basefragment<Loginpreseter> implements Logincontract.View, View.OnClickListener {
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout   refreshLayout;
    @Bind(R.id.repertiry_mRecyclerList)
    RecyclerView         Repertiry_mRecyclerList;
    @Bind(R.id.layout_empty_myorder)
    LinearLayout layout_empty_myorder;
    @Bind(R.id.tishi_text)
    TextView tishi_text;
    int index;
    /**
     * page_num counts from 1, and each request asks for pageSize rows, so 15 per page.
     */
    int page_num = 1,pageSize = 15;
    PaymentAdapter2 paymentAdapter;
    /**
     * The four filter values are passed unchanged to the presenter on every request and are kept
     * across recreation by onSaveInstanceState.
     */
    String   status;
    int       sign;
    String    start;
    String    end;
    /**
     * Holds the rows of every page loaded since the last refresh, and the adapter is handed this
     * whole list.
     */
    List<PayResult> moneyHistory;
    /**
     * The last parsed response; its total decides when load-more stops.
     */
    Paybean paybean;
    public Shoudetailsfragment(String status, int sign, String start, String end) {
        this.status = status;
        this.sign = sign;
        this.start = start;
        this.end = end;
    }

    /**
     * Used when the fragment is recreated without the filter arguments; the filter then comes from
     * the saved Bundle in onCreateView.
     */
    public Shoudetailsfragment() {
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreateView.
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
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState) {
        // After recreation the no-argument constructor leaves the filter fields at null or 0, so
        // they are restored here before the first request.
        if (saveInstanceState != null) {
            status = saveInstanceState.getString("status");
            sign = saveInstanceState.getInt("sign");
            start = saveInstanceState.getString("start");
            end = saveInstanceState.getString("end");
        }
        View view  = inflater.inflate(R.layout.layout_reper_all, container,false);
        // Binding must come before initview, which reads the bound views.
        ButterKnife.bind(this,view);
        initview();

        // The loading message is closed in loginSuccess or loginFail, whichever answers.
        showLoadingMessage();
        page_num = 1; // the new view starts with an empty list
        request(status,page_num);
        return view;
    }
    /**
     * An exception thrown while starting the call is only printed, and no callback follows for
     * that request.
     */
    private void request(String status_ , int page) {
        try {
            mPresenter.GetMyMoneyHistory(status_, page,pageSize ,1,sign,start,end);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initview() {
        tishi_text.setText("没有相关数据");
        moneyHistory = new ArrayList<>();
        paymentAdapter = new PaymentAdapter2(getActivity());
        Repertiry_mRecyclerList.setLayoutManager(new LinearLayoutManager(getActivity()));
        Repertiry_mRecyclerList.setAdapter(paymentAdapter);
        // Registers the refresh and load-more listener once per created view.
        smartRefreshView(index);
    }

    private void smartRefreshView(int index) {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The page is reset before the rows are cleared so the next success fills the list
                // from page 1.
                page_num = 1;
                moneyHistory.clear();
                paymentAdapter.notifyDataSetChanged();
                request(status,page_num);
                // The refresh indicator is finished as soon as the request starts, not when its
                // response arrives.
                refreshLayout.finishRefresh();
            }
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the checks; taken back when no rows are loaded yet.
                page_num++;
                // With an empty list nothing is requested and the load-more indicator is only
                // finished.
                if (moneyHistory.size() > 0) {
                    // With a total of 40 and 15 rows per page, pages 1 to 3 give 15, 30 and 40
                    // rows, so the next load-more sees 40 equal to 40 and reports no more data.
                    // The check needs the counts to match exactly.
                    if (moneyHistory.size() == paybean.getTotal()) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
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
    public void onClick(View v) {

    }

    @Override
    public void loginFail(String message, int sign) {
        // Takes back the page advance made by load-more so the same page is asked for next time;
        // page 1 is never lowered.
        if (sign == 1 && page_num > 1) {
            page_num--;
        }
        closeLoadingMessage();
        ToastUtil.showresultToast(message,sign);
    }

    @Override
    public void loginSuccess(String result, int sign) {
        closeLoadingMessage();
        Gson gson = new Gson();
        // paybean is replaced by every response, so onLoadMore compares against the total of the
        // latest page.
        paybean = gson.fromJson(result, Paybean.class);
        // A null or empty page shows the empty view only when no rows are loaded.
        if(paybean.getResult() == null || paybean.getResult().size() == 0){
            if (moneyHistory.isEmpty()) {
                layout_empty_myorder.setVisibility(View.VISIBLE);
                Repertiry_mRecyclerList.setVisibility(View.GONE);
            }
        }else {
            // New rows are appended in arrival order, and the adapter then receives the full
            // accumulated list.
            moneyHistory.addAll(paybean.getResult());
            paymentAdapter.addData(moneyHistory);
            paymentAdapter.replaceData(moneyHistory);
            paymentAdapter.notifyDataSetChanged();
            // This restores the list if an earlier empty response had hidden it.
            layout_empty_myorder.setVisibility(View.GONE);
            Repertiry_mRecyclerList.setVisibility(View.VISIBLE);

        }
    }
}
