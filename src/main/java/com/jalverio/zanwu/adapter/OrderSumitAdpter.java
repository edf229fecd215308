/*
 * Binds each StockResult to an item_pick row showing its title, a price chosen by the current
 * user's level, a quantity and an image loaded with Glide. The user is read from UserUtil on every
 * bind, so a level change shows up on the next rebind. selectPosition holds a single selected
 * index, and the setters for it and for type each call notifyDataSetChanged, so every visible row
 * is rebound.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.Stockbean.StockResult;
import com.jalverio.zanwu.utils.Userutils.UserUtil;

public class OrderSumitAdpter extends BaseQuickAdapter<StockResult, BaseViewHolder> {


    Context context;
    int type;

    public OrderSumitAdpter(Context context) {
        super(R.layout.itme_pick);
        this.context = context;
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    /**
     * Changing it through setSelectPosition rebinds the whole list rather than notifying a single
     * item.
     */
    private int selectPosition = -1;//当前选中的位置，-1 表示未选中

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public int tag;

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, StockResult topicsBean) {
        // The "" + concatenation turns a null title into the text "null" instead of throwing.
        baseViewHolder.setText(R.id.item_pick_name, String.format("%s", "" + topicsBean.getTitle()));

        // Levels 10 and 20 both show the member price, 30 shows the gen price and 40 the partner
        // price; getUser is called again for each test, so a level-40 user goes through four
        // calls.
        if (UserUtil.getUser().getLevel() == 10) {
            baseViewHolder.setText(R.id.item_pick_price, String.format("%s", "" + topicsBean.getMember_price()));
        } else if (UserUtil.getUser().getLevel() == 20) {
            baseViewHolder.setText(R.id.item_pick_price, String.format("%s", "" + topicsBean.getMember_price()));
        } else if (UserUtil.getUser().getLevel() == 30) {
            baseViewHolder.setText(R.id.item_pick_price, String.format("%s", "" + topicsBean.getGen_price()));
        } else if (UserUtil.getUser().getLevel() == 40) {
            baseViewHolder.setText(R.id.item_pick_price, String.format("%s", "" + topicsBean.getPartner_price()));
        }

        // For example, a cutdifficultynum of 3 is shown as "X3".
        baseViewHolder.setText(R.id.item_pick_num, String.format("%s", "X" + topicsBean.getCutdifficultynum()));


        // Null or empty file name skips loading and shows the default image instead.
        if (topicsBean.getFile_name() != null && !"".equals(topicsBean.getFile_name())) {
            // The same drawable is used while the image loads and when the load fails, so a row
            // never shows an empty image.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.shouye_rexiaoshangpin)
                    .error(R.mipmap.shouye_rexiaoshangpin);
            Glide.with(context).load(topicsBean.getFile_name()).apply(requestOptions).into((ImageView) baseViewHolder.getView(R.id.item_pick_img));
        } else {
            // Clearing first cancels any load still pending on this recycled view, so a late
            // result cannot replace the default image set next.
            Glide.with(context).clear((ImageView) baseViewHolder.getView(R.id.item_pick_img));
            ((ImageView) baseViewHolder.getView(R.id.item_pick_img)).setImageResource(R.mipmap.shouye_rexiaoshangpin);
        }


    }
}
