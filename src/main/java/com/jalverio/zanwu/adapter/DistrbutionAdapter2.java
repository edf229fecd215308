/*
 * Lists Express_new_nos entries as courier order numbers in item_dis1 rows and highlights the row
 * whose number equals selectPosition. Clicks on dis_lay are registered with the adapter's child
 * click listener. setType switches between showing at most two rows and showing all of them.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.Distributionbean.Express_new_nos;

public class DistrbutionAdapter2 extends BaseQuickAdapter<Express_new_nos, BaseViewHolder> {
    Context context;
    /**
     * Holds a courier order number, not a position; null matches no row because
     * String.equals(null) is false.
     */
    private String selectPosition;
    public int tag;

    int type;

    public DistrbutionAdapter2(Context context) {
        super(R.layout.item_dis1);
        this.context = context;

    }
    public String getSelectPosition() {
        return selectPosition;
    }
    /**
     * Only stores the key; the caller must refresh the rows for the new highlight to show.
     */
    public void setSelectPosition(String selectPosition) {
        this.selectPosition = selectPosition;
    }

    public void setType(int type){
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Express_new_nos item) {

        helper.setText(R.id.dis_tv, String.format("%s", item.getCourier_order_no()));
        helper.addOnClickListener(R.id.dis_lay);
        int position = helper.getLayoutPosition();
        TextView guan = helper.getView(R.id.dis_tv);

        System.out.println("fffffffffff"+selectPosition);
        // The selected row gets the bian2 background and #D61818 text, and every other row is
        // reset to bian and black, so recycled rows lose an old highlight.
        if (item.getCourier_order_no().equals(selectPosition)) {
            guan.setBackgroundResource(R.drawable.bian2);
            guan.setTextColor(Color.parseColor("#D61818"));

        } else {
            guan.setBackgroundResource(R.drawable.bian);
            guan.setTextColor(Color.parseColor("#000000"));

        }




    }

    @Override
    public int getItemCount() {
        // With 4 entries and type 1 only 2 rows show; type 0, or fewer than 2 entries, uses the
        // base count.
        if (getData().size()>=2){
            if (type==1){
                return 2;
            }else return super.getItemCount();

        }else {
            return super.getItemCount();
        }
    }
}
