/*
 * Renders a row of name labels where one position can be drawn as selected. The selection is set
 * from outside through setSelectPosition, and rows only change their look when they are rebound.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.Pin.HomePinRestult1;

public class HomegroupitemAdapter1 extends BaseQuickAdapter<HomePinRestult1,BaseViewHolder> {
  int type;
    public int tag;
    Context  context;
public HomegroupitemAdapter1(Context context) {
        super(R.layout.item_homegroup1);
        this.context=context;
        }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomePinRestult1 item) {



        // The "" + prefix turns a null name into the text "null" instead of throwing.
        helper.setText(R.id.itme_homegroup1_tv, String.format("%s", "" + item.getName()));
        helper.addOnClickListener(R.id.itme_homegroup1_tv);

        TextView color1= (TextView) helper.getView(R.id.itme_homegroup1_tv);

        // Both branches set background and text colour, so a recycled row never keeps the selected
        // look of the position it showed before.
        if (helper.getLayoutPosition()==selectPosition){
            color1.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.bg_black3));
            color1.setTextColor(context.getResources().getColor(R.color.white));
        }else {
            color1.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.bg_black31));
            color1.setTextColor(context.getResources().getColor(R.color.details1));
        }

    }

    /**
     * -1 matches no layout position, so no label starts selected.
     */
    private int selectPosition = -1;
    private int position;

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
}
