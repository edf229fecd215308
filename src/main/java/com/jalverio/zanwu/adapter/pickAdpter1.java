/*
 * Binds Result items into the same item_pick rows used for Sku, with an extra marker. The id given
 * to the constructor is compared with each item's goods SKU id, and only matching rows show
 * item_pick_buzhichi. Pictures load with disk caching and a rounded transform of 15. Every bind
 * prints the id and the fee description to standard output.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.shopcart.Result;
import com.jalverio.zanwu.utils.Gileimg.GlideRoundTransform1;
import com.jalverio.zanwu.utils.utils;

public class pickAdpter1  extends BaseQuickAdapter<Result, BaseViewHolder> {
    Context context;
    public int tag;

    int type;
    private int selectPosition = -1;
    /**
     * Read on every bind, so reassigning this public field changes the marker only as rows are
     * next bound.
     */
    public long id;


    public pickAdpter1(Context context,long id) {
        super(R.layout.item_pick);
        this.context = context;
        this.id=id;

    }
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }


    public int getSelectPosition() {
        return selectPosition;
    }


    public void setSelectPosition(int selectPosition) {
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Result item) {
        helper.setText(R.id.item_pick_name, String.format("%s", ""+item.getGoods_name()));

        if (item.getGoods_sku_name()!=null){
            helper.setText(R.id.tv_skuName, String.format("%s", ""+item.getGoods_sku_name()));
            helper.getView(R.id.tv_skuName).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.tv_skuName).setVisibility(View.GONE);
        }
        helper.setText(R.id.item_pick_price, String.format("%s", ""+(utils.doubleTrans(item.getPrice()))));
        // Quantity comes from getNum and price from getPrice through utils.doubleTrans, so both
        // are formatted like the Sku rows.
        helper.setText(R.id.item_pick_num, String.format("%s", "X"+item.getNum()));
        // Only the picture needs a URL; the shipping text and the item_pick_buzhichi marker are
        // set for every row.
        if (item.getPic_url() != null && !"".equals(item.getPic_url())){
            // Uses a corner radius of 15 rather than the 10 used by detailsAdapter, with the same
            // placeholder and no animation.
            Glide.with(context)
                    .load(item.getPic_url())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(new RequestOptions().placeholder(R.mipmap.shouye_rexiaoshangpin).dontAnimate().transform(new GlideRoundTransform1(15)))
                    .into((ImageView)helper.getView(R.id.item_pick_img));
        }
        helper.getLayoutPosition();
        TextView textView=helper.getView(R.id.item_pick_buzhichi);
        System.out.println("fffffffff"+id);
        System.out.println("fffffffffffffffffff"+item.getExpressFeeDesc());


        // Both branches show item_pick_lay. A null or empty fee description shows 免运费; otherwise
        // the description is shown as given.
        if (TextUtils.isEmpty(item.getExpressFeeDesc())){
            helper.getView(R.id.item_pick_lay).setVisibility(View.VISIBLE);
            helper.setText(R.id.item_details_name, String.format("%s", "免运费"));
        }else {
            helper.getView(R.id.item_pick_lay).setVisibility(View.VISIBLE);
            helper.setText(R.id.item_details_name, String.format("%s", ""+item.getExpressFeeDesc()));

        }

        // With id 42, only rows whose goods SKU id is 42 show the marker. All other rows hide it,
        // which also clears it on recycled rows.
        if (item.getGoods_sku_id()==id){
            helper.getView(R.id.item_pick_buzhichi).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.item_pick_buzhichi).setVisibility(View.GONE);
        }
        // A positive diff shows the level name plus 立减 and "-￥" plus the raw diff. Otherwise the
        // discount line is hidden.
        if (item.getDiff()>0){
            helper.setText(R.id.pick_levename, String.format("%s", item.getLevelName()+"立减"));
            helper.setText(R.id.pick_lijian_money, String.format("%s", "-￥"+item.getDiff()));
            helper.getView(R.id.pick_lijian).setVisibility(View.VISIBLE);

        }else {
            helper.getView(R.id.pick_lijian).setVisibility(View.GONE);
        }
    }


}
