/*
 * Binds each Salebean to a list row with a name, an icon image and a check box that follows the
 * item's checked flag. The check box is registered as a child click target, so taps on it reach
 * the adapter's child-click listener, and the next bind resets the box from the bean.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.Salebean;

public class SalaAdapter extends BaseQuickAdapter<Salebean, BaseViewHolder> {
    Context context;
    int type;

    public SalaAdapter(Context context) {
        super(R.layout.item_doalogsale);
        this.context = context;
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Salebean item) {
        helper.setText(R.id.item_me_name, String.format("%s", item.getName()));
        ImageView imageView = helper.getView(R.id.item_me_img);
        // getIcon supplies a drawable resource id, which is set on the view directly without an
        // image loader.
        imageView.setImageResource(item.getIcon());
        CheckBox checkBox = (CheckBox) helper.getView(R.id.check_box);
        if (item.isChecked()){
            checkBox.setChecked(true);
        }else {
            checkBox.setChecked(false);
        }
        helper.addOnClickListener(R.id.check_box);
    }
}
