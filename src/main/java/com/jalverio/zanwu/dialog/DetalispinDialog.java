/*
 * A bottom-anchored dialog lets the user pick a SKU and a quantity for a group-purchase product,
 * then hands that choice back through ModifyCountInterface. The constructors only store the beans.
 * onCreate sizes the window, binds the views and calls initview, which fills the two-column SKU
 * grid and shows the chosen SKU's name, pin price, image and stock. onCreate then picks a mode:
 * join-group mode shows the member grid, the remaining slots and a countdown, while plain-buy mode
 * hides that block. Both modes set pin_order_id. onClick caps the quantity using the stock label's
 * text and sends the result through shop(). setModifyCountInterface must be called before the user
 * taps a SKU or confirms, because both paths call the listener directly.
 */
package com.jalverio.zanwu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalverio.zanwu.utils.zcountdownviewlib.CountDownView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.adapter.ComfimAdapter;
import com.jalverio.zanwu.adapter.DetailstakeAdapter;
import com.jalverio.zanwu.bean.GetMyInfo.JsonRootBean6;
import com.jalverio.zanwu.bean.datsils.GetGoodsStock.GetGoodsStockResult;
import com.jalverio.zanwu.bean.datsils.PinTake.Pintakebean;
import com.jalverio.zanwu.bean.datsils.Pintakedia.PintakediaResult;
import com.jalverio.zanwu.bean.datsils.Pintakedia.Pintakediabean;
import com.jalverio.zanwu.bean.datsils.Sku;
import com.jalverio.zanwu.bean.datsils.detailspin.DetsilsPinbean;
import com.jalverio.zanwu.network.ToastUtil;
import com.jalverio.zanwu.utils.DateUtil;
import com.jalverio.zanwu.utils.Gileimg.GlideRoundTransform1;
import com.jalverio.zanwu.utils.utils;

import java.util.ArrayList;
import java.util.List;

public class DetalispinDialog extends Dialog implements android.view.View.OnClickListener {


    @Bind(R.id.details_group_people)
    RecyclerView details_group_people;
    @Bind(R.id.details_confim_mRecyclerList)
    RecyclerView details_confim_mRecyclerList;
    @Bind(R.id.dialog_details_confim_name)
    TextView dialog_details_confim_name;
    @Bind(R.id.confim_btjian)
    TextView confim_btjian;
    @Bind(R.id.confim_num)
    EditText confim_num;
    @Bind(R.id.comfim_btjia)
    TextView comfim_btjia;
    @Bind(R.id.confim_close)
    LinearLayout confim_close;
    @Bind(R.id.dialog_confim_img)
    ImageView dialog_confim_img;
    @Bind(R.id.dialog_confim_stockNum)
    TextView dialog_confim_stockNum;
    @Bind(R.id.dialog_confim_showprice)
    TextView dialog_confim_showprice;
    @Bind(R.id.confim_tv)
    TextView confim_tv;
    @Bind(R.id.dialog_confim_stockNum1)
    TextView dialog_confim_stockNum1;
    @Bind(R.id.dialog_details_que)
    Button dialog_details_que;
    @Bind(R.id.comfim_lay)
    LinearLayout comfim_lay;
    @Bind(R.id.confim_snum)
    TextView confim_snum;
    @Bind(R.id.pin_comfig_lay)
    LinearLayout pin_comfig_lay;
    @Bind(R.id.singleCountDownView)
    CountDownView singleCountDownView;

    /**
     * Holds only the SKUs whose stock count is non-zero, in their original order. It is built only
     * when initview falls back to choosing the first SKU in stock.
     */
    List<Sku> GoodsList;
    String amount;
    /**
     * The id (not the list index) of the SKU initview shows first. ComfimAdapter receives it as
     * its initial selection.
     */
    int Position;
    String name;
    int type;
    String msg;
    /**
     * An index into sku that is passed to shop() and Skunumber(). The fallback path of initview
     * sets it to the first SKU in stock, and a grid tap overwrites it. The caller-chosen path
     * leaves it at 0 until the user taps.
     */
    int selectPosition;
    private ModifyCountInterface modifyCountInterface;
    Context contextc;
    /**
     * Stays -1 unless onCreate takes an id from the chosen group row, the product's pin order or
     * the user's own order. The value is forwarded unchanged to shop().
     */
    long pin_order_id = -1;
    /**
     * The value -1 means no row of pintakebean was chosen. Only the second constructor overwrites
     * it.
     */
    int tPosition = -1;
    int tPosition1;
    DetsilsPinbean detsilsPinbean;
    JsonRootBean6 jsonRootBean6;
    List<Sku> sku;
    /**
     * The SKU index supplied by the caller. initview uses it directly only when it is above 0.
     */
    int selectPosition1;
    Pintakebean pintakebean;
    Pintakediabean pintakediabean;

    /**
     * Used when no particular group row is chosen. reflushlist is not stored. A non-null
     * jsonRootBean6 with a result later blocks confirmation and supplies the user's own
     * pin_order_id.
     */
    public DetalispinDialog(Context contextc, JsonRootBean6 jsonRootBean6, Pintakediabean pintakediabean, DetsilsPinbean detsilsPinbean, List<Sku> sku, List<GetGoodsStockResult> reflushlist, int type, int selectPosition) {
        super(contextc, R.style.BottomSheetDialogStyle);
        this.sku = sku;
        this.selectPosition1 = selectPosition;
        this.contextc = contextc;
        this.type = type;
        this.detsilsPinbean = detsilsPinbean;
        this.jsonRootBean6 = jsonRootBean6;
        this.pintakediabean = pintakediabean;
        setCanceledOnTouchOutside(true);
    }

    /**
     * Used when joining a specific row of pintakebean. jsonRootBean6 stays null here, so the
     * "already in a group" check in onClick never triggers for dialogs built this way.
     */
    public DetalispinDialog(Context contextc, Pintakebean pintakebean, int tPosition, Pintakediabean pintakediabean, DetsilsPinbean detsilsPinbean, List<Sku> sku, List<GetGoodsStockResult> reflushlist, int type, int selectPosition) {
        super(contextc, R.style.BottomSheetDialogStyle);
        this.sku = sku;
        this.selectPosition1 = selectPosition;
        this.contextc = contextc;
        this.type = type;
        this.pintakebean = pintakebean;
        this.tPosition = tPosition;
        this.detsilsPinbean = detsilsPinbean;
        this.pintakediabean = pintakediabean;
        setCanceledOnTouchOutside(true);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = this.getWindow();
        setContentView(R.layout.dialog_detailspin_confim);
        // Binding must follow setContentView, because the binder looks the views up in the
        // inflated layout.
        ButterKnife.bind(this);
        // The attributes pin the dialog to the bottom edge at full width, with the height
        // following the content.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setNavigationBarColor(Color.parseColor("#FFFFFF"));
        lp.gravity = Gravity.BOTTOM;  //此处可以设置dialog显示的位置
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        // initview runs before the mode branch, so the SKU labels and pin_order_id are settled
        // independently of the group data.
        initview();
        // Join mode needs both a pin order on the product and a member list. A pin order without a
        // member list falls through to the plain-buy texts.
        if (detsilsPinbean.getResult().getPin_order() != null) {
            if (pintakediabean != null) {
                pin_comfig_lay.setVisibility(View.VISIBLE);
                dialog_details_que.setText("确认参团");
                // The member list is copied, so placeholders can be added or substituted without
                // touching pintakediabean's own list.
                List<PintakediaResult> results_son = new ArrayList();
                List<PintakediaResult> resulttake = pintakediabean.getResult();
                DetailstakeAdapter detailstakeAdapter = new DetailstakeAdapter(contextc);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(contextc, 5);
                details_group_people.setLayoutManager(gridLayoutManager);
                details_group_people.setAdapter(detailstakeAdapter);
                results_son.addAll(resulttake);
                // A chosen row takes its slot count, end date and order id from pintakebean;
                // otherwise they come from the product's own pin order.
                if (tPosition != -1) {
                    String s = "仅剩" + pintakebean.getResult().get(tPosition).getLeft_count() + "个名额可用，赶紧来参团吧！";
                    CharSequence str1 = utils.changeText1(s, pintakebean.getResult().get(tPosition).getLeft_count() + "");
                    confim_snum.setText(str1);
                    // Both times are divided by 1000 before subtracting. For example, an end time
                    // 3600 s past now starts the countdown at 3600.
                    long l = System.currentTimeMillis() / 1000;
                    long l1 = DateUtil.getTime(pintakebean.getResult().get(tPosition).getEnd_date()) / 1000 - l;
                    timeceshi(l1);
                    // With five or more members and a free slot, the fifth cell is replaced by a
                    // placeholder and that same entry is also appended. Otherwise one placeholder
                    // is added per free slot, for example 2 members and 3 slots left give 5 cells
                    // in the 5-column grid.
                    if (results_son.size() >= 5 && pintakebean.getResult().get(tPosition).getLeft_count() >= 1) {
                        PintakediaResult pintakediaResult = new PintakediaResult();
                        pintakediaResult.setPic_url(R.mipmap.group_zhankongwei + "");
                        results_son.set(4, pintakediaResult);
                        results_son.add(pintakediaResult);
                    } else {
                        for (int j = 0; j < pintakebean.getResult().get(tPosition).getLeft_count(); j++) {
                            PintakediaResult pintakediaResult = new PintakediaResult();
                            pintakediaResult.setPic_url(R.mipmap.group_zhankongwei + "");
                            results_son.add(pintakediaResult);
                        }
                    }
                    pin_order_id = pintakebean.getResult().get(tPosition).getPin_order_id();

                } else {
                    String s = "仅剩" + detsilsPinbean.getResult().getPin_order().getLeft_count() + "个名额可用，赶紧来参团吧！";
                    CharSequence str1 = utils.changeText1(s, detsilsPinbean.getResult().getPin_order().getLeft_count() + "");
                    confim_snum.setText(str1);
                    // This path only replaces the fifth cell and appends nothing. For example, 6
                    // members with 1 slot left stay at 6 items, with a placeholder at index 4.
                    if (results_son.size() >= 5 && detsilsPinbean.getResult().getPin_order().getLeft_count() >= 1) {
                        PintakediaResult pintakediaResult = new PintakediaResult();
                        pintakediaResult.setPic_url(R.mipmap.group_zhankongwei + "");
                        results_son.set(4, pintakediaResult);
                    } else {
                        for (int j = 0; j < detsilsPinbean.getResult().getPin_order().getLeft_count(); j++) {
                            PintakediaResult pintakediaResult = new PintakediaResult();
                            pintakediaResult.setPic_url(R.mipmap.group_zhankongwei + "");
                            results_son.add(pintakediaResult);
                        }
                    }
                    long l = System.currentTimeMillis() / 1000;
                    long l1 = DateUtil.getTime(detsilsPinbean.getResult().getPin_order().getEnd_date()) / 1000 - l;
                    timeceshi(l1);
                    pin_order_id = detsilsPinbean.getResult().getPin_order().getPin_order_id();
                    System.out.println("ffffffffffffdsdsdsbbb" + pin_order_id);
                }
                // The adapter is fed only after all placeholders are in place, so the grid renders
                // in a single update.
                detailstakeAdapter.addData(results_son);
                detailstakeAdapter.notifyDataSetChanged();
            } else {
                pin_comfig_lay.setVisibility(View.GONE);
                dialog_details_que.setText("确认购买");
            }
        } else {
            // With no pin order, an existing group for the user (a jsonRootBean6 result) supplies
            // pin_order_id from detsilsPinbean's "my" entry. That same result later makes confirm
            // refuse.
            if (jsonRootBean6 != null && jsonRootBean6.getResult() != null) {
                pin_order_id = detsilsPinbean.getResult().getMy().getPin_order_id();
                System.out.println("ffffffffffffffffdddd" + pin_order_id);
            }
            pin_comfig_lay.setVisibility(View.GONE);
            dialog_details_que.setText("确认购买");
        }


    }


    /**
     * Sets Position, the labels and the image from one SKU, then builds the SKU grid and its tap
     * handler. The grid tap handler later overwrites the same labels.
     */
    private void initview() {
        // With an empty list, the quantity block is hidden and confim_tv is shown. A hidden
        // comfim_lay is what makes confirm ask the user to choose a specification.
        if (sku.size() > 0) {
            // Only an index above 0 is honoured. Index 0 takes the stock-filter path below, which
            // selects the first SKU with stock.
            if (selectPosition1 > 0) {
                selectPosition = selectPosition1;
                Position = sku.get(selectPosition1).getId();
                System.out.println("hhhhhhhhhhhhh111" + selectPosition1);
                dialog_details_confim_name.setText(sku.get(selectPosition1).getSku_name());

                // The price always comes from the product's pin price, whichever SKU is selected.
                dialog_confim_showprice.setText("" + utils.doubleTrans(detsilsPinbean.getResult().getPin().getPin().getPrice()));

                if (sku.get(selectPosition1).getFile_name() != null && !"".equals(sku.get(selectPosition1).getFile_name())) {
                    // Only this path appends "!webp" to the image name and caches with
                    // DiskCacheStrategy.ALL. The other paths load the plain name without disk
                    // caching.
                    Glide.with(contextc).load(sku.get(selectPosition1).getFile_name() + "!webp")
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .apply(new RequestOptions().placeholder(R.mipmap.shouye_rexiaoshangpin).dontAnimate().transform(new GlideRoundTransform1(10)))
                            .into(dialog_confim_img);
                }
                //stockCount小于1000以内，显示 stockCount 具体件数；
                if (sku.get(selectPosition1).getGetStock_count() >= 1000) {
                    dialog_confim_stockNum.setVisibility(View.GONE);
                    dialog_confim_stockNum1.setVisibility(View.GONE);
                    // The count is written even while the label is hidden, because onClick reads
                    // this text as the quantity cap.
                    dialog_confim_stockNum.setText("" + sku.get(selectPosition1).getGetStock_count());
                } else {
                    dialog_confim_stockNum.setVisibility(View.VISIBLE);
                    dialog_confim_stockNum1.setVisibility(View.VISIBLE);
                    dialog_confim_stockNum.setText("" + sku.get(selectPosition1).getGetStock_count());
                }
            } else {
                GoodsList = new ArrayList<>();
                if (sku != null) {
                    for (int i = 0; i < sku.size(); i++) {
                        sku.get(i).setGetStock_count(sku.get(i).getGetStock_count());
                    }
                    // Both loops test the same non-zero condition, so GoodsList.get(0) and
                    // sku.get(selectPosition) are the same SKU. For stocks [0, 5, 3], GoodsList
                    // holds SKUs 1 and 2 and selectPosition is 1.
                    for (int j = 0; j < sku.size(); j++) {
                        if (sku.get(j).getGetStock_count() != 0) {
                            GoodsList.add(sku.get(j));
                        }
                    }
                    for (int k = 0; k < sku.size(); k++) {
                        if (sku.get(k).getGetStock_count() != 0) {
                            selectPosition = k;
                            break;
                        }
                    }
                    // At least one SKU in stock shows the quantity block and selects the first
                    // such SKU.
                    if (GoodsList.size() > 0) {
                        confim_tv.setVisibility(View.GONE);
                        comfim_lay.setVisibility(View.VISIBLE);
                        Position = GoodsList.get(0).getId();
                        dialog_details_confim_name.setText(GoodsList.get(0).getSku_name());

                        dialog_confim_showprice.setText("" + utils.doubleTrans(detsilsPinbean.getResult().getPin().getPin().getPrice()));
                        if (GoodsList.get(0).getFile_name() != null && !"".equals(GoodsList.get(0).getFile_name())) {
                            Glide.with(contextc).load(GoodsList.get(0).getFile_name())
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .apply(new RequestOptions().placeholder(R.mipmap.shouye_rexiaoshangpin).dontAnimate().transform(new GlideRoundTransform1(10)))
                                    .into(dialog_confim_img);
                        }
                        if (GoodsList.get(0).getGetStock_count() >= 1000) {
                            dialog_confim_stockNum.setVisibility(View.GONE);
                            dialog_confim_stockNum1.setVisibility(View.GONE);
                            dialog_confim_stockNum.setText("" + GoodsList.get(0).getGetStock_count());
                        } else {
                            dialog_confim_stockNum.setVisibility(View.VISIBLE);
                            dialog_confim_stockNum1.setVisibility(View.VISIBLE);
                            dialog_confim_stockNum.setText("" + GoodsList.get(0).getGetStock_count());
                        }
                    } else {
                        // When every SKU has zero stock, the quantity block is hidden so confirm
                        // refuses. The first SKU's price, image and stock are still shown.
                        confim_tv.setVisibility(View.VISIBLE);
                        comfim_lay.setVisibility(View.GONE);
                        dialog_confim_showprice.setText("" + utils.doubleTrans(detsilsPinbean.getResult().getPin().getPin().getPrice()));
                        if (sku.get(0).getFile_name() != null && !"".equals(sku.get(0).getFile_name())) {
                            Glide.with(contextc).load(sku.get(0).getFile_name())
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .apply(new RequestOptions().placeholder(R.mipmap.shouye_rexiaoshangpin).dontAnimate().transform(new GlideRoundTransform1(10)))
                                    .into(dialog_confim_img);
                        }
                        if (sku != null) {
                            if (sku.get(0).getGetStock_count() >= 1000) {
                                dialog_confim_stockNum.setVisibility(View.GONE);
                                dialog_confim_stockNum1.setVisibility(View.GONE);
                                dialog_confim_stockNum.setText("" + sku.get(0).getGetStock_count());
                            } else {
                                dialog_confim_stockNum.setVisibility(View.VISIBLE);
                                dialog_confim_stockNum1.setVisibility(View.VISIBLE);
                                dialog_confim_stockNum.setText("" + sku.get(0).getGetStock_count());
                            }
                        }
                    }
                }
            }
        } else {
            confim_tv.setVisibility(View.VISIBLE);
            comfim_lay.setVisibility(View.GONE);
        }
        // The adapter receives the full list, including zero-stock SKUs. Its initial selection is
        // the SKU id in Position.
        final ComfimAdapter comfimAdapter = new ComfimAdapter(contextc, sku, Position);
        details_confim_mRecyclerList.setLayoutManager(new LinearLayoutManager(contextc));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(contextc, 2, GridLayoutManager.VERTICAL, false);
        // The grid layout manager replaces the linear one set just above, so items appear in two
        // columns.
        details_confim_mRecyclerList.setLayoutManager(gridLayoutManager);
        details_confim_mRecyclerList.setAdapter(comfimAdapter);
        // Nested scrolling is turned off so this list does not scroll on its own inside the
        // dialog's layout.
        details_confim_mRecyclerList.setNestedScrollingEnabled(false);
        comfimAdapter.addData(sku);
        comfimAdapter.notifyDataSetChanged();

        comfimAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // A tap updates the highlight, selectPosition, the name, price, stock label
                    // and image, then reports the index to the caller. comfim_lay visibility is
                    // not changed, so an all-out-of-stock dialog keeps refusing confirm.
                    case R.id.item_comfim_lay:
                        comfimAdapter.setSelectPosition(position);
                        comfimAdapter.notifyDataSetChanged();
                        selectPosition = position;
                        dialog_details_confim_name.setText(sku.get(position).getSku_name());

                        dialog_confim_showprice.setText("" + utils.doubleTrans(detsilsPinbean.getResult().getPin().getPin().getPrice()));
                        if (sku.get(position).getGetStock_count() >= 1000) {
                            dialog_confim_stockNum.setVisibility(View.GONE);
                            dialog_confim_stockNum1.setVisibility(View.GONE);
                            dialog_confim_stockNum.setText("" + sku.get(position).getGetStock_count());
                        } else {
                            dialog_confim_stockNum.setVisibility(View.VISIBLE);
                            dialog_confim_stockNum1.setVisibility(View.VISIBLE);
                            dialog_confim_stockNum.setText("" + sku.get(position).getGetStock_count());
                        }
                        if (sku.get(position).getFile_name() != null && !"".equals(sku.get(position).getFile_name())) {
                            Glide.with(contextc).load(sku.get(position).getFile_name())
                                    .apply(new RequestOptions().placeholder(R.mipmap.shouye_rexiaoshangpin).dontAnimate().transform(new GlideRoundTransform1(10)))
                                    .into(dialog_confim_img);
                        }
                        // This throws if setModifyCountInterface has not been called yet.
                        modifyCountInterface.Skunumber(selectPosition);
                        break;
                }
            }
        });

    }

    @Override
    @OnClick({R.id.confim_btjian, R.id.comfim_btjia, R.id.confim_close, R.id.dialog_details_que})
    public void onClick(View view) {
        // The stock label text serves as the quantity cap for both "+" and confirm. initview and
        // the tap handler always fill it, even when the label is hidden.
        String stockcount = dialog_confim_stockNum.getText().toString().trim();
        if (view.getId() != R.id.confim_close && confim_num.getText().toString().trim().isEmpty()) {
            Toast.makeText(contextc, "亲，数量不能小于1", Toast.LENGTH_SHORT).show();
            return;
        }
        switch (view.getId()) {
            case R.id.confim_btjian:
                int i2 = Integer.parseInt(confim_num.getText().toString());
                // The quantity never drops below 1. Pressing minus at 1 shows a toast and leaves
                // the value unchanged.
                if (i2 > 1) {
                    confim_num.setText(String.valueOf(i2 - 1));
                } else {
                    Toast.makeText(contextc, "亲，数量不能小于1", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            case R.id.comfim_btjia:
                int i = Integer.parseInt(confim_num.getText().toString());
                int i1 = Integer.parseInt(stockcount);
                // A stock of 0 means no cap. With stock 3, a quantity of 3 triggers the "at most
                // 3" toast, and a quantity of 2 becomes 3.
                if (i1 > 0 && i >= i1) {
                    ToastUtil.showToast("最多选择" + i1 + "件");
                } else {
                    confim_num.setText(String.valueOf(i + 1));
                }
                break;
            case R.id.confim_close:
                dismiss();
                break;
            case R.id.dialog_details_que:
                // A hidden quantity block means no SKU with stock was chosen, so the user is asked
                // to pick a specification.
                if (comfim_lay.getVisibility() == View.GONE) {
                    Toast.makeText(contextc, "请选择商品规格", Toast.LENGTH_SHORT).show();
                } else {
                    // A user who already has a group cannot start another, so the order is not
                    // sent.
                    if (jsonRootBean6 != null && jsonRootBean6.getResult() != null) {
                        ToastUtil.showToast("您当前已有拼团，请结束后再发起哦");
                    } else {
                        String shopnum = confim_num.getText().toString();
                        // A typed quantity above stock is replaced by the stock text. For example,
                        // 10 typed against stock 4 sends "4".
                        if (Integer.parseInt(shopnum) > Integer.parseInt(stockcount)) {
                            modifyCountInterface.shop(pin_order_id, selectPosition, stockcount);
                        } else {
                            modifyCountInterface.shop(pin_order_id, selectPosition, shopnum);
                        }
                    }
                }
                break;

        }
    }


    //倒计时
    private void timeceshi(long timecont) {
        // The countdown takes whole seconds from onCreate. It shares the same text size, colour
        // and background for hours, minutes and seconds, and the end callback does nothing.
        singleCountDownView.setCountTime(timecont) // 倒计时时长
                .setHourTvTextSize(14) // 小时文字大小
                .setHourTvBackgroundRes(R.drawable.bg2) // 小时文字背景
                .setHourColonTvTextColorHex("#E91F14") // 小时文字中:颜色
                .setHourColonTvTextSize(14)// 分时文字中:大小
                .setHourTvTextColorHex("#E91F14") //小时时间文字颜色

                .setMinuteTvTextSize(14) // 分钟文字大小
                .setMinuteTvBackgroundRes(R.drawable.bg2) // 分钟文字背景
                .setMinuteColonTvTextColorHex("#E91F14") // 分钟文字中:颜色
                .setMinuteTvTextColorHex("#E91F14") //分钟时间文字颜色
                .setMinuteColonTvTextSize(14)// 分时文字中:大小

                .setSecondTvTextSize(14) // 秒钟文字大小
                .setSecondTvBackgroundRes(R.drawable.bg2) // 秒钟文字背景
                .setSecondTvTextColorHex("#E91F14") // 秒钟文字颜色
                .startCountDown() // 启动倒计时
                .setCountDownEndListener(new CountDownView.CountDownEndListener() {
                    @Override
                    public void onCountDownEnd() {
                        // 倒计时结束回调
                    }
                });
    }

    //加入购物
    public interface ModifyCountInterface {
        /**
         * Receives pin_order_id, the SKU index in sku and the quantity as text, after it has been
         * clamped to stock.
         */
        void shop(long id, int skunumber, String number);

        /**
         * No path in this dialog calls this method.
         */
        void addshopcar(int skuId, String number);

        /**
         * Called on every grid tap with the newly selected index.
         */
        void Skunumber(int selectPosition1);
    }

    /**
     * This must run before the user can tap a SKU or confirm, because both paths call the stored
     * listener directly.
     */
    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }


}
