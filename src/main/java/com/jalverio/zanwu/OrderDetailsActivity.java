/*
 * Shows one order's details and the actions allowed for its current status. The order id comes
 * from the launching intent, and every onResume re-requests the order through the presenter with
 * tag 1. The presenter answers through loginSuccess or loginFail, which switch on the integer tag
 * of the call that ran: 1 is order detail, 2 is confirm receipt, 4 is group-buy members, and
 * anything else is a cancel result. The click handlers read the orderbean and pinDetsils1bean
 * fields filled by those responses, so most actions only make sense after the matching reply has
 * arrived. A scroll listener fades the top bar in and out as the header scrolls away.
 */
package com.jalverio.zanwu;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalverio.zanwu.utils.zcountdownviewlib.CountDownView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.adapter.DetailstakeAdapter1;
import com.jalverio.zanwu.adapter.MyorderdetailsAdapter;
import com.jalverio.zanwu.adapter.OrderPaymentAdapter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.PinDetails1.PinDetsils1bean;
import com.jalverio.zanwu.bean.PinDetails1.Users;
import com.jalverio.zanwu.bean.Rootbean;
import com.jalverio.zanwu.bean.order.orderbean;
import com.jalverio.zanwu.dialog.PinShareDialog;
import com.jalverio.zanwu.dialog.RemoveDialog;
import com.jalverio.zanwu.utils.ClipboardUtils;
import com.jalverio.zanwu.utils.DateUtil;
import com.jalverio.zanwu.utils.MyScrollView;
import com.jalverio.zanwu.utils.ToastUtil;
import com.jalverio.zanwu.utils.jpush.LocalBroadcastManager;
import com.jalverio.zanwu.utils.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Works as the presenter's view, so every network reply enters through the two callbacks below,
 * told apart only by the tag passed with the request.
 */
public class OrderDetailsActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;

    @Bind(R.id.order_details_receiveMobile)
    TextView order_details_receiveMobile;
    @Bind(R.id.order_details_receiveAreaName)
    TextView order_details_receiveAreaName;
    @Bind(R.id.order_details_receiveName)
    TextView order_details_receiveName;
    @Bind(R.id.order_details_mRecyclerList)
    RecyclerView order_details_mRecyclerList;

    @Bind(R.id.order_details_orderStatus)
    TextView order_details_orderStatus;
    @Bind(R.id.order_details_countNum)
    TextView order_details_countNum;
    @Bind(R.id.order_details_moneyTotal)
    TextView order_details_moneyTotal;
    @Bind(R.id.order_orderId)
    TextView order_orderId;
    @Bind(R.id.order_details_createDate)
    TextView order_details_createDate;
    @Bind(R.id.order_details_payDate)
    TextView order_details_payDate;
    @Bind(R.id.order_details_lay)
    LinearLayout order_details_lay;
    @Bind(R.id.order_details_acceptStation)
    TextView order_details_acceptStation;
    @Bind(R.id.order_details_acceptTime)
    TextView order_details_acceptTime;
    @Bind(R.id.order_details_lay1)
    LinearLayout order_details_lay1;
    @Bind(R.id.order_detsils_dis)
    TextView order_detsils_dis;
    /**
     * Lists the order's line items; its child button on each row opens either a new after-sale
     * request or the existing after-sale record.
     */
    MyorderdetailsAdapter myorderdetailsAdapter;
    /**
     * Built fresh in the tag 4 branch of loginSuccess each time group data arrives; the expand
     * toggle in onClick passes the current model to it.
     */
    DetailstakeAdapter1 comfimAdapter;
    /**
     * Read from the launching intent with 0 when the extra is absent; used for the detail, confirm
     * and pay requests, while cancel uses orderbean.getId() instead.
     */
    long orderid;
    @Bind(R.id.order_details_confirm)
    TextView order_details_confirm;
    @Bind(R.id.order_detsils_date)
    LinearLayout order_detsils_date;
    @Bind(R.id.order_details_txt)
    TextView order_details_txt;
    @Bind(R.id.order_deis_txt)
    TextView order_deis_txt;
    @Bind(R.id.order_deis_lay)
    LinearLayout order_deis_lay;
    @Bind(R.id.order_deis_price)
    TextView order_deis_price;
    @Bind(R.id.orderdetails_time)
    LinearLayout orderdetails_time;
    @Bind(R.id.order_paymentList)
    RecyclerView order_paymentList;
    /**
     * Holds the order's payment rows; the list view is shown only when the reply carries at least
     * one payment.
     */
    OrderPaymentAdapter OrderpaymentAdapter;
    @Bind(R.id.order_details_moneyTotal1)
    TextView order_details_moneyTotal1;
    @Bind(R.id.order_details_xiu)
    ImageView order_details_xiu;
    @Bind(R.id.myscroll)
    MyScrollView myscroll;
    @Bind(R.id.order_detailsttop_lay)
    LinearLayout order_detailsttop_lay;
    @Bind(R.id.order_detailsttop_lay1)
    LinearLayout order_detailsttop_lay1;
    @Bind(R.id.orderdetails_num)
    TextView orderdetails_num;
    @Bind(R.id.orderdetils_recy)
    RecyclerView orderdetils_recy;
    @Bind(R.id.orderdetails_pin)
    LinearLayout orderdetails_pin;
    @Bind(R.id.zhankai_tv)
    TextView zhankai_tv;
    @Bind(R.id.zhankai_img)
    ImageView zhankai_img;
    @Bind(R.id.singleCountDownView)
    CountDownView singleCountDownView;
    @Bind(R.id.zhankai)
    LinearLayout zhankai;
    @Bind(R.id.order_you_lay)
    LinearLayout order_you_lay;
    @Bind(R.id.order_you_price)
    TextView order_you_price;

    /**
     * Starts at 300 and is overwritten with the ScrollView's offset each time handleStop sees
     * scrolling settle.
     */
    private int scrollY = 300;
    private View contentView;
    /**
     * Last parsed order detail; null until the first tag 1 reply, which is why several click
     * branches check it first.
     */
    orderbean orderbean;
    /**
     * Filled only by a tag 4 reply, which is requested only for status 4 orders; the share button
     * reads its share data.
     */
    PinDetsils1bean pinDetsils1bean;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_order_details);
        ButterKnife.bind(this);
        initview();
        // Starts the expand control with the collapsed icon, matching model's initial value of 1.
        zhankai_img.setBackgroundResource(R.mipmap.pin_zhankai);
    }

    /**
     * Sets up the list adapters and the scroll and touch listeners; no data is loaded here,
     * because onResume issues the first request.
     */
    private void initview() {
        toolbar_title.setText("订单详情");
        orderid = getIntent().getLongExtra("orderid", 0L);
        myorderdetailsAdapter = new MyorderdetailsAdapter(this);
        order_details_mRecyclerList.setLayoutManager(new LinearLayoutManager(this));
        order_details_mRecyclerList.setAdapter(myorderdetailsAdapter);
        myorderdetailsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Skips clicks when the order has no details, so position always indexes a real
                // line item.
                if (orderbean.getDetails() != null && orderbean.getDetails().size() > 0) {
                    if (view.getId() == R.id.item_detailsorder_bt) {//申请售后
                        // An Os_id of 0 opens SaleActivity with the receive address and the item;
                        // any other value opens MeSaleDetails with that Os_id.
                        if (orderbean.getDetails().get(position).getOs_id() == 0) {
                            Intent intent = new Intent(OrderDetailsActivity.this, SaleActivity.class);
                            intent.putExtra("type","1");
                            intent.putExtra("receiveName",orderbean.getReceive_name());
                            intent.putExtra("receiveMobile",orderbean.getReceive_mobile());
                            intent.putExtra("receiveAreaName",orderbean.getReceive_area_name());
                            intent.putExtra("receiveArea",orderbean.getReceive_area());
                            intent.putExtra("receiveDetailAddress",orderbean.getReceive_detail_address());
                            // The line item travels as a Gson JSON string, so the receiving screen
                            // has to parse it back into its own bean.
                            intent.putExtra("Detailslist",new Gson().toJson(orderbean.getDetails().get(position)));
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(OrderDetailsActivity.this, MeSaleDetails.class);
                            intent.putExtra("order_id", orderbean.getDetails().get(position).getOs_id());
                            startActivity(intent);
                        }
                    }
                }
            }
        });


        OrderpaymentAdapter = new OrderPaymentAdapter(this);
        order_paymentList.setLayoutManager(new LinearLayoutManager(this));
        order_paymentList.setAdapter(OrderpaymentAdapter);

        // currentY is still its default 0 here, so the first branch always runs and the top bar
        // starts fully transparent; mutate() keeps the alpha change from reaching other views that
        // share the same drawable.
        if (currentY >= 0) {
            order_detailsttop_lay.getBackground().mutate().setAlpha(0);
        } else {
            order_detailsttop_lay.getBackground().mutate().setAlpha(255);
        }
        // Each scroll callback recomputes the bar's alpha from where the header now sits in the
        // window.
        myscroll.setOnScrollistener(new MyScrollView.OnScrollistener() {
            @Override
            public void onScroll(int l, int t) {
                changeAphla(l, t);
            }
        });
        // Detects when a fling stops. On finger up it posts a check every 5 ms until two checks in
        // a row see the same scrollY. Returning false leaves normal scrolling to the ScrollView.
        myscroll.setOnTouchListener(new View.OnTouchListener() {
            private int lastY = 0;
            private int touchEventId = -9983761;
            // A Handler created without a Looper uses the current thread's looper, which here is
            // the main thread that creates the listener.
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    View scroller = (View) msg.obj;
                    if (msg.what == touchEventId) {
                        if (lastY == scroller.getScrollY()) {
                            handleStop(scroller);
                        } else {
                            // For example, if the offset reads 400 and then 420, the check posts
                            // again and stores 420; when the next read is also 420, handleStop
                            // runs.
                            handler.sendMessageDelayed(handler.obtainMessage(touchEventId, scroller), 5);
                            lastY = scroller.getScrollY();
                        }
                    }
                }
            };

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    handler.sendMessageDelayed(handler.obtainMessage(touchEventId, v), 5);
                }
                return false;
            }

            // Stores the settled offset in scrollY, then runs the edge check.
            private void handleStop(Object scroller) {
                ScrollView sv = (ScrollView) scroller;
                scrollY = sv.getScrollY();
                System.out.println("dddddddd");

                doOnBorderListener();
            }
        });
    }

    private void doOnBorderListener() {
        if (contentView != null) {
            // 判断ScrollView滑动到底时
            if (contentView.getMeasuredHeight() <= myscroll.getScrollY() + myscroll.getHeight()) {

            } else if (myscroll.getScrollY() == 0) {
            }
        }
    }

    /**
     * Window y of the header block, updated on each scroll by changeAphla; before any scroll it
     * keeps its default of 0.
     */
    int currentY;
    /**
     * Maps the header's window position to a bar alpha from 0 to 255. With titleH 150 and contentH
     * 450, the scaled range runs from currentY 150 down to -300. A currentY of -150 gives 150/300
     * = 0.5, so alpha is 127. Below -300 the alpha is always 255.
     */
    private void changeAphla(int l, int t) {
        int titleH = order_detailsttop_lay.getMeasuredHeight();

        int contentH = order_detailsttop_lay1.getMeasuredHeight();
        int[] location = new int[2];
        // 获取在窗口内的坐标
        order_detailsttop_lay1.getLocationInWindow(location);
        currentY = location[1];
        // This zero can still be overridden below: a currentY of 60 with t > 30 falls in the
        // scaled range and gives 60/300 = 0.2, so alpha is 51.
        if (currentY >= 0) {
            order_detailsttop_lay.getBackground().mutate().setAlpha(0);
        }

        if (currentY < titleH && currentY >= -(contentH - titleH)) {

            double scale = Math.abs(currentY) * 1.0 / ((contentH - titleH) * 1.0);
            int aph = (int) (scale * 255);
            // The scaled alpha applies only when the scroll top t is past 30, and t below 30
            // forces transparency; when t is exactly 30, neither branch runs and the alpha set
            // earlier stays.
            if (t > 30) {
                order_detailsttop_lay.getBackground().mutate().setAlpha(aph);
            } else if (t < 30) {
                order_detailsttop_lay.getBackground().mutate().setAlpha(0);
            }

        }
        if (currentY < -(contentH - titleH)) {
            order_detailsttop_lay.getBackground().mutate().setAlpha(255);

        }

    }

    /**
     * Tag 1 routes the reply to the detail-rendering branch of loginSuccess; any exception thrown
     * by the presenter call is only printed.
     */
    private void request() {
        try {
            mPresenter.GetMyOrdersDetail(orderid, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Single click handler for every view bound with a click in the binder; the action is chosen
     * by view id.
     */
    @OnClick({R.id.order_details_lay, R.id.order_details_lay1, R.id.order_detsils_dis, R.id.order_details_confirm,
            R.id.zhankai, R.id.toolbar_back, R.id.order_detsils_dis1, R.id.order_details_confirm1,
            R.id.order_details_copy
    })
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.order_details_confirm1://分享好友

                // Needs pinDetsils1bean from a tag 4 reply. A null share object means sharing is
                // refused with a toast saying the group item is off shelf.
                if (pinDetsils1bean == null) {
                    break;
                }
                if (pinDetsils1bean.getResult().getShare() != null) {
                    PinShareDialog signDialog = new PinShareDialog(this,pinDetsils1bean.getResult().getShare());
                    signDialog.show();
                } else {
                    ToastUtil.showToast("拼团商品已下架，不能分享好友");
                }
                break;
            case R.id.toolbar_back:
                finish();
                break;
            // The same button confirms receipt for status 2 and pays for every other status; for
            // pay, a Fun2 of "T" also passes the pin order id to PayActivity.
            case R.id.order_details_confirm://确认收货
                if (orderbean != null) {
                    if (orderbean.getStatus() == 2) {
                        RemoveDialog removeDialog = new RemoveDialog(this, "你确定要确认收货吗?");
                        removeDialog.show();
                        // The commit button is looked up after show(), so the dialog's layout is
                        // in place before findViewById runs.
                        Button commit = (Button) removeDialog.findViewById(R.id.commit);
                        commit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                removeDialog.dismiss();
                                // Loading is shown before the tag 2 request so that loginSuccess
                                // or loginFail can close it.
                                showLoadingMessage();

                                request1();
                            }
                        });
                    } else {
                        if (orderbean.getFun2() != null && orderbean.getFun2().equals("T")) {
                            Intent intent = new Intent(this, PayActivity.class);
                            intent.putExtra("type", "1");
                            intent.putExtra("orderid", orderid);
                            intent.putExtra("pin_orderid", orderbean.getPin_order_id());
                            intent.putExtra("money", orderbean.getMoney_other() + "");
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(this, PayActivity.class);
                            intent.putExtra("type", "1");
                            intent.putExtra("orderid", orderid);
                            intent.putExtra("money", orderbean.getMoney_other() + "");
                            startActivity(intent);
                        }
                    }
                }
                break;
            case R.id.order_details_lay://地址修改
                // Address edits are allowed only while the edit icon is visible; loginSuccess
                // shows it only when prepare_date is null and hides it for cancelled orders.
                if (order_details_xiu.getVisibility() == View.VISIBLE) {
                    Intent intent = new Intent(this, AddressAddActivity.class);
                    intent.putExtra("type", "1");
                    intent.putExtra("receiveid", orderbean.getId());
                    intent.putExtra("receiveName", orderbean.getReceive_name());
                    intent.putExtra("receiveMobile", orderbean.getReceive_mobile());
                    intent.putExtra("receiveAreaName", orderbean.getReceive_area_name());
                    intent.putExtra("receiveArea", orderbean.getReceive_area());
                    intent.putExtra("receiveDetailAddress", orderbean.getReceive_detail_address());
                    startActivity(intent);
                }
                break;
            case R.id.order_details_lay1://查看物流
                if (orderbean != null) {
                    Intent intent = new Intent(this, DistributionActivity.class);
                    intent.putExtra("orderid", orderbean.getId());
                    startActivity(intent);
                }
                break;
            // The button's meaning follows the label set in loginSuccess: status 0 cancels, status
            // 1 cancels until a prepare date exists and then shows logistics, and any other status
            // shows logistics.
            case R.id.order_detsils_dis://取消订单
                if (orderbean != null) {
                    if (orderbean.getStatus() == 0) {
                        RemoveDialog removeDialog = new RemoveDialog(this, "确认取消此订单吗?");
                        removeDialog.show();
                        Button commit = (Button) removeDialog.findViewById(R.id.commit);
                        commit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                removeDialog.dismiss();


                                // Cancel sends tag 3, which none of the named branches in
                                // loginSuccess match, so the final else branch handles the result.
                                request2(orderbean.getId());
                                showLoadingMessage();
                            }
                        });
                    } else if (orderbean.getStatus() == 1) {
                        if (!TextUtils.isEmpty(orderbean.getPrepare_date())) {
                            Intent intent = new Intent(this, DistributionActivity.class);
                            intent.putExtra("orderid", orderbean.getId());
                            startActivity(intent);
                        } else {
                            RemoveDialog removeDialog = new RemoveDialog(this, "确认取消此订单吗?");
                            removeDialog.show();
                            Button commit = (Button) removeDialog.findViewById(R.id.commit);
                            commit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    removeDialog.dismiss();


                                    request2(orderbean.getId());
                                    showLoadingMessage();
                                }
                            });
                        }

                    } else {
                        Intent intent = new Intent(this, DistributionActivity.class);
                        intent.putExtra("orderid", orderbean.getId());
                        startActivity(intent);
                    }
                }
                break;

            // Asks for cancel confirmation without checking the status, then sends the same tag 3
            // cancel request.
            case R.id.order_detsils_dis1://取消确认框
                RemoveDialog removeDialog = new RemoveDialog(this, "确认取消此订单吗?");
                removeDialog.show();
                Button commit = (Button) removeDialog.findViewById(R.id.commit);
                commit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        removeDialog.dismiss();


                        request2(orderbean.getId());
                        showLoadingMessage();
                    }
                });
                break;
            case R.id.order_details_copy://复制单号
                // Copies the order id as shown on screen and skips the copy when the text is
                // blank.
                if (!TextUtils.isEmpty(order_orderId.getText().toString().trim())) {
                    ToastUtil.showresultToast("复制成功", 0);
                    ClipboardUtils.setText(this, order_orderId.getText().toString().trim());
                }
                break;
            case R.id.zhankai:
                // Switches between collapsed (1) and expanded (2), passes the new value to the
                // member adapter, and updates the label and icon to match.
                if (model == 1) {
                    model = 2;
                    comfimAdapter.setType(model);
                    zhankai_tv.setText("收起");
                    zhankai_img.setBackgroundResource(R.mipmap.pin_shouqi);
                } else {
                    model = 1;
                    comfimAdapter.setType(model);

                    zhankai_tv.setText("查看全部");
                    zhankai_img.setBackgroundResource(R.mipmap.pin_zhankai);
                }
                break;
        }
    }


    /**
     * Expand state for the member grid; it survives group data reloads because the tag 4 branch
     * reapplies it after building a new adapter.
     */
    int model = 1;

    /**
     * Cancels with tag 3; the request is sent with the id passed in, not the intent's orderid.
     */
    private void request2(long id) {
        try {
            mPresenter.order(id, 3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Confirms receipt for the intent's orderid with tag 2.
     */
    private void request1() {

        try {
            mPresenter.confirm(orderid, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    @Override
    public void loginFail(String message, int type) {
        closeLoadingMessage();
        com.jalverio.zanwu.network.ToastUtil.showresultToast(message, type);

    }

    @Override
    public void loginSuccess(String data, int type) {
        closeLoadingMessage();
        if (type == 1) {
            orderbean = new Gson().fromJson(data, orderbean.class);
            // A null receiver name hides the whole address block.
            if(orderbean.getReceive_name()==null){
                order_details_lay.setVisibility(View.GONE);
            }else{
                order_details_lay.setVisibility(View.VISIBLE);
                order_details_receiveName.setText(orderbean.getReceive_name());
                order_details_receiveMobile.setText("（" + orderbean.getReceive_mobile() + ")");
                order_details_receiveAreaName.setText(orderbean.getReceive_area_name() + orderbean.getReceive_detail_address());
                // The address stays editable only until a prepare date exists.
                if(orderbean.getPrepare_date()==null){
                    order_details_xiu.setVisibility(View.VISIBLE);
                }else{
                    order_details_xiu.setVisibility(View.GONE);
                }

            }

            order_details_countNum.setText("共" + orderbean.getNum() + "件商品");
            order_details_moneyTotal.setText("￥" + utils.doubleTrans(orderbean.getTotal()));
            order_orderId.setText(orderbean.getId() + "");
            order_details_createDate.setText(orderbean.getCreate_String());
            order_details_moneyTotal1.setText("￥" + utils.doubleTrans(orderbean.getMoney_other()));
            // addData followed by replaceData leaves the adapter holding exactly the new detail
            // list, so repeated onResume reloads do not stack duplicate rows.
            myorderdetailsAdapter.addData(orderbean.getDetails());
            myorderdetailsAdapter.replaceData(orderbean.getDetails());

            // An empty pay time hides the pay date row; when the pay time is present, only the
            // text is set.
            if (TextUtils.isEmpty(orderbean.getPay_String())) {
                order_detsils_date.setVisibility(View.GONE);
            } else {
                order_detsils_date.setVisibility(View.VISIBLE);
                order_details_payDate.setText(orderbean.getPay_String());
            }


            myorderdetailsAdapter.notifyDataSetChanged();

            // With no postage the fee row is hidden. Otherwise it is labelled shipping fee, or
            // deposit when Fun is "A" or "P", and the price is the postage either way.
            if (orderbean.getPostage() == 0) {
                order_deis_lay.setVisibility(View.GONE);
            } else {
                order_deis_lay.setVisibility(View.VISIBLE);
                order_deis_txt.setText("快递费");
                order_deis_price.setText("￥" + utils.doubleTrans(orderbean.getPostage()));
                if (orderbean.getFun() != null) {
                    order_deis_lay.setVisibility(View.VISIBLE);
                    if (orderbean.getFun().equals("A") || orderbean.getFun().equals("P")) {
                        order_deis_txt.setText("保证金");
                    } else {
                        order_deis_txt.setText("快递费");
                        order_deis_price.setText("￥" + utils.doubleTrans(orderbean.getPostage()));
                    }
                }


            }
            if (orderbean.getPaymentList() != null && orderbean.getPaymentList().size() > 0) {
                order_paymentList.setVisibility(View.VISIBLE);
                OrderpaymentAdapter.addData(orderbean.getPaymentList());
                OrderpaymentAdapter.replaceData(orderbean.getPaymentList());

            } else {
                order_paymentList.setVisibility(View.GONE);
            }


            // Status codes drive the labels and buttons: 0 awaiting payment, 1 awaiting shipment,
            // 2 awaiting receipt, 3 completed, 9 cancelled and 4 awaiting group completion.
            orderdetails_time.setVisibility(View.GONE);
            order_details_txt.setVisibility(View.VISIBLE);
            if (orderbean.getStatus() == 0) {//待付款
                order_detsils_dis.setText("取消订单");
                order_details_confirm.setText("付款");

                order_details_orderStatus.setText("待付款");
                order_details_txt.setText("待付款");
                order_detsils_dis.setVisibility(View.VISIBLE);
                order_details_confirm.setVisibility(View.VISIBLE);
                orderdetails_pin.setVisibility(View.GONE);
            } else if (orderbean.getStatus() == 1) {
                order_details_orderStatus.setText("待发货");
                order_details_txt.setText("待发货");
                if (!TextUtils.isEmpty(orderbean.getPrepare_date())) {
                    order_detsils_dis.setText("查看物流");
                    order_detsils_dis.setVisibility(View.VISIBLE);
                } else {
                    order_detsils_dis.setText("取消订单");
                    order_detsils_dis.setVisibility(View.VISIBLE);
                }
                orderdetails_pin.setVisibility(View.GONE);
                order_details_confirm.setVisibility(View.GONE);
                // The voucher discount row is shown only here, for status 1 orders with a positive
                // voucher amount.
                if(orderbean.getVoucher_money()>0){
                    order_you_lay.setVisibility(View.VISIBLE);
                    order_you_price.setText("-￥"+orderbean.getVoucher_money());
                }else{
                    order_you_lay.setVisibility(View.GONE);
                }

            } else if (orderbean.getStatus() == 2) {//待收货
                // With Fun "V", a shop order or an empty Fun, the logistics button appears. Any
                // other Fun hides it but keeps its space, because INVISIBLE still takes part in
                // layout.
                if(!TextUtils.isEmpty(orderbean.getFun())){
                    if(orderbean.getFun().equals("V")){
                        order_details_confirm.setVisibility(View.VISIBLE);
                        order_detsils_dis.setText("查看物流");
                        order_detsils_dis.setVisibility(View.VISIBLE);
                    }else if(orderbean.isIs_shop_order()){
                        order_details_confirm.setVisibility(View.VISIBLE);
                        order_detsils_dis.setText("查看物流");
                        order_detsils_dis.setVisibility(View.VISIBLE);

                    }else{
                        order_detsils_dis.setVisibility(View.INVISIBLE);
                    }

                }else{
                    order_details_confirm.setVisibility(View.VISIBLE);
                    order_detsils_dis.setText("查看物流");
                    order_detsils_dis.setVisibility(View.VISIBLE);
                }
                // Runs after the Fun checks, so status 2 always shows the confirm button labelled
                // confirm receipt.
                order_details_confirm.setVisibility(View.VISIBLE);
                order_details_confirm.setText("确认收货");
                order_details_orderStatus.setText("待收货");
                order_details_txt.setText("待收货");
                orderdetails_pin.setVisibility(View.GONE);
            } else if (orderbean.getStatus() == 3) {
                if(!TextUtils.isEmpty(orderbean.getFun())) {
                    if(orderbean.getFun().equals("V")){
                        order_details_confirm.setVisibility(View.GONE);
                        order_detsils_dis.setText("查看物流");
                        order_detsils_dis.setVisibility(View.VISIBLE);
                    }else if(orderbean.isIs_shop_order()){
                        order_details_confirm.setVisibility(View.GONE);
                        order_detsils_dis.setText("查看物流");
                        order_detsils_dis.setVisibility(View.VISIBLE);
                    }else{
                        order_details_confirm.setVisibility(View.GONE);
                        order_detsils_dis.setVisibility(View.INVISIBLE);
                    }

                }else{
                    order_details_confirm.setVisibility(View.GONE);
                    order_detsils_dis.setText("查看物流");
                    order_detsils_dis.setVisibility(View.VISIBLE);
                }
                order_details_orderStatus.setText("已完成");
                order_details_txt.setText("已完成");
                // Completed orders never show the confirm button, whatever the Fun branch above
                // chose.
                order_details_confirm.setVisibility(View.GONE);
                orderdetails_pin.setVisibility(View.GONE);
            } else if (orderbean.getStatus() == 9) {
                order_detsils_dis.setVisibility(View.GONE);
                order_details_confirm.setVisibility(View.GONE);
                order_details_txt.setText("已取消");
                order_details_orderStatus.setText("已取消");
                order_details_xiu.setVisibility(View.GONE);
                orderdetails_pin.setVisibility(View.GONE);
            } else if (orderbean.getStatus() == 4) {
                // Status 4 starts a second request with tag 4 for the group members. Loading is
                // shown again because the tag 1 reply has already closed the first indicator.
                try {
                    showLoadingMessage();
                    mPresenter.GetPinSuccessUser(orderbean.getPin_order_id(), 4);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                orderdetails_time.setVisibility(View.VISIBLE);
                order_detsils_dis.setVisibility(View.GONE);
                order_details_confirm.setVisibility(View.GONE);
                order_details_txt.setVisibility(View.GONE);
                order_details_orderStatus.setText("待成团");
                orderdetails_pin.setVisibility(View.VISIBLE);

            }
        } else if (type == 2) {
            // After a receipt is confirmed, the order is reloaded with tag 1 and a "zachary"
            // broadcast carrying refreshInfo is sent, so any receiver registered for that action
            // can refresh.
            Rootbean rootbean = new Gson().fromJson(data, Rootbean.class);
            ToastUtil.showToast("收货成功");
            request();
            Intent intent = new Intent("zachary");
            intent.putExtra("refreshInfo", "yes");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        }else if (type == 4) {
            // The members are copied into a new list so that the placeholders added below do not
            // change the bean's own list.
            pinDetsils1bean = new Gson().fromJson(data,PinDetsils1bean.class);
            List<Users>list1=pinDetsils1bean.getResult().getUsers();
            final List<Users>list=new ArrayList<>();
            list.addAll(list1);
            comfimAdapter = new DetailstakeAdapter1(this);
            // Five columns per row, so six or more entries need a second row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this,5);
            orderdetils_recy.setLayoutManager(gridLayoutManager);
            if (pinDetsils1bean.getResult().getPinInfo() != null) {
                int num= pinDetsils1bean.getResult().getPinInfo().getLeft_count();
                // A left_count of 0 means every slot is taken but some members have not paid: with
                // num 5 and success_num 3, the text reports 2 unpaid members.
                if(pinDetsils1bean.getResult().getPinInfo().getLeft_count() == 0){
                    int hou=pinDetsils1bean.getResult().getPinInfo().getNum()- pinDetsils1bean.getResult().getPinInfo().getSuccess_num();
                    String str1 = "该团人数已满，但有"+hou+"位团友未付款，付款完成即可拼团成功";
                    CharSequence charSequence = utils.changeText1(str1, hou+"");
                    orderdetails_num.setText(charSequence);
                }else{
                    // One placeholder member with a fixed pic_url string is added per open slot: 2
                    // joined with 3 left gives a list of 5.
                    for(int a=0;a<num;a++){
                        Users users=new Users();
                        users.setPic_url(R.mipmap.group_zhankongwei + "");
                        list.add(users);
                    }
                    String str1 = "还差"+num+"人拼团成功，快邀请好友一起拼了吧";
                    CharSequence charSequence = utils.changeText1(str1, num+"");
                    orderdetails_num.setText(charSequence);
                }
                comfimAdapter.addData(list);

                // The expand control appears only once the entries overflow one row of five.
                if(list.size()<6){
                    zhankai.setVisibility(View.GONE);
                }else{
                    zhankai.setVisibility(View.VISIBLE);

                }
                comfimAdapter.notifyDataSetChanged();
                orderdetils_recy.setAdapter(comfimAdapter);
                comfimAdapter.setType(model);

                // Divides both the end time and the current time by 1000 to get seconds remaining:
                // an end of 10:00:00 seen at 09:58:30 gives cou = 90.
                long aa=DateUtil.getTime(pinDetsils1bean.getResult().getPinInfo().getEnd_date())/1000;
                long dd=System.currentTimeMillis()/1000;
                long cou=aa-dd;
                // When time is up, the view is set to 2 seconds, started and then stopped at once,
                // so it shows a fixed value instead of counting.
                if(cou<=0){
                    singleCountDownView
                            .setCountTime(2)
                            .setHourTvBackgroundRes(R.drawable.bg2)
                            .setHourColonTvTextColorHex("#ffffff")
                            .setMinuteColonTvTextSize(12)
                            .setMinuteTvBackgroundRes(R.drawable.bg2)
                            .setMinuteColonTvTextColorHex("#FFFFFF")
                            .setSecondTvTextSize(12)
                            .setSecondTvBackgroundRes(R.drawable.bg2)
                            .setHourTvBackgroundRes(R.drawable.bg2)
                            .startCountDown();
                    singleCountDownView.stopCountDown();
                }else{
                    singleCountDownView
                            .setCountTime(cou)
                            .setHourTvTextSize(12)
                            .setHourTvBackgroundRes(R.drawable.bg2)
                            .setHourColonTvTextColorHex("#ffffff")
                            .setMinuteColonTvTextSize(12)
                            .setMinuteTvBackgroundRes(R.drawable.bg2)
                            .setMinuteColonTvTextColorHex("#FFFFFF")
                            .setSecondTvTextSize(12)
                            .setSecondTvBackgroundRes(R.drawable.bg2)
                            .setHourTvBackgroundRes(R.drawable.bg2)
                            .startCountDown().setCountDownEndListener(new CountDownView.CountDownEndListener() {
                        @Override
                        public void onCountDownEnd() {
                        }
                    });

                }

            }else{
                // Without pin info, the countdown gets the same fixed, stopped setup as an expired
                // group.
                singleCountDownView
                        .setCountTime(2)
                        .setHourTvBackgroundRes(R.drawable.bg2)
                        .setHourColonTvTextColorHex("#ffffff")
                        .setMinuteColonTvTextSize(12)
                        .setMinuteTvBackgroundRes(R.drawable.bg2)
                        .setMinuteColonTvTextColorHex("#FFFFFF")
                        .setSecondTvTextSize(12)
                        .setSecondTvBackgroundRes(R.drawable.bg2)
                        .setHourTvBackgroundRes(R.drawable.bg2)
                        .startCountDown();
                singleCountDownView.stopCountDown();
            }

        }else{
            // Any tag other than 1, 2 or 4, which in the shown calls is only the tag 3 cancel,
            // reloads the order and sends the same refresh broadcast.
            Rootbean rootbean = new Gson().fromJson(data, Rootbean.class);
            ToastUtil.showToast("取消成功");
            request();
            Intent intent = new Intent("zachary");
            intent.putExtra("refreshInfo", "yes");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        showLoadingMessage();
        request();
    }

}
