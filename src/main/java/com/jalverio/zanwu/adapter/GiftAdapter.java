/*
 * Binds each GitfResult coupon into the item_gift row layout of a BaseQuickAdapter list. It loads
 * the image, fills in the title, price and date range, and drives the arc progress bar from the
 * claimed count and the total. It then styles the row by coupon type and status string. Type 1
 * rows show only the lay2 label, whose text and colour follow the status; other rows show lay1 and
 * lay3 and tint the texts and bar title instead. Visibilities and backgrounds are set in each
 * branch because row views are reused, and the ids registered at the end route child clicks to the
 * adapter's child-click listener.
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

public class GiftAdapter extends BaseQuickAdapter<GitfResult, BaseViewHolder> {
    /**
     * Starts at -1 and changes only through setSelectPosition; convert does not read it.
     */
    private int selectPosition = -1;
    Context context;
    int type;
    public int tag;
    private String status;
    public GiftAdapter(Context context) {
        super(R.layout.item_gift);
        this.context = context;
    }
    /**
     * Stores the type and calls notifyDataSetChanged, so every visible row is bound again through
     * convert; convert does not branch on the type.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void convert( @NonNull final BaseViewHolder holder,final GitfResult item) {
        // Glide work runs only when convert is called on the main thread; otherwise the image view
        // is left as it was and only the texts and styling below are applied.
        if (Util.isOnMainThread()) {
            // The tag records the file name last bound to this image view.
            holder.getView(R.id.item_gift_img).setTag(item.getFile_name());
            // The URL is the file name with the literal suffix !webp appended.
            // DiskCacheStrategy.ALL caches on disk and memory caching stays on, while the
            // placeholder shows until the load finishes and dontAnimate skips the fade.
            Glide.with(context).load(item.getFile_name()+"!webp")
                    .diskCacheStrategy(DiskCacheStrategy.ALL).apply(new RequestOptions()
                    .placeholder(R.mipmap.shangpin).dontAnimate().transform(new GlideRoundTransform(5))).skipMemoryCache(false)
                    .into((ImageView) holder.getView(R.id.item_gift_img));
        }
         // Concatenating with an empty string turns a null title into the text null instead of
         // failing.
         holder.setText(R.id.item_gift_name, String.format("%s", item.getTitle()+""));
         holder.setText(R.id.item_gift_price, String.format("%s", utils.doubleTrans(item.getPrice())));
        String start_time = item.getStart_date();
        String end_time = item.getEnd_date2();
        // The range reads start-end, with each side converted by utils.gettime from the start date
        // and end_date2.
        holder.setText(R.id.item_gift_time, String.format("%s-%s", utils.gettime(start_time)+"", utils.gettime(end_time)));
      // The bar gets the claimed count as its current value and the coupon total as its maximum,
      // for example 30 of 100.
      ColorArcProgressBar bar1=holder.getView(R.id.bar1);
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
        // Coupon type 1 uses only the lay2 label; lay1 and lay3 are removed from the layout with
        // GONE.
        if (item.getCoupon_type()==1){
            item_gift_lay2.setVisibility(View.VISIBLE);
            item_gift_lay1.setVisibility(View.GONE);
            item_gift_lay3.setVisibility(View.GONE);
            holder.addOnClickListener(R. id.item_gift_lay2);
            // getStatus must be non-null, since equals is called on it; statuses 2 and 3 both get
            // the duihuanquan2 background and a grey label.
            if (item.getStatus() .equals("2")){
                item_gift_lay.setBackgroundResource(R.mipmap.duihuanquan2);

                item_gift_lay2.setText("已失效");
                item_gift_lay2.setTextColor(Color.parseColor("#B1B1B0"));
            }else if (item.getStatus() .equals("3")){
                item_gift_lay.setBackgroundResource(R.mipmap.duihuanquan2);

                item_gift_lay2.setText("已领取");
                item_gift_lay2.setTextColor(Color.parseColor("#B1B1B0"));
            }else {
                // Status 1 and any other status, for example 0, both get the duihuanquan1
                // background and a red label; they differ only in the label text, which has a
                // space in the fallback.
                if (item.getStatus().equals("1")){
                    item_gift_lay.setBackgroundResource(R.mipmap.duihuanquan1);

                    item_gift_lay2.setText("领取");
                    item_gift_lay2.setTextColor(Color.parseColor("#FF6769"));
                }else {
                    item_gift_lay.setBackgroundResource(R.mipmap.duihuanquan1);

                    item_gift_lay2.setText("领 取");
                    item_gift_lay2.setTextColor(Color.parseColor("#FF6769"));
                }
            }
        }else {
                // lay3 is hidden in the type 1 branch, so it is shown again here for recycled rows.
                holder.addOnClickListener(R. id.item_gift_lay1);
                item_gift_lay2.setVisibility(View.GONE);
                item_gift_lay1.setVisibility(View.VISIBLE);
                item_gift_lay3.setVisibility(View.VISIBLE);
                // Statuses 2 and 3 grey out the name, both price texts and item_gift_tv and use
                // the duihuanquan2 background; they differ only in the bar title.
                if (item.getStatus() .equals("2")){
                    bar1.setTitle("失效");
                    item_gift_lay.setBackgroundResource(R.mipmap.duihuanquan2);
                    item_gift_name.setTextColor(Color.parseColor("#B1B1B0"));
                    item_gift_price.setTextColor(Color.parseColor("#B1B1B0"));
                    item_gift_priceb.setTextColor(Color.parseColor("#B1B1B0"));
                    item_gift_tv.setEnabled(true);
                    item_gift_tv.setTextColor(Color.parseColor("#B1B1B0"));
                }else if (item.getStatus() .equals("3")){
                    bar1.setTitle("已领");
                    item_gift_lay.setBackgroundResource(R.mipmap.duihuanquan2);
                    item_gift_name.setTextColor(Color.parseColor("#B1B1B0"));
                    item_gift_price.setTextColor(Color.parseColor("#B1B1B0"));
                    item_gift_priceb.setTextColor(Color.parseColor("#B1B1B0"));
                    item_gift_tv.setEnabled(true);
                    item_gift_tv.setTextColor(Color.parseColor("#B1B1B0"));
                }else {
                        // Any other status restores the black name, the red price texts and the
                        // duihuanquan1 background, undoing grey left from an earlier binding; the
                        // bar title is the same as for status 3.
                        bar1.setTitle("已领");
                        item_gift_name.setTextColor(Color.parseColor("#000000"));
                        item_gift_lay.setBackgroundResource(R.mipmap.duihuanquan1);
                        item_gift_price.setTextColor(Color.parseColor("#FF6769"));
                        item_gift_priceb.setTextColor(Color.parseColor("#FF6769"));
                        item_gift_tv.setEnabled(true);
                        item_gift_tv.setTextColor(Color.parseColor("#FF6769"));
                    }
            }
      // These three ids are registered on every bind whatever the branch, so the child-click
      // handler receives lay, lay1 and lay2 clicks for both coupon types and must tell them apart
      // by view id.
      holder.addOnClickListener(R. id.item_gift_lay);
      holder.addOnClickListener(R. id.item_gift_lay1);
      holder.addOnClickListener(R. id.item_gift_lay2);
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
