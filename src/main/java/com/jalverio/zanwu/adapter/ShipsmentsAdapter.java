/*
 * Binds each Messagelist shipment message to a row with title, order id, date, quantity, total,
 * two action buttons and a nested list of the order's detail lines. It can also show a money
 * breakdown popup below a selected row. A caller stores a layout position with setSelectPosition
 * and rebinds, and convert opens the popup for the matching row. Three child views are registered
 * for child clicks.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.Messagefahuo.Messagelist;

public class ShipsmentsAdapter extends BaseQuickAdapter<Messagelist, BaseViewHolder> {
    Context context;
    int type;
    private int selectPosition = -1;
    /**
     * Holds the nested adapter of the most recently bound row, because convert replaces it on each
     * bind.
     */
    ShipsmentsAdapter1 shipsmentsAdapter1;

    public ShipsmentsAdapter(Context context) {
        super(R.layout.item_shipments);
        this.context = context;
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Messagelist item) {

        helper.setText(R.id.item_shipments_name, String.format("%s", "" + item.getTitle()));
        helper.setText(R.id.item_shipments_orderId, String.format("%s", "" + item.getOrderId()));
        helper.setText(R.id.item_shipments_createDate, String.format("%s", "" + item.getCreateDate()));
        helper.setText(R.id.item_shipments_num, String.format("%s", "" + item.getNum()));
        helper.setText(R.id.item_shipments_moneyTotal, String.format("%s", "" + item.getMoneyTotal()));


        RecyclerView orderList = helper.getView(R.id.item_shipments_mRecyclerList);
        TextView moneyMargin = helper.getView(R.id.item_shipments1_isSend);
        TextView item_isRead = helper.getView(R.id.item_cancel);
        // Buttons are restyled only when the margin is exactly 0; otherwise they go back to the
        // layout's plain ones, also on a recycled view.
        if (item.getMoneyMargin() == 0) {
            // With isSend true, the first button gets bt_bg and the second gets checkbox_bg2 with
            // black text. With isSend false, they get details_bg2 and checkbox_bg1, and the second
            // button's text turns #158050.
            if (item.getIsSend()) {
                moneyMargin.setText("同意赞团长购买");
                moneyMargin.setBackgroundResource(R.drawable.bt_bg);
                item_isRead.setBackgroundResource(R.drawable.checkbox_bg2);
                item_isRead.setTextColor(Color.parseColor("#000000"));

            } else {
                moneyMargin.setText("同意出库");
                moneyMargin.setBackgroundResource(R.drawable.details_bg2);

                item_isRead.setBackgroundResource(R.drawable.checkbox_bg1);
                item_isRead.setTextColor(Color.parseColor("#158050"));

            }
        } else {
            moneyMargin.setText("同意出库");
            // Resource 0 removes the background, and the second button copies the first button's
            // text colours, so the two buttons look alike.
            moneyMargin.setBackgroundResource(0);
            item_isRead.setBackgroundResource(0);
            item_isRead.setTextColor(moneyMargin.getTextColors());
        }

        // 订单明细列表
        shipsmentsAdapter1 = new ShipsmentsAdapter1(context);
        // A new detail adapter and layout manager are created on every bind, including rebinds of
        // recycled rows. The adapter is filled with the item's details before it is attached.
        orderList.setLayoutManager(new LinearLayoutManager(context));
        // addData appends to a fresh adapter, so each row lists only its own details.
        shipsmentsAdapter1.addData(item.getDetails());
        orderList.setAdapter(shipsmentsAdapter1);

        LinearLayout relativeLayout = helper.getView(R.id.item_shipments_lay);
        int currentPosition = helper.getLayoutPosition();
        int selectPosition = getSelectPosition();
        // The row whose layout position matches the selection opens the breakdown popup once,
        // then the selection is cleared.
        if (currentPosition == selectPosition) {
            // The field is cleared directly, with the same effect as setSelectPosition(-1).
            this.selectPosition = -1;
            showPopupWindow(context, relativeLayout, item.getMoneyGoods(),
                    item.getMoneyCoupon(), item.getMoneyMargin(), item.getMoneyOther(), item.getMoneyTotal());
        }
        helper.addOnClickListener(R.id.item_shipsments_lay);
        helper.addOnClickListener(R.id.item_shipments1_isSend);
        helper.addOnClickListener(R.id.item_cancel);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }


    /**
     * Builds a new focusable popup of 700 by 900 pixels from the breakdown layout. Each amount is
     * written after a currency sign the way Java prints a double, so 8.5 shows as ￥8.5.
     */
    public void showPopupWindow(Context context, View arrowView, double moneyGoods,
                                double moneyCoupon, double moneyMargin, double moneyOther, double moneyTotal) {
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View settingPopupWindowView = inflater
                .inflate(R.layout.poppupwindow_shipsments, null, false);
        final PopupWindow popupWindow = new PopupWindow(settingPopupWindowView
                ,
                700,
                900,
                true);
        TextView moneyTotal1 = settingPopupWindowView.findViewById(R.id.moneyTotal);
        moneyTotal1.setText("￥" + moneyTotal);
        TextView moneyCoupon1 = settingPopupWindowView.findViewById(R.id.moneyCoupon);
        moneyCoupon1.setText("￥" + moneyCoupon);
        TextView moneyMargin1 = settingPopupWindowView.findViewById(R.id.moneyMargin);
        // A margin of zero or less hides its view; for example, 0 hides it and 3.0 shows ￥3.0.
        if (moneyMargin > 0) {
            moneyMargin1.setText("￥" + moneyMargin);
        } else {
            moneyMargin1.setVisibility(View.GONE);
        }
        TextView moneyGoods1 = settingPopupWindowView.findViewById(R.id.moneyGoods);
        moneyGoods1.setText("￥" + moneyGoods);
        TextView moneyOther1 = settingPopupWindowView.findViewById(R.id.moneyOther);
        moneyOther1.setText("￥" + moneyOther);
        // The popup is shown below the row, offset 20 pixels right and 30 up.
        popupWindow.showAsDropDown(arrowView, 20, -30, Gravity.NO_GRAVITY);
    }


}
