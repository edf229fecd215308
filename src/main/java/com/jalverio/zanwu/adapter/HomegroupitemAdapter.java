/*
 * Shows a list of image addresses as round pictures: the base adapter inflates item_homegroup for
 * each row, and convert hands the row's string to Glide, which loads it with a placeholder and a
 * circle crop.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;

public class HomegroupitemAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
  int type;
    public int tag;
    Context  context;
public HomegroupitemAdapter(Context context) {
        super(R.layout.item_homegroup);
        this.context=context;
        }

    /**
     * Stores the value and asks the list to rebind every visible row.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {

        // Glide cancels an earlier request on the same ImageView, so a recycled row shows the
        // placeholder until its new picture arrives; ALL caches both the source and the cropped
        // result on disk.
        Glide.with(context)
                .load(item)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.details_group_touxiang)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into((ImageView) helper.getView(R.id.item_details_img));

    }
}
