/*
 * Paged list of order messages for one status, with pull-to-refresh and load-more. onResume
 * rebuilds the adapter and listeners through initview and requests page 1. request sends the
 * status, page and page size through the presenter as request type 1, and loginSuccess appends
 * each returned page to OrderResultlist and hands the list to the adapter. Confirming the dialog
 * on an unread item calls request2, which is request type 2, and a successful type 2 reply reloads
 * from page 1, resetting the shared page_num and OrderResultlist.
 */
package com.jalverio.zanwu.fragment.MymessageFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.adapter.ShipmentscollectAdapter1;
import com.jalverio.zanwu.base.Basefragment;
import com.jalverio.zanwu.bean.MessageOrderbean.MessageOrderbean;
import com.jalverio.zanwu.bean.MessageOrderbean.OrderMessageList;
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

public class Shipmentscollectfragment1 extends Basefragment<Loginpreseter> implements Logincontract.View, View.OnClickListener {
    @Bind(R.id.repertiry_mRecyclerList)
    RecyclerView Repertiry_mRecyclerList;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.layout_empty_myorder)
    LinearLayout layout_empty_myorder;
    /**
     * 1-based number of the page to request. It is reset to 1 on refresh, on resume and after a
     * type 2 success, and stepped back when a type 1 load fails.
     */
    int page_num = 1;
    int pageSize = 10;
    String status1;
    ShipmentscollectAdapter1 shipsmentsAdapter;
    /**
     * Holds every row loaded since the last reset; its size is compared with the server total to
     * detect the end of the list.
     */
    List<OrderMessageList> OrderResultlist;
    int index;


    public Shipmentscollectfragment1() {
    }

    /**
     * The status is passed through the constructor and kept in the saved state, so a fragment the
     * system recreates with the no-arg constructor restores it.
     */
    public Shipmentscollectfragment1(String status1) {
        this.status1 = status1;
    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A status already set by the constructor takes precedence over the saved one.
        if (savedInstanceState != null && status1 == null) {
            status1 = savedInstanceState.getString("status1");
        }
        View rootView = inflater.inflate(R.layout.layout_reper_all, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("status1", status1);
    }

    private void request(String id, int index) {
        try {
            // The JSON body carries the status, the page number and the fixed pageSize of 10. The
            // trailing 1 is the request type that loginSuccess and loginFail branch on.
            String param = APIParam.GetMyOrders(id, index, pageSize);
            RequestBody requestbody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param);
            mPresenter.getordermessagelist(requestbody, ToastUtil.gettoken(), 1);

        } catch (Exception e) {
            // A failure while building the body is only printed and no request goes out; the
            // listener still finishes its indicator.
            e.printStackTrace();
        }
    }

    /**
     * Holds only the most recent page response.
     */
    MessageOrderbean messageOrderbean;

    private void initview() {
        // initview runs on every onResume, so the list, the adapter and the listeners are
        // recreated each time the fragment resumes.
        OrderResultlist = new ArrayList<>();
        shipsmentsAdapter = new ShipmentscollectAdapter1(getActivity());
        Repertiry_mRecyclerList.setLayoutManager(new LinearLayoutManager(getActivity()));
        Repertiry_mRecyclerList.setAdapter(shipsmentsAdapter);
        smartRefreshView(index);

        shipsmentsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {

                    case R.id.item_shipsments_lay:
                        // Tapping the row body only moves the adapter's selection and redraws the
                        // rows.
                        shipsmentsAdapter.setSelectPosition(position);
                        shipsmentsAdapter.notifyDataSetChanged();
                        break;
                    case R.id.order_read:
                        // Taps on the read control of an already-read item are ignored. An unread
                        // item opens a confirmation dialog whose wording depends on getIsSend, and
                        // both commit handlers send the item's own send flag and message id.
                        if (shipsmentsAdapter.getData().get(position).getIsRead()) {
                            return;
                        } else {
                            if (shipsmentsAdapter.getData().get(position).getIsSend() == true) {
                                RemoveDialog removeDialog = new RemoveDialog(getActivity(), "确认发放奖金吗？");
                                removeDialog.show();
                                Button commit = removeDialog.findViewById(R.id.commit);
                                commit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        removeDialog.dismiss();
                                        request2(shipsmentsAdapter.getData().get(position).getIsSend(), shipsmentsAdapter.getData().get(position).getMessageId());
                                    }
                                });
                            } else {
                                RemoveDialog removeDialog = new RemoveDialog(getActivity(), "确认收奖金吗？");
                                removeDialog.show();
                                Button commit = removeDialog.findViewById(R.id.commit);
                                commit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        removeDialog.dismiss();
                                        request2(shipsmentsAdapter.getData().get(position).getIsSend(), shipsmentsAdapter.getData().get(position).getMessageId());
                                    }
                                });
                            }

                        }
                        break;


                }
            }
        });


    }

    private void request2(boolean type, int id) {
        try {

            // The int message id is widened to long for the request builder, and the call is sent
            // as request type 2.
            long orderid=id;
            String param = APIParam.getordermessagelist1(type, orderid);
            RequestBody requestbody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param);
            mPresenter.setordermessage(requestbody, ToastUtil.gettoken(), 2);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void smartRefreshView(int index) {

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Before the first page reply there is no total to compare against, so load-more
                // only stops its indicator.
                if (messageOrderbean == null) {
                    refreshlayout.finishLoadMore();
                    return;
                }
                // The counter advances before the end check. For example, with a total of 25 and a
                // page size of 10, the list holds 25 rows after pages 1 to 3. The next load-more
                // raises page_num to 4, finds 25 equal to 25, and shows no-more-data.
                page_num++;
                // The end is detected by exact equality with the server total; messageOrderbean
                // holds the latest response.
                if (OrderResultlist.size() == messageOrderbean.getData().getTotalNumber()) {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                } else {
                    request(status1, page_num);
                    // The indicator finishes as soon as the request is issued, not when the reply
                    // arrives.
                    refreshlayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page_num = 1;
                // The shared list is cleared and the adapter notified before page 1 is requested.
                OrderResultlist.clear();
                shipsmentsAdapter.notifyDataSetChanged();
                request(status1, page_num);
                refreshlayout.finishRefresh();
            }
        });


    }

    @Override
    public void loginFail(String fail, int reuqtType) {
        // A failed page load steps the counter back, so the next load-more asks for the same page
        // again; page 1 is never decremented. For example, if loading page 3 fails, page_num
        // returns to 2 and the next load-more asks for 3 again.
        if (reuqtType == 1 && page_num > 1) {
            page_num--;
        }
        closeLoadingMessage();
        com.jalverio.zanwu.network.ToastUtil.showresultToast(fail, reuqtType);

    }

    @Override
    public void loginSuccess(String result, int requestType) {
        switch (requestType) {
            case 1:
                // An empty or null page shows the empty view only when no earlier rows exist.
                messageOrderbean = new Gson().fromJson(result, MessageOrderbean.class);
                if (messageOrderbean.getData().getOrderMessageList() == null || messageOrderbean.getData().getOrderMessageList().size() == 0) {
                    if (OrderResultlist.isEmpty()) {
                        layout_empty_myorder.setVisibility(View.VISIBLE);
                        Repertiry_mRecyclerList.setVisibility(View.GONE);
                    }
                } else {
                    // New rows are appended to the accumulated list, and the whole list goes to
                    // the adapter, which then shows the rows and hides the empty view.
                    OrderResultlist.addAll(messageOrderbean.getData().getOrderMessageList());
                    shipsmentsAdapter.addData(OrderResultlist);
                    shipsmentsAdapter.replaceData(OrderResultlist);
                    shipsmentsAdapter.notifyDataSetChanged();
                    layout_empty_myorder.setVisibility(View.GONE);
                    Repertiry_mRecyclerList.setVisibility(View.VISIBLE);
                }
                break;
            default:
                // After a status update the list is fetched again from page 1.
                page_num = 1;
                request(status1, page_num);
                // Clearing the list lets the reloaded first page start from an empty accumulation.
                OrderResultlist.clear();


                break;
        }


    }

    @Override
    public void onResume() {
        super.onResume();

        initview();
        page_num = 1;
        request(status1, page_num);
    }

    @Override
    public void onClick(View v) {

    }
}
