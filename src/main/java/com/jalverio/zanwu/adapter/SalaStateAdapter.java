/*
 * Binds each SaleReasonbean to the shared reason row layout and shows only its name and a check
 * box that follows the item's checked flag. The icon and the supplementary text view are hidden on
 * every bind. The check box is a child click target, so the list's child-click listener receives
 * its taps.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.SaleReasonbean;

public class SalaStateAdapter extends BaseQuickAdapter<SaleReasonbean, BaseViewHolder> {
    Context context;
    int type;

    public SalaStateAdapter(Context context) {
        super(R.layout.item_doalogsale_reason);
        this.context = context;
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SaleReasonbean item) {
        helper.setText(R.id.item_me_name, String.format("%s", item.getName()));
        ImageView imageView = helper.getView(R.id.item_me_img);
        helper.getView(R.id.item_sup).setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
        CheckBox checkBox = (CheckBox) helper.getView(R.id.check_box);
        // Both states are set explicitly, so a recycled row never keeps the previous item's check
        // mark.
        if (item.isChecked()){
            checkBox.setChecked(true);
        }else {
            checkBox.setChecked(false);
        }
        helper.addOnClickListener(R.id.check_box);
    }
}
