/*
 * Binds shopping-cart Result items to rows of item_shopcart_product1. The count is only set as
 * text, with no watcher, focus listener, countdown or host callback interface. Rows with a sum of
 * zero or less show shop_product_lay and product_tv, hide the checkbox and disable the plus
 * button. Clicks on the checkbox, shop_product_lay1 and the minus and plus buttons go to
 * BaseQuickAdapter's child-click listener.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.shopcart.Result;
import com.jalverio.zanwu.utils.Gileimg.GlideRoundTransform1;
import com.jalverio.zanwu.utils.utils;

public class ShopAdapter1 extends com.chad.library.adapter.base.BaseQuickAdapter<Result, com.chad.library.adapter.base.BaseViewHolder> {
    private int selectPosition = -1;
    private String status;
    public int tag;
    Context context;
    //  传递类型
    int type;
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }
    public ShopAdapter1(Context context) {
        super(R.layout.item_shopcart_product1);
        this.context = context;
    }


    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {

        this.selectPosition = selectPosition;
    }




    @Override
    protected void convert(@NonNull com.chad.library.adapter.base.BaseViewHolder helper, final Result item) {
        LinearLayout productLayout = helper.getView(R.id.shop_product_lay);
        CheckBox checkBox = helper.getView(R.id.check_box);
        TextView productTv = helper.getView(R.id.product_tv);
        final EditText tv_count = helper.getView(R.id.tv_num);
        // Both branches set every view they touch, so a recycled row drops the previous item's
        // stock state.
        if (item.getSum() <= 0) {
            productLayout.setVisibility(View.VISIBLE);
            productTv.setVisibility(View.VISIBLE);
            checkBox.setVisibility(View.GONE);
            helper.getView(R.id.tv_add).setEnabled(false);
            helper.getView(R.id.tv_reduce).setEnabled(true);
        } else {
            productLayout.setVisibility(View.GONE);
            productTv.setVisibility(View.GONE);
            checkBox.setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_add).setEnabled(true);
            helper.getView(R.id.tv_reduce).setEnabled(true);

        }
        helper.setChecked(R.id.check_box, item.isChoosed());
        helper.setText(R.id.tv_intro, String.format("%s", "" + item.getGoods_name()));
        helper.setText(R.id.tv_skuName, String.format("%s", "" + item.getGoods_sku_name()));
        helper.setText(R.id.tv_price, String.format("%s", "" + utils.doubleTrans(item.getPrice())));
        helper.setText(R.id.tv_num, String.format("%s", "" + item.getNum()));
        // The picture is reloaded only when its URL differs from the ImageView's tag. getPic_url
        // must not be null because equals is called on it, and !webp is appended to the URL.
        if (!item.getPic_url().equals(helper.getView(R.id.iv_adapter_list_pic).getTag())) {
            helper.getView(R.id.iv_adapter_list_pic).setTag(item.getPic_url());

            Glide.with(context)
                    .load(item.getPic_url() + "!webp")
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    //占位符
                    .apply(new RequestOptions().placeholder(R.mipmap.shouye_rexiaoshangpin).dontAnimate().transform(new GlideRoundTransform1(10)))
                    .into((ImageView) helper.getView(R.id.iv_adapter_list_pic));//需要展示图片的ImageView
        }


        // Unlike ShopAdapter, no delete button is registered, so rows here offer only these four
        // click targets.
        helper.addOnClickListener(R.id.check_box);
        helper.addOnClickListener(R.id.shop_product_lay1);
        helper.addOnClickListener(R.id.tv_reduce);
        helper.addOnClickListener(R.id.tv_add);
    }

}
