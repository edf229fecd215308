/*
 * Lists money history records for one status in a pull-to-refresh, load-more list. onCreateView
 * binds the views, sets up the adapter and refresh listener, and asks the presenter for page 1.
 * Results come back through loginSuccess, which appends each page, or through loginFail. page_num,
 * moneyHistory and paymentbean are shared between the refresh callbacks and these result
 * callbacks: a refresh resets the first two, and load-more reads the last. status survives
 * recreation through the saved Bundle.
 */
package com.jalverio.zanwu.fragment.Frost;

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

public class Frostfragment extends Basefragment<Loginpreseter> implements View.OnClickListener, Logincontract.View {
    @Bind(R.id.repertiry_mRecyclerList)
    RecyclerView Repertiry_mRecyclerList;
    @Bind(R.id.layout_empty_myorder)
    LinearLayout layout_empty_myorder;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Holds every record received since the last refresh; its size is compared with the server
     * total to end paging.
     */
    List<MoneyHistory> moneyHistory;
    int index;
    /**
     * The page last requested; load-more raises it before sending, and loginFail lowers it again
     * on failure.
     */
    int page_num=1;
    int pageSize=10;
    String status;
    FrostAdapter frostAdapter;
    /**
     * The most recent parsed response, which stays null until the first success.
     */
    paymentbean paymentbean;
    public Frostfragment(String status) {
        this.status=status;
    }

    /**
     * The system uses this constructor on recreation, and status then comes from the saved Bundle
     * in onCreateView.
     */
    public Frostfragment() {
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
        ButterKnife.bind(this, view);
        initview();
        page_num = 1; // the new view starts with an empty list
        request(status,page_num);
        return view;
    }

    private void initview() {
        moneyHistory=new ArrayList<>();
        frostAdapter=new FrostAdapter(getActivity());
        Repertiry_mRecyclerList.setLayoutManager(new LinearLayoutManager(getActivity()));
        Repertiry_mRecyclerList.setAdapter(frostAdapter);
        smartRefreshView( index);
    }

    private void smartRefreshView(int index) {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Clearing and notifying before the request empties the list at once, so page 1 is
                // not appended after old rows.
                page_num=1;
                moneyHistory.clear();
                 frostAdapter.notifyDataSetChanged();
                request(status,page_num);
                // The spinner ends as soon as the request is sent, not when its response arrives.
                refreshlayout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (paymentbean==null){
                    refreshLayout.finishLoadMore();
                    return;
                }
                page_num++;
                // paymentbean is only set once loginSuccess has run, so load-more before any
                // response only ends the footer. Paging ends when the collected count
                // equals the server total exactly.
                if (moneyHistory.size()==paymentbean.getData().getTotal()){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }else{
                    request(status,page_num);
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }
    private void request( String status, int page_num) {
        try {
            // 30 is the money field of the frozen (not yet settled) amount.
            mPresenter.GetMyMoneyHistory(status, page_num, pageSize, 1, 30, "", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void loginFail(String userBeanTopBean, int code) {
        // Code 1 after a load-more undoes its increment. For example, if page 3 fails, page_num
        // drops to 2 and the next load-more asks for page 3 again; page 1 is never lowered.
        if (code == 1 && page_num > 1) {
            page_num--;
        }
        ToastUtil.showresultToast(userBeanTopBean,code);
    }

    @Override
    public void loginSuccess(String userBeanTopBean, int code) {
        // Parsing assumes a data object is present, because getData() is called below without a
        // null check.
        paymentbean = new Gson().fromJson(userBeanTopBean, paymentbean.class);
        // A null or empty page shows the empty layout only when no earlier pages are in the list.
        if (paymentbean.getData().getMoneyHistory() == null || paymentbean.getData().getMoneyHistory().size() == 0) {
            if (moneyHistory.isEmpty()) {
                layout_empty_myorder.setVisibility(View.VISIBLE);
                Repertiry_mRecyclerList.setVisibility(View.GONE);
            }
            return;
        }
        // Each page is appended to the running list, and then the whole list goes to the adapter.
        // For example, two pages of 10 give 20 rows, and with a total of 20 the next load-more
        // ends paging.
        moneyHistory.addAll(paymentbean.getData().getMoneyHistory());
        frostAdapter.addData(moneyHistory);
        frostAdapter.replaceData(moneyHistory);
        frostAdapter.notifyDataSetChanged();
        // A non-empty page hides the empty layout again, for example after an earlier empty
        // response.
        layout_empty_myorder.setVisibility(View.GONE);
        Repertiry_mRecyclerList.setVisibility(View.VISIBLE);
    }

}
