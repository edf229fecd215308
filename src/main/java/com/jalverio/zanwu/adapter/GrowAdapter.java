/*
 * Binds score-change rows: a type label, a creation date and the score change, where values
 * containing a minus show in black and all others get a leading "+" in green.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.Grow.GrowResult1;
import com.jalverio.zanwu.utils.utils;

public class GrowAdapter extends BaseQuickAdapter<GrowResult1, BaseViewHolder> {
    Context context;
    int type;

    public GrowAdapter(Context context){
        super(R.layout.itme_grow);
        this.context=context;
    }

    public void setType(int type){
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GrowResult1 item) {
        helper.setText(R.id.typeStr, String.format("%s", item.getTypeStr()+""));
        helper.setText(R.id.createDate, String.format("%s", item.getCreateDate()));
        TextView fen=helper.getView(R.id.fen);
        // The sign is read from the value's string form. For example, 0.0 has no "-", so it shows
        // "+" in green, while -0.0 prints as "-0.0" and takes the black branch.
        if((item.getFen()+"").contains("-")){
            // No sign is added in this branch.
            fen.setText(utils.doubleTrans(item.getFen())+"");
            fen.setTextColor(Color.parseColor("#000000"));
        }else {
            fen.setText("+"+utils.doubleTrans(item.getFen()));
            fen.setTextColor(Color.parseColor("#599574"));

        }


    }



}
