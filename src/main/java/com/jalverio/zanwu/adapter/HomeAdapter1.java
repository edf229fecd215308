/*
 * Binds category rows that show only a picture. The pic value with "!webp" appended is loaded
 * through Glide with full disk caching, and an empty or null pic leaves the view blank. The stored
 * skin preference is read on every bind. Clicks on itme_home_lay go to the library's child-click
 * listener.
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
import com.jalverio.zanwu.bean.Home.Types;

public class HomeAdapter1 extends BaseQuickAdapter<Types, BaseViewHolder> {
    Context context;
    int type;
    String skin;
    public HomeAdapter1(Context context){
        super(R.layout.item_home1);
        this.context=context;
    }

    public void setType(int type){
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Types item) {
        skin = context.getSharedPreferences("Skin", Context.MODE_PRIVATE).getString("skin", "");
        if(skin.equals("1")){
            ImageView imageView = helper.getView(R.id.item_home1_img);
        }

        // An empty or null pic clears the ImageView so a reused holder shows no old picture.
        if(item.getPic()!=null&&!"".equals(item.getPic())){
            String url = item.getPic() + "!webp";
            ImageView imageView = helper.getView(R.id.item_home1_img);

            // Loading into the same ImageView replaces whichever Glide request the recycled holder
            // held before.
            Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        }else{
            ImageView imageView = helper.getView(R.id.item_home1_img);
            Glide.with(context).clear(imageView);
            imageView.setImageDrawable(null);
        }
        helper.addOnClickListener(R.id.itme_home_lay);


    }



}
