/*
 * Binds each Hisstorybean to a history row that shows its name. One child view of the row is
 * registered as a click target for the list's child-click listener.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.Hisstorybean;

public class SearAdapter extends BaseQuickAdapter<Hisstorybean, BaseViewHolder> {
    Context context;
    int type;
    /**
     * -1 means no selection; the getter and setter only store the value and trigger no rebind.
     */
    private int selectPosition = -1;
    public int tag;

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public SearAdapter(Context context) {
        super(R.layout.item_search_history);
        this.context = context;
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Hisstorybean item) {
        helper.setText(R.id.center_crop, String.format("%s", item.getName()));
        int currentPosition = helper.getLayoutPosition();
        int selectPosition = getSelectPosition();
        // The list's child-click listener receives taps on this view together with the row's
        // position.
        helper.addOnClickListener(R.id.item_address_redact);
    }
}
