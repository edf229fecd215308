/*
 * Binds group-buy entries (PintakeResult) into dialog_group_item rows. Each row gets a circular
 * avatar, an optional nickname, and a join or share button styled by whether the user already
 * joined. It also shows a countdown to the end date and a "still N people short" line. Clicks on
 * take_lay are registered through addOnClickListener so the owning screen can handle them. The
 * final row's ceshi layout gets a bottom margin that other rows do not.
 */
package com.jalverio.zanwu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalverio.zanwu.utils.zcountdownviewlib.CountDownView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.datsils.PinTake.PintakeResult;
import com.jalverio.zanwu.utils.DateUtil;
import com.jalverio.zanwu.utils.Gileimg.GlideRoundTransform1;
import com.jalverio.zanwu.utils.utils;

public class detailsGroupCanAdapter  extends BaseQuickAdapter<PintakeResult, BaseViewHolder> {
    Context context;
    public int tag;

    int type;
    public detailsGroupCanAdapter(Context context) {
        super(R.layout.dialog_group_item);
        this.context = context;

    }
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, PintakeResult item) {

        // Every row issues an avatar load, and details_group_touxiang shows until the image
        // arrives.
        Glide.with(context)
                .load(item.getPic_url())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.details_group_touxiang)
                .dontAnimate()
                .transform(new GlideRoundTransform1(10))
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into((ImageView)helper.getView(R.id.dialog_group_item_img));
        // Only a null nickname hides the name view; an empty string still shows it.
        if (item.getNickname()!=null){
            helper.getView(R.id.dialog_group_item_name).setVisibility(View.VISIBLE);
            helper.setText(R.id.dialog_group_item_name, String.format("%s", ""+item.getNickname()));
        }else {
            helper.getView(R.id.dialog_group_item_name).setVisibility(View.GONE);

        }
        LinearLayout linearLayout=helper.getView(R.id.take_lay);
        ImageView img=helper.getView(R.id.dialog_group_item_img1);
        LinearLayout lay=helper.getView(R.id.ceshi);
        TextView tv_money=helper.getView(R.id.dialog_group_item_tv);
        // Joined users see 去分享 (go share) in black on bg_black8 with jinru1; others see 去参团 (join
        // group) in white on bg_black5 with jinru. Both branches set all four properties, so
        // recycled rows never mix styles.
        if (item.isJoined()){
            helper.setText(R.id.dialog_group_item_tv, String.format("%s", "去分享"));
            tv_money.setTextColor(Color.parseColor("#000000"));
            linearLayout.setBackgroundResource(R.drawable.bg_black8);
            img.setImageResource(R.mipmap.jinru1);
        }else {
            helper.setText(R.id.dialog_group_item_tv, String.format("%s", "去参团"));
            tv_money.setTextColor(Color.parseColor("#ffffff"));
            linearLayout.setBackgroundResource(R.drawable.bg_black5);
            img.setImageResource(R.mipmap.jinru);
        }




        CountDownView countDownView =  helper.getView(R.id.singleCountDownView);
        // The remaining time is in whole seconds because both millisecond values are divided by
        // 1000 before subtracting. For example, an end of 1,000,000,500 ms and a now of
        // 999,990,900 ms give 1,000,000 − 999,990 = 10 seconds.
        long mSpacingSeconds = (DateUtil.getTime(item.getEnd_date())/1000)-(System.currentTimeMillis()/1000);
        // A zero or negative remaining time sets a count of 2 and does not apply the styling or
        // call startCountDown.
        if (mSpacingSeconds<=0){
            countDownView.setCountTime(2);
        }else {
            // Hour, minute and second fields share size-12 text in #E91F14 on bg2, with size-14
            // colons. The end listener is attached after startCountDown in the same chain, and its
            // body is empty.
            countDownView.setCountTime(mSpacingSeconds)
                    .setHourTvTextSize(12)
                    .setHourTvBackgroundRes(R.drawable.bg2)
                    .setHourColonTvTextColorHex("#E91F14")
                    .setHourColonTvTextSize(14)
                    .setHourTvTextColorHex("#E91F14")
                    .setMinuteTvTextSize(12)
                    .setMinuteTvBackgroundRes(R.drawable.bg2)
                    .setMinuteColonTvTextColorHex("#E91F14")
                    .setMinuteTvTextColorHex("#E91F14")
                    .setMinuteColonTvTextSize(14)
                    .setSecondTvTextSize(12)
                    .setSecondTvBackgroundRes(R.drawable.bg2)
                    .setSecondTvTextColorHex("#E91F14")
                    .startCountDown()
                    .setCountDownEndListener(new CountDownView.CountDownEndListener() {
                        @Override
                        public void onCountDownEnd() {

                        }
                    });
        }

        // changeText1 receives the whole sentence and the count as a separate string, for example
        // "还差3人拼成" with "3".
        helper.setText(R.id.details_group_num, utils.changeText1("还差"+item.getLeft_count()+"人拼成", item.getLeft_count()+""));
        helper.addOnClickListener(R.id.take_lay);
        System.out.println("lklklklk"+getItemCount());
        // The layout position is compared with getItemCount() - 1, so with 4 items the row at
        // position 3 gets the 100 bottom margin. Both branches set all four margins because rows
        // are recycled, and the values are raw pixels.
        if (helper.getLayoutPosition()==getItemCount()-1){
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) lay.getLayoutParams(); //取控件lay当前的布局参数
            linearParams.setMargins(0, 80, 0, 100);// 最后一项额外留出底部边距
          lay.setLayoutParams(linearParams); //使设置好的布局参数应用到控件lay
        }else {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) lay.getLayoutParams(); //取控件lay当前的布局参数
            linearParams.setMargins(0, 80, 0, 0);
            lay.setLayoutParams(linearParams); //使设置好的布局参数应用到控件lay
        }
    }


}
