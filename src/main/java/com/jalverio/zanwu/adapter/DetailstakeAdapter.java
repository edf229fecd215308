/*
 * Renders up to five avatars from PintakediaResult items in item_detailstake1 rows, loading each
 * picture with Glide into a circular image. The first laid-out row with a real URL also shows the
 * guan view and a bordered crop, and other rows hide guan. An item whose URL equals the decimal
 * text of the R.mipmap.group_zhankongwei resource id is drawn from that bundled resource instead.
 * A null URL falls back to details_group_touxiang, and getItemCount caps how many rows the
 * RecyclerView asks for.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.datsils.Pintakedia.PintakediaResult;
import com.jalverio.zanwu.utils.Gileimg.GlideCircleBorderTransform1;
import com.jalverio.zanwu.utils.Gileimg.GlideRoundTransform1;

public class DetailstakeAdapter extends BaseQuickAdapter<PintakediaResult, BaseViewHolder> {
    Context context;
    public int tag;

    int type;

    public DetailstakeAdapter(Context context) {
        super(R.layout.item_detailstake1);
        this.context = context;

    }

    public void setType(int type){
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PintakediaResult item) {
        //判定是第几个头像
       int position = helper.getLayoutPosition();
        // Every branch below sets guan's visibility, so a recycled row never keeps the state it
        // had at a previous position.
        ImageView guan = helper.getView(R.id.guan);
        if (item.getPic_url()!=null){
            // Comparing against the resource id turned into a string lets the data list hold local
            // markers next to real URLs; such items hide guan and load the bundled drawable.
            if (item.getPic_url().equals(R.mipmap.group_zhankongwei+"")) {
                guan.setVisibility(View.GONE);
                Glide.with(context)
                        .load(R.mipmap.group_zhankongwei)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.details_group_touxiang)
                        .dontAnimate()
                        .transform(new GlideRoundTransform1(10))
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into((ImageView) helper.getView(R.id.item_details_img));

            } else {
                // Layout position 0 is the first row laid out, so only that avatar gets guan and a
                // border drawn by GlideCircleBorderTransform1 with width 5 in #FFBE00.
                if (position==0){
                    guan.setVisibility(View.VISIBLE);
                    Glide.with(context)
                            .asBitmap()
                            .placeholder(R.mipmap.details_group_touxiang)
                            .load(item.getPic_url())
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .transform(new GlideCircleBorderTransform1(5, Color.parseColor("#FFBE00")))
                            .into((ImageView) helper.getView(R.id.item_details_img));
                }

                else {
                    guan.setVisibility(View.GONE);
                    Glide.with(context)
                            .load(item.getPic_url())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.mipmap.details_group_touxiang)
                            .dontAnimate()
                            .transform(new GlideRoundTransform1(10))
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into((ImageView) helper.getView(R.id.item_details_img));
                }

            }
        }else {
            // A null URL hides the crown, cancels any earlier load on the row and shows the
            // default avatar.
            guan.setVisibility(View.GONE);
            Glide.with(context).clear((ImageView) helper.getView(R.id.item_details_img));
            ((ImageView) helper.getView(R.id.item_details_img)).setImageResource(R.mipmap.details_group_touxiang);
        }
    }

    @Override
    public int getItemCount() {
        // Caps the list at five rows: with 8 items the adapter reports 5, and with 3 items it
        // defers to the base count.
        if (getData().size()>5){
            return 5;
        }else {
            return super.getItemCount();
        }
    }
}
