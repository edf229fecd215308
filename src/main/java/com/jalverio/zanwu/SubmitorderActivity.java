/*
 * Shows the order confirmation screen for a list of goods and places the order, paying it from up
 * to two member balances. On every resume it reloads the goods list from the intent and asks the
 * presenter for the member's balances. All presenter results come back through loginSuccess, and
 * the type code picks the branch. Type 4 stores the balances and builds the list and total.
 * Tapping pay fetches settings (type 1), asks for the payment password when a balance is used, and
 * submits the order (type 2). Two switches decide which balances are deducted, and xianshi redraws
 * the amount still due whenever they change.
 */
package com.jalverio.zanwu;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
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
import com.jalverio.zanwu.adapter.OrderSumitAdpter;
import com.jalverio.zanwu.adapter.pickAdpter1;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.Rootbean1;
import com.jalverio.zanwu.bean.Set.Setbean;
import com.jalverio.zanwu.bean.Stockbean.StockMoneybean;
import com.jalverio.zanwu.bean.Stockbean.StockResult;
import com.jalverio.zanwu.bean.Stockbean.Stockbean;
import com.jalverio.zanwu.bean.Stockbean.replenish.replenishResult;
import com.jalverio.zanwu.bean.Stockbean.replenish.replenishbean;
import com.jalverio.zanwu.bean.Sunmitbean.SubmitorderBean;
import com.jalverio.zanwu.dialog.PasswordDialog;
import com.jalverio.zanwu.dialog.RemoveDialog;
import com.jalverio.zanwu.network.APIParam;
import com.jalverio.zanwu.network.ToastUtil;
import com.jalverio.zanwu.utils.ActivityManagement;
import com.jalverio.zanwu.utils.CommonUtils;
import com.jalverio.zanwu.utils.MathUtil;
import com.jalverio.zanwu.utils.PasswordInputEdt;
import com.jalverio.zanwu.utils.SlideSwitch;
import com.jalverio.zanwu.utils.Userutils.UserUtil;
import com.jalverio.zanwu.utils.utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 *  订单提交页
 */
public class SubmitorderActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.submit_order_mRecyclerList)
    RecyclerView submit_order_mRecyclerList;
    @Bind(R.id.total_price)
    TextView total_price;//  总价
    long id;
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.slideSwitch1)
    SlideSwitch slideSwitch1;
    @Bind(R.id.slideSwitch)
    SlideSwitch slideSwitch;
    @Bind(R.id.dialog_stock_moneyGoods_lay)
    LinearLayout dialog_stock_moneyGoods_lay;
    @Bind(R.id.dialog_stock_Coupon_lay)
    LinearLayout dialog_stock_Coupon_lay;
    @Bind(R.id.dialog_stock_Coupon)
    TextView dialog_stock_Coupon;
    @Bind(R.id.dialog_stock_moneyGoods)
    TextView dialog_stock_moneyGoods;
    /**
     * Balance taken from the money-data response's money_pay value. It is deducted only while
     * slideSwitch1 (sswitch1) is on, and it is sent to the order call in the money_pay slot.
     */
    double moneyGoods;
    /**
     * Balance taken from the money-data response's money_goods value. It is deducted only while
     * slideSwitch (sswitch) is on, and it is sent in the money_goods slot.
     */
    double moneyCoupon;
    Rootbean1 jsonRootBean;
    pickAdpter1 pickAdpter1;
    /**
     * Sum of price × quantity for Skulist. initview1 adds to it instead of assigning it, so
     * initview has to zero it on each resume or the items would be counted twice.
     */
    private double totalPrice;//总价
    /**
     * Goods being ordered; getCutdifficultynum() holds each item's quantity. Set from the
     * "GoodsList" extra on every resume, or rebuilt by the type 6 response.
     */
    List<StockResult> Skulist;
    String password = null;
    /**
     * Passed through unchanged to the success or payment screen.
     */
    String replenish;
    boolean sswitch;
    boolean sswitch1;
    /**
     * Kept from the type 5 response so that the type 6 response can match stock items by id.
     */
    Stockbean stockbean;
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_submitorder);
        ActivityManagement.getInstance().addActivity1(this);
        ButterKnife.bind(this);
        // Read once here, not on resume, because the intent does not change while the activity
        // lives.
        replenish = getIntent().getStringExtra("replenish");

    }

    private void initview() {
        totalPrice = 0.0;

        toolbar_title.setText("提交订单");
    }

    //获取会员的可用余额、消费货款
    private void request() {
        // The result arrives in loginSuccess with type 4, which stores the balances and calls
        // initview1.
        mPresenter.getMemberMoneyData(4);
    }
    private void request5() {
        try {
            // Starts a chain: the type 5 result stores stockbean and then requests type 6, which
            // rebuilds Skulist and reloads the balances.
            mPresenter.purchaselist(5);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void initview1() {
        // A zero money_pay balance hides its row and divider and turns its switch off. Any other
        // value shows the row and turns the switch on, so that balance is deducted by default.
        if (moneyGoods==0){
            view1.setVisibility(View.GONE);
            dialog_stock_moneyGoods_lay.setVisibility(View.GONE);
            sswitch1=false;
            slideSwitch1.setState(false); 
        }else {
            view1.setVisibility(View.VISIBLE);
            dialog_stock_moneyGoods_lay.setVisibility(View.VISIBLE);
            sswitch1=true;
            slideSwitch1.setState(true);
        }

        // Both branches hide the money_goods row and turn its switch off, so sswitch starts false
        // whatever moneyCoupon is.
        if (moneyCoupon==0){
            dialog_stock_Coupon_lay.setVisibility(View.GONE);
            sswitch=false;
            slideSwitch.setState(false);
        }else {
            dialog_stock_Coupon_lay.setVisibility(View.GONE);
            sswitch=false;
            slideSwitch.setState(false);
        }
        OrderSumitAdpter adpter = new OrderSumitAdpter(this);
        submit_order_mRecyclerList.setLayoutManager(new LinearLayoutManager(this));
        submit_order_mRecyclerList.setAdapter(adpter);
        submit_order_mRecyclerList.setNestedScrollingEnabled(false);
        // The adapter receives Skulist as is; the total below is computed here, not by the
        // adapter.
        adpter.addData(Skulist);

        // The unit price depends on the user level: levels 10 and 20 use member_price, 30 uses
        // gen_price and 40 uses partner_price. Any other level adds nothing, so the total stays 0.
        if (UserUtil.getUser().getLevel() == 10) {
            for (int i = 0; i < Skulist.size(); i++) {
                totalPrice = totalPrice + Skulist.get(i).getMember_price() * Skulist.get(i).getCutdifficultynum();
            }
        } else if (UserUtil.getUser().getLevel() == 20) {
            for (int i = 0; i < Skulist.size(); i++) {
                totalPrice = totalPrice + Skulist.get(i).getMember_price() * Skulist.get(i).getCutdifficultynum();
            }

        } else if (UserUtil.getUser().getLevel() == 30) {
            for (int i = 0; i < Skulist.size(); i++) {
                totalPrice = totalPrice + Skulist.get(i).getGen_price() * Skulist.get(i).getCutdifficultynum();
            }
        } else if (UserUtil.getUser().getLevel() == 40) {
            for (int i = 0; i < Skulist.size(); i++) {
                totalPrice = totalPrice + Skulist.get(i).getPartner_price() * Skulist.get(i).getCutdifficultynum();
            }
        }
        // Draws the amount due for the starting switch states before any listener is attached.
        xianshi();
        dialog_stock_moneyGoods.setText("￥"+ utils.DeleteRMBZero(utils.big2(moneyGoods)));
        dialog_stock_Coupon.setText("￥"+utils.DeleteRMBZero(utils.big2(moneyCoupon)));
        // Each switch only flips its flag and redraws. Amounts are split only when the password is
        // entered.
        slideSwitch.setSlideListener(new SlideSwitch.SlideListener() {

            @Override
            public void open() {
                sswitch = true;
                xianshi();
                System.out.println("fffffffffffffffff");
            }

            @Override
            public void close() {
                sswitch = false;
                xianshi();
            }
        });
        slideSwitch1.setSlideListener(new SlideSwitch.SlideListener() {
            @Override
            public void open() {
                sswitch1 = true;
                xianshi();
            }

            @Override
            public void close() {
                sswitch1 = false;
                xianshi();
            }
        });
    }

    /**
     * Shows totalPrice minus the balances whose switches are on, and 0 when they cover it.
     * Example: total 100, moneyGoods 50, moneyCoupon 30, both on: 100 > 80, so it shows ￥20. With
     * only sswitch on it shows ￥70.
     */
    private void xianshi() {
        if (sswitch && !sswitch1) {
            if (totalPrice <= moneyCoupon) {
                total_price.setText("0");
            } else {
                total_price.setText("￥"+utils.doubleTrans((MathUtil.sub(totalPrice, moneyCoupon))));
            }
        } else if (!sswitch && sswitch1) {
            if (totalPrice <= moneyGoods) {
                total_price.setText("￥0");
            } else {
                total_price.setText("￥"+utils.doubleTrans((MathUtil.sub(totalPrice, moneyGoods))));
            }
        } else if (sswitch && sswitch1) {
            if (totalPrice <= (moneyGoods + moneyCoupon)) {
                total_price.setText("￥"+"0");
            } else {
                total_price.setText("￥"+utils.doubleTrans((MathUtil.sub(totalPrice, MathUtil.sum(moneyGoods,moneyCoupon)))));
            }
        } else {
            total_price.setText("￥"+utils.doubleTrans((totalPrice)));
        }
    }

    /**
     * 点击监听
     *
     * @param view
     */
    @OnClick({R.id.pick_pay, R.id.toolbar_back})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pick_pay:
                // A second tap soon after the first is dropped, so settings are not fetched twice
                // and no second dialog opens.
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                } else {
                    try {
                        // The settings come back as type 1, where the password check and the order
                        // submission happen.
                        mPresenter.getSettingInfo(1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.toolbar_back:
                finish();
                break;
        }

    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }


    /**
     * Argument order matches APIParam.AddGoodsOrder: other, pay, points and goods amounts, then
     * the password and the goods array. The reply arrives as type 2.
     */
    private void request(double money_other, double money_pay, double money_points, double money_goods, String withdrawPassword, JSONArray skuList) {
        try {
            String dataJson = APIParam.AddGoodsOrder(money_other, money_pay, money_points, money_goods, withdrawPassword, skuList);
            mPresenter.AddGoodsOrder(dataJson, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void loginFail(String msg, int ret) {
        // Clears any loading indicator and shows the server message for every failed request type.
        closeLoadingMessage();
        ToastUtil.showresultToast(msg, ret);
    }

    @Override
    public void loginSuccess(String s, int type) {
        closeLoadingMessage();
        // Builds the order lines, then branches on the switches. Each branch that deducts a
        // balance needs a password first.
        if (type == 1) {//余额支付
            Setbean setbean = new Gson().fromJson(s, Setbean.class);
            // One object per item with goods_id and num (the quantity), in Skulist order.
            JSONArray jsonarray = new JSONArray();
            for (int i = 0; i < Skulist.size(); i++) {
                JSONObject jsonobj = new JSONObject();
                try {
                    jsonobj.put("goods_id", Skulist.get(i).getId());
                    jsonobj.put("num", Skulist.get(i).getCutdifficultynum());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonarray.put(jsonobj);
            }
            // Only the money_goods balance is used.
            if (sswitch && !sswitch1) {
                System.out.println("kkkkkkkkkkkkkkkkkkkkk");
                // When a password is set, the order is sent only after the full password is
                // entered. Otherwise the user is sent to set one and no order is placed.
                if (setbean.getResult().getHasSetWithDrawPassword() == 1) {
                    PasswordDialog dialog = new PasswordDialog(SubmitorderActivity.this, setbean.getResult().getMobile());
                    dialog.show();
                    PasswordInputEdt edt = (PasswordInputEdt) dialog.findViewById(R.id.passwordView);
                    // Sleeps on a background thread so the dialog can appear without blocking the
                    // UI thread. It then focuses the field and forces the soft keyboard open on
                    // the UI thread.
                    new Thread(new Runnable() {
                        public void run() {
                            SystemClock.sleep(300);
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    /* 显示键盘 */
                                    edt.setFocusable(true);
                                    edt.setFocusableInTouchMode(true);
                                    edt.requestFocus();
                                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                    imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
                                }
                            });
                        }
                    }).start();
                    edt.setOnInputOverListener(new PasswordInputEdt.onInputOverListener() {
                        @Override
                        public void onInputOver(String str) {
                            {
                                showLoadingMessage();
                                // Deducts the smaller of moneyCoupon and totalPrice as
                                // money_goods. Example: balance 30, total 100 gives 30; balance
                                // 150 gives 100.
                                if (moneyCoupon <= totalPrice) {
                                    request(0, 0, 0, moneyCoupon, str, jsonarray);//余额支付传的参数
                                } else {
                                    request(0, 0, 0, totalPrice, str, jsonarray);//余额支付传的参数
                                }
                                dialog.dismiss();
                            }
                        }
                    });
                } else {//未设置支付密码
                    ToastUtil.showToast("支付密码未设置,请设置密码");
                    // Type "1" and the mobile number go to the password-setup screen. This screen
                    // stays open, so the user can tap pay again afterwards.
                    Intent intent = new Intent(SubmitorderActivity.this, SetPcikActivity.class);
                    intent.putExtra("type", "1");
                    intent.putExtra("mobile", setbean.getResult().getMobile());
                    startActivity(intent);
                }
            } else if (sswitch1 && !sswitch) {
                    System.out.println("kkkkkkkkkkkkkkkkkkkkklllllllllllppp");
                if (setbean.getResult().getHasSetWithDrawPassword() == 1) {
                    PasswordDialog dialog = new PasswordDialog(SubmitorderActivity.this, setbean.getResult().getMobile());
                    dialog.show();
                    PasswordInputEdt edt = (PasswordInputEdt) dialog.findViewById(R.id.passwordView);
                    new Thread(new Runnable() {
                        public void run() {
                            SystemClock.sleep(300);
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    /* 显示键盘 */
                                    edt.setFocusable(true);
                                    edt.setFocusableInTouchMode(true);
                                    edt.requestFocus();
                                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                    imm.showSoftInput(edt, InputMethodManager.SHOW_FORCED);
                                }
                            });
                        }
                    }).start();
                    new Thread(new Runnable() {
                        public void run() {
                            SystemClock.sleep(300);
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    /* 显示键盘 */
                                    edt.setFocusable(true);
                                    edt.setFocusableInTouchMode(true);
                                    edt.requestFocus();
                                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                    imm.showSoftInput(edt, InputMethodManager.SHOW_FORCED);
                                }
                            });
                        }
                    }).start();
                    edt.setOnInputOverListener(new PasswordInputEdt.onInputOverListener() {
                        @Override
                        public void onInputOver(String str) {
                            {
                                showLoadingMessage();
                                // Deducts the smaller of moneyGoods and totalPrice as money_pay.
                                if (moneyGoods <= totalPrice) {
                                    request(0, moneyGoods, 0, 0, str, jsonarray);//余额支付传的参数
                                } else {
                                    request(0, totalPrice, 0, 0, str, jsonarray);//余额支付传的参数
                                }
                                dialog.dismiss();
                            }
                        }
                    });
                } else {//未设置支付密码
                    ToastUtil.showToast("支付密码未设置,请设置密码");
                    Intent intent = new Intent(SubmitorderActivity.this, SetPcikActivity.class);
                    intent.putExtra("type", "1");
                    intent.putExtra("mobile", setbean.getResult().getMobile());
                    startActivity(intent);
                }
            } else if (sswitch1 && sswitch) {
                System.out.println("kkkkkkkkkkkkkkkkkkkkklllllllllll");
                if (setbean.getResult().getHasSetWithDrawPassword() == 1) {
                    PasswordDialog dialog = new PasswordDialog(SubmitorderActivity.this, setbean.getResult().getMobile());
                    dialog.show();
                    PasswordInputEdt edt = (PasswordInputEdt) dialog.findViewById(R.id.passwordView);
                    new Thread(new Runnable() {
                        public void run() {
                            SystemClock.sleep(300);
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    /* 显示键盘 */
                                    edt.setFocusable(true);
                                    edt.setFocusableInTouchMode(true);
                                    edt.requestFocus();
                                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                    imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
                                }
                            });
                        }
                    }).start();
                    edt.setOnInputOverListener(new PasswordInputEdt.onInputOverListener() {
                        @Override
                        public void onInputOver(String str) {
                            {
                                showLoadingMessage();
                                // Example with total 100 and coupon 30. With goods 80, 110 ≥ 100,
                                // so it sends pay 70 and goods 30. With goods 50, 80 < 100, so it
                                // sends pay 50 and goods 30.
                                if (moneyCoupon >= totalPrice) {
                                    request(0, 0, 0, totalPrice, str, jsonarray);//余额支付传的参数
                                } else if (moneyCoupon < totalPrice && moneyGoods + moneyCoupon >= totalPrice) {
                                    request(0, MathUtil.sub(totalPrice, moneyCoupon), 0, moneyCoupon, str, jsonarray);//余额支付传的参数
                                } else {
                                    request(0, moneyGoods, 0, moneyCoupon, str, jsonarray);//余额支付传的参数
                                }

                                dialog.dismiss();
                            }
                        }
                    });
                } else {//未设置支付密码
                    ToastUtil.showToast("支付密码未设置,请设置密码");
                    Intent intent = new Intent(SubmitorderActivity.this, SetPcikActivity.class);
                    intent.putExtra("type", "1");
                    intent.putExtra("mobile", setbean.getResult().getMobile());
                    startActivity(intent);
                }
            } else {
                // No balance is deducted, so the order is sent at once with zero amounts and an
                // empty password.
                request(0, 0, 0, 0, "", jsonarray);//余额支付传的参数
            }
        } else if (type == 3) {
        } else if (type == 2) {//商品下单
            try {
                // The reply is parsed twice: the bean for ret and the result, and a raw JSONObject
                // for the msg text shown on ret 9980.
                SubmitorderBean bean = new Gson().fromJson(s, SubmitorderBean.class);

                JSONObject jsonObject = new JSONObject(s);


                int ret = bean.getRet();
                if (ret == 0) {
                    // When money_other is 0 the balances covered everything, so the success screen
                    // opens. Otherwise PayActivity opens with money_other as the amount left to
                    // pay.
                    if (bean.getResult().getMoney_other() == 0) {
                        Intent intent = new Intent(SubmitorderActivity.this, PickSuccees2Activity.class);
                        intent.putExtra("orderid", bean.getResult().getId());
                        intent.putExtra("replenish", replenish);
                        intent.putExtra("sign","1");
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(SubmitorderActivity.this, PayActivity.class);
                        intent.putExtra("type", "1");
                        intent.putExtra("replenish", replenish);
                        intent.putExtra("orderid", bean.getResult().getId());
                        intent.putExtra("money", bean.getResult().getMoney_other() + "");
                        startActivity(intent);
                    }

                } else if (ret == 9980) {

                    RemoveDialog dialog = new RemoveDialog(SubmitorderActivity.this, jsonObject.getString("msg"));

                    dialog.show();
                    Button button = (Button) dialog.findViewById(R.id.commit);
                    button.setText("前往订单列表");
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            Intent intent2 = new Intent(SubmitorderActivity.this, MyOrderActivity.class);
                            intent2.putExtra("type", "0");
                            intent2.putExtra("shu", "1");
                            startActivity(intent2);
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (type == 4) {
            closeLoadingMessage();
            StockMoneybean moneybean = new Gson().fromJson(s, StockMoneybean.class);
            moneyGoods = moneybean.getResult().getMoney_pay();
            moneyCoupon = moneybean.getResult().getMoney_goods();
            initview1();
        } else if (type == 5) {
            stockbean = new Gson().fromJson(s, Stockbean.class);
            mPresenter.GetNevgateMemberStock(6);
        } else if (type == 6) {
            // Keeps only the stock items whose id equals a goods_id in this response, and sets
            // each one's quantity to that entry's stock. Example: entry goods_id 7 with stock 3
            // matches item id 7, which is added with quantity 3.
            replenishbean replenishbean = new Gson().fromJson(s, replenishbean.class);
            Skulist = new ArrayList<>();
            for (int i = 0; i < replenishbean.getResult().size(); i++) {
                for (int j = 0; j < stockbean.getResult().size(); j++) {
                    if (replenishbean.getResult().get(i).getGoods_id() == stockbean.getResult().get(j).getId()) {
                        stockbean.getResult().get(j).setCutdifficultynum(replenishbean.getResult().get(i).getStock());
                        Skulist.add(stockbean.getResult().get(j));
                    }
                }
            }
            // The balances are reloaded so that type 4 rebuilds the list and total from the new
            // Skulist.
            request();
        }
    }

    /**
     * Runs on every return to this screen. It reloads the goods from the intent, requests the
     * balances and resets the title and totalPrice.
     */
    protected void onResume() {
        super.onResume();
        Skulist = (List<StockResult>) getIntent().getSerializableExtra("GoodsList");
        request();//获取会员的可用余额、消费货款
        initview();
    }


}
