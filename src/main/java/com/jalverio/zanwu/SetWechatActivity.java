/*
 * Lets the user edit their WeChat ID and submit it through the shared login presenter, then hands
 * the new value back to the screen that opened this one. initview fills the input from the
 * "wxname" extra. The submit button checks that the trimmed text is not empty, shows a loading
 * message and sends the request. loginSuccess returns the field's text on the launching intent
 * with result code 1, while loginFail only closes the loading message and shows the error.
 */
package com.jalverio.zanwu;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.network.APIParam;
import com.jalverio.zanwu.utils.EditTextWithDelView;
import com.jalverio.zanwu.utils.ToastUtil;

//设置微信号
public class SetWechatActivity extends BaseActivity<Loginpreseter> implements Logincontract.View,View.OnClickListener {

    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.setwei_name)
    EditTextWithDelView setwei_name;

    /**
     * Holds the launching intent so showSelectedResult can return it, with the new value added, as
     * the result data.
     */
    private Intent lastIntent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_setweixin);
        ButterKnife.bind(this);
        initview();
    }
    private void initview() {
        lastIntent = getIntent();
        toolbar_title.setText("设置个人微信号");
        String wxname =getIntent().getStringExtra("wxname");
        // "未填写" is a placeholder for "not filled in", so it is left out of the input rather than
        // shown as if it were a real ID.
        if (!TextUtils.isEmpty(wxname) && !wxname.equals("未填写")) {
            setwei_name.setText(wxname);
        }
    }
    @OnClick({R.id.toolbar_back, R.id.setweixin_bt})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.setweixin_bt:
                //修改微信号
                String wxname = setwei_name.getText().toString().trim();
                // Text made only of spaces trims to empty, so it is rejected here before any
                // request is sent.
                if (TextUtils.isEmpty(wxname)) {
                    ToastUtil.showToast("请输入微信号码");
                } else {
                    showLoadingMessage();
                    request(wxname);
                }
                break;


        }
    }
    private void request(String wxname) {
        try {
            String body = APIParam.updateCommonInfo2(wxname);
            // The outcome is expected to come back through the Logincontract.View callbacks
            // loginSuccess and loginFail below.
            mPresenter.updateCommonInfo(body, 4);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showSelectedResult() {
        // The field is read again when the request succeeds, not taken from the value that was
        // sent, so edits made while loading are what gets returned.
        String str =  setwei_name.getText().toString().trim();
        lastIntent.putExtra("wxname", str);
        setResult(1, lastIntent);
        finish();
    }


    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }
    @Override
    public void loginFail(String msg, int statusCode) {
        closeLoadingMessage();
        com.jalverio.zanwu.network.ToastUtil.showresultToast(msg, statusCode);
    }

    /**
     * data and type are ignored, so any success closes the screen with the current field text.
     */
    @Override
    public void loginSuccess(String data, int type) {
        closeLoadingMessage();
        showSelectedResult();
    }
}
