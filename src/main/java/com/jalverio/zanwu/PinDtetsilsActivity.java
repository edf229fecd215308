/*
 * Shows one group-buy order. onCreate reads pin_order_id from the intent, shows a loading
 * indicator and asks the presenter for request code 1. The presenter answers through loginSuccess
 * or loginFail. On success the JSON is parsed into pinDetsils1bean, which fills the member count,
 * the invite or unpaid-members text, the countdown to the end date and the member grid.
 * pinDetsils1bean stays null until that reply arrives, so the share button does nothing before
 * then.
 */
package com.jalverio.zanwu;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalverio.zanwu.utils.zcountdownviewlib.CountDownView;

import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.adapter.PindetailsAdapter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.PinDetails1.PinDetsils1bean;
import com.jalverio.zanwu.bean.PinDetails1.Users;
import com.jalverio.zanwu.dialog.PinShareDialog;
import com.jalverio.zanwu.utils.DateUtil;
import com.jalverio.zanwu.utils.utils;

import java.util.ArrayList;
import java.util.List;

public class PinDtetsilsActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {
    @Bind(R.id.pindetails_recy)
    RecyclerView pindetails_recy;
    long pin_order_id;
    @Bind(R.id.pindetails_hasnum)
    TextView pindetails_hasnum;
    @Bind(R.id.pindetails_count)
    TextView pindetails_count;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.singleCountDownView)
    CountDownView singleCountDownView;
    PinDetsils1bean pinDetsils1bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pindetaisl);
        ButterKnife.bind(this);
        // Defaults to 0 when the launching intent has no pin_order_id extra.
        pin_order_id = getIntent().getLongExtra("pin_order_id", 0);
        request();
        toolbar_title.setText("拼团详情");
    }

    /**
     * Appends one placeholder after the real members for each open slot, so the grid shows the
     * full group size. For example, 2 members and a left_count of 3 give 5 items, which is one
     * full row of the 5-column grid. Must run after pinDetsils1bean is set.
     */
    private void initview(List<Users> user) {
        // Placeholders go into this new list, so the list held by the parsed bean is left
        // unchanged.
        List<Users> users = new ArrayList<>();
        users.addAll(user);
        if (pinDetsils1bean.getResult().getPinInfo().getLeft_count() != 0) {
            // Placeholder entries for the slots still open in the group
            for (int i = 0; i < pinDetsils1bean.getResult().getPinInfo().getLeft_count(); i++) {
                Users user1 = new Users();
                // A placeholder carries only the drawable resource id, stored as decimal text in
                // the picture-url field.
                user1.setPic_url(R.mipmap.group_zhankongwei + "");
                users.add(user1);
            }
        }
        PindetailsAdapter adapter = new PindetailsAdapter(this);
        GridLayoutManager manager = new GridLayoutManager(this, 5, LinearLayoutManager.VERTICAL, false);

        pindetails_recy.setLayoutManager(manager);
        adapter.addData(users);
        pindetails_recy.setAdapter(adapter);
    }

    private void request() {
        try {
            showLoadingMessage();
            // Request code 1 is the value loginSuccess checks before it parses the reply.
            mPresenter.GetPinSuccessUser(pin_order_id, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void loginFail(String msg, int requsetCode) {
        // A failure only hides the loading indicator, so the views keep their layout defaults and
        // pinDetsils1bean stays null.
        closeLoadingMessage();
    }

    @Override
    public void loginSuccess(String json, int requsetCode) {
        closeLoadingMessage();
        // A reply with any other request code does nothing beyond closing the loading indicator.
        if (requsetCode == 1) {
            pinDetsils1bean = new Gson().fromJson(json, PinDetsils1bean.class);
            pindetails_hasnum.setText(pinDetsils1bean.getResult().getPinInfo().getNum() + "人团 拼团中");
            CharSequence str = utils.changeText1("邀请" + pinDetsils1bean.getResult().getPinInfo().getLeft_count() + "位好友，团满即可拼团成功", pinDetsils1bean.getResult().getPinInfo().getLeft_count() + "");
            // A left_count of 0 means every slot is taken, so the text switches to the members who
            // have not paid. For example, num 5 and success_num 3 give topay 2.
            if (pinDetsils1bean.getResult().getPinInfo().getLeft_count() == 0) {
                int topay = pinDetsils1bean.getResult().getPinInfo().getNum() - pinDetsils1bean.getResult().getPinInfo().getSuccess_num();
                CharSequence other = utils.changeText1("该团人数已满，但有" + topay + "位团友未付款，付款完成即可拼团成功", topay + "");
                pindetails_count.setText(other);
            } else {
                pindetails_count.setText(str);
            }
            // The end date gets the same division by 1000 as the millisecond clock, so time1 is
            // the seconds remaining. An end 90 minutes ahead gives 5400.
            long nowtime = System.currentTimeMillis() / 1000;
            long endtime = DateUtil.getTime(pinDetsils1bean.getResult().getPinInfo().getEnd_date()) / 1000;
            long time1 = endtime - nowtime;
            singleCountDownView.setCountTime(time1)
                    .setHourTvTextSize(14f)
                    .setHourTvBackgroundRes(R.drawable.bg_black7)
                    .setHourColonTvTextColorHex("#ffffff")
                    .setTimeTvTextColorHex("#E91F14")
                    .setHourColonTvTextSize(14f)
                    .setMinuteTvTextSize(14f)
                    .setMinuteTvBackgroundRes(R.drawable.bg_black7)
                    .setMinuteColonTvTextColorHex("#ffffff")
                    .setMinuteColonTvTextSize(14f)
                    .setSecondTvTextSize(14f)
                    .setSecondTvBackgroundRes(R.drawable.bg_black7)
                    .startCountDown()
                    .setCountDownEndListener(new CountDownView.CountDownEndListener() {
                        @Override
                        public void onCountDownEnd() {

                        }
                    });
            // Runs last, once pinDetsils1bean holds the parsed reply, because initview reads
            // left_count from it.
            initview(pinDetsils1bean.getResult().getUsers());
        }
    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    @OnClick({R.id.toolbar_back, R.id.details_group_fa})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.details_group_fa:
                // The share data exists only after a successful reply, so taps made before then,
                // or when there is no share block, are ignored.
                if (pinDetsils1bean != null && pinDetsils1bean.getResult().getShare() != null) {
                    PinShareDialog dialog = new PinShareDialog(this, pinDetsils1bean.getResult().getShare());
                    dialog.show();
                }
                break;
            case R.id.toolbar_back:
                finish();
                break;
        }
    }
}
