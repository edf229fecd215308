package com.jalverio.zanwu.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.Adress.AddressResult;

/**
 * Address rows: name, mobile and full address, with pick (the row), edit, delete and
 * set-default controls reported as child clicks. is_default 1 marks the default address.
 */
public class AddressAdapter extends BaseQuickAdapter<AddressResult, BaseViewHolder> {
    public AddressAdapter(Context context) {
        super(R.layout.item_address);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AddressResult item) {
        helper.setText(R.id.item_address_name, String.format("%s", item.getReceive_name()));
        helper.setText(R.id.item_address_mobile, String.format("%s", item.getReceive_mobile()));
        helper.setText(R.id.item_address_detail, String.format("%s%s", item.getReceive_area_name(), item.getReceive_detail_address()));
        helper.setText(R.id.tv_usb_moren, item.getIs_default() == 1 ? "默认地址" : "设为默认");
        helper.addOnClickListener(R.id.item_address_lay, R.id.item_address_redact, R.id.item_address_delete, R.id.tv_usb_moren);
    }
}
