/*
 * Shows the user's deposit balance and links to paying it in or withdrawing it. onCreate sets the
 * title, asks the presenter for request code 1 and shows a loading indicator. loginSuccess parses
 * the reply into stockMoneybean and writes the formatted money_margin into moneyCoupon. The pay
 * and withdraw taps each open another screen with a type extra.
 */
package com.jalverio.zanwu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.Stockbean.StockMoneybean;
import com.jalverio.zanwu.network.ToastUtil;
import com.jalverio.zanwu.utils.utils;

public class PledgeActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.moneyCoupon)
    TextView moneyCoupon;
    StockMoneybean stockMoneybean;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pledge);
        ButterKnife.bind(this);
        toolbar_title.setText("保证金");
        request();
        showLoadingMessage();
    }

    private void request() {
        try {
            mPresenter.getMemberMoneyData(1);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @OnClick({R.id.toolbar_back, R.id.pledge_pay, R.id.deposit_withdraw})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.pledge_pay:
                pay();
                break;
            case R.id.deposit_withdraw:
                refundRequest();
                break;
        }
    }

    @Override
    public void loginFail(String msg, int requsetCode) {
        closeLoadingMessage();
        // Hands the failure message and request code to ToastUtil after the loading indicator is
        // closed.
        ToastUtil.showresultToast(msg, requsetCode);
    }

    @Override
    public void loginSuccess(String json, int requsetCode) {
    closeLoadingMessage();
        // Every successful reply is parsed as a StockMoneybean without checking the request code,
        // since this screen issues only code 1.
        stockMoneybean = new Gson().fromJson(json, StockMoneybean.class);
        // money_margin goes through utils.big2 first and then through utils.DeleteRMBZero, so the
        // displayed text is the result of both steps.
        moneyCoupon.setText(utils.DeleteRMBZero(utils.big2(stockMoneybean.getResult().getMoney_margin())));
    }

    @Override
    protected Loginpreseter createPresenter() {
        return  new   Loginpreseter();
    }
    private void refundRequest() {
        Intent intent = new Intent(this, DepositdetailsActivity.class);
        // The withdraw screen receives type as the int 40, while pay sends type as the string "1",
        // so each receiving screen must read the extra with the matching type.
        intent.putExtra("type", 40);
        startActivity(intent);
    }

    private void pay() {
        Intent intent = new Intent(this, PaypledgeActivity.class);
        intent.putExtra("type", "1");
        startActivity(intent);
    }
}
