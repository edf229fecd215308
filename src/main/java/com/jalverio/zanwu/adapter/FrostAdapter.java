/*
 * Lists MoneyHistory entries in itme_frost rows, writing labelled balance, code name, order number
 * and creation date texts plus a signed amount.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.payment.MoneyHistory;

public class FrostAdapter extends BaseQuickAdapter<MoneyHistory, BaseViewHolder> {
    Context context;
    int type;

    public FrostAdapter(Context context) {
        super(R.layout.itme_frost);
        this.context = context;

    }

    public void setType(int type){
        this.type = type;
        this.notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MoneyHistory item) {
       helper.setText(R.id.item_payment_price, String.format("%s", "当前余额："+item.getValue()));
       helper.setText(R.id.item_payment_codeName, String.format("%s", item.getCodeName()));
        helper.setText(R.id.item_payment_orderNo, String.format("%s", "凭证单号："+item.getOrderNo()));
        helper.setText(R.id.item_payment_creadata, String.format("%s", "创建时间："+item.getCreateDate()));

        TextView tex = helper.getView(R.id.item_payment_value);
        // The sign is read from the amount's text: -12.5 already contains a minus and is shown as
        // is in black, while 30 becomes +30 in #599574.
        if ((""+item.getAmount()).contains("-")){
            tex.setText(""+item.getAmount());
            tex.setTextColor(Color.parseColor("#000000"));
        }else {
            tex.setText("+"+item.getAmount());
            tex.setTextColor(Color.parseColor("#599574"));
        }
    }

}
