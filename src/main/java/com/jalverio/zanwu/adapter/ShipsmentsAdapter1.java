/*
 * Binds each Details entry of a shipment to one row of the item_shipments1 layout through
 * BaseQuickAdapter's convert callback. Each row shows the goods name, an optional SKU line, the
 * price, the quantity written as X followed by the count, and a picture loaded with Glide with
 * corners rounded by 10.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.Messagefahuo.Details;

public class ShipsmentsAdapter1 extends BaseQuickAdapter<Details, BaseViewHolder> {
    Context context;
    int type;

    //  构造方法
    public ShipsmentsAdapter1(Context context) {
        super(R.layout.item_shipments1);
        this.context = context;

    }

    //  传递类型
    public void setType(int type) {
        // Changing the type redraws every row through notifyDataSetChanged, though convert itself
        // reads no type.
        this.type = type;
        notifyDataSetChanged();
    }


    //  设置布局内容显示
    @Override
    protected void convert(@NonNull BaseViewHolder helper, Details item) {

        helper.setText(R.id.item_shipments_name, String.format("%s", "" + item.getGoodsName()));
        // An empty or null SKU name hides its line. The visible branch must set visibility back to
        // true because an earlier item may have hidden the line in a recycled row.
        if (TextUtils.isEmpty(item.getGoodsSkuName()))
            helper.setVisible(R.id.item_shipments1_goodsSkuName,false);
        else{
            helper.setVisible(R.id.item_shipments1_goodsSkuName,true);
            helper.setText(R.id.item_shipments1_goodsSkuName, String.format("%s", "" + item.getGoodsSkuName()));
        }
        helper.setText(R.id.tv_price, String.format("%s", "" + item.getPrice()));
        // The count is prefixed with X, so a num of 3 shows as X3.
        helper.setText(R.id.num, String.format("%s", "X" + item.getNum()));
        // The image load is skipped for a null or empty URL. A recycled row then has its pending
        // load cleared and shows the placeholder picture.
        if (item.getPicUrl() != null && !"".equals(item.getPicUrl())) {
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));
            options.placeholder(R.mipmap.erweima_shipei);
            options.error(R.mipmap.erweima_shipei);
            Glide.with(context).load(item.getPicUrl()).apply(options).into((ImageView) helper.getView(R.id.iv_adapter_list_pic));
        } else {
            ImageView pic = (ImageView) helper.getView(R.id.iv_adapter_list_pic);
            Glide.with(context).clear(pic);
            pic.setImageResource(R.mipmap.erweima_shipei);
        }
    }
}
