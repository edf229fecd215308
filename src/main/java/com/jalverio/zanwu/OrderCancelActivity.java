/*
 * Shows an order-cancelled confirmation screen. On creation it calls
 * ActivityManagement.finishExceptMyActivity1 with itself, binds the views, sets the title and
 * reads the "orderid" long extra. Back and the order-detail button both finish this screen. The
 * home button starts MainActivity and then calls ActivityManagement.finishAllActivity. No
 * presenter is created, so the two reply callbacks do nothing.
 */
package com.jalverio.zanwu;

import android.os.Bundle;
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

public class OrderCancelActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;


    /**
     * Read as a long, and 0 when the Intent carries no "orderid" extra.
     */
    long orderid;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_cancel);
        // Runs after the layout is set but before views are bound and the title is filled.
        ActivityManagement.finishExceptMyActivity1(this);
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        toolbar_title.setText("订单已取消");
       orderid= getIntent().getLongExtra("orderid",0);

    }

    @Override
    @OnClick({R.id.toolbar_back, R.id.picksuccees_home, R.id.picksuccees_dingdan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.picksuccees_home:
                startActivity(MainActivity.class);
                // MainActivity is started before finishAllActivity is called.
                ActivityManagement.finishAllActivity();
                break;
            // This case does the same as the back button: it only finishes this screen.
            case R.id.picksuccees_dingdan://订单详情
                finish();
                break;

            default:
                break;
        }

    }

    @Override
    protected Loginpreseter createPresenter() {
        // Returns null, so this screen has no presenter and sends no requests.
        return null;
    }

    @Override
    public void loginFail(String msg, int flag) {

    }

    @Override
    public void loginSuccess(String json, int flag) {

    }
}
