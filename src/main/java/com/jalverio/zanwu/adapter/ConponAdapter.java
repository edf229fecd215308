/*
 * Binds each Vouchers bean to an item_coupon row. The row shows the amount, title, optional
 * subtitle, validity range, a description with a fallback text, a check box that mirrors the
 * bean's selected flag, and a collapsible detail section. The check box and the coypon_ming header
 * are registered for the base adapter's child-click callback. The header also gets a direct
 * listener that toggles the detail section. Selection is read from the bean on every bind, while
 * the expanded state lives only in the views.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.Pick.Vouchers;
import com.jalverio.zanwu.utils.utils;

public class ConponAdapter extends BaseQuickAdapter<Vouchers, BaseViewHolder> {


    int type;
    Context context;

    public ConponAdapter(Context context) {
        super(R.layout.item_coupon);
        this.context = context;
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }



    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void convert(@NonNull BaseViewHolder helper, Vouchers item) {
        helper.setText(R.id.coupon_pricetv, String.format("%s", "" + item.getMoney()));
        TextView subTitle = helper.getView(R.id.itme_sub_title);
        // Visibility is decided here, but the subtitle text is still set below even when it is
        // hidden.
        if (TextUtils.isEmpty(item.getSub_title())) {
            subTitle.setVisibility(View.GONE);
        } else {
            subTitle.setVisibility(View.VISIBLE);

        }
        helper.setText(R.id.itme_coupon_title, String.format("%s", "" + item.getTitle()));
        helper.setText(R.id.itme_sub_title, String.format("%s", "" + item.getSub_title()));

        // Start and end dates go through utils.gettime separately and are joined with a hyphen.
        helper.setText(R.id.itme_coupon_data, String.format("%s", utils.gettime(item.getStart_date()) + "-" + utils.gettime(item.getEnd_date())));
        TextView description = helper.getView(R.id.item_coupon_description);
        // Empty or null descriptions show a fixed placeholder text instead.
        if (TextUtils.isEmpty(item.getDescription())) {
            helper.setText(R.id.item_coupon_description, String.format("%s", "暂无说明"));
        } else {
            helper.setText(R.id.item_coupon_description, String.format("%s", "" + item.getDescription()));
        }
        CheckBox checkBox = helper.getView(R.id.check_box);
        //是否选中
        if (item.getSelected()) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        helper.addOnClickListener(R.id.check_box);
        helper.addOnClickListener(R.id.coypon_ming);

        LinearLayout coypon_ming = helper.getView(R.id.coypon_ming);
        // The expanded or collapsed state lives in the view, not the bean, so each bind resets
        // the row to collapsed.
        helper.getView(R.id.item_stock_state).setVisibility(View.GONE);
        ((ImageView) helper.getView(R.id.stock_img)).setImageResource(R.mipmap.wodekucun_xiangxia1);
        // The listener is replaced on every bind and finds its views through the captured holder,
        // so it toggles only this row's section and arrow icon.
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

    }
}
