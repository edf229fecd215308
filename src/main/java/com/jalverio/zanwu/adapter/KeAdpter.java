/*
 * Lists service types as a caption plus a rounded picture. convert sets the name, loads the
 * picture through Glide with a placeholder and a corner transform of 5, and registers a child
 * click on message_shipments1.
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
import com.jalverio.zanwu.bean.Ke.Types;
import com.jalverio.zanwu.utils.Gileimg.GlideRoundTransform2;

public class KeAdpter extends BaseQuickAdapter<Types,BaseViewHolder> {
  int type;
    Context  context;
public KeAdpter(Context context) {
        super(R.layout.item_keservice);
        this.context=context;
        }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void convert(@NonNull BaseViewHolder helper, Types item) {



        helper.setText(R.id.item_message_typeName1, String.format("%s", "" + item.getName()));

        // Util.isOnMainThread is Glide's check of the current looper; off the main thread the row
        // keeps its caption but no picture request is made.
        if (Util.isOnMainThread()) {
            // The view's tag remembers what was last requested for this ImageView, and the picture
            // is loaded only when item.getPic() differs from that tag.
            if (!item.getPic().equals(helper.getView(R.id.item_message_fileName1).getTag())){
                helper.getView(R.id.item_message_fileName1).setTag(item.getPic()+"!webp");
                // skipMemoryCache(false) keeps the memory cache on alongside the disk cache chosen
                // by ALL, and dontAnimate shows the image without a fade.
                Glide.with(context).load(item.getPic())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(new RequestOptions().placeholder(R.mipmap.shangpin).dontAnimate()
                                .transform(new GlideRoundTransform2(5)))
                        .skipMemoryCache(false)
                        .into((ImageView) helper.getView(R.id.item_message_fileName1));
            }
        }

        helper.addOnClickListener(R.id.message_shipments1);

}

}
