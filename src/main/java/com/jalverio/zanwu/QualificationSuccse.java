/*
 * Shows the confirmation screen after a qualification submission succeeds, reusing the
 * payment-success layout with its payment block hidden and a waiting message shown; the toolbar
 * back closes it, while the lower button returns to MainActivity.
 */
package com.jalverio.zanwu;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.utils.ActivityManagement;

/**
 * describe:资质提交成功
 */
public class QualificationSuccse extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {

    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.paysucced_back)
    TextView paysucced_back;
    @Bind(R.id.tishi1)
    TextView tishi1;
    @Bind(R.id.pay_lay)
    LinearLayout pay_lay;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_paysucced);
        // Called with this screen before binding; QualificationActivity registered itself with
        // addActivity1 on the same manager.
        ActivityManagement.finishExceptMyActivity1(this);
        ButterKnife.bind(this);
        intview();
    }

    private void intview() {
        toolbar_title.setText("提交成功");
        // The reused layout's payment block does not apply here, so it is hidden.
        pay_lay.setVisibility(View.GONE);
        tishi1.setText("请耐心等待审核");
    }

    @Override
    @OnClick({R.id.paysucced_back, R.id.toolbar_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.paysucced_back:
                startActivity(MainActivity.class);
                // MainActivity is requested before finishAllActivity is called.
                ActivityManagement.finishAllActivity();
                break;
        }
    }


    /**
     * This screen sends no requests, so both presenter callbacks stay empty.
     */
    @Override
    public void loginFail(String string, int code) {

    }

    @Override
    public void loginSuccess(String string, int type) {

    }

    @Override
    protected Loginpreseter createPresenter() {
        // No presenter is created; nothing in this class uses mPresenter.
        return null;
    }
}
