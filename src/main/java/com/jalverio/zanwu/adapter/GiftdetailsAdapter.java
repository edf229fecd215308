/*
 * Lists GiftdetsilsListResult entries in the item_giftdetails layout, showing each one's picture,
 * nickname and mobile number. The list is cut to ten rows unless setType(1) has been called.
 * setType rebinds through notifyDataSetChanged so that a new count takes effect.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Util;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.Gift.Giftdetails.GiftdetsilsListResult;
import com.jalverio.zanwu.utils.Gileimg.GlideRoundTransform1;

public class GiftdetailsAdapter extends BaseQuickAdapter<GiftdetsilsListResult, BaseViewHolder> {
    /**
     * Starts at -1 and changes only through setSelectPosition.
     */
    private int selectPosition = -1;
    Context context;
    int type;
    public int tag;
    private String status;
    public GiftdetailsAdapter(Context context) {
        super(R.layout.item_giftdetails);
        this.context = context;
    }
    /**
     * Changes the row limit used by getItemCount; notifyDataSetChanged makes the list pick up the
     * new count.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void convert( @NonNull final BaseViewHolder holder,final GiftdetsilsListResult item) {
        // The image view's tag holds the last URL loaded into it, so a rebind with the same
        // pic_url skips Glide; for example, with tag a.jpg and pic_url a.jpg nothing is loaded.
        // pic_url must be non-null, since equals is called on it.
        if (Util.isOnMainThread()&&!item.getPic_url().equals(holder.getView(R.id.item_giftdetails_img).getTag())) {
            holder.getView(R.id.item_giftdetails_img).setTag(item.getPic_url());
            Glide.with(context).load(item.getPic_url()).diskCacheStrategy(DiskCacheStrategy.NONE).apply(new RequestOptions()
                    .placeholder(R.mipmap.shouye_rexiaoshangpin).dontAnimate().transform(new GlideRoundTransform1(5))).skipMemoryCache(false)
                    .into((ImageView) holder.getView(R.id.item_giftdetails_img));
        }
         // A null nickname becomes the text null through the empty-string concatenation.
         holder.setText(R.id.item_giftdetails_name, String.format("%s", item.getNickname()+""));
         holder.setText(R.id.gift_details_mobile, String.format("%s", item.getMobile()));
    }

    @Override
    public int getItemCount() {
        // 数据条数
        int length = getData().size();
        // 10条及以上时只显示10条, type为1时显示全部
        if (length >= 10) {
            // With 25 items, type 0 gives 10 rows and type 1 gives 25; with 7 items both give 7,
            // because the cap starts at 10.
            if (type == 1){
                return super.getItemCount();
            }else {
              return   10;
            }
        }
        return super.getItemCount();
    }

    /**
     * Returns the value last passed to setSelectPosition, or -1 before any call.
     */
    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
}
