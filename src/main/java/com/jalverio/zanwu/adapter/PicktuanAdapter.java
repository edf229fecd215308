/*
 * Binds each group-buy row: title, cover image, current and struck-through former price, a live
 * countdown, a state button with a matching label, and a stock progress bar with a sold count. The
 * adapter records when it was built in loadedAt. Each bind subtracts the seconds elapsed since
 * then from the row's left_second before handing the result to remaintime. remaintime counts
 * toward the batch date while that date lies ahead, and otherwise toward the adjusted remaining
 * seconds. When a running count ends, it waits 3 seconds and rebinds every row, so times and
 * labels are worked out again.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.Pick1.Tuan;
import com.jalverio.zanwu.utils.DateUtil;
import com.jalverio.zanwu.utils.Gileimg.GlideRoundTransform1;
import com.jalverio.zanwu.utils.utils;
import com.jalverio.zanwu.utils.zcountdownviewlib.CountDownView;

public class PicktuanAdapter extends BaseQuickAdapter<Tuan, BaseViewHolder> {
    /**
     * Context for Glide requests and for drawable lookups while binding.
     */
    Context context;
    int type;
    /** When the reply with these rows came: the screen makes a new adapter for each reply. */
    private final long loadedAt = System.currentTimeMillis() / 1000L;
    /**
     * Rows inflate item_picktuan, and loadedAt is fixed as this runs, so every countdown in this
     * adapter is measured from the same instant.
     */
    public PicktuanAdapter(Context context) {
        super(R.layout.item_picktuan);
        this.context = context;
    }
    /**
     * Stores the value and calls notifyDataSetChanged, which rebinds every visible row.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, Tuan item) {
        // The "%s" format turns a null title into the text "null".
        helper.setText(R.id.tuan_name, String.format("%s",item.getTitle()));
        // The image view's tag holds the URL it last loaded. A rebind of the same row, such as the
        // one after a countdown ends, skips a new request and avoids flicker. A different URL on a
        // reused holder replaces the tag and loads again.
        if (item.getFile_name2() != null && !item.getFile_name2().equals(helper.getView(R.id.item_tuan_imageview).getTag())) {
            helper.getView(R.id.item_tuan_imageview).setTag(item.getFile_name2());
            // "!webp" is appended to the stored URL. The placeholder shows while loading, and
            // dontAnimate drops the fade-in on recycled views.
            Glide.with(context).load(item.getFile_name2()+"!webp")
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(new RequestOptions().placeholder(R.mipmap.shangpin).dontAnimate()
                            .transform(new GlideRoundTransform1(10)))
                    .into((ImageView) helper.getView(R.id.item_tuan_imageview));
        }
        // Equal prices, e.g. 99 and 99, hide the former price. Differing ones, e.g. 79 now against
        // 99 before, show it struck through.
        if(item.getMarket_price()==item.getDis_market_price()){
            helper.getView(R.id.item_tuan_former).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.item_tuan_former).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.item_tuan_price, String.format("%s","￥"+ utils.doubleTrans(item.getMarket_price())));
        // Example: a row whose reply gave left_second 600, bound 45 seconds after the adapter was
        // built, is passed 600 - 45 = 555 seconds.
        CountDownView singleCountDownView = helper.getView(R.id.singleCountDownView);

        // Each bind restarts the countdown on this view, because the holder may be reused from
        // another row; left_second counted from the reply, so the time since then is taken off.
        remaintime(item.getLeft_second() - (System.currentTimeMillis() / 1000L - loadedAt),item.getBat_date(),singleCountDownView);
        TextView tv=helper.getView(R.id.item_tuanstate);
        TextView TextSign=helper.getView(R.id.item_sign);
       // State 1 greys the button as booked, 2 depends on stock, and 3 greys it as ended. Any
       // other value shows the white-text reminder button. TextSign gets the matching phrase in
       // each branch.
       if(item.getState()==1){
            tv.setText("已预约");
           tv.setBackground(context.getResources().getDrawable(R.drawable.tuan_bg1));
           tv.setTextColor(Color.parseColor("#ACABAB"));
           TextSign.setText("即将开始");
        }else if(item.getState()==2){
            // Sales equal to or above total stock count as sold out; otherwise the buy button
            // shows.
            if(item.getSell_count()>=item.getTotal_stock()){
                tv.setText("已抢光");
                tv.setBackground(context.getResources().getDrawable(R.drawable.tuan_bg1));
                tv.setTextColor(Color.parseColor("#ACABAB"));
                // Removes any drawable set around the button text.
                tv.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                TextSign.setText("已抢光");
            }else {
                tv.setText("马上抢");
                tv.setBackground(context.getResources().getDrawable(R.drawable.tuan_bg));
                tv.setTextColor(Color.parseColor("#FFFFFF"));
                TextSign.setText("正在抢购");
            }

        }else if(item.getState()==3){
            tv.setText("已结束");
            tv.setBackground(context.getResources().getDrawable(R.drawable.tuan_bg1));
            tv.setTextColor(Color.parseColor("#ACABAB"));
            TextSign.setText("已结束");
        }else {
            tv.setText("设置提醒");
            tv.setBackground(context.getResources().getDrawable(R.drawable.tuan_bg));
            tv.setTextColor(Color.parseColor("#FFFFFF"));
            TextSign.setText("即将开始");
        }
        TextView textView=helper.getView(R.id.item_tuan_former);
        helper.setText(R.id.item_tuan_former, String.format("%s","￥"+utils.doubleTrans(item.getDis_market_price())));
         // setFlags replaces all paint flags, so strike-through and anti-aliasing are the only
         // ones left on this view's text.
         textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The disabled SeekBar acts as a read-only progress bar. Max is the total stock and
        // progress the sold count, so 200 in stock and 50 sold fills a quarter.
        SeekBar sekbar_pb=helper.getView(R.id.sekbar_pb);
        long  kucun=item.getTotal_stock() ;
        long xiaoshou=item.getSell_count() ;
        sekbar_pb.setEnabled(false);
        // Both longs are cast to int, so values beyond int range wrap.
        sekbar_pb.setMax((int)kucun);
        sekbar_pb.setProgress((int)xiaoshou);
       TextView itemtuan_cha=helper.getView(R.id.itemtuan_cha);
       itemtuan_cha.setText("已抢"+xiaoshou+"件");
        // Both ids are registered for child clicks, which the screen receives through the base
        // adapter's OnItemChildClickListener.
        helper.addOnClickListener(R.id.itme_tuan_lay);
        helper.addOnClickListener(R.id.item_tuanstate);
    }

    // Counts down to the batch date; once that has passed, falls back to the given remaining seconds.
    private void remaintime(long time,String date,CountDownView countDownView) {
        // Everything here is in whole seconds since the epoch: now, and the batch date from
        // DateUtil.getTime divided by 1000.
        long NaData=System.currentTimeMillis()/1000L;
        long NowData= DateUtil.getTime(date)/1000L;
        // yushi is the gap to the batch date. A batch date 90 seconds ahead gives 90 and a
        // 90-second count. A past date gives a negative value and falls to the remaining-seconds
        // branch.
        long yushi=NowData-NaData;
        if(yushi>0){
            if(yushi<=0){
                countDownView
                        .setCountTime(2)
                        .setHourTvTextSize(12)
                        .setHourTvBackgroundRes(R.drawable.tuan_timebg)
                        .setHourColonTvTextColorHex("#000000")
                        .setHourColonTvTextColorHex("#7DAFCA")
                        .setMinuteColonTvTextSize(12)
                        .setMinuteTvBackgroundRes(R.drawable.tuan_timebg)
                        .setMinuteColonTvTextColorHex("#000000")
                        .setMinuteColonTvTextColorHex("#FFFFFF")
                        .setSecondTvTextSize(12)
                        .setSecondTvBackgroundRes(R.drawable.tuan_timebg)
                        .setMinuteColonTvTextColorHex("#000000")
                        .setMinuteColonTvTextColorHex("#FFFFFF")
                        .startCountDown()
                        .setCountDownEndListener(new CountDownView.CountDownEndListener() {
                            @Override
                            public void onCountDownEnd() {
                            }
                        });
            }else {
                // Counts the yushi seconds with white digits on tuan_timebg backgrounds.
                countDownView
                        .setCountTime(yushi)

                        .setHourTvTextSize(12)
                        .setHourTvBackgroundRes(R.drawable.tuan_timebg)
                        .setHourColonTvTextColorHex("#000000")
                        .setHourColonTvTextSize(14)
                        .setHourTvTextColorHex("#FFFFFF")
                        .setMinuteTvTextSize(12)
                        .setMinuteTvBackgroundRes(R.drawable.tuan_timebg)
                        .setMinuteColonTvTextColorHex("#000000")
                        .setMinuteTvTextColorHex("#FFFFFF")
                        .setMinuteColonTvTextSize(14)
                        .setSecondTvTextSize(12)
                        .setSecondTvBackgroundRes(R.drawable.tuan_timebg)
                        .setSecondTvTextColorHex("#FFFFFF")
                        .startCountDown()
                        .setCountDownEndListener(new CountDownView.CountDownEndListener() {
                            // When this count ends, all rows are rebound 3 seconds later, so each
                            // row recomputes its countdown and state from the current time.
                            @Override
                            public void onCountDownEnd() {
                                //延迟回调
                                new Handler().postDelayed(new Runnable(){
                                    public void run() {
                                        notifyDataSetChanged();
                                    }
                                }, 3000);
                            }
                        });

            }
        }else {
            // With no time left, the view is set to a 2-second count and stopped at once, so it
            // stays still rather than running.
            if(time<=0){
                countDownView
                        .setCountTime(2)

                        .setHourTvTextSize(12)
                        .setHourTvBackgroundRes(R.drawable.tuan_timebg)
                        .setHourColonTvTextColorHex("#000000")
                        .setHourColonTvTextColorHex("#7DAFCA")
                        .setMinuteColonTvTextSize(12)
                        .setMinuteTvBackgroundRes(R.drawable.tuan_timebg)
                        .setMinuteColonTvTextColorHex("#000000")
                        .setMinuteColonTvTextColorHex("#FFFFFF")
                        .setSecondTvTextSize(12)
                        .setSecondTvBackgroundRes(R.drawable.tuan_timebg)
                        .setMinuteColonTvTextColorHex("#000000")
                        .setMinuteColonTvTextColorHex("#FFFFFF")
                        .startCountDown()
                        .setCountDownEndListener(new CountDownView.CountDownEndListener() {
                            @Override
                            public void onCountDownEnd() {
                            }
                        });
                countDownView.stopCountDown();

            }else {
                // Counts the adjusted remaining seconds with the same look as the batch-date
                // count. Its end also triggers the delayed rebind below.
                countDownView
                        .setCountTime(time)
                        .setHourTvTextSize(12)
                        .setHourTvBackgroundRes(R.drawable.tuan_timebg)
                        .setHourColonTvTextColorHex("#000000")
                        .setHourColonTvTextSize(14)
                        .setHourTvTextColorHex("#FFFFFF")
                        .setMinuteTvTextSize(12)
                        .setMinuteTvBackgroundRes(R.drawable.tuan_timebg)
                        .setMinuteColonTvTextColorHex("#000000")
                        .setMinuteTvTextColorHex("#FFFFFF")
                        .setMinuteColonTvTextSize(14)
                        .setSecondTvTextSize(12)
                        .setSecondTvBackgroundRes(R.drawable.tuan_timebg)
                        .setSecondTvTextColorHex("#FFFFFF")
                        .startCountDown()
                        .setCountDownEndListener(new CountDownView.CountDownEndListener() {
                            @Override
                            public void onCountDownEnd() {
                                // The Handler is created on the thread running the callback and
                                // posts the rebind 3 seconds later.
                                new Handler().postDelayed(new Runnable(){
                                public void run() {
                                    notifyDataSetChanged();
                                }
                            }, 3000);
                            }
                        });
            }
        }
    }
}
