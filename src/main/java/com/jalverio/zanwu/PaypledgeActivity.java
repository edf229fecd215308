/*
 * Lets the user pick an amount and create one of two orders, chosen by the "type" extra: "1" sends
 * SaveMarginOrder and may offset part of it with the member's available balance, and any other
 * value sends SaveGoodsInOrder. onResume fetches the balance (tag 2) and account settings (tag 3)
 * through the presenter, and the replies arrive in loginSuccess, which stores them in
 * stockMoneybean and setBean. Tapping the amount opens a picker whose result fills paypledge_text.
 * The confirm button parses that text and calls request2. The order reply (tag 1) decides whether
 * to open PaysuuccseActivity, PayActivity or an order-list dialog.
 */
package com.jalverio.zanwu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.PledgeZ.PledgeZbean;
import com.jalverio.zanwu.bean.Set.Setbean;
import com.jalverio.zanwu.bean.Stockbean.StockMoneybean;
import com.jalverio.zanwu.cascade.activity.bank;
import com.jalverio.zanwu.cascade.activity.bank2;
import com.jalverio.zanwu.dialog.PasswordDialog;
import com.jalverio.zanwu.dialog.RemoveDialog;
import com.jalverio.zanwu.network.ToastUtil;
import com.jalverio.zanwu.utils.ActivityManagement;
import com.jalverio.zanwu.utils.PasswordInputEdt;
import com.jalverio.zanwu.utils.SlideSwitch;
import com.jalverio.zanwu.utils.utils;

public class PaypledgeActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener, SlideSwitch.SlideListener {

    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.paypledge_text)
    TextView paypledge_text;
    @Bind(R.id.dialog_stock_moneyGoods)
    TextView dialog_stock_moneyGoods;
    @Bind(R.id.dialog_stock_moneyGoods_lay)
    LinearLayout dialog_stock_moneyGoods_lay;
    @Bind(R.id.slideSwitch1)
    SlideSwitch slideSwitch;
    /**
     * Whether the available balance is offset against a "type" "1" order. The SlideSwitch
     * callbacks open and close set it, and the tag 2 reply forces it true.
     */
    boolean isCoupon;
    /**
     * Read once in intview and checked by every later branch, so it must be present in the
     * launching Intent before onResume runs.
     */
    String type;
    /**
     * Filled by the tag 2 reply; while it is null, request2 sends no margin order even with the
     * offset switched on.
     */
    StockMoneybean stockMoneybean;
    /**
     * Filled by the tag 3 reply and read for the password flag and the mobile number.
     */
    Setbean setBean;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_paypledge);

        ActivityManagement.getInstance().addActivity1(this);
        ButterKnife.bind(this);
        intview();


    }

    /**
     * Only the "1" layout shows the balance row and registers the switch listener, so open and
     * close are never called in the other mode.
     */
    private void intview() {
        type = getIntent().getStringExtra("type");
        if (type.equals("1")) {
            toolbar_title.setText("充值保证金");
            slideSwitch.setSlideListener(this);
            dialog_stock_moneyGoods_lay.setVisibility(View.VISIBLE);
        } else {
            toolbar_title.setText("充值货款");
            dialog_stock_moneyGoods_lay.setVisibility(View.GONE);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only "type" "1" needs the balance and settings, and they are fetched again on every
        // resume. For example, returning from SetPcikActivity reloads setBean with the new
        // password flag.
        if (type.equals("1")) {
            showLoadingMessage();
            // The last argument is the tag that loginSuccess switches on: 2 for the balance and 3
            // for settings.
            mPresenter.getMemberMoneyData(2);
            mPresenter.getSettingInfo(3);

        }
    }

    @Override
    @OnClick({R.id.toolbar_back, R.id.paypledge_text, R.id.paypledge_queren})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back://返回
                finish();
                break;
            case R.id.paypledge_text://金额
                if (type.equals("1")) {
                    // Both pickers use request code 0, and onActivityResult does not check that
                    // code.
                    startActivityForResult(new Intent(PaypledgeActivity.this, bank.class), 0);
                } else {
                    startActivityForResult(new Intent(PaypledgeActivity.this, bank2.class), 0);
                }

                break;
            case R.id.paypledge_queren:

                String s = paypledge_text.getText().toString();
                if (TextUtils.isEmpty(s)){
                    Toast.makeText(PaypledgeActivity.this,"请选择金额",Toast.LENGTH_SHORT).show();
                }else {
                    // The text comes only from the picker's "name" result, so it is expected to
                    // parse as a number.
                    double aDouble = Double.parseDouble(s);

                    if(type.equals("1")){//保证金
                        request2(aDouble);

                    }else {
                        // In the goods mode an amount of 5000 or more opens OffineActivity1 with
                        // the amount as a double extra and creates no order here. For example,
                        // 4999.99 still goes to request2.
                        if (aDouble>=5000){
                            Intent intent=new Intent(PaypledgeActivity.this,OffineActivity1.class);
                            intent.putExtra("type", aDouble);
                            startActivity(intent);
                        }else {
                            showLoadingMessage();
                            request2(aDouble);
                        }


                    }
                }
                break;

        }
    }
    /**
     * Builds the order request. In the goods mode it sends SaveGoodsInOrder directly. In the "1"
     * mode with the offset off, it sends a margin order with 0 deducted and no password. With the
     * offset on, it first needs both beans: a balance of 0 or less sends 0 deducted, and otherwise
     * it asks for the payment password before deducting.
     */
    private void request2(double moneyd) {
        try {
            if(type.equals("1")){//保证金
                if(isCoupon){//显示优惠券 抵用
                    if(setBean!=null&&stockMoneybean!=null) {
                        // Captured by the password listener below, so the deduction uses the
                        // balance as it was when confirm was tapped.
                        double moneyFree= stockMoneybean.getResult().getMoney_new();//我的货款
                        if (stockMoneybean.getResult().getMoney_new()<=0){
                            mPresenter.SaveMarginOrder("Android", moneyd, 0, "", 1);
                        }else {
                            // A flag of 1 means a payment password exists; any other value sends
                            // the user to SetPcikActivity instead.
                            if (setBean.getResult().getHasSetWithDrawPassword() == 1) {
                                final PasswordDialog dialog = new PasswordDialog(PaypledgeActivity.this, setBean.getResult().getMobile());
                                dialog.show();
                                final PasswordInputEdt edt = (PasswordInputEdt) dialog.findViewById(R.id.passwordView);
                                // Waits 300 ms off the UI thread, then focuses the field and
                                // toggles the soft keyboard on the UI thread, giving the dialog
                                // time to appear first.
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
                                                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                                                imm.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
                                            }
                                        });
                                    }
                                }).start();
                                edt.setOnInputOverListener(new PasswordInputEdt.onInputOverListener() {
                                    @Override
                                    public void onInputOver(String ret) {
                                        try {
                                            dialog.dismiss();
                                            showLoadingMessage();
                                            // Deducts the smaller of balance and amount. For
                                            // example, an amount of 1000 with a balance of 300
                                            // passes 300, and a balance of 2000 passes 1000.
                                            if (moneyFree>=moneyd){//有钱
                                                mPresenter.SaveMarginOrder("Android", moneyd, moneyd, ret, 1);
                                            }else {//没钱
                                                mPresenter.SaveMarginOrder("Android", moneyd, moneyFree, ret, 1);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });

                            } else {
                                // No order is sent on this path; the user returns through
                                // onResume, which reloads the settings.
                                ToastUtil.showToast("支付密码未设置,请设置密码");
                                Intent intent=new Intent(PaypledgeActivity.this,SetPcikActivity.class);
                                intent.putExtra("type","1");
                                intent.putExtra("mobile",setBean.getResult().getMobile());
                                startActivity(intent);
                            }
                        }

                    }
                }else {//无优惠券
                    mPresenter.SaveMarginOrder("Android", moneyd, 0, "", 1);
                }

            }else {//货款
                mPresenter.SaveGoodsInOrder("Android", moneyd, 1);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * -1 is Activity.RESULT_OK. The picker's "name" extra is copied into the amount text even when
     * it is empty, which then triggers the prompt.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            String bank = extras.getString("name");
            paypledge_text.setText(bank);
            if (bank.length() == 0) {
                Toast.makeText(PaypledgeActivity.this, "请选择金额", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void loginFail(String msg, int whichRequest) {
        closeLoadingMessage();
        ToastUtil.showresultToast(msg, whichRequest);
    }

    /**
     * Dispatches on the tag given to each presenter call. Tag 2 leaves the loading indicator open,
     * and the tag 3 reply started in the same onResume is the one that closes it.
     */
    @Override
    public void loginSuccess(String t, int whichRequest) {
        if (whichRequest==1){
            closeLoadingMessage();
            PledgeZbean bean = new Gson().fromJson(t, PledgeZbean.class);
            if(type.equals("1")){//保证金
                // Ret 9980 shows the server message in a RemoveDialog whose button leads to
                // MyOrderActivity with "type" "0" and "shu" "1". The goods branch below does the
                // same.
                if (bean.getRet()==9980){//货款提示

                    final  RemoveDialog dialog=new RemoveDialog(PaypledgeActivity.this,bean.getMsg());
                    dialog.show();
                    Button button = dialog.findViewById(R.id.commit);
                    button.setText("前往订单列表");
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            Intent intent=new Intent(PaypledgeActivity.this,MyOrderActivity.class);
                            intent.putExtra("type","0");
                            intent.putExtra("shu","1");
                            startActivity(intent);
                        }
                    });

                }else {//保证金支付
                    // Only ret 0 navigates; any other ret just closes the loader.
                    if (bean.getRet()==0){
                        // When nothing remains to pay after the deduction, the order is treated as
                        // done and goes straight to the success page, which uses the "sign" extra.
                        if (bean.getResult().getMoney_other()<=0){//不用支付跳转支付成功页面
                            Intent intent = new Intent(PaypledgeActivity.this, PaysuuccseActivity.class);
                            intent.putExtra("orderid", bean.getResult().getId());
                            intent.putExtra("sign", "保证金");//标记
                            startActivity(intent);
                        }else {
                            Intent intent = new Intent(PaypledgeActivity.this, PayActivity.class);
                            intent.putExtra("type", "1");
                            intent.putExtra("orderid", bean.getResult().getId());
                            intent.putExtra("money",""+bean.getResult().getMoney_other());
                            intent.putExtra("sign", "保证金");//标记
                            startActivity(intent);
                        }

                    }}
            }else {//货款
                if (bean.getRet()==9980){//货款提示

                    final  RemoveDialog dialog=new RemoveDialog(PaypledgeActivity.this,bean.getMsg());
                    dialog.show();
                    Button button = dialog.findViewById(R.id.commit);
                    button.setText("前往订单列表");
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            Intent intent=new Intent(PaypledgeActivity.this,MyOrderActivity.class);
                            intent.putExtra("type","0");
                            intent.putExtra("shu","1");
                            startActivity(intent);
                        }
                    });

                }else if (bean.getRet()==0){
                    Intent intent = new Intent(PaypledgeActivity.this, PayActivity.class);
                    intent.putExtra("type", "1");
                    intent.putExtra("orderid", bean.getResult().getId());
                    intent.putExtra("money",""+bean.getResult().getMoney_other());
                    intent.putExtra("sign", "货款");//标记
                    startActivity(intent);
                }


            }
        }else if (whichRequest==2){//可用货款
            stockMoneybean = new Gson().fromJson(t, StockMoneybean.class);
            // Turning the switch on here and setting isCoupon makes the offset default to on after
            // each balance load.
            slideSwitch.setState(true);
            isCoupon=true;
            dialog_stock_moneyGoods.setText("￥"+ utils.DeleteRMBZero(utils.big2(stockMoneybean.getResult().getMoney_new())));
        }else if (whichRequest==3){
            closeLoadingMessage();
            setBean = new Gson().fromJson(t, Setbean.class);
        }
    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }
    /**
     * SlideSwitch callbacks, wired only in the "1" mode.
     */
    @Override
    public void open() {
        isCoupon=true;
    }

    @Override
    public void close() {
        isCoupon=false;
    }
}
