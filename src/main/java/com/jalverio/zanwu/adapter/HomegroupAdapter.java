/*
 * Binds group-buy product cards: title, subtitle, price, group size, a stock line, an action label
 * that depends on user level, a rounded cover image and a horizontal strip of extra pictures. The
 * strip gets a new HomegroupitemAdapter and LinearLayoutManager filled from the item's pics on
 * every bind. Two child views register clicks: the card and its start-button area.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.Home.Pin;
import com.jalverio.zanwu.utils.Userutils.UserUtil;
import com.jalverio.zanwu.utils.utils;

public class HomegroupAdapter extends BaseQuickAdapter<Pin, BaseViewHolder> {
    Context context;
    int type;
    public HomegroupAdapter(Context context){
        super(R.layout.item_group);
        this.context=context;
    }

    public void setType(int type){
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Pin item) {

        helper.setText(R.id.item_group_name, String.format("%s", item.getTitle()+""));

        // Without a subtitle, the subtitle text is cleared.
        if(item.getSub_title()!=null){
            helper.setText(R.id.item_group_sub, String.format("%s", item.getSub_title()+""));
        }else {
            helper.setText(R.id.item_group_sub, "");
        }
        // The price is prefixed with the fullwidth yen sign, and the group size is followed by
        // "人团".
        helper.setText(R.id.item_group_price, String.format("%s", "\uFFE5"+utils.doubleTrans(item.getPrice())));
        helper.setText(R.id.item_group_num, String.format("%s", item.getNum()+"人团"));
        String stockText="库存"+item.getStock()+"件";
        // The stock text is set only for 1000 or fewer; higher stock clears the text, and
        // stock 1000 shows "库存1000件".
        if(item.getStock()<=1000){
            helper.setText(R.id.item_group_repertory, utils.changeText1(stockText,item.getStock()+""));
        }else {
            helper.setText(R.id.item_group_repertory, "");
        }
        // Level 10 users see "去参团"; every other level sees "去开团".
        if(UserUtil.getUser().getLevel()==10){
            helper.setText(R.id.itme_homegroup_start, String.format("%s", "去参团"));

        }else {
            helper.setText(R.id.itme_homegroup_start, String.format("%s","去开团"));

        }
        // The cover is scaled to 300 by 300 and given a 10-pixel corner radius, with the
        // placeholder shown until the load finishes.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10))
                .override(300, 300).placeholder(R.mipmap.detais_shipei);
        // "!webp" is appended to the file name, the same suffix the news and category adapters
        // add.
        Glide.with(context).load(item.getFile_name()+"!webp").apply(options).into((ImageView) helper.getView(R.id.item_group_img));

        RecyclerView recyclerView = helper.getView(R.id.item_group_recylist);
        // A fresh adapter per bind means a recycled card never shows the previous product's
        // pictures, at the cost of rebuilding the strip on each bind.
        HomegroupitemAdapter adapter=new HomegroupitemAdapter(context);

        LinearLayoutManager manager=new LinearLayoutManager(context);
        // Data is added before the adapter is attached. The order does not matter because
        // setAdapter comes last.
        adapter.addData(item.getPics());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);


        helper.addOnClickListener(R.id.item_group_lay);
        helper.addOnClickListener(R.id.itme_homegroup_startlay);

    }




}
