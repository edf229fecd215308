/*
 * Shows a fixed withdrawal-result page. onCreate calls ActivityManagement.finishExceptMyActivity1
 * with this activity, binds the views, then fills in the fixed texts and the amount from the money
 * extra. Both the toolbar back button and paysucced_back just close the screen. It declares the
 * Logincontract callbacks but supplies no presenter, and those callbacks do nothing.
 */
package com.jalverio.zanwu;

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
import com.jalverio.zanwu.utils.ActivityManagement;

public class WithdrawSuActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {


    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.paysucced_back)
    TextView paysucced_back;
    @Bind(R.id.tishi)
    TextView tishi;
    @Bind(R.id.tishi1)
    TextView tishi1;
    @Bind(R.id.money)
    TextView money;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_paysucced);
        ActivityManagement.finishExceptMyActivity1(this);
        ButterKnife.bind(this);
        intview();
    }

    /**
     * The amount is shown only when the money extra is present and non-empty; otherwise the money
     * view keeps its layout text.
     */
    private void intview() {
        String money1 = getIntent().getStringExtra("money");
        toolbar_title.setText("提现成功");
        tishi.setText("处理中");
        tishi1.setText("次日审核，节假日顺延！");
        paysucced_back.setText("完成");

        if (!TextUtils.isEmpty(money1)) {
            money.setText(money1);
        }
    }

    @Override
    @OnClick({R.id.toolbar_back, R.id.paysucced_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.paysucced_back:
                finish();
                break;
        }
    }

    /**
     * Returns null, and nothing in this class calls the presenter.
     */
    @Override
    protected Loginpreseter createPresenter() {
        return null;
    }

    @Override
    public void loginFail(String result, int type) {

    }

    @Override
    public void loginSuccess(String result, int type) {

    }
}
