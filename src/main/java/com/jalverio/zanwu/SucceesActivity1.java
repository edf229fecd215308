/*
 * Shows a payment-success screen and sends the user on from it. onCreate inflates the layout,
 * calls ActivityManagement.finishExceptMyActivity1, binds the views and then runs intview, which
 * sets visibility from the "sign" intent extra. Taps on the toolbar back arrow, the return button
 * and the second action button all arrive in onClick, which picks a destination by view id. The
 * presenter callbacks are empty, so this screen sends no requests.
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

import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.utils.ActivityManagement;

public class SucceesActivity1 extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.paysucced_back)
    TextView paysucced_back;
    @Bind(R.id.pay_lay)
    LinearLayout pay_lay;
    @Bind(R.id.paysucced_chan)
    TextView paysucced_chan;
    String sign;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_paysucced);
        ActivityManagement.finishExceptMyActivity1(this);
        // Binding has to follow setContentView, because the binder looks up the bound ids in the
        // inflated layout.
        ButterKnife.bind(this);
        intview();
    }

    private void intview() {
        toolbar_title.setText("支付成功");
        sign = getIntent().getStringExtra("sign");
        paysucced_chan.setVisibility(View.VISIBLE);
        // Any non-empty "sign" hides pay_lay. When the extra is absent, getStringExtra gives null,
        // which TextUtils.isEmpty treats as empty, so the layout stays visible.
        if (!TextUtils.isEmpty(sign)){
            pay_lay.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.toolbar_back,R.id.paysucced_back,R.id.paysucced_chan})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.paysucced_back:
                startActivity(MainActivity.class);
                // MainActivity is requested before ActivityManagement.finishAllActivity() is
                // called, so the next screen is already on its way when the finish call runs.
                ActivityManagement.finishAllActivity();
                break;
            case R.id.paysucced_chan:
                startActivity(PaymentActivity.class);
                break;
        }
    }




    @Override
    protected Loginpreseter createPresenter() {
        return null;
    }


    @Override
    public void loginSuccess(String result, int flag) {

    }

    @Override
    public void loginFail(String msg, int flag) {

    }
}
