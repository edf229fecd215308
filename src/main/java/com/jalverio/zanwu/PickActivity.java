/*
 * Runs the order-confirmation screen: it shows the items being bought, the delivery address, the
 * discounts and the total, then submits the order. onResume asks the presenter for the settings
 * (reply id 5) and the default address (reply id 1). The address reply fills the address fields
 * and calls requestzijin, whose calculation reply (id 4) fills the item list, totals, balance
 * switch and selected voucher. Tapping pay rebuilds the item JSON and sends a save-order request,
 * and its reply (id 2) leads to a success page, the cashier screen or the order list. Every
 * presenter reply arrives in loginSuccess keyed by the integer passed with the request, so fields
 * set by one reply are read by later steps. Type "1" buys one SKU from Skulist, as a tuan or pin
 * purchase, while any other type buys the cart rows in Skulist1.
 */
package com.jalverio.zanwu;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.adapter.pickAdpter;
import com.jalverio.zanwu.adapter.pickAdpter1;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.Pick.Calculatebean;
import com.jalverio.zanwu.bean.Pick.Detailscode;
import com.jalverio.zanwu.bean.Pick.pickbean;
import com.jalverio.zanwu.bean.Rootbean1;
import com.jalverio.zanwu.bean.Set.Setbean;
import com.jalverio.zanwu.bean.Sunmitbean.SubmitorderBean;
import com.jalverio.zanwu.bean.datsils.Sku;
import com.jalverio.zanwu.bean.shopcart.Result;
import com.jalverio.zanwu.dialog.CouponDialog;
import com.jalverio.zanwu.dialog.PasswordDialog;
import com.jalverio.zanwu.dialog.PickhintDialog;
import com.jalverio.zanwu.dialog.RemoveDialog;
import com.jalverio.zanwu.network.APIParam;
import com.jalverio.zanwu.network.ToastUtil;
import com.jalverio.zanwu.utils.ActivityManagement;
import com.jalverio.zanwu.utils.CommonUtils;
import com.jalverio.zanwu.utils.PasswordInputEdt;
import com.jalverio.zanwu.utils.SlideSwitch;
import com.jalverio.zanwu.utils.Userutils.UserUtil;
import com.jalverio.zanwu.utils.Userutils.userbean.User;
import com.jalverio.zanwu.utils.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gets presenter replies through loginSuccess and loginFail, bound view clicks through onClick,
 * balance switch changes through open and close, and voucher choices from CouponDialog through
 * onClickOKPop3.
 */
public class PickActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener, SlideSwitch.SlideListener, CouponDialog.OnItemClickListener {
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.pick_mRecyclerList)
    RecyclerView pick_mRecyclerList;
    @Bind(R.id.pick_name)
    TextView pick_name;
    @Bind(R.id.pick_mobile)
    TextView pick_mobile;
    @Bind(R.id.pick_receiveDetailAddress)
    TextView pick_receiveDetailAddress;
    @Bind(R.id.pick_lay)
    LinearLayout pick_lay;
    @Bind(R.id.pick_address)
    TextView pick_address;
    @Bind(R.id.pick_moneyCoupon)
    TextView pick_moneyCoupon;
    @Bind(R.id.pick_yue_lay)
    LinearLayout pick_yue_lay;
    @Bind(R.id.total_price)
    TextView total_price;
    @Bind(R.id.pick_tv)
    TextView pick_tv;
    @Bind(R.id.pick_tv1)
    TextView pick_tv1;
    @Bind(R.id.pick_tv3)
    TextView pick_tv3;
    @Bind(R.id.pick_tv4)
    TextView pick_tv4;
    @Bind(R.id.pick_postage)
    TextView pick_postage;
    @Bind(R.id.pick_jian)
    TextView pick_jian;
    @Bind(R.id.pick_postage_lay)
    LinearLayout pick_postage_lay;
    @Bind(R.id.pick_lay1)
    LinearLayout pick_lay1;
    @Bind(R.id.pick_lay2)
    LinearLayout pick_lay2;
    @Bind(R.id.slideSwitch)
    SlideSwitch slideSwitch;
    @Bind(R.id.pick_pay)
    TextView pick_pay;
    @Bind(R.id.pick_you_tv)
    TextView pick_you_tv;
    @Bind(R.id.peisongfei)
    LinearLayout peisongfei;
    @Bind(R.id.pick_you)
    TextView pick_you;
    @Bind(R.id.pick_cou)
    TextView pick_cou;
    @Bind(R.id.pick_yout_v)
    TextView pick_yout_v;
    @Bind(R.id.youti_lay)
    LinearLayout youti_lay;


    /**
     * Skulist comes from the "skuList" extra and, when non-null, selects single-item mode with the
     * pickAdpter adapter; only its first element is ever sent to the server. Skulist1 comes from
     * "skuList1" and is used with pickAdpter1 whenever Skulist is null.
     */
    List<Sku> Skulist;
    List<Result> Skulist1;
    pickAdpter1 pickAdpter1;
    /**
     * type "1" selects single-item mode in every request builder; fun is passed unchanged into all
     * three save-order calls; Goods_name is copied onto the first Skulist entry before each
     * display.
     */
    String type, fun,Goods_name;
    /**
     * Read from the "tuan" extra; -1 means the single-item order is not a tuan order, so
     * calculation and save go to the pin variants instead.
     */
    int tuan = -1;
    String password = null;
    /**
     * Stays -1 until the user closes the no-address dialog, which keeps the dialog from
     * reappearing each time onResume reloads the address.
     */
    int sign = -1;
    pickbean pickbean;
    /**
     * addressid holds the area code that is sent as areaCode. real_name and id_code are filled
     * only by the address reply and are sent only with cart and tuan save-order requests.
     */
    String addressid, Receive_detail_address, receive_name, receive_mobile,real_name,id_code;
    /**
     * True while the balance is applied. It is set by the calculation reply and by the slide
     * switch, and it decides whether total2 or total3 is shown and whether pay asks for a
     * password.
     */
    boolean isCoupon;
    /**
     * Last calculation reply; null until the first rid 4 reply, and pay falls back to requesting a
     * calculation while it is null.
     */
    Calculatebean calculatebean;
    /**
     * pinid and pin_order_id are read from the intent only in the pin branch of requestzijin.
     * channum accumulates the item count during a rid 4 reply and is reset after display and in
     * onResume, so repeated calculations do not add up.
     */
    int pinid, pinnum,channum;
    long pin_order_id;
    /**
     * Settings reply (rid 5); its result says whether a withdraw password is set and supplies the
     * mobile number for the password dialog.
     */
    Setbean mebean1;
    /**
     * Voucher id sent with calculate and save requests; -1 when none is chosen. Each successful
     * calculation overwrites it with the voucher the server marks selected.
     */
    long youid=-1;
    /**
     * Index in the voucher list of the user's last pick, handed back to CouponDialog so it reopens
     * on that entry.
     */
    int seletposition=-1;
    Rootbean1 jsonRootBean;
    /**
     * Ends up holding the last entry of the rid 3 data list and is passed to the pickAdpter1
     * constructor; it stays 0 until such a reply arrives.
     */
    long id;

    /**
     * Views must be bound before initview writes texts into them. The loading indicator shown here
     * stays up until a presenter reply calls closeLoadingMessage. Users at level 30 or 40 see the
     * youti_lay row, and the same levels have their saved address cleared after a successful
     * order.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pick);
        ActivityManagement.getInstance().addActivity1(this);
        ButterKnife.bind(this);
        showLoadingMessage();
        initview(id);
        if (UserUtil.getUser().getLevel() == 30 || UserUtil.getUser().getLevel() == 40) {
            youti_lay.setVisibility(View.VISIBLE);
        } else {
            youti_lay.setVisibility(View.GONE);
        }
        toolbar_title.setText("确认订单");
    }

    /**
     * Requests the settings; the reply arrives in loginSuccess with rid 5 and fills mebean1.
     * Exceptions are only printed.
     */
    private void request() {
        try {
            mPresenter.getSettingInfo(5);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the default address; the reply arrives with rid 1 and drives the rest of the page
     * setup.
     */
    private void requestaddress() {
        try {
            mPresenter.getDefaultAddress(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the item array and asks the presenter to price the order, with the reply arriving as
     * rid 4. The current address fields and youid go into the request, so the server applies the
     * chosen voucher. If anything throws before the presenter call, the exception is printed and
     * no request is sent.
     */
    private void requestzijin() {
        try {
            if (type.equals("1")) {
                int Stock_id, Goods_id;
                // In single-item mode the coupon hint is hidden and the pick_you text is replaced
                // before building the request.
                pick_cou.setVisibility(View.GONE);
                pick_you.setText("享受更多优惠 。");
                Stock_id = getIntent().getIntExtra("Stock_id", 0);
                Goods_id = getIntent().getIntExtra("Goods_id", 0);
                // pinnum is stored here and read later by purchasepinrequest, so a calculation
                // must run before a pin order is saved. Stock_num of the first SKU is used as the
                // quantity.
                pinnum = getIntent().getIntExtra("pin_num", 0);
                System.out.println();
                JSONArray jsonArray = new JSONArray();
                JSONObject json_test1 = new JSONObject();
                json_test1.put("goods_id", Goods_id);
                json_test1.put("goods_sku_id", Skulist.get(0).getId());
                json_test1.put("num", Skulist.get(0).getStock_num());
                json_test1.put("stock_id", Stock_id);
                jsonArray.put(json_test1);
                // A tuan order calls the tuan calculation. Otherwise the pin id and pin order id
                // are read from the intent, defaulting to 0 when the extras are missing.
                if (tuan != -1) {
                    String orderJson = APIParam.CalculateyuanOrder(tuan, receive_name, receive_mobile, addressid, Receive_detail_address, jsonArray, youid);
                    mPresenter.CalculateOrder(orderJson, 4);
                } else {
                    pinid = getIntent().getIntExtra("pin_id", 0);
                    pin_order_id = getIntent().getLongExtra("pin_order_id", 0);
                    String orderJson = APIParam.CalculatepinOrder(pinid, pin_order_id, pinnum, receive_name, receive_mobile, addressid, Receive_detail_address, jsonArray, youid);
                    mPresenter.CalculateOrder(orderJson, 4);
                }

            } else {
                // Cart mode sends one object per row; for example, rows with goods_sku_id 12 (num
                // 2) and 15 (num 3) give a two-element array.
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < Skulist1.size(); i++) {
                    JSONObject json_test1 = new JSONObject();
                    json_test1.put("goods_id", Skulist1.get(i).getGoods_id());
                    json_test1.put("goods_sku_id", Skulist1.get(i).getGoods_sku_id());
                    json_test1.put("num", Skulist1.get(i).getNum());
                    json_test1.put("stock_id", Skulist1.get(i).getStock_id());
                    jsonArray.put(json_test1);
                }
                String orderJson = APIParam.CalculateOrder(receive_name, receive_mobile, addressid, Receive_detail_address, jsonArray, youid);
                mPresenter.CalculateOrder(orderJson, 4);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Copies the item lists, mode flags and caller-supplied address from the intent into fields
     * and shows the address. The default-address reply may overwrite these values later. Cityname
     * is shown in the detail-address view.
     */
    private void initview(long id) {
        Skulist = (List<Sku>) getIntent().getSerializableExtra("skuList");
        Skulist1 = (List<Result>) getIntent().getSerializableExtra("skuList1");
        type = getIntent().getStringExtra("type");
        tuan = getIntent().getIntExtra("tuan", -1);
        fun = getIntent().getStringExtra("fun");
        String Cityname = getIntent().getStringExtra("Cityname");
        Receive_detail_address = getIntent().getStringExtra("Receive_detail_address");
        addressid = getIntent().getStringExtra("addressid");
        receive_name = getIntent().getStringExtra("receive_name");
        receive_mobile = getIntent().getStringExtra("receive_mobile");
        pick_name.setText(receive_name);
        pick_mobile.setText("(" + receive_mobile + ")");
        pick_receiveDetailAddress.setText(Cityname);
        Goods_name = getIntent().getStringExtra("Goods_name");

    }

    /**
     * Handles every bound clickable view; the ids listed in the annotation are the ones wired to
     * this method.
     */
    @OnClick({R.id.peisongfei, R.id.pick_lay, R.id.pick_pay, R.id.toolbar_back, R.id.pick_address, R.id.pick_you_lay, R.id.pick_lay2, R.id.youti_lay})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Reads calculatebean, which the rid 4 reply sets before it makes this row visible.
            // The dialog shows the shipping fee description from the last calculation.
            case R.id.peisongfei: {
                PickhintDialog feidialog = new PickhintDialog(this, calculatebean.getResult().getExpressFeeDesc());
                feidialog.show();
                ((TextView) feidialog.findViewById(R.id.remove_txt)).setText("提示");
                Button commit1 = feidialog.findViewById(R.id.commit);
                Button close = feidialog.findViewById(R.id.close);
                // The close button is hidden so commit is the only way to dismiss; the same
                // pattern is used for the youti notice below.
                close.setVisibility(View.GONE);
                commit1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        feidialog.dismiss();
                    }
                });
                break;
            }
            // Opens the add-address screen with type "2"; a newly added address reaches this page
            // through the address reload in onResume.
            case R.id.pick_address: {
                //新增收货地址
                Intent intent = new Intent(this, AddressAddActivity.class);
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
            }
            // The voucher dialog opens only when the last calculation succeeded and returned at
            // least one voucher. It gets the current youid and seletposition, and the user's
            // choice comes back through onClickOKPop3.
            case R.id.pick_you_lay: {
                //优惠券
                if (calculatebean != null) {
                    if (calculatebean.getRet() == 0 && calculatebean.getResult().getVouchers() != null && calculatebean.getResult().getVouchers().size() > 0) {
                        CouponDialog dialog = new CouponDialog(this, youid, calculatebean.getResult().getVouchers(),seletposition);
                        dialog.setOnItemClickListener(this);
                        dialog.show();
                    }

                }else {
                    ToastUtil.showToast("暂无优惠劵");
                }

                break;
            }
            // pick_lay2 is the row shown when more money is needed to reach the next level; in
            // cart mode it clears all tracked activities and opens MainActivity.
            case R.id.pick_lay2:
                if (type.equals("1")) {
                    int Stock_id, Goods_id;
                    Goods_id = getIntent().getIntExtra("Goods_id", 0);
                    Stock_id = getIntent().getIntExtra("Stock_id", 0);
                } else {
                    ActivityManagement.finishAllActivity();
                    startActivity(MainActivity.class);
                }
                break;
            // Opens the address picker with request code 0; the chosen address comes back through
            // onActivityResult.
            case R.id.pick_lay: {
                //收货地址
                Intent intent = new Intent(this, AddressActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 0);
                break;
            }
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.pick_pay:
                //点击立即购买
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                // The add-address row is hidden only when an address is present, so this check
                // makes paying require an address.
                if (pick_address.getVisibility() == View.GONE) {

                    // With the balance in use, the server alerts are shown first; confirming them
                    // leads to the payment-password step.
                    if (isCoupon) {
                        RemoveDialog dialog = new RemoveDialog(PickActivity.this, calculatebean.getResult().getAlerts());
                        dialog.show();
                        Button close = dialog.findViewById(R.id.commit);
                        close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                // A HasSetWithDrawPassword value of 1 means a password exists, so
                                // the password dialog opens. Otherwise the user is sent to
                                // SetPcikActivity with the mobile number from the settings reply.
                                if (mebean1 != null && mebean1.getResult() != null) {
                                    if (mebean1.getResult().getHasSetWithDrawPassword() == 1) {
                                        String mobile = mebean1.getResult().getMobile();
                                        PasswordDialog dialog2 = new PasswordDialog(PickActivity.this, mobile);
                                        dialog2.show();
                                        PasswordInputEdt et = (PasswordInputEdt) dialog2.findViewById(R.id.passwordView);
                                        // A background thread waits 300 ms so the dialog is shown
                                        // before focus is requested. Focus and keyboard changes
                                        // are then posted back to the UI thread, and the UI thread
                                        // itself is never blocked by the sleep.
                                        Runnable r = new Runnable() {
                                            public void run() {
                                                SystemClock.sleep(300);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        et.setFocusable(true);
                                                        et.setFocusableInTouchMode(true);
                                                        et.requestFocus();
                                                        InputMethodManager inputManager = (InputMethodManager) PickActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                                                    }
                                                });
                                            }
                                        };
                                        new Thread(r).start();
                                        // Runs once the password is fully typed. It rebuilds the
                                        // item array and submits with that password and the order
                                        // money from the last calculation.
                                        et.setOnInputOverListener(new PasswordInputEdt.onInputOverListener() {
                                            @Override
                                            public void onInputOver(String psw) {
                                                try {
                                                    dialog2.dismiss();
                                                    if (type.equals("1")) {
                                                        int Stock_id, Goods_id;
                                                        Stock_id = getIntent().getIntExtra("Stock_id", 0);
                                                        Goods_id = getIntent().getIntExtra("Goods_id", 0);
                                                        JSONArray jsonArray = new JSONArray();
                                                        JSONObject json_test1 = new JSONObject();
                                                        json_test1.put("goods_id", Goods_id);
                                                        json_test1.put("goods_sku_id", Skulist.get(0).getId());
                                                        json_test1.put("num", Skulist.get(0).getStock_num());
                                                        // Save requests add stockNum 0 to each item. Cart
                                                        // rows also carry order_express_id taken from the
                                                        // row id, which the calculation request does not
                                                        // send.
                                                        json_test1.put("stockNum", 0);
                                                        json_test1.put("stock_id", Stock_id);
                                                        jsonArray.put(json_test1);
                                                        showLoadingMessage();
                                                        // The tuan or pin save is chosen exactly as in
                                                        // requestzijin.
                                                        if (tuan != -1) {
                                                            purchasetuanrequest(jsonArray, psw, addressid, Receive_detail_address, receive_mobile, receive_name, calculatebean.getResult().getOrderMoney());
                                                        } else {
                                                            purchasepinrequest(jsonArray, psw, addressid, Receive_detail_address, receive_mobile, receive_name, calculatebean.getResult().getOrderMoney());
                                                        }
                                                    } else {
                                                        JSONArray jsonArray = new JSONArray();
                                                        for (int i = 0; i < Skulist1.size(); i++) {
                                                            JSONObject json_test1 = new JSONObject();
                                                            json_test1.put("goods_id", Skulist1.get(i).getGoods_id());
                                                            json_test1.put("goods_sku_id", Skulist1.get(i).getGoods_sku_id());
                                                            json_test1.put("num", Skulist1.get(i).getNum());
                                                            json_test1.put("order_express_id", Skulist1.get(i).getId());
                                                            json_test1.put("stockNum", 0);
                                                            json_test1.put("stock_id", Skulist1.get(i).getStock_id());
                                                            jsonArray.put(json_test1);
                                                        }
                                                        showLoadingMessage();
                                                        purchaserequest(jsonArray, psw, addressid, Receive_detail_address, receive_mobile, receive_name, calculatebean.getResult().getOrderMoney());
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                        });
                                    } else {
                                        ToastUtil.showToast("支付密码未设置,请设置密码");
                                        Intent intent = new Intent(PickActivity.this, SetPcikActivity.class);
                                        intent.putExtra("type", "1");
                                        intent.putExtra("mobile", mebean1.getResult().getMobile());
                                        startActivity(intent);
                                    }
                                }

                            }
                        });

                    } else {
                        // Without the balance, a calculation that is present leads to the alert
                        // dialog, and confirming it submits with an empty password and totalPay 0.
                        // With no calculation yet, one is requested so a later tap can proceed.
                        System.out.println("jjjjjjjjjjjjj" + calculatebean);
                        if (calculatebean!=null){
                            RemoveDialog dialog1 = new RemoveDialog(PickActivity.this, calculatebean.getResult().getAlerts());
                            dialog1.show();
                            Button close = dialog1.findViewById(R.id.commit);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        if (type.equals("1")) {
                                            int Stock_id, Goods_id;
                                            Stock_id = getIntent().getIntExtra("Stock_id", 0);
                                            Goods_id = getIntent().getIntExtra("Goods_id", 0);
                                            JSONArray jsonArray = new JSONArray();
                                            JSONObject json_test1 = new JSONObject();
                                            json_test1.put("goods_id", Goods_id);
                                            json_test1.put("goods_sku_id", Skulist.get(0).getId());
                                            json_test1.put("num", Skulist.get(0).getStock_num());
                                            json_test1.put("stockNum", 0);
                                            json_test1.put("stock_id", Stock_id);
                                            jsonArray.put(json_test1);
                                            showLoadingMessage();
                                            if (tuan != -1) {
                                                purchasetuanrequest(jsonArray, "", addressid, Receive_detail_address, receive_mobile, receive_name, 0);
                                            } else {
                                                purchasepinrequest(jsonArray, "", addressid, Receive_detail_address, receive_mobile, receive_name, 0);
                                            }
                                        } else {
                                            JSONArray jsonArray = new JSONArray();
                                            for (int i = 0; i < Skulist1.size(); i++) {
                                                JSONObject json_test1 = new JSONObject();
                                                getIntent().getIntExtra("Goods_id", 0);
                                                json_test1.put("goods_id", Skulist1.get(i).getGoods_id());
                                                json_test1.put("goods_sku_id", Skulist1.get(i).getGoods_sku_id());
                                                json_test1.put("order_express_id", Skulist1.get(i).getId());
                                                json_test1.put("num", Skulist1.get(i).getNum());
                                                json_test1.put("stockNum", 0);
                                                json_test1.put("stock_id", Skulist1.get(i).getStock_id());
                                                jsonArray.put(json_test1);
                                            }

                                            showLoadingMessage();
                                            purchaserequest(jsonArray, "", addressid, Receive_detail_address, receive_mobile, receive_name, 0);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // The dialog is dismissed after the submit attempt even if
                                    // building the JSON threw.
                                    dialog1.dismiss();
                                }
                            });
                        }else {
                            requestzijin();
                        }

                    }
                } else {
                    // The message is shown when no address is present.
                    ToastUtil.showToast("请添加收货地址");
                }
                break;

            // Shows a fixed notice in the same single-button hint dialog used for the shipping
            // fee.
            case R.id.youti_lay: {
                PickhintDialog feidialog1 = new PickhintDialog(this, " 由于库存不能用优惠券直接扣减库存，订单支付成功后优惠券金额将返到您的奖金余额");
                feidialog1.show();
                ((TextView) feidialog1.findViewById(R.id.remove_txt)).setText("提示");
                Button commit = feidialog1.findViewById(R.id.commit);
                Button close = feidialog1.findViewById(R.id.close);
                close.setVisibility(View.GONE);
                commit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        feidialog1.dismiss();
                    }
                });
                break;
            }

            default:
                break;
        }
    }

    /**
     * Saves a cart order with the voucher id, fun, the address and the identity fields; the reply
     * arrives as rid 2. totalPay is the order money from the calculation when the balance is used,
     * else 0.
     */
    private void purchaserequest(JSONArray array, String pass, String areaCode, String receiveDetailAddress, String receiveMobile, String receiveName, double totalPay) {
        try {
            String orderJson = APIParam.SaveOrder(youid,fun, array, pass, areaCode, receiveDetailAddress, receiveMobile, receiveName, totalPay,real_name,id_code);
            mPresenter.SaveOrder(orderJson, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves a pin order using pinnum, pinid and pin_order_id stored by requestzijin's pin branch;
     * no voucher id or identity fields are sent.
     */
    private void purchasepinrequest(JSONArray array, String pass, String areaCode, String receiveDetailAddress, String receiveMobile, String receiveName, double totalPay) {
        try {
            String orderJson = APIParam.SaveOrderPin(pinnum, pinid, pin_order_id,fun, array, pass, areaCode, receiveDetailAddress, receiveMobile, receiveName, totalPay);
            mPresenter.SaveOrder(orderJson, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves a tuan order with the tuan value, the voucher id and the identity fields; the reply
     * arrives as rid 2.
     */
    private void purchasetuanrequest(JSONArray array, String pass, String areaCode, String receiveDetailAddress, String receiveMobile, String receiveName, double totalPay) {
        try {
            String orderJson = APIParam.SaveOrdertuan(youid,tuan,fun, array, pass, areaCode, receiveDetailAddress, receiveMobile, receiveName, totalPay,real_name,id_code);
            mPresenter.SaveOrder(orderJson, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Wraps the JSON in a UTF-8 application/json RequestBody and sends it with the stored token;
     * the reply shares rid 2 with the save-order replies.
     */
    private void shopcatequest(JSONArray array, long deliver_id, boolean type, String remark) {

        try {
            String orderJson = APIParam.shopcat(array, deliver_id, type, remark);
            RequestBody requestBody = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"), orderJson);
            mPresenter.shopcat(requestBody, com.jalverio.zanwu.utils.ToastUtil.gettoken(), 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * On RESULT_OK, with any request code, it copies the chosen address from the extras into the
     * fields and labels. If the add-address row was showing, it swaps to the address block.
     * onResume runs after this and reloads the default address, and that reply rewrites these
     * fields from the saved "Address_name" preferences or from the server default.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            String Cityname = bundle.getString("Cityname");
            if (pick_address.getVisibility() == View.VISIBLE) {
                pick_address.setVisibility(View.GONE);
                pick_lay.setVisibility(View.VISIBLE);
                Receive_detail_address = bundle.getString("Receive_detail_address");
                addressid = bundle.getString("addressid");
                receive_name = bundle.getString("receive_name");
                receive_mobile = bundle.getString("receive_mobile");
                pick_name.setText(receive_name);
                pick_mobile.setText("（" + receive_mobile + ")");
                pick_receiveDetailAddress.setText(Cityname);
            } else {
                Receive_detail_address = bundle.getString("Receive_detail_address");
                addressid = bundle.getString("addressid");
                receive_name = bundle.getString("receive_name");
                receive_mobile = bundle.getString("receive_mobile");
                pick_name.setText(receive_name);
                pick_mobile.setText("（" + receive_mobile + ")");
                pick_receiveDetailAddress.setText(Cityname);
            }
        }
    }

    /**
     * Every failed request ends here: the loading indicator closes and the server message is shown
     * with its code.
     */
    @Override
    public void loginFail(String msg, int code) {
        closeLoadingMessage();
        ToastUtil.showresultToast(msg, code);
    }

    /**
     * Dispatches each presenter reply by the id passed with its request: 1 address, 2 save order,
     * 3 id list, 4 calculation, 5 settings, 6 token update, 7 finish.
     */
    @Override
    public void loginSuccess(String result, int rid) {

        if (rid == 1) {
            pickbean = new Gson().fromJson(result, pickbean.class);
            SharedPreferences sp3 = getSharedPreferences("Address_name", MODE_PRIVATE);
            // With no default address, the address block is hidden, the add-address row is shown
            // and the dialog appears once. The items are listed without prices, so calculatebean
            // stays null and pay takes its fallback path.
            if (pickbean.getResult() == null) {
                closeLoadingMessage();
                pick_lay.setVisibility(View.GONE);
                pick_address.setVisibility(View.VISIBLE);
                if (sign == -1) {
                    initdialogview();
                }

                // Skulist being null means cart mode, so the cart adapter is filled; otherwise the
                // single-item adapter is filled.
                if (Skulist == null) {
                    pickAdpter1 = new com.jalverio.zanwu.adapter.pickAdpter1(this, id);
                    pick_mRecyclerList.setLayoutManager(new LinearLayoutManager(this));
                    pick_mRecyclerList.setAdapter(pickAdpter1);
                    pick_mRecyclerList.setNestedScrollingEnabled(false);
                    pickAdpter1.addData(Skulist1);
                    slideSwitch.setSlideListener(this);
                    pickAdpter1.notifyDataSetChanged();
                } else {
                    com.jalverio.zanwu.adapter.pickAdpter adpter = new com.jalverio.zanwu.adapter.pickAdpter(this);
                    pick_mRecyclerList.setLayoutManager(new LinearLayoutManager(this));
                    pick_mRecyclerList.setAdapter(adpter);
                    pick_mRecyclerList.setNestedScrollingEnabled(false);
                    Skulist.get(0).setGood_name(Goods_name);
                    adpter.addData(Skulist);
                    slideSwitch.setSlideListener(this);
                }
            } else {
                // A non-empty saved receiveName1 makes the preferences win over the server
                // default. The area code, area name and identity fields are also taken from the
                // preferences.
                String receiveName = sp3.getString("receiveName1", "");
                System.out.println("dddddddddddd" + receiveName);
                if (!TextUtils.isEmpty(receiveName)) {
                    pick_address.setVisibility(View.GONE);
                    pick_lay.setVisibility(View.VISIBLE);
                    Receive_detail_address = sp3.getString("receiveDetailAddress", "");
                    addressid = sp3.getString("receive_areaCode", "");
                    receive_name = sp3.getString("receiveName1", "");
                    receive_mobile = sp3.getString("receiveMobile", "");
                    String receive_areaName = sp3.getString("receive_area_name", "");
                    pick_name.setText(receive_name);
                    pick_mobile.setText("(" + receive_mobile + ")");
                    pick_receiveDetailAddress.setText(receive_areaName + Receive_detail_address);
                    real_name =sp3.getString("real_name","");
                    id_code =sp3.getString("id_code","");
                    // A calculation is requested only when an address exists, because the
                    // calculation request carries the address.
                    requestzijin();

                } else {
                    // The server default supplies the same fields; its numeric area is turned into
                    // a string for addressid.
                    pick_address.setVisibility(View.GONE);
                    pick_lay.setVisibility(View.VISIBLE);
                    Receive_detail_address = pickbean.getResult().getReceive_detail_address();
                    addressid = pickbean.getResult().getReceive_area() + "";
                    receive_name = pickbean.getResult().getReceive_name();
                    System.out.println("fffff" + pickbean.getResult().getReceive_area());
                    receive_mobile = pickbean.getResult().getReceive_mobile();
                    pick_name.setText(pickbean.getResult().getReceive_name());
                    pick_mobile.setText("(" + pickbean.getResult().getReceive_mobile() + ")");
                    real_name =pickbean.getResult().getReal_name();
                    id_code =pickbean.getResult().getId_code();
                    pick_receiveDetailAddress.setText(pickbean.getResult().getReceive_area_name() + pickbean.getResult().getReceive_detail_address());
                    requestzijin();
                }
                // The list is built on every address reply; the following rid 4 reply builds it
                // again with prices filled in.
                if (Skulist == null) {
                    pickAdpter1 = new com.jalverio.zanwu.adapter.pickAdpter1(this, id);
                    pick_mRecyclerList.setLayoutManager(new LinearLayoutManager(this));
                    pick_mRecyclerList.setAdapter(pickAdpter1);
                    pick_mRecyclerList.setNestedScrollingEnabled(false);
                    pickAdpter1.addData(Skulist1);
                    slideSwitch.setSlideListener(this);
                    pickAdpter1.notifyDataSetChanged();
                } else {
                    com.jalverio.zanwu.adapter.pickAdpter adpter = new com.jalverio.zanwu.adapter.pickAdpter(this);
                    pick_mRecyclerList.setLayoutManager(new LinearLayoutManager(this));
                    pick_mRecyclerList.setAdapter(adpter);
                    pick_mRecyclerList.setNestedScrollingEnabled(false);
                    Skulist.get(0).setGood_name(Goods_name);
                    adpter.addData(Skulist);
                    slideSwitch.setSlideListener(this);
                }

            }

        } else if (rid == 2) {
            // The save reply is parsed twice: the bean supplies the fields and the JSONObject
            // supplies the raw msg for code 9980.
            closeLoadingMessage();
            SubmitorderBean jsonRootBean;
            JSONObject jsonRootBean1;
            try {
                jsonRootBean = (new Gson().fromJson(result, SubmitorderBean.class));
                jsonRootBean1 = new JSONObject(result);
                if (jsonRootBean.getRet() == 0) {
                    // For level 30 or 40 users the saved address preferences are cleared after a
                    // successful order, so the next order falls back to the server default.
                    if (UserUtil.getUser().getLevel() == 30 || UserUtil.getUser().getLevel() == 40) {
                        SharedPreferences sp3 = getSharedPreferences("Address_name", MODE_PRIVATE);
                        sp3.edit().clear().commit();
                    }
                    // money_other 0 means nothing is left to pay. A Fun2 of "T" opens
                    // PickSuccees1Activity with ext parsed as the pin order id, and any other
                    // value opens the success page with the voucher amount and title.
                    if (jsonRootBean.getResult().getMoney_other() == 0) {
                        if (jsonRootBean.getResult().getFun2() != null && jsonRootBean.getResult().getFun2().equals("T")) {

                            //拼团跳转到拼团详情页面
                            Intent intent = new Intent(this, PickSuccees1Activity.class);
                            intent.putExtra("orderid", jsonRootBean.getResult().getId());
                            intent.putExtra("pin_orderid", Long.parseLong(jsonRootBean.getResult().getExt()));
                            startActivity(intent);

                        } else {
                            //跳转到支付成功页面
                            Intent intent = new Intent(this, PickSucceesActivity.class);

                            intent.putExtra("sign", "2");
                            intent.putExtra("orderid", jsonRootBean.getResult().getId());
                            intent.putExtra("voucher_money", jsonRootBean.getResult().getVoucher_money());
                            intent.putExtra("voucher_title", jsonRootBean.getResult().getVoucher_title());
                            startActivity(intent);
                        }

                    } else {
                        //跳转到收银台
                        Intent intent3 = new Intent(this, PayActivity.class);
                        intent3.putExtra("type", "1");
                        intent3.putExtra("orderid", jsonRootBean.getResult().getId());
                        if (jsonRootBean.getResult().getExt() != null) {
                            intent3.putExtra("pin_orderid", Long.parseLong(jsonRootBean.getResult().getExt()));
                        }
                        intent3.putExtra("money", jsonRootBean.getResult().getMoney_other() + "");
                        startActivity(intent3);
                    }

                } else if (jsonRootBean.getRet() == 9980) {
                    //跳转到订单列表
                    RemoveDialog dialog = new RemoveDialog(PickActivity.this, jsonRootBean1.getString("msg"));
                    dialog.show();
                    Button commit = dialog.findViewById(R.id.commit);
                    commit.setText("前往订单列表");
                    commit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            Intent intent5 = new Intent(PickActivity.this, MyOrderActivity.class);
                            intent5.putExtra("type", "0");
                            intent5.putExtra("shu", "1");
                            startActivity(intent5);

                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (rid == 3) {
            // The id field keeps only the last element of the data list, which is then used to
            // rebuild the intent-derived fields.
            jsonRootBean = new Gson().fromJson(result, Rootbean1.class);
            if (jsonRootBean.getData() != null && jsonRootBean.getData().size() != 0) {
                for (int i = 0; i < jsonRootBean.getData().size(); i++) {
                    id = jsonRootBean.getData().get(i);
                }
            }
            initview(id);

        } else if (rid == 4) {
            // A ret of 0 enables the pay button and fills the page; any other ret disables the
            // button and shows the server message.
            closeLoadingMessage();
            calculatebean = new Gson().fromJson(result, Calculatebean.class);
            if (calculatebean.getRet() == 0) {
                pick_pay.setBackground(getResources().getDrawable(R.drawable.details_bg3));
                pick_pay.setEnabled(true);

                calculatebean.getResult().getPriceList().entrySet().iterator();
                if (Skulist == null) {
                    pickAdpter1 = new com.jalverio.zanwu.adapter.pickAdpter1(this, id);
                    pick_mRecyclerList.setLayoutManager(new LinearLayoutManager(this));
                    pick_mRecyclerList.setAdapter(pickAdpter1);
                    pick_mRecyclerList.setNestedScrollingEnabled(false);
                    System.out.println("ffffffffffffffffftttyyyy" + Skulist1.size());
                    // Ext is keyed by SKU id strings. With keys "12" and "15", code becomes
                    // ["12","15"] and Map1 holds the same map twice, so
                    // Map1.get(i1).get(code.get(i1)) is the entry for the i1-th key. A row with
                    // goods_sku_id 15 then takes its price, express text and diff from entry "15".
                    // Keys that do not parse as integers throw.
                    ArrayList<String> code = new ArrayList<>();
                    List<Map<String, Detailscode>> Map1 = new ArrayList<>();
                    Map<String, Detailscode> ms1 = new HashMap<>();
                    ms1.putAll(calculatebean.getResult().getExt());
                    Set<String> ms2 = ms1.keySet();
                    for (String key : ms2) {
                        Map1.add(ms1);
                        code.add(key);
                    }
                    for (int i = 0; i < Skulist1.size(); i++) {
                        for (int i1 = 0; i1 < Map1.size(); i1++) {
                            if (Integer.parseInt(code.get(i1)) == Skulist1.get(i).getGoods_sku_id()) {
                                Skulist1.get(i).setPrice(Map1.get(i1).get(code.get(i1)).getPrice());
                                Skulist1.get(i).setExpressFeeDesc(Map1.get(i1).get(code.get(i1)).getExpressDesc());
                                Skulist1.get(i).setDiff(Map1.get(i1).get(code.get(i1)).getDiff());
                                Skulist1.get(i).setLevelName(calculatebean.getResult().getLevelName());
                                System.out.println("jggggggggggggggggggggg" + code.get(i1));
                                System.out.println("jgggggggggggggggggggggggg" + Map1.get(i1).get(code.get(i1)).getExpressDesc());
                            }

                        }
                        // The cart count sums the row quantities; for example, quantities 2 and 3
                        // give a count of 5.
                        channum+=Skulist1.get(i).getNum();
                    }
                    pickAdpter1.addData(Skulist1);
                    slideSwitch.setSlideListener(this);
                    pickAdpter1.notifyDataSetChanged();
                    // The shipping-fee row is shown only when the calculation returns a non-empty
                    // description.
                    if (!TextUtils.isEmpty(calculatebean.getResult().getExpressFeeDesc())) {
                        peisongfei.setVisibility(View.VISIBLE);
                    } else {
                        peisongfei.setVisibility(View.GONE);
                    }
                } else {
                    // Single-item mode matches ext keys against each SKU's id and counts its
                    // Stock_num instead of num.
                    com.jalverio.zanwu.adapter.pickAdpter adpter = new com.jalverio.zanwu.adapter.pickAdpter(this);
                    pick_mRecyclerList.setLayoutManager(new LinearLayoutManager(this));
                    pick_mRecyclerList.setAdapter(adpter);
                    pick_mRecyclerList.setNestedScrollingEnabled(false);
                    ArrayList<String> code = new ArrayList<>();
                    List<Map<String, Detailscode>> Map1 = new ArrayList<>();
                    Map<String, Detailscode> ms1 = new HashMap<>();
                    ms1.putAll(calculatebean.getResult().getExt());
                    Set<String> ms2 = ms1.keySet();
                    for (String key : ms2) {
                        Map1.add(ms1);
                        code.add(key);
                    }
                    for (int i = 0; i < Skulist.size(); i++) {
                        for (int i1 = 0; i1 < Map1.size(); i1++) {
                            if (Integer.parseInt(code.get(i1)) == Skulist.get(i).getId()) {
                                Skulist.get(i).setPrice(Map1.get(i1).get(code.get(i1)).getPrice());
                                Skulist.get(i).setExpressFeeDesc(Map1.get(i1).get(code.get(i1)).getExpressDesc());
                                Skulist.get(i).setDiff(Map1.get(i1).get(code.get(i1)).getDiff());
                                Skulist.get(i).setLevelName(calculatebean.getResult().getLevelName());
                            }
                        }
                        channum += Skulist.get(i).getStock_num();
                    }
                    Skulist.get(0).setGood_name(Goods_name);
                    adpter.addData(Skulist);
                    slideSwitch.setSlideListener(this);
                }
                // The count is displayed and then reset, so the next calculation starts again from
                // zero.
                pick_jian.setText("共" + channum + "件");
                channum = 0;
                System.out.println("ddddddddd" + calculatebean.getResult().getPriceList());
                // Three cases: no money needed to reach the next level with a positive difference
                // shows pick_lay1 with the pre-total and difference; both values 0 hides both
                // rows; anything else shows pick_lay2 with the needed money and difference.
                if (calculatebean.getResult().getNeedMoneyToVip() == 0 && (calculatebean.getResult().getHasDiffMoney() > 0)) {
                    pick_lay1.setVisibility(View.VISIBLE);
                    pick_lay2.setVisibility(View.GONE);
                    pick_tv4.setText(utils.doubleTrans(calculatebean.getResult().getPreTotal()));
                    pick_tv3.setText(utils.doubleTrans(calculatebean.getResult().getHasDiffMoney()));
                } else if (calculatebean.getResult().getNeedMoneyToVip() == 0 && calculatebean.getResult().getHasDiffMoney() == 0) {
                    pick_lay1.setVisibility(View.GONE);
                    pick_lay2.setVisibility(View.GONE);
                } else {
                    pick_lay1.setVisibility(View.GONE);
                    pick_lay2.setVisibility(View.VISIBLE);
                    pick_tv.setText(utils.doubleTrans(calculatebean.getResult().getNeedMoneyToVip()));
                    pick_tv1.setText(utils.doubleTrans(calculatebean.getResult().getHasDiffMoney()));
                }

                // A balance of 0 hides the balance row, turns the switch off and marks the balance
                // unused. Any other value shows the amount and turns the switch on.
                if (calculatebean.getResult().getMoney() == 0) {
                    pick_yue_lay.setVisibility(View.GONE);
                    isCoupon = false;
                    slideSwitch.setState(false);
                } else {
                    pick_yue_lay.setVisibility(View.VISIBLE);
                    pick_moneyCoupon.setText("￥" + utils.doubleTrans(calculatebean.getResult().getMoney()));
                    isCoupon = true;
                    slideSwitch.setState(true);
                }
                // total2 is the total shown with the balance applied and total3 the total without
                // it; open and close switch between them the same way.
                if (isCoupon) {

                    total_price.setText("￥" + utils.doubleTrans(calculatebean.getResult().getTotal2()));
                } else {
                    total_price.setText("￥" + utils.doubleTrans(calculatebean.getResult().getTotal3()));
                }
                // The postage row is hidden when the postage is 0.
                if (calculatebean.getResult().getPostage() == 0) {
                    pick_postage_lay.setVisibility(View.GONE);
                } else {
                    pick_postage_lay.setVisibility(View.VISIBLE);
                    pick_postage.setText("￥" + utils.doubleTrans(calculatebean.getResult().getPostage()));
                }
                // The voucher the server marks selected becomes youid and its title and amount are
                // shown; if several are marked, the last one wins.
                if (calculatebean.getResult().getVouchers()!=null){
                    for (int i = 0; i < calculatebean.getResult().getVouchers().size(); i++) {
                        if (calculatebean.getResult().getVouchers().get(i).getSelected()) {
                            youid=calculatebean.getResult().getVouchers().get(i).getId();
                            pick_you_tv.setText(calculatebean.getResult().getVouchers().get(i).getTitle());
                            pick_yout_v.setText("-￥" + utils.doubleTrans(calculatebean.getResult().getVouchers().get(i).getMoney()));
                        }
                    }
                }

            } else {
                System.out.println("fffffffffoooottt" + receive_name);
                pick_pay.setBackground(getResources().getDrawable(R.drawable.bg_gray2));
                pick_pay.setEnabled(false);
                ToastUtil.showresultToast(calculatebean.getMsg(), calculatebean.getRet());
            }


        } else if (rid == 5) {
            // The settings are stored for the payment-password step.
            mebean1 = new Gson().fromJson(result, Setbean.class);
            TextUtils.isEmpty(receive_name);

        } else if (rid == 6) {
            // The token-update reply is stored as the current user.
            closeLoadingMessage();
            User user = new Gson().fromJson(result, User.class);
            UserUtil.commitUser(user);

        } else if (rid == 7) {
            // Closes the other tracked activities as chosen by ActivityManagement, then this one.
            ActivityManagement.finishExceptMyActivity2(this);
            finish();
        }
    }

    /**
     * Shows the no-address dialog only when the address reply had no result. Both buttons set sign
     * to 1 so the dialog does not reappear on later reloads, and commit also opens the add-address
     * screen.
     */
    void initdialogview() {
        if (pickbean.getResult() == null) {
            SharedPreferences sp3 = getSharedPreferences("Address_name", MODE_PRIVATE);
            RemoveDialog dialog = new RemoveDialog(PickActivity.this, "没有收货地址，请添加收货地址");
            dialog.show();
            Button close = dialog.findViewById(R.id.close);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    sign = 1;
                }
            });
            Button commit = dialog.findViewById(R.id.commit);
            commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    sign = 1;
                    Intent intent = new Intent(PickActivity.this, AddressAddActivity.class);
                    intent.putExtra("type", "2");
                    startActivity(intent);
                }
            });
        }
    }


    /**
     * Requests a token update for "Android"; the reply arrives as rid 6 and replaces the stored
     * user.
     */
    private void request2() {
        try {
            mPresenter.updateToken("Android", 6);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    /**
     * Each return to this screen resets the count and reloads the settings and the address, which
     * in turn triggers a fresh calculation.
     */
    @Override
    protected void onResume() {
        super.onResume();
        channum=0;
        request();
        requestaddress();

    }

    /**
     * Switch turned on: the balance is used and the total with the balance applied is shown. It
     * reads calculatebean from the last rid 4 reply.
     */
    @Override
    public void open() {
        isCoupon = true;
        if (calculatebean.getResult() != null) {
            total_price.setText("￥" + utils.doubleTrans(calculatebean.getResult().getTotal2()));
        }

    }

    /**
     * Switch turned off: the balance is not used and the total without the balance is shown.
     */
    @Override
    public void close() {
        isCoupon = false;
        if (calculatebean.getResult() != null) {
            total_price.setText("￥" + utils.doubleTrans(calculatebean.getResult().getTotal3()));
        }
    }

    /**
     * Voucher chosen in CouponDialog. The labels come from the voucher at seletposition, and the
     * value passed as position is stored as youid. The index is remembered for the next opening,
     * and a new calculation refreshes the totals with that voucher.
     */
    @Override
    public void onClickOKPop3(String title,long position,int seletposition) {
        pick_you_tv.setText(title);
        pick_yout_v.setText("-￥" + utils.doubleTrans(calculatebean.getResult().getVouchers().get(seletposition).getMoney()));
        youid=position;
        this.seletposition=seletposition;
        requestzijin();
    }
}
