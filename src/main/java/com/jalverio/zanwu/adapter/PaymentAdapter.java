/*
 * Renders PayResult records in item_payment rows: the current balance, the amount field name, the
 * type name, an optional order number, the creation date and the signed amount. Every optional
 * view is set in both its shown and its hidden case, because row views are recycled and would
 * otherwise keep the previous record's state. The amount's sign is found by a text test, and that
 * sign also chooses the colour.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.payment.Pay.PayResult;
import com.jalverio.zanwu.utils.utils;

public class PaymentAdapter extends BaseQuickAdapter<PayResult, BaseViewHolder> {

    Context context;
    int type;

    public PaymentAdapter(Context context) {
        super(R.layout.item_payment);
        this.context = context;
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }


    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, PayResult msgListBeanbean) {
        // A null value hides the balance view, as in PaymentAdapter2; other text must parse as a
        // number.
        baseViewHolder.getView(R.id.item_payment_price).setVisibility(msgListBeanbean.getValue() == null ? View.GONE : View.VISIBLE);
        // This guard must match the visibility test above, so a hidden view is never given text
        // for a null value.
        if (msgListBeanbean.getValue() != null)
            baseViewHolder.setText(R.id.item_payment_price, String.format("%s", "当前余额：￥" + utils.doubleTrans(Double.parseDouble(msgListBeanbean.getValue()))));
        baseViewHolder.setText(R.id.item_payment_name, String.format("%s", "金额字段：" + msgListBeanbean.getFName()));
        // Empty type name clears the text on a recycled row.
        if (!TextUtils.isEmpty(msgListBeanbean.getTypeName())) {
            baseViewHolder.setText(R.id.item_payment_codeName, String.format("%s", msgListBeanbean.getTypeName()));
        } else {
            baseViewHolder.setText(R.id.item_payment_codeName, "");
        }

        // Visibility is set in both branches, so a recycled row that was hidden shows its order
        // number again.
        TextView orderNo = (TextView) baseViewHolder.getView(R.id.item_payment_orderNo);
        // Rows without an order number are hidden; rows with one are made visible again.
        if (TextUtils.isEmpty(msgListBeanbean.getOrder_no()))
            orderNo.setVisibility(View.GONE);
        else {
            orderNo.setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.item_payment_orderNo, String.format("%s", "凭证单号：" + msgListBeanbean.getOrder_no()));
        }

        baseViewHolder.setText(R.id.item_payment_creadata, String.format("%s", "创建时间：" + msgListBeanbean.getCreate_date()));
        TextView msg = (TextView) baseViewHolder.getView(R.id.item_payment_value);
        // The sign test works on the amount's text: any "-" counts as negative. An amount of zero
        // has no minus sign, so it takes the "+" branch and is shown in red.
        if (("" + msgListBeanbean.getAmount()).contains("-")) {

            // A negative amount gets no prefix here; the text is the result of formatting the
            // amount through big2 and then DeleteRMBZero.
            msg.setText("" + utils.DeleteRMBZero(utils.big2(msgListBeanbean.getAmount())));
            // The colour is set in both branches because a recycled row that was red must turn
            // black again.
            msg.setTextColor(Color.parseColor("#000000"));
        } else {
            msg.setText("+" + utils.DeleteRMBZero(utils.big2(msgListBeanbean.getAmount())));
            msg.setTextColor(Color.parseColor("#EC3F4C"));
        }
    }
}
