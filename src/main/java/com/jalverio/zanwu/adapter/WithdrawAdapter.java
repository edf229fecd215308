/*
 * Binds withdrawal records into item_withdraw rows, one WithdrawResult per row, as the base quick
 * adapter calls convert for each bound item. convert turns the is_audit code into a status label
 * and shows the failure-reason line only for codes 4 and 8. It formats both amounts through
 * utils.doubleTrans with a yuan sign, and maps type 300 or 301 to a label and an account line.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.Withdraw.WithdrawResult;
import com.jalverio.zanwu.utils.utils;

public class WithdrawAdapter extends BaseQuickAdapter<WithdrawResult, BaseViewHolder> {
    Context context;

    int type;
    public WithdrawAdapter(Context context) {
        super(R.layout.item_withdraw);
        this.context = context;

    }
    /**
     * Storing type and calling notifyDataSetChanged rebinds every visible row.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WithdrawResult item) {
        // The reason line keeps this text only while it is hidden; codes 4 and 8 overwrite it with
        // getPaymentResultMessage. For is_audit values other than 0 to 4 and 8, neither the status
        // label nor this line's visibility is set, so a recycled row keeps what its previous item
        // left.
        helper.setText(R.id.paymentResultMessage, String.format("%s ", "失败原因："+item.getCard_no()));
        TextView paymentResultMessage=helper.getView(R.id.paymentResultMessage);
        if (item.getIs_audit()==0){
            helper.setText(R.id.stays, String.format("%s", "申请中"));
            paymentResultMessage.setVisibility(View.GONE);
        }else if (item.getIs_audit()==1){
            helper.setText(R.id.stays, String.format("%s", "审核通过"));
            paymentResultMessage.setVisibility(View.GONE);
        }else if (item.getIs_audit()==2){
            helper.setText(R.id.stays, String.format("%s", "已提交处理"));
            paymentResultMessage.setVisibility(View.GONE);
        }else if (item.getIs_audit()==3){
            helper.setText(R.id.stays, String.format("%s", "已完成"));
            paymentResultMessage.setVisibility(View.GONE);
        }else if (item.getIs_audit()==4){
            helper.setText(R.id.stays, String.format("%s", "提现异常"));
            paymentResultMessage.setVisibility(View.VISIBLE);
            paymentResultMessage.setText("失败原因："+item.getPaymentResultMessage());
        }else if (item.getIs_audit()==8){
            helper.setText(R.id.stays, String.format("%s", "已取消"));
            paymentResultMessage.setVisibility(View.VISIBLE);
            paymentResultMessage.setText("失败原因："+item.getPaymentResultMessage());
        }
        // Both amounts pass through utils.doubleTrans before the yuan sign is prefixed, and the
        // format adds a trailing space.
        helper.setText(R.id.in_money, String.format("%s ", "￥" +(utils.doubleTrans(item.getIn_money()))));
        helper.setText(R.id.item_withdraw_tv, String.format("%s ", "￥" +(utils.doubleTrans(item.getMoney()))));
        // Type 300 is labelled 本金 (principal) with an Alipay account, and 301 is labelled 奖金
        // (bonus) with a bank card number. Any other type leaves the type and card_no views as the
        // recycled view had them.
        if (item.getType()==300){
            helper.setText(R.id.type, String.format("%s ", "本金"));
            helper.setText(R.id.card_no, String.format("%s ", "支付宝："+item.getCard_no()));

        }else if (item.getType()==301){
            helper.setText(R.id.type, String.format("%s ", "奖金"));
            helper.setText(R.id.card_no, String.format("%s ", "银行卡号："+item.getCard_no()));

        }
    }
}
