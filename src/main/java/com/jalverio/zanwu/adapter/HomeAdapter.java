/*
 * Binds news rows. Each shows the item's title and, when the item has a file name, loads the image
 * at that name with "!webp" appended, fully disk-cached by Glide. Clicks on the row layout go to
 * the library's child-click listener.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.Home.News;

public class HomeAdapter extends BaseQuickAdapter<News, BaseViewHolder> {
    Context context;
    int type;
    String skin;
    public HomeAdapter(Context context){
        super(R.layout.item_home);
        this.context=context;
    }

    public void setType(int type){
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, News item) {
        skin = context.getSharedPreferences("Skin", Context.MODE_PRIVATE).getString("skin", "");

        // A null title is shown as the text "null" because of the string concatenation.
        helper.setText(R.id.news_tv, String.format("%s", item.getTitle()+""));
        // Rows with no file name skip loading and have their ImageView cleared.
        if(item.getFile_name()!=null&&!"".equals(item.getFile_name())){
            String url = item.getFile_name() + "!webp";
            ImageView imageView = helper.getView(R.id.item_home_img);

            // DiskCacheStrategy.ALL keeps both the downloaded data and the resized result on disk.
            Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        } else {
            ImageView imageView = helper.getView(R.id.item_home_img);
            // Clearing cancels any load still pending for this recycled view, so an older image
            // cannot arrive later.
            Glide.with(context).clear(imageView);
            imageView.setImageDrawable(null);
        }
        helper.addOnClickListener(R.id.itme_home_lay);


    }



}
