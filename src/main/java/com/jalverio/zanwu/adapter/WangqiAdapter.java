/*
 * Binds each Result item into an item_wangqi row each time BaseQuickAdapter fills a holder. A
 * sold-out overlay appears when the stock count parses to zero or less. The main price comes from
 * a different field for each user level read from UserUtil, and a struck-through former price sits
 * beside it. The image is loaded with Glide from the file name with "!webp" added, and the view's
 * tag stops the same URL from being requested twice. Taps on the row are routed to the adapter's
 * item-child click listener.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.graphics.Paint;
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
import com.jalverio.zanwu.utils.Userutils.UserUtil;
import com.jalverio.zanwu.utils.utils;

public class WangqiAdapter extends BaseQuickAdapter<Result, BaseViewHolder> {
    public int tag;
    int type;

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    Context context;
    public WangqiAdapter( Context context) {
        super(R.layout.item_wangqi);
        this.context = context;
    }
    /**
     * Starts at -1 and holds whatever position a caller stores through the setter.
     */
    private int selectPosition = -1;
    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, Result item) {
        helper.setText(R.id.item_search_name, String.format("%s",  item.getTitle()+""));
        ImageView imageView1=helper.getView(R.id.iv_adapter_list_pic1);
        LinearLayout linearLayout=helper.getView(R.id.footcompile_imglay);
        // stock_num arrives as a string, so a value that is not an integer makes parseInt throw. A
        // value of zero or less shows the sold-out overlay at alpha 100 of 255, and any positive
        // value hides it.
        if(Integer.parseInt(item.getStock_num())<=0){
            linearLayout.setVisibility(View.VISIBLE);
            linearLayout.getBackground().setAlpha(100);
            imageView1.setImageResource(R.mipmap.foot_qiang1);
        }else{
            linearLayout.setVisibility(View.GONE);
        }

        // The user level picks the price field: 10 uses market_price, 20 member_price, 30
        // gen_price and 40 partner_price. Only level 10 can hide the struck former price, and only
        // when the parsed market price exactly equals dis_market_price. The string prices go
        // through Double.parseDouble, so a non-numeric value throws.
        if(UserUtil.getUser().getLevel()==10){
            if(Double.parseDouble(item.getMarket_price())==item.getDis_market_price()){
                helper.getView(R.id.item_search_former).setVisibility(View.GONE);
            }else{
                helper.getView(R.id.item_search_former).setVisibility(View.VISIBLE);
            }
            helper.setText(R.id.item_searchprice, String.format("%s", ""+utils.doubleTrans(Double.parseDouble(item.getMarket_price()))));
        }else if(UserUtil.getUser().getLevel()==20){
            helper.getView(R.id.item_search_former).setVisibility(View.VISIBLE);
            helper.setText(R.id.item_searchprice, String.format("%s", ""+utils.doubleTrans(Double.parseDouble(item.getMember_price()))));
        }else if(UserUtil.getUser().getLevel()==30){
            helper.getView(R.id.item_search_former).setVisibility(View.VISIBLE);
            helper.setText(R.id.item_searchprice, String.format("%s", ""+utils.doubleTrans(Double.parseDouble(item.getGen_price()))));
        }else if(UserUtil.getUser().getLevel()==40){
            helper.getView(R.id.item_search_former).setVisibility(View.VISIBLE);
            helper.setText(R.id.item_searchprice, String.format("%s", ""+utils.doubleTrans(item.getPartner_price())));
        }
        // The former price is written as ￥ followed by the raw value, without the doubleTrans
        // formatting used for the main price.
        helper.setText(R.id.item_search_former, String.format("%s", "￥"+ item.getDis_market_price()));

        TextView textView=helper.getView(R.id.item_search_former);
        // setFlags replaces the whole flag set, leaving strike-through and anti-aliasing, and it
        // is applied again on every bind.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        if (item.getFile_name2() != null && !"".equals(item.getFile_name2())) {
            // The tag remembers the last URL loaded into this view, so a rebind with the same file
            // name skips another request. Here the tag is written after into() is called.
            if (!item.getFile_name2().equals(helper.getView(R.id.item_search_img).getTag())) {
                Glide.with(context)
                        .load(item.getFile_name2()+"!webp"  )
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.shouye_rexiaoshangpin)
                                .dontAnimate()
                                .transform(new GlideRoundTransform(10)))


                        .into((ImageView) helper.getView(R.id.item_search_img));
                helper.getView(R.id.item_search_img).setTag(item.getFile_name2());
            }
        }
        // Registers the row container so taps reach the item-child click listener under this id.
        helper.addOnClickListener(R.id.search_lay);
    }
}
