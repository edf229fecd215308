/*
 * Shows up to six group-member avatars, given as strings, in item_detailstake2 rows. Each string
 * is either an image URL or the group_zhankongwei resource id written as decimal text, which marks
 * an empty seat; null is treated the same way. The avatar at position 0 gets a gold-bordered
 * circle and the guan badge, and the other avatars get a plain circular crop with a placeholder.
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
import com.jalverio.zanwu.utils.Gileimg.GlideCircleBorderTransform1;
import com.jalverio.zanwu.utils.Gileimg.GlideRoundTransform1;

public class detailsgroupAdapter  extends BaseQuickAdapter<String, BaseViewHolder> {
    Context context;
    public int tag;

    int type;
    public detailsgroupAdapter(Context context) {
        super(R.layout.item_detailstake2);
        this.context = context;

    }
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        // Every branch sets guan's visibility, so a recycled row does not keep the badge.
        ImageView guan=helper.getView(R.id.guan);
        if (item!=null){
            // 占位项以资源 id 字符串表示
            if (item.equals(R.mipmap.group_zhankongwei + "")){
                guan.setVisibility(View.GONE);
                // Empty seats load the local drawable with no caching, placeholder or transform
                // options.
                Glide.with(context).load(R.mipmap.group_zhankongwei)

                        .into((ImageView)helper.getView(R.id.item_details_img));
            }else {
                // Only layout position 0 gets the badge and a #FFBE00 border of width 5, loaded as
                // a bitmap. A placeholder string at position 0 takes the branch above and shows no
                // badge.
                if (helper.getLayoutPosition()==0){
                    guan.setVisibility(View.VISIBLE);
                    Glide.with(context)
                            .asBitmap()
                            .load(item)
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .transform(new GlideCircleBorderTransform1(5, Color.parseColor("#FFBE00")))
                            .into((ImageView)helper.getView(R.id.item_details_img));
                }else {
                    guan.setVisibility(View.GONE);
                    Glide.with(context)
                            .load(item)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.mipmap.details_group_touxiang)
                            .dontAnimate()
                            .transform(new GlideRoundTransform1(10))
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into((ImageView)helper.getView(R.id.item_details_img));
                }

            }
        }else {
            guan.setVisibility(View.GONE);
            Glide.with(context).load(R.mipmap.group_zhankongwei)

                    .into((ImageView)helper.getView(R.id.item_details_img));
        }


    }

    @Override
    public int getItemCount() {
        // Caps the rows at six, so 9 avatars bind only positions 0 to 5.
        if (getData().size() > 6) {
            return 6;
        } else {
            return super.getItemCount();
        }
    }
}
