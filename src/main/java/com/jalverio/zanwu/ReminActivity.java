/*
 * Shows a payment reminder for one order: the amount, the order number and an optional image from
 * a URL, all read from the starting Intent. onCreate binds the views and then fills them through
 * initview. The "remin_chuli" button uses the "type" extra to choose a route: it either opens
 * UploadActivity and closes this screen, or opens PickSucceesActivity with the order id.
 * loginSuccess, called back through Loginpreseter, toasts the server message and also opens
 * PickSucceesActivity.
 */
package com.jalverio.zanwu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.Rootbean;
import com.jalverio.zanwu.network.ToastUtil;
import com.jalverio.zanwu.utils.ActivityManagement;

/**
 * 付款提醒
 *
 */

public class ReminActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {

    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.remin_total)
    TextView remin_total;
    @Bind(R.id.remin_order)
    TextView remin_order;
    @Bind(R.id.remin_img)
    ImageView remin_img;

    /**
     * Kept as a field because both onClick and loginSuccess send it on as the "orderid" extra; it
     * is 0 when the Intent carries no "orderId".
     */
    long orderId;
    String type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_remin);
        ActivityManagement.getInstance().addActivity1(this);
        // Must run before initview, since the @Bind fields stay null until binding.
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        toolbar_title.setText("付款提醒");
        // A missing "total" gives 0, and string concatenation shows a double as, for example, 12.5
        // → "12.5" or 0 → "0.0".
        double transTotal = getIntent().getDoubleExtra("total",0);
        orderId = getIntent().getLongExtra("orderId",0);
        type = getIntent().getStringExtra("type");
        String wxBarcode = getIntent().getStringExtra("wxBarcode");
        remin_total.setText(""+transTotal);
        remin_order.setText("订单号:"+orderId);
        // The image is loaded only for a non-null, non-empty URL; otherwise remin_img keeps
        // whatever the layout gives it.
        if(wxBarcode!=null && !"".equals(wxBarcode)){
            // The same mipmap is shown while loading and when the load fails.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.shouye_rexiaoshangpin)
                    .error(R.mipmap.shouye_rexiaoshangpin);
            Glide
                    .with(this)
                    .load(wxBarcode)
                    .apply(options)
                    .into(remin_img);
        }
    }


    @OnClick({R.id.toolbar_back, R.id.remin_chuli})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.remin_chuli:
                // Type "1" finishes this screen after starting the upload; any other type leaves
                // it on the back stack under PickSucceesActivity.
                if(type.equals("1")) {
                    startActivity(UploadActivity.class);
                    finish();
                }else{
                    Intent intent = new Intent(this,PickSucceesActivity.class);
                    intent.putExtra("orderid",orderId);
                    startActivity(intent);
                }
                break;
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    private void request1(long orderId,boolean isChecked) {
        try {
            // Always sends 2 as the second argument, whatever isChecked is; any exception is only
            // printed.
            mPresenter.confirm(orderId,2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    @Override
    public void loginFail(String msg, int code) {
        // Dismisses the loading dialog before showing the error toast with its code.
        closeLoadingMessage();
        ToastUtil.showresultToast(msg, code);
    }

    @Override
    public void loginSuccess(String result, int code) {

        // Expects result to be JSON for Rootbean; its message goes through the utils ToastUtil,
        // not the network one used in loginFail.
        Rootbean rootbean = new Gson().fromJson(result, Rootbean.class);
        com.jalverio.zanwu.utils.ToastUtil.showToast(rootbean.getMessage());
        Intent intent = new Intent(this,PickSucceesActivity.class);
        intent.putExtra("orderid",orderId);
        startActivity(intent);
    }
}
