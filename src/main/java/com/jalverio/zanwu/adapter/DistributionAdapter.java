/*
 * Shows Disdetsils pictures in item_dis rows and marks one row as selected by its layout position.
 * The image view's tag remembers the URL last requested into it, so a re-bind with the same URL
 * skips a new Glide request. Clicks on dis_lay go to the adapter's child click listener.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.Distributionbean.Disdetsils;
import com.jalverio.zanwu.utils.Gileimg.GlideRoundTransform1;

public class DistributionAdapter extends BaseQuickAdapter<Disdetsils, BaseViewHolder> {
    Context context;
    public int tag;
    int type;
    /**
     * Defaults to 0, so the first row is highlighted until another index is set; setting it does
     * not itself re-bind rows.
     */
    private int selectPosition;

    public DistributionAdapter(Context context) {
        super(R.layout.item_dis);
        this.context = context;
    }


    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Disdetsils item) {
        //判断tag
        if(!java.util.Objects.equals(item.getPic_url(), helper.getView(R.id.dis_img).getTag())){
            helper.getView(R.id.dis_img).setTag(item.getPic_url());
            // The request URL has !webp appended and skips the disk cache.
            Glide.with(context)
                    .load(item.getPic_url()+"!webp")
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.shouye_rexiaoshangpin)
                            .dontAnimate()
                            .transform(new GlideRoundTransform1(10)))
                    .into((ImageView) helper.getView(R.id.dis_img));
        }


        int position = helper.getLayoutPosition();
        LinearLayout lk = helper.getView(R.id.dis_lay);
        // Rows are compared by layout position, so if the list changes the highlight follows the
        // index, not the item.
        if (position == selectPosition) {
            lk.setBackgroundResource(R.drawable.bg_bian2);
        } else {
            lk.setBackgroundResource(R.drawable.bg_bian);
        }
        helper.addOnClickListener(R.id.dis_lay);


    }


}
