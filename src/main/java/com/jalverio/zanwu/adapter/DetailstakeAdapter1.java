/*
 * Renders Users avatars in item_detailstake rows with Glide, using no placeholder or disk cache
 * options and letting type control the row cap. The first laid-out row with a real URL shows guan
 * and a bordered circular crop, later rows get a plain circular crop, and a URL equal to the text
 * of R.mipmap.group_zhankongwei loads that resource. setType stores the mode and refreshes the
 * rows, so a change to the count takes effect.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.PinDetails1.Users;
import com.jalverio.zanwu.utils.Gileimg.GlideCircleBorderTransform1;

public class DetailstakeAdapter1 extends BaseQuickAdapter<Users, BaseViewHolder> {
    Context context;
    public int tag;

    int type;

    public DetailstakeAdapter1(Context context) {
        super(R.layout.item_detailstake);
        this.context = context;

    }

    public void setType(int type){
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Users item) {
        //判定是第几个头像
       int position = helper.getLayoutPosition();
        ImageView guan = helper.getView(R.id.guan);
        if (item.getPic_url()!=null){
            // Marker items carry the resource id as a string; they hide guan and load the bundled
            // drawable.
            if (item.getPic_url().equals(R.mipmap.group_zhankongwei+"")) {
                guan.setVisibility(View.GONE);
                Glide.with(context).load(R.mipmap.group_zhankongwei)
                        .into((ImageView) helper.getView(R.id.item_details_img));

            } else {
                if (position==0){
                    guan.setVisibility(View.VISIBLE);
                    Glide.with(context)
                            .asBitmap()
                            .load(item.getPic_url())
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .transform(new GlideCircleBorderTransform1(5, Color.parseColor("#FFBE00")))
                            .into((ImageView) helper.getView(R.id.item_details_img));
                }

                else {
                    guan.setVisibility(View.GONE);
                    Glide.with(context)
                            .asBitmap()
                            .load(item.getPic_url())
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into((ImageView) helper.getView(R.id.item_details_img));
                }

            }
        }else {
            guan.setVisibility(View.GONE);
            // A null URL hides guan and clears the image, so a recycled row drops its previous
            // item's picture; no fallback image is set here.
            Glide.with(context).clear((ImageView) helper.getView(R.id.item_details_img));
        }
    }

    @Override
    public int getItemCount() {
        // Only type 1 caps the list: with 7 users and type 1 the count is 5, while type 0, or
        // fewer than 5 users, uses the base count.
        if (getData().size()>=5){
            if (type==1){
                return 5;
            }else return super.getItemCount();

        }else {
            return super.getItemCount();
        }
    }
}
