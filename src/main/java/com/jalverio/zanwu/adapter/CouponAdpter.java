/*
 * Binds each CouponResult to an item_coypon row with its amount, title, optional subtitle,
 * validity range, description and a collapsible detail section. One status, fixed at construction,
 * styles every row. Statuses 2 and 3 get a grey text label on a cleared background and the
 * itemcon1 card. Any other status gets the tuan_bg action label on the itemcon card. The label is
 * registered for the base adapter's child-click callback, and the detail header toggles its
 * section through a listener set on each bind.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.Coupon.CouponResult;
import com.jalverio.zanwu.utils.utils;

public class CouponAdpter extends BaseQuickAdapter<CouponResult, BaseViewHolder> {

    /**
     * Shared by all rows, since convert reads this field rather than a per-item value; only the
     * constructor sets it.
     */
    int status;
    int type;
    Context context;

    public CouponAdpter(Context context,int status) {
        super(R.layout.item_coypon);
        this.context = context;
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void convert(@NonNull BaseViewHolder helper, CouponResult item) {
        helper.setText(R.id.coupon_pricetv, String.format("%s", "" + item.getMoney()));
        TextView subTitle = helper.getView(R.id.itme_sub_title);
        if (TextUtils.isEmpty(item.getSub_title())) {
            subTitle.setVisibility(View.GONE);
        } else {
            subTitle.setVisibility(View.VISIBLE);

        }
        helper.setText(R.id.itme_coupon_title, String.format("%s", "" + item.getTitle()));
        helper.setText(R.id.itme_sub_title, String.format("%s", "" + item.getSub_title()));

        // Each date is formatted by utils.gettime on its own, then the two are joined with a
        // hyphen.
        helper.setText(R.id.itme_coupon_data, String.format("%s", utils.gettime(item.getStart_date()) + "-" + utils.gettime(item.getEnd_date())));
        helper.setText(R.id.item_coupon_description, String.format("%s", "" + item.getDescription()));
        TextView description = helper.getView(R.id.item_coupon_description);
        // TextUtils.isEmpty treats null and empty alike, so both cases show the fixed placeholder
        // text.
        if (TextUtils.isEmpty(item.getDescription())) {
            helper.setText(R.id.item_coupon_description, String.format("%s", "暂无说明"));
        } else {
            helper.setText(R.id.item_coupon_description, String.format("%s", "" + item.getDescription()));
        }

        LinearLayout coypon_ming = helper.getView(R.id.coypon_ming);
        // The expanded state is kept only in the recycled view, so it is reset to collapsed on
        // each bind.
        helper.getView(R.id.item_stock_state).setVisibility(View.GONE);
        ((ImageView) helper.getView(R.id.stock_img)).setImageResource(R.mipmap.wodekucun_xiangxia1);
        // Recreated on each bind and tied to this holder's views, so each tap flips only this
        // row's detail section and arrow icon.
        coypon_ming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LinearLayout item_stock_state = helper.getView(R.id.item_stock_state);

                ImageView stock_img = helper.getView(R.id.stock_img);
                if (item_stock_state.getVisibility() == View.VISIBLE) {
                    item_stock_state.setVisibility(View.GONE);

                    stock_img.setImageResource(R.mipmap.wodekucun_xiangxia1);
                } else {
                    item_stock_state.setVisibility(View.VISIBLE);

                    stock_img.setImageResource(R.mipmap.wodekucun_xiangshang1);
                }
            }
        });
        TextView itemTuanstate = helper.getView(R.id.item_tuanstate);
        LinearLayout coypon_lay = helper.getView(R.id.coypon_lay);
//        status 优惠券状态: 2=已使用 3=已失效
        if (status==2){
            // Resource id 0 removes the label's background drawable.
            itemTuanstate.setBackgroundResource(0);
            itemTuanstate.setText("已使用");
            itemTuanstate.setTextColor(Color.parseColor("#656565"));
            coypon_lay.setBackgroundResource(R.mipmap.itemcon1);
        }else if(status==3){
            itemTuanstate.setBackgroundResource(0);
            itemTuanstate.setText("已失效");
            itemTuanstate.setTextColor(Color.parseColor("#656565"));
            coypon_lay.setBackgroundResource(R.mipmap.itemcon1);
        }else {
            itemTuanstate.setBackgroundResource(R.drawable.tuan_bg);
            itemTuanstate.setText("立即使用");
            itemTuanstate.setTextColor(Color.parseColor("#FFFFFF"));
            coypon_lay.setBackgroundResource(R.mipmap.itemcon);
        }

        // Registered for every status, so taps on the label reach the child-click callback
        // whatever the coupon's state.
        helper.addOnClickListener(R.id.item_tuanstate);
    }
}
