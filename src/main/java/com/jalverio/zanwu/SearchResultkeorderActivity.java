/*
 * Lists customer orders that match a search term and loads them one page at a time. It calls the
 * presenter's GetMyOutOrders with the term and also calls setTopMessageReaded. Each reply with
 * code 1 is parsed into Customerbean and added to moneyHistory, and the whole list is pushed back
 * into the adapter. An empty result shows a message layout instead. Refresh starts again from page
 * 1, while load-more moves forward until the row count equals the server's total. Row buttons open
 * the task-assignment screen or copy the customer's phone number.
 */
package com.jalverio.zanwu;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.jalverio.zanwu.adapter.CustomerAdapter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.Customer.CustomerResult;
import com.jalverio.zanwu.bean.Customer.Customerbean;
import com.jalverio.zanwu.network.ToastUtil;
import com.jalverio.zanwu.utils.ClipboardUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SearchResultkeorderActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.repertiry_mRecyclerList)
    RecyclerView Repertiry_mRecyclerList;
    @Bind(R.id.layout_empty_myorder)
    LinearLayout layout_empty_myorder;
    @Bind(R.id.et_input)
    TextView et_input;
    @Bind(R.id.empty_tv)
    TextView empty_tv;
    @Bind(R.id.empty_tv1)
    TextView empty_tv1;

    /**
     * The last parsed reply with code 1. Until the first one arrives it is null, and load-more
     * does nothing.
     */
    Customerbean customerbean;
    /**
     * Orders from every page loaded so far. Adapter positions index into this list.
     */
    List<CustomerResult> moneyHistory;
    CustomerAdapter paymentAdapter;
    String result;
    /**
     * Passed to smartRefreshView, which does not read it.
     */
    int index;
    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_searchresultkeorder);
        ButterKnife.bind(this);
        initview();
    }

    @Override
    protected void onResume() {
        super.onResume();
        page_num = 1;
        moneyHistory.clear();
        request(page_num);
    }
    /**
     * Shows the loading message and asks for one page of orders matching result, with request code
     * 1. It also sends setTopMessageReaded with code 2, whose reply loginSuccess ignores.
     */
    private void request(int pageindex) {
        try {
            showLoadingMessage();

            mPresenter.GetMyOutOrders(result,pageindex, pageSize,1);
            mPresenter.setTopMessageReaded("6",2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Reads the search text, sets up a vertical list with CustomerAdapter and registers the row
     * button handler. The refresh listeners are then attached.
     */
    private void initview() {
        result = getIntent().getStringExtra("result");
        et_input.setText(result);
        moneyHistory = new ArrayList<>();
        paymentAdapter = new CustomerAdapter(this);
        Repertiry_mRecyclerList.setLayoutManager(new LinearLayoutManager(this));
        Repertiry_mRecyclerList.setAdapter(paymentAdapter);
        paymentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.Distrib:
                        Intent it = new Intent(SearchResultkeorderActivity.this, DistributionActivity.class);//分配任务
                        // The order ID from the tapped row is passed as "orderid".
                        it.putExtra("orderid", moneyHistory.get(position).getId());
                        startActivity(it);
                        break;
                    case R.id.iscopy:
                        // The copy step, with its confirmation toast, runs only when the row has a
                        // phone number. Empty or null numbers are skipped.
                        if (!TextUtils.isEmpty(moneyHistory.get(position).getMobile())) {
                            ToastUtil.showresultToast("复制成功",0);
                            ClipboardUtils.setText(SearchResultkeorderActivity.this,moneyHistory.get(position).getMobile());}
                                    break;
                    default:
                        break;
                }
            }
        });
        smartRefreshView(index);

    }
    private void smartRefreshView(int index) {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Clears the list and adapter at once. The page-1 reply then fills it again
                    // from scratch.
                    page_num=1;
                    moneyHistory.clear();
                    paymentAdapter.notifyDataSetChanged();
                    request(page_num);
                    refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if(customerbean!=null){

                    // The check stops once the row count reaches the total. With total 20 and
                    // pageSize 15, page 1 gives 15 rows, which is below 20, so page 2 is requested.
                    // Then 20 >= 20 and no more data is reported.
                    if (moneyHistory.size() >= customerbean.getTotal()) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        page_num++;
                        request(page_num);
                        refreshLayout.finishLoadMore();
                    }

                } else {
                    refreshLayout.finishLoadMore();
                }
                }
        });
    }

    /**
     * Shared by onResume, the refresh listeners and request. pageSize fixes 15 rows per page.
     */
    int page_num = 1;
    int pageSize = 15;

    @OnClick({R.id.toolbar_back1, R.id.et_input})
    @Override
    public void onClick(View v) {
        // The back button and the search field both close this screen.
        switch (v.getId()) {

            case R.id.toolbar_back1:
                finish();
                break;
            case R.id.et_input:
                finish();
                break;

            default:
                break;
        }
    }


    @Override
    public void loginFail(String message, int code) {
        if (code == 1 && page_num > 1) {
            page_num--;
        }
        // Closes the loading message before showing the error toast, so the screen does not stay
        // blocked.
        closeLoadingMessage();
        ToastUtil.showresultToast(message, code);
    }

    @Override
    public void loginSuccess(String json, int code) {
        // Only order replies (code 1) are handled. The reply from setTopMessageReaded (code 2) is
        // dropped here.
        if (code == 1) {
            closeLoadingMessage();
            Gson gson = new Gson();
            customerbean = gson.fromJson(json, Customerbean.class);

            if (customerbean.getResult() != null && customerbean.getResult().size() != 0) {
                moneyHistory.addAll(customerbean.getResult());
                // The adapter ends up holding the same rows as moneyHistory, so row clicks can
                // index into that list.
                paymentAdapter.addData(moneyHistory);
                paymentAdapter.replaceData(moneyHistory);
                paymentAdapter.notifyDataSetChanged();
                layout_empty_myorder.setVisibility(View.GONE);
                Repertiry_mRecyclerList.setVisibility(View.VISIBLE);
            } else {
                // No rows in this reply, and none loaded before, hides the list and shows the
                // empty layout with its two lines of text.
                if (moneyHistory.isEmpty()) {
                    layout_empty_myorder.setVisibility(View.VISIBLE);
                    Repertiry_mRecyclerList.setVisibility(View.GONE);
                    empty_tv.setText("没有相关订单信息~");
                    empty_tv1.setText("下次再来看看吧~");
                }

            }
        }

    }
}
