/*
 * Binds each GitfResult coupon into the item_gift row layout in the same way as GiftAdapter1,
 * except that the type 1 branch also resets the text colours. The image is loaded without disk
 * caching. The title, price, date range and arc progress bar are filled from the item. The row is
 * then styled by coupon type and status string: type 1 shows only the lay2 label, and other types
 * show lay1 and lay3 and grey out the texts for statuses 2 and 3. The ids registered at the end
 * route child clicks to the adapter's child-click listener.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Util;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.Gift.GitfResult;
import com.jalverio.zanwu.utils.ColorArcProgressBar;
import com.jalverio.zanwu.utils.Gileimg.GlideRoundTransform;
import com.jalverio.zanwu.utils.utils;

public class GiftAdapter2 extends BaseQuickAdapter<GitfResult, BaseViewHolder> {
    /**
     * Starts at -1 and changes only through setSelectPosition; convert does not read it.
     */
    private int selectPosition = -1;
    Context context;
    int type;
    public int tag;
    private String status;
    public GiftAdapter2(Context context) {
        super(R.layout.item_gift);
        this.context = context;
    }
    /**
     * Stores the type and calls notifyDataSetChanged to rebind every visible row; convert does not
     * branch on the type.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void convert( @NonNull final BaseViewHolder holder,final GitfResult item) {
        // Image loading happens only on the main thread; off it, the image view keeps its earlier
        // content.
        if (Util.isOnMainThread()) {
            holder.getView(R.id.item_gift_img).setTag(item.getFile_name());
            // Loads the plain file name with no disk cache but with memory caching on, showing the
            // placeholder until the image arrives and skipping the fade through dontAnimate.
            Glide.with(context).load(item.getFile_name()).diskCacheStrategy(DiskCacheStrategy.NONE).apply(new RequestOptions()
                    .placeholder(R.mipmap.detais_shipei).dontAnimate().transform(new GlideRoundTransform(5))).skipMemoryCache(false)
                    .into((ImageView) holder.getView(R.id.item_gift_img));
        }
         // Empty-string concatenation turns a null title into the text null.
         holder.setText(R.id.item_gift_name, String.format("%s", item.getTitle()+""));
         holder.setText(R.id.item_gift_price, String.format("%s", utils.doubleTrans(item.getPrice())));
        String start_time = item.getStart_date();
        String end_time = item.getEnd_date2();
        // The time text is start-end, each side passed through utils.gettime.
        holder.setText(R.id.item_gift_time, String.format("%s-%s", utils.gettime(start_time)+"", utils.gettime(end_time)));
      ColorArcProgressBar bar1=holder.getView(R.id.bar1);
      // Current value is the claimed count and maximum is the coupon total, for example 30 of 100.
      bar1.setCurrentValues(item.getCoupon_has());
      bar1.setMaxValues1(item.getCoupon_count());
      TextView item_gift_name=holder.getView(R.id.item_gift_name);
      TextView item_gift_price=holder.getView(R.id.item_gift_price);
      TextView item_gift_priceb=holder.getView(R.id.item_gift_priceb);
      TextView item_gift_tv=holder.getView(R.id.item_gift_tv);
      LinearLayout item_gift_lay=holder.getView(R.id.item_gift_lay);
        LinearLayout item_gift_lay1=holder.getView(R.id.item_gift_lay1);
        LinearLayout item_gift_lay3=holder.getView(R.id.item_gift_lay3);
        TextView item_gift_lay2=holder.getView(R.id.item_gift_lay2);
        // Type 1 shows only the lay2 label; lay1 and lay3 are hidden with GONE.
        if (item.getCoupon_type()==1){
            item_gift_lay2.setVisibility(View.VISIBLE);
            item_gift_lay1.setVisibility(View.GONE);
            item_gift_lay3.setVisibility(View.GONE);
            // The texts take the plain colours back from a row that was greyed before.
            item_gift_name.setTextColor(Color.parseColor("#000000"));
            item_gift_price.setTextColor(Color.parseColor("#FF6769"));
            item_gift_priceb.setTextColor(Color.parseColor("#FF6769"));
            item_gift_tv.setTextColor(Color.parseColor("#FF6769"));
            holder.addOnClickListener(R. id.item_gift_lay2);
            // Statuses 2 and 3 share the duihuanquan2 background and a grey label; getStatus must
            // be non-null for equals.
            if (item.getStatus() .equals("2")){
                item_gift_lay.setBackgroundResource(R.mipmap.duihuanquan2);
                item_gift_lay2.setText("已领取");
                item_gift_lay2.setTextColor(Color.parseColor("#B1B1B0"));
            }else if (item.getStatus() .equals("3")){
                item_gift_lay.setBackgroundResource(R.mipmap.duihuanquan2);
                item_gift_lay2.setText("已领取");
                item_gift_lay2.setTextColor(Color.parseColor("#B1B1B0"));
            }else {
                    // Any other status, 1 included, gets the duihuanquan1 background and a red
                    // label with a space in its text.
                    item_gift_lay.setBackgroundResource(R.mipmap.duihuanquan1);
                    item_gift_lay2.setText("领 取");
                    item_gift_lay2.setTextColor(Color.parseColor("#FF6769"));
            }
        }else {

                // The bar title is not reset in this branch, so a recycled
                // view keeps its earlier value.
                item_gift_lay2.setVisibility(View.GONE);
                item_gift_lay1.setVisibility(View.VISIBLE);
                item_gift_lay3.setVisibility(View.VISIBLE);
                // Statuses 2 and 3 grey out the name, both price texts and item_gift_tv on the
                // duihuanquan2 background, with identical code in both branches.
                if (item.getStatus() .equals("2")){
                    item_gift_lay.setBackgroundResource(R.mipmap.duihuanquan2);
                    item_gift_name.setTextColor(Color.parseColor("#B1B1B0"));
                    item_gift_price.setTextColor(Color.parseColor("#B1B1B0"));
                    item_gift_priceb.setTextColor(Color.parseColor("#B1B1B0"));
                    item_gift_tv.setEnabled(true);
                    item_gift_tv.setTextColor(Color.parseColor("#B1B1B0"));
                }else if (item.getStatus() .equals("3")){
                    item_gift_lay.setBackgroundResource(R.mipmap.duihuanquan2);
                    item_gift_name.setTextColor(Color.parseColor("#B1B1B0"));
                    item_gift_price.setTextColor(Color.parseColor("#B1B1B0"));
                    item_gift_priceb.setTextColor(Color.parseColor("#B1B1B0"));
                    item_gift_tv.setEnabled(true);
                    item_gift_tv.setTextColor(Color.parseColor("#B1B1B0"));
                }else {
                    // Other statuses set the black name, the red price texts and the duihuanquan1
                    // background, so grey from an earlier binding does not carry over.
                    item_gift_name.setTextColor(Color.parseColor("#000000"));
                        item_gift_lay.setBackgroundResource(R.mipmap.duihuanquan1);
                        item_gift_price.setTextColor(Color.parseColor("#FF6769"));
                        item_gift_priceb.setTextColor(Color.parseColor("#FF6769"));
                        item_gift_tv.setEnabled(true);
                        item_gift_tv.setTextColor(Color.parseColor("#FF6769"));
                    }
            }
      // tv, lay and lay1 are registered unconditionally, and lay2 only in the type 1 branch, so
      // type 1 rows report four ids and other rows three.
      holder.addOnClickListener(R. id.item_gift_tv);
      holder.addOnClickListener(R. id.item_gift_lay);
      holder.addOnClickListener(R. id.item_gift_lay1);
    }

    /**
     * Returns the value last passed to setSelectPosition, or -1 before any call.
     */
    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
}
