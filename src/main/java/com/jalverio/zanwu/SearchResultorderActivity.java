/*
 * Shows the orders that match a search text passed in as the "result" extra, loading them page by
 * page through the presenter. From the list the user can open, pay for, confirm receipt of,
 * cancel, or view delivery of an order. onCreate binds the views, sets up the pull-to-refresh and
 * list handlers, then asks for page 1. Every reply comes back through loginSuccess or loginFail
 * with a request code: 1 for the order list, 2 for confirming receipt, 3 for cancelling.
 * OrderResultlist holds the orders loaded so far and is what the adapter is filled from, while
 * page_num tracks the last page asked for.
 */
package com.jalverio.zanwu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.adapter.MyorderAdapter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.Rootbean;
import com.jalverio.zanwu.bean.Shipsments.ShipsmentsResult;
import com.jalverio.zanwu.bean.Shipsments.shipsmentsbean;
import com.jalverio.zanwu.dialog.RemoveDialog;
import com.jalverio.zanwu.network.APIParam;
import com.jalverio.zanwu.network.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter made in createPresenter runs the order requests and calls back loginSuccess or
 * loginFail with the request code it was given.
 */
public class SearchResultorderActivity extends BaseActivity<Loginpreseter> implements Logincontract.View,View.OnClickListener {
    /**无订单数据默认显示*/
    @Bind(R.id.layout_empty_myorder)
    LinearLayout layout_empty_myorder;
    /**订单列表*/
    @Bind(R.id.repertiry_mRecyclerList)
    RecyclerView Repertiry_mRecyclerList;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.et_input)
    TextView et_input;

    /**
     * Page index of the most recent list request, starting at 1; load-more raises it, and
     * loginFail lowers it again when a later page fails.
     */
    int page_num = 1;
    /**
     * Rows per page sent with each list request; load-more compares the loaded rows with the
     * server's total, not with this size.
     */
    int pageSize = 15;

    MyorderAdapter myorderAdapter;
    /**
     * Orders loaded so far across pages; it is created in onCreate, before any tap or pull can
     * read it.
     */
    List<ShipsmentsResult> OrderResultlist;
    /**
     * Last parsed list reply; its total decides whether load-more asks for another page.
     */
    shipsmentsbean shipsbean;
    /**
     * Status filter sent with every list request; nothing in this class changes it.
     */
    String status1="99";
    /**
     * Search text from the launching intent, sent as the query with each list request.
     */
    String result;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_searchresult);
        ButterKnife.bind(this);
        // The refresh listener is set before the list exists, but it only reads OrderResultlist
        // when the user pulls, after onCreate has finished.
        smartRefreshView();
        initview();
        OrderResultlist = new ArrayList<>();
        // The loading message stays until loginSuccess or loginFail closes it.
        showLoadingMessage();
        request(status1,page_num);
    }

    private void initview() {
        // If the extra is missing, getStringExtra returns null, and that null is passed on to the
        // request builder.
        result = getIntent().getStringExtra("result");
        et_input.setText(result);
        myorderAdapter = new MyorderAdapter(this);
        Repertiry_mRecyclerList.setLayoutManager(new LinearLayoutManager(this));
        Repertiry_mRecyclerList.setAdapter(myorderAdapter);
        myorderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int p) {
                switch (view.getId()){
                    // Tapping the row opens the detail screen unless the order's fun value is "M",
                    // in which case nothing happens.
                    case R.id.item_myorder_lay:
                        if (OrderResultlist.get(p).getFun()!=null&&OrderResultlist.get(p).getFun().equals("M")){

                        }else {
                            Intent intent = new Intent(SearchResultorderActivity.this, OrderDetailsActivity.class);
                            intent.putExtra("orderid", OrderResultlist.get(p).getId());
                            intent.putExtra("status", OrderResultlist.get(p).getStatus());
                            // thelposition records which row was opened; startActivityForResult
                            // with request code 0 lets a result come back to this activity.
                            thelposition = p;
                            startActivityForResult(intent,0);
                        }
                        break;
                    case R.id.item_myorder_bt:
                        if (OrderResultlist!=null){
                            // Status 0 sends the order to payment with type "1" and its
                            // money_other amount as text; any other status asks the user to
                            // confirm receipt.
                            if (OrderResultlist.get(p).getStatus()==0){
                                Intent intent = new Intent(SearchResultorderActivity.this, PayActivity.class);
                                intent.putExtra("type","1");
                                intent.putExtra("orderid",OrderResultlist.get(p).getId());
                                intent.putExtra("money",OrderResultlist.get(p).getMoney_other()+"");
                                startActivity(intent);
                            }else {
                                RemoveDialog dialog = new RemoveDialog(SearchResultorderActivity.this, "你确定要确认收货吗?");
                                dialog.show();
                                Button commit = (Button) dialog.findViewById(R.id.commit);
                                commit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                        // The confirmation goes out with request code 2, and
                                        // orderposition remembers the row; the success path then
                                        // reloads the whole list.
                                        request1(OrderResultlist.get(p).getId(),false);
                                        orderposition = p;
                                        showLoadingMessage();
                                    }
                                });
                            }
                        }
                        break;
                    case R.id.item_myorder_bt1:
                        if (OrderResultlist!=null){
                            // Status 2 opens the delivery screen for the order; any other status
                            // asks whether to cancel, which sends request code 3.
                            if (OrderResultlist.get(p).getStatus()==2){
                                Intent intent = new Intent(SearchResultorderActivity.this, DistributionActivity.class);
                                intent.putExtra("orderid",OrderResultlist.get(p).getId());
                                startActivity(intent);
                            }else {
                                RemoveDialog dialog = new RemoveDialog(SearchResultorderActivity.this, "确认取消此订单吗?");
                                dialog.show();
                                Button commit = (Button) dialog.findViewById(R.id.commit);
                                commit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                        orderposition1 = p;
                                        request2(OrderResultlist.get(p).getId());
                                        showLoadingMessage();
                                    }
                                });
                            }
                        }
                        break;
                }
            }
        });

    }

    /**
     * 初始化刷新控件
     */
    private void smartRefreshView() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                System.out.println("ffffffffffff"+OrderResultlist.size());
                // Without a parsed reply there is no total to compare against, so load-more just
                // ends.
                if (shipsbean!=null){
                    // Example: with a total of 40 and 30 rows loaded after pages 1 and 2 of 15,
                    // page_num becomes 3 and that page is requested; once 40 rows are loaded, the
                    // footer shows there is no more data.
                    if (OrderResultlist.size()>=shipsbean.getTotal()){
                        refreshlayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                    }else {
                        page_num++;
                        request(status1, page_num);
                        // The load-more spinner closes after 200 ms whether or not the reply has
                        // arrived; the new rows appear when loginSuccess runs.
                        refreshlayout.finishLoadMore(200);
                    }
                }else {
                    refreshlayout.finishLoadMore();
                }


            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh restarts at page 1; loginSuccess clears the list when it sees page 1, so
                // the reply replaces the list instead of extending it.
                page_num = 1;
                if (OrderResultlist!=null) {
                    request(status1, page_num);
                }
                refreshlayout.finishRefresh(200);
            }
        });
    }

    @Override
    @OnClick({R.id.toolbar_back1, R.id.et_input})
    public void onClick(View view) {
        // Both the back button and a tap on the search text close this screen.
        switch (view.getId()){
            case R.id.toolbar_back1:
                finish();
                break;
            case R.id.et_input:
                finish();
                break;
        }
    }

    private void request(String status,int page_num) {
        try {
            // APIParam builds the request from status, search text, page and page size; an
            // exception while building or sending is only printed.
            String s = APIParam.GetMyOrders1(status,result, page_num, pageSize);
            mPresenter.GetMyOrders(s, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    int orderposition;
    int orderposition1;
    private void request1(long orderid,boolean flag) {
        try {
            // Request code 2 routes the reply to the receipt branch of loginSuccess.
            mPresenter.confirm(orderid, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    private void request2(long orderid) {
        try {
            // Request code 3 routes the reply to the cancel branch of loginSuccess.
            mPresenter.order(orderid, 3);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void loginFail(String str, int requestCode) {
        // A failed page beyond the first undoes the load-more increment, so the next load-more
        // asks for that page again. Example: if page 3 fails, page_num goes back to 2.
        if (requestCode == 1 && page_num > 1) {
            page_num--;
        }
        closeLoadingMessage();
        ToastUtil.showresultToast(str, requestCode);
    }
    /**
     * Row index last opened in the detail screen; it is -1 until a row is tapped.
     */
    int thelposition = -1;//表示item的位置

    @Override
    public void loginSuccess(String str, int requestCode) {
        closeLoadingMessage();
        if (requestCode == 1) {
            // A reply for page 1 replaces the list; replies for later pages add to it.
            if (page_num==1){
                OrderResultlist.clear();
            }
            // The adapter is emptied on every list reply and refilled from the whole
            // OrderResultlist, so it shows all loaded pages together.
            myorderAdapter.getData().clear();
            myorderAdapter.notifyDataSetChanged();
            shipsbean = new Gson().fromJson(str, shipsmentsbean.class);
            // An empty or missing result shows the empty layout in place of the list.
            if (shipsbean.getResult()!=null&&shipsbean.getResult().size()!=0){
                OrderResultlist.addAll(shipsbean.getResult());
                myorderAdapter.addData(OrderResultlist);
                myorderAdapter.replaceData(OrderResultlist);
                myorderAdapter.notifyDataSetChanged();
                myorderAdapter.notifyItemRangeChanged(0,OrderResultlist.size());
                layout_empty_myorder.setVisibility(View.GONE);
                Repertiry_mRecyclerList.setVisibility(View.VISIBLE);
            }else {
                layout_empty_myorder.setVisibility(View.VISIBLE);
                Repertiry_mRecyclerList.setVisibility(View.GONE);
            }
        }else if (requestCode==2){
            com.jalverio.zanwu.utils.ToastUtil.showToast("收货成功");
            // After receipt or cancel, the list is requested again from page 1, and that reply
            // replaces the cleared list.
            OrderResultlist.clear();
            myorderAdapter.getData().clear();
            myorderAdapter.notifyDataSetChanged();
            page_num = 1;
            request(status1,page_num);
        }else if (requestCode==3){
            // The cancel reply is parsed as a Rootbean before the toast and the reload from page
            // 1.
            Rootbean rootbean = new Gson().fromJson(str, Rootbean.class);
            com.jalverio.zanwu.utils.ToastUtil.showToast("取消成功");
            OrderResultlist.clear();
            myorderAdapter.getData().clear();
            myorderAdapter.notifyDataSetChanged();
            page_num = 1;
            request(status1,page_num);
        }
    }



    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }
}
