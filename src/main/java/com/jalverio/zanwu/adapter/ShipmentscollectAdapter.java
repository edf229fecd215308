/*
 * Binds each Messagelist order message to a row with title, order id, date, nickname, total and a
 * rounded picture. It can also open a money breakdown popup below one row. A caller stores a row
 * with setSelectPosition and has it rebound; convert then compares each row's layout position with
 * that value and opens the popup for the match. The row's item_shipsments_lay child is registered
 * for child clicks.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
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
import com.jalverio.zanwu.bean.Messagefahuo.Messagelist;

public class ShipmentscollectAdapter extends BaseQuickAdapter<Messagelist, BaseViewHolder> {
    Context context;
    int type;
    /**
     * Layout position of the row whose popup opens on its next bind; -1 means none.
     */
    private int selectPosition = -1;
    ShipsmentsAdapter1 shipsmentsAdapter1;

    public ShipmentscollectAdapter(Context context) {
        super(R.layout.item_shipmentscollet);
        this.context = context;
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Messagelist item) {
        // Each text is built by string concatenation, so a null value shows as the text null.
        helper.setText(R.id.item_shipments_name, String.format("%s", "" + item.getTitle()));
        helper.setText(R.id.item_shipments_orderId, String.format("%s", "" + item.getOrderId()));
        helper.setText(R.id.item_shipments_createDate, String.format("%s", "" + item.getCreateDate()));
        helper.setText(R.id.item_nickName, String.format("%s", "" + item.getNickName()));
        helper.setText(R.id.item_shipments_moneyTotal, String.format("%s", "" + item.getMoneyTotal()));
        // A null or empty URL clears any load into the image view, so a recycled row shows no
        // stale picture. A failed load falls back to the same drawable used as the placeholder.
        if (item.getPicUrl() != null && !"".equals(item.getPicUrl())) {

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
        // The popup opens from convert once; the selection is then cleared so later rebinds of
        // that row, such as on scrolling or notifyDataSetChanged, do not reopen it.
        if (currentPosition == selectPosition) {
            setSelectPosition(-1);
            showPopupWindow(context, relativeLayout,  item.getMoneyGoods(),
                    item.getMoneyCoupon(), item.getMoneyMargin(), item.getMoneyOther(),item.getMoneyTotal());
        }
        helper.addOnClickListener(R.id.item_shipsments_lay);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }




    /**
     * Inflates the breakdown layout into a new focusable popup of 700 by 900 pixels on each call.
     * Each amount is written after a currency sign the way Java prints a double, so 12.0 shows as
     * ￥12.0.
     */
    public void showPopupWindow(Context context, View arrowView, double moneyGoods,
                                double moneyCoupon, double moneyMargin, double moneyOther,double moneyTotal) {
        LayoutInflater inflater =
                (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View settingPopupWindowView = inflater
                .inflate(R.layout.poppupwindow_shipsments, null, false);
        final PopupWindow popupWindow = new PopupWindow(settingPopupWindowView
                ,
                700,
                900,
                true);
        TextView moneyTotal1 = settingPopupWindowView.findViewById(R.id.moneyTotal);
        moneyTotal1.setText("￥"+moneyTotal);
        TextView moneyCoupon1 = settingPopupWindowView.findViewById(R.id.moneyCoupon);
        moneyCoupon1.setText("￥"+moneyCoupon);
        TextView moneyMargin1 = settingPopupWindowView.findViewById(R.id.moneyMargin);
        // The margin shows only when positive; zero or a negative value hides its view.
        if (moneyMargin>0){
            moneyMargin1.setText("￥"+moneyMargin);
        }else {
            moneyMargin1.setVisibility(View.GONE);
        }
        TextView moneyGoods1 = settingPopupWindowView.findViewById(R.id.moneyGoods);
        moneyGoods1.setText("￥"+moneyGoods);
        TextView moneyOther1 = settingPopupWindowView.findViewById(R.id.moneyOther);
        moneyOther1.setText("￥"+moneyOther);
        // The popup is anchored under the row, shifted 20 pixels right and 30 up.
        popupWindow.showAsDropDown(arrowView, 20, -30, Gravity.NO_GRAVITY);
    }

}
