/*
 * Lists order notifications in a pull-to-refresh RecyclerView. Rows from each flag-1 reply are
 * parsed with Gson, appended to orderlist and pushed to the adapter. The latest parsed reply is
 * kept in orderformbean, which is read by item clicks and by paging. Tapping the read control of
 * an unread row opens a confirm dialog. Confirming posts a flag-2 mark-read request, and the
 * flag-2 reply clears the list and requests the current page again. Refresh resets paging to page
 * 1. Load-more advances the page until the loaded row count equals the server total.
 */
package com.jalverio.zanwu;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.adapter.OrderAdapter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.OrderInform.OrderInformList;
import com.jalverio.zanwu.bean.OrderInform.Orderformbean;
import com.jalverio.zanwu.dialog.RemoveDialog;
import com.jalverio.zanwu.network.APIParam;
import com.jalverio.zanwu.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.repertiry_mRecyclerList)
    RecyclerView Repertiry_mRecyclerList;
    @Bind(R.id.layout_empty_myorder)
    LinearLayout layout_empty_myorder;
    /**
     * Page counter. It starts at 1, is reset to 1 by refresh and is incremented before each
     * load-more check.
     */
    int page_num = 1;
    int pageSize = 15;

    /**
     * Most recent flag-1 reply. The click handler and onLoadMore read its list and total from
     * here.
     */
    Orderformbean orderformbean;
    /**
     * All rows loaded so far across pages. The adapter is given this list after each flag-1 reply.
     */
    List<OrderInformList> orderlist;
    OrderAdapter Orderadapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_order);
        ButterKnife.bind(this);
        initview();
        request(page_num);
    }

    private void initview() {
        toolbar_title.setText("订单通知");
        orderlist = new ArrayList<>();
        Orderadapter = new OrderAdapter(OrderActivity.this);

        Repertiry_mRecyclerList.setLayoutManager(new LinearLayoutManager(OrderActivity.this));
        Repertiry_mRecyclerList.setAdapter(Orderadapter);
        smartRefreshView();
        Orderadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the order_read child act. A row whose isRead is already true
                // returns without a dialog.
                if (view.getId() == R.id.order_read) {
                    // The row is looked up by position in the latest reply's list, not in
                    // orderlist.
                    if (orderformbean.getData().getList().get(position).getIsRead()) {

                        return;
                    }
                    RemoveDialog dia = new RemoveDialog(OrderActivity.this, "是否去处理?");

                    dia.show();
                    Button commit = dia.findViewById(R.id.commit);
                    commit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dia.dismiss();
                            // The dialog closes before the mark-read request goes out for that
                            // row's id.
                            request2(orderformbean.getData().getList().get(position).getId());
                        }
                    });
                }
            }
        });
    }

    private void request2(int id) {
        try {
            /* 订单设置为已读*/
            String json = APIParam.getordermessagelist(id);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            mPresenter.setreadmessage(requestBody, ToastUtil.gettoken(), 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void smartRefreshView() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and empties the list, notifying the adapter before
                // requesting. finishRefresh is called at once, so the spinner stops without
                // waiting for the reply.
                page_num = 1;
                orderlist.clear();
                Orderadapter.notifyDataSetChanged();
                request(page_num);
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (orderformbean == null) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                page_num++;
                // Stops only when the counts are exactly equal. With totalNumber 20 and 15 rows
                // loaded, page 2 is requested. With 20 rows loaded, no-more-data is shown, though
                // page_num has already been incremented to 3.
                if (orderlist.size() == orderformbean.getData().getTotalNumber()) {  //已经加载了服务端的所有数据（全部加载、无更多数据）
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    request(page_num);
                    // The load-more spinner ends as soon as the request is issued, not when rows
                    // arrive.
                    refreshLayout.finishLoadMore();  //本次加载完成
                }
            }
        });
    }

    private void request(int pageNum) {
    }

    @Override
    protected Loginpreseter createPresenter() {

        return new Loginpreseter();
    }

    @Override
    @OnClick({R.id.toolbar_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void loginFail(String msg, int flag) {
        // Fully qualified because the imported ToastUtil is the utils one, which has the same
        // simple name.
        com.jalverio.zanwu.network.ToastUtil.showresultToast(msg, flag);
    }

    @Override
    public void loginSuccess(String json, int flag) {

        System.out.println("gggggggggg" + flag);
        if (flag == 1) {
            orderformbean = new Gson().fromJson(json, Orderformbean.class);

            // A flag-1 reply with no rows hides the list and shows the empty layout, unless rows
            // are already loaded.
            if (orderformbean.getData().getList() == null || orderformbean.getData().getList().size() == 0) {
                if (orderlist.isEmpty()) {
                    layout_empty_myorder.setVisibility(View.VISIBLE);
                    Repertiry_mRecyclerList.setVisibility(View.GONE);
                }
            } else {
                // New rows are appended, so orderlist holds every page in order.
                orderlist.addAll(orderformbean.getData().getList());
                Orderadapter.addData(orderlist);
                // replaceData runs after addData and sets the adapter's rows to orderlist's
                // contents, so the adapter ends up matching orderlist.
                Orderadapter.replaceData(orderlist);
                Orderadapter.notifyDataSetChanged();
                layout_empty_myorder.setVisibility(View.GONE);
                Repertiry_mRecyclerList.setVisibility(View.VISIBLE);
            }
        }else if (flag ==2 ){
            orderlist.clear();
            Orderadapter.notifyDataSetChanged();
            request(page_num);
        }
    }
}
