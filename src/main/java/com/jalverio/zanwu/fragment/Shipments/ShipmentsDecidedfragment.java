/*
 * Lists one status's orders as a paged vertical list and lets the user approve shipping or
 * stock-out, or cancel an order, from a row. Each onResume rebuilds the list and adapter and
 * requests page 1. Requests go through the Loginpreseter, and its answers come back in
 * loginSuccess or loginFail with a code. The codes this class passes to the presenter (1 for page
 * requests, 2 for outstock, 3 in the order call) match the branches of loginSuccess. page_num,
 * OrderResultlist and messagefahuobean are shared between the refresh handlers and these
 * callbacks.
 */
package com.jalverio.zanwu.fragment.Shipments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.jalverio.zanwu.adapter.ShipsmentsAdapter;
import com.jalverio.zanwu.base.Basefragment;
import com.jalverio.zanwu.bean.Messagefahuo.Messagefahuobean;
import com.jalverio.zanwu.bean.Messagefahuo.Messagelist;
import com.jalverio.zanwu.bean.Rootbean2;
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

public class ShipmentsDecidedfragment extends Basefragment<Loginpreseter> implements Logincontract.View, View.OnClickListener {
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.repertiry_mRecyclerList)
    RecyclerView Repertiry_mRecyclerList;
    ShipsmentsAdapter shipsmentsAdapter;
    /**
     * Never assigned in this class, so it is 0 when passed to smartRefreshView.
     */
    int index;
    @Bind(R.id.layout_empty_myorder)
    LinearLayout layout_empty_myorder;
    /**
     * Every row loaded since the last refresh or resume, over all pages. Its size is compared with
     * the server total to end paging.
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
        // exists, so a status given to the constructor takes precedence.
        if (status1 == null && savedInstanceState != null) {
            status1 = savedInstanceState.getString("status1");
        }
        return inflate;
    }

    /**
     * Sends page page_num of size pageSize for the given status with code 1, so the reply lands in
     * the successcode == 1 branch of loginSuccess. An exception while building or sending is only
     * printed.
     */
    private void request(String status, int page_num) {
        try {

            String body1 = APIParam.GetMyOrders(status, page_num, pageSize);
            //创建一个requestBody(参数1：数据类型 参数2：传递的json串)
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body1);
            String token = ToastUtil.gettoken();
            mPresenter.sendmessage(body, token, 1);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The 1-based page last requested, raised by load-more and set back to 1 by refresh, resume
     * and the action replies.
     */
    int page_num = 1;
    int pageSize = 10;

    /**
     * Runs on every onResume, so each resume makes a new empty list and a new adapter. Rows loaded
     * before are dropped, and onResume then loads the first page again.
     */
    private void initview() {
        OrderResultlist = new ArrayList<>();
        shipsmentsAdapter = new ShipsmentsAdapter(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        Repertiry_mRecyclerList.setLayoutManager(linearLayoutManager);
        Repertiry_mRecyclerList.setAdapter(shipsmentsAdapter);
        // The listener reaches the list and adapter through the fragment's fields, so after a
        // rebuild it works on the current ones.
        smartRefreshView(index);
        //设置子view的点击事件
        shipsmentsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                switch (id) {
                    //出库订单
                    case R.id.item_shipments1_isSend:
                        // The row is read from the adapter's own rows, so position matches what is
                        // shown, over every loaded page.
                        Messagelist listposition = shipsmentsAdapter.getData().get(position);
                        //如果为true，是发货
                        if (listposition.getIsSend() == true) {
                            RemoveDialog removeDialog = new RemoveDialog(getActivity(), "确认同意发货吗?");
                            removeDialog.show();
                            Button commit = removeDialog.findViewById(R.id.commit);
                            //同意发货
                            commit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    removeDialog.dismiss();
                                    // Sent with code 2; the success branch for that code shows the
                                    // reply message and reloads from page 1.
                                    request1(listposition.getIsSend(), listposition.getOrderId(), listposition.getMessageId());
                                }
                            });
                        } else {
                            //否者是出库
                            RemoveDialog removeDialog = new RemoveDialog(getActivity(), "确认同意出库吗?");
                            removeDialog.show();
                            Button commit = removeDialog.findViewById(R.id.commit);
                            //同意出库
                            commit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    removeDialog.dismiss();
                                    request1(listposition.getIsSend(), listposition.getOrderId(), listposition.getMessageId());
                                }
                            });

                        }


                        break;
                    // Unlike the branch above, the row is looked up by position only when commit
                    // is pressed.
                    case R.id.item_cancel:
                        RemoveDialog removeDialog = new RemoveDialog(getActivity(), "确认作废此订单吗?");
                        removeDialog.show();
                        Button commit = removeDialog.findViewById(R.id.commit);
                        commit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                removeDialog.dismiss();
                                Messagelist messagelist = shipsmentsAdapter.getData().get(position);
                                request2(messagelist.getOrderId(), messagelist.getMessageId());
                                // The loading message is shown after the request starts;
                                // loginSuccess and loginFail close it.
                                showLoadingMessage();
                            }
                        });
                        break;
                    case R.id.item_shipsments_lay:
                        // The whole list is redrawn so that each row can update against the new
                        // selected position.
                        shipsmentsAdapter.setSelectPosition(position);
                        shipsmentsAdapter.notifyDataSetChanged();
                        break;
                }

            }
        });
    }

    //作废订单
    private void request2(long orderId, long messageId) {
        // Only orderId and the value 3 reach the presenter; messageId is not sent.
        try {
            mPresenter.order(orderId, 3);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    //订单，批准发货，或出库
    private void request1(boolean isSend, long orderId, long messageId) {
        try {
            String body1 = APIParam.outstock(isSend, orderId, messageId);
            //创建一个requestBody(参数1：数据类型 参数2：传递的json串)
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body1);
            String token = ToastUtil.gettoken();
            mPresenter.outstock(body, token, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The order status sent with every page request; it is null if neither the constructor nor the
     * saved state set it.
     */
    String status1;

    /**
     * The framework rebuilds the fragment through the no-argument constructor; status1 is then
     * restored from the saved state.
     */
    public ShipmentsDecidedfragment(String status) {
        this.status1 = status;
    }

    /**
     * Needed so the framework can recreate the fragment; status1 then comes from onCreateView.
     */
    public ShipmentsDecidedfragment() {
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
                // Clears the rows and asks for page 1. The spinner is closed at once, before the
                // reply, and loginSuccess appends the reply to the now empty list.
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
                // page_num is raised before the checks. If no reply has arrived yet it is lowered
                // again. For example, with a total of 23, pages 1 to 3 leave 23 rows and paging
                // ends, but page_num stays at 4 until the next reset.
                page_num++;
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
     * The last page reply. It is null until the first successful code 1 reply; onLoadMore reads
     * its total.
     */
    Messagefahuobean messagefahuobean;

    @Override
    public void loginFail(String error, int failCode) {
        // Undoes a failed load-more. For example, page_num raised from 2 to 3 falls back to 2, so
        // the next pull asks for page 3 again. A failed first page keeps 1.
        if (failCode == 1 && page_num > 1) {
            page_num--;
        }
        closeLoadingMessage();
        com.jalverio.zanwu.network.ToastUtil.showresultToast(error, failCode);
    }

    @Override
    public void loginSuccess(String data, int successcode) {
        // Closed for every code, which also ends the message shown by the cancel dialog.
        closeLoadingMessage();
        if (successcode == 1) {
            Gson gson = new Gson();
            messagefahuobean = gson.fromJson(data, Messagefahuobean.class);
            // An empty page shows the empty layout only when no rows are held.
            if (messagefahuobean.getData().getList() == null || messagefahuobean.getData().getList().size() == 0) {
                if (OrderResultlist.isEmpty()) {
                    //显示空布局
                    layout_empty_myorder.setVisibility(View.VISIBLE);
                    Repertiry_mRecyclerList.setVisibility(View.GONE);
                }
            } else {
                // Appends the new page to all rows held. The adapter is then given the whole list,
                // and after replaceData it holds exactly these rows, so the page is shown once.
                OrderResultlist.addAll(messagefahuobean.getData().getList());
                shipsmentsAdapter.addData(OrderResultlist);
                shipsmentsAdapter.replaceData(OrderResultlist);
                shipsmentsAdapter.notifyDataSetChanged();
                layout_empty_myorder.setVisibility(View.GONE);
                Repertiry_mRecyclerList.setVisibility(View.VISIBLE);
            }
        } else if (successcode == 2) {
            Gson gson = new Gson();
            Rootbean2 rootbean2 = gson.fromJson(data, Rootbean2.class);
            ToastUtil.showToast(rootbean2.getMessage());
            page_num = 1;
            request(status1, page_num);
            OrderResultlist.clear();


        } else if (successcode == 3) {
            Gson gson = new Gson();
            Rootbean2 rootbean2 = gson.fromJson(data, Rootbean2.class);
            OrderResultlist.clear();
            ToastUtil.showToast(rootbean2.getMessage());
            page_num = 1;
            request(status1, page_num);
        }
    }

    /**
     * Runs on every return to this screen: initview drops the old rows, then page 1 is fetched
     * again.
     */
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
