/*
 * Builds one page of a banner that shows sales summary figures from a SumInfo. The page position
 * picks the period: 0 shows today's figures, 1 this month's and 2 all-time. Each figure is
 * formatted by utils.doubleTrans. Two rows of the page open SatlaActivty or ZanActivity with a
 * "time" extra that matches the period, and a third row only shows a toast.
 */
package com.jalverio.zanwu.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ms.banner.holder.BannerViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.SatlaActivty;
import com.jalverio.zanwu.ZanActivity;
import com.jalverio.zanwu.bean.Me.Me1.SumInfo;
import com.jalverio.zanwu.utils.ToastUtil;
import com.jalverio.zanwu.utils.utils;

/**
 * The banner library calls createView for each page, passing its position and a SumInfo; nothing
 * is kept between calls.
 */
public class CustomViewHolder2 implements BannerViewHolder<SumInfo> {

    @SuppressLint("InflateParams")
    @Override
    public View createView(Context context, int position, SumInfo data) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner_customlyt, null);
        TextView sale_101 = (TextView) view.findViewById(R.id.sale_101);
        TextView total = (TextView) view.findViewById(R.id.total);
        TextView sale_tuan = (TextView) view.findViewById(R.id.sale_tuan);
        TextView Customtv = (TextView) view.findViewById(R.id.Customtv);
        LinearLayout sale_101_lay = (LinearLayout) view.findViewById(R.id.sale_101_lay);
        LinearLayout sale_zan = (LinearLayout) view.findViewById(R.id.sale_zan);
        LinearLayout qidai = (LinearLayout) view.findViewById(R.id.qidai);


        // Each branch reads one period object from data, such as getMonthSale() for position 1,
        // and shows its sale_101, total and sale_tuan values. For a position outside 0 to 2, the
        // texts keep whatever the layout defines.
        if (position == 0) {
            Customtv.setText("今日销售");
            sale_101.setText(utils.doubleTrans(data.getTodaySale().getSale_101()));
            total.setText(utils.doubleTrans(data.getTodaySale().getTotal()));
            sale_tuan.setText(utils.doubleTrans(data.getTodaySale().getSale_tuan()));
        } else if (position == 1) {
            Customtv.setText("本月销售");
            sale_101.setText(utils.doubleTrans(data.getMonthSale().getSale_101()));
            total.setText(utils.doubleTrans(data.getMonthSale().getTotal()));
            sale_tuan.setText(utils.doubleTrans(data.getMonthSale().getSale_tuan()));
        } else if (position == 2) {
            Customtv.setText("总销售");
            sale_101.setText(utils.doubleTrans(data.getAllSale().getSale_101()));
            total.setText(utils.doubleTrans(data.getAllSale().getTotal()));
            sale_tuan.setText(utils.doubleTrans(data.getAllSale().getSale_tuan()));
        }

        // The "time" extra follows the page: 1 = today, 2 = this month, 3 = all time
        sale_101_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener captures context and position from the enclosing call.
                // startActivity runs only inside a matched branch, so a position outside 0 to 2
                // starts nothing.
                Intent intent = new Intent(context, SatlaActivty.class);
                if (position == 0) {
                    intent.putExtra("time", "1");
                    context.startActivity(intent);
                } else if (position == 1) {
                    intent.putExtra("time", "2");
                    context.startActivity(intent);
                } else if (position == 2) {
                    intent.putExtra("time", "3");
                    context.startActivity(intent);
                }

            }
        });
        sale_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This uses the same position-to-"time" mapping as the sale_101_lay listener, but
                // targets ZanActivity.
                Intent intent = new Intent(context, ZanActivity.class);
                if (position == 0) {
                    intent.putExtra("time", "1");
                    context.startActivity(intent);
                } else if (position == 1) {
                    intent.putExtra("time", "2");
                    context.startActivity(intent);
                } else if (position == 2) {
                    intent.putExtra("time", "3");
                    context.startActivity(intent);
                }
            }
        });
        // This row never navigates; a click only shows the fixed toast text.
        qidai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showToast("敬请期待");
            }
        });

        // The view is returned without a parent, for the banner to add.
        return view;
    }
}
