/*
 * Binds the same batch rows as GroupContentFragmentAdapter in a second layout, adding a tiua mode
 * and a cap of two rows. A tiua item shows only group1_mo on the unselected background and gets no
 * click target. Other items get the date text, state text and selection styling, with grey rather
 * than black text when unselected. Only the first two data items are ever bound.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.FragmentGroup.FragmentGroupResult;
import com.jalverio.zanwu.utils.DateUtil;

import java.text.ParseException;

public class GroupContentFragmentAdapter1 extends BaseQuickAdapter<FragmentGroupResult, BaseViewHolder> {
    Context context;
    int type;
    private int selectPosition = -1;

    public GroupContentFragmentAdapter1(Context context){
        super(R.layout.itme_group1);
        this.context=context;
    }

    public void setType(int type){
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
    protected void convert(@NonNull BaseViewHolder helper, FragmentGroupResult item) {
        // The views are fetched up front because both branches switch their visibility.
        TextView group1_mo= helper.getView(R.id.group1_mo);
        TextView group_time=helper.getView(R.id.group_time);
        TextView group_state=helper.getView(R.id.group_state);
        LinearLayout item_group_lay=helper.getView(R.id.item_group_lay);

        // Each branch sets all three visibilities, so a recycled holder never keeps the other
        // mode's layout.
        if(item.isTiua()){
            group1_mo.setVisibility(View.VISIBLE);
            group_state.setVisibility(View.GONE);
            group_time.setVisibility(View.GONE);
            // The tiua branch ends here without adding a click listener or touching text colours.
            item_group_lay.setBackgroundResource(R.drawable.group_bian2);

        }else {
            group1_mo.setVisibility(View.GONE);
            group_state.setVisibility(View.VISIBLE);
            group_time.setVisibility(View.VISIBLE);
            // seconds until the batch date
            long secondsUntilStart=DateUtil.getTime(item.getBat_date())/1000-System.currentTimeMillis()/1000;
            System.out.println("ddddddddddddddyyy"+secondsUntilStart);
            try {
                if(DateUtil.IsYesterday(item.getBat_date())){
                    helper.setText(R.id.group_time, String.format("%s", "昨日"));
                }else {
                    if(DateUtil.IsToday(item.getBat_date())){
                        helper.setText(R.id.group_time, String.format("%s", DateUtil.getStringToday(DateUtil.getTime(item.getBat_date()))));
                    }else {
                        helper.setText(R.id.group_time, String.format("%s", DateUtil.getStringToday1(DateUtil.getTime(item.getBat_date()))));
                    }
                }
                // left_second below zero shows "即将开团" when the batch is later today, and otherwise
                // the getStringToday text plus "开团". Exactly zero shows "团购结束". Above zero shows
                // "即将开团" before today's start time and "正在抢购中" after it.
                if(item.getLeft_second()<0){
                    if(DateUtil.IsToday(item.getBat_date())&&secondsUntilStart>0){
                        helper.setText(R.id.group_state, String.format("%s", "即将开团"));
                    }else {
                        helper.setText(R.id.group_state, String.format("%s", DateUtil.getStringToday(DateUtil.getTime(item.getBat_date())) + "开团"));
                    }
                }else if(item.getLeft_second()==0){
                    helper.setText(R.id.group_state, String.format("%s", "团购结束"));
                }else {
                    if(DateUtil.IsToday(item.getBat_date())&&secondsUntilStart>0){
                        helper.setText(R.id.group_state, String.format("%s", "即将开团"));
                    }else {
                        helper.setText(R.id.group_state, String.format("%s", "正在抢购中"));
                    }
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }


            int position =  helper.getLayoutPosition();

            // The selected row gets group_bian1 and blue text. Every other row is reset to
            // group_bian2 and #B5B5B5 grey, which also clears a highlight left on a recycled
            // holder.
            if(getSelectPosition()==position){
                item_group_lay.setBackgroundResource(R.drawable.group_bian1);
                group_time.setTextColor(Color.parseColor("#7DAFCA"));
                group_state.setTextColor(Color.parseColor("#7DAFCA"));
            }else {
                item_group_lay.setBackgroundResource(R.drawable.group_bian2);
                group_time.setTextColor(Color.parseColor("#B5B5B5"));
                group_state.setTextColor(Color.parseColor("#B5B5B5"));

            }
            helper.addOnClickListener(R.id.item_group_lay);
        }

    }

    // shows at most two entries
    @Override
    public int getItemCount() {
        // With three or more items the count is forced to 2, so only positions 0 and 1 are bound;
        // for example, five results show two rows. With two or fewer items, the library's own
        // count is returned unchanged.
        if(getData().size()>2){
            return 2;
        }else {
            return super.getItemCount();
        }
    }
}
