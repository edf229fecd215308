/*
 * Lets a user set and confirm a password together with a phone verification code, then returns to
 * the launching screen. The user requests a code with getRegisterMobileCode (request type 2),
 * fills both password fields and the code, and submits through BindMobile (request type 1). The
 * area code and phone pattern start as "86" and can be replaced by the MobileAreaActivity result.
 * On a type 1 success, the launching intent is returned with hasSetPassword set to 1 and result
 * code 3.
 */
package com.jalverio.zanwu;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.network.APIParam;
import com.jalverio.zanwu.utils.TimeUtil;
import com.jalverio.zanwu.utils.ToastUtil;
import com.jalverio.zanwu.utils.convertutils;

import java.lang.ref.WeakReference;

/**
 * Implements Logincontract.View, but only request type 1 has a follow-up in loginSuccess.
 */
public class BindingActivity1 extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {


    @Bind(R.id.pick_phone)
    TextView pick_phone;
    @Bind(R.id.pick_password)
    EditText pick_password;
    @Bind(R.id.pick_password1)
    EditText pick_password1;
    @Bind(R.id.pick_code)
    EditText pick_code;
    @Bind(R.id.pick_isValid)
    TextView pick_isValid;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.accout_moblie)
    TextView accout_moblie;

    /**
     * Rebuilt as AreaCode + "-" + phone on each code or submit click. The server receives it only
     * for areas other than "86".
     */
    String code;
    String MobileRegex;  //手机正则
    String AreaCode;  //地区代码
    /**
     * The intent that started this screen, saved in initview. The same object is filled with
     * hasSetPassword and handed back through setResult.
     */
    private Intent lastIntent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_binding1);
        ButterKnife.bind(this);
        initview();
        // This runs after initview and sets the mainland default. The 11-character limit applied
        // below matches the 11 digits the pattern accepts.
        MobileRegex = "^1\\d{10}$";
        AreaCode = "86";
        accout_moblie.setText("+"+AreaCode);
        if (!(AreaCode.equals("86"))){
            pick_phone.setFilters(new InputFilter[] { new InputFilter.LengthFilter(12) });;
        }else{
            pick_phone.setFilters(new InputFilter[] { new InputFilter.LengthFilter(11) });;
        }
    }

    private void initview() {
        lastIntent = getIntent();
        toolbar_title.setText("绑定手机号");
    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }


    @OnClick({R.id.pick_isValid, R.id.pick_bt, R.id.toolbar_back,R.id.accout_moblie_lay})
    @Override
    public void onClick(View v) {
        // Trimmed phone text, read for every click. The submit branch sends it without checking it
        // against MobileRegex.
        String mobie = pick_phone.getText().toString().trim();
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.accout_moblie_lay:
                Intent intent = new Intent(this, MobileAreaActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.pick_bt:
                String verifyCode = pick_code.getText().toString().trim();
                String pass = pick_password.getText().toString().trim();
                String pass1 = pick_password1.getText().toString().trim();

                // Checks run in this order: password, confirmation, equality of the two, then
                // code. The first failure shows a toast and returns without sending.
                if (pass.length() == 0) {
                    ToastUtil.showToast("请输入密码");
                    return;
                }

                if (pass1.length() == 0) {
                    ToastUtil.showToast("请确认密码");
                    return;
                }
                if (!pass1.equals(pass)) {
                    ToastUtil.showToast("两次密码不一致");
                    return;
                }

                if (verifyCode.length() == 0) {
                    ToastUtil.showToast("请输入验证码");
                    return;
                }
                try {
                   // For "86" the bare number goes to updateLoginPassword1, otherwise the
                   // "area-number" form. Type 1 links the reply to the password-set success path.
                   code = AreaCode+"-"+mobie;
                    if (!(AreaCode.equals("86"))){
                        String data = APIParam.updateLoginPassword1(pass,verifyCode,code);
                        mPresenter.BindMobile(data, 1);
                    }else{
                        String data = APIParam.updateLoginPassword1(pass,verifyCode,mobie);
                        mPresenter.BindMobile(data, 1);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.pick_isValid:
                // A code is requested only when the number matches the current MobileRegex.
                boolean isMoblie = convertutils.isCellphone1(mobie, MobileRegex);
                if (!isMoblie) {
                    ToastUtil.showToast("请输入正确的手机号");
                    return;
                } else {
                    code = AreaCode+"-"+mobie;
                    if (!(AreaCode.equals("86"))){
                        mPresenter.getRegisterMobileCode(code, 2);
                    }else{
                        mPresenter.getRegisterMobileCode(mobie, 2);
                    }
                    // The countdown starts right after the request is sent, without waiting for
                    // the server's answer. loginSuccess does nothing for type 2.
                    TimeUtil.startTimer1(new WeakReference<TextView>(pick_isValid), "发送验证码", 60, 1);
                }
                break;

        }
    }
    /**
     * A null data intent keeps the current region. For request 0, the extras "AreaCode" and
     * "MobileRegex" replace both fields and the input limit is reapplied: 12 characters for codes
     * other than "86", 11 for "86".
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
            if (!(AreaCode.equals("86"))){
                pick_phone.setFilters(new InputFilter[] { new InputFilter.LengthFilter(12) });;
            }else{
                pick_phone.setFilters(new InputFilter[] { new InputFilter.LengthFilter(11) });;
            }
        }

    }
    /**
     * Closes any loading dialog and shows the message through the network ToastUtil with its
     * request type.
     */
    @Override
    public void loginFail(String msg, int type) {
        closeLoadingMessage();
        com.jalverio.zanwu.network.ToastUtil.showresultToast(msg, type);
    }

    /**
     * Only type 1 acts: it confirms with a toast and returns to the caller. Other types only close
     * the dialog.
     */
    @Override
    public void loginSuccess(String result, int type) {
        closeLoadingMessage();
        if (type == 1){
            ToastUtil.showToast("设置成功");
            showSelectedResult1();
        }
    }
    /**
     * Adds hasSetPassword = 1 to the launching intent and finishes with result code 3, so the
     * caller can read both in its onActivityResult.
     */
    private void showSelectedResult1() {
        lastIntent.putExtra("hasSetPassword",1);
        setResult(3, lastIntent);
        finish();
    }
}
