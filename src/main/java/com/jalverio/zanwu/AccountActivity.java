/*
 * Runs a login screen in one of two modes, chosen by the "posinn" intent extra. "1" shows a
 * password field; any other value shows a verification-code row. The screen restores the last
 * phone number, area code and phone regex from the "Mobie" preferences, and lets the user pick
 * another area code through MobileAreaActivity. It sends requests through the Loginpreseter, which
 * answers through loginSuccess or loginFail with the same request type it was given. Area code
 * "86" sends the bare number; any other code sends "AreaCode-number".
 */
package com.jalverio.zanwu;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.jalverio.zanwu.utils.Loadingbutton.LoadingButton;
import com.jalverio.zanwu.utils.TimeUtil;
import com.jalverio.zanwu.utils.ToastUtil;
import com.jalverio.zanwu.utils.Userutils.UserUtil;
import com.jalverio.zanwu.utils.Userutils.userbean.Loginbean;
import com.jalverio.zanwu.utils.convertutils;

import java.lang.ref.WeakReference;

public class AccountActivity extends BaseActivity<Loginpreseter> implements Logincontract.View,View.OnClickListener {
    /**
     * MobileRegex checks the phone before a code request. AreaCode decides whether numbers are
     * sent with a prefix. code holds the last "AreaCode-number" string built in onClick.
     */
    String MobileRegex,AreaCode,code;
    @Bind(R.id.login_isValid)
    TextView login_isValid;
    @Bind(R.id.phone)
    EditTextWithDelView phone;
    @Bind(R.id.login_code)
    EditText login_code;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.accout_tv)
    TextView accout_tv;
    @Bind(R.id.accout_tv1)
    TextView accout_tv1;
    @Bind(R.id.msg_lay)
    LinearLayout msg_lay;
    @Bind(R.id.loginpwd_password)
    EditText loginpwd_password;
    @Bind(R.id.accout_moblie)
    TextView accout_moblie;
    @Bind(R.id.loadingBtn)
    LoadingButton loadingBtn;
    /**
     * Mode flag, read once in onCreate and compared with "1" again on every login click, so the
     * layout and the request type always agree.
     */
    String posinn;
    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_account);
        ButterKnife.bind(this);
        posinn=getIntent().getStringExtra("posinn");
        // "1" selects password mode; every other value selects verification-code mode.
        if(posinn.equals("1")){
            //密码登录
            toolbar_title.setText("账号登录");
            accout_tv.setText("密码");
            accout_tv1.setText("账号登录");
            loginpwd_password.setVisibility(View.VISIBLE);
            msg_lay.setVisibility(View.GONE);
        }else {
            toolbar_title.setText("验证码登录");
            accout_tv1.setText("验证码登录");
            accout_tv.setText("验证码");
            loginpwd_password.setVisibility(View.GONE);
            msg_lay.setVisibility(View.VISIBLE);
        }
        //设置手机号，上次登录填写的手机号
        MobileRegex = "^1\\d{10}$";
        AreaCode="86";
        SharedPreferences prefs =getSharedPreferences("Mobie", Context.MODE_PRIVATE);
        String mobie = prefs.getString("mobie", null);
        if(!TextUtils.isEmpty(mobie)){
            System.out.println("ggggggggggg");
            phone.setText(mobie);
            // The stored area code and regex replace the defaults only when a phone number was
            // saved. If the stored area code is empty, both fall back together to "86" and the
            // eleven-digit pattern.
            AreaCode=prefs.getString("AreaCode", null);
            MobileRegex=prefs.getString("MobileRegex", null);
            if(TextUtils.isEmpty(AreaCode)){
                AreaCode="86";
                MobileRegex = "^1\\d{10}$";
            }
            accout_moblie.setText("+"+AreaCode);
        }else{
            System.out.println("gggggggggggyyyyyyyyy");
            accout_moblie.setText("+"+AreaCode);
        }
        // The length cap follows the area code: 11 characters for "86", matching the default
        // pattern, and 12 for any other code. setFilters replaces any earlier filter.
        if (!AreaCode.equals("86")) {
            phone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
        }else {
            phone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        }
    }
    @Override
    @OnClick({R.id.login_isValid,R.id.toolbar_back,R.id.login_fuwu,R.id.accout_moblie_lay,R.id.loadingBtn})
    public void onClick(View view) {
        // Every field is read and the spinner stroke is resized on every click, whichever view was
        // tapped. The stroke is 0.14 times the button's text size, so a 40px font gives a 5.6px
        // stroke.
        String mobie = phone.getText().toString().trim();
        String vercode = login_code.getText().toString().trim();
        String loginpwd = loginpwd_password.getText().toString().trim();
        int fontSize = (int) loadingBtn.getTextSize();
        loadingBtn.getLoadingDrawable().setStrokeWidth(0.14F * fontSize);
        switch (view.getId()) {
            //返回
            case R.id.toolbar_back:
                finish();
                break;
            //服务协议
            case R.id.login_fuwu:
                startActivity(FuwuActivity.class);
                break;
            //国际区号
            case R.id.accout_moblie_lay:
                // onActivityResult checks request code 0 to read back AreaCode and MobileRegex.
                startActivityForResult(new Intent(this, MobileAreaActivity.class),0);
                break;
            //获取验证码
            case R.id.login_isValid:
                System.out.println("gggggggggggg"+MobileRegex);
                // Only the code request tests the phone against MobileRegex. Password login only
                // checks for empty fields in verifyInfo, and code login only checks the code
                // field.
                if (!convertutils.isCellphone1(mobie,MobileRegex)) {
                    ToastUtil.showToast("请输入正确的手机号");
                } else {
                    try {
                        // Request type 2 comes back to loginSuccess and starts the resend
                        // countdown. For example, AreaCode "852" with mobie "61234567" sends
                        // "852-61234567", while AreaCode "86" sends the number alone.
                        code=AreaCode+"-"+mobie;
                        if(!AreaCode.equals("86")){
                            mPresenter.getisValid(code,2);
                        }else {
                            mPresenter.getisValid(mobie,2);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            break;
            case R.id.loadingBtn:
                // The JPush registration ID is sent with both kinds of login request.
                String jpushId = JPushInterface.getRegistrationID(getApplicationContext());
                //密码登陆
                if(posinn.equals("1")){
                    if(verifyInfo(mobie, loginpwd)){
                        // The spinner starts before the request; loginSuccess and loginFail both
                        // cancel it.
                        loadingBtn.start();
                    try {
                        code=AreaCode+"-"+mobie;
                        if(!AreaCode.equals("86")){
                            String param = APIParam.loginpwd(code,loginpwd,jpushId);
                            mPresenter.getloginpwd(param,1);
                        }else{
                            String param = APIParam.loginpwd(mobie,loginpwd,jpushId);
                            mPresenter.getloginpwd(param,1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                }else{
                    //验证码登陆
                    if (TextUtils.isEmpty(vercode)) {
                        ToastUtil.showToast("请输入您的验证码");
                    } else {
                        // Request type 1 is used for both login kinds, so loginSuccess handles
                        // password and code logins the same way.
                        loadingBtn.start();
                        try {
                            code=AreaCode+"-"+mobie;
                            if(!AreaCode.equals("86")){
                                String param = APIParam.getlogin(code,vercode,jpushId);
                                mPresenter.getlogin(param,1);
                            }else{
                                String param = APIParam.getlogin(mobie,vercode,jpushId);
                                mPresenter.getlogin(param,1);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            break;
        }
    }
    /**
     * @Description  验证密码登录信息
     */
    private boolean verifyInfo(String mobie, String loginpwd){
        // Shows a toast for the first empty field and returns false, checking the phone before the
        // password. Returns true only when both are non-empty.
        if(TextUtils.isEmpty(mobie)){
            ToastUtil.showToast("请输入正确的手机号");
            return false;
        }else  if(TextUtils.isEmpty(loginpwd)){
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early when the picker closes without data, keeping the current area code and
        // length filter.
        if (data==null) {
            return;
        }
         if(requestCode==0){
             //获取国际区号
             Bundle extras = data.getExtras();
             AreaCode=extras.getString("AreaCode");
             MobileRegex=extras.getString("MobileRegex");
             accout_moblie.setText("+" + AreaCode);
             // Same length rule as in onCreate, applied again because the area code has just
             // changed.
             if(!AreaCode.equals("86")){
                 phone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
             }else {
                 phone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
             }
        }
    }

    @Override
    public void loginFail(String errorMsg, int requestType) {
        // Stops both the loading dialog and the button spinner so the user can try again, then
        // passes the message and request type to the network ToastUtil.
        closeLoadingMessage();
        loadingBtn.cancel();
        com.jalverio.zanwu.network.ToastUtil.showresultToast(errorMsg,requestType);
    }

    @Override
    public void loginSuccess(String status, int requestType) {
        loadingBtn.cancel();
        closeLoadingMessage();
        // Type 1: the phone, area code and regex are saved with a synchronous commit before
        // leaving, so the next visit to this screen restores them. The JSON is then parsed into
        // Loginbean, the user is stored, MainActivity is started and all tracked activities are
        // finished.
        if(requestType==1){
            System.out.println("fffffffffffffuuieuwqiuojdosj");
            String mobie = phone.getText().toString().trim();
            SharedPreferences.Editor earr= getSharedPreferences("Mobie", Context.MODE_PRIVATE).edit();
            earr.putString("mobie",mobie);
            earr.putString("AreaCode",AreaCode);
            earr.putString("MobileRegex",MobileRegex);
            earr.commit();
            Loginbean loginbean = new Gson().fromJson(status, Loginbean.class);
            UserUtil.commitUser(loginbean.getResult());
            startActivity(MainActivity.class);
            ActivityManagement.finishAllActivity();
        }else if(requestType==2){
            //倒计时
            WeakReference<TextView> tv_auth_code = new WeakReference<>(login_isValid);//弱引用防止内存泄漏
            String text = "获取验证码";//倒计时结束后显示文字
            // The countdown gets 60 and a step of 1 and holds the code button only weakly.
            TimeUtil.startTimer(tv_auth_code, text, 60, 1);
        }else if(requestType==3){
            // Type 3 saves only the phone number, not the area code or regex. It stays on this
            // screen when the response's ret is 8909.
            String mobie = phone.getText().toString().trim();
            SharedPreferences.Editor earr= getSharedPreferences("Mobie", Context.MODE_PRIVATE).edit();
            earr.putString("mobie",mobie);
            earr.commit();
            Loginbean loginbean = new Gson().fromJson(status, Loginbean.class);
            if(loginbean.getRet()!=8909){
                UserUtil.commitUser(loginbean.getResult());
                startActivity(MainActivity.class);
                ActivityManagement.finishAllActivity();
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
