/*
 * Runs the after-sales application form for one ordered item. It reads the item from the JSON
 * extra "Detailslist", then lets the user pick one of three service types, a goods state, a
 * reason, a refund method and an amount or a quantity, and add a description and up to five images
 * before it submits everything through the presenter. Dialog callbacks and click handlers only
 * change shared fields such as seletposition, seletposition1, code, currentCount and
 * currentCount1, and calcufuwu shows the section for the chosen type. Server replies come back
 * through loginSuccess, told apart by a type number: 1 opens the reason list, 2 collects one
 * uploaded image link and 3 closes the screen after a save. When the "type" extra is 2, the form
 * is prefilled from extras to edit an existing application.
 */
package com.jalverio.zanwu;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.ScreenUtils;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.JsonRootBean;
import com.jalverio.zanwu.bean.Sale.Result;
import com.jalverio.zanwu.bean.Sale.SaleBean;
import com.jalverio.zanwu.bean.Salebean;
import com.jalverio.zanwu.bean.order.OrderDetails;
import com.jalverio.zanwu.dialog.SaleDialog;
import com.jalverio.zanwu.dialog.SaleReasonDialog;
import com.jalverio.zanwu.dialog.SalemodeDialog;
import com.jalverio.zanwu.dialog.SalestateDialog;
import com.jalverio.zanwu.network.APIParam;
import com.jalverio.zanwu.utils.Gileimg.GlideRoundTransform1;
import com.jalverio.zanwu.utils.GlideEngine;
import com.jalverio.zanwu.utils.MathUtil;
import com.jalverio.zanwu.utils.SoftKeyBoardListener;
import com.jalverio.zanwu.utils.ToastUtil;
import com.jalverio.zanwu.utils.picture.FullyGridLayoutManager;
import com.jalverio.zanwu.utils.picture.GridImageAdapter1;
import com.jalverio.zanwu.utils.utils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import sakura.bottommenulibrary.bottompopfragmentmenu.BottomMenuFragment;
import sakura.bottommenulibrary.bottompopfragmentmenu.MenuItem;

/**
 * Acts as the presenter's view and as the listener for four dialogs. Each dialog reports back
 * through its own onClickOK callback, which writes the selected index into this activity and
 * refreshes the affected labels.
 */
public class SaleActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener, SaleDialog.OnItemClickListener, SaleReasonDialog.OnItemClickListener, SalestateDialog.OnItemClickListener, SalemodeDialog.OnItemClickListener {
    @Bind(R.id.sale_img)
    ImageView sale_img;
    @Bind(R.id.sale_goodsName)
    TextView sale_goodsName;
    @Bind(R.id.sale_goodsSkuName)
    TextView sale_goodsSkuName;
    @Bind(R.id.item_orderdetails_price)
    TextView item_orderdetails_price;
    @Bind(R.id.item_orderdetails_num)
    TextView item_orderdetails_num;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.et_content)
    EditText et_content;

    @Bind(R.id.tv_left_num)
    TextView tvLeftNum;
    @Bind(R.id.sale_name)
    TextView sale_name;
    @Bind(R.id.sale_state_name)
    TextView sale_state_name;
    @Bind(R.id.sale_reason_name)
    TextView sale_reason_name;
    @Bind(R.id.sale_mode_name)
    TextView sale_mode_name;
    @Bind(R.id.sale_fuwu)
    LinearLayout sale_fuwu;
    @Bind(R.id.sale_modexin_lay)
    LinearLayout sale_modexin_lay;

    @Bind(R.id.sale_modexin_name)
    TextView sale_modexin_name;
    @Bind(R.id.sale_modexin_sub)
    TextView sale_modexin_sub;
    @Bind(R.id.sale_reason_name1)
    TextView sale_reason_name1;
    @Bind(R.id.sale_modexin_price)
    EditText sale_modexin_price;
    /**
     * Parsed once in initdata and read throughout for the unit price, the ordered quantity and the
     * order detail id; every quantity limit comes from getNum().
     */
    OrderDetails OrderDetails;
    @Bind(R.id.sale_lay)
    LinearLayout sale_lay;
    /**
     * Chosen service type, called "type" in these comments: -1 for none, then 0, 1 or 2, sent to
     * the server as seletposition + 1. seletposition1 is the goods state index and
     * seletpositionmode the refund method index, and both are -1 until chosen.
     */
    int seletposition = -1;
    int seletposition1 = -1;
    int seletpositionmode = -1;
    String goodsName;
    String goodsSkuName;
    /**
     * Code of the selected reason. It is set to empty whenever the type or the goods state
     * changes, so for type 0 verifyInfo forces a new choice.
     */
    String code;
    /**
     * Identifier of the application being edited. It is read only when leixing is 2 and is sent as
     * the first argument of the Save1_1, Savexian_1, Saveyuan_1 and Savebu_1 calls; the order
     * detail id is a separate local in requestque.
     */
    int id;
    @Bind(R.id.recycler)
    RecyclerView mRecyclerView;
    private GridImageAdapter1 mAdapter;
    private int maxSelectNum = 5;
    String imgrurl;
    @Bind(R.id.tuikuan_lay)
    LinearLayout tuikuan_lay;
    @Bind(R.id.tuihuo_lay)
    LinearLayout tuihuo_lay;
    @Bind(R.id.tv_add)
    TextView tv_add;
    @Bind(R.id.sale_modexin_sub1)
    TextView sale_modexin_sub1;
    @Bind(R.id.tv_num)
    EditText tv_num;
    @Bind(R.id.tv_reduce)
    TextView tv_reduce;
    @Bind(R.id.sale_modexin_price1)
    TextView sale_modexin_price1;
    @Bind(R.id.sale_reason_name2)
    TextView sale_reason_name2;
    /**
     * Quantity for type 1. The plus and minus controls and the focus check on tv_num keep it
     * between 1 and the ordered quantity once it is in that range.
     */
    int currentCount = 1;//订单数量
    @Bind(R.id.tv_reduce1)
    TextView tv_reduce1;
    @Bind(R.id.tv_add1)
    TextView tv_add1;
    @Bind(R.id.tv_num1)
    EditText tv_num1;
    @Bind(R.id.bufa_lay)
    LinearLayout bufa_lay;
    @Bind(R.id.xinxi_top)
    TextView xinxi_top;
    @Bind(R.id.order_details_lay)
    LinearLayout order_details_lay;
    @Bind(R.id.order_details_receiveName)
    TextView order_details_receiveName;
    @Bind(R.id.order_details_receiveMobile)
    TextView order_details_receiveMobile;
    @Bind(R.id.order_details_receiveAreaName)
    TextView order_details_receiveAreaName;
    String receiveName;
    String receiveArea;
    String receiveMobile;
    String receiveAreaName;
    String receiveDetailAddress;

    SaleBean saleBean;
    /**
     * Quantity for type 2, stepped by tv_add1 and tv_reduce1 within 1 and the ordered quantity,
     * and sent as num.
     */
    int currentCount1 = 1;//补发订单数量
    /**
     * Computed in initdata with MathUtil.mul from the unit price and the ordered quantity. It is
     * the ceiling for the type 0 refund amount and the price sent for type 2.
     */
    double orderdetails_mode_price;
    double orderdetails_price;
    /**
     * Last accepted type 0 refund amount as text, handed to SalemodeDialog so it can show the
     * current value.
     */
    String price;
    /**
     * Account details from the refund method dialog. requestque sends mode_name as com_account and
     * mode_zhang as com_name, matching the way the edit branch fills them.
     */
    String mode_name;
    String mode_zhang;
    int s_num;//退货数量
    int add_num;//追加补发数量
    int sign;
    String return_reason;//原因
    String return_reason_name;//原因名称
    String compensation_type;//退款方式
    double com_money;//补偿金额
    String com_account;
    String com_name;
    String content;//描述
    /**
     * Set from the "type" extra. A value of 2 means an existing application is being edited, which
     * selects the prefill branch in initdata and the save calls that take this.id.
     */
    int leixing;//类型
    /**
     * Pipe-separated image paths of the application being edited; initview1 turns each part into a
     * grid item.
     */
    String file_name;
    String delivery_status;//收货状态

    /**
     * The order matters. Views must be bound before initdata writes to them, and initdata must run
     * before initview1 because initview1 reads file_name, which initdata sets.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_sale);
        ButterKnife.bind(this);
        initdata();
        initview1(savedInstanceState);
        listenKeyboardVisible();
    }

    private void initdata() {
        toolbar_title.setText("申请售后");
        // The item arrives as a JSON string in the "Detailslist" extra and must be present,
        // because every later step reads from OrderDetails.
        String stringExtra = getIntent().getStringExtra("Detailslist");
        Gson gson = new Gson();
        OrderDetails = gson.fromJson(stringExtra, OrderDetails.class);
        imgrurl = OrderDetails.getPic_url();
        goodsName = OrderDetails.getGoods_name();
        goodsSkuName = OrderDetails.getGoods_sku_name();

        orderdetails_price = OrderDetails.getPrice();//商品价格
        item_orderdetails_num.setText("X" + OrderDetails.getNum());
        item_orderdetails_price.setText(utils.doubleTrans(orderdetails_price));
        sale_goodsSkuName.setText("规格:" + goodsSkuName);
        sale_goodsName.setText(goodsName);
        receiveName = getIntent().getStringExtra("receiveName");
        receiveArea = getIntent().getStringExtra("receiveArea");
        receiveMobile = getIntent().getStringExtra("receiveMobile");
        receiveAreaName = getIntent().getStringExtra("receiveAreaName");
        receiveDetailAddress = getIntent().getStringExtra("receiveDetailAddress");
        // 加载商品图片
        Glide.with(this)
                .load(imgrurl + "!webp")
                .diskCacheStrategy(DiskCacheStrategy.ALL) //缓存所有版本的图像
                .apply(new RequestOptions().placeholder(R.mipmap.shouye_rexiaoshangpin).dontAnimate()
                        .transform(new GlideRoundTransform1(10)))
                .into(sale_img);

        // The counter is set by hand here because the watcher reacts only to changes. The watcher
        // is attached just below, so when the edit branch sets a stored description, the counter
        // does update.
        tvLeftNum.setText("0" + "/" + MAX_NUM);
        // The cap comes from MathUtil.mul of the unit price and the ordered quantity. It is reused
        // for the refund hint, the focus check on the refund field, the method dialog and the
        // price sent for type 2.
        double doubleValue = Double.valueOf(OrderDetails.getNum());
        orderdetails_mode_price = MathUtil.mul(orderdetails_price, doubleValue);
        et_content.addTextChangedListener(watcher);
        // While the description box can still scroll, the parent is asked not to take the gesture,
        // so the text scrolls instead of the page; on ACTION_UP the request is dropped. Returning
        // false lets the EditText handle the event as usual.
        et_content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (view.getId() == R.id.et_content) {
                    if (utils.canVerticalScroll(et_content)) {
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                return false;
            }
        });
        // Runs when the refund field loses focus. That also happens when dispatchTouchEvent clears
        // focus after a tap outside the field, or when the keyboard-hide callback clears focus in
        // sale_lay.
        sale_modexin_price.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String trim = sale_modexin_price.getText().toString().trim();
                    if (!TextUtils.isEmpty(trim)) {
                        // The refund amount is only checked when the field loses focus. Any entry
                        // at or above the order total is replaced by the total and the user is
                        // told the limit. A value that cannot be parsed, such as ".", is cleared.
                        try {
                        if (Double.parseDouble(trim) >= orderdetails_mode_price) {
                            // The cap is written in Java's double-to-text form, so a double of
                            // 37.5 shows as "37.5". An entry equal to the cap also takes this
                            // branch; it only rewrites the same value and shows the toast.
                            sale_modexin_price.setText(orderdetails_mode_price + "");
                            price = String.valueOf(orderdetails_mode_price);
                            ToastUtil.showToast("退款金额不能超过￥" + orderdetails_mode_price);
                        } else {
                            price = trim;
                        }
                        } catch (NumberFormatException e) {
                            sale_modexin_price.setText("");
                        }

                    }
                }
            }
        });
        // With no type chosen yet, calcufuwu shows the default section, and calculate fills tv_num
        // with 1 and the type 1 amount with one unit price.
        calcufuwu();
        calculate();
        tv_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String tv_num_str = tv_num.getText().toString().trim();
                    if (!TextUtils.isEmpty(tv_num_str)) {
                        // The typed quantity is capped from above: currentCount is reset to the
                        // ordered quantity when the value is larger. A value of at least 1 becomes
                        // currentCount; a smaller one keeps the old count, which calculate() shows
                        // again.
                        if (Double.parseDouble(tv_num_str) > OrderDetails.getNum()) {
                            tv_add.setTextColor(Color.parseColor("#C1C1C1"));
                            tv_reduce.setTextColor(Color.parseColor("#000000"));
                            currentCount = OrderDetails.getNum();
                            ToastUtil.showToast("最多选择" + currentCount + "件");
                            calculate();
                        } else {
                            if (Double.parseDouble(tv_num_str) >= 1) {
                                // The cast drops any fraction, so an entry of 2.7 becomes a count
                                // of 2.
                                currentCount = (int) Double.parseDouble(tv_num_str);
                            }
                            calculate();
                        }
                    }
                }
            }
        });
        // Caps the type 1 amount at the unit price times currentCount. With a price of 12.5 and a
        // count of 2, an entry of 30 is replaced by "25.0", and smaller entries are kept as typed.
        sale_modexin_price1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    double multiply = orderdetails_price * currentCount;
                    String tv_num_str = sale_modexin_price1.getText().toString().trim();
                    if (!TextUtils.isEmpty(tv_num_str)) {
                        if (Double.parseDouble(tv_num_str) >= multiply) {
                            sale_modexin_price1.setText(multiply + "");
                        }
                    }
                }
            }
        });
        // Only an entry above the ordered quantity is acted on: currentCount1 is set to that
        // quantity and calculate1 writes it back to the field.
        tv_num1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String tv_num_str = tv_num1.getText().toString().trim();
                    if (!TextUtils.isEmpty(tv_num_str)) {
                        if (Double.parseDouble(tv_num_str) > OrderDetails.getNum()) {
                            tv_add1.setTextColor(Color.parseColor("#C1C1C1"));
                            tv_reduce1.setTextColor(Color.parseColor("#000000"));
                            currentCount1 = OrderDetails.getNum();
                            ToastUtil.showToast("最多选择" + currentCount1 + "件");
                            calculate1();
                        }
                    }
                }
            }
        });
        // With type 2 the form is refilled from extras. sign picks the service type, with 1, 2 and
        // 3 mapping to seletposition 0, 1 and 2, and calcufuwu then shows the matching section.
        leixing = getIntent().getIntExtra("type", 0);
        if (leixing == 2) {
            sign = getIntent().getIntExtra("sign", 0);
            return_reason = getIntent().getStringExtra("return_reason");
            return_reason_name = getIntent().getStringExtra("return_reason_name");
            compensation_type = getIntent().getStringExtra("compensation_type");
            com_money = getIntent().getDoubleExtra("com_money", 0);
            com_account = getIntent().getStringExtra("com_account");
            com_name = getIntent().getStringExtra("com_name");
            content = getIntent().getStringExtra("content");
            file_name = getIntent().getStringExtra("file_name");
            id = getIntent().getIntExtra("id", 0);
            // Copying the stored reason into code lets verifyInfo pass for type 0 and lets the
            // reason dialog mark that reason as chosen.
            code = return_reason;
            s_num = getIntent().getIntExtra("s_num", 0);
            add_num = getIntent().getIntExtra("add_num", 0);
            System.out.println("ddddddddddddd" + id);
            et_content.setText(content);
            if (sign == 1) {
                delivery_status = getIntent().getStringExtra("delivery_status");
                seletposition = 0;
                calcufuwu();
                // The "delivery_status" extra is required in this branch. "0" and "1" map to goods
                // state indexes 0 and 1, and any other value leaves seletposition1 at -1.
                if (delivery_status.equals("0")) {
                    sale_state_name.setText("未收到货");
                    seletposition1 = 0;
                } else if (delivery_status.equals("1")) {
                    sale_state_name.setText("已收到货");
                    seletposition1 = 1;
                }
                sale_reason_name.setText(return_reason_name);
                // Stored method "1" maps to index 1 and "3" to index 2, the same pairs requestque
                // uses when it sends the method back; only method "3" carries account details.
                if (!TextUtils.isEmpty(compensation_type)) {
                    sale_modexin_lay.setVisibility(View.VISIBLE);
                    sale_modexin_sub.setText("可修改，最多¥" + orderdetails_mode_price);
                    sale_modexin_price.setText(utils.doubleTrans(com_money));
                    price = utils.doubleTrans(com_money);
                    if (compensation_type.equals("1")) {
                        sale_mode_name.setText("消费券退款");
                        seletpositionmode = 1;
                    } else if (compensation_type.equals("3")) {
                        sale_mode_name.setText("现金退款");
                        mode_name = com_account;
                        mode_zhang = com_name;
                        seletpositionmode = 2;
                    }
                }
            } else if (sign == 2) {
                seletposition = 1;
                calcufuwu();

                sale_reason_name1.setText(return_reason_name);
                // calculate then fills the amount field with the unit price times s_num; for
                // example, 12.5 times 2 gives "25.0".
                tv_num.setText(s_num + "");
                currentCount = s_num;
                calculate();
            } else if (sign == 3) {
                seletposition = 2;
                calcufuwu();
                sale_reason_name2.setText(return_reason_name);
                // tv_num1 and currentCount1 are set directly, since calculate1 would only write
                // the same text again.
                tv_num1.setText(add_num + "");
                currentCount1 = add_num;
            }
        }
    }

    /**
     * Every bound click arrives here and is told apart by view id; the same thirteen ids are wired
     * in SaleActivity$$ViewBinder.
     */
    @OnClick({R.id.toolbar_back, R.id.offline_pay, R.id.sale_state, R.id.sale_yuanyin1, R.id.sale_yuanyin2, R.id.sale_yuanyin, R.id.sale_fuwu, R.id.tv_add, R.id.sale_made_lay, R.id.order_details_lay, R.id.tv_reduce, R.id.tv_reduce1, R.id.tv_add1})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.sale_state:
                // The goods state dialog needs a service type first.
                if (seletposition == -1) {
                    com.jalverio.zanwu.network.ToastUtil.showToast("请选择服务类型");
                    return;
                }
                showSalestateDialog();
                break;
            case R.id.sale_yuanyin:
                if (seletposition == -1) {
                    com.jalverio.zanwu.network.ToastUtil.showToast("请选择服务类型");
                    return;
                }
                // Reasons depend on both the type and the goods state. The server gets
                // seletposition + 1 and the state index, and the last argument matches the type 1
                // branch of loginSuccess, which opens the reason dialog.
                if (seletposition1 == -1) {
                    com.jalverio.zanwu.network.ToastUtil.showToast("请选择货物状态");
                    return;
                }
                request(seletposition + 1, seletposition1);
                break;
            case R.id.sale_yuanyin1:
            case R.id.sale_yuanyin2:
                if (seletposition == -1) {
                    com.jalverio.zanwu.network.ToastUtil.showToast("请选择服务类型");
                    return;
                }
                // Types 1 and 2 have no goods state, so 0 is sent in its place.
                request(seletposition + 1, 0);
                break;
            case R.id.sale_fuwu:
                showdialog();
                break;
            case R.id.tv_add:
                tv_reduce.setTextColor(Color.parseColor("#000000"));
                // Reaching the ordered quantity greys out the plus control and stops. The minus
                // control is set back to black first, because a step down is possible again.
                if (currentCount >= OrderDetails.getNum()) {
                    tv_add.setTextColor(Color.parseColor("#C1C1C1"));
                    ToastUtil.showToast("最多选择" + OrderDetails.getNum() + "件");
                    return;
                }
                currentCount++;
                tv_add.setTextColor(Color.parseColor("#000000"));
                calculate();
                break;
            case R.id.tv_reduce:
                tv_add.setTextColor(Color.parseColor("#000000"));
                // The count steps down only while it is not 1, so from any start of 1 or more it
                // never drops below 1.
                if (currentCount == 1) {//至少有1件商品
                    ToastUtil.showToast("数量不能小于1");
                    tv_reduce.setTextColor(Color.parseColor("#C1C1C1"));
                    return;
                }

                currentCount--;
                tv_reduce.setTextColor(Color.parseColor("#000000"));
                calculate();
                break;
            case R.id.tv_add1:
                tv_reduce1.setTextColor(Color.parseColor("#000000"));
                if (currentCount1 >= OrderDetails.getNum()) {
                    tv_add1.setTextColor(Color.parseColor("#C1C1C1"));
                    ToastUtil.showToast("最多选择" + OrderDetails.getNum() + "件");
                    return;
                }
                currentCount1++;
                tv_add1.setTextColor(Color.parseColor("#000000"));
                calculate1();
                break;
            case R.id.tv_reduce1:
                tv_add1.setTextColor(Color.parseColor("#000000"));
                if (currentCount1 == 1) {//至少有1件商品
                    ToastUtil.showToast("数量不能小于1");
                    tv_reduce1.setTextColor(Color.parseColor("#C1C1C1"));
                    return;
                }

                currentCount1--;
                tv_reduce1.setTextColor(Color.parseColor("#000000"));
                calculate1();
                break;
            // After verifyInfo, url and url1 are reset. Each adapter item is then either uploaded,
            // if it is compressed (the reply arrives as type 2), or taken by its path. A save is
            // sent only once url1 holds as many links as the adapter has items: inside the loop
            // when no upload is needed, or in loginSuccess after the last upload reply.
            case R.id.offline_pay:
                boolean flag = verifyInfo();
                if (!flag) {
                    return;
                }
                url = "";
                url1 = new ArrayList<>();
                List<String> remote_images = new ArrayList<>();
                List<LocalMedia> mAdapterData = mAdapter.getData();
                // Type 2 requires at least one image; types 0 and 1 may submit without one.
                if (seletposition != 0 && seletposition != 1) {
                    if (mAdapterData.size() == 0) {
                        com.jalverio.zanwu.network.ToastUtil.showToast("请上传凭证");
                        return;
                    } else {
                        // With three items of which one is not compressed, the loop adds that path
                        // and starts two uploads but does not submit, since remote_images stays at
                        // 1. The second upload reply brings url1 to 3 and triggers requestque.
                        // Links are joined in the order they arrive, not in adapter order.
                        for (LocalMedia localMedia : mAdapterData) {
                            if (localMedia.isCompressed()) {
                                System.out.println("ffffffffff" + mAdapterData.size());
                                requestimg(new File(localMedia.getCompressPath()));
                                showLoadingMessage();
                            } else {
                                url1.add(localMedia.getPath());
                                remote_images.add(localMedia.getPath());
                            }
                            if (remote_images.size() == mAdapterData.size()) {
                                StringBuilder builder = new StringBuilder();
                                for (int i = 0; i < url1.size(); i++) {
                                    builder.append(url1.get(i));
                                    if (i < url1.size() - 1) {
                                        builder.append("|");
                                    }
                                }
                                url = builder.toString();
                                if (url1.size() == mAdapter.getData().size()) {
                                    showLoadingMessage();
                                    requestque(url);
                                }
                            }
                        }
                    }
                } else {
                    // With no images, requestque gets an empty link string.
                    if (mAdapterData.size() == 0) {
                        requestque("");
                    } else {
                        for (LocalMedia localMedia : mAdapterData) {
                            if (localMedia.isCompressed()) {
                                System.out.println("ffffffffff" + mAdapterData.size());
                                requestimg(new File(localMedia.getCompressPath()));
                                showLoadingMessage();
                            } else {
                                url1.add(localMedia.getPath());
                                remote_images.add(localMedia.getPath());
                            }
                            if (remote_images.size() == mAdapterData.size()) {
                                StringBuilder builder = new StringBuilder();
                                for (int i = 0; i < url1.size(); i++) {
                                    builder.append(url1.get(i));
                                    if (i < url1.size() - 1) {
                                        builder.append("|");
                                    }
                                }
                                url = builder.toString();
                                if (url1.size() == mAdapter.getData().size()) {
                                    showLoadingMessage();
                                    requestque(url);
                                }
                            }
                        }
                    }
                }
                break;
            case R.id.sale_made_lay:
                showSalemodeDialog();
                break;
            case R.id.order_details_lay:
                // Opens the address list with type 1; the chosen address comes back in
                // onActivityResult.
                Intent intent = new Intent(SaleActivity.this, AddressActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 0);
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast, so the user sees one
     * missing item at a time. Type 0 needs goods state, reason code, method, amount and
     * description; type 1 needs reason, amount and description; type 2 needs reason, description
     * and an address.
     */
    private boolean verifyInfo() {
        if (seletposition == -1) {
            ToastUtil.showToast("请选择服务类型");
            return false;
        }
        if (seletposition == 0) {
            if (seletposition1 == -1) {
                ToastUtil.showToast("请选择货物状态");
                return false;
            }
            if (TextUtils.isEmpty(code)) {
                ToastUtil.showToast("请选择退款原因");
                return false;
            }
            if (seletpositionmode == -1) {
                ToastUtil.showToast("请选择退款方式");
                return false;
            }
            if (TextUtils.isEmpty(sale_modexin_price.getText().toString().trim())) {
                ToastUtil.showToast("请填写退款金额");
                return false;
            }
            if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
                ToastUtil.showToast("请补充描述");
                return false;
            }
        } else if (seletposition == 1) {
            // Types 1 and 2 check the reason label rather than code; onClickOKPop3 sets both
            // together.
            if (TextUtils.isEmpty(sale_reason_name1.getText().toString())) {
                ToastUtil.showToast("请选择退款原因");
                return false;
            }
            if (TextUtils.isEmpty(sale_modexin_price1.getText().toString().trim())) {
                ToastUtil.showToast("请填写退款金额");
                return false;
            }
            if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
                ToastUtil.showToast("请补充描述");
                return false;
            }
        } else if (seletposition == 2) {
            if (TextUtils.isEmpty(sale_reason_name2.getText().toString())) {
                ToastUtil.showToast("请选择退款原因");
                return false;
            }
            if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
                ToastUtil.showToast("请补充描述");
                return false;
            }
            if (TextUtils.isEmpty(receiveName)) {
                ToastUtil.showToast("请选择地址");
                return false;
            }
        }
        return true;
    }

    /**
     * Keeps the description at MAX_NUM characters and shows the count. Deleting inside
     * afterTextChanged fires the watcher again, and on that pass the length equals MAX_NUM, so
     * nothing more is removed. Pasting 205 characters leaves 200 and shows "200/200".
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.i("beforeTextChanged", s.toString());
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("onTextChanged", s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
            Log.i("afterTextChanged", s.toString());
            if (s.length() > MAX_NUM) {
                s.delete(MAX_NUM, s.length());
            }
            int number = s.length();
            tvLeftNum.setText(number + "/" + MAX_NUM);
        }
    };

    private static final int MAX_NUM = 200;

    /**
     * Recomputes the type 1 ceiling from the unit price and currentCount, then writes both the
     * count and the full amount, so any amount the user typed is replaced whenever the count
     * changes. For a price of 12.5 and a count of 3, the hint and the field show 37.5.
     */
    private void calculate() {
        double multiply = orderdetails_price * currentCount;
        sale_modexin_sub1.setText("可修改，最多¥" + multiply + "，含发货运费¥0.00");
        tv_num.setText(currentCount + "");
        sale_modexin_price1.setText(multiply + "");
    }

    /**
     * Only writes currentCount1 back to tv_num1; no amount depends on it.
     */
    private void calculate1() {

        tv_num1.setText(currentCount1 + "");
    }

    /**
     * Runs when type 2 is shown and after an address comes back. It fills the three address labels
     * when receiveName is set, and otherwise puts a hint in the area field.
     */
    private void calcuAddress() {
        if (!TextUtils.isEmpty(receiveName)) {
            order_details_receiveName.setText(receiveName);
            order_details_receiveMobile.setText("（" + receiveMobile + ")");
            order_details_receiveAreaName.setText(receiveAreaName + receiveDetailAddress);
        } else {
            order_details_receiveAreaName.setHint("请选择地址");
        }
    }

    /**
     * Shows exactly one of the three sections for the chosen type and sets the heading and the
     * type label. titleList1 is indexed by seletposition, so only 0 to 2 reach it; any other
     * value, such as -1 before a choice, shows the type 0 section and leaves sale_name unchanged.
     */
    private void calcufuwu() {
        if (seletposition == 0) {
            //退款
            tuikuan_lay.setVisibility(View.VISIBLE);
            tuihuo_lay.setVisibility(View.GONE);
            bufa_lay.setVisibility(View.GONE);
            xinxi_top.setText("退款信息");
            order_details_lay.setVisibility(View.GONE);
            sale_name.setText(Salebean.titleList1[seletposition]);
        } else if (seletposition == 1) {
            //退货
            tuihuo_lay.setVisibility(View.VISIBLE);
            tuikuan_lay.setVisibility(View.GONE);
            bufa_lay.setVisibility(View.GONE);
            xinxi_top.setText("退款信息");
            order_details_lay.setVisibility(View.GONE);
            sale_name.setText("我要退款（无需退货）");
            sale_name.setText(Salebean.titleList1[seletposition]);
        } else if (seletposition == 2) {
            //补发
            tuihuo_lay.setVisibility(View.GONE);
            tuikuan_lay.setVisibility(View.GONE);
            bufa_lay.setVisibility(View.VISIBLE);
            xinxi_top.setText("售后信息");
            order_details_lay.setVisibility(View.VISIBLE);
            calcuAddress();
            sale_name.setText(Salebean.titleList1[seletposition]);
        } else {
            //退款
            tuikuan_lay.setVisibility(View.VISIBLE);
            tuihuo_lay.setVisibility(View.GONE);
            bufa_lay.setVisibility(View.GONE);
            xinxi_top.setText("退款信息");
            order_details_lay.setVisibility(View.GONE);
        }
    }

    /**
     * Passing the current index lets the dialog mark it; the choice comes back in onClickOKPop.
     */
    public void showdialog() {
        SaleDialog customDialog = new SaleDialog(SaleActivity.this, seletposition);
        customDialog.setOnItemClickListener(this);
        customDialog.show();
    }

    /**
     * A new type clears that type's reason label and code, because reasons are fetched per type;
     * seletposition1 and the method are kept.
     */
    @Override
    public void onClickOKPop(String str, int position) {
        seletposition = position;
        if (seletposition == 0) {
            //退款
            sale_reason_name.setText("");
        } else if (seletposition == 1) {
            //退货
            sale_reason_name1.setText("");

        } else if (seletposition == 2) {
            sale_reason_name2.setText("");
        }
        code = "";
        calcufuwu();
    }

    public void showSalestateDialog() {
        SalestateDialog customDialog = new SalestateDialog(SaleActivity.this, seletposition1);
        customDialog.setOnItemClickListener(this);
        customDialog.show();
    }

    /**
     * Changing the goods state also clears the reason, since the reason list depends on the state.
     */
    @Override
    public void onClickOKPop2(String state, int position) {
        sale_state_name.setText(state);
        seletposition1 = position;
        if (seletposition == 0) {
            //退款
            sale_reason_name.setText("");
        } else if (seletposition == 1) {
            //退货
            sale_reason_name1.setText("");

        } else if (seletposition == 2) {
            sale_reason_name2.setText("");
        }
        code = "";
    }

    /**
     * code is passed so the dialog can mark the current reason.
     */
    public void showSaleReasondialog(List<Result> reason) {
        SaleReasonDialog customDialog = new SaleReasonDialog(SaleActivity.this, code, reason);
        customDialog.setOnItemClickListener(this);
        customDialog.show();
    }

    @Override
    public void onClickOKPop3(String reason, String code, int position) {
        if (seletposition == 0) {
            //退款
            sale_reason_name.setText(reason);
        } else if (seletposition == 1) {
            //退货
            sale_reason_name1.setText(reason);
        } else if (seletposition == 2) {
            sale_reason_name2.setText(reason);
        }
        // this.code is needed because the parameter shadows the field.
        this.code = code;
    }

    /**
     * Passes the current method, the ceiling, the account fields and the current amount, so the
     * dialog opens with them filled in.
     */
    public void showSalemodeDialog() {
        SalemodeDialog customDialog = new SalemodeDialog(SaleActivity.this, seletpositionmode, orderdetails_mode_price, mode_name, mode_zhang, price);
        customDialog.setOnItemClickListener(this);
        customDialog.show();
    }

    /**
     * Position -1 hides the amount section. Otherwise the section is shown with the ceiling text,
     * and the amount and account details are taken from the dialog; the method label is written in
     * both cases.
     */
    @Override
    public void onClickOKMode(String mode, int position, String price, String name, String zhang) {
        sale_mode_name.setText(mode);

        seletpositionmode = position;
        if (seletpositionmode != -1) {
            sale_modexin_lay.setVisibility(View.VISIBLE);
            sale_modexin_name.setText(mode);
            sale_modexin_sub.setText("可修改，最多¥" + orderdetails_mode_price);
            sale_modexin_price.setText(price);
            this.price = price;
            this.mode_name = name;
            this.mode_zhang = zhang;
        } else {
            sale_modexin_lay.setVisibility(View.GONE);
        }

    }

    /**
     * Sets up the image grid, then fills it from saved state or, in edit mode, from file_name,
     * which replaces anything restored before it.
     */
    private void initview1(Bundle savedInstanceState) {
        FullyGridLayoutManager mLayoutManager = new FullyGridLayoutManager(SaleActivity.this, 4, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(
                new GridSpacingItemDecoration(4, ScreenUtils.dip2px(SaleActivity.this, 8), false));
        // 加载
        mAdapter = new GridImageAdapter1(MyApplication.getContext(), onAddPicClickListener);
        if (savedInstanceState != null && savedInstanceState.getParcelableArrayList("selectorList") != null) {
            mAdapter.setList(savedInstanceState.getParcelableArrayList("selectorList"));
        }
        mAdapter.setSelectMax(maxSelectNum);
        mRecyclerView.setAdapter(mAdapter);
        if (!TextUtils.isEmpty(file_name)) {
            List<LocalMedia> localMediaList = new ArrayList<>();
            // "[|]" is a character class, so the split is on a literal pipe, and "a|b" gives two
            // items. Only the path is set on these items, and offline_pay sends the path of an
            // item that is not compressed without uploading it.
            String[] split = file_name.split("[|]");
            for (int i = 0; i < split.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(split[i]);
                localMediaList.add(localMedia);
            }

            mAdapter.setList(localMediaList);
            mAdapter.notifyDataSetChanged();
        }
        // Tapping an item previews it according to its MIME type: video and audio open in external
        // players, and anything else opens in the image preview at the tapped position.
        mAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mAdapter.getData();
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                switch (mimeType) {
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        PictureSelector.create(SaleActivity.this).themeStyle(R.style.picture_default_style)
                                .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        PictureSelector.create(SaleActivity.this)
                                .externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                        break;
                    default:
                        // 预览图片
                        PictureSelector.create(SaleActivity.this)
                                .themeStyle(R.style.picture_default_style) // xml设置主题
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                .openExternalPreview(position, selectList);
                        break;
                }
            }

        });
    }

    /**
     * Any RESULT_OK is read as an address, whatever the request code, so data must then carry the
     * address extras.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            receiveAreaName = extras.getString("Receive_area_name");
            receiveDetailAddress = extras.getString("Receive_detail_address");
            receiveArea = extras.getString("addressid");
            receiveName = extras.getString("receive_name");
            receiveMobile = extras.getString("receive_mobile");
            calcuAddress();
        }
    }

    /**
     * Errors while starting the request are only printed, and no reply branch runs for them.
     */
    private void request(int aftersale_type, int type) {
        try {
            mPresenter.GetReason(aftersale_type, type, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The file is converted by UploadActivity.imageToBase64 and wrapped by APIParam.upload. The
     * reply comes under type 2, where its link is added to url1.
     */
    private void requestimg(File file) {
        showLoadingMessage();
        try {
            String files = UploadActivity.imageToBase64(file);
            String upload = APIParam.upload(files);
            mPresenter.upload(upload, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one save request for the chosen type and sends it with reply type 3, which closes the
     * screen. The local id is the order detail id, and this.id, the application id, is added only
     * when leixing is 2. delivery_status is the goods state index and stays -1 for types 1 and 2
     * unless a state was chosen earlier.
     */
    private void requestque(String url) {
        showLoadingMessage();
        int aftersale_type = seletposition + 1;
        int id = OrderDetails.getId();
        int delivery_status = seletposition1;
        String return_reason = code;
        String content = et_content.getText().toString().trim();
        if (aftersale_type == 1) {
            // The refund amount is read straight from the field. verifyInfo makes sure the field
            // is not empty before this runs.
            double price = Double.parseDouble(sale_modexin_price.getText().toString());
            String com_name = mode_zhang;
            String com_account = mode_name;
            // Method index 1 sends "1" without account details and index 2 sends "3" with them; no
            // other index sends a request.
            if (seletpositionmode == 1) {
                try {
                    if (leixing == 2) {
                        String save1_1 = APIParam.Save1_1(this.id, id, aftersale_type, delivery_status, return_reason, "1", price, url, content);
                        mPresenter.Save(save1_1, 3);
                    } else {
                        String save1 = APIParam.Save1(id, aftersale_type, delivery_status, return_reason, "1", price, url, content);
                        mPresenter.Save(save1, 3);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (seletpositionmode == 2) {
                try {
                    if (leixing == 2) {
                        String save = APIParam.Savexian_1(this.id, id, aftersale_type, delivery_status, return_reason, "3", price, url, content, com_name, com_account);
                        mPresenter.Save(save, 3);
                    } else {
                        String save = APIParam.Savexian(id, aftersale_type, delivery_status, return_reason, "3", price, url, content, com_name, com_account);
                        mPresenter.Save(save, 3);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else if (aftersale_type == 2) {
            // For type 1, the amount comes from sale_modexin_price1 and the quantity from
            // currentCount.
            double price = Double.parseDouble(sale_modexin_price1.getText().toString());
            int num = currentCount;

            try {
                if (leixing == 2) {
                    String saveyuan_1 = APIParam.Saveyuan_1(this.id, id, aftersale_type, delivery_status, return_reason, "1", price, num, url, content);
                    mPresenter.Save(saveyuan_1, 3);
                } else {
                    String saveyuan = APIParam.Saveyuan(id, aftersale_type, delivery_status, return_reason, "1", price, num, url, content);
                    mPresenter.Save(saveyuan, 3);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (aftersale_type == 3) {

            // For type 2, the request sends currentCount1, the address fields and the full order
            // total as the price.
            int num = currentCount1;
            String receive_name = receiveName;
            String receive_mobile = receiveMobile;
            String receive_area = receiveArea;
            String receive_detail_address = receiveDetailAddress;

            double price = orderdetails_mode_price;
            try {
                if (leixing == 2) {
                    String savebu_1 = APIParam.Savebu_1(this.id, id, aftersale_type, delivery_status, return_reason, price, num, receive_name, receive_mobile, receive_area, receive_detail_address, url, content);
                    mPresenter.Save(savebu_1, 3);
                } else {
                    String savebu = APIParam.Savebu(id, aftersale_type, delivery_status, return_reason, price, num, receive_name, receive_mobile, receive_area, receive_detail_address, url, content);
                    mPresenter.Save(savebu, 3);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Holds the adapter weakly, so a pending picker result does not keep the adapter alive. When
     * the adapter is still there, the picked list replaces its data; cancelling changes nothing.
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImageAdapter1> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter1 adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {
        }
    }

    /**
     * Offers gallery or camera. selectionData passes the current items so the picker starts with
     * them, and isCompress asks the picker to compress new images; items reported as compressed
     * are uploaded by offline_pay.
     */
    private GridImageAdapter1.onAddPicClickListener onAddPicClickListener = new GridImageAdapter1.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            BottomMenuFragment bottomMenuFragment = new BottomMenuFragment(SaleActivity.this);
            bottomMenuFragment.addMenuItems(new MenuItem("从相册选择"))
                    .addMenuItems(new MenuItem("拍照"))
                    .setOnItemClickListener(new BottomMenuFragment.OnItemClickListener() {
                        @Override
                        public void onItemClick(TextView textView, int position) {
                            switch (position) {
                                case 0:
                                    PictureSelector.create(SaleActivity.this)
                                            .openGallery(PictureMimeType.ofImage())
                                            .selectionMode(PictureConfig.MULTIPLE)
                                            .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                            .isCompress(true)
                                            .isCamera(false)
                                            .isWeChatStyle(true)// 是否开启微信图片选择风格
                                            .maxSelectNum(5)// 最大图片选择数量
                                            .minSelectNum(1)// 最小选择数量
                                            .selectionData(mAdapter.getData())
                                            .forResult(new MyResultCallback(mAdapter));
                                    break;
                                case 1:
                                    PictureSelector.create(SaleActivity.this)
                                            .openCamera(PictureMimeType.ofImage())
                                            .selectionMode(PictureConfig.MULTIPLE)
                                            .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                            .isCompress(true)
                                            .selectionData(mAdapter.getData())
                                            .isCamera(false)
                                            .forResult(new MyResultCallback(mAdapter));
                                    break;
                            }
                        }
                    })
                    .show();
        }
    };


    /**
     * Shared between the offline_pay loop and the upload replies: url1 is recreated for each
     * submission and collects links, and url holds them joined with "|".
     */
    List<String> url1;
    String url;
    JsonRootBean jsonRootBean;

    /**
     * Any failed request, whatever its type, shows the message and closes the loading indicator.
     */
    @Override
    public void loginFail(String msg, int type) {
        com.jalverio.zanwu.network.ToastUtil.showresultToast(msg, type);
        closeLoadingMessage();
    }

    /**
     * Branches on the reply type that was given when the request was made.
     */
    @Override
    public void loginSuccess(String json, int type) {
        if (type == 1) {
            closeLoadingMessage();
            Gson gson = new Gson();
            saleBean = gson.fromJson(json, SaleBean.class);
            showSaleReasondialog(saleBean.getResult());
        } else if (type == 2) {
            jsonRootBean = new Gson().fromJson(json, JsonRootBean.class);
            // The whole string is rebuilt on each reply; with url1 holding a and b, url becomes
            // "a|b".
            StringBuilder builder = new StringBuilder();
            url1.add(jsonRootBean.getResult());
            for (int i = 0; i < url1.size(); i++) {
                builder.append(url1.get(i));
                if (i < url1.size() - 1) {
                    builder.append("|");
                }
            }
            url = builder.toString();

            // Only the reply that makes the link count equal to the item count submits; earlier
            // replies just store their link.
            if (url1.size() == mAdapter.getData().size()) {
                showLoadingMessage();
                requestque(url);
            }
        } else if (type == 3) {
            closeLoadingMessage();
            finish();
        } else if (type == 4) {
            closeLoadingMessage();
            saleBean = new Gson().fromJson(json, SaleBean.class);
            // Type 4 looks up the stored code in the reason list and writes the matching name into
            // the label of the current type.
            if (!TextUtils.isEmpty(code)) {
                for (int i = 0; i < saleBean.getResult().size(); i++) {
                    System.out.println("sssssssssssssssssss" + code);
                    System.out.println("sssssssssssssssssssss" + saleBean.getResult().get(i).getCode());
                    if (saleBean.getResult().get(i).getCode().equals(code)) {
                        if (seletposition == 0) {
                            //退款
                            sale_reason_name.setText(saleBean.getResult().get(i).getName());
                        } else if (seletposition == 1) {
                            //退货
                            sale_reason_name1.setText(saleBean.getResult().get(i).getName());
                        } else if (seletposition == 2) {
                            sale_reason_name2.setText(saleBean.getResult().get(i).getName());
                        }
                    }
                }
            }
        }
    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    /**
     * A press outside the focused EditText hides the keyboard and clears focus, which runs the
     * focus-loss checks on the amount and quantity fields; the event is still passed on.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        //按下时若触点不在当前输入框内，则隐藏键盘
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isHideInput(view, e)) {
                HideSoftInput(view.getWindowToken());
                view.clearFocus();
            }
        }
        return super.dispatchTouchEvent(e);
    }

    //根据坐标，判断是否想要隐藏键盘
    private boolean isHideInput(View v, MotionEvent e) {
        // Returns true only when an EditText has focus and the press lies outside its bounds in
        // the window, with the edges counted as outside. For a field at left 100 with width 200, a
        // press at x 150 keeps the keyboard and one at x 300 hides it.
        if (v != null && (v instanceof EditText)) {
            int[] location = {0, 0};
            //获取当前View的位置坐标
            v.getLocationInWindow(location);
            int left = location[0], top = location[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            if (e.getX() > left && e.getX() < right && e.getY() > top && e.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    //隐藏键盘方法
    private void HideSoftInput(IBinder token) {
        // With no window token, nothing is hidden.
        if (token != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(
                    INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * When the keyboard closes, focus is cleared inside sale_lay, so the focus-loss checks also
     * run when the user closes the keyboard without tapping elsewhere.
     */
    private void listenKeyboardVisible() {
        new SoftKeyBoardListener(this).setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                sale_lay.clearFocus();
            }
        });
    }
}
