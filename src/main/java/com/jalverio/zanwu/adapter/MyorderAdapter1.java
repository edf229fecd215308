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
import com.jalverio.zanwu.bean.Shipsments.ShipsmentsDetails;
import com.jalverio.zanwu.utils.Gileimg.GlideRoundTransform1;
import com.jalverio.zanwu.utils.utils;

/**
 * Binds one goods line inside an order row of MyorderAdapter.
 */
public class MyorderAdapter1 extends BaseQuickAdapter<ShipsmentsDetails, BaseViewHolder> {

    Context context;
    int type;
    public MyorderAdapter1(Context context) {
        super(R.layout.item_myorder1);
        this.context = context;
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShipsmentsDetails item) {
        helper.setText(R.id.item_myorder1_name,String.format("%s","" + item.getGoods_name()));
        // Only a null sku name hides the view; an empty string still shows it. A non-null sku name
        // makes the view visible again, so a recycled row that hid it shows the text.
        if(item.getGoods_sku_name()==null){
            helper.setGone(R.id.item_orderdetails_goodsSkuName,false);
        }else {
            helper.setGone(R.id.item_orderdetails_goodsSkuName,true);
            helper.setText(R.id.item_orderdetails_goodsSkuName,String.format("%s","" + item.getGoods_sku_name()));
        }
        helper.setText(R.id.tv_price,String.format("%s", utils.doubleTrans(item.getPrice())));
        helper.setText(R.id.tv_num,String.format("%s","X" + item.getNum()));
        // The URL is cached in the image tag so an unchanged picture is not reloaded on rebind; a
        // null pic URL is compared against the tag without being dereferenced.
        Object picTag = helper.getView(R.id.iv_adapter_list_pic).getTag();
        if(picTag == null ? item.getPic_url() != null : !picTag.equals(item.getPic_url())){
            helper.getView(R.id.iv_adapter_list_pic).setTag(item.getPic_url());


            RequestOptions options = new RequestOptions().placeholder(R.mipmap.shouye_rexiaoshangpin).dontAnimate();
                // The "!webp" suffix is appended to every URL before loading.
                Glide.with(context)
                        .load(item.getPic_url()+ "!webp")
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(options.transform(new GlideRoundTransform1(10)))
                        .into((ImageView) helper.getView(R.id.iv_adapter_list_pic));

        }




    }
}
