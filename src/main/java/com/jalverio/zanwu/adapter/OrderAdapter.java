package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.OrderInform.OrderInformList;

public class OrderAdapter extends BaseQuickAdapter<OrderInformList, BaseViewHolder> {

    private int selectPosition = -1;
    Context context;
    int type;
    public int tag;

    public OrderAdapter(Context context) {
        super(R.layout.item_order);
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
    protected void convert(@NonNull BaseViewHolder helper, OrderInformList item) {
        helper.setText(R.id.order_name, String.format("%s", "" + item.getNickName()));
        helper.setText(R.id.order_time, String.format("%s", "" + item.getCreatedDate()));
        helper.setText(R.id.order_price, String.format("%s", "" + item.getContent()));

        ImageView user = helper.getView(R.id.order_img);
        // Rows without an avatar URL show a local placeholder image instead, which also replaces
        // any avatar a recycled row showed.
        if (item.getPicUrl() != null && !"".equals(item.getPicUrl())) {
            Glide.with(context).load(item.getPicUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(user);
        } else {

            Glide.with(context).load(R.mipmap.erweima_shipei).into(user);

        }

        TextView order_read = helper.getView(R.id.order_read);
        // Only the read branch sets the "已处理" label; an unread row keeps whatever text it had,
        // layout default or recycled.
        if (item.getIsRead()) {
            order_read.setBackgroundResource(R.drawable.bg_grey);
            order_read.setTextColor(Color.parseColor("#ffffff"));
            order_read.setText("已处理");
        } else {
            order_read.setBackgroundResource(R.drawable.bt_bg);
            order_read.setTextColor(Color.parseColor("#ffffff"));
        }
        // These two values are read but not used to style the row.
        int state = helper.getLayoutPosition();
        int select = getSelectPosition();
        helper.addOnClickListener(R.id.order_read);
    }

}
