/*
 * Shows one status's orders as a paged vertical list where the only row action is selecting a row.
 * Each onResume rebuilds the list and adapter and asks for page 1 of status1 through the
 * Loginpreseter. Every successful reply arrives in loginSuccess, whatever its code, and is parsed
 * as a page of orders that is added to OrderResultlist and given to the adapter. The refresh and
 * load-more handlers share page_num, OrderResultlist and messagefahuobean with these callbacks.
 */
package com.jalverio.zanwu.fragment.Shipments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.adapter.ShipmentscollectAdapter;
import com.jalverio.zanwu.base.Basefragment;
import com.jalverio.zanwu.bean.Messagefahuo.Messagefahuobean;
import com.jalverio.zanwu.bean.Messagefahuo.Messagelist;
import com.jalverio.zanwu.network.APIParam;
import com.jalverio.zanwu.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class Shipmentscollectfragment extends Basefragment<Loginpreseter> implements Logincontract.View, View.OnClickListener {
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.repertiry_mRecyclerList)
    RecyclerView Repertiry_mRecyclerList;
    ShipmentscollectAdapter shipsmentsAdapter;
    /**
     * Never assigned in this class, so it is 0 when passed to smartRefreshView.
     */
    int index;
    @Bind(R.id.layout_empty_myorder)
    LinearLayout layout_empty_myorder;
    /**
     * Every row loaded since the last refresh or resume; its size is compared with the server
     * total to end paging.
     */
    List<Messagelist> OrderResultlist;


    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.layout_reper_all, container, false);
        ButterKnife.bind(this, inflate);
        // Restores status1 only when the no-argument constructor left it null and a saved state
        // exists.
        if (status1 == null && savedInstanceState != null) {
            status1 = savedInstanceState.getString("status1");
        }
        return inflate;
    }

    private void request(String status, int page_num) {
        try {

            String body1 = APIParam.GetMyOrders(status, page_num, pageSize);
            //创建一个requestBody(参数1：数据类型 参数2：传递的json串)
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body1);
            String token = ToastUtil.gettoken();

            // Code 1 is the only code this class sends, and loginSuccess treats every reply as a
            // page.
            mPresenter.sendmessage(body, token, 1);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The 1-based page last requested; pageSize is the row count asked for each page.
     */
    int page_num = 1;
    int pageSize = 10;

    /**
     * Called on every resume, it replaces the list and the adapter, which throws away any pages
     * already loaded; onResume then loads the first page again.
     */
    private void initview() {
        OrderResultlist = new ArrayList<>();
        shipsmentsAdapter = new ShipmentscollectAdapter(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        Repertiry_mRecyclerList.setLayoutManager(linearLayoutManager);
        Repertiry_mRecyclerList.setAdapter(shipsmentsAdapter);
        smartRefreshView(index);
        //设置子view的点击事件
        shipsmentsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                switch (id) {

                    // The whole list is redrawn so that each row can update against the new
                    // selected position.
                    case R.id.item_shipsments_lay:
                        shipsmentsAdapter.setSelectPosition(position);
                        shipsmentsAdapter.notifyDataSetChanged();
                        break;
                }

            }
        });
    }

    String status1;

    /**
     * status1 is kept in the saved state, so it survives when the framework recreates the fragment
     * through the no-argument constructor.
     */
    public Shipmentscollectfragment(String status) {
        this.status1 = status;
    }

    public Shipmentscollectfragment() {
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key that onCreateView reads back.
        outState.putString("status1", status1);
    }

    private void smartRefreshView(int index) {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears the rows and asks for page 1; the spinner closes before the reply
                // arrives.
                page_num = 1;
                OrderResultlist.clear();
                shipsmentsAdapter.notifyDataSetChanged();
                //请求网络的方法
                request(status1, page_num);
                //设置刷新成功
                refreshLayout.finishRefresh();

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page_num++;
                // Nothing is asked before the first response has set messagefahuobean. Paging ends
                // only when the row count equals the server total exactly.
                if (messagefahuobean == null) {
                    page_num--;
                    refreshLayout.finishLoadMore();
                } else if (OrderResultlist.size() == messagefahuobean.getData().getTotalNumber()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    request(status1, page_num);
                    refreshLayout.finishLoadMore();
                }

            }
        });
    }

    /**
     * The last reply parsed by loginSuccess; it is null until the first one.
     */
    Messagefahuobean messagefahuobean;

    @Override
    public void loginFail(String error, int failCode) {
        // Undoes a failed load-more so that the same page is asked for on the next pull; a failed
        // first page keeps 1.
        if (failCode == 1 && page_num > 1) {
            page_num--;
        }
        closeLoadingMessage();
        com.jalverio.zanwu.network.ToastUtil.showresultToast(error, failCode);
    }

    @Override
    public void loginSuccess(String data, int successcode) {
        // Unlike loginFail, this does not close the loading message.
        Gson gson = new Gson();
        messagefahuobean = gson.fromJson(data, Messagefahuobean.class);
        if (messagefahuobean.getData().getList() == null || messagefahuobean.getData().getList().size() == 0) {
            // An empty page shows the empty layout only when no rows are held, so an empty later
            // page keeps the rows already shown.
            if (OrderResultlist.isEmpty()) {
                //显示空布局
                layout_empty_myorder.setVisibility(View.VISIBLE);
                Repertiry_mRecyclerList.setVisibility(View.GONE);
            }
        } else {
            // Appends the page to all rows held. After replaceData the adapter holds exactly these
            // rows, so each page appears once.
            OrderResultlist.addAll(messagefahuobean.getData().getList());
            shipsmentsAdapter.addData(OrderResultlist);
            shipsmentsAdapter.replaceData(OrderResultlist);
            shipsmentsAdapter.notifyDataSetChanged();
            layout_empty_myorder.setVisibility(View.GONE);
            Repertiry_mRecyclerList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        // Each return to this screen drops the loaded rows and fetches page 1 again.
        super.onResume();
        initview();
        page_num = 1;
        request(status1, page_num);
    }

    @Override
    public void onClick(View v) {

    }
}
