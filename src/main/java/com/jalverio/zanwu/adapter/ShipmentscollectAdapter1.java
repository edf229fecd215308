/*
 * Binds each OrderMessageList message to a row with title, order id, date, nickname, total, a
 * rounded picture and a status button. The button's colour and label depend on the read and send
 * flags. A caller selects a row through setSelectPosition and rebinds it, and convert then opens a
 * smaller breakdown popup below that row. The status button and the row layout are both registered
 * for child clicks, so the list's child-click listener tells them apart by view id.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.MessageOrderbean.OrderMessageList;

public class ShipmentscollectAdapter1 extends BaseQuickAdapter<OrderMessageList, BaseViewHolder> {
    Context context;
    int type;
    /**
     * -1 means no row is selected.
     */
    private int selectPosition = -1;


    public ShipmentscollectAdapter1(Context context) {
        super(R.layout.item_shipmentscollet1);
        this.context = context;
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderMessageList item) {
        helper.setText(R.id.item_shipments_name, String.format("%s", "" + item.getTitle()));
        helper.setText(R.id.item_shipments_orderId, String.format("%s", "" + item.getOrderId()));
        helper.setText(R.id.item_shipments_createDate, String.format("%s", "" + item.getCreateDate()));
        helper.setText(R.id.item_nickName, String.format("%s", "" + item.getNickName()));

        TextView order_read = helper.getView(R.id.order_read);
        // Read messages get the grey background. Unread ones get bg_green when sent and bt_bg
        // otherwise. In each case the send flag picks one of two labels, and the text colour is
        // always white.
        if (item.getIsRead()) {
            if (item.getIsSend()) {
                order_read.setBackgroundResource(R.drawable.bg_grey);
                order_read.setTextColor(Color.parseColor("#ffffff"));
                order_read.setText("发货成功");
            } else {
                order_read.setBackgroundResource(R.drawable.bg_grey);
                order_read.setTextColor(Color.parseColor("#ffffff"));
                order_read.setText("收取成功");
            }
        } else {
            if (item.getIsSend()) {
                order_read.setBackgroundResource(R.drawable.bg_green);
                order_read.setTextColor(Color.parseColor("#ffffff"));
                order_read.setText("我已发放");
            } else {
                order_read.setBackgroundResource(R.drawable.bt_bg);
                order_read.setTextColor(Color.parseColor("#ffffff"));
                order_read.setText("我已收取");
            }
        }
        helper.setText(R.id.item_shipments_moneyTotal, String.format("%s", "" + item.getMoneyTotal()));
        // Without a picture URL any previous load is cleared, so a recycled view shows no stale
        // image.
        if (item.getPicUrl() != null && !"".equals(item.getPicUrl())) {

            // Corner radius 10 is applied as a bitmap transform, and one drawable serves as both
            // the placeholder and the error image.
            RequestOptions multiTransformation2 = RequestOptions.bitmapTransform(new RoundedCorners (10));
            multiTransformation2.placeholder(R.mipmap.erweima_shipei);//占位图
            multiTransformation2.error(R.mipmap.erweima_shipei);//加载失败显示图
            Glide
                    .with(context)
                    .load(item.getPicUrl())
                    .apply(multiTransformation2)
                    .into((ImageView) helper.getView(R.id.item_shipmentscollet_img));
        } else {
            Glide.with(context).clear((ImageView) helper.getView(R.id.item_shipmentscollet_img));
        }

        LinearLayout relativeLayout = helper.getView(R.id.item_shipments_lay);
        int currentPosition = helper.getLayoutPosition();
        int selectPosition = getSelectPosition();
        // Comparing layout position with the stored selection opens the popup once; the selection
        // is then cleared so later rebinds of that row do not reopen it.
        if (currentPosition == selectPosition) {
            setSelectPosition(-1);
            showPopupWindow(context, relativeLayout,  item.getMoney(),item.getMoneyCoupon(),item.getMoneyTotal());
        }
        helper.addOnClickListener(R.id.order_read);
        // Both child ids report through the same child-click listener together with the row
        // position.
        helper.addOnClickListener(R.id.item_shipsments_lay);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }



    /**
     * Reuses the breakdown layout in a focusable popup of 700 by 700 pixels. The money argument
     * goes into the moneyTotal view, the coupon into its own view, and moneyTotal into the
     * moneyOther view. The pup_dai_lay and pup_bao_lay rows, the margin view and the goods view
     * are hidden, so only these three amounts show.
     */
    public void showPopupWindow(Context context, View arrowView, double money,double moneyCoupon,double moneyTotal) {
        LayoutInflater inflater =
                (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View settingPopupWindowView = inflater
                .inflate(R.layout.poppupwindow_shipsments, null, false);
        final PopupWindow popupWindow = new PopupWindow(settingPopupWindowView
                ,
                700,
               700,
                true);
        TextView moneyTotal1 = settingPopupWindowView.findViewById(R.id.moneyTotal);
        // Example: money 30.0 shows ￥30.0 here, even though this view carries the id moneyTotal.
        moneyTotal1.setText("￥"+money);


        TextView moneyCoupon1 = settingPopupWindowView.findViewById(R.id.moneyCoupon);
        moneyCoupon1.setText("￥"+moneyCoupon);

        LinearLayout line2 = settingPopupWindowView.findViewById(R.id.pup_dai_lay);
        line2.setVisibility(View.GONE);
        LinearLayout line3 = settingPopupWindowView.findViewById(R.id.pup_bao_lay);
        line3.setVisibility(View.GONE);

        TextView moneyMargin = settingPopupWindowView.findViewById(R.id.moneyMargin);
        moneyMargin.setVisibility(View.GONE);

        TextView moneyGoods = settingPopupWindowView.findViewById(R.id.moneyGoods);
        moneyGoods.setVisibility(View.GONE);
        TextView moneyOther1 = settingPopupWindowView.findViewById(R.id.moneyOther);
        moneyOther1.setText("￥"+moneyTotal);
        // The popup is anchored below the row, offset 20 pixels right and 30 up, and each call
        // builds a new one.
        popupWindow.showAsDropDown(arrowView, 20, -30, Gravity.NO_GRAVITY);
    }

}
