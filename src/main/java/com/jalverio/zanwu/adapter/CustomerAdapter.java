/*
 * Binds each CustomerResult order to an item_customer card. The card shows the id, title, optional
 * mobile with its copy control, a circle-cropped picture, creation date, a status label, item
 * count, total and a nested list of detail lines. The order status, together with the fun and
 * prepare_date fields, decides whether the Distrib control shows. The nested RecyclerView gets a
 * fresh CustomerAdapter1 on each bind, and touches on it are forwarded as clicks on the outer
 * card. The copy and Distrib controls are reported through the base adapter's child-click
 * callback.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.Customer.CustomerResult;
import com.jalverio.zanwu.utils.utils;

public class CustomerAdapter extends BaseQuickAdapter<CustomerResult, BaseViewHolder> {

    /**
     * Overwritten on each bind, so it refers only to the inner adapter of the most recently bound
     * row.
     */
    CustomerAdapter1 myorderAdapter1;
    int type;
    Context context;
    private int selectPosition = -1;
    public CustomerAdapter(Context context) {
        super(R.layout.item_customer);
        this.context = context;
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, CustomerResult item) {
        RecyclerView mRecyclerView = helper.getView(R.id.item_shipments_mRecyclerList);

        helper.setText(R.id.myorder_orderId, String.format("%s", "" + item.getId()));
        helper.setText(R.id.name, String.format("%s", "" + item.getTitle()));
        // The phone text and its copy control are shown or hidden together, depending on whether a
        // mobile number exists.
        if (!TextUtils.isEmpty(item.getMobile())){
            helper.getView(R.id.phone).setVisibility(View.VISIBLE);
            helper.getView(R.id.iscopy).setVisibility(View.VISIBLE);
            helper.setText(R.id.phone, String.format("%s", "" + item.getMobile()));
        }else {
            helper.getView(R.id.phone).setVisibility(View.GONE);
            helper.getView(R.id.iscopy).setVisibility(View.GONE);
        }
        ImageView remark =  helper.getView(R.id.remark);

        // The remark value is passed to Glide as the image source, and the placeholder shows until
        // it loads.
        Glide.with(context).load(item.getRemark()).
                diskCacheStrategy(DiskCacheStrategy.ALL).
                apply(RequestOptions.bitmapTransform(new CircleCrop())).
                placeholder(R.mipmap.touxiang1).
                into(remark);

        System.out.println("hhhhhhhhhhhhhh"+item.getId());
        helper.setText(R.id.myorde_createDate, String.format("%s", "" + item.getCreate_date()));
        // Statuses outside 0, 1, 2, 3 and 9 set neither the label nor Distrib, so those views keep
        // the recycled row's state.
        if (item.getStatus() == 0) {
            helper.setText(R.id.myorder_orderStatus, String.format("%s", "待付款"));
            helper.setVisible(R.id.Distrib, false);
        } else if (item.getStatus() == 1) {
            helper.setText(R.id.myorder_orderStatus, String.format("%s", "待发货"));

           // For status 1, Distrib shows only when fun is empty or exactly "V" and prepare_date is
           // set. Example: fun "V" with an empty prepare_date hides it, and fun "X" hides it
           // whatever the date.
           if (!TextUtils.isEmpty(item.getFun())&&!item.getFun().equals("V")){
                helper.setVisible(R.id.Distrib, false);
            }else if (!TextUtils.isEmpty(item.getPrepare_date())){
                helper.setVisible(R.id.Distrib, true);
            }else {
                helper.setVisible(R.id.Distrib, false);
            }

        } else if (item.getStatus() == 2) {
            helper.setText(R.id.myorder_orderStatus, String.format("%s", "待收货"));

            // Statuses 2 and 3 drop the prepare_date check, so Distrib shows whenever fun is empty
            // or "V".
            if (!TextUtils.isEmpty(item.getFun())&&!item.getFun().equals("V")){
                helper.setVisible(R.id.Distrib, false);
            }else {
                helper.setVisible(R.id.Distrib, true);
            }
        } else if (item.getStatus() == 3) {
            helper.setText(R.id.myorder_orderStatus, String.format("%s", "已完成"));
            if (!TextUtils.isEmpty(item.getFun())&&!item.getFun().equals("V")){
                helper.setVisible(R.id.Distrib, false);
            }else {
                helper.setVisible(R.id.Distrib, true);
            }
        } else if (item.getStatus() == 9) {
            helper.setText(R.id.myorder_orderStatus, String.format("%s", "已取消"));
            helper.setVisible(R.id.Distrib, false);
        }

        helper.setText(R.id.item_myorder_countNum, String.format("%s", "" + item.getNum()));


            helper.setText(R.id.item_myorder_price, String.format("%s", "" + utils.doubleTrans(item.getTotal())));

            LinearLayout item_myorder_lay = helper.getView(R.id.item_myorder_lay1);
            if (item.getDetails() != null && item.getDetails().size() != 0) {
                item_myorder_lay.setVisibility(View.VISIBLE);
                // A new inner adapter and layout manager on each bind keep the nested list in step
                // with this order's details.
                myorderAdapter1 = new CustomerAdapter1(context);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                myorderAdapter1.addData(item.getDetails());
                mRecyclerView.setAdapter(myorderAdapter1);
            } else {
                // With no details only the wrapper is hidden; the nested list keeps any adapter
                // from an earlier bind.
                item_myorder_lay.setVisibility(View.GONE);
            }
            helper.getView(R.id.item_shipments_mRecyclerList).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // On ACTION_UP the outer card's click is triggered, so tapping a detail
                        // line acts like tapping the order. Returning false lets the nested list
                        // still handle the touch.
                        helper.getView(R.id.item_myorder_lay).performClick();
                    }

                    return false;
                }
            });


            helper.addOnClickListener(R.id.iscopy);
            helper.addOnClickListener(R.id.Distrib);
        }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
}
