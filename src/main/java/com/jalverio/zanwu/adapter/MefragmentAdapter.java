/*
 * Builds a menu list where each Mebean supplies a label and a drawable resource id for its icon;
 * taps on the me_house view go to the adapter's child-click listener.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.Mebean;

public class MefragmentAdapter extends BaseQuickAdapter<Mebean,BaseViewHolder> {
  int type;
    Context  context;
public MefragmentAdapter(Context context) {
        super(R.layout.item_me);
        this.context=context;
        }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Mebean item) {
        helper.setText(R.id.item_me_name, String.format("%s", item.getName()));
        ImageView img= (ImageView) helper.getView(R.id.item_me_img);
        // getIcon must return a valid drawable resource id; setImageResource decodes it on the
        // main thread during binding.
        img.setImageResource(item.getIcon());
        helper.addOnClickListener(R.id.me_house);
}

}
