/*
 * Binds group-buy batch rows. Each row shows when its batch falls (yesterday, a time today, or
 * another day via getStringToday1) and a state text chosen from the item's left_second and how far
 * off the batch date is. The host reads and writes selectPosition. convert compares it with the
 * holder's layout position to swap in the highlight background and blue text. Clicks on the row
 * layout go to the library's child-click listener.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.FragmentGroup.FragmentGroupResult;
import com.jalverio.zanwu.utils.DateUtil;

import java.text.ParseException;

public class GroupContentFragmentAdapter extends BaseQuickAdapter<FragmentGroupResult, BaseViewHolder> {
    Context context;
    int type;
    /**
     * -1 matches no layout position, so no row starts highlighted.
     */
    private int selectPosition = -1;

    public GroupContentFragmentAdapter(Context context){
        super(R.layout.itme_group);
        this.context=context;
    }

    public void setType(int type){
        this.type = type;
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * This setter only stores the index, and a row shows the change the next time it is bound, so
     * callers refresh the list after calling it.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FragmentGroupResult item) {


        // seconds until the batch date
        long secondsUntilStart=DateUtil.getTime(item.getBat_date())/1000-System.currentTimeMillis()/1000;

        System.out.println("ddddddddddddddyyy"+secondsUntilStart);
        try {
            // Yesterday is tested before today, so a batch date reaches the today format or
            // getStringToday1 only when it is not yesterday.
            if(DateUtil.IsYesterday(item.getBat_date())){
                helper.setText(R.id.group_time, String.format("%s", "昨日"));

            }else {

                if(DateUtil.IsToday(item.getBat_date())){
                    helper.setText(R.id.group_time, String.format("%s", DateUtil.getStringToday(DateUtil.getTime(item.getBat_date()))));

                }else {

                    helper.setText(R.id.group_time, String.format("%s", DateUtil.getStringToday1(DateUtil.getTime(item.getBat_date()))));

                }

            }
            // The sign of left_second picks the state. For example, left_second -30 with a batch
            // later today (secondsUntilStart 600) shows "即将开团". The same left_second with a batch
            // on another day shows the getStringToday text followed by "开团".
            if(item.getLeft_second()<0){

                if(DateUtil.IsToday(item.getBat_date())&&secondsUntilStart>0){

                    helper.setText(R.id.group_state, String.format("%s", "即将开团"));

                }else {

                    helper.setText(R.id.group_state, String.format("%s", DateUtil.getStringToday(DateUtil.getTime(item.getBat_date())) + "开团"));

                }

            }else if(item.getLeft_second()==0){

                helper.setText(R.id.group_state, String.format("%s", "团购结束"));

            }else {

                // A positive left_second still shows "即将开团" while today's batch time is ahead.
                // Once secondsUntilStart reaches 0, it shows "正在抢购中".
                if(DateUtil.IsToday(item.getBat_date())&&secondsUntilStart>0){

                    helper.setText(R.id.group_state, String.format("%s", "即将开团"));

                }else {

                    helper.setText(R.id.group_state, String.format("%s", "正在抢购中"));

                }

            }

        } catch (ParseException e) {
            // A date that fails to parse leaves group_time and group_state with whatever text the
            // reused holder had.
            e.printStackTrace();
        }


        int position =  helper.getLayoutPosition();
        LinearLayout itemlay=helper.getView(R.id.item_group_lay);
        TextView group_time=helper.getView(R.id.group_time);
        TextView group_state=helper.getView(R.id.group_state);
        if(getSelectPosition()==position){
            itemlay.setBackgroundResource(R.mipmap.tuan_xuanzhong);
            group_time.setTextColor(Color.parseColor("#7DAFCA"));
            group_state.setTextColor(Color.parseColor("#7DAFCA"));
        }else {
            // Holders are recycled, so the plain background and black text are set back
            // explicitly; otherwise an earlier highlight would stay.
            itemlay.setBackground(null);
            group_time.setTextColor(Color.parseColor("#000000"));
            group_state.setTextColor(Color.parseColor("#000000"));

        }
        helper.addOnClickListener(R.id.item_group_lay);


    }


}
