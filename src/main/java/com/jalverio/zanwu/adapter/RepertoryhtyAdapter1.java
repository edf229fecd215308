/*
 * Binds the detail lines shown inside an expanded stock-history row: goods name, SKU name, price,
 * quantity prefixed with "X" and a rounded picture. A present picture URL is fetched with disk
 * caching off. An absent one clears the view and shows the placeholder.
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
import com.jalverio.zanwu.bean.Repertoryhistoy.RephisDetails;
import com.jalverio.zanwu.utils.Gileimg.GlideRoundTransform1;

public class RepertoryhtyAdapter1 extends BaseQuickAdapter<RephisDetails, BaseViewHolder> {
    Context context;
    int type;

    public RepertoryhtyAdapter1(Context context) {
        // Rows inflate item_myorder1.
        super(R.layout.item_myorder1);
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
    protected void convert(@NonNull BaseViewHolder helper, RephisDetails item) {
        helper.setText(R.id.item_myorder1_name, String.format("%s", item.getGoods_name()));
        helper.setText(R.id.item_orderdetails_goodsSkuName, String.format("%s", item.getGoods_sku_name()));
        // The price is printed as returned, with no currency sign and no doubleTrans formatting,
        // unlike the parent row.
        helper.setText(R.id.tv_price, String.format("%s",item.getPrice()));
        helper.setText(R.id.tv_num, String.format("%s","X"+ item.getNum()));
        if (item.getPic_url() != null && !"".equals(item.getPic_url())) {
            // Disk caching is off here, so each bind may fetch the image again. An empty URL
            // shows the placeholder instead.
            Glide.with(context).load(item.getPic_url()).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(new RequestOptions().placeholder(R.mipmap.shouye_rexiaoshangpin).dontAnimate()
                            .transform(new GlideRoundTransform1(10)))
                    .into((ImageView) helper.getView(R.id.iv_adapter_list_pic));
        } else {
            ImageView pic = helper.getView(R.id.iv_adapter_list_pic);
            // Clearing cancels a request pending from an earlier row on this reused view before
            // the placeholder is set.
            Glide.with(context).clear(pic);
            pic.setImageResource(R.mipmap.shouye_rexiaoshangpin);
        }
    }
}
