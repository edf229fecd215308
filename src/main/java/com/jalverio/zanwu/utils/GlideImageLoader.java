/*
 * Banner image loader that loads each slide with Glide, scaled to fit inside the view, never
 * caching to disk, showing a placeholder while loading and rounding corners with
 * GlideRoundTransform1 at 15.
 */
package com.jalverio.zanwu.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.utils.Gileimg.GlideRoundTransform1;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Without a context no Glide request can be started, so the slide is left as it is.
        if (context == null) {
            return;
        }
        Glide.with(context)
                .load(path)
                .fitCenter()//全部显示
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.shouye_rexiaoshangpin)
                        .dontAnimate()
                        .transform(new GlideRoundTransform1(15))
                )
                .into(imageView);
    }
}
