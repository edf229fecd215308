/*
 * Lets the user pay a shortfall in their margin deposit, optionally drawing part of it from the
 * account balance. Each resume fires three presenter requests tagged 1 (amount owed), 6 (balance)
 * and 7 (settings, including whether a payment password exists). loginSuccess dispatches each
 * reply on its tag into a field. The confirm button runs request2, which reads those fields, may
 * prompt for the password, and submits a margin order tagged 2; that reply routes to the order
 * list, the payment screen or the success screen. The slide switch's callbacks decide whether the
 * balance is used.
 */
package com.jalverio.zanwu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.PledgeZ.PledgeZbean;
import com.jalverio.zanwu.bean.Rootbean5;
import com.jalverio.zanwu.bean.Set.Setbean;
import com.jalverio.zanwu.bean.Stockbean.StockMoneybean;
import com.jalverio.zanwu.dialog.PasswordDialog;
import com.jalverio.zanwu.dialog.RemoveDialog;
import com.jalverio.zanwu.network.ToastUtil;
import com.jalverio.zanwu.utils.ActivityManagement;
import com.jalverio.zanwu.utils.PasswordInputEdt;
import com.jalverio.zanwu.utils.SlideSwitch;
import com.jalverio.zanwu.utils.Userutils.UserUtil;
import com.jalverio.zanwu.utils.Userutils.userbean.User;
import com.jalverio.zanwu.utils.utils;

/**
 * The class relies on the int passed with each presenter call arriving as the type argument of
 * loginSuccess or loginFail, since that tag is its only way to tell replies apart; reusing a tag
 * would send a reply into the wrong branch.
 */
public class PledgeZActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener, SlideSwitch.SlideListener {
    @Bind(R.id.moneyCoupon)
    TextView moneyCoupon;
    @Bind(R.id.dialog_stock_moneyGoods_lay)
    LinearLayout dialog_stock_moneyGoods_lay;
    @Bind(R.id.dialog_stock_moneyGoods)
    TextView dialog_stock_moneyGoods;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    /**
     * Holds the amount owed. It stays null until the type 1 response arrives, so pressing confirm
     * before then does nothing in request2.
     */
    Rootbean5 Rootbean;
    @Bind(R.id.slideSwitch1)
    SlideSwitch slideSwitch;//切换
    StockMoneybean stockMoneybean;//获取余额
    /**
     * True means the order draws on the account balance. It is set true when the balance reply
     * (tag 6) arrives and by open(), and false by close().
     */
    boolean isCoupon;
    /**
     * Parsed settings reply (tag 7), which supplies the password-set flag and the mobile number;
     * it stays null until that reply arrives.
     */
    Setbean mebean1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pledgez);
        ActivityManagement.getInstance().addActivity1(this);
        ButterKnife.bind(this);
        toolbar_title.setText("请您补交不足保证金");
    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    /**
     * All three calls share one try, so an exception from the first skips the listener setup and
     * the other two requests.
     */
    private void request() {
        try {
            mPresenter.getNeedInMargin(1);
            slideSwitch.setSlideListener(this);//切换
            mPresenter.getMemberMoneyData(6);//获取余额
            mPresenter.getSettingInfo(7);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate refreshes every field whenever the screen returns,
        // for example from the set-password screen, so the next confirm sees the new password
        // flag.
        request();
    }

    private void request3() {
        try {
            // Tag 5; its reply is parsed as a User and cached through UserUtil.
            mPresenter.updateToken("Android", 5);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @OnClick({R.id.toolbar_back, R.id.pledgez_que})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.pledgez_que:
                request2();
                break;

        }
    }

    /**
     * Submits an order for the full amount owed. The third SaveMarginOrder argument is the share
     * taken from the balance: 0 when the switch is off or the balance is zero or below, otherwise
     * the smaller of balance and amount owed, sent after the password is typed. Example: owed 100
     * with a balance of 30 sends 30; owed 100 with a balance of 150 sends 100.
     */
    private void request2() {
        if (Rootbean == null) {
            return;
        }
        double moneyd = Rootbean.getResult();//补交保证金
        if (isCoupon) {
            // With the switch on, confirm does nothing until both the settings and balance replies
            // have arrived.
            if (mebean1 != null && stockMoneybean != null) {
                double Money_free = stockMoneybean.getResult().getMoney_new();//账户余额
                if (stockMoneybean.getResult().getMoney_new() <= 0) {
                    mPresenter.SaveMarginOrder("Android", moneyd, 0.00, "", 2);
                } else {
                    // A flag of 1 means a payment password is set; any other value sends the user
                    // to set one instead of submitting.
                    if (mebean1.getResult().getHasSetWithDrawPassword() == 1) {//是否设置了支付密码
                        final PasswordDialog dialog = new PasswordDialog(PledgeZActivity.this, mebean1.getResult().getMobile());
                        dialog.show();
                        final PasswordInputEdt edt = dialog.findViewById(R.id.passwordView);
                        // The 300 ms sleep runs off the UI thread so the dialog can appear first;
                        // the focus and keyboard calls then have to go back to the UI thread
                        // through runOnUiThread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                SystemClock.sleep(300);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        edt.setFocusable(true);
                                        edt.setFocusableInTouchMode(true);
                                        edt.requestFocus();
                                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                        // toggleSoftInput flips the keyboard's current state, so
                                        // it shows the keyboard only if the keyboard was hidden.
                                        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                                    }
                                });
                            }
                        }).start();
                        // Money_free and moneyd are captured as they stood when confirm was
                        // pressed, so a balance reply arriving while the dialog is open does not
                        // change the amounts sent.
                        edt.setOnInputOverListener(new PasswordInputEdt.onInputOverListener() {//支付页面内容
                            @Override
                            public void onInputOver(String pwd) {
                                try {
                                    dialog.dismiss();
                                    showLoadingMessage();
                                    if (Money_free >= moneyd) {
                                        showLoadingMessage();
                                        mPresenter.SaveMarginOrder("Android", moneyd, moneyd, pwd, 2);
                                    } else {
                                        showLoadingMessage();
                                        mPresenter.SaveMarginOrder("Android", moneyd, Money_free, pwd, 2);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } else {//去支付密码设置页面
                        // No order is sent on this path; the user has to press confirm again after
                        // setting the password.
                        ToastUtil.showToast("支付密码未设置,请设置密码");
                        Intent intent = new Intent(PledgeZActivity.this, SetPcikActivity.class);
                        intent.putExtra("type", "1");
                        intent.putExtra("mobile", mebean1.getResult().getMobile());
                        PledgeZActivity.this.startActivity(intent);
                    }
                }
            }

        } else {
            // Switch off: the whole amount goes through the order with nothing taken from the
            // balance, and no password is asked.
            showLoadingMessage();
            mPresenter.SaveMarginOrder("Android", moneyd, 0.00, "", 2);
        }
    }

    @Override
    public void loginFail(String loginreturn, int type) {
        closeLoadingMessage();
        ToastUtil.showresultToast(loginreturn, type);
    }

    @Override
    public void loginSuccess(String loginreturn, int type) {
        closeLoadingMessage();
        // A positive amount owed is shown; otherwise the token update runs. Rootbean is stored in
        // both cases.
        if (type == 1) {
            Rootbean = new Gson().fromJson(loginreturn, Rootbean5.class);
            if (Rootbean.getResult() > 0) {
                moneyCoupon.setText("" + utils.doubleTrans(Rootbean.getResult()));
            } else {
                request3();
            }
        } else if (type == 3) {
            finish();
        } else if (type == 2) {
            PledgeZbean zbean = new Gson().fromJson(loginreturn, PledgeZbean.class);
            // 9980 shows the server message in a dialog whose button leads to the order list; ret
            // values other than 9980 and 0 change nothing here.
            if (zbean.getRet() == 9980) {
                final RemoveDialog dialog3 = new RemoveDialog(this, zbean.getMsg());
                dialog3.show();
                Button button = dialog3.findViewById(R.id.commit);
                button.setText("前往订单列表");
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog3.dismiss();
                        Intent intent = new Intent(PledgeZActivity.this, MyOrderActivity.class);
                        intent.putExtra("type", "0");
                        intent.putExtra("shu", "1");
                        PledgeZActivity.this.startActivity(intent);
                    }
                });
            } else if (zbean.getRet() == 0) {

                // A money_other above zero leaves a remainder that is handed to PayActivity as a
                // margin payment; otherwise the balance covered the order and the success screen
                // opens directly.
                if (zbean.getResult().getMoney_other() > 0) {
                    Intent intent = new Intent(this, PayActivity.class);
                    intent.putExtra("type", "1");
                    intent.putExtra("orderid", zbean.getResult().getId());
                    intent.putExtra("money", zbean.getResult().getMoney_other() + "");
                    intent.putExtra("sign", "保证金");
                    startActivity(intent);
                } else {//保证金 余额足够
                    Intent intent = new Intent(this, PaysuuccseActivity.class);
                    intent.putExtra("orderid", zbean.getResult().getId());
                    intent.putExtra("sign", "保证金");
                    startActivity(intent);
                }
            }
        } else if (type == 5) {
            User mUser = new Gson().fromJson(loginreturn, User.class);
            UserUtil.commitUser(mUser);//缓存用户信息
        } else if (type == 6) {//余额
            stockMoneybean = new Gson().fromJson(loginreturn, StockMoneybean.class);
            // Because this reply comes on every resume, the switch is forced back on each time the
            // balance refreshes, undoing an earlier switch-off; isCoupon is set here directly
            // instead of relying on the switch callback.
            slideSwitch.setState(true);
            isCoupon = true;
            dialog_stock_moneyGoods.setText("￥" + utils.DeleteRMBZero(utils.big2(stockMoneybean.getResult().getMoney_new())));

        }  else if (type == 7) {//获取设置信息
            closeLoadingMessage();
            mebean1 = new Gson().fromJson(loginreturn, Setbean.class);
        }
    }

    @Override
    public void open() {
        isCoupon = true;
    }

    @Override
    public void close() {
        isCoupon = false;
    }


}
