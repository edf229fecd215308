/*
 * Binds banner rows. The file name is used as the image URL as is, with no suffix, and is loaded
 * with rounded corners, no disk cache and no fade. Rows without a URL show the same placeholder
 * picture used while loading. Clicks on the image itself reach the library's child-click listener.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.Home.BannerResult;
import com.jalverio.zanwu.utils.Gileimg.GlideRoundTransform1;

public class HomeAdapter2 extends BaseQuickAdapter<BannerResult, BaseViewHolder> {
    Context context;
    int type;
    public HomeAdapter2(Context context){
        super(R.layout.item_home2);
        this.context=context;
    }

    public void setType(int type){
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BannerResult item) {

        // No URL means no load; the old request is cleared and the placeholder is shown instead.
        if(item.getFile_name()!=null&&!"".equals(item.getFile_name())){
            String url = item.getFile_name();
            ImageView imageView = helper.getView(R.id.item_hot_imageview);

            // dontAnimate keeps a recycled view from fading between the placeholder and the new
            // banner.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.shouye_rexiaoshangpin)
                    .dontAnimate();
            // DiskCacheStrategy.NONE writes nothing to disk, so a banner is fetched again unless
            // it is still in Glide's memory cache. The round transform is created with 10.
            Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(options.transform(new GlideRoundTransform1(10)))
                    .into(imageView);
        } else {
            ImageView imageView = helper.getView(R.id.item_hot_imageview);
            Glide.with(context).clear(imageView);
            // Setting the placeholder resource directly makes an empty row look the same as one
            // still loading.
            imageView.setImageResource(R.mipmap.shouye_rexiaoshangpin);
        }
        helper.addOnClickListener(R.id.item_hot_imageview);


    }



}
