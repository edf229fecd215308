/*
 * Shows up to five Sku images in item_details rows. Each file name is loaded with a "!webp" suffix
 * through Glide, with full disk caching, a placeholder and a rounded-corner transform of 10.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.datsils.Sku;
import com.jalverio.zanwu.utils.Gileimg.GlideRoundTransform1;

public class detailsAdapter  extends BaseQuickAdapter<Sku, BaseViewHolder> {
    Context context;
    public int tag;

    int type;
    public detailsAdapter(Context context) {
        super(R.layout.item_details);
        this.context = context;

    }
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Sku item) {
        // Rows whose file name is null or empty skip the load, so a recycled ImageView keeps
        // whatever image it last showed.
        if (item.getFile_name() != null && !"".equals(item.getFile_name())){

            Glide.with(context)
                    .load(item.getFile_name()+"!webp")
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(new RequestOptions().placeholder(R.mipmap.shouye_rexiaoshangpin).dontAnimate().transform(new GlideRoundTransform1(10)))
                    .into((ImageView)helper.getView(R.id.item_details_img));
        }


    }

    @Override
    public int getItemCount() {
        // Caps the count at five. With 8 items this returns 5 and items 5 to 7 are never bound;
        // with 3 items it defers to the base count.
        if (getData().size() > 5) {
            return 5;
        } else {
            return super.getItemCount();
        }
    }
}
