/*
 * Binds G101 goods to item_home_hot cards. Each card shows a price chosen by the user's level and,
 * for level 10, by the token's registration source. It also shows a struck-through former price,
 * an optional subtitle, a sold-out overlay over the card, and a rounded image. The image is loaded
 * through Glide only when its URL differs from the one tagged on the image view. User and token
 * are read from UserUtil on every bind, and the card layout is registered for child clicks.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Util;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.Pick1.G101;
import com.jalverio.zanwu.utils.Gileimg.GlideRoundTransform;
import com.jalverio.zanwu.utils.Userutils.UserUtil;
import com.jalverio.zanwu.utils.utils;

public class Pick101Adapter extends BaseQuickAdapter<G101, BaseViewHolder> {

    Context context;
    int type;

    public Pick101Adapter(Context context) {
        super(R.layout.item_home_hot);
        this.context = context;
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }


    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, G101 topicsBean) {
        // At level 10, a reg_from that is non-empty and not "quick" shows the member price. A
        // reg_from that is empty, null or "quick" shows the market price instead.
        if (UserUtil.getUser().getLevel() == 10) {

            // Calling "quick".equals with the value as argument and using TextUtils.isEmpty both
            // accept null, so a null reg_from takes the else branch rather than throwing.
            if (!"quick".equals(UserUtil.getToken().getReg_from()) && !TextUtils.isEmpty(UserUtil.getToken().getReg_from())) {
                baseViewHolder.setText(R.id.item_hot_price, String.format("%s", "" + utils.doubleTrans(topicsBean.getMember_price())));
            } else {
                // When the market price equals the dis_market price, the struck-through former
                // price is hidden because it would repeat the shown price.
                if (topicsBean.getMarket_price() == topicsBean.getDis_market_price())
                    baseViewHolder.getView(R.id.item_hot_former).setVisibility(View.GONE);
                else
                    baseViewHolder.getView(R.id.item_hot_former).setVisibility(View.VISIBLE);
                baseViewHolder.setText(R.id.item_hot_price, String.format("%s", "" + utils.doubleTrans(topicsBean.getMarket_price())));
            }
        } else if (UserUtil.getUser().getLevel() == 20) {
            // Levels 20, 30 and 40 always show the former price, with the member, gen or partner
            // price respectively. For example, a level-30 user sees the gen price.
            baseViewHolder.getView(R.id.item_hot_former).setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.item_hot_price, String.format("%s", "" + utils.doubleTrans(topicsBean.getMember_price())));
        } else if (UserUtil.getUser().getLevel() == 30) {
            baseViewHolder.getView(R.id.item_hot_former).setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.item_hot_price, String.format("%s", "" + utils.doubleTrans(topicsBean.getGen_price())));
        } else if (UserUtil.getUser().getLevel() == 40) {
            baseViewHolder.getView(R.id.item_hot_former).setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.item_hot_price, String.format("%s", "" + utils.doubleTrans(topicsBean.getPartner_price())));
        } else {
            // Any level outside 10, 20, 30 and 40 falls back to the market price with the former
            // price shown.
            baseViewHolder.getView(R.id.item_hot_former).setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.item_hot_price, String.format("%s", "" + utils.doubleTrans(topicsBean.getMarket_price())));
        }
        baseViewHolder.setText(R.id.item_home_hot_name, String.format("%s", "" + topicsBean.getTitle()));
        if (!TextUtils.isEmpty(topicsBean.getSub_title())) {
            baseViewHolder.setText(R.id.item_home_hot_sub, String.format("%s", "" + topicsBean.getSub_title()));
            baseViewHolder.setVisible(R.id.item_home_hot_sub, true);
        } else {
            // Rows without a subtitle hide it; it is shown again when a later item has one.
            baseViewHolder.setVisible(R.id.item_home_hot_sub, false);
        }
        // The former price text is set on every bind, even when the view is hidden.
        baseViewHolder.setText(R.id.item_hot_former, String.format("%s", "￥" + utils.doubleTrans(topicsBean.getDis_market_price())));
        LinearLayout imgLay = (LinearLayout) baseViewHolder.getView(R.id.footcompile_imglay);
        ImageView stocktv = (ImageView) baseViewHolder.getView(R.id.iv_adapter_list_pic1);
        // Only a sell_out of exactly 1 shows the overlay; any other value hides it, which also
        // resets recycled rows.
        if (topicsBean.getSell_out() == 1) {
            imgLay.setVisibility(View.VISIBLE);
            // An alpha of 100 out of 255 leaves the background about 39% opaque.
            imgLay.getBackground().setAlpha(100);// 0~255透明度值
            stocktv.setImageResource(R.mipmap.shouqing);
        } else {
            imgLay.setVisibility(View.GONE);
        }
        TextView mountain = (TextView) baseViewHolder.getView(R.id.item_hot_former);
        // setFlags replaces all paint flags with strike-through plus anti-alias, so repeating it
        // on every bind does not stack flags.
        mountain.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        //跳转回来界面未刷新时，保证图片不被打乱,数据没有发生变化，所以用来做标记
        if (Util.isOnMainThread() && (topicsBean.getFile_name2() == null || !topicsBean.getFile_name2().equals(baseViewHolder.getView(R.id.item_hot_imageview).getTag()))) {
            // The tag records the URL last requested for this view, so rebinding the same item
            // with the same URL skips the reload and keeps the shown image. A null file_name2
            // always passes the test above and is loaded as "null!webp".
            baseViewHolder.getView(R.id.item_hot_imageview).setTag(topicsBean.getFile_name2());
            // The "!webp" suffix is appended to every URL. Results are cached on disk and in
            // memory, there is no fade-in, and GlideRoundTransform is applied with 8.
            Glide.with(context).
                    load(topicsBean.getFile_name2() + "!webp").
                    diskCacheStrategy(DiskCacheStrategy.ALL).
                    apply(new RequestOptions().
                            placeholder(R.mipmap.shangpin).
                            dontAnimate().transform(new GlideRoundTransform(8))).
                    skipMemoryCache(false).
                    into(((ImageView) baseViewHolder.getView(R.id.item_hot_imageview)));
        }
        // Taps on hot_lay reach the adapter's item-child click listener along with the card's
        // position.
        baseViewHolder.addOnClickListener(R.id.hot_lay);
    }
}
