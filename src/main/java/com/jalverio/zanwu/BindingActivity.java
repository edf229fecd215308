/*
 * Lets a user link a phone number to the account named by the connectWxOpenId and connectWxUnionId
 * intent extras, and logs the user in afterwards. The user can pick a region in
 * MobileAreaActivity, which replaces AreaCode and MobileRegex. The user then asks for a
 * verification code (presenter request type 2) and submits the phone and code (request type 1).
 * The presenter reports back through loginSuccess or loginFail with the same type number, which
 * picks the follow-up. On type 1 the phone number and user are saved, MainActivity opens and every
 * other activity is finished.
 */
package com.jalverio.zanwu;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.network.APIParam;
import com.jalverio.zanwu.utils.ActivityManagement;
import com.jalverio.zanwu.utils.EditTextWithDelView;
import com.jalverio.zanwu.utils.TimeUtil;
import com.jalverio.zanwu.utils.ToastUtil;
import com.jalverio.zanwu.utils.Userutils.UserUtil;
import com.jalverio.zanwu.utils.Userutils.userbean.Loginbean;
import com.jalverio.zanwu.utils.convertutils;

import java.lang.ref.WeakReference;

/**
 * Implements Logincontract.View so Loginpreseter can call loginSuccess and loginFail. The int type
 * passed with each request comes back in those callbacks and is the only way they tell the replies
 * apart.
 */
public class BindingActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener{


    @Bind(R.id.login_isValid)
    TextView login_isValid;
    @Bind(R.id.phone)
    EditTextWithDelView phone;
    @Bind(R.id.login_code)
    EditText login_code;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.accout_moblie)
    TextView accout_moblie;

    /**
     * Rebuilt as AreaCode + "-" + phone on every button click. For example, area "852" and phone
     * "12345678" give "852-12345678". It is sent to the server only when the area code is not
     * "86".
     */
    String code;
    /**
     * Starts as the mainland pattern set in onCreate and is replaced from the region picker's
     * result. The code button validates the number against whatever value it holds at that moment.
     */
    String MobileRegex;  //手机正则
    String AreaCode;  //地区代码
    int posinn = 0;
    /**
     * Read from the launching intent in onCreate and passed unchanged to APIParam.getbinlogin with
     * connectWxUnionId. If the extra is absent, getStringExtra leaves it null.
     */
    String connectWxOpenId;
    String connectWxUnionId;
    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_binding);
        ButterKnife.bind(this);
        connectWxOpenId =getIntent().getStringExtra("connectWxOpenId");
        connectWxUnionId =getIntent().getStringExtra("connectWxUnionId");
        toolbar_title.setText("绑定手机");
        // Accepts exactly 11 digits starting with 1, which matches the 11-character input limit
        // set just below.
        MobileRegex = "^1\\d{10}$";
        AreaCode = "86";
        accout_moblie.setText("+"+AreaCode);
        // Any area code other than "86" allows 12 characters and "86" allows 11. AreaCode was just
        // set to "86", so the else branch always runs here. onActivityResult repeats this check
        // after a region change.
        if (!(AreaCode.equals("86"))){
            phone.setFilters(new InputFilter[] { new InputFilter.LengthFilter(12) });;
        }else{
            phone.setFilters(new InputFilter[] { new InputFilter.LengthFilter(11) });;
        }
    }

    @OnClick({R.id.login_isValid, R.id.loadingBtn, R.id.toolbar_back,R.id.login_fuwu,R.id.accout_moblie_lay})
    @Override
    public void onClick(View v) {
        // Both fields are read for every click, including back and terms, even though only the two
        // request buttons use them.
        String mobie = phone.getText().toString().trim();
        String password = login_code.getText().toString().trim();
        switch (v.getId()) {
            case R.id.login_isValid:
                // The number must match the current MobileRegex before a code is requested. A
                // mismatch shows a toast and sends nothing.
                boolean isMoblie = convertutils.isCellphone1(mobie, MobileRegex);
                if (!isMoblie) {
                    ToastUtil.showToast("请输入正确的手机号");
                    return;
                } else {
                    try {
                        // For area "86" the bare number is sent. For any other area the
                        // "area-number" form is sent. Type 2 makes loginSuccess start the resend
                        // countdown only after the server accepts the request.
                        code = AreaCode+"-"+mobie;
                        if (!(AreaCode.equals("86"))){
                            mPresenter.getisValid(code, 2);
                        }else{
                            mPresenter.getisValid(mobie, 2);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                break;
            case R.id.loadingBtn:
                // The JPush registration ID of this install is sent with the bind request.
                String device_token = JPushInterface.getRegistrationID(getApplicationContext());
                // Only emptiness is checked here, not the regex. An empty code shows a toast and
                // then falls through to break without sending anything.
                if (TextUtils.isEmpty(mobie)) {
                    ToastUtil.showToast("请输入正确的手机号");
                    return;
                } else if (TextUtils.isEmpty(password)) {
                    ToastUtil.showToast("请输入您的验证码");
                } else {

                    try {
                        code = AreaCode+"-"+mobie;
                        if (!(AreaCode.equals("86"))){
                            // The loading dialog opened here is closed by loginSuccess or
                            // loginFail when the presenter replies.
                            showLoadingMessage();
                            String jjj = APIParam.getbinlogin(code,password,device_token,connectWxOpenId,connectWxUnionId);
                            // Type 1 tells loginSuccess to treat the reply as a completed
                            // bind-and-login.
                            mPresenter.getlogin(jjj, 1);
                        }else{
                            showLoadingMessage();
                            String jjj = APIParam.getbinlogin(mobie,password,device_token,connectWxOpenId,connectWxUnionId);
                            mPresenter.getlogin(jjj, 1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


                break;

            case R.id.toolbar_back:
                finish();
                break;
            case R.id.login_fuwu:
                startActivity(FuwuActivity.class);
                break;
            case R.id.accout_moblie_lay:
                // Request code 0 is the one onActivityResult checks for the picked region.
                Intent intent = new Intent(this, MobileAreaActivity.class);
                startActivityForResult(intent, 0);
                break;
        }

    }

    /**
     * A null data intent, for example when the picker is left without a choice, keeps the current
     * region. The result code is not checked. Any non-null result for request 0 replaces AreaCode
     * and MobileRegex from the extras "AreaCode" and "MobileRegex".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null)
            return;
        if (requestCode == 0) {
            Bundle bundle = data.getExtras();
            AreaCode = bundle.getString("AreaCode");
            MobileRegex = bundle.getString("MobileRegex");
            accout_moblie.setText("+"+AreaCode);
            // The input limit is reapplied for the new region: 12 characters for codes other than
            // "86", 11 for "86".
            if (!(AreaCode.equals("86"))){
                phone.setFilters(new InputFilter[] { new InputFilter.LengthFilter(12) });;
            }else{
                phone.setFilters(new InputFilter[] { new InputFilter.LengthFilter(11) });;
            }
        }

    }

    private boolean verifyInfo(String mobie, String password) {
        if (TextUtils.isEmpty(mobie)) {
            ToastUtil.showToast("请输入正确的手机号");
            return false;
        } else if (TextUtils.isEmpty(password)) {
            ToastUtil.showToast("请输入您的密码");
            return false;
        }
        return true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();


    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Closes the loading dialog and hands the message and request type to the network ToastUtil.
     */
    @Override
    public void loginFail(String msg, int type) {
        closeLoadingMessage();
        com.jalverio.zanwu.network.ToastUtil.showresultToast(msg, type);
    }

    /**
     * Dispatches on the request type given to the presenter. Type 1 is the bind submit and type 2
     * is the verification-code request.
     */
    @Override
    public void loginSuccess(String result, int type) {
        closeLoadingMessage();
        if (type == 1){
            String mobie = phone.getText().toString().trim();
            // The trimmed phone number is saved under key "mobie" in the private "Mobie"
            // preferences. commit writes it synchronously before the screen changes.
            SharedPreferences sp = getSharedPreferences("Mobie", MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("mobie", mobie);
            editor.commit();
            Gson gson = new Gson();
            // The reply is parsed as a Loginbean and its result object is stored through UserUtil.
            // MainActivity is then started, and finishAllActivity clears the other screens.
            Loginbean bean = gson.fromJson(result, Loginbean.class);
            UserUtil.commitUser(bean.getResult());
            startActivity(MainActivity.class);
            ActivityManagement.finishAllActivity();
        }else if (type == 2){
            // The code button is passed to TimeUtil inside a WeakReference, so a running timer
            // does not keep this activity from being collected.
            TimeUtil.startTimer(new WeakReference<TextView>(login_isValid), "获取验证码", 60, 1);
        }else if (type == 3){
            String mobie = phone.getText().toString().trim();
            SharedPreferences sp = getSharedPreferences("Mobie", MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("mobie", mobie);
            editor.commit();
            Gson gson = new Gson();
            Loginbean bean = gson.fromJson(result, Loginbean.class);

            // When ret is 8909, the phone is still saved but no user is stored and the screen does
            // not change.
            if (bean.getRet() != 8909) {
                UserUtil.commitUser(bean.getResult());
                startActivity(MainActivity.class);
                ActivityManagement.finishAllActivity();
            }
        }

    }

}
