/*
 * Binds each search Result to a product row. The row shows a title, a price chosen by the current
 * user's level, a struck-through reference price, a level label, an optional subtitle, a sold-out
 * overlay and a rounded image loaded with Glide. The level is read from UserUtil on each bind, so
 * a level change appears only after the rows are rebound. The whole row layout is registered for
 * child clicks.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.Home.Result;
import com.jalverio.zanwu.utils.Gileimg.GlideRoundTransform;
import com.jalverio.zanwu.utils.ToastUtil;
import com.jalverio.zanwu.utils.Userutils.UserUtil;
import com.jalverio.zanwu.utils.utils;

public class SearchResultAdapter extends BaseQuickAdapter<Result, BaseViewHolder> {
    Context context;
    int type;
    private int selectPosition = -1;
    public int tag;

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public SearchResultAdapter(Context context) {
        super(R.layout.item_searchresult);
        this.context = context;
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Result item) {
        helper.setText(R.id.item_search_name, String.format("%s", "" + item.getTitle()));


        // Level 10 shows the market price and hides the reference price when the two are equal.
        // Levels 20 and 25 show the member price, 30 shows the gen price and 40 the partner price,
        // each with the reference visible. Any other level sets neither the price text nor the
        // reference visibility here.
        if (UserUtil.getUser().getLevel() == 10) {
            // The string price is parsed on each bind, so a non-numeric value throws
            // NumberFormatException and null throws NullPointerException. Example: "12.50" parses
            // to 12.5, and a discounted market price of 12.5 hides the reference.
            if (Double.parseDouble(item.getMarket_price()) == item.getDis_market_price()) {
                helper.getView(R.id.item_search_former).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.item_search_former).setVisibility(View.VISIBLE);
            }
            helper.setText(R.id.item_searchprice, String.format("%s", "" + utils.doubleTrans(Double.parseDouble(item.getMarket_price()))));

        } else if (UserUtil.getUser().getLevel() == 20) {
            helper.getView(R.id.item_search_former).setVisibility(View.VISIBLE);
            helper.setText(R.id.item_searchprice, String.format("%s", "" + utils.doubleTrans(Double.parseDouble(item.getMember_price()))));
        } else if (UserUtil.getUser().getLevel() == 25) {
            helper.getView(R.id.item_search_former).setVisibility(View.VISIBLE);
            helper.setText(R.id.item_searchprice, String.format("%s", "" + utils.doubleTrans(Double.parseDouble(item.getMember_price()))));
        } else if (UserUtil.getUser().getLevel() == 30) {
            helper.getView(R.id.item_search_former).setVisibility(View.VISIBLE);
            helper.setText(R.id.item_searchprice, String.format("%s", "" + utils.doubleTrans(Double.parseDouble(item.getGen_price()))));
        } else if (UserUtil.getUser().getLevel() == 40) {
            helper.getView(R.id.item_search_former).setVisibility(View.VISIBLE);
            helper.setText(R.id.item_searchprice, String.format("%s", "" + utils.doubleTrans(item.getPartner_price())));
        }
        // The reference is always the discounted market price, written after a currency sign the
        // way Java prints a double, so 12.5 shows as ￥12.5.
        helper.setText(R.id.item_search_former, String.format("%s", "￥" + item.getDis_market_price()));

        // Partner_price 合伙人价格
        //Gen_price 合作代理价格
        //Member_price 会员价格
        //Market_price 市场价格

        int level = UserUtil.getUser().getLevel();
        // An empty label from showLevel falls back to a fixed text; otherwise that label is shown.
        if (TextUtils.isEmpty(ToastUtil.showLevel(level))) {
            helper.setText(R.id.item_search_jie, String.format("%s", "赞团长价"));
        } else {
            helper.setText(R.id.item_search_jie, String.format("%s", "" + ToastUtil.showLevel(UserUtil.getUser().getLevel())));
        }

        if (!TextUtils.isEmpty(item.getSub_title())) {
            helper.setText(R.id.item_home_hot_sub, String.format("%s", "" + item.getSub_title()));
            helper.setVisible(R.id.item_home_hot_sub, true);
        } else {
            // Hidden here and shown again when a later item bound to this row has a subtitle.
            helper.setVisible(R.id.item_home_hot_sub, false);
        }

        LinearLayout imglay = helper.getView(R.id.footcompile_imglay);
        ImageView iv_adapter_list_pic1 = helper.getView(R.id.iv_adapter_list_pic1);
        if (item.getSell_out() == 1) {
            imglay.setVisibility(View.VISIBLE);
            // An alpha of 100 out of 255 makes the overlay background partly transparent.
            imglay.getBackground().setAlpha(100);
            iv_adapter_list_pic1.setImageResource(R.mipmap.shouqing);
        } else {
            imglay.setVisibility(View.GONE);
        }


        TextView prise = helper.getView(R.id.item_search_former);
        // setFlags replaces every paint flag, so anti-aliasing is set again alongside the
        // strike-through.
        prise.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);


        if (item.getFile_name2() != null && !"".equals(item.getFile_name2())) {

            ImageView img = helper.getView(R.id.item_search_img);
            // The view's tag holds the last file name requested for it, so rebinding the same item
            // skips a new Glide request.
            if (!item.getFile_name2().equals(img.getTag())) {
                // "!webp" is appended to the file name, results are cached on disk, and a
                // placeholder shows until the rounded image arrives.
                Glide.with(context)
                        .load(item.getFile_name2() + "!webp")
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(
                                new RequestOptions()
                                        .placeholder(R.mipmap.shouye_rexiaoshangpin)
                                        .dontAnimate()
                                        .transform(new GlideRoundTransform(10)))

                        .into((ImageView) helper.getView(R.id.item_search_img));
                helper.getView(R.id.item_search_img).setTag(item.getFile_name2());
            }
        } else {
            ImageView img = helper.getView(R.id.item_search_img);
            // With no file name, any pending load is cleared and the tag reset, so a later item
            // with an image for this row is loaded again rather than skipped by the tag check.
            Glide.with(context).clear(img);
            img.setImageResource(R.mipmap.shouye_rexiaoshangpin);
            img.setTag(null);
        }

        helper.addOnClickListener(R.id.search_lay);
    }
}
