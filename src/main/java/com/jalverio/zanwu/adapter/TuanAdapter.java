/*
 * Fills each group-buy row from one FragmentGroupResult1 item each time BaseQuickAdapter binds a
 * recycled holder. The item's state and remaining stock choose the action label's text, background
 * and colour, and whether a faded overlay covers the row. A disabled SeekBar and a "已抢N件" label
 * both show the number sold. The product image is loaded with Glide, and the view's tag stops the
 * same URL from being requested twice. remaintime then compares bat_date with the current time:
 * before that moment the view counts down to the start, and after it the view counts down the
 * item's remaining seconds.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Util;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.FragmentGroup.FragmentGroupResult1;
import com.jalverio.zanwu.utils.DateUtil;
import com.jalverio.zanwu.utils.Gileimg.GlideRoundTransform1;
import com.jalverio.zanwu.utils.utils;
import com.jalverio.zanwu.utils.zcountdownviewlib.CountDownView;

/**
 * Uses a single layout: every row is inflated from item_tuan and filled in convert, which runs
 * again each time a holder is reused for another position.
 */
public class TuanAdapter extends BaseQuickAdapter<FragmentGroupResult1, BaseViewHolder> {
    public TuanAdapter(Context context) {
        super(R.layout.item_tuan);
        this.context = context;
    }

    int type;
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }
    /**
     * Used for drawable lookups and as the Glide request context for every row.
     */
    Context context;
    @Override
    protected void convert(@NonNull BaseViewHolder helper, FragmentGroupResult1 item) {
        helper.setText(R.id.tuan_name, String.format("%s", item.getTitle()));
        // The struck-through former price is shown only when the two prices differ by exact
        // equality of the getters; 99.0 and 99.0 hides it, while 99.0 and 129.0 shows ￥129.
        if(item.getMarket_price()==item.getDis_market_price()){
            helper.getView(R.id.item_tuan_former).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.item_tuan_former).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.item_tuan_price, String.format("%s", utils.doubleTrans(item.getMarket_price())+""));
        TextView textView1 = helper.getView(R.id.item_tuanstate);
        ImageView imageView1 = helper.getView(R.id.item_tuan_imageview1);
        LinearLayout linearLayout = helper.getView(R.id.footcompile_imglay);

        // Every branch resets the label text, background, text colour, compound drawable and the
        // visibility of both overlay views, because the holder is reused and would otherwise keep
        // the look of an earlier row. State 1 is booked, state 2 splits on stock, state 3 is
        // ended, and any other value falls to the set-reminder style.
        if (item.getState() == 1) {
            imageView1.setVisibility(View.GONE);
            textView1.setText("已预约");
            textView1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            textView1.setBackground(context.getResources().getDrawable(R.drawable.tuan_bg1));
            textView1.setTextColor(Color.parseColor("#ACABAB"));
            linearLayout.setVisibility(View.GONE);
        } else if (item.getState() == 2) {
            imageView1.setVisibility(View.GONE);
            // A row with stock left gets the active background and a right-side arrow icon with 10
            // px padding. A row with left_stock of 0 or below shows the foot_qiang1 overlay over a
            // faded layer.
            if (item.getLeft_stock() > 0) {
                textView1.setText("马上抢");
                textView1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.tuan_fan, 0);
                textView1.setCompoundDrawablePadding(10);
                textView1.setBackground(context.getResources().getDrawable(R.drawable.tuan_bg));
                textView1.setTextColor(Color.parseColor("#FFFFFF"));
                linearLayout.setVisibility(View.GONE);
            } else {
                textView1.setText("已抢光");
                textView1.setBackground(context.getResources().getDrawable(R.drawable.tuan_bg1));
                textView1.setTextColor(Color.parseColor("#ACABAB"));
                textView1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                imageView1.setVisibility(View.VISIBLE);
                imageView1.setImageResource(R.mipmap.foot_qiang1);
                linearLayout.setVisibility(View.VISIBLE);
                // setAlpha takes 0 to 255, so 100 leaves the overlay background about 39% opaque;
                // the ended state below uses 80, about 31%.
                linearLayout.getBackground().setAlpha(100);
            }
        } else if (item.getState() == 3) {
            textView1.setText("已结束");
            textView1.setBackground(context.getResources().getDrawable(R.drawable.tuan_bg1));
            textView1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            textView1.setTextColor(Color.parseColor("#ACABAB"));
            imageView1.setVisibility(View.VISIBLE);
            imageView1.setImageResource(R.mipmap.foot_jie1);
            linearLayout.setVisibility(View.VISIBLE);
            linearLayout.getBackground().setAlpha(80);
        }else {
            textView1.setText("设置提醒");
            textView1.setBackground(context.getResources().getDrawable(R.drawable.tuan_bg));
            textView1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            textView1.setTextColor(Color.parseColor("#FFFFFF"));
            imageView1.setVisibility(View.GONE);
            linearLayout.setVisibility(View.GONE);
        }
        TextView textView = helper.getView(R.id.item_tuan_former);
        helper.setText(R.id.item_tuan_former, String.format("%s", "￥" + utils.doubleTrans(item.getDis_market_price())));
        // setFlags replaces the whole flag set rather than adding to it, so the paint keeps only
        // strike-through and anti-aliasing. It runs on every bind because the row may be recycled.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
     SeekBar pgbar = helper.getView(R.id.sekbar_pb);
        item.getTotal_stock();
        item.getLeft_stock();
        // The bar is display-only; disabling it stops the user from dragging it.
        pgbar.setEnabled(false);
        pgbar.setMax(item.getTotal_stock());
        // Progress is the number sold. For example, a total of 50 with 12 left gives max 50 and
        // progress 38, and the label below reads 已抢38件.
        pgbar.setProgress(item.getTotal_stock() - item.getLeft_stock());

        // No request is made for a null or empty file name.
        if (item.getFile_name() != null && !"".equals(item.getFile_name())) {
            // The image is loaded only when binding on the main thread; on any other thread the
            // view keeps whatever it showed before.
            if (Util.isOnMainThread()) {
                // The tag holds the last URL requested for this view, so a rebind with the same
                // URL skips a second Glide request. The tag is written before the load starts.
                if (!item.getFile_name().equals(helper.getView(R.id.item_tuan_imageview).getTag())) {
                    helper.getView(R.id.item_tuan_imageview).setTag(item.getFile_name());
                        Glide.with(context)
                                .load(item.getFile_name())
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .apply(new RequestOptions().dontAnimate()
                                        .transform(new GlideRoundTransform1(10)))
                                .skipMemoryCache(false)
                                .into((ImageView) helper.getView(R.id.item_tuan_imageview));
                }
            }
        }
        TextView itemtuan_cha = helper.getView(R.id.itemtuan_cha);
        itemtuan_cha.setText("已抢" + (item.getTotal_stock() - item.getLeft_stock()) + "件");
        // Registering these ids with BaseQuickAdapter routes taps on the row body and on the state
        // label to its item-child click listener, where the caller tells them apart by view id.
        helper.addOnClickListener(R.id.itme_tuan_lay);
        helper.addOnClickListener(R.id.item_tuanstate);
        CountDownView singleCountDownView;
        TextView textView2;
        singleCountDownView = helper.getView(R.id.singleCountDownView);
        textView2 = helper.getView(R.id.group_time);
        // The item's remaining seconds and its bat_date string together decide which countdown and
        // which caption the row shows.
        remaintime(item.getLeft_second(), item.getBat_date(), singleCountDownView, textView2);
    }
    /**
     * The result of DateUtil.getTime on time1 is divided by 1000 and subtracted from
     * System.currentTimeMillis()/1000, the current epoch second. A positive gap means the start is
     * still ahead. Example: a bat_date 600 seconds from now gives hasnumber 600, the caption 距离开始
     * and a 600-second countdown.
     */
    private void remaintime(long time, String time1, CountDownView singleCountDownView, TextView textView2) {
        Long currentTimeStamp = System.currentTimeMillis()/1000;
        long time2 = DateUtil.getTime(time1)/1000;
         long hasnumber=time2-currentTimeStamp;
        if(hasnumber>0){
            if(hasnumber<=0){
                singleCountDownView
                        .setCountTime(2)
                        .setHourTvTextSize(10)
                        .setHourTvBackgroundRes(R.drawable.bg3)
                        .setHourColonTvTextColorHex("#7DAFCA")
                        .setHourColonTvTextSize(14)
                        .setHourTvTextColorHex("#FFFFFF")
                        .setMinuteTvTextSize(10)
                        .setMinuteTvBackgroundRes(R.drawable.bg3)
                        .setMinuteColonTvTextColorHex("#7DAFCA")
                        .setMinuteTvTextColorHex("#FFFFFF")
                        .setMinuteColonTvTextSize(14)
                        .setSecondTvTextSize(10)
                        .setSecondTvBackgroundRes(R.drawable.bg3)
                        .setSecondTvTextColorHex("#FFFFFF")
                        .startCountDown() //开始倒计时
                        .setCountDownEndListener(new CountDownView.CountDownEndListener() {
                            @Override
                            public void onCountDownEnd() {

                            }
                        });
            }else{
                textView2.setText("距离开始");
                // Every branch applies the same hour, minute and second sizes, backgrounds and
                // colours. Only the value passed to setCountTime differs, and the countdown is
                // started again on every bind.
                singleCountDownView
                        .setCountTime(hasnumber)
                        .setHourTvTextSize(10)
                        .setHourTvBackgroundRes(R.drawable.bg3)
                        .setHourColonTvTextColorHex("#7DAFCA")
                        .setHourColonTvTextSize(14)
                        .setHourTvTextColorHex("#FFFFFF")
                        .setMinuteTvTextSize(10)
                        .setMinuteTvBackgroundRes(R.drawable.bg3)
                        .setMinuteColonTvTextColorHex("#7DAFCA")
                        .setMinuteTvTextColorHex("#FFFFFF")
                        .setMinuteColonTvTextSize(14)
                        .setSecondTvTextSize(10)
                        .setSecondTvBackgroundRes(R.drawable.bg3)
                        .setSecondTvTextColorHex("#FFFFFF")
                        .startCountDown()
                        .setCountDownEndListener(new CountDownView.CountDownEndListener() {
                            @Override
                            public void onCountDownEnd() {

                            }
                        });

            }
        }else{
            // Reached when the start moment is now or already past, so the row counts down the
            // item's own remaining seconds instead of the gap to bat_date.
            textView2.setText("剩余时间");
            // With zero or negative remaining time, the view is set to a count of 2, started, and
            // then stopped right after.
            if(time<=0){
                singleCountDownView
                        .setCountTime(2)
                        .setHourTvTextSize(10)
                        .setHourTvBackgroundRes(R.drawable.bg3)
                        .setHourColonTvTextColorHex("#7DAFCA")
                        .setHourColonTvTextSize(14)
                        .setHourTvTextColorHex("#FFFFFF")
                        .setMinuteTvTextSize(10)
                        .setMinuteTvBackgroundRes(R.drawable.bg3)
                        .setMinuteColonTvTextColorHex("#7DAFCA")
                        .setMinuteTvTextColorHex("#FFFFFF")
                        .setMinuteColonTvTextSize(14)
                        .setSecondTvTextSize(10)
                        .setSecondTvBackgroundRes(R.drawable.bg3)
                        .setSecondTvTextColorHex("#FFFFFF")
                        .startCountDown()
                        .setCountDownEndListener(new CountDownView.CountDownEndListener() {
                            @Override
                            public void onCountDownEnd() {

                            }
                        });
                singleCountDownView.stopCountDown();
            }else{
                // Counts down the remaining seconds in the same unit as hasnumber above. For
                // example, 3725 reads as one hour, two minutes and five seconds.
                singleCountDownView
                        .setCountTime(time)
                        .setHourTvTextSize(10)
                        .setHourTvBackgroundRes(R.drawable.bg3)
                        .setHourColonTvTextColorHex("#7DAFCA")
                        .setHourColonTvTextSize(14)
                        .setHourTvTextColorHex("#FFFFFF")
                        .setMinuteTvTextSize(10)
                        .setMinuteTvBackgroundRes(R.drawable.bg3)
                        .setMinuteColonTvTextColorHex("#7DAFCA")
                        .setMinuteTvTextColorHex("#FFFFFF")
                        .setMinuteColonTvTextSize(14)
                        .setSecondTvTextSize(10)
                        .setSecondTvBackgroundRes(R.drawable.bg3)
                        .setSecondTvTextColorHex("#FFFFFF")
                        .startCountDown()
                        .setCountDownEndListener(new CountDownView.CountDownEndListener() {
                            @Override
                            public void onCountDownEnd() {

                            }
                        });
            }
        }

    }
}
