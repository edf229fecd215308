/*
 * Binds payment records of an order into item_order_payment rows, showing the create_id and the
 * amount formatted through utils.doubleTrans after a yuan sign. setType only stores the type, and
 * convert does not read it.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.order.PaymentList;
import com.jalverio.zanwu.utils.utils;

/**
 *
 * 订单支付记录适配器
 */
public class OrderPaymentAdapter extends BaseQuickAdapter<PaymentList, BaseViewHolder> {
    Context context;
    int type;
    public OrderPaymentAdapter(Context context) {
        super(R.layout.item_order_payment);
        this.context = context;
    }

   public void setType(int type){
        this.type=type;
   }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PaymentList item) {
    helper.setText(R.id.order_deis_txt1,String.format("%s","" + item.getCreate_id()));

    // The money value goes through utils.doubleTrans before the yuan sign is prefixed.
    helper.setText(R.id.order_deis_price,String.format("%s","￥" + utils.doubleTrans(item.getMoney())));
    }
}
