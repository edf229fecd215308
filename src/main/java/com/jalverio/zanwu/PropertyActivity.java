/*
 * Shows the user's asset summary. Each time the screen resumes it shows a loader and requests the
 * account money data with tag 1. loginSuccess fills three amount fields from the reply and shows
 * the pledge entry only for user levels 30 and 40. Clicking the summary rows opens the consume,
 * deposit, frozen-orders and pledge screens.
 */
package com.jalverio.zanwu;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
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
import com.jalverio.zanwu.utils.Userutils.UserUtil;
import com.jalverio.zanwu.utils.utils;

public class PropertyActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {
    @Bind(R.id.property_consumer)
    LinearLayout property_consumer;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.property_money_goods)
    TextView property_money_goods;
    @Bind(R.id.prpperty_money_margin)
    TextView prpperty_money_margin;
    @Bind(R.id.property_sum_save_money)
    TextView property_sum_save_money;
    /**
     * Latest money reply; it is filled in loginSuccess and read only there.
     */
    StockMoneybean stockMoneybean;
    @Bind(R.id.property_pledge)
    LinearLayout property_pledge;//质押金

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_property);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        toolbar_title.setText("我的资产");
    }

    @Override
    protected void onResume() {
        // Loading here refreshes the amounts whenever the user returns from a detail screen; the
        // loader stays up until loginSuccess or loginFail closes it.
        super.onResume();
        showLoadingMessage();
        request();
    }

    private void request() {
        try {
            // Tag 1 is the only tag loginSuccess handles in this class.
            mPresenter.getMemberMoneyData(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @OnClick({R.id.toolbar_back, R.id.property_consumer, R.id.property_deposit, R.id.property_frost, R.id.property_pledge})
    public void onClick(View v) {
        // Each entry opens one detail screen; only back finishes this activity.
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.property_consumer://去累计消费界面
                startActivity(ConsumeActivity.class);
                break;
            case R.id.property_deposit://去我的押金界面
                startActivity(BalanceActivty.class);
                break;
            case R.id.property_frost://去冻结订单界面
                startActivity(FrostActivity.class);
                break;
            case R.id.property_pledge://去质押金界面
                startActivity(PledgeActivity.class);
                break;
        }
    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    /**
     * 失败
     */
    @Override
    public void loginFail(String loginreturn, int type) {
        closeLoadingMessage();
        ToastUtil.showresultToast(loginreturn, type);
    }

    @Override
    public void loginSuccess(String loginreturn, int type) {
        // Replies with any other tag are ignored and do not close the loader.
        if (type == 1) {
            closeLoadingMessage();
            stockMoneybean = new Gson().fromJson(loginreturn, StockMoneybean.class);
            property_money_goods.setText(utils.DeleteRMBZero(utils.big2(stockMoneybean.getResult().getMoney_free())));
            prpperty_money_margin.setText(utils.DeleteRMBZero(utils.big2(stockMoneybean.getResult().getMoney_margin())));
            // The level comes from the cached user in UserUtil, not from this reply; levels 30 and
            // 40 see the pledge entry, and every other level has it removed from the layout with
            // GONE.
            if (UserUtil.getUser().getLevel() == 30||UserUtil.getUser().getLevel() == 40) {
                property_pledge.setVisibility(View.VISIBLE);
            } else {
                property_pledge.setVisibility(View.GONE);
            }
            property_sum_save_money.setText(utils.DeleteRMBZero(utils.big2(stockMoneybean.getResult().getSum_save_money())) + "");
        }
    }

}
