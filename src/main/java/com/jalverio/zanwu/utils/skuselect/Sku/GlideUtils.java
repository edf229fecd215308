package com.jalverio.zanwu.utils.skuselect.Sku;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalverio.zanwu.R;

/**
 * Image loading for the SKU dialog.
 */
public class GlideUtils {
    /** Loads a SKU picture, showing the goods placeholder while loading or on failure. */
    public static void showasPhoto(Context context, String url, ImageView view) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(R.mipmap.shangpin).error(R.mipmap.shangpin))
                .into(view);
    }
}
