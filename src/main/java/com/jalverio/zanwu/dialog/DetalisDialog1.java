/*
 * Bottom-sheet dialog that lets the user pick one Sku spec, adjust a quantity and pass the choice
 * to a caller-supplied ModifyCountInterface. onCreate inflates and binds the layout, anchors the
 * window full-width at the bottom and calls initview. initview chooses the starting spec, fills
 * the name, price, image and stock labels, and builds a two-column list whose item taps repeat
 * that filling. The stock label's text doubles as the quantity ceiling: onClick parses it on every
 * press. setModifyCountInterface must run before the user taps a spec or the add/buy buttons,
 * because both paths call the interface without a null check.
 */
package com.jalverio.zanwu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.adapter.ComfimAdapter1;
import com.jalverio.zanwu.bean.datsils.GetGoodsStock.GetGoodsStockResult;
import com.jalverio.zanwu.bean.datsils.Sku;
import com.jalverio.zanwu.network.ToastUtil;
import com.jalverio.zanwu.utils.Gileimg.GlideRoundTransform1;
import com.jalverio.zanwu.utils.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Function: 规格展示弹窗
 */

public class DetalisDialog1 extends Dialog implements View.OnClickListener {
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
    @Bind(R.id.dialog_details_add_shop)
    Button dialog_details_add_shop;
    @Bind(R.id.confim_tv)
    TextView confim_tv;
    @Bind(R.id.dialog_confim_stockNum1)
    TextView dialog_confim_stockNum1;
    @Bind(R.id.dialog_details_que)
    Button dialog_details_que;
    @Bind(R.id.confim_lay1)
    LinearLayout confim_lay1;
    @Bind(R.id.comfim_lay)
    LinearLayout comfim_lay;
    /**
     * Index into sku of the spec currently shown. The callbacks receive this index, not the Sku
     * id.
     */
    int selectPosition;
    /**
     * Starting index from the caller. Only a value above 0 counts as a preselection, so 0 behaves
     * like no preselection.
     */
    int selectPosition1;
    /**
     * Receiver of spec changes and add/buy requests; it is null until setModifyCountInterface
     * runs.
     */
    private DetalisDialog1.ModifyCountInterface modifyCountInterface;
    /**
     * The entries of sku with nonzero stock. It is filled only when no preselection is given.
     */
    List<Sku> GoodsList;
    Context contextc;
    /**
     * getId() of the starting spec, handed to ComfimAdapter1. It stays 0 when sku is empty.
     */
    int Position;
    String name;
    String msg;
    /**
     * Decides which action buttons onCreate shows: 1, 2, or any other value.
     */
    int type;
    List<Sku> sku;
    int tPosition1;
    String amount;

    /**
     * GetGoodsStockList is accepted but not stored. Only sku, the starting index, the context and
     * type are kept for onCreate, and a tap outside the sheet dismisses it.
     */
    public DetalisDialog1(Context context, List<Sku> sku, List<GetGoodsStockResult> GetGoodsStockList, int type, int selectPosition1) {
        super(context, R.style.BottomSheetDialogStyle);
        this.sku = sku;
        this.selectPosition1 = selectPosition1;
        this.contextc = context;
        this.type = type;
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // The content view must be set before ButterKnife.bind, because bind looks up the
        // annotated ids among the dialog's views.
        setContentView(R.layout.dialog_details_confim1);
        ButterKnife.bind(this);
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setNavigationBarColor(Color.parseColor("#FFFFFF"));
        // Bottom gravity with a MATCH_PARENT width and a WRAP_CONTENT height makes the window a
        // full-width sheet sized to its content.
        wl.gravity = Gravity.BOTTOM;
        //设置窗口大小
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        // initview must run after binding, since it writes to the bound views.
        initview();
        // Type 1 forces the add-to-cart button visible. Type 2 hides only the buy button and
        // leaves add-to-cart as the layout declares it. Any other value shows add-to-cart and
        // hides buy.
        if (type == 1) {
            dialog_details_add_shop.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            dialog_details_que.setVisibility(View.GONE);
        } else {
            dialog_details_add_shop.setVisibility(View.VISIBLE);
            dialog_details_que.setVisibility(View.GONE);
        }

    }

    private void initview() {
        if (sku.size() > 0) {
            // A positive caller index is used as is, with no stock check, and the
            // confim_tv/comfim_lay visibility stays as the layout sets it. Index 0 falls through
            // to the search for the first in-stock spec.
            if (selectPosition1 > 0) {
                Position = sku.get(selectPosition1).getId();
                selectPosition = selectPosition1;
                Log.e("ddddd", "" + selectPosition1);
                dialog_details_confim_name.setText(sku.get(selectPosition1).getSku_name());
                // This branch prints the raw price, while the tap handler and the in-stock path
                // format it through utils.doubleTrans.
                dialog_confim_showprice.setText(sku.get(selectPosition1).getMember_price() + "");
                if (sku.get(selectPosition1).getFile_name() == null || "".equals(sku.get(selectPosition1).getFile_name())) {
                } else {
                    // The preselected image URL gets a "!webp" suffix and full disk caching. The
                    // initview loads below use the plain URL with no disk cache.
                    Glide.with(contextc)
                            .load(sku.get(selectPosition1).getFile_name() + "!webp")
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .apply(new RequestOptions().placeholder(R.mipmap.shouye_rexiaoshangpin).dontAnimate()
                                    .transform(new GlideRoundTransform1(10))).into(dialog_confim_img);
                }
                // Stock 1500 hides both stock labels yet still writes "1500" into
                // dialog_confim_stockNum, while stock 40 shows them with "40".
                if (sku.get(selectPosition1).getGetStock_count() >= 1000) {
                    dialog_confim_stockNum.setVisibility(View.GONE);
                    dialog_confim_stockNum1.setVisibility(View.GONE);
                    dialog_confim_stockNum.setText("" + sku.get(selectPosition1).getGetStock_count());
                } else {
                    dialog_confim_stockNum.setVisibility(View.VISIBLE);
                    dialog_confim_stockNum1.setVisibility(View.VISIBLE);
                    dialog_confim_stockNum.setText("" + sku.get(selectPosition1).getGetStock_count());
                }
            } else {
                // Example: stocks [0, 5, 3] give GoodsList = [sku[1], sku[2]] and selectPosition =
                // 1. GoodsList.get(0) and sku.get(selectPosition) are then the same item, and
                // Position is its id.
                GoodsList = new ArrayList<>();
                if (sku != null) {
                    for (int i = 0; i < sku.size(); i++) {
                        if (sku.get(i).getGetStock_count() == 0) {

                        } else {
                            GoodsList.add(sku.get(i));
                        }
                    }
                    // This second pass finds the sku index of the first in-stock spec, because
                    // GoodsList positions differ from sku positions.
                    for (int i = 0; i < sku.size(); i++) {
                        if (sku.get(i).getGetStock_count() == 0) {

                        } else {
                            selectPosition = i;
                            break;
                        }
                    }
                    // With at least one in-stock spec the quantity row is shown and the
                    // out-of-stock text is hidden, and this is what lets add and buy proceed in
                    // onClick.
                    if (GoodsList.size() > 0) {
                        confim_tv.setVisibility(View.GONE);
                        comfim_lay.setVisibility(View.VISIBLE);
                        Position = GoodsList.get(0).getId();
                        dialog_details_confim_name.setText(GoodsList.get(0).getSku_name());
                        dialog_confim_showprice.setText(utils.doubleTrans(GoodsList.get(0).getMember_price()) + "");
                        if (GoodsList.get(0).getFile_name() == null || "".equals(GoodsList.get(0).getFile_name())) {
                        } else {
                            Glide.with(contextc).load(GoodsList.get(0).getFile_name()).diskCacheStrategy(DiskCacheStrategy.NONE).apply(new RequestOptions()
                                    .placeholder(R.mipmap.shouye_rexiaoshangpin)
                                    .dontAnimate()
                                    .transform(new GlideRoundTransform1(10))
                            ).into(dialog_confim_img);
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
                        // When every spec is out of stock, sku[0]'s price, image and stock are
                        // shown. Hiding comfim_lay makes add and buy answer with a toast, and
                        // selectPosition keeps its default 0.
                        confim_tv.setVisibility(View.VISIBLE);
                        comfim_lay.setVisibility(View.GONE);
                        dialog_confim_showprice.setText(sku.get(0).getMember_price() + "");
                        if (sku.get(0).getFile_name() == null || "".equals(sku.get(0).getFile_name())) {
                        } else {
                            Glide.with(contextc).load(sku.get(0).getFile_name()).diskCacheStrategy(DiskCacheStrategy.NONE).apply(new RequestOptions()
                                    .placeholder(R.mipmap.shouye_rexiaoshangpin)
                                    .dontAnimate()
                                    .transform(new GlideRoundTransform1(10))
                            ).into(dialog_confim_img);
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
                } else {
                    confim_tv.setVisibility(View.VISIBLE);
                    comfim_lay.setVisibility(View.GONE);
                    dialog_confim_showprice.setText(sku.get(0).getMember_price() + "");
                    if (sku.get(0).getFile_name() == null || "".equals(sku.get(0).getFile_name())) {
                    } else {
                        Glide.with(contextc).load(sku.get(0).getFile_name()).diskCacheStrategy(DiskCacheStrategy.NONE).apply(new RequestOptions()
                                .placeholder(R.mipmap.shouye_rexiaoshangpin)
                                .dontAnimate()
                                .transform(new GlideRoundTransform1(10))
                        ).into(dialog_confim_img);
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
                    } else {
                        dialog_confim_stockNum.setVisibility(View.GONE);
                        dialog_confim_stockNum1.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            // Empty sku: only the visibility toggles run, so the labels keep the layout's text and
            // Position stays 0.
            confim_tv.setVisibility(View.VISIBLE);
            comfim_lay.setVisibility(View.GONE);
        }
        // The adapter gets the starting spec's id, while later taps pass it a list position
        // through setSelectPosition.
        final ComfimAdapter1 comfimAdapter = new ComfimAdapter1(contextc, sku, Position);
        details_confim_mRecyclerList.setLayoutManager(new LinearLayoutManager(contextc));
        // The grid manager replaces the linear one set just above, so the list shows two columns.
        // Nested scrolling is turned off so the list does not take part in nested scrolling with
        // an enclosing scroll view.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(contextc, 2, OrientationHelper.VERTICAL, false);
        details_confim_mRecyclerList.setLayoutManager(gridLayoutManager);
        details_confim_mRecyclerList.setAdapter(comfimAdapter);
        details_confim_mRecyclerList.setNestedScrollingEnabled(false);
        comfimAdapter.addData(sku);
        comfimAdapter.notifyDataSetChanged();
        // Only taps on the child with id item_comfim_lay react. They mark the new position in the
        // adapter, copy that spec into the header and report the index through Skunumber.
        comfimAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_comfim_lay:
                        comfimAdapter.setSelectPosition(position);
                        comfimAdapter.notifyDataSetChanged();
                        // The visibility of comfim_lay and confim_tv is not touched here, so
                        // picking a spec does not reopen add/buy when initview found none in
                        // stock.
                        selectPosition = position;
                        dialog_details_confim_name.setText(sku.get(position).getSku_name());
                        dialog_confim_showprice.setText(utils.doubleTrans(sku.get(position).getMember_price()) + "");
                        // As in initview, the 1000+ branch hides the count but still writes it,
                        // so onClick caps the quantity with the new spec's stock.
                        if (sku.get(position).getGetStock_count() >= 1000) {
                            dialog_confim_stockNum.setVisibility(View.GONE);
                            dialog_confim_stockNum.setText("" + sku.get(position).getGetStock_count());
                            dialog_confim_stockNum1.setVisibility(View.GONE);
                        } else {
                            dialog_confim_stockNum.setVisibility(View.VISIBLE);
                            dialog_confim_stockNum1.setVisibility(View.VISIBLE);
                            dialog_confim_stockNum.setText("" + sku.get(position).getGetStock_count());
                        }
                        // This reload uses the plain URL with Glide's default disk caching.
                        if (sku.get(position).getFile_name() == null || "".equals(sku.get(position).getFile_name())) {
                        } else {
                            Glide.with(contextc).load(sku.get(position).getFile_name()).apply(new RequestOptions()
                                    .placeholder(R.mipmap.shouye_rexiaoshangpin)
                                    .dontAnimate()
                                    .transform(new GlideRoundTransform1(10))
                            ).into(dialog_confim_img);
                        }
                        // The interface is called without a null check, so the listener must be
                        // set before the list can be tapped.
                        modifyCountInterface.Skunumber(selectPosition);
                        break;
                }
            }
        });
        // Touching this area moves focus to confim_lay1, taking it off the quantity field, and
        // closes the soft keyboard. Returning false lets the touch continue to normal handling.
        confim_lay1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                confim_lay1.setFocusable(true);
                confim_lay1.setFocusableInTouchMode(true);
                confim_lay1.requestFocus();
                InputMethodManager imm = (InputMethodManager) contextc.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(confim_lay1.getWindowToken(), 0);
                return false;
            }
        });
    }

    /**
     * Every id, close included, first parses the stock label, so that text must be an integer or
     * the press throws NumberFormatException.
     */
    @Override
    @OnClick({R.id.confim_btjian, R.id.comfim_btjia, R.id.confim_close, R.id.dialog_details_add_shop, R.id.dialog_details_que})
    public void onClick(View view) {
        String numberStr = dialog_confim_stockNum.getText().toString().trim();
        int number = Integer.parseInt(numberStr);
        switch (view.getId()) {
            case R.id.confim_btjian:
                // An empty or non-numeric quantity field makes this parse throw; the lower bound
                // is checked only after parsing.
                int amount = Integer.parseInt(confim_num.getText().toString());
                if (amount <= 1) {
                    ToastUtil.showToast("亲，数量不能小于1");
                    return;
                }
                // Example: quantity 5 with stock 5 becomes 4, which is below stock, so the plus
                // button gets the new_bg1 background back.
                amount = amount - 1;
                if (amount < number) {
                    comfim_btjia.setBackgroundResource(R.drawable.new_bg1);
                }
                confim_num.setText(String.valueOf(amount));

                break;
            case R.id.comfim_btjia:
                // Example: stock 3 and quantity 3 give 4 > 3, so the toast names 3 as the limit,
                // plus gets new_bg2 and the field keeps 3. Stock 0 skips the cap entirely.
                amount = Integer.parseInt(confim_num.getText().toString()) + 1;
                if (number > 0) {
                    if (amount > number) {
                        ToastUtil.showToast("最多选择" + number + "件");
                        comfim_btjia.setBackgroundResource(R.drawable.new_bg2);
                        return;
                    }
                }
                confim_num.setText(String.valueOf(amount));
                break;
            case R.id.confim_close:
                dismiss();
                break;
            case R.id.dialog_details_add_shop:
                // A hidden quantity row means no in-stock spec was set up, so the request is
                // refused with a toast.
                if (comfim_lay.getVisibility() == View.GONE) {
                    Toast.makeText(contextc, "请选择商品规格", Toast.LENGTH_SHORT).show();
                } else {
                    String num = confim_num.getText().toString();
                    if (num.isEmpty()) {
                        ToastUtil.showToast("亲，数量不能小于1");
                        break;
                    }
                    // The sent count is capped at stock: a typed 8 with stock 5 sends "5", and a
                    // typed 2 sends "2". A typed 0 passes the empty check and is sent, and the
                    // dialog stays open after the callback.
                    if (Integer.parseInt(num) > Integer.parseInt(numberStr)) {
                        modifyCountInterface.addshopcar(selectPosition, numberStr);
                    } else {
                        modifyCountInterface.addshopcar(selectPosition, num);
                    }
                }
                break;
            case R.id.dialog_details_que:
                if (comfim_lay.getVisibility() == View.GONE) {
                    Toast.makeText(contextc, "请选择商品规格", Toast.LENGTH_SHORT).show();
                } else {
                    String num = confim_num.getText().toString();
                    if (num.isEmpty()) {
                        ToastUtil.showToast("亲，数量不能小于1");
                        break;
                    }
                    // Same checks and capping as add-to-cart, but the request goes to shop.
                    if (Integer.parseInt(num) > Integer.parseInt(numberStr)) {
                        modifyCountInterface.shop(selectPosition, numberStr);
                    } else {
                        modifyCountInterface.shop(selectPosition, num);
                    }
                }
                break;
        }

    }

    /**
     * Stores the single receiver; a later call replaces the earlier one.
     */
    public void setModifyCountInterface(DetalisDialog1.ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }


    /**
     * Callbacks receive an index into sku. num is the quantity as text, already capped by the
     * stock label, and Skunumber fires on each spec tap.
     */
    public interface ModifyCountInterface {
        void addshopcar(int position, String num);

        void shop(int position, String num);

        void Skunumber(int position);
    }

}
