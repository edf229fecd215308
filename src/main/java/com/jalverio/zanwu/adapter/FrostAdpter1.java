/*
 * Package-private adapter that binds each MoneyHistory to an item_frost1 row by writing only its
 * value, after a fixed label, into tv_intro; setType stores an int and refreshes every row.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.payment.MoneyHistory;

class FrostAdpter1 extends BaseQuickAdapter<MoneyHistory, BaseViewHolder> {
    Context context;
    int type;

    public FrostAdpter1(Context context) {
        super(R.layout.item_frost1);
        this.context = context;

    }

    public void setType(int type){
        this.type = type;
        this.notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MoneyHistory item) {
        helper.setText(R.id.tv_intro, String.format("%s", "当前余额："+item.getValue()));
    }

}
