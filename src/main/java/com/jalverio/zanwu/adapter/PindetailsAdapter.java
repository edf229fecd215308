/*
 * Binds one member avatar per row of a group detail list. A row whose pic_url equals the decimal
 * text of the group_zhankongwei resource id counts as an empty seat and shows that local image.
 * Otherwise the row at position 0 gets the crown icon and a bordered circular avatar, and later
 * rows get a plain circular one. An empty nickname hides the name but keeps its space.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.PinDetails1.Users;
import com.jalverio.zanwu.utils.Gileimg.GlideCircleBorderTransform1;
import com.jalverio.zanwu.utils.Gileimg.GlideRoundTransform1;

public class PindetailsAdapter extends BaseQuickAdapter<Users, BaseViewHolder> {
    Context context;
    public int tag;
    int type;

    /**
     * Rows inflate item_pindetails.
     */
    public PindetailsAdapter(Context context) {
        super(R.layout.item_pindetails);
        this.context = context;
    }


    /**
     * Stores the value and rebinds every visible row.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Users item) {
        // Layout position decides the crown, so only the first row of the list gets it, whatever
        // the data order.
        int i = helper.getLayoutPosition();
        ImageView img_guan = helper.getView(R.id.guan);
        TextView tv_phone = helper.getView(R.id.item_details_name);
        if (TextUtils.isEmpty(item.getNickname())) {
            // INVISIBLE rather than GONE keeps the name's space, so rows stay aligned.
            tv_phone.setVisibility(View.INVISIBLE);
        } else {
            tv_phone.setVisibility(View.VISIBLE);
            helper.setText(R.id.item_details_name, String.format("%s", item.getNickname()));

        }
        if (item.getPic_url() != null) {
            // The empty-seat match compares pic_url with the resource id turned into a string, so
            // callers mark a seat by storing that string.
            if (item.getPic_url().equals(R.mipmap.group_zhankongwei + "")) {
                img_guan.setVisibility(View.GONE);
                Glide.with(context).load(R.mipmap.group_zhankongwei)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.details_group_touxiang)
                        .dontAnimate()
                        .transform(new GlideRoundTransform1(10))
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into((ImageView) helper.getView(R.id.item_details_img));
            } else {


                if (i == 0) {
                    img_guan.setVisibility(View.VISIBLE);
                    // The first member's image is loaded as a bitmap, circle-cropped, then passed
                    // to GlideCircleBorderTransform1 with 5 and #FFBE00. Unlike the other
                    // branches, it sets no placeholder or disk cache strategy.
                    Glide.with(context).asBitmap().load(item.getPic_url())
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .transform(new GlideCircleBorderTransform1(5, Color.parseColor("#FFBE00")))
                            .into((ImageView) helper.getView(R.id.item_details_img));
                } else {
                    img_guan.setVisibility(View.GONE);
                    Glide.with(context).load(item.getPic_url())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.mipmap.details_group_touxiang)
                            .dontAnimate()
                            .transform(new GlideRoundTransform1(10))
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into((ImageView) helper.getView(R.id.item_details_img));
                }
            }
        }else {
            // A null picture URL hides the crown and resets the image view to the default avatar.
            img_guan.setVisibility(View.GONE);
            ImageView img = helper.getView(R.id.item_details_img);
            // Clearing first cancels a request started for an earlier row on this reused view,
            // which could otherwise land over the default avatar.
            Glide.with(context).clear(img);
            img.setImageResource(R.mipmap.details_group_touxiang);
        }


    }
}
