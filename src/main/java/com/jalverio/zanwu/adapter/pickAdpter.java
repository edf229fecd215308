/*
 * Binds Sku items into item_pick rows. Each row shows the goods name, an optional SKU name, the
 * quantity as "X" plus the stock number, and the price through utils.doubleTrans. It also shows a
 * shipping text, the picture when a file name exists, and a discount line when diff is positive.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.datsils.Sku;
import com.jalverio.zanwu.utils.utils;

public class pickAdpter  extends BaseQuickAdapter<Sku, BaseViewHolder> {
    Context context;
    public int tag;

    int type;
    /**
     * Starts at -1, which is outside any valid adapter position.
     */
    private int selectPosition = -1;


    public pickAdpter(Context context) {
        super(R.layout.item_pick);
        this.context = context;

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
    protected void convert(@NonNull BaseViewHolder helper, Sku item) {
        // Concatenating with "" turns a null goods name into the text "null". The SKU name is
        // shown only when it is not null.
        helper.setText(R.id.item_pick_name, String.format("%s", ""+item.getGood_name()));

        if (item.getSku_name()!=null){
            helper.setText(R.id.tv_skuName, String.format("%s", ""+item.getSku_name()));
            helper.getView(R.id.tv_skuName).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.tv_skuName).setVisibility(View.GONE);
        }
        helper.setText(R.id.item_pick_num, String.format("%s", "X"+item.getStock_num()));
        helper.setText(R.id.item_pick_price, String.format("%s", ""+(utils.doubleTrans(item.getPrice()))));
        // Both branches show item_pick_lay. A null or empty fee description shows 免运费 (free
        // shipping); otherwise the description itself is shown.
        if (TextUtils.isEmpty(item.getExpressFeeDesc())){
            helper.getView(R.id.item_pick_lay).setVisibility(View.VISIBLE);
            helper.setText(R.id.item_details_name, String.format("%s", "免运费"));
        }else {
            helper.getView(R.id.item_pick_lay).setVisibility(View.VISIBLE);
            helper.setText(R.id.item_details_name, String.format("%s", ""+item.getExpressFeeDesc()));

        }
        // The picture loads only for a non-empty file name, with shouye_rexiaoshangpin as both
        // placeholder and error image. Unlike detailsAdapter, it adds no "!webp" suffix and no
        // rounding.
        if (item.getFile_name() != null && !"".equals(item.getFile_name())){
            RequestOptions cropTransformation = new RequestOptions().placeholder(R.mipmap.shouye_rexiaoshangpin).error(R.mipmap.shouye_rexiaoshangpin);

            Glide.with(context).load(item.getFile_name()).apply(cropTransformation).into((ImageView)helper.getView(R.id.item_pick_img));
        }
        // A positive diff shows the level name plus 立减 and the amount as "-￥" plus the raw diff,
        // without doubleTrans. A zero or negative diff hides the whole line.
        if (item.getDiff()>0){
            helper.setText(R.id.pick_levename, String.format("%s", item.getLevelName()+"立减"));
            helper.setText(R.id.pick_lijian_money, String.format("%s", "-￥"+item.getDiff()));
            helper.getView(R.id.pick_lijian).setVisibility(View.VISIBLE);

        }else {
            helper.getView(R.id.pick_lijian).setVisibility(View.GONE);
        }
    }


}
