/*
 * Binds article rows: each row shows the item's title and reports clicks on its whole info_lay
 * container to the adapter's child-click listener.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.info.InfoContentResult;

public class InfoAdpter extends com.chad.library.adapter.base.BaseQuickAdapter<InfoContentResult,BaseViewHolder> {
  int type;
    Context  context;
public InfoAdpter(Context context) {
        super(R.layout.item_info);
        this.context=context;
        }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void convert(@NonNull BaseViewHolder helper, InfoContentResult item) {

        // Concatenating with "" shows a missing title as the word null instead of throwing.
        helper.setText(R.id.info_item_tv, String.format("%s", "" + item.getTitle()));
        if (!TextUtils.isEmpty(item.getSub_title())){
        }
        // The click is passed to the adapter's child-click listener together with the row
        // position; nothing is handled here.
        helper.addOnClickListener(R.id.info_lay);
}

}
