/*
 * Fills the same item_payment layout as PaymentAdapter, but with different views. The price view
 * holds the provider's nickname and id, the name view holds the type name and the code-name view
 * holds the field name. The amount is formatted with doubleTrans rather than big2 and
 * DeleteRMBZero. Sign and colour are chosen by the same text test on the amount.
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

public class PaymentAdapter1 extends BaseQuickAdapter<PayResult, BaseViewHolder> {

    Context context;
    int type;

    public PaymentAdapter1(Context context) {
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
        // Support member id 0 means no provider; the price view is then hidden and
        // shown again for rows with an id.
        if(msgListBeanbean.getSupport_member_id() != 0) {
            price.setVisibility(View.VISIBLE);
            // The nickname comes before the label: nickname "abc" with id 7 gives "abc提供人:(7)".
            baseViewHolder.setText(R.id.item_payment_price, String.format("%s", msgListBeanbean.getSupoort_nickName()+"提供人:"+"("+msgListBeanbean.getSupport_member_id()+")"));
        } else
            price.setVisibility(View.GONE);
        // A null type name is shown as the text "null" because of the "" + concatenation.
        baseViewHolder.setText(R.id.item_payment_name, String.format("%s", ""+msgListBeanbean.getTypeName()));
        // String.format with %s turns a null field name into "null" rather than clearing the view.
        baseViewHolder.setText(R.id.item_payment_codeName, String.format("%s", msgListBeanbean.getFName()));

        TextView orderNo = (TextView) baseViewHolder.getView(R.id.item_payment_orderNo);
        // Both branches set visibility, so a recycled row that was hidden becomes visible again
        // when it has an order number.
        if (TextUtils.isEmpty(msgListBeanbean.getOrder_no()))
            orderNo.setVisibility(View.GONE);
        else {
            orderNo.setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.item_payment_orderNo, String.format("%s", "凭证单号：" + msgListBeanbean.getOrder_no()));
        }

        baseViewHolder.setText(R.id.item_payment_creadata, String.format("%s", "创建时间：" + msgListBeanbean.getCreate_date()));
        TextView msg = (TextView) baseViewHolder.getView(R.id.item_payment_value);
        // The amount is turned into text and checked for "-". Zero has no minus sign, so it is
        // shown with "+" in red.
        if (("" + msgListBeanbean.getAmount()).contains("-")) {

            // Unlike PaymentAdapter, the amount goes through doubleTrans alone.
            msg.setText("" + utils.doubleTrans(msgListBeanbean.getAmount()));
            msg.setTextColor(Color.parseColor("#000000"));
        } else {
            msg.setText("+" + utils.doubleTrans(msgListBeanbean.getAmount()));
            msg.setTextColor(Color.parseColor("#EC3F4C"));
        }
    }
}
