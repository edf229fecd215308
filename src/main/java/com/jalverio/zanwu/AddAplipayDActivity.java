/*
 * Account edit screen. It prefills the name and account number from the launching intent and keeps
 * the passed id. On submit it checks that both fields are filled, then sends them with the id to
 * the presenter. Any successful reply closes the screen, and the calling screen refreshes its data
 * when it resumes.
 */
package com.jalverio.zanwu;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.network.APIParam;
import com.jalverio.zanwu.network.ToastUtil;

public class AddAplipayDActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener{
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.alipay_name)
    TextView alipay_name;
    @Bind(R.id.aliipay_code)
    TextView aliipay_code;
    String id;
    @Override
    protected Loginpreseter createPresenter() {
        return new  Loginpreseter();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_addalipayd);
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        toolbar_title.setText("添加支付宝");
        String card_name = getIntent().getStringExtra("card_name");
        // Any of these extras may be absent. For example, opening from an empty account view
        // passes no extras, and setText then shows nothing.
        id = getIntent().getStringExtra("id");
        String phone = getIntent().getStringExtra("phone");
        alipay_name.setText(card_name);
        aliipay_code.setText(phone);
    }

    @OnClick({R.id.toolbar_back,R.id.addalipay_bt})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.addalipay_bt:
                String name = alipay_name.getText().toString().trim();
                String codes = aliipay_code.getText().toString().trim();
                // Name is checked before account number, so only the first missing field is
                // reported.
                if(TextUtils.isEmpty(name)){
                    ToastUtil.showToast("请输入支付宝姓名");
                }
                else if (TextUtils.isEmpty(codes)) {
                    ToastUtil.showToast("请输入支付宝账号");
                }
                else{
                    // The request is made before the loading indicator is shown. loginSuccess or
                    // loginFail closes the indicator.
                    request(name,codes);
                    showLoadingMessage();
                }


                break;
        }


    }

    private void  request(String name,String codes){
        try {
            // id is the string passed in by the caller, or null when none was given.
            String parm= APIParam.InsertOrUpdateBankAlipay(id,name,codes);
            mPresenter.InsertOrUpdateBankAlipay(parm,1);
        }catch (Exception ex){
            ex.printStackTrace();
        }

    }

    @Override
    public void loginFail(String errormsg, int type) {
        closeLoadingMessage();
        ToastUtil.showresultToast(errormsg,type);
    }

    @Override
    public void loginSuccess(String result, int type) {
        // Every success closes the screen, whatever the type.
        closeLoadingMessage();
        finish();
        ToastUtil.showToast("修改成功");
    }
}
