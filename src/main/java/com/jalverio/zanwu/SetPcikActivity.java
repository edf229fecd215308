/*
 * Sets either the withdrawal password or the login password, chosen by the "type" extra ("1" or
 * "2"). Every onResume fetches settings (presenter type 5), and only that reply stores the bound
 * mobile and runs initview. initview then either prompts the user to bind a phone or shows the
 * formatted number and sets the title and input rules. The code button requests a verification
 * code, and the submit button checks the fields and then calls updateWithDrawPassword (type 1) or
 * updateLoginPassword (type 3), whose success finishes the screen with result 2 or 3.
 */
package com.jalverio.zanwu;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.Set.Setbean;
import com.jalverio.zanwu.dialog.RemoveDialog;
import com.jalverio.zanwu.network.APIParam;
import com.jalverio.zanwu.utils.TimeUtil;
import com.jalverio.zanwu.utils.ToastUtil;

import java.lang.ref.WeakReference;

public class SetPcikActivity extends BaseActivity<Loginpreseter> implements Logincontract.View , View.OnClickListener {


    @Bind(R.id.pick_phone)
    TextView pick_phone;
    @Bind(R.id.pick_password)
    EditText pick_password;
    @Bind(R.id.pick_password1)
    EditText pick_password1;
    @Bind(R.id.pick_code)
    EditText pick_code;

    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.pick_isValid)
    TextView pick_isValid;
    /**
     * "1" selects the withdrawal password and "2" the login password; it is read in onCreate and
     * again in initview.
     */
    String type;
    private Intent lastIntent;
    /**
     * Set from the settings reply; it may hold an area code and a number joined by "-".
     */
    String mobile;
    Setbean mebean1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pickpassword);
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
    }
    /**
     * Not called from onCreate; it runs after every type 5 reply, so each return to this screen,
     * for example back from BindingActivity1, re-checks the phone and reapplies the setup.
     */
    private void initview() {
        lastIntent = getIntent();
        type = getIntent().getStringExtra("type");
        // A null or empty mobile shows the dialog. Close finishes the screen, while commit opens
        // BindingActivity1 and leaves this one in place so the next resume checks again.
        if (TextUtils.isEmpty(mobile)){//去绑定手机号
            final RemoveDialog dialog=new RemoveDialog(SetPcikActivity.this,"尚未绑定手机号，是否去绑定手机号");
            dialog.show();
            Button close = (Button)dialog.findViewById(R.id.close);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    finish();
                }
            });
            Button commit = (Button)dialog.findViewById(R.id.commit);
            commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    startActivity(BindingActivity1.class);
                }
            });

        } else if (mobile.contains("-")){
           // 区号与号码以"-"分隔
           String substring= mobile.substring(0,mobile.indexOf("-"));
           // The split is at the first "-", so for example "852-12345678" is shown as "+852
           // 12345678".
           String sub= mobile.substring(mobile.indexOf("-")+1,mobile.length());
           pick_phone.setText("+"+substring+" "+sub);
       }else {
           // Without a "-" the number gets a fixed "+86 " prefix, so "13800000000" is shown as
           // "+86 13800000000".
           pick_phone.setText("+86 "+mobile);
       }

        if (type.equals("1")){
            toolbar_title.setText("设置支付密码");
            // For the withdrawal password both fields are capped at 6 characters, and
            // DigitsKeyListener(false, false) allows digits only, with no sign or decimal point.
            pick_password.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            pick_password.setKeyListener(new DigitsKeyListener(false, false));
            pick_password1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            pick_password1.setKeyListener(new DigitsKeyListener(false, false));
        }else {

            // The login password gets no length or character limits here.
            toolbar_title.setText("设置登录密码");

        }
    }

    private void request() {
        try {
            // Type 5 routes the reply to the branch that parses Setbean and runs initview.
            mPresenter.getSettingInfo(5);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        request();
    }

    @Override
    @OnClick({R.id.toolbar_back,R.id.pick_bt,R.id.pick_isValid})
    public void onClick(View v){
        // The phone is read from the displayed text, so it keeps the "+" and space formatting, for
        // example "+86 13800000000".
        String pick_phone1= pick_phone.getText().toString().trim();
        switch (v.getId()){
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.pick_isValid:
                // The countdown starts before the request and does not depend on its outcome;
                // holding the label in a WeakReference means the timer does not by itself keep the
                // view reachable.
                TimeUtil.startTimer1(new WeakReference<>( pick_isValid), "发送验证码", 60, 1);
                try {
                   switch (type){
                       case "1":
                           // Both types request the code with the same argument 2; any other type
                           // value sends nothing.
                           mPresenter.getLoginedMobileCode(2);
                           showLoadingMessage();
                           break;
                       case "2":
                           mPresenter.getLoginedMobileCode(2);
                           showLoadingMessage();
                           break;
                   }


                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.pick_bt:
                String code= pick_code.getText().toString().trim();
                String password= pick_password.getText().toString().trim();
                String password1= pick_password1.getText().toString().trim();
                // The checks run in order (password, confirmation, match, code), and only the
                // first one that fails shows its prompt.
                if ((password.length()==0)){
                    ToastUtil.showToast("请输入密码");
                    return;
                }
                if ((password1.length()==0)){
                    ToastUtil.showToast("请确认密码");
                    return;
                }
                if (!password1.equals( password)){
                    ToastUtil.showToast("两次密码不一致");
                    return;
                }
                if ((code.length()==0)){
                    ToastUtil.showToast("请输入验证码");
                    return;
                }
                try {
                    // json1 is built for both types, but only type "1" sends it.
                    String json1 = APIParam.updateWithDrawPassword(password,code);
                    switch (type){
                        case "1":
                            showLoadingMessage();
                            mPresenter.updateWithDrawPassword(json1,1);
                            break;
                        case "2":
                            showLoadingMessage();
                            // The login-password request also carries the formatted phone text
                            // read at the start of onClick.
                            String json2 = APIParam.updateLoginPassword(password,code,pick_phone1);
                            mPresenter.updateLoginPassword(json2,3);
                            break;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }
    private void showSelectedResult( ) {
        // Result code 2 with isWithdrawPassword=1 tells the caller a withdrawal password now
        // exists.
        lastIntent.putExtra("isWithdrawPassword",1);
        setResult(2, lastIntent);
        finish();
    }
    private void showSelectedResult1( ) {
        // Result code 3 with hasSetPassword=1 marks a login password as set.
        lastIntent.putExtra("hasSetPassword",1);
        setResult(3, lastIntent);
        finish();
    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    @Override
    public void loginFail(String msg, int type) {
        closeLoadingMessage();
        com.jalverio.zanwu.network.ToastUtil.showresultToast(msg,type);
    }

    @Override
    public void loginSuccess(String json, int type) {
        closeLoadingMessage();
        // Types 1 and 3 are the two password updates and 5 is the settings fetch; a successful
        // code request (type 2) matches no branch, so it only closes the loading message.
        if (type==1){
            ToastUtil.showToast("设置成功");
            closeLoadingMessage();
           showSelectedResult();
        }else if (type==3){
            ToastUtil.showToast("设置成功");
            closeLoadingMessage();
            showSelectedResult1();
        }else if (type==5){
            mebean1 = new Gson().fromJson(json, Setbean.class);
            // The mobile value read here is what initview formats or checks for emptiness.
            mobile=  mebean1.getResult().getMobile();
            initview();
        }
    }
}
