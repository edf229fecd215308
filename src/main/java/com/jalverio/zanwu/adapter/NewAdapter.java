/*
 * Binds product results into item_searchresult1 rows, showing the title, the member price, the
 * struck-through market price and a rounded picture. The picture's URL is kept in the image view's
 * tag to skip reloading the same picture on rebind. Taps on the row layout and on item_new_img
 * reach the host through the child-click listener. selectPosition, type, tag and item_new_img are
 * stored but not read in convert.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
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
import com.jalverio.zanwu.utils.utils;

public class NewAdapter extends BaseQuickAdapter<Result, BaseViewHolder> {

    /**
     * Starts at -1 and changes only through setSelectPosition, which does not redraw the list.
     */
    private int selectPosition = -1;
    Context context;
    int type;
    ImageView item_new_img;
    public int tag;
    public NewAdapter(Context context) {
        super(R.layout.item_searchresult1);
        this.context = context;
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Result item) {
        helper.setText(R.id.item_search_name, String.format("%s", "" + item.getTitle()));
      helper.getView(R.id.item_search_former).setVisibility(View.VISIBLE);
        // member_price is a string parsed with Double.parseDouble, so a null value throws
        // NullPointerException and non-numeric text throws NumberFormatException.
        helper.setText(R.id.item_searchprice, String.format("%s", "" + utils.doubleTrans(Double.parseDouble(item.getMember_price()))));
        helper.setText(R.id.item_search_former, String.format("%s", "￥" + item.getDis_market_price()));
      TextView   item_search_former = helper.getView(R.id.item_search_former);
        // setFlags replaces every paint flag with strike-through plus anti-aliasing.
        item_search_former.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        if(item.getFile_name2()!=null&&!"".equals(item.getFile_name2())){
            // When the tag already equals file_name2 the load is skipped. The tag is set only
            // after the load is started.
            if(!item.getFile_name2().equals(helper.getView(R.id.item_search_img).getTag())) {

                RequestOptions options = new RequestOptions().placeholder(R.mipmap.shouye_rexiaoshangpin).dontAnimate();
                Glide.with(context)
                        .load(item.getFile_name2()+ "!webp")
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(options.transform(new GlideRoundTransform(10)))
                        .into((ImageView) helper.getView(R.id.item_search_img));

                helper.getView(R.id.item_search_img).setTag(item.getFile_name2());
            }
        } else {
            // A null or empty path cancels any pending load, shows the placeholder and resets the
            // tag, so a later real URL on this view is not skipped.
            ImageView search_img = helper.getView(R.id.item_search_img);
            Glide.with(context).clear(search_img);
            search_img.setImageResource(R.mipmap.shouye_rexiaoshangpin);
            search_img.setTag(null);
        }
             helper.addOnClickListener(R.id.search_lay);
             helper.addOnClickListener(R.id.item_new_img);
    }

}
