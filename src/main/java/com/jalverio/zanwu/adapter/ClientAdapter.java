/*
 * Binds customer rows. The constructor decides once whether upgrades are possible at all, and each
 * bind then decides whether that row's upgrade button shows. The button's click is registered on
 * every row; the screen receives it as a child click with the row position.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.Client.ClientResult;
import com.jalverio.zanwu.bean.Ke.Kehubean;

/**
 * Rows of the member's customers ("01") or community ("02"): avatar, nickname, mobile and join
 * date. In "01" a customer below level 20 gets the upgrade button (client_bt, a child click) while
 * the member still has upgrades left (can_do_count).
 */
public class ClientAdapter extends BaseQuickAdapter<ClientResult, BaseViewHolder> {
    private final Context context;
    private final boolean canUpgrade;

    public ClientAdapter(Context context, String status, Kehubean kehubean) {
        super(R.layout.item_client);
        this.context = context;
        // False for "02", for a null kehubean or result, and when can_do_count is 0 or less; for
        // example, "01" with 3 upgrades left gives true.
        this.canUpgrade = "01".equals(status) && kehubean != null && kehubean.getResult() != null
                && kehubean.getResult().getCan_do_count() > 0;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ClientResult item) {
        helper.setText(R.id.client_name, String.format("%s", item.getNickname()));
        helper.setText(R.id.client_mobile, item.getMobile() == null ? "" : item.getMobile());
        helper.setText(R.id.client_date, item.getCreate_date() == null ? "" : item.getCreate_date());
        Glide.with(context).load(item.getPic_url())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.mipmap.touxiang1))
                .into((ImageView) helper.getView(R.id.client_img));
        // setGone shows the view when the flag is true and hides it otherwise; with upgrades
        // allowed, level 5 shows the button and level 20 hides it.
        helper.setGone(R.id.client_bt, canUpgrade && item.getLevel() < 20);
        helper.addOnClickListener(R.id.client_bt);
    }
}
