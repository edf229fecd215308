/*
 * Binds each ConsultResult message to an item_consult row with its date, title, remark, sender
 * name and a rounded avatar. A member id of 0 marks a customer-service message, which is shown
 * under a fixed name with the app icon. Other messages use the member's nickname and picture, or a
 * placeholder when no picture URL exists. The avatar view's tag holds the URL last loaded into it
 * and decides whether Glide is called again.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.Consult.ConsultResult;
import com.jalverio.zanwu.utils.Gileimg.GlideRoundTransform1;

public class ConsultAdapter extends BaseQuickAdapter<ConsultResult, BaseViewHolder> {

    Context context;
    String step;
    public ConsultAdapter(Context context) {
        super(R.layout.item_consult);
        this.context = context;
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, ConsultResult item) {
            helper.setText(R.id.consult_data, String.format("%s",item.getCreate_date()));

            helper.setText(R.id.consult_title, String.format("%s",item.getTitle()));

            helper.setText(R.id.consult_remark, String.format("%s",item.getRemark()));

            // The fixed-image branches clear the tag, so a later bind of the same recycled view
            // with a real URL is not skipped by the tag check.
            if (item.getMember_id()==0){
                helper.setText(R.id.consult_name, String.format("%s", "赞物客服"));
                helper.getView(R.id.consult_img).setTag(null);
                Glide.with(context)
                        .load(R.mipmap.appicon)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(new RequestOptions().placeholder(R.mipmap.zhaopianshipei).dontAnimate().transform(new GlideRoundTransform1(10)))
                        .into((ImageView) helper.getView(R.id.consult_img));

            }else {
                helper.setText(R.id.consult_name, String.format("%s",item.getNickname()));

                // Example: a recycled view tagged with URL A that is rebound to a member whose
                // pic_url is also A issues no new request; URL B replaces the tag and loads.
                if (!TextUtils.isEmpty(item.getPic_url())) {

                    // tag记录已加载的图片地址，相同则不重复加载
                    if (!item.getPic_url().equals(helper.getView(R.id.consult_img).getTag())) {
                        helper.getView(R.id.consult_img).setTag(item.getPic_url());
                        Glide.with(context)
                                .load(item.getPic_url())
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .apply(new RequestOptions().placeholder(R.mipmap.zhaopianshipei).dontAnimate().transform(new GlideRoundTransform1(10)))
                                .into((ImageView) helper.getView(R.id.consult_img));

                    }
                }
                else {
                helper.getView(R.id.consult_img).setTag(null);
                // Loads the placeholder resource itself as a bitmap, so the avatar shows it rather
                // than the previous sender's picture.
                Glide.with(context).asBitmap().placeholder(R.mipmap.zhaopianshipei)
                        .load(R.mipmap.zhaopianshipei)
                        .dontAnimate()
                        .transform(new GlideRoundTransform1(10)).into((ImageView) helper.getView(R.id.consult_img));
            }
        }

        }
}
