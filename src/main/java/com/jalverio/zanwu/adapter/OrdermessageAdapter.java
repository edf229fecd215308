/*
 * Shows each Hisstorybean's name in an item_ordermessage row and registers the row layout for
 * child clicks; setType only stores the value and rebinds every row.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.Hisstorybean;

public class OrdermessageAdapter extends BaseQuickAdapter<Hisstorybean, BaseViewHolder> {

    Context context;
    int type;
    public OrdermessageAdapter(Context context) {
        super(R.layout.item_ordermessage);
        this.context = context;
    }
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }


    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, Hisstorybean msgListBeanbean) {
        baseViewHolder.setText(R.id.item_ordermessage_tv,String.format("%s",msgListBeanbean.getName()));
        // Clicks on this layout reach the adapter's item-child click listener along with the row's
        // position.
        baseViewHolder.addOnClickListener(R.id.item_ordermessage_lay);
    }
}
