/*
 * Shows the member's coupon balance. onCreate binds views and sends one request: request wraps the
 * JSON from APIParam.getMyShopcat in a JSON request body and passes it, with the stored token, to
 * the presenter under id 1. loginSuccess writes the parsed moneyCoupon value into the text view.
 * Tapping the details entry opens ConsumedetailActivity.
 */
package com.jalverio.zanwu;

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
import com.jalverio.zanwu.bean.Consume.Consumebean;
import com.jalverio.zanwu.network.APIParam;
import com.jalverio.zanwu.utils.ToastUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ConsumeActivity extends BaseActivity<Loginpreseter> implements View.OnClickListener, Logincontract.View {
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.moneyCoupon)
    TextView moneyCoupon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_consume);
        ButterKnife.bind(this);
        toolbar_title.setText("消费券");

        request();
    }

    private void request() {
        // Any exception while building or sending the request is only printed, so the balance text
        // stays as the layout set it.
        try {
            String data = APIParam.getMyShopcat();
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(JSON, data);
            mPresenter.GetMemberMoneyData(body, ToastUtil.gettoken(), 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }


    @OnClick({R.id.toolbar_back, R.id.consume_details})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.toolbar_back://返回
                finish();
                break;
            case R.id.consume_details://消费券明细
                startActivity(ConsumedetailActivity.class);
                break;
        }
    }

    @Override
    public void loginFail(String msg, int requestid) {
        closeLoadingMessage();
        // This is the network package's ToastUtil; the imported utils ToastUtil is used here only
        // to supply the token.
        com.jalverio.zanwu.network.ToastUtil.showresultToast(msg, requestid);
    }

    @Override
    public void loginSuccess(String json, int requestid) {
        Consumebean consumebean = new Gson().fromJson(json, Consumebean.class);
        // Appending "" turns the value into text, whatever its numeric type.
        moneyCoupon.setText(consumebean.getData().getMoneyCoupon() + "");
    }
}
