/*
 * Lets the user choose one of four payment methods for an order, then carries out the chosen
 * payment. The order's amount, id and context all arrive as Intent extras. Confirming WeChat or
 * Alipay sends an order-pay request through the presenter with a type code, and the answer comes
 * back through loginSuccess or loginFail. loginSuccess either hands the WeChat parameters to the
 * WeChat SDK or runs the Alipay flow. WeChat results arrive later as WeiXin events over EventBus,
 * so the activity registers while setting up its views and unregisters on destroy. Every
 * successful path ends on one of three result screens, chosen from pin_order_id and sign.
 */
package com.jalverio.zanwu;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalverio.zanwu.Alipay.Alipay;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.paybean.WechatPayAppDto;
import com.jalverio.zanwu.bean.weixn.WeiXin;
import com.jalverio.zanwu.network.APIParam;
import com.jalverio.zanwu.network.ToastUtil;
import com.jalverio.zanwu.utils.ActivityManagement;
import com.jalverio.zanwu.utils.Userutils.UserUtil;
import com.jalverio.zanwu.utils.Userutils.userbean.User;
import com.jalverio.zanwu.utils.utils;
import com.tencent.mm.opensdk.modelpay.PayReq;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements Logincontract.View so that the results of Loginpreseter requests come back through
 * loginSuccess and loginFail.
 */
public class PayActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {

    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.pay_money)
    TextView pay_money;
    @Bind(R.id.checkBox1)
    CheckBox checkBox1;
    @Bind(R.id.checkBox2)
    CheckBox checkBox2;
    @Bind(R.id.checkBox3)
    CheckBox checkBox3;
    @Bind(R.id.checkBox4)
    CheckBox checkBox4;
    /**
     * Hidden when the type extra equals "1"; otherwise left as the layout defines it.
     */
    @Bind(R.id.pay_goods)
    LinearLayout pay_goods;
    /**
     * Amount string from the Intent, displayed after doubleTrans formatting.
     */
    String money;
    String type, sign;
    /**
     * Both hold -1 when the extra is absent; any pin_order_id other than -1 sends every success
     * path to PickSuccees1Activity.
     */
    long orderid,pin_order_id =-1;
    /**
     * Passed on unchanged to PickSucceesActivity after a successful payment.
     */
    String replenish;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pay);
        ButterKnife.bind(this);
        ActivityManagement.getInstance().addActivity1(this);
        intview();
    }

    /**
     * Runs once from onCreate, after ButterKnife.bind, because it writes to the bound views; reads
     * all extras, shows the amount, preselects WeChat and subscribes to EventBus.
     */
    private void intview() {
        toolbar_title.setText("选择付款方式");
        type = getIntent().getStringExtra("type");
        sign = getIntent().getStringExtra("sign");
        // money must hold a numeric string, because parseDouble below throws NumberFormatException
        // on null or on text such as "abc", and that would end onCreate.
        money = getIntent().getStringExtra("money");
        orderid = getIntent().getLongExtra("orderid", -1);
        pin_order_id =  getIntent().getLongExtra("pin_orderid",-1);
        replenish = getIntent().getStringExtra("replenish");
        pay_money.setText(utils.doubleTrans(Double.parseDouble(money)));
        // WeChat (checkBox1) starts selected, so confirming without touching the boxes pays by
        // WeChat.
        checkBox1.setChecked(true);
        checkBox2.setChecked(false);
        checkBox3.setChecked(false);
        checkBox4.setChecked(false);
        // The type extra must be present, since equals is called on it; only the value "1" hides
        // pay_goods.
        if (type.equals("1")) {
            pay_goods.setVisibility(View.GONE);
        }
        // Pairs with the unregister in onDestroy; without this registration the WeiXin result
        // events would never reach onEventMainThread.
        EventBus.getDefault().register(this);

    }

    /**
     * The four boxes behave as one radio group: a click has already toggled the pressed box, so
     * each case forces it back to checked and clears the other three, leaving exactly one checked.
     */
    @OnClick({R.id.checkBox1, R.id.checkBox2, R.id.checkBox3, R.id.checkBox4, R.id.toolbar_back,R.id.pay_affirm})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.checkBox1:
                checkBox1.setChecked(true);
                checkBox2.setChecked(false);
                checkBox3.setChecked(false);
                checkBox4.setChecked(false);
                break;
            case R.id.checkBox2:
                checkBox1.setChecked(false);
                checkBox2.setChecked(true);
                checkBox3.setChecked(false);
                checkBox4.setChecked(false);
                break;
            case R.id.checkBox3:
                checkBox1.setChecked(false);
                checkBox2.setChecked(false);
                checkBox3.setChecked(true);
                checkBox4.setChecked(false);
                break;
            case R.id.checkBox4:
                checkBox1.setChecked(false);
                checkBox2.setChecked(false);
                checkBox3.setChecked(false);
                checkBox4.setChecked(true);
                break;
            // The type code sent with the order is 2 for WeChat and 1 for Alipay; the same code
            // returns as Type in loginSuccess and selects how the reply is handled.
            case R.id.pay_affirm://立即付款
                if (checkBox1.isChecked()) {//微信支付
                    Double.parseDouble(money);
                    request1(orderid, 2);
                    // The loading message stays up until loginSuccess or loginFail closes it.
                    showLoadingMessage();
                } else if (checkBox2.isChecked()) {//支付宝支付
                    request1(orderid, 1);
                    showLoadingMessage();
                } else if (checkBox3.isChecked()) {//银行支付
                    ToastUtil.showToast("银行1");
                    startActivity(PaysuuccseActivity.class);
                    break;
                } else if (checkBox4.isChecked()) {//线下打款
                    ToastUtil.showToast("线下打款1");
                    startActivity(OffineActivity.class);
                    break;
                } else {//待定支付
                    startActivity(OffineActivity.class);
                }
                break;

        }
    }


    //出金充值
    private void request(String  Account, double Amount, int Type, String Remark, String Accountuser, int code) {
        String json = null;
        try {
            json = APIParam.RechargeMargin(Account, Amount, Type, Remark, Accountuser);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            mPresenter.RechargeMargin(body, com.jalverio.zanwu.utils.ToastUtil.gettoken(), code);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //订单支付
    private void request1(long orderid, int type) {
        try {
            String json = APIParam.AppPay(orderid, type);
            mPresenter.AppPay(json, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the server's WeChat prepay data into a PayReq: nonce, sign, partner id and prepay id
     * are copied over, the numeric timestamp becomes a string, and the package value is the fixed
     * "Sign=WXPay".
     */
    public void pay(WechatPayAppDto payDto) {
        PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        request.nonceStr = payDto.getNoncestr();
        request.packageValue = "Sign=WXPay";
        request.sign = payDto.getSign();// 签名
        request.partnerId = payDto.getPartnerid();
        request.prepayId = payDto.getPrepayid();
        request.timeStamp = String.valueOf(payDto.getTimestamp());

// 在支付之前，如果应用没有注册到微信，应该先调用IWXMsg.registerApp将应用注册到微信
        MyApplication.mWxApi.registerApp("YOUR_WECHAT_APP_ID");
        // sendReq only hands the request to WeChat; the payment outcome is handled later in
        // onEventMainThread, not here.
        MyApplication.mWxApi.sendReq(request);
    }

    /**
     * Closes the loading message for any failed request and shows msg, passing Type along to
     * showresultToast.
     */
    @Override
    public void loginFail(String msg, int Type) {
        closeLoadingMessage();
        ToastUtil.showresultToast(msg, Type);
    }

    /**
     * Dispatches on Type. A value of 2 parses object as WechatPayAppDto and starts WeChat. A value
     * of 5 parses it as a User, stores it and routes to a result screen. Any other value, such as
     * 1 for Alipay, treats object as the order string for the Alipay flow.
     */
    @Override
    public void loginSuccess(String object, int Type) {
        closeLoadingMessage();
        if (Type == 2) {
            //微信支付
            pay(new Gson().fromJson(object, WechatPayAppDto.class));
        } else if (Type == 5) {
            closeLoadingMessage();
            // The returned User is stored through UserUtil.commitUser before the success toast and
            // navigation.
            UserUtil.commitUser(new Gson().fromJson(object, User.class));
            ToastUtil.showToast("支付成功");
            // The same routing is repeated in the Alipay callback and in onEventMainThread. A pin
            // order goes to PickSuccees1Activity; otherwise sign "货款" goes to SucceesActivity1;
            // otherwise PickSucceesActivity receives orderid, replenish and sign. Example:
            // pin_order_id 42 opens PickSuccees1Activity whatever sign holds.
            if(pin_order_id!=-1){
                Intent intent = new Intent(PayActivity.this, PickSuccees1Activity.class);
                intent.putExtra("orderid", orderid);
                intent.putExtra("pin_orderid",pin_order_id);
                startActivity(intent);
            }else {
                // The isEmpty check guards sign, which is null when the extra was not sent.
                if (!TextUtils.isEmpty(sign)&& sign.equals("货款")) {
                    Intent intent = new Intent(PayActivity.this, SucceesActivity1.class);
                    intent.putExtra("orderid", orderid);
                    intent.putExtra("sign", "货款");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(PayActivity.this, PickSucceesActivity.class);
                    intent.putExtra("orderid", orderid);
                    intent.putExtra("replenish", replenish);
                    intent.putExtra("sign", sign);
                    startActivity(intent);
                }
            }

        } else {
            //支付宝支付
            new Alipay(PayActivity.this, object, new Alipay.AlipayResultCallBack() {
                @Override
                public void onSuccess() {
                    ToastUtil.showToast("支付成功");
                    if(pin_order_id!=-1){
                        Intent intent = new Intent(PayActivity.this, PickSuccees1Activity.class);
                        intent.putExtra("orderid", orderid);
                        intent.putExtra("pin_orderid",pin_order_id);
                        startActivity(intent);
                    }else {
                        if (!TextUtils.isEmpty(sign)&& sign.equals("货款")) {
                            Intent intent = new Intent(PayActivity.this, SucceesActivity1.class);
                            intent.putExtra("orderid", orderid);
                            intent.putExtra("sign", "货款");
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(PayActivity.this, PickSucceesActivity.class);
                            intent.putExtra("orderid", orderid);
                            intent.putExtra("replenish", replenish);
                            intent.putExtra("sign", sign);
                            startActivity(intent);
                        }
                    }

                }

                @Override
                public void onDealing() {

                }

                @Override
                public void onError(int code) {
                    // The install check chooses the error message: if nothing handles the alipays
                    // scheme, the user is asked to install the app; otherwise the user is asked to
                    // retry.
                    System.out.println(checkAliPayInstalled(PayActivity.this));
                    if (!checkAliPayInstalled(PayActivity.this)) {
                        ToastUtil.showToast("请安装支付宝APP");
                    } else {
                        ToastUtil.showToast("支付错误,请重试");
                    }
                }

                @Override
                public void onCancel() {
                    ToastUtil.showToast("支付取消");
                }
            }).doPay();


        }
    }


    /**
     * 验证支付宝是否已经安装
     *
     * @param context
     * @return true 已经安装
     */
    public static boolean checkAliPayInstalled(Context context) {
        // resolveActivity returns null when no installed activity accepts a VIEW intent for this
        // URI, so a non-null component means some app can open it.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }


    /**
     * With no threadMode given, EventBus calls this on whichever thread posts the event. Only
     * WeiXin events of type 3 are handled: errCode 0 routes like a successful payment, -1 asks the
     * user to retry, and any other code is shown as a cancel.
     */
    @Subscribe
    public void onEventMainThread(WeiXin weiXin) {//微信支付的回调接口
        Log.i("", "收到eventbus请求 type:" + weiXin.getType());
        if (weiXin.getType() == 3) {
            if (weiXin.getErrCode() == 0) {
                if(pin_order_id!=-1){
                    Intent intent = new Intent(PayActivity.this, PickSuccees1Activity.class);
                    intent.putExtra("orderid", orderid);
                    intent.putExtra("pin_orderid",pin_order_id);
                    startActivity(intent);
                }else {
                    if (!TextUtils.isEmpty(sign)&& sign.equals("货款")) {
                        Intent intent = new Intent(PayActivity.this, SucceesActivity1.class);
                        intent.putExtra("orderid", orderid);
                        intent.putExtra("sign", "货款");
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(PayActivity.this, PickSucceesActivity.class);
                        intent.putExtra("orderid", orderid);
                        intent.putExtra("replenish", replenish);
                        intent.putExtra("sign", sign);
                        startActivity(intent);
                    }
                }
            } else if (weiXin.getErrCode() == -1) {
                ToastUtil.showToast("支付错误,请重试");
            } else {
                ToastUtil.showToast("支付取消");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the finished activity from receiving WeiXin events and starting
        // screens after it is gone.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Supplies the Loginpreseter that serves as mPresenter for the pay requests sent by request1.
     */
    @Override
    @Nullable
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();

    }
}
