/*
 * Binds one stock entry per row: title (shown in two views), in price, quantity prefixed with "X",
 * product description and a rounded image. A present file name loads that URL with "!webp"
 * appended. Otherwise any earlier request on the reused view is cleared and the placeholder shown.
 * Taps on the catalogue view reach the screen as child clicks, and selectPosition is only stored
 * and returned.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.Repertbean.Stocks;
import com.jalverio.zanwu.utils.utils;

public class RepertoryAdater extends BaseQuickAdapter<Stocks, BaseViewHolder> {
    Context context;
    public int tag;
    int type;
    /**
     * -1 until setSelectPosition is called. Setting it does not rebind any row.
     */
    private int selectPosition = -1;

    public RepertoryAdater(Context context) {
        super(R.layout.item_repertory);
        this.context = context;
    }

    /**
     * Stores the value and rebinds every visible row.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }


    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Stocks item) {
        // Prefixing "" makes a null title show as "null". The same text also fills
        // item_repertory_title.
        helper.setText(R.id.item_repertoty_house, String.format("%s", "" + item.getTitle()));
        helper.setText(R.id.item_repertory_price, String.format("%s", "" + utils.doubleTrans(item.getIn_price())));
        helper.setText(R.id.item_repertory_num, String.format("%s", "X" + utils.doubleTrans(item.getStock())));
        helper.setText(R.id.item_repertory_title, String.format("%s", "" + item.getTitle()));
        TextView repertory_goodsname = helper.getView(R.id.item_repertory_goodsname);
        repertory_goodsname.setText(item.getProduct_desc());
        // An empty or null file name skips loading and shows the placeholder image instead.
        if (item.getFile_name() != null && !"".equals(item.getFile_name())) {
            // RoundedCorners(10) rounds by 10 pixels. The same image serves as the placeholder
            // while loading and as the error image on failure.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));
            options.placeholder(R.mipmap.erweima_shipei);//设置占位图
            options.error(R.mipmap.erweima_shipei);//设置失败图
            Glide.with(context).load(item.getFile_name() + "!webp")
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(options)
                    .into((ImageView) helper.getView(R.id.repertoy_img));
        } else {
            ImageView repertoyImg = helper.getView(R.id.repertoy_img);
            // Clearing cancels any request still pending from an earlier row on this reused view,
            // so it cannot replace the placeholder.
            Glide.with(context).clear(repertoyImg);
            repertoyImg.setImageResource(R.mipmap.erweima_shipei);
        }
        helper.addOnClickListener(R.id.item_repertoty_catalogue);

    }

}
