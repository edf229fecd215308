/*
 * Binds hot-product cards. The price shown depends on the current user's level and registration
 * source, with a struck-through former price beside it. An overlay covers items whose sell_out is
 * 1. The image is requested only on the main thread and only when its name differs from the one in
 * the view's tag, so rebinds of the same product skip a new request. Price strings go through
 * Double.parseDouble, so they must hold numbers.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Util;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.Home.Result;
import com.jalverio.zanwu.utils.Gileimg.GlideRoundTransform;
import com.jalverio.zanwu.utils.Userutils.UserUtil;
import com.jalverio.zanwu.utils.utils;

public class HomeHotAdapter extends BaseQuickAdapter<Result, BaseViewHolder> {
    Context context;
    int type;
    public HomeHotAdapter(Context context){
        super(R.layout.item_home_hot);
        this.context=context;
    }

    public void setType(int type){
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Result item) {


        // The user level picks the price field. Level 10 gives member_price when reg_from is set
        // and not "quick", else market_price. Levels 20 and 25 give member_price, 30 gives
        // gen_price, and 40 gives partner_price, which is already a number. Any other level gives
        // market_price.
        if(UserUtil.getUser().getLevel()==10){
            if(!"quick".equals(UserUtil.getToken().getReg_from())&& !TextUtils.isEmpty(UserUtil.getToken().getReg_from())){
                helper.setText(R.id.item_hot_price, String.format("%s", ""+ utils.doubleTrans(Double.parseDouble(item.getMember_price()))));
            }else {
                // Exact double equality decides visibility. For example, "99.0" against 99.0 hides
                // the former price, while 99.0 against 129.0 shows it.
                if(Double.parseDouble(item.getMarket_price())==(item.getDis_market_price())){
                    helper.getView(R.id.item_hot_former).setVisibility(View.GONE);
                }else {
                    helper.getView(R.id.item_hot_former).setVisibility(View.VISIBLE);

                }
                helper.setText(R.id.item_hot_price, String.format("%s", ""+ utils.doubleTrans(Double.parseDouble(item.getMarket_price()))));

            }
        }else if(UserUtil.getUser().getLevel()==20){
            helper.getView(R.id.item_hot_former).setVisibility(View.VISIBLE);
            helper.setText(R.id.item_hot_price, String.format("%s", ""+ utils.doubleTrans(Double.parseDouble(item.getMember_price()))));
        }else if(UserUtil.getUser().getLevel()==25){
            helper.getView(R.id.item_hot_former).setVisibility(View.VISIBLE);
            helper.setText(R.id.item_hot_price, String.format("%s", ""+ utils.doubleTrans(Double.parseDouble(item.getMember_price()))));
        }else if(UserUtil.getUser().getLevel()==30){
            helper.getView(R.id.item_hot_former).setVisibility(View.VISIBLE);
            helper.setText(R.id.item_hot_price, String.format("%s", ""+ utils.doubleTrans(Double.parseDouble(item.getGen_price()))));
        }else if(UserUtil.getUser().getLevel()==40){
            helper.getView(R.id.item_hot_former).setVisibility(View.VISIBLE);
            helper.setText(R.id.item_hot_price, String.format("%s", ""+ utils.doubleTrans(item.getPartner_price())));
        }else {
            helper.getView(R.id.item_hot_former).setVisibility(View.VISIBLE);
            helper.setText(R.id.item_hot_price, String.format("%s", ""+ utils.doubleTrans(Double.parseDouble(item.getMarket_price()))));

        }


        helper.setText(R.id.item_home_hot_name, String.format("%s", item.getTitle()+""));
        if(!TextUtils.isEmpty(item.getSub_title())){
            helper.setText(R.id.item_home_hot_sub, String.format("%s", item.getSub_title()+""));
            helper.setVisible(R.id.item_home_hot_sub,true);
        }else {
            // The subtitle is hidden here and shown again for rows that have one.
            helper.setVisible(R.id.item_home_hot_sub,false);
        }
        helper.setText(R.id.item_hot_former, String.format("%s", "\uFFE5"+utils.doubleTrans(item.getDis_market_price())));


        context.getSharedPreferences("Skin", Context.MODE_PRIVATE).getString("skin", "");
        LinearLayout lay = helper.getView(R.id.footcompile_imglay);
        ImageView imageView2 = helper.getView(R.id.iv_adapter_list_pic1);
        // The overlay is hidden again in the else branch because holders are recycled between
        // sold-out and available items.
        if(item.getSell_out()==1){
            lay.setVisibility(View.VISIBLE);
            Drawable background = lay.getBackground();
            // Alpha 100 of 255 makes the overlay background partly transparent, so the product
            // image shows through.
            background.setAlpha(100);
            imageView2.setImageResource(R.mipmap.shouqing);
        }else {
            lay.setVisibility(View.GONE);
        }

        // strike through the former price
        TextView mTvDelDown = helper.getView(R.id.item_hot_former);
        // setFlags replaces all paint flags, so anti-aliasing is passed along with the
        // strike-through to keep it.
        mTvDelDown.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        // Off the main thread, no image request is made at all.
        if (Util.isOnMainThread()){
            // The tag keeps the last loaded name to skip reloading the same image on rebinds; a
            // null file_name2 is loaded without being dereferenced.
            if(item.getFile_name2() == null || !item.getFile_name2().equals(helper.getView(R.id.item_hot_imageview).getTag())){
                // The tag is set before loading so the next bind with the same name is recognised
                // and skipped.
                helper.getView(R.id.item_hot_imageview).setTag(item.getFile_name2());
                String url = item.getFile_name2() + "!webp";
                ImageView imageView = helper.getView(R.id.item_hot_imageview);
                // The round transform is created with 8, the placeholder shows while loading, and
                // the memory cache stays on.
                Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).apply(new RequestOptions()
                        .placeholder(R.mipmap.shangpin)
                        .dontAnimate()
                        .transform(new GlideRoundTransform(8)))
                        .skipMemoryCache(false)
                        .into(imageView);
            }
        }

        // Only the hot_lay area is registered for child clicks.
        helper.addOnClickListener(R.id.hot_lay);


    }




}
