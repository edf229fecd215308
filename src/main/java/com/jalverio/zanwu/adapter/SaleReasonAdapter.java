/*
 * Binds each sale reason Result to the reason row layout: its name, an optional supplementary line
 * taken from its input description, and a check box that follows its checked flag. The icon is
 * hidden on every bind. Taps on the check box go to the list's child-click listener.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.Sale.Result;

public class SaleReasonAdapter extends BaseQuickAdapter<Result, BaseViewHolder> {
    Context context;
    int type;

    public SaleReasonAdapter(Context context) {
        super(R.layout.item_doalogsale_reason);
        this.context = context;
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Result item) {
        helper.setText(R.id.item_me_name, String.format("%s", item.getName()));
        // The extra line shows only for a non-empty description, and null or empty hides it; both
        // branches set visibility, so a recycled row does not keep the last item's state.
        if (!TextUtils.isEmpty(item.getInput_desc())) {
            helper.getView(R.id.item_sup).setVisibility(View.VISIBLE);
            helper.setText(R.id.item_sup, String.format("%s", item.getInput_desc()));
        } else {
            helper.getView(R.id.item_sup).setVisibility(View.GONE);
        }
        ImageView imageView = helper.getView(R.id.item_me_img);
        imageView.setVisibility(View.GONE);
        CheckBox checkBox = (CheckBox) helper.getView(R.id.check_box);
        if (item.isChecked()){
            checkBox.setChecked(true);
        }else {
            checkBox.setChecked(false);
        }
        helper.addOnClickListener(R.id.check_box);
    }
}
