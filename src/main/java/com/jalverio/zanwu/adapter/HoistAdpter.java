/*
 * Binds monthly rows: year and month labels cut from a year-month string, the money value, and a
 * second money_sales value shown only to users at level 40.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.Hoistbean.HistResult;
import com.jalverio.zanwu.utils.Userutils.UserUtil;
import com.jalverio.zanwu.utils.utils;

public class HoistAdpter extends BaseQuickAdapter<HistResult, BaseViewHolder> {
    Context context;
    int type;
    public HoistAdpter(Context context){
        super(R.layout.item_hoist);
        this.context=context;
    }

    public void setType(int type){
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HistResult item) {
        // year_month needs at least seven characters, with the year at indexes 0–3 and the month
        // at 5–6 as in yyyy-MM. A shorter string makes substring throw
        // StringIndexOutOfBoundsException.
        String year_month = item.getYea_month();
        helper.setText(R.id.yea, String.format("%s",year_month.substring(0,4)+"年"));
        // Position 0 is always labelled "本月", whatever its year_month holds.
        if(helper.getLayoutPosition()==0){
            helper.setText(R.id.month, String.format("%s", "本月"));
        }else {
            helper.setText(R.id.month, String.format("%s",year_month.substring(5,7)+"月"));
        }
        helper.setText(R.id.item_hoist_price, String.format("%s", utils.doubleTrans(item.getMoney())));
        // Users at any other level get item_hoist_price1 hidden.
        if(UserUtil.getUser().getLevel()==40){
            helper.setText(R.id.item_hoist_price1, String.format("%s", utils.doubleTrans(item.getMoney_sales())));
        }else {
            helper.getView(R.id.item_hoist_price1).setVisibility(View.GONE);
        }
    }


}
