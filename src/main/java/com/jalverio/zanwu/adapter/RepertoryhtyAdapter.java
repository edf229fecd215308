/*
 * Binds stock-history rows, each with a collapsible detail section. Every bind fills the header
 * (title, price times quantity, date, order number, a type icon and an image), then resets the
 * detail section to collapsed and empty, because the holder may still show another row's state.
 * The click listener on item_rephis_dehis toggles the section. Opening it builds a new
 * RepertoryhtyAdapter1 over the row's details and shows the recipient's avatar and name when a
 * picture is given, or a no-data view when there are no details.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.Repertoryhistoy.RephisResult;
import com.jalverio.zanwu.utils.utils;

public class RepertoryhtyAdapter extends BaseQuickAdapter<RephisResult, BaseViewHolder> {
    Context context;
    int type;
    /**
     * -1 until setSelectPosition is called. Changing it does not rebind anything.
     */
    private int selectPosition = -1;
    /**
     * Holds the child adapter made by the most recent expand of any row. Each expand replaces it.
     */
    RepertoryhtyAdapter1 repertoryhtyAdapter1;

    public RepertoryhtyAdapter(Context context) {
        super(R.layout.item_rephistory);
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
        this.selectPosition = selectPosition;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RephisResult item) {
        helper.setText(R.id.reperhistry_name, String.format("%s", "" + item.getTitle()));
        // Shows "￥", the in price, "x" and the quantity, each number formatted by
        // utils.doubleTrans.
        helper.setText(R.id.item_rephistory_inPrice, String.format("%s", "￥" + utils.doubleTrans(item.getIn_price()) + "x" + utils.doubleTrans(item.getStock())));
        helper.setText(R.id.item_rephistory_createDate, String.format("%s", "时间：" + item.getCreate_date()));
        helper.setText(R.id.item_rephistory_order, String.format("%s", "订单号：" + item.getOrder_id()));
        // Type 1 shows the incoming-stock icon and type 2 the outgoing one. Other values clear the
        // icon.
        if (item.getType() == 1) {
            Glide.with(context).load(R.mipmap.kucunjilu_jinhuo).into((ImageView) helper.getView(R.id.item_rephistory_img));
        } else if (item.getType() == 2) {
            Glide.with(context).load(R.mipmap.kucunjilu_chuhuo).into((ImageView) helper.getView(R.id.item_rephistory_img));
        } else {
            Glide.with(context).clear((ImageView) helper.getView(R.id.item_rephistory_img));
        }
        // A present file name loads with "!webp" appended and a rounded placeholder. An absent one
        // clears the view, so a reused holder drops the earlier row's image.
        if (item.getFile_name() != null && !"".equals(item.getFile_name())) {

            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));
            options.placeholder(R.mipmap.erweima_shipei);//设置占位图
            options.error(R.mipmap.erweima_shipei);//设置失败图
            Glide.with(context).load(item.getFile_name() + "!webp")
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(options)
                    .into((ImageView) helper.getView(R.id.item_repertory_filename));
        } else {
            Glide.with(context).clear((ImageView) helper.getView(R.id.item_repertory_filename));
        }
        // Reset to collapsed on each bind: detail views hidden, arrow down, child list emptied,
        // and recipient name and avatar cleared. This way a reused holder never shows another
        // row's details.
        helper.getView(R.id.item_rephis_lay).setVisibility(View.GONE);
        helper.getView(R.id.item_rephis_nodata).setVisibility(View.GONE);
        ((ImageView) helper.getView(R.id.item_repertory_img)).setImageResource(R.mipmap.wodekucun_xiangxia1);
        LinearLayout item_ce = helper.getView(R.id.item_ce);
        TextView item_rephis_name = helper.getView(R.id.item_rephis_name);
        LinearLayout item_rephis_dehis = helper.getView(R.id.item_rephis_dehis);
        ((RecyclerView) helper.getView(R.id.rephistory_mRecyclerList)).setAdapter(null);
        item_rephis_name.setText("");
        Glide.with(context).clear((ImageView) helper.getView(R.id.item_rephis_img));
        // Each bind sets a new listener that captures this row's helper and item, replacing the
        // one left by any previous row.
        item_rephis_dehis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LinearLayout lay = helper.getView(R.id.item_rephis_lay);
                TextView nodata = helper.getView(R.id.item_rephis_nodata);
                ImageView ivRight = helper.getView(R.id.item_repertory_img);
                RecyclerView mRecyclerList = helper.getView(R.id.rephistory_mRecyclerList);
                // INVISIBLE counts as collapsed too, so the first tap after a bind always opens
                // the section.
                if (lay.getVisibility() == View.GONE || lay.getVisibility() == View.INVISIBLE) {
                    lay.setVisibility(View.VISIBLE);
                    ivRight.setImageResource(R.mipmap.wodekucun_xiangshang1);

                    if (item.getDetails() != null && item.getDetails().size() > 0) {
                        nodata.setVisibility(View.GONE);
                        // A fresh child adapter and layout manager are set on every opening, so
                        // the list is rebuilt from item.getDetails() each time.
                        repertoryhtyAdapter1 = new RepertoryhtyAdapter1(context);
                        mRecyclerList.setLayoutManager(new LinearLayoutManager(context));
                        repertoryhtyAdapter1.addData(item.getDetails());
                        mRecyclerList.setAdapter(repertoryhtyAdapter1);
                        // With a recipient picture, the recipient's name and circular avatar (with
                        // "!webp" appended) show and item_ce hides. Without one, item_ce shows.
                        if (item.getTo_user_pic() != null && !"".equals(item.getTo_user_pic())) {
                            item_ce.setVisibility(View.GONE);
                            item_rephis_name.setText(item.getTo_userNickName());
                            Glide.with(context)
                                    .load(item.getTo_user_pic()+"!webp")
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                    .into((ImageView) helper.getView(R.id.item_rephis_img));
                        }else {
                            item_ce.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Without details, only the no-data text shows inside the opened section.
                        nodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Closing hides both the list area and the no-data text and turns the arrow
                    // back down.
                    lay.setVisibility(View.GONE);
                    nodata.setVisibility(View.GONE);
                    ivRight.setImageResource(R.mipmap.wodekucun_xiangxia1);
                }

            }
        });

    }

}
