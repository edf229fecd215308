/*
 * Binds shopping-cart Result items to editable rows with a checkbox, name, SKU, price, an editable
 * count field, a picture and a countdown. The count field's TextWatcher and focus listener pass
 * edits back to the host through ModifyCountInterface. That interface must be set before a row can
 * be edited, because its methods are called without a null check. Clicks on the checkbox, the row,
 * the minus and plus buttons and the delete button go to BaseQuickAdapter's child-click listener.
 * The stock state from getSum is applied first, and the countdown block then overrides the
 * checkbox and buttons for timed items.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.shopcart.Result;
import com.jalverio.zanwu.utils.DateUtil;
import com.jalverio.zanwu.utils.Gileimg.GlideRoundTransform1;
import com.jalverio.zanwu.utils.utils;
import com.jalverio.zanwu.utils.zcountdownviewlib.CountDownView;

public class ShopAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<Result, com.chad.library.adapter.base.BaseViewHolder> {
    private ModifyCountInterface modifyCountInterface;
    private int selectPosition = -1;
    private boolean isEditing = false;
    private String status;
    public int tag;

    Context context;
    //  传递类型
    int type;

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }
    public ShopAdapter(Context context) {
        super(R.layout.item_shopcart_product);
        this.context = context;
        this.isEditing = isEditing;
    }
    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {

        this.selectPosition = selectPosition;
    }
    //是否编辑
    public boolean getisEdit() {
        return isEditing;
    }

    /**
     * Only stores the flag and redraws no rows, so a caller that wants the change shown must
     * refresh the adapter itself.
     */
    public void setisEdit(boolean isEditing) {
        this.isEditing = isEditing;
    }



    @Override
    protected void convert(@NonNull final com.chad.library.adapter.base.BaseViewHolder helper, final Result item) {
        LinearLayout productLayout = helper.getView(R.id.shop_product_lay);
        LinearLayout productLayout1 = helper.getView(R.id.shop_product_lay1);
        CheckBox checkBox = helper.getView(R.id.check_box);
        TextView productTv = helper.getView(R.id.product_tv);
        final EditText tv_count = helper.getView(R.id.tv_num);
        // A sum of zero or less greys the row, hides the checkbox and disables adding, while minus
        // stays enabled. A sum of -1 shows the stock-shortage text, -2 shows the
        // out-of-delivery-range text, and any other non-positive sum hides that message.
        if (item.getSum() <= 0) {
            productLayout1.setAlpha(0.5f);
            productTv.setVisibility(View.VISIBLE);
            checkBox.setVisibility(View.GONE);
            helper.getView(R.id.tv_add).setEnabled(false);
            helper.getView(R.id.tv_reduce).setEnabled(true);
            helper.getView(R.id.check_box).setEnabled(false);
            if (item.getSum() == -1) {

                helper.getView(R.id.tv_sum).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_sum, String.format("%s", "商品库存不足"));
            } else if (item.getSum() == -2) {
                helper.getView(R.id.tv_sum).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_sum, String.format("%s", "超出配送范围"));
            } else {
                helper.getView(R.id.tv_sum).setVisibility(View.GONE);
            }
            helper.getView(R.id.shopcart_max).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_sum).setVisibility(View.GONE);
            productLayout1.setAlpha(1f);
            productTv.setVisibility(View.GONE);
            checkBox.setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_add).setEnabled(true);
            helper.getView(R.id.tv_reduce).setEnabled(true);
            helper.getView(R.id.check_box).setEnabled(true);
            // With stock available, shopcart_max appears only when getMax() is below 100. For
            // example, a max of 50 shows it and a max of 100 hides it.
            if (item.getMax() < 100) {
                helper.getView(R.id.shopcart_max).setVisibility(View.VISIBLE);

            } else {
                helper.getView(R.id.shopcart_max).setVisibility(View.GONE);

            }

        }

        // setOnFocusChangeListener replaces the previous bind's listener, so each row keeps one.
        // When the field loses focus, the host receives the field and then every row is rebound.
        tv_count.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                int pos = helper.getLayoutPosition();
                if (!hasFocus) {
                    modifyCountInterface.doIncreaseaad(tv_count);
                    notifyDataSetChanged();
                }
            }

        });
        // Text and check state are set on every bind so that a recycled row keeps nothing from its
        // earlier item.
        helper.setChecked(R.id.check_box, item.isChoosed());
        helper.setText(R.id.tv_intro, String.format("%s", "" + item.getGoods_name()));
        helper.setText(R.id.tv_skuName, String.format("%s", "" + item.getGoods_sku_name()));
        helper.setText(R.id.tv_price, String.format("%s", "" + utils.doubleTrans(item.getPrice())));
        if (tv_count.getTag(R.id.tv_num) instanceof TextWatcher) {
            tv_count.removeTextChangedListener((TextWatcher) tv_count.getTag(R.id.tv_num));
        }
        helper.setText(R.id.tv_num, String.format("%s", "" + item.getNum()));
        // The picture is requested only when its URL differs from the one stored as the
        // ImageView's tag, so rebinding the same item after notifyDataSetChanged does not reload
        // it. getPic_url must be non-null because equals is called on it, and !webp is appended to
        // the URL.
        if (!item.getPic_url().equals(helper.getView(R.id.iv_adapter_list_pic).getTag())) {
            helper.getView(R.id.iv_adapter_list_pic).setTag(item.getPic_url());

            Glide.with(context)
                    .load(item.getPic_url() + "!webp")
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    //占位符
                    .apply(new RequestOptions().placeholder(R.mipmap.shangpin).dontAnimate().transform(new GlideRoundTransform1(10)))
                    .into((ImageView) helper.getView(R.id.iv_adapter_list_pic));//需要展示图片的ImageView
        }
        final TextView tv_reduce = helper.getView(R.id.tv_reduce);
        // A TextWatcher is added on every bind. The one from the previous bind is removed before
        // the count is set, so a recycled row's field keeps only the current item's watcher.
        final TextWatcher countWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                tv_count.setSelection(tv_count.getText().toString().length());//直接设置EditText光标在最后一个字符
                final int n = helper.getLayoutPosition();
                try {
                    // Each setText below runs this watcher again with the new text. Clearing the
                    // field writes 1, a value under 1 is raised to 1, and 1000 or more is cut to
                    // 999, so typing 1500 leads to a second pass with 999. A value equal to the
                    // item's num needs no callback.
                    String value = s.toString().trim();
                    if (TextUtils.isEmpty(value)) {//当删除EdiText上的文本时，Text会变为"", 此时将Text变为"1"
                        tv_count.setText("1");
                        return;
                    }
                    if (item.getNum() == Integer.parseInt(value)) {
                        return;
                    }

                    int k = Integer.parseInt(value);
                    if (k < 1) {
                        tv_count.setText("1");
                        return;
                    } else if (k >= 1000) {
                        tv_count.setText("999");
                        return;
                    }
                    // Below the item's minimum, the minus button turns grey and the host is not
                    // told. For example, with a minimum of 5, typing 3 leaves the item's count
                    // unchanged.
                    if (k < item.getMin()) {
                        tv_reduce.setTextColor(Color.parseColor("#C1C1C1"));
                        return;
                    } else {
                        tv_reduce.setTextColor(Color.parseColor("#000000"));
                    }
                    modifyCountInterface.doIncrease(n, k);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        };
        // The watcher is attached after the count is set, so the bind's own setText triggers no
        // doIncrease. The tag keyed by tv_num lets the next bind find and remove this watcher.
        tv_count.addTextChangedListener(countWatcher);
        tv_count.setTag(R.id.tv_num, countWatcher);

        helper.addOnClickListener(R.id.check_box);
        helper.addOnClickListener(R.id.shop_product_lay1);
        helper.addOnClickListener(R.id.tv_reduce);
        helper.addOnClickListener(R.id.tv_add);
        helper.addOnClickListener(R.id.item_shop_delete);

        CountDownView countDownView = helper.getView(R.id.singleCountDownView);
        final LinearLayout shop_time_lay = helper.getView(R.id.shop_time_lay);
        final TextView textView = helper.getView(R.id.group_time);
        textView.setText("距离开始时间");
        long jj = Math.abs(item.getLeft_second());
        System.out.println(" gggggggggggggggggg" + jj);

        //剩余秒数
        if (item.getLeft_second() < 0) {
            //截止时间时间戳
            long jz_time = DateUtil.getTime(item.getBat_date())/1000;
            //当前时间时间戳
            long dq_time = System.currentTimeMillis()/1000;
            //倒计时剩余时长
            long dddd = jz_time - dq_time;
            helper.getView(R.id.check_box).setEnabled(false);

            shop_time_lay.setVisibility(View.VISIBLE);
            countDownView.setCountTime(dddd)
                    .setHourTvTextSize(12)
                    .setHourTvBackgroundRes(R.drawable.tuan_timebg)
                    .setHourColonTvTextColorHex("#000000")
                    .setHourColonTvTextSize(14)
                    .setHourTvTextColorHex("#FFFFFF")
                    .setMinuteTvTextSize(12)
                    .setMinuteTvBackgroundRes(R.drawable.tuan_timebg)
                    .setMinuteColonTvTextColorHex("#000000")
                    .setMinuteTvTextColorHex("#FFFFFF")
                    .setMinuteColonTvTextSize(14)
                    .setSecondTvTextSize(12)
                    .setSecondTvBackgroundRes(R.drawable.tuan_timebg)
                    .setSecondTvTextColorHex("#FFFFFF")
                    .startCountDown()
                    .setCountDownEndListener(new CountDownView.CountDownEndListener() {
                        @Override
                        public void onCountDownEnd() {

                            shop_time_lay.setVisibility(View.GONE);
                            helper.setChecked(R.id.check_box,true);
                            item.setLeft_second(1);
                            modifyCountInterface.doIntime();
                        }
                    });
        } else {
            // Stopping the timer keeps a recycled row from running a countdown left over from an
            // earlier item.
            countDownView.stopCountDown();
            // An item with a tuan_id and zero seconds left is shown like an unavailable one:
            // greyed out, with its checkbox hidden and adding disabled.
            if (item.getTuan_id() != null && item.getLeft_second() == 0) {
                productLayout1.setAlpha(0.5f);
                productTv.setVisibility(View.VISIBLE);
                checkBox.setVisibility(View.GONE);
                shop_time_lay.setVisibility(View.GONE);
                helper.getView(R.id.tv_add).setEnabled(false);
                helper.getView(R.id.tv_reduce).setEnabled(true);
            } else {
                // This re-enables the checkbox even on a row the stock block disabled, though that
                // checkbox stays hidden.
                helper.getView(R.id.check_box).setEnabled(true);
                shop_time_lay.setVisibility(View.GONE);
            }
        }


    }
    /**
     * Host callbacks: doIncreaseaad receives the count field when it loses focus, doIncrease
     * receives the row's layout position and the new count from the watcher, and doIntime runs
     * when a row's countdown ends.
     */
    public interface ModifyCountInterface {
        void doIncreaseaad(EditText otherview);

        void doIncrease(int position, int n);

        void doIntime();
    }
}
