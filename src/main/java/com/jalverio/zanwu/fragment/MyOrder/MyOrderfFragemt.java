/*
 * Shows one status's list of the user's orders, paged 15 rows at a time, with pull-to-refresh,
 * load-more and per-row actions. The status string comes from newInstance's arguments and goes
 * into every list request. Every request goes through the presenter with a code: 1 for the list, 2
 * for confirm receipt, 3 for cancel and 4 for group-buy share info. Each answer comes back to
 * loginSuccess or loginFail with that same code. OrderResultlist accumulates every loaded page and
 * feeds the adapter, and page_num decides whether a list answer resets it. Confirm, cancel and a
 * local broadcast all reload from page 1.
 */
package com.jalverio.zanwu.fragment.MyOrder;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jalverio.zanwu.DistributionActivity;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.OrderDetailsActivity;
import com.jalverio.zanwu.PayActivity;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.adapter.MyorderAdapter;
import com.jalverio.zanwu.base.Basefragment;
import com.jalverio.zanwu.bean.PinDetails1.PinDetsils1bean;
import com.jalverio.zanwu.bean.Rootbean;
import com.jalverio.zanwu.bean.Shipsments.ShipsmentsResult;
import com.jalverio.zanwu.bean.Shipsments.shipsmentsbean;
import com.jalverio.zanwu.dialog.PinShareDialog;
import com.jalverio.zanwu.dialog.RemoveDialog;
import com.jalverio.zanwu.network.APIParam;
import com.jalverio.zanwu.network.ToastUtil;
import com.jalverio.zanwu.utils.CommonUtils;
import com.jalverio.zanwu.utils.jpush.LocalBroadcastManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/*============================================================
                        我的订单  主Fragment
 ============================================================*/

public class MyOrderfFragemt extends Basefragment<Loginpreseter> implements Logincontract.View, View.OnClickListener {

    //根据传递过来的参数的不同加载不同的fragment
    private static final String PARAM = "param";
    /**
     * Rows from every page loaded so far, in load order. Click handlers index into it by adapter
     * position, and load-more compares its size with the server total.
     */
    List<ShipsmentsResult> OrderResultlist;
    //Fragment类型
    String status1;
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

    //适配器数据绑定
    MyorderAdapter myorderAdapter;

    //分页处理
    int index;
    /**
     * Page last requested, starting at 1. loginSuccess clears the list only when it is 1, and
     * loginFail steps it back after a failed later page.
     */
    int page_num = 1;
    /**
     * Rows per page sent with each list request. With 15, a total of 32 needs pages 1 to 3.
     */
    int pageSize = 15;
    /**
     * Positions recorded when a row opens the details screen, confirms receipt or is cancelled.
     * Each is -1 until such a click happens.
     */
    int thelposition = -1;
    int orderposition = -1;
    int orderposition1 = -1;

    /**
     * Last parsed list response. Its total drives load-more, and it stays null until the first
     * list response arrives.
     */
    shipsmentsbean shipsbean;
    LocalBroadcastManager broadcastManager;
    /**
     * 刷新订单列表的广播监听者
     */
    private BroadcastReceiver mRefreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only intents whose refreshInfo extra is "yes" trigger a reload; any other value is
            // ignored.
            if ("yes".equals(intent.getStringExtra("refreshInfo"))) {
                // The reload is posted to a Handler on the receiving thread's looper, so it runs
                // after onReceive returns rather than inside it.
                Handler handler = new Handler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Resets to page 1 with a fresh list, so loginSuccess treats the answer as
                        // a first page.
                        page_num = 1;
                        OrderResultlist = new ArrayList<>();
                        showLoadingMessage();
                        request(status1, page_num);
                    }
                });
            }
        }
    };

    /*********************构造函数********************************************/
    public static Fragment newInstance(String param) {
        MyOrderfFragemt fragemt = new MyOrderfFragemt();
        Bundle bundle = new Bundle();
        // The status is stored in the arguments Bundle under PARAM, so onCreate can read it back,
        // also when the fragment is recreated.
        bundle.putString(PARAM, param);
        fragemt.setArguments(bundle);
        return fragemt;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the status given to newInstance. getArguments() is dereferenced here, so the
        // fragment has to be created through newInstance.
        status1 = getArguments().getString(PARAM);
        page_num = 1;
        System.out.println("ddddddddddddd" + status1);
    }

    @Override
    protected Loginpreseter createPresenter() {
        // This presenter sends every request below and reports back through loginSuccess and
        // loginFail.
        return new Loginpreseter();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_reper_all1, container, false);
        // Binding has to come first, because smartRefreshView and initview both use the bound
        // views.
        ButterKnife.bind(this, view);
        ViewGroup parent = (ViewGroup) view.getParent();
        // If the inflated view already has a parent, every child of that parent is removed without
        // requesting a layout pass.
        if (parent != null) {
            parent.removeAllViewsInLayout();
        }
        smartRefreshView();
        initview();
        // The list has to exist before any click or response handler reads it.
        OrderResultlist = new ArrayList<>();
        // Page 1 is requested directly; page_num is reset to 1 here, so load-more
        // continues from 2.
        page_num = 1;
        request(status1, 1);
        showLoadingMessage();
        // Registers the refresh receiver; onDetach unregisters it.
        registerReceiver();
        return view;
    }

    /*********************网络请求********************************************/
    private void request(String status, int pageNum) {
        try {
            // Builds the list query from the status, the page number and pageSize; the presenter
            // answers with code 1. An exception thrown here is only printed.
            String s1 = APIParam.GetMyOrders1(status, "", pageNum, pageSize);
            mPresenter.GetMyOrders(s1, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*********************网络请求(收货)********************************************/
    private void request1(long Orderid, boolean isfirst) {
        try {
            // Confirms receipt of the order; the answer arrives with code 2.
            mPresenter.confirm(Orderid, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*********************网络请求(取消订单)********************************************/
    private void request2(long Orderid) {
        try {
            // Cancels the order; the answer arrives with code 3.
            mPresenter.order(Orderid, 3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /******************* 布局初始化******************************/
    private void initview() {

        //相关布局的初始化
        myorderAdapter = new MyorderAdapter(getActivity());
        Repertiry_mRecyclerList.setLayoutManager(new LinearLayoutManager(getActivity()));
        Repertiry_mRecyclerList.setAdapter(myorderAdapter);

        //列表的子布局监听处理
        myorderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicks do nothing while no rows are loaded.
                if (OrderResultlist.size() > 0) {
                    switch (view.getId()) {
                        case R.id.item_myorder_lay:
                            Intent intent = null;
                            // A row whose fun is "M" opens nothing. Any other value, null
                            // included, opens the details screen with the order id and status,
                            // using request code 0.
                            if (OrderResultlist.get(position).getFun() != null) {
                                if (OrderResultlist.get(position).getFun().equals("M")) {
                                    // M 类型订单不跳转详情
                                } else {
                                    // A second tap in quick succession returns early, so the
                                    // details screen is not opened twice.
                                    if (CommonUtils.isFastDoubleClick()) {
                                        return;
                                    }
                                    intent = new Intent(getActivity(), OrderDetailsActivity.class);
                                    intent.putExtra("orderid", OrderResultlist.get(position).getId());
                                    intent.putExtra("status", OrderResultlist.get(position).getStatus());
                                    thelposition = position;
                                    startActivityForResult(intent, 0);
                                }
                            } else {
                                if (CommonUtils.isFastDoubleClick()) {
                                    return;
                                }
                                intent = new Intent(getActivity(), OrderDetailsActivity.class);
                                intent.putExtra("orderid", OrderResultlist.get(position).getId());
                                intent.putExtra("status", OrderResultlist.get(position).getStatus());
                                thelposition = position;
                                startActivityForResult(intent, 0);
                            }
                            break;
                        case R.id.item_myorder_bt:
                            //点击按钮：去支付、拼团分享或确认收货
                            if (OrderResultlist != null) {
                                // What the main button does depends on status: 0 opens payment, 4
                                // fetches group-buy share info, and any other status asks the user
                                // to confirm receipt.
                                if (OrderResultlist.get(position).getStatus() == 0) {
                                    // When fun2 is "T", the payment screen also gets pin_orderid.
                                    // In both branches the money is sent as a string.
                                    if (OrderResultlist.get(position).getFun2() != null && OrderResultlist.get(position).getFun2().equals("T")) {
                                        intent = new Intent(getActivity(), PayActivity.class);
                                        intent.putExtra("type", "1");
                                        intent.putExtra("orderid", OrderResultlist.get(position).getId());
                                        intent.putExtra("pin_orderid", OrderResultlist.get(position).getPin_order_id());
                                        intent.putExtra("money", OrderResultlist.get(position).getMoney_other() + "");
                                        startActivity(intent);
                                    } else {
                                        intent = new Intent(getActivity(), PayActivity.class);
                                        intent.putExtra("type", "1");
                                        intent.putExtra("orderid", OrderResultlist.get(position).getId());
                                        intent.putExtra("money", OrderResultlist.get(position).getMoney_other() + "");
                                        startActivity(intent);
                                    }
                                } else if (OrderResultlist.get(position).getStatus() == 4) {
                                    try {
                                        showLoadingMessage();
                                        // The answer arrives in loginSuccess with code 4, which
                                        // shows the share dialog or a toast.
                                        mPresenter.GetPinSuccessUser(OrderResultlist.get(position).getPin_order_id(), 4);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    final RemoveDialog dialog = new RemoveDialog(getActivity(), "你确定要确认收货吗?");
                                    dialog.show();
                                    Button commit = (Button) dialog.findViewById(R.id.commit);
                                    // The position is recorded and the confirm request sent only
                                    // once the user taps commit in the dialog.
                                    commit.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            orderposition = position;
                                            dialog.dismiss();
                                            System.out.println("dddddddddddddddfff" + orderposition);
                                            request1(OrderResultlist.get(position).getId(), false);
                                            showLoadingMessage();
                                        }
                                    });

                                }


                            }
                            break;
                        case R.id.item_myorder_bt1:
                            //点击按钮：查看物流或取消订单
                            if (OrderResultlist != null) {
                                // Status 2 opens the logistics screen for the order; any other
                                // status offers to cancel it.
                                if (OrderResultlist.get(position).getStatus() == 2) {
                                    //跳转至物流页面
                                    intent = new Intent(getActivity(), DistributionActivity.class);
                                    intent.putExtra("orderid", OrderResultlist.get(position).getId());
                                    startActivity(intent);

                                } else {
                                    final RemoveDialog dialog = new RemoveDialog(getActivity(), "确认取消此订单吗?");
                                    dialog.show();
                                    Button commit = (Button) dialog.findViewById(R.id.commit);
                                    commit.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dialog.dismiss();
                                            // On commit, the cancel request is sent for this row's
                                            // order id, with code 3.
                                            orderposition1 = position;
                                            System.out.println("dddddddddddddddfff" + orderposition1);
                                            request2(OrderResultlist.get(position).getId());
                                            showLoadingMessage();

                                        }
                                    });
                                }
                            }
                            break;
                    }

                }
            }
        });
    }

    /******************* smartRefreshLayout的刷新与加载更多监听******************************/
    private void smartRefreshView() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Page 1 is requested, but the rows are kept until the answer arrives;
                // loginSuccess clears them then. The spinner is finished after 200 ms whatever the
                // request does.
                page_num = 1;
                if (OrderResultlist != null) {
                    request(status1, page_num);
                }
                refreshlayout.finishRefresh(200);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                System.out.println("ffffffffffff" + OrderResultlist.size());
                if (shipsbean != null) {
                    // Loading stops once the loaded rows reach the server total. For example, with
                    // a total of 32 and pageSize 15, pages 1 and 2 give 30 rows, so page 3 is
                    // requested; after it the size is 32 and no-more-data is shown.
                    if (OrderResultlist.size() >= shipsbean.getTotal()) {
                        refreshlayout.finishLoadMoreWithNoMoreData();
                    } else {
                        // page_num advances before the request; loginFail steps it back if this
                        // page fails.
                        page_num = page_num + 1;
                        request(status1, page_num);
                        refreshlayout.finishLoadMore(200);
                    }
                } else {
                    // Before the first list response there is no total, so load-more just ends.
                    refreshlayout.finishLoadMore();
                }
            }
        });
    }

    /*********************接口的回调********************************************/
    @Override
    public void loginFail(String msg, int code) {
        closeLoadingMessage();
        // A failed load-more takes its page back, so the next one asks for it again.
        if (code == 1 && page_num > 1) {
            page_num--;
        }
        // The toast shows the message along with the request's code.
        ToastUtil.showresultToast(msg, code);
    }

    @Override
    public void loginSuccess(String msg, int code) {

        closeLoadingMessage();
        //订单列表接口的返回
        if (code == 1) {

            // Only page 1 resets the accumulated list; later pages append to it.
            // On page 1 the adapter is emptied too; it is then refilled with the whole
            // accumulated list, so each page redraws every row.
            if (page_num == 1) {
                OrderResultlist.clear();
                myorderAdapter.getData().clear();
                myorderAdapter.notifyDataSetChanged();
            }
            // The parsed response supplies both the page's rows and the total that load-more
            // checks.
            shipsbean = new Gson().fromJson(msg, shipsmentsbean.class);
            // An empty page shows the empty layout only when no earlier pages are loaded.
            if (shipsbean.getResult() != null && shipsbean.getResult().size() != 0) {
                OrderResultlist.addAll(shipsbean.getResult());
                // After the new rows are appended, the adapter is handed the whole accumulated
                // list and redrawn.
                myorderAdapter.addData(OrderResultlist);
                myorderAdapter.replaceData(OrderResultlist);
                myorderAdapter.notifyDataSetChanged();
                myorderAdapter.notifyItemRangeChanged(0, OrderResultlist.size());
                layout_empty_myorder.setVisibility(View.GONE);
                Repertiry_mRecyclerList.setVisibility(View.VISIBLE);
            } else if (OrderResultlist.isEmpty()) {
                layout_empty_myorder.setVisibility(View.VISIBLE);
                Repertiry_mRecyclerList.setVisibility(View.GONE);
                empty_tv.setText("没有相关订单信息~");
                empty_tv1.setText("快去逛逛吧~");

            }
        } else if (code == 2) {
            // Once receipt is confirmed, the rows are emptied and the list reloads from page 1, so
            // the row's new status shows.
            page_num = 1;
            com.jalverio.zanwu.utils.ToastUtil.showToast("收货成功");
            OrderResultlist.clear();
            request(status1, page_num);
        } else if (code == 3) {
            // A successful cancel does the same reload from page 1, and also redraws the adapter
            // straight away.
            Rootbean rootbean = new Gson().fromJson(msg, Rootbean.class);
            com.jalverio.zanwu.utils.ToastUtil.showToast("取消成功");
            page_num = 1;
            OrderResultlist.clear();
            myorderAdapter.notifyDataSetChanged();
            request(status1, page_num);
        } else if (code == 4) {
            final PinDetsils1bean detsils1bean = new Gson().fromJson(msg, PinDetsils1bean.class);
            // A null share means the group-buy product is no longer offered, so a toast is shown
            // instead of the share dialog.
            if (detsils1bean.getResult().getShare() == null) {
                ToastUtil.showToast("拼团商品已下架，不能分享好友");
            } else {
                final PinShareDialog pinShareDialog = new PinShareDialog(getActivity(), detsils1bean.getResult().getShare());
                pinShareDialog.show();
            }

        }

    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only RESULT_OK results are read. In that case getExtras() is dereferenced, so the
        // returned intent has to carry extras.
        if (resultCode == Activity.RESULT_OK) {
            String citystr = "";
            String cityname = "";
            String diqu = "";
            Bundle b = intent.getExtras();
            citystr = b.getString("City");
            cityname = b.getString("Cityname");
            diqu = b.getString("Citydiqu");
        }
    }

    // 注册广播
    private void registerReceiver() {
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        // The receiver listens only for action "zachary" on this LocalBroadcastManager.
        intentFilter.addAction("zachary");
        broadcastManager.registerReceiver(mRefreshReceiver, intentFilter);

    }

    @Override
    public void onDetach() {
        // broadcastManager is set only in onCreateView, so unregistering relies on the view having
        // been created.
        super.onDetach();
        // 在解绑时取消注册
        broadcastManager.unregisterReceiver(mRefreshReceiver);
    }

    @Override
    public void onResume() {
        // Nothing reloads on resume; refreshes come from pull-to-refresh, the broadcast, or the
        // confirm and cancel results.
        super.onResume();

    }
}
