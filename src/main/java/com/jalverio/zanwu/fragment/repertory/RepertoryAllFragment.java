/*
 * Shows a paged stock-history list for one status value, loaded 15 rows per request through the
 * presenter into a RecyclerView with pull-to-refresh and load-more. onCreateView restores status,
 * binds the views, builds an empty list and adapter, installs the refresh listener and requests
 * page 1. Replies come back through loginSuccess, which parses the JSON and either appends rows
 * and hands the whole list to the adapter or shows the empty view; loginFail undoes a load-more
 * page step. The listener and these callbacks share page_num, stockHistoryList and
 * repertoryhistoybean, and the total in the latest parsed reply decides when load-more stops.
 */
package com.jalverio.zanwu.fragment.repertory;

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
import com.jalverio.zanwu.adapter.RepertoryhtyAdapter;
import com.jalverio.zanwu.adapter.RepertoryhtyAdapter1;
import com.jalverio.zanwu.base.Basefragment;
import com.jalverio.zanwu.bean.Repertoryhistoy.Repertoryhistoybean;
import com.jalverio.zanwu.bean.Repertoryhistoy.RephisResult;
import com.jalverio.zanwu.network.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class RepertoryAllFragment extends Basefragment<Loginpreseter> implements Logincontract.View, View.OnClickListener {

    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Bind(R.id.repertiry_mRecyclerList)
    RecyclerView Repertiry_mRecyclerList;

    @Bind(R.id.layout_empty_myorder)
    LinearLayout layout_empty_myorder;

    @Bind(R.id.empty_tv)
    TextView empty_tv;

    @Bind(R.id.empty_tv1)
    TextView empty_tv1;

    /**
     * The page to request, counted from 1: it is reset to 1 on view creation and on refresh,
     * raised by load-more and lowered again by loginFail.
     */
    int page_num=1;
    int pageSize=15;
    RepertoryhtyAdapter repertoryhtyadapter;
    RepertoryhtyAdapter1 repertoryhtyAdapter1;

    /**
     * Holds every row received since the last refresh or view creation. The adapter is given this
     * whole list, so its size is the number of rows shown.
     */
    List<RephisResult> stockHistoryList;

    /**
     * Stays null until the first successful reply; load-more compares the held row count with its
     * total.
     */
    Repertoryhistoybean repertoryhistoybean;

    /**
     * A fragment rebuilt by the system goes through the no-argument constructor, so status comes
     * back only from the bundle written in onSaveInstanceState.
     */
    public RepertoryAllFragment( String s) {
        status=s;
    }

    public RepertoryAllFragment() {
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("status", status);
    }

    String status;
    int index;


    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Restored before the request below, so a recreated fragment queries the same status.
        if (savedInstanceState != null) {
            status = savedInstanceState.getString("status");
        }
        View view = inflater.inflate(R.layout.layout_reper_all2, container, false);
        ButterKnife.bind(this, view);
        initview();
        showLoadingMessage();
        page_num = 1; // the new view starts with an empty list
        request(status,page_num);
        return view;
    }
    /**
     * Any exception from the presenter call is printed and not rethrown, so the view creation or
     * listener that called this carries on.
     */
    private void request(String status,int page_num){
        try {
            mPresenter.GetMyStockHistory(status,page_num,pageSize,1);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Must run after ButterKnife.bind because it uses the bound RecyclerView and refresh layout; a
     * new empty list is made each time the view is created.
     */
    private void initview() {
        stockHistoryList=new ArrayList<>();
        repertoryhtyadapter=new RepertoryhtyAdapter(getActivity());

        Repertiry_mRecyclerList.setLayoutManager(new LinearLayoutManager(getActivity()));
        Repertiry_mRecyclerList.setAdapter(repertoryhtyadapter);
        repertoryhtyadapter.notifyDataSetChanged();
        smartRefreshView(index);
    }

    private void smartRefreshView(int index) {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Refresh drops all held rows and asks for page 1 again; the refresh indicator
                    // closes as soon as the request is sent, not when the reply arrives.
                    page_num=1;
                    if (stockHistoryList!=null){
                        stockHistoryList.clear();
                        repertoryhtyadapter.notifyDataSetChanged();
                        request(status,page_num);
                        refreshLayout.finishRefresh();
                    }
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Before the first response arrives there is no total, so load-more only closes
                // the footer.
                if (repertoryhistoybean!=null){
                    // With 15 rows per page, two pages give 30 rows. If the total is 42, then 30 <
                    // 42, so page_num goes from 2 to 3 and page 3 is requested. Once 42 rows are
                    // held, the footer shows that there is no more data.
                    if (stockHistoryList.size()>= repertoryhistoybean.getTotal()){
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }else {
                        page_num++;
                        request(status,page_num);
                        refreshLayout.finishLoadMore();
                    }
                }else {
                    refreshLayout.finishLoadMore();
                }

            }
        });
    }



    @Override
    public void loginFail(String msg, int requestNo) {
        // Only a failure with requestNo 1 on a page above 1 is rolled back, so page_num never
        // drops below 1. For example, a failed page 3 leaves page_num at 2, and the next load-more
        // asks for page 3 again.
        if (requestNo == 1 && page_num > 1) {
            page_num--;
        }
        closeLoadingMessage();
        ToastUtil.showresultToast(msg,requestNo);
    }

    @Override
    public void loginSuccess(String data, int requestNo) {
        closeLoadingMessage();
        // Each success replaces the stored reply, so the total that load-more reads comes from the
        // newest page.
        repertoryhistoybean=new Gson().fromJson(data,Repertoryhistoybean.class);
        // An empty page shows the empty view only when no earlier pages are held in the list.
        if (repertoryhistoybean.getResult()==null||repertoryhistoybean.getResult().size()==0){
            if (stockHistoryList.isEmpty()) {
                layout_empty_myorder.setVisibility(View.VISIBLE);
                Repertiry_mRecyclerList.setVisibility(View.GONE);
                empty_tv.setText("您还没有相关数据信息~");
                empty_tv1.setText("快去逛逛吧~");
            }
        }else {
            layout_empty_myorder.setVisibility(View.GONE);
            Repertiry_mRecyclerList.setVisibility(View.VISIBLE);
            // Rows are appended rather than replaced, so after a refresh page 1 fills the list
            // that onRefresh cleared.
            stockHistoryList.addAll(repertoryhistoybean.getResult());
            repertoryhtyadapter.addData(stockHistoryList);
            repertoryhtyadapter.replaceData(stockHistoryList);
            repertoryhtyadapter.notifyDataSetChanged();
        }
    }



    @Override
    public void onClick(View v) {

    }
}
