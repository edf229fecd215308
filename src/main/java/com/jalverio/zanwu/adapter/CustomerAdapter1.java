/*
 * Binds a list of CustomerDetails records to item_myorder1 rows through BaseQuickAdapter, which
 * inflates the layout given to super and calls convert once for each bound row. Each bind writes
 * the goods name, an optional sku name, the price, the quantity and a rounded picture loaded with
 * Glide. setType stores an int and forces every row to re-bind.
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
import com.jalverio.zanwu.bean.Customer.CustomerDetails;
import com.jalverio.zanwu.utils.Gileimg.GlideRoundTransform1;
import com.jalverio.zanwu.utils.utils;

public class CustomerAdapter1 extends BaseQuickAdapter<CustomerDetails, BaseViewHolder> {
    Context context;
    int type;

    public CustomerAdapter1(Context context) {
        // The layout id passed to super is the one BaseQuickAdapter inflates for every row.
        super(R.layout.item_myorder1);
        this.context = context;

    }

    /**
     * notifyDataSetChanged re-binds every visible row, so callers need not refresh after changing
     * the type.
     */
    public void setType(int type){
        this.type = type;
        this.notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CustomerDetails item) {
        helper.setText(R.id.item_myorder1_name, String.format("%s", item.getGoods_name()));
        // A null sku name only hides the view and leaves the old text in place; a non-null sku name
        // makes it visible again.
        if (item.getGoods_sku_name()==null){
            helper.setGone(R.id.item_orderdetails_goodsSkuName,false);
        }else {
            helper.setGone(R.id.item_orderdetails_goodsSkuName,true);
            helper.setText(R.id.item_orderdetails_goodsSkuName, String.format("%s", item.getGoods_sku_name()));
        }
        // The price text comes from utils.doubleTrans, and the count gets an X prefix, so a num of
        // 3 reads X3.
        helper.setText(R.id.tv_price, String.format("%s", utils.doubleTrans(item.getPrice())));
        helper.setText(R.id.tv_num, String.format("%s", "X"+item.getNum()));

        // Null or empty picture URLs skip the load and show the placeholder instead.
        if (item.getPic_url() != null && !"".equals(item.getPic_url())) {
            Glide.with(context)
                    .load(item.getPic_url())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.shouye_rexiaoshangpin)
                            .dontAnimate()
                            .transform(new GlideRoundTransform1(10)))
                    .into((ImageView) helper.getView(R.id.iv_adapter_list_pic));
        } else {
            // Clearing first cancels any load still pending on this recycled ImageView, so a
            // picture requested for an earlier item cannot arrive after the placeholder is set.
            Glide.with(context).clear((ImageView) helper.getView(R.id.iv_adapter_list_pic));
            ((ImageView) helper.getView(R.id.iv_adapter_list_pic)).setImageResource(R.mipmap.shouye_rexiaoshangpin);
        }
    }

}
