/*
 * Shows each Param as a name and value pair in item_details_parameter rows; convert writes both
 * texts on every bind, and setType only stores an int and refreshes all rows.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.datsils.Param;

public class DetailsParmeterAdapter extends BaseQuickAdapter<Param, BaseViewHolder> {
    Context context;
    public int tag;

    int type;

    public DetailsParmeterAdapter(Context context) {
        super(R.layout.item_details_parameter);
        this.context = context;

    }

    public void setType(int type){
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Param item) {
        System.out.println("ggggggggggggggg"+item.getName());
        // Concatenating with an empty string turns a null name or value into the text null instead
        // of throwing.
        helper.setText(R.id.parmter_name, String.format("%s", ""+item.getName()));
        helper.setText(R.id.parmter_value, String.format("%s", ""+item.getValue()));
    }
}
