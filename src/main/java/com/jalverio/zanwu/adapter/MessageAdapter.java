package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.Message.Data;

import q.rorbin.badgeview.QBadgeView;

/**
 * Message category rows with an unread-count badge.
 */
public class MessageAdapter extends BaseQuickAdapter<Data,BaseViewHolder> {
  int type;
    public int tag;
    Context  context;
public MessageAdapter(Context context) {
        super(R.layout.itme_message);
        this.context=context;
        }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, Data item) {

        helper.setText(R.id.item_message_typeName, String.format("%s", "" + item.getTypeName()));

        helper.setText(R.id.item_message_title, String.format("%s", "" + item.getTitle()));


        // Null or empty file names skip the load, leaving whatever image the recycled row already
        // had.
        if (item.getFileName()!=null) {
            if (!"".equals(item.getFileName())){
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.shouye_rexiaoshangpin) // holder
                        .error(R.mipmap.shouye_rexiaoshangpin); // error
                Glide.with(context).load(item.getFileName()).apply(options).into((ImageView) helper.getView(R.id.item_message_fileName));
            }
        }
            LinearLayout homeTabBage =(LinearLayout) helper.getView(R.id.item_message_tv);
            // A new badge view is made and bound on every bind, even for recycled rows.
            QBadgeView badgeView = new QBadgeView(context);
            // setBadgeNumber with the unread count; 0 normally hides the badge in this library.
            badgeView.bindTarget(homeTabBage).setGravityOffset(3, true).setBadgeNumber(item.getUnReadCnt());


        helper.addOnClickListener(R.id.message_shipments);
}
    private int selectPosition = -1;

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * The argument is ignored; it only redraws, and selectPosition stays -1.
     */
    public void setSelectPosition(int selectPosition) {

        this.notifyDataSetChanged();
    }

}
