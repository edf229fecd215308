/*
 * Runs the screen for binding a new mobile number. onCreate binds the views and asks the presenter
 * for settings with type 2, whose reply loginSuccess parses to show the current number. It then
 * defaults the region to 86 with its phone pattern and an 11-character limit. The region picker
 * (request 0) updates AreaCode, MobileRegex, the prefix label and the length limit through
 * onActivityResult. The code button checks the phone and requests an SMS code with type 3. Submit
 * sends the code through BindMobile with type 1; success returns result 3 to the caller and closes
 * the screen.
 */
package com.jalverio.zanwu;

import android.content.Intent;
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

import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.Set.Setbean;
import com.jalverio.zanwu.network.APIParam;
import com.jalverio.zanwu.utils.TimeUtil;
import com.jalverio.zanwu.utils.ToastUtil;
import com.jalverio.zanwu.utils.Userutils.UserUtil;
import com.jalverio.zanwu.utils.convertutils;

import java.lang.ref.WeakReference;

public class GhActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {
    /**
     * Region state shared by onClick and onActivityResult. AreaCode is the dialing prefix without
     * a plus. MobileRegex is the pattern a phone must match before a code is requested.
     */
    String MobileRegex;
    String AreaCode;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.pick_isValid)
    TextView pick_isValid;//验证码
    @Bind(R.id.pick_phone)
    TextView pick_phone;
    @Bind(R.id.pick_password1)
    TextView pick_password1;
    @Bind(R.id.pick_code)
    EditText pick_code;
    @Bind(R.id.accout_moblie)
    TextView accout_moblie;// 区号

    /**
     * The launching intent, reused as the result intent in showSelectedResult1.
     */
    private Intent lastIntent;
    Setbean mebean1;
    /**
     * Last area-dash-phone string built in onClick; for example, 852 and 12345678 give
     * 852-12345678. It is only sent for regions other than 86.
     */
    String code;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_gh);
        ButterKnife.bind(this);
        initview();
        // Settings are requested before the region defaults are assigned; the reply arrives later
        // through loginSuccess with type 2.
        request();
        MobileRegex = "^1\\d{10}$";
        AreaCode = "86";
        accout_moblie.setText("+"+AreaCode);
        // AreaCode was just set to 86, so this always takes the 11-character branch. That matches
        // the eleven digits MobileRegex allows.
        if (!AreaCode.equals("86")) {
            pick_phone.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(12)
            });
        }else{
            pick_phone.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(11)
            });
        }
    }

    private void request() {
        try {
            // Type 2 tags the reply so loginSuccess parses it as Setbean; any exception here is
            // only printed.
            mPresenter.getSettingInfo(2);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
    private void initview() {
        lastIntent = getIntent();
        toolbar_title.setText("更换手机号");
        System.out.println("dddddddddddd"+ UserUtil.getUser().getMobie());
    }

    @Override
    @OnClick({R.id.toolbar_back, R.id.pick_isValid, R.id.pick_bt, R.id.accout_moblie_lay})
    public void onClick(View view) {
        // Read once for every clicked view, though only the submit and code branches use it.
        String phone = pick_phone.getText().toString().trim();//手机号
        switch (view.getId()) {
            case R.id.accout_moblie_lay:
                Intent intent = new Intent(this, MobileAreaActivity.class);
                // Request code 0 is the one onActivityResult handles to update the region.
                startActivityForResult(intent, 0);
                break;
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.pick_bt:
                String code1 = pick_code.getText().toString().trim();
                String paswword1 = pick_password1.getText().toString().trim();
                // Only an empty code is rejected; the phone is not checked against MobileRegex on
                // submit.
                if (code1.length() == 0) {
                    ToastUtil.showToast("请输入验证码");
                    return;
                }

                try {
                    code = AreaCode + '-' + phone;
                    // Numbers in region 86 go to the server bare, others as area-dash-phone. Type
                    // 1 routes the reply to the branch that finishes the screen.
                    if (!AreaCode.equals("86")) {
                        String params = APIParam.updateLoginPassword1("", code1, code);
                        mPresenter.BindMobile(params, 1);
                    } else {
                        String params = APIParam.updateLoginPassword1("", code1, phone);
                        mPresenter.BindMobile(params, 1);
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                break;
            case R.id.pick_isValid:


                // Uses the current region's MobileRegex, so picking a region changes which numbers
                // pass.
                if (!convertutils.isCellphone1(phone, MobileRegex)) {
                    ToastUtil.showToast("请输入正确的手机号");
                    return;
                }
                code = AreaCode + '-' + phone;
                if (!AreaCode.equals("86")) {
                    mPresenter.getRegisterMobileCode(code, 3);
                } else {
                    mPresenter.getRegisterMobileCode(phone, 3);
                }



                // The countdown starts as soon as the request is sent, not when it succeeds. The
                // WeakReference keeps the timer from holding the button alive after the activity
                // is gone.
                TimeUtil.startTimer(new WeakReference<TextView>(pick_isValid), "发送验证码", 60, 1);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker that returns no data leaves the region unchanged; resultCode is not inspected.
        if (data != null) {
            switch (requestCode) {
                case 0:
                    Bundle bundle = data.getExtras();
                    AreaCode = bundle.getString("AreaCode");
                    MobileRegex = bundle.getString("MobileRegex");
                    accout_moblie.setText("+"+AreaCode);
                    // Regions other than 86 allow 12 characters and 86 allows 11; setting a filter
                    // does not trim text already entered.
                    if (!AreaCode.equals("86")) {
                        pick_phone.setFilters(new InputFilter[]{
                                new InputFilter.LengthFilter(12)
                        });
                    }else{
                        pick_phone.setFilters(new InputFilter[]{
                                new InputFilter.LengthFilter(11)
                        });
                    }
                    break;
            }
        }
    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    @Override
    public void loginFail(String errString, int code) {
        closeLoadingMessage();
        com.jalverio.zanwu.network.ToastUtil.showresultToast(errString, code);
    }

    private void showSelectedResult1() {
        // Marks the caller's intent with hasSetPassword=1 and returns result code 3 before
        // closing.
        lastIntent.putExtra("hasSetPassword", 1);
        setResult(3, lastIntent);
        finish();
    }

    @Override
    public void loginSuccess(String data, int type) {
        closeLoadingMessage();
        // Type 1 is the BindMobile reply; type 2 is the settings reply requested in onCreate.
        if (type == 1) {
            ToastUtil.showToast("设置成功");

            showSelectedResult1();
        } else if (type == 2) {
            closeLoadingMessage();
            mebean1 = new Gson().fromJson(data, Setbean.class);
            // An empty mobile shows a placeholder instead of a number.
            if (TextUtils.isEmpty(mebean1.getResult().getMobile())) {
                pick_password1.setText("未绑定手机号码");
            } else {
                String Mobile1=mebean1.getResult().getMobile();
                // Numbers stored as area-dash-number are split at the first dash and shown with a
                // plus; for example, 852-12345678 becomes +852 12345678. Numbers without a dash
                // are shown as stored.
                if (mebean1.getResult().getMobile().contains("-")){
                    String s1=Mobile1.substring(0,Mobile1.indexOf("-")); //+后1边段
                    String s2=Mobile1.substring(Mobile1.indexOf("-")+1,Mobile1.length());//+后2边段
                    pick_password1.setText('+'+s1+" "+s2);
                }else{
                    pick_password1.setText(mebean1.getResult().getMobile());
                }

            }
        }
    }
}
