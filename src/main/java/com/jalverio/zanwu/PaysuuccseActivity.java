/*
 * Shows the payment-success screen. When the "sign" extra is present it hides pay_lay. When that
 * extra equals the label PaypledgeActivity sends for the margin flow, it refreshes the stored user
 * through updateToken (tag 5) and saves the parsed User. The bottom back button returns to
 * MainActivity and closes the tracked activities.
 */
package com.jalverio.zanwu;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.network.ToastUtil;
import com.jalverio.zanwu.utils.ActivityManagement;
import com.jalverio.zanwu.utils.Userutils.UserUtil;
import com.jalverio.zanwu.utils.Userutils.userbean.User;

public class PaysuuccseActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.paysucced_back)
    TextView paysucced_back;
    @Bind(R.id.pay_lay)
    LinearLayout pay_lay;
    String sign;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_paysucced);
        // Runs before binding, so the stack is trimmed as soon as this screen is created.
        ActivityManagement.finishExceptMyActivity1(this);
        ButterKnife.bind(this);
        intview();
    }

    private void intview() {
        toolbar_title.setText("支付成功");
        sign = getIntent().getStringExtra("sign");//标记
        // Only a non-empty "sign" triggers the user refresh below.
        if(!TextUtils.isEmpty(sign)){
            pay_lay.setVisibility(View.GONE);
            if (sign.equals("保证金")){
                request3();
            }
        }
    }

    @Override
    @OnClick({R.id.toolbar_back, R.id.paysucced_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back://返回
                finish();
                break;
            // Starts MainActivity before finishAllActivity runs, so a screen remains once the
            // tracked ones close.
            case R.id.paysucced_back://返回
                startActivity(MainActivity.class);
                ActivityManagement.finishAllActivity();
                break;

        }
    }
    /**
     * Tag 5 is the value loginSuccess checks before saving the user.
     */
    private void request3() {
        try {
            showLoadingMessage();
            mPresenter.updateToken("Android",5);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void loginFail(String msg, int whichRequest) {
        closeLoadingMessage();
        ToastUtil.showresultToast(msg, whichRequest);
    }

    @Override
    public void loginSuccess(String t, int whichRequest) {
        // Closes the loader for any tag; only tag 5 has further handling.
        closeLoadingMessage();
        if (whichRequest==5){
            User user=new Gson().fromJson(t,User.class);
            UserUtil.commitUser(user);
        }
    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }
}
