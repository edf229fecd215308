/*
 * Shows the payment-success screen for a plain order, with buttons for order details, home and
 * back. onCreate may send up to two updateToken requests: type 1 when the "replenish" extra is
 * non-empty, and type 6 when the stored user's level is 10. loginSuccess branches on that type:
 * type 1 saves the returned user through UserUtil, while any other type shows a congratulation
 * dialog when the returned level is 20. Both requests can be pending at once, and each response
 * closes the loading message.
 */
package com.jalverio.zanwu;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.dialog.Remind2Dialog;
import com.jalverio.zanwu.network.ToastUtil;
import com.jalverio.zanwu.utils.ActivityManagement;
import com.jalverio.zanwu.utils.Userutils.UserUtil;
import com.jalverio.zanwu.utils.Userutils.userbean.User;

public class PickSuccees2Activity extends BaseActivity<Loginpreseter>
        implements Logincontract.View, View.OnClickListener {

    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.picksuccees_dingdan)
    TextView picksuccees_dingdan;
    @Bind(R.id.picksuccees_home)
    TextView picksuccees_home;

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    /**
     * Taken from the "orderid" extra; it is 0 when absent and is passed on unchanged to
     * OrderDetailsActivity.
     */
    long orderid;
    String sgin, replenish;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layoutpick_succees);
        // Runs before the views are bound and finishes other activities through
        // ActivityManagement, keeping this one.
        ActivityManagement.finishExceptMyActivity1(PickSuccees2Activity.this);
        ButterKnife.bind(this);
        initview();
        // Read after initview; any non-empty value triggers the type 1 request.
        replenish = getIntent().getStringExtra("replenish");
        if (!TextUtils.isEmpty(replenish)){
            request1();
        }
        // The level is read from the locally stored user, before any response on this screen has
        // replaced it.
        if (UserUtil.getUser().getLevel()==10){
            request2();
            showLoadingMessage();
        }
    }

    private void request1() {
        try {
            // The second argument is the type that loginSuccess branches on; a send exception is
            // only printed.
            mPresenter.updateToken("Android", 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void request2() {
        try {
            mPresenter.updateToken("Android",6);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initview() {
        toolbar_title.setText("支付成功");
        orderid = getIntent().getLongExtra("orderid", 0);
        sgin = getIntent().getStringExtra("sign");
        picksuccees_dingdan.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.toolbar_back, R.id.picksuccees_dingdan, R.id.picksuccees_home})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.picksuccees_dingdan:
                Intent it = new Intent(this, OrderDetailsActivity.class);
                it.putExtra("orderid", orderid);
                startActivity(it);
                break;
            case R.id.picksuccees_home:
                // Unlike the group screen, this button always starts MainActivity and finishes all
                // activities.
                startActivity(MainActivity.class);//去首页
                ActivityManagement.finishAllActivity();
                break;
            default:
                break;
        }
    }

    @Override
    public void loginFail(String result, int type) {
        closeLoadingMessage();
        ToastUtil.showresultToast(result, type);
    }

    @Override
    public void loginSuccess(String result, int type) {
        closeLoadingMessage();
        if (type == 1) {
            User userinfo = new Gson().fromJson(result, User.class);
            UserUtil.commitUser(userinfo);
        }
        else {
            // Type 6, the only other type sent here, ends up in this branch; the parsed user is
            // only checked and never saved.
            User userinfo = new Gson().fromJson(result, User.class);
            if (userinfo.getLevel()==20){
                final Remind2Dialog remind2Dialog = new Remind2Dialog(
                        PickSuccees2Activity.this, "恭喜您成为赞物体验官!", "邀请更多好友体验赞物美食即可获取分享奖金，详询您的邀请人");
                remind2Dialog.show();
                ((ImageView)remind2Dialog.findViewById(R.id.commit)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        remind2Dialog.dismiss();
                    }
                });
            }
        }
    }
}
