/*
 * Fills item_payment rows with the provider in the price view, the balance in the name view and
 * the type name in the code-name view, followed by the order number, date and signed amount. Each
 * optional view is first made visible and then hidden only when its data is missing. This means a
 * recycled row always starts from a known state, whatever the previous record showed.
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

public class PaymentAdapter2 extends BaseQuickAdapter<PayResult, BaseViewHolder> {

    Context context;
    int type;

    public PaymentAdapter2(Context context) {
        super(R.layout.item_payment);
        this.context = context;
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }


    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, PayResult msgListBeanbean) {
        TextView price = (TextView) baseViewHolder.getView(R.id.item_payment_price);
        // The price view holds the provider; id 0 hides it.
        price.setVisibility(View.VISIBLE);
        // Here the label comes before the nickname: nickname "abc" with id 7 gives "提供人:abc(7)".
        if(msgListBeanbean.getSupport_member_id() != 0)
            baseViewHolder.setText(R.id.item_payment_price, String.format("%s", "提供人:"+ msgListBeanbean.getSupoort_nickName()+"("+msgListBeanbean.getSupport_member_id()+")"));
        else
            price.setVisibility(View.GONE);
        // The view is reset to visible first, so a row that was hidden for a null value shows
        // again for the next record that has one.
        baseViewHolder.getView(R.id.item_payment_name).setVisibility(View.VISIBLE);
        // A non-null value is parsed with Double.parseDouble, which throws NumberFormatException
        // on text that is not a number.
        if(msgListBeanbean.getValue() == null)
            baseViewHolder.getView(R.id.item_payment_name).setVisibility(View.GONE);
        else
            baseViewHolder.setText(R.id.item_payment_name, String.format("%s", "余额：￥" + utils.doubleTrans(Double.parseDouble(msgListBeanbean.getValue()))));
        // An empty or null type name clears the text, so the previous record's type name does not
        // remain on a recycled row.
        if (!TextUtils.isEmpty(msgListBeanbean.getTypeName())) {
            baseViewHolder.setText(R.id.item_payment_codeName, String.format("%s", msgListBeanbean.getTypeName()));
        } else {
            baseViewHolder.setText(R.id.item_payment_codeName, "");
        }

        TextView orderNo = (TextView) baseViewHolder.getView(R.id.item_payment_orderNo);
        // Empty order number hides the order-number view.
        orderNo.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(msgListBeanbean.getOrder_no()))
            orderNo.setVisibility(View.GONE);
        else
            baseViewHolder.setText(R.id.item_payment_orderNo, String.format("%s", "凭证单号：" + msgListBeanbean.getOrder_no()));

        baseViewHolder.setText(R.id.item_payment_creadata, String.format("%s", "创建时间：" + msgListBeanbean.getCreate_date()));
        TextView msg = (TextView) baseViewHolder.getView(R.id.item_payment_value);
        // The sign is found by the text test: any "-" in the amount's text selects the black
        // branch with no prefix. Zero selects "+" in red.
        if (("" + msgListBeanbean.getAmount()).contains("-")) {

            msg.setText("" + utils.DeleteRMBZero(utils.big2(msgListBeanbean.getAmount())));
            // The colour is set in both branches so recycled rows do not keep the other branch's
            // colour.
            msg.setTextColor(Color.parseColor("#000000"));
        } else {
            msg.setText("+" + utils.DeleteRMBZero(utils.big2(msgListBeanbean.getAmount())));
            msg.setTextColor(Color.parseColor("#EC3F4C"));
        }
    }
}
