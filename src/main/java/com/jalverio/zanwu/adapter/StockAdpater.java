/*
 * Binds StockResult items into item_stock rows, showing title, a price picked by the current
 * user's level, description, an image loaded with Glide, and an editable count. Taps on the add,
 * reduce and catalogue views go to the adapter's child-click listener. Edits to the count are
 * passed through a TextWatcher to ModifyCountInterface.doIncrease1, together with the row
 * position, the EditText and the new number. setModifyCountInterface has to be called before a
 * count is edited. Each row's watcher is kept in the EditText's tag so it can be swapped when the
 * row is rebound.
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
import com.jalverio.zanwu.bean.Stockbean.StockResult;
import com.jalverio.zanwu.utils.Userutils.UserUtil;

public class StockAdpater extends BaseQuickAdapter<StockResult, BaseViewHolder> {
    /**
     * Stays null until setModifyCountInterface is called.
     */
    private ModifyCountInterface modifyCountInterface;
    Context context;
    int type,type1;
    private int selectPosition = -1;
    public StockAdpater(Context context) {
        super(R.layout.item_stock);
        this.context=context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, StockResult item) {
        helper.setText(R.id.item_stock_house, String.format("%s", item.getTitle()));
        helper.setText(R.id.stock_name, String.format("%s", item.getTitle()));

        // Levels 10 and 20 show the member price, 30 the gen price and 40 the partner price; for
        // any other level the price view is not set here.
        if(UserUtil.getUser().getLevel()==10){
            helper.setText(R.id.item_stock_price, String.format("%s", ""+item.getMember_price()));//会员
        }else if(UserUtil.getUser().getLevel()==20){
            helper.setText(R.id.item_stock_price, String.format("%s", ""+item.getMember_price()));
        }else if(UserUtil.getUser().getLevel()==30){
            helper.setText(R.id.item_stock_price, String.format("%s", ""+item.getGen_price()));

        }else if(UserUtil.getUser().getLevel()==40){
            helper.setText(R.id.item_stock_price, String.format("%s", ""+item.getPartner_price()));

        }

        // On a freshly inflated row the tag is null, so nothing is removed.
        Object oldWatcher = helper.getView(R.id.tv_num1).getTag(R.id.tv_num1);
        if (oldWatcher instanceof TextWatcher) {
            ((EditText) helper.getView(R.id.tv_num1)).removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The count is written while no watcher is attached, so binding an item does not call
        // doIncrease1.
        helper.setText(R.id.tv_num1, String.format("%s", item.getCutdifficultynum()));
        helper.setText(R.id.item_stock_name, String.format("%s", item.getProduct_desc()));
        // With no file name any pending load is cleared and the placeholder is shown.
        if(item.getFile_name()==null||"".equals(item.getFile_name())){
            ImageView emptyImage = (ImageView) helper.getView(R.id.item_stock_getFileName);
            Glide.with(context).clear(emptyImage);
            emptyImage.setImageResource(R.mipmap.erweima_shipei);
        }else {
            // Images get corners rounded by 10 px and use the same resource as placeholder and
            // error image.
            com.bumptech.glide.request.RequestOptions options = com.bumptech.glide.request.RequestOptions.bitmapTransform(new RoundedCorners(10));
            options.placeholder(R.mipmap.erweima_shipei);
            options.error(R.mipmap.erweima_shipei);
            Glide.with(context).load(item.getFile_name()).apply(options).into((ImageView) helper.getView(R.id.item_stock_getFileName));

        }
        // These ids are registered so their taps reach the adapter's OnItemChildClickListener
        // rather than being handled here.
        helper.addOnClickListener(R.id.tv_add1);
        helper.addOnClickListener(R.id.tv_reduce);
       helper.addOnClickListener(R.id.item_stock_catalogue);
        final EditText tv_num1 = (EditText) helper.getView(R.id.tv_num1);

        tv_num1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        // The watcher from the previous bind is removed before the count is set, so a recycled
        // EditText holds one watcher, bound to the current item.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps the cursor at the end of the text after each change.
                tv_num1.setSelection(tv_num1.getText().toString().length());
                // The position is read when the text changes, not when the row is bound.
                int position = helper.getPosition();
                try {
                    String s = editable.toString().trim();
                    // Clearing the field writes "1", which runs this watcher again: it returns if
                    // the stored count is 1, and otherwise reports 1.
                    if (TextUtils.isEmpty(s)) {
                        tv_num1.setText("1");
                        return;
                    }
                    // A value equal to the item's stored count is not reported, so writing back
                    // the stored count causes no callback.
                    if(item.getCutdifficultynum()==Integer.parseInt(s)){
                        return;
                    }
                    int num = Integer.parseInt(s);
                    // Typing 12000 writes "9999", which runs the watcher again and reports 9999
                    // unless that equals the stored count.
                    if (num >= 10000) {
                        tv_num1.setText("9999");
                    } else {
                        modifyCountInterface.doIncrease1(position,tv_num1,num);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

            }
        };
        tv_num1.addTextChangedListener(watcher);
        // Stored under the EditText's own id, so the next bind can find and remove it.
        tv_num1.setTag(R.id.tv_num1, watcher);
    }
    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }
    public interface ModifyCountInterface {

        public void doIncrease1(int position, EditText showCountView, int countNum);

    }
}
