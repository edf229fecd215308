/*
 * Binds stock-conversion rows and reports count edits through ModifyCountInterface; edits are
 * reported only once it is set. Each bind loads the goods picture or clears it to a placeholder,
 * then swaps the count field's TextWatcher. The old watcher is taken from the view tag and removed
 * before setText, and the new one is added after it, so filling the field fires neither. Typed
 * values are parsed, capped at 9999 and passed on with the row's current layout position, and the
 * focus listener reports when editing ends.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.ChangStock.Details;
import com.jalverio.zanwu.utils.utils;

/**
 * Stock-conversion rows in the stock row layout: goods, price, stock and the count to keep. A
 * typed count goes to doIncrease1; leaving the field calls doIncreaseaad so the screen totals
 * again. Plus, minus and the catalogue toggle are child clicks.
 */
public class ChangStockAdpater extends BaseQuickAdapter<Details, BaseViewHolder> {
    private final Context context;
    private ModifyCountInterface modifyCountInterface;

    public ChangStockAdpater(Context context) {
        super(R.layout.item_stock);
        this.context = context;
    }

    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder helper, final Details item) {
        helper.setText(R.id.stock_name, String.format("%s", item.getTitle()));
        // For example, now 3 and max 10 shows as 库存3/10.
        helper.setText(R.id.item_stock_house, String.format("库存%s/%s", item.getNow_stock(), item.getMax_stock()));
        helper.setText(R.id.item_stock_price, utils.doubleTrans(item.getIn_price()));
        helper.setText(R.id.item_stock_name, String.format("%s", item.getProduct_desc()));
        if (!TextUtils.isEmpty(item.getFile_name())) {
            // Rounded corners with a radius of 10 pixels; the placeholder shows while loading and
            // on error.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10))
                    .placeholder(R.mipmap.erweima_shipei).error(R.mipmap.erweima_shipei);
            Glide.with(context).load(item.getFile_name()).apply(options).into((ImageView) helper.getView(R.id.item_stock_getFileName));
        } else {
            // Clearing the Glide request keeps a recycled row from later showing the previous
            // item's picture.
            ImageView image = helper.getView(R.id.item_stock_getFileName);
            Glide.with(context).clear(image);
            image.setImageResource(R.mipmap.erweima_shipei);
        }
        helper.addOnClickListener(R.id.tv_add1, R.id.tv_reduce, R.id.item_stock_catalogue);

        final EditText count = helper.getView(R.id.tv_num1);
        // A recycled row still carries the watcher of its previous item.
        TextWatcher old = (TextWatcher) count.getTag();
        if (old != null) {
            count.removeTextChangedListener(old);
        }
        // Set while no watcher is attached, so binding reports no change.
        count.setText(String.valueOf(item.getCutdifficultynum()));
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int c, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int c) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                // A cleared field, or a missing interface, reports nothing.
                if (TextUtils.isEmpty(text) || modifyCountInterface == null) {
                    return;
                }
                int num;
                try {
                    // Text that does not parse as an int, such as a number too long for int, is
                    // ignored.
                    num = Integer.parseInt(text);
                } catch (NumberFormatException e) {
                    return;
                }
                // Values of 10000 or more are rewritten to 9999. That setText runs this watcher
                // again with 9999, which is then reported if it differs from the item's count, so
                // typing 12345 reports 9999.
                if (num >= 10000) {
                    count.setText("9999");
                } else if (num != item.getCutdifficultynum()) {
                    // The layout position is read when the edit happens, not at bind time, so it
                    // follows rows that have moved since.
                    modifyCountInterface.doIncrease1(helper.getLayoutPosition(), count, num);
                }
            }
        };
        count.addTextChangedListener(watcher);
        // Kept on the view so the next bind of this recycled field can find and remove it.
        count.setTag(watcher);
        // A view holds one focus listener, so this replaces the listener from any earlier bind.
        count.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && modifyCountInterface != null) {
                    modifyCountInterface.doIncreaseaad(count);
                }
            }
        });
    }

    public interface ModifyCountInterface {
        /** A count typed for the row at position. */
        void doIncrease1(int position, EditText etText, int num);

        /** The count field lost focus. */
        void doIncreaseaad(EditText etText);
    }
}
