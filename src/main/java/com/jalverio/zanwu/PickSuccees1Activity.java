/*
 * Shows the payment-success screen for a group-buy order. initview reads the group order id and
 * the order id from the Intent, then asks the presenter for the group's users under type 1.
 * loginSuccess parses that JSON into pinDetsils1bean, which both initlst and the share click read
 * later. initlst picks the status texts from how many users have joined and fills a five-column
 * grid with the joined users plus filler entries for open seats. The bottom button's current label
 * decides whether a click shares or goes home.
 */
package com.jalverio.zanwu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.adapter.PindetailsAdapter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.PinDetails1.PinDetsils1bean;
import com.jalverio.zanwu.bean.PinDetails1.Users;
import com.jalverio.zanwu.dialog.PinShareDialog;
import com.jalverio.zanwu.network.ToastUtil;
import com.jalverio.zanwu.utils.ActivityManagement;

import java.util.ArrayList;
import java.util.List;

public class PickSuccees1Activity extends BaseActivity<Loginpreseter>
        implements Logincontract.View, View.OnClickListener {
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.picksuccees_dingdan)
    TextView picksuccees_dingdan;

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    @Bind(R.id.pindetails_recy)
    RecyclerView pindetails_recy;
    @Bind(R.id.succees1_tv)
    TextView succees1_tv;//开团状态
    @Bind(R.id.succees1_tv1)
    TextView succees1_tv1;
    @Bind(R.id.picksuccees_home)
    TextView picksuccees_home;//去分享--去首页

    /**
     * Group order id from the "pin_orderid" extra; it is 0 when the extra is missing and is still
     * sent to the presenter.
     */
    long pin_order_id;
    /**
     * Order id from the "orderid" extra, passed on unchanged to OrderDetailsActivity.
     */
    long orderid;
    /**
     * Parsed group response; it stays null until loginSuccess handles type 1, so any code reading
     * it must run after that.
     */
    PinDetsils1bean pinDetsils1bean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layoutpick_succees1);
        // Runs before the views are bound and finishes other activities through
        // ActivityManagement, keeping this one.
        ActivityManagement.finishExceptMyActivity1(PickSuccees1Activity.this);
        ButterKnife.bind(this);
        initview();
    }

    private void request() {
        try {
            showLoadingMessage();
            // Type 1 tags the response so loginSuccess knows to parse it as group users; an
            // exception while sending is only printed, and the loading message stays shown.
            mPresenter.GetPinSuccessUser(pin_order_id, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The grid shows the joined users followed by one filler entry per open seat, e.g. 2 users
     * with left_count 3 give 5 cells, exactly one grid row.
     */
    private void initlst(List<Users> users) {
        List<Users> Alluser = pinDetsils1bean.getResult().getUsers();
        // The users are copied into a new list so the filler entries never land in the bean's own
        // user list.
        List<Users> userimage = new ArrayList<>();
        userimage.addAll(Alluser);
        int defaultnum = pinDetsils1bean.getResult().getPinInfo().getLeft_count();//剩余默认头像
        if (pinDetsils1bean.getResult().getPinInfo().getLeft_count() != 0) {
            for (int i = 0; i < defaultnum; i++) {
                Users bean = new Users();
                // Filler entries carry only this fixed pic_url string, which the adapter gets in
                // place of a user's picture.
                bean.setPic_url(R.mipmap.group_zhankongwei + "");
                userimage.add(bean);
            }
        }
        // Status comes from the users list size against the group size num: 1 means the group was
        // just opened, fewer than num means joined, equal means the group is full. A size above
        // num matches no branch and keeps the layout's texts.
        if (users.size() == 1) {
            succees1_tv.setText("开团成功");
            succees1_tv1.setText("恭喜您，成功开团");
        } else if (users.size() < pinDetsils1bean.getResult().getPinInfo().getNum()) {
            succees1_tv.setText("参团成功");
            succees1_tv1.setText("恭喜您，成功参团");
        } else if (users.size() == pinDetsils1bean.getResult().getPinInfo().getNum()) {
            succees1_tv.setText("拼团成功");
            succees1_tv1.setText("恭喜您，成功拼团");
            // Only the full-group case relabels the button, which switches its click from sharing
            // to going home.
            picksuccees_home.setText("去首页");
        }

        PindetailsAdapter buyableadapter = new PindetailsAdapter(this);
        // Five avatars per row, scrolling vertically.
        GridLayoutManager gm = new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
        pindetails_recy.setLayoutManager(gm);//设置布局
        buyableadapter.addData(userimage);
        pindetails_recy.setAdapter(buyableadapter);
    }

    private void initview() {
        toolbar_title.setText("支付成功");
        pin_order_id = getIntent().getLongExtra("pin_orderid", 0);
        System.out.println("");
        orderid=getIntent().getLongExtra("orderid", 0);
        picksuccees_dingdan.setVisibility(View.VISIBLE);
        request();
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
                // The label is the state: "去分享" opens the share dialog, and only when the response
                // carried share data; any other label, such as the "去首页" set by initlst, starts
                // MainActivity and finishes all activities.
                if (picksuccees_home.getText().toString().equals("去分享")) {
                    if (pinDetsils1bean != null && pinDetsils1bean.getResult().getShare() != null) {
                        final PinShareDialog mPinShareDialog = new PinShareDialog(this, pinDetsils1bean.getResult().getShare());
                        mPinShareDialog.show();
                    }
                } else {
                    startActivity(MainActivity.class);//去首页
                    ActivityManagement.finishAllActivity();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void loginFail(String result, int type) {
        closeLoadingMessage();
        // The failure text and its type go to ToastUtil unchanged.
        ToastUtil.showresultToast(result, type);
    }

    @Override
    public void loginSuccess(String result, int type) {
        closeLoadingMessage();
        if (type == 1) {//获取拼团成功的用户
            pinDetsils1bean = new Gson().fromJson(result, PinDetsils1bean.class);
            // A response without users leaves the grid and the status texts untouched.
            if (pinDetsils1bean.getResult().getUsers() != null)
                initlst(pinDetsils1bean.getResult().getUsers());
        }
    }

}
