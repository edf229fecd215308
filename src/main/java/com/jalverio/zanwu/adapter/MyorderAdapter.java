/*
 * Binds order summaries into item_myorder rows, filling in the order id, the receiver, the dates,
 * the status labels, the action buttons, the totals and the goods. Each row shows either a nested
 * list of goods, driven by a fresh MyorderAdapter1, or a single title line when the order has no
 * details. The status code chooses the labels and which buttons show. Taps on the two buttons and
 * on the row reach the host through BaseQuickAdapter's child-click listener. A touch released on
 * the nested list is forwarded as a click on the row.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.Shipsments.ShipsmentsResult;
import com.jalverio.zanwu.utils.utils;

public class MyorderAdapter extends BaseQuickAdapter<ShipsmentsResult, BaseViewHolder> {

    /**
     * Starts at -1. Only the getter and setter below touch it, and setting it does not redraw the
     * list.
     */
    private int selectPosition = -1;
    Context context;
    int type;

    public MyorderAdapter(Context context) {
        super(R.layout.item_myorder);
        this.context = context;

    }

    /**
     * Stores the type and redraws every row, although convert here never reads the type.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShipsmentsResult item) {
        RecyclerView mRecyclerList = helper.getView(R.id.item_shipments_mRecyclerList);

        helper.setText(R.id.myorder_orderId, String.format("%s", "" + item.getId()));
        // The receiver line shows only for a non-empty name and is hidden otherwise, so a recycled
        // row cannot keep a previous order's name.
        if(!TextUtils.isEmpty(item.getReceive_name())){
            helper.getView(R.id.myordr_name_lay).setVisibility(View.VISIBLE);
            helper.setText(R.id.myordr_name, String.format("%s", "" + item.getReceive_name()));
        }else {
            helper.getView(R.id.myordr_name_lay).setVisibility(View.GONE);
        }
        helper.setText(R.id.myorde_createDate, String.format("%s", "" + item.getCreate_String()));
        helper.setText(R.id.myorde_createDate1, String.format("%s", "" + item.getCreate_String()));
        helper.setText(R.id.myorder_orderId1, String.format("%s", "" + item.getId()));
        helper.setText(R.id.myorde_createDate, String.format("%s", "" + item.getCreate_String()));
        LinearLayout item_my = helper.getView(R.id.item_my);
        TextView item_myorder_bt = helper.getView(R.id.item_myorder_bt);
        TextView item_myorder_bt1 = helper.getView(R.id.item_myorder_bt1);
        LinearLayout item_myorde_laytuan = helper.getView(R.id.item_myorde_laytuan);

        // Status codes 0, 1, 2, 3, 9 and 4 are handled in turn, and each sets both status texts.
        // For example, status 0 shows both buttons and hides the group-buy block.
        if (item.getStatus() == 0) {

            helper.setText(R.id.myorder_orderStatus, String.format("%s", "待付款"));
            helper.setText(R.id.item_myorder_status, String.format("%s", "待付款"));
            item_my.setVisibility(View.VISIBLE);
            item_myorder_bt.setVisibility(View.VISIBLE);
            item_myorder_bt1.setVisibility(View.VISIBLE);
            item_myorde_laytuan.setVisibility(View.INVISIBLE);

        } else if (item.getStatus() == 1) {

            helper.setText(R.id.myorder_orderStatus, String.format("%s", "待发货"));
            helper.setText(R.id.item_myorder_status, String.format("%s", "待发货"));
            item_my.setVisibility(View.VISIBLE);
            item_myorder_bt.setVisibility(View.GONE);
            System.out.println("kjjjjjjjjjjjj"+item.getLevel());
            // For status 1, the second button stays visible only while prepare_date is null or
            // empty.
            if (!TextUtils.isEmpty(item.getPrepare_date())) {
                item_myorder_bt1.setVisibility(View.GONE);

            } else {
                item_myorder_bt1.setVisibility(View.VISIBLE);
            }
            item_myorde_laytuan.setVisibility(View.INVISIBLE);

        } else if (item.getStatus() == 2) {

            helper.setText(R.id.myorder_orderStatus, String.format("%s", "待收货"));
            helper.setText(R.id.item_myorder_status, String.format("%s", "待收货"));
            item_my.setVisibility(View.VISIBLE);

            item_myorder_bt.setVisibility(View.VISIBLE);
            // For status 2 the first button is relabelled as a confirm-receipt action.
            item_myorder_bt.setText("确认收货");
            // The second button is hidden only when fun is non-empty, not "V", and the order is
            // not a shop order; otherwise it is relabelled and shown.
            if (!TextUtils.isEmpty(item.getFun())&&!item.getFun().equals("V")&&!item.isIs_shop_order()) {
                item_myorder_bt1.setVisibility(View.GONE);
            } else {
                item_myorder_bt1.setVisibility(View.VISIBLE);
                item_myorder_bt1.setText("查看物流");
            }
            item_myorde_laytuan.setVisibility(View.INVISIBLE);


        } else if (item.getStatus() == 3) {


            helper.setText(R.id.myorder_orderStatus, String.format("%s", "已完成"));
            helper.setText(R.id.item_myorder_status, String.format("%s", "已完成"));
            // Statuses 3 and 9 hide the whole item_my block rather than the individual buttons, so
            // no action buttons appear.
            item_my.setVisibility(View.GONE);
            item_myorde_laytuan.setVisibility(View.INVISIBLE);

            }else if (item.getStatus()==9) {
            helper.setText(R.id.myorder_orderStatus, String.format("%s", "已取消"));
            helper.setText(R.id.item_myorder_status, String.format("%s", "已取消"));
            item_my.setVisibility(View.GONE);
            item_myorde_laytuan.setVisibility(View.INVISIBLE);
        } else if (item.getStatus() == 4) {
            // Status 4 touches the row only when pin_short is present; the group size feeds the
            // group-buy label, for example a num of 3 gives "3人团".
            if(item.getPin_short()!=null){
                helper.setText(R.id.item_myorde_laytuan_tv, String.format("%s", "" + item.getPin_short().getNum()+"人团"));
                item_myorde_laytuan.setVisibility(View.VISIBLE);
                // A left_count of 0 gives the plain status. Otherwise the full text and the count
                // as a string both go to utils.changeText1; with 2 left these are "待成团，差2人" and
                // "2".
                if(item.getPin_short().getLeft_count()==0){
                    helper.setText(R.id.myorder_orderStatus, "待成团");
                }else {

                    helper.setText(R.id.myorder_orderStatus, utils.changeText1("待成团，差" + item.getPin_short().getLeft_count() + "人", item.getPin_short().getLeft_count() + ""));
                }
                // The second status text for status 4 reuses the pending-payment label from status
                // 0, and the first button becomes an invite action.
                helper.setText(R.id.item_myorder_status, String.format("%s", "待付款"));
                item_my.setVisibility(View.VISIBLE);
                item_myorder_bt.setVisibility(View.VISIBLE);
                item_myorder_bt.setText("邀请好友");
            }
        }
        helper.setText(R.id.item_myorder_countNum, String.format("%s", "共" + item.getNum() + "件"));
        // Both price lines are built from the same total, passed through utils.doubleTrans.
        helper.setText(R.id.item_myorder_price, String.format("%s", "合计:￥" + utils.doubleTrans(item.getTotal())));
        helper.setText(R.id.mayorder_price, String.format("%s", "实付:￥" + utils.doubleTrans(item.getTotal())));

        LinearLayout lay1 = helper.getView(R.id.item_myorder_lay1);
        LinearLayout lay2 = helper.getView(R.id.item_myorder_lay2);
        // A non-null, non-empty details list shows lay1 with the nested goods list. A null or
        // empty list shows lay2 with the order title instead.
        if (item.getDetails() != null && item.getDetails().size() != 0) {
            lay1.setVisibility(View.VISIBLE);
            lay2.setVisibility(View.GONE);

            // The tag on the nested list is compared with the details list and then set to the
            // order id. When they differ, the list gets a new layout manager and a new adapter
            // filled with this order's details.
            if (!item.getDetails().equals(helper.getView(R.id.item_shipments_mRecyclerList).getTag())) {

                helper.getView(R.id.item_shipments_mRecyclerList).setTag(item.getId());


                // This field is overwritten on every such bind, so it holds the nested adapter
                // built most recently.
                myorderAdapter1 = new MyorderAdapter1(context);
                mRecyclerList.setLayoutManager(new LinearLayoutManager(context));
                myorderAdapter1.addData(item.getDetails());
                mRecyclerList.setAdapter(myorderAdapter1);
            }
        } else {
            helper.setText(R.id.item_myorder_title, String.format("%s", "" + item.getTitle()));
            lay1.setVisibility(View.GONE);
            lay2.setVisibility(View.VISIBLE);
        }
        // A tap on the nested goods list opens the order like a tap on the row
        helper.getView(R.id.  item_shipments_mRecyclerList).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if(motionEvent.getAction()== MotionEvent.ACTION_UP){
                    helper.getView(R.id.item_myorder_lay).performClick();
                }
                // Returning false leaves the event unconsumed, so the nested list still handles
                // its own touches and scrolling.
                return false;
            }
        });
        // These ids are delivered to the adapter's item-child click listener along with the row
        // position.
        helper.addOnClickListener(R.id.item_myorder_bt);
        helper.addOnClickListener(R.id.item_myorder_bt1);
        helper.addOnClickListener(R.id.item_myorder_lay);


    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    /**
     * Holds the most recent nested goods adapter created in convert.
     */
    MyorderAdapter1 myorderAdapter1;



}
