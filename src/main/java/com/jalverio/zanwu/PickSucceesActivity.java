/*
 * Shows the screen after a successful payment: it reads the order id and flags from the launching
 * Intent, asks the presenter for recommended goods and group deals for that order, and fills two
 * lists from the reply. Every server reply comes back through loginSuccess or loginFail. The int
 * passed with each request (1, 2, 3, 4 or 6) picks the branch that handles it. The goods-list
 * reply is chained into a reminder-status request, and that reply marks deals inside pickbean, so
 * pickbean must be loaded before reminder data is applied. Pull-to-refresh and reminder changes
 * reload the list, which rebuilds both adapters.
 */
package com.jalverio.zanwu;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.adapter.Pick101Adapter;
import com.jalverio.zanwu.adapter.PicktuanAdapter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.Pick1.G101;
import com.jalverio.zanwu.bean.Pick1.Pickbean;
import com.jalverio.zanwu.bean.Pick1.Tuan;
import com.jalverio.zanwu.bean.tuanbean;
import com.jalverio.zanwu.dialog.Remind2Dialog;
import com.jalverio.zanwu.dialog.RemindyouDialog;
import com.jalverio.zanwu.network.ToastUtil;
import com.jalverio.zanwu.utils.ActivityManagement;
import com.jalverio.zanwu.utils.DateUtil;
import com.jalverio.zanwu.utils.Userutils.UserUtil;
import com.jalverio.zanwu.utils.Userutils.userbean.User;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.List;

import org.json.JSONArray;

public class PickSucceesActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.picksuccees_dingdan)
    TextView picksuccees_dingdan;
    @Bind(R.id.picksuccees_home)
    TextView picksuccees_home;
    @Bind(R.id.RecyclerList_101)
    RecyclerView RecyclerList_101;
    @Bind(R.id.RecyclerList_tuan)
    RecyclerView RecyclerList_tuan;
    Pick101Adapter pick101Adapter;
    PicktuanAdapter picktuanAdapter;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Order id from the Intent, 0 when the extra is absent; sent with every goods-list request and
     * to the order-details screen.
     */
    long orderid;
    String sgin;
    String voucher_title;//优惠券标题
    double voucher_money;//优惠券金额
    String replenish;
    /**
     * Picks the toast text shown when a tag-4 reply arrives; it is set to 1 here only when a
     * reminder is being added.
     */
    int mode = 0;//0:删除提醒 1：添加提醒
    /**
     * Null until the first tag-2 reply; refresh does nothing before that, and tag-3 replies read
     * and change its deal list in place.
     */
    Pickbean pickbean;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aa);
        ActivityManagement.finishExceptMyActivity1(this);//关闭除本页面的所有页面
        ButterKnife.bind(this);
        initview();
        // A non-empty replenish extra sends a tag-1 user refresh, which initview may already have
        // sent for the 保证金 sign, so two such requests can go out.
        replenish = getIntent().getStringExtra("replenish");
        if (!TextUtils.isEmpty(replenish)){
            request1();
        }
        voucher_title = getIntent().getStringExtra("voucher_title");
        // With a voucher title the coupon dialog is shown and the level check is skipped;
        // otherwise a level-10 user gets a tag-6 user request whose reply may show the level-20
        // dialog.
        if (!TextUtils.isEmpty(voucher_title)) {
            voucher_money = getIntent().getDoubleExtra("voucher_money", 0);
            RemindyouDialog dialog = new RemindyouDialog(this, voucher_title, voucher_money);
            dialog.show();
            // The dialog is shown before its commit view is looked up; tapping it opens the coupon
            // list and closes the dialog.
            TextView commit = dialog.findViewById(R.id.commit);
            commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PickSucceesActivity.this.startActivity(CouponActivity.class);
                    dialog.dismiss();
                }
            });
        }else {
            if (UserUtil.getUser().getLevel() == 10){
                request2();
                showLoadingMessage();
            }
        }
        smartRefreshView();
    }
    private void initview(){
        toolbar_title.setText("支付成功");
        orderid = getIntent().getLongExtra("orderid",0);
        sgin = getIntent().getStringExtra("sign");
        // Only the exact sign text 保证金 sends a user refresh; a missing, empty or other sign does
        // nothing.
        if (!TextUtils.isEmpty(sgin)){
            if (sgin.equals("保证金")){
                request1();
            }
        }
        picksuccees_dingdan.setVisibility(View.VISIBLE);

        // Sends the tag-2 request; its reply feeds initview1 and the deal-state pass in
        // loginSuccess.
        requestlist();
    }
    //刷新
    private void smartRefreshView() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Before the first list reply nothing is requested; the refresh spinner is closed
                // at once either way, not when new data arrives.
                if (pickbean != null){
                    requestlist();
                }
                refreshLayout.finishRefresh();
            }
        });
    }
    //数据赋值
    private void initview1(List<G101> g101, List<Tuan> tuan){
        // Makes fresh adapters and listeners on every call, so each reload replaces the old ones;
        // the listeners capture this reply's g101 and tuan lists, and positions index into them.
        pick101Adapter = new Pick101Adapter(this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2,
                GridLayoutManager.VERTICAL, false);
        RecyclerList_101.setLayoutManager(layoutManager);
        RecyclerList_101.setAdapter(pick101Adapter);
        pick101Adapter.addData(g101);
        pick101Adapter.notifyDataSetChanged();
        pick101Adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.hot_lay:
                        Intent intent = new Intent(PickSucceesActivity.this,DetailActivity.class);
                        intent.putExtra("goodsId",g101.get(position).getId());
                        startActivity(intent);
                        break;
                }
            }
        });
        picktuanAdapter = new PicktuanAdapter(this);
        RecyclerList_tuan.setLayoutManager(new LinearLayoutManager(this));
        RecyclerList_tuan.setAdapter(picktuanAdapter);
        picktuanAdapter.addData(tuan);
        picktuanAdapter.notifyDataSetChanged();
        picktuanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The label's text decides the action, so the shown text must match 设置提醒 or 马上抢
                // exactly; any other label does nothing.
                String item_tuanstate = ((TextView)view.findViewById(R.id.item_tuanstate)).getText().toString();

                switch (view.getId()){
                    case R.id.item_tuanstate:
                        // A non-empty JWT counts as logged in; otherwise the login screen opens
                        // with logintype 1.
                        if (!TextUtils.isEmpty(UserUtil.getUser().getJwtToken())){
                            if (!(tuan == null | tuan.size() == 0)){
                                if (item_tuanstate.equals("设置提醒")){
                                    mode = 1;
                                    // Adds a reminder using the deal's id, not its tuan_id; the
                                    // tag-4 reply shows a toast and reloads the list.
                                    requestti(tuan.get(position).getId(),1);
                                }else if (item_tuanstate.equals("马上抢")){
                                    startActivity(new Intent(PickSucceesActivity.this,DetailTuanActivity.class).putExtra("goodsId",tuan.get(position).getTuan_id()));
                                }
                            }
                        }else {
                            startActivity(new Intent(PickSucceesActivity.this,LoginActivity.class).putExtra("logintype","1"));                        }
                        break;
                    case R.id.itme_tuan_lay:
                        if (!(tuan == null | tuan.size() == 0)){
                            // Passes the deal's current state, including a state set locally in
                            // loginSuccess, together with its tuan_id.
                            startActivity(new Intent(PickSucceesActivity.this,DetailTuanActivity.class).putExtra("state",tuan.get(position).getState()).putExtra("goodsId",tuan.get(position).getTuan_id()));
                        }
                        break;
                }
            }
        });
    }

    @OnClick({R.id.toolbar_back,R.id.picksuccees_home,R.id.picksuccees_dingdan})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.picksuccees_dingdan:
                Intent intent = new Intent(this, OrderDetailsActivity.class);
                intent.putExtra("orderid",orderid);
                startActivity(intent);
                break;
            case R.id.picksuccees_home:
                startActivity(MainActivity.class);
                // Starts the home screen first, then asks ActivityManagement to finish all tracked
                // activities.
                ActivityManagement.finishAllActivity();
                break;
        }
    }

    /**
     * Requests user data with tag 1, whose reply is saved through UserUtil; a thrown exception is
     * only printed.
     */
    private void request1(){
        try {
            mPresenter.updateToken("Android",1);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Same request with tag 6, so its reply reaches the final branch of loginSuccess instead of
     * being saved.
     */
    private void request2(){
        try {
            mPresenter.updateToken("Android",6);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private void requestlist(){
        try {
            // The spinner is shown before the call; it is closed by loginSuccess or loginFail.
            showLoadingMessage();
            mPresenter.GetSuggestGoodsList(orderid,2);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void loginFail(String msg, int count) {
        closeLoadingMessage();
        ToastUtil.showresultToast(msg,count);
    }

    //获取提醒状态
    private void requestids(String ids){
        // ids is a comma-separated list without spaces, e.g. 12,15; tag 3 sends the reply to the
        // state-marking branch.
        try {
            mPresenter.GetRemainStatus(ids,3);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    //设置或取消提醒
    private void requestti(int remind_id,int remind){
        // remind 1 adds a reminder; the tag-4 reply reloads the list, which also asks for reminder
        // status again.
        try {
            showLoadingMessage();
            mPresenter.RemainAddOrDelete(remind_id,remind,4);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void loginSuccess(String msg, int count) {
        closeLoadingMessage();
        if (count == 1){
            User user = new Gson().fromJson(msg,User.class);
            UserUtil.commitUser(user);
        }else if (count == 2){
            // Both lists are built from this reply first; deal states changed below reach the deal
            // list through replaceData in the tag-3 branch.
            pickbean = new Gson().fromJson(msg, Pickbean.class);
                initview1(pickbean.getResult().getG101(),pickbean.getResult().getTuan());
                JSONArray ids = new JSONArray();
                for (int i = 0;i<pickbean.getResult().getTuan().size();i++){
                    // Milliseconds from now until the deal's bat_date; positive means that time is
                    // still ahead.
                    long time = DateUtil.getTime(pickbean.getResult().getTuan().get(i).getBat_date())- DateUtil.getCurTimeLong();
                    // Deals with negative left_second keep the server state and are not queried.
                    // Zero gives state 3. Positive gives state 2 unless bat_date is today and
                    // still ahead, and only these deals join the id list; e.g. left_second 30 with
                    // bat_date tomorrow gives state 2 and its id is still queried.
                    if (pickbean.getResult().getTuan().get(i).getLeft_second() >= 0){
                        if (pickbean.getResult().getTuan().get(i).getLeft_second() == 0){
                            pickbean.getResult().getTuan().get(i).setState(3);
                        }else {
                            try {
                                if (DateUtil.IsToday(pickbean.getResult().getTuan().get(i).getBat_date()) && time > 0){//今日，且未过期
                                }else {
                                    pickbean.getResult().getTuan().get(i).setState(2);
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            ids.put(pickbean.getResult().getTuan().get(i).getId());
                        }
                    }
                }
                // JSONArray text such as [12,15] loses its brackets and any spaces to become
                // 12,15; the status request is still sent when no ids were collected.
                String ss = ids.toString();
                String am = ss.substring(1, ss.length() - 1).replace(" ", "");
            requestids(am);
        }else if (count == 3){
            closeLoadingMessage();
            tuanbean tuan = new Gson().fromJson(msg,tuanbean.class);
            // Every returned reminder id is compared with every deal. A match sets state 1 when
            // left_second is negative, or when it is not negative and bat_date is today and still
            // ahead. Deals without a match keep the state set in the tag-2 pass.
            for (int i = 0 ;i< tuan.getResult().size();i++){
                for (int j = 0;j<pickbean.getResult().getTuan().size();j++){
                    long time = DateUtil.getTime(pickbean.getResult().getTuan().get(j).getBat_date())- DateUtil.getCurTimeLong();
                    if (!(pickbean.getResult().getTuan().get(j).getLeft_second() < 0)) {
                        try {
                            if (DateUtil.IsToday(pickbean.getResult().getTuan().get(j).getBat_date()) && time > 0){//今日，且未过期
                                if (tuan.getResult().get(i) == pickbean.getResult().getTuan().get(j).getId()) {
                                    pickbean.getResult().getTuan().get(j).setState(1);
                                }
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }else if (tuan.getResult().get(i) == pickbean.getResult().getTuan().get(j).getId()) {
                        pickbean.getResult().getTuan().get(j).setState(1);
                    }
                }
            }
            // Depends on picktuanAdapter having been created by the tag-2 branch that sent this
            // request.
            picktuanAdapter.replaceData(pickbean.getResult().getTuan());
            picktuanAdapter.notifyDataSetChanged();
        }else if (count == 4){
            closeLoadingMessage();
            // mode only picks the toast text; both paths reload the list, which rebuilds the
            // adapters and queries reminder status again.
            if (mode == 0){
                ToastUtil.showToast("取消提醒成功");
            }else if (mode == 1){
                ToastUtil.showToast("设置提醒成功");
            }
            requestlist();
        }else {
            // Reached by the tag-6 request; this user data is not saved, and only a level-20 user
            // gets the congratulation dialog.
            User user = new Gson().fromJson(msg,User.class);
            if (user.getLevel() == 20){
                Remind2Dialog dialog = new Remind2Dialog(this,"恭喜您成为优品体验官!","邀请更多好友体验优品美食即可获取分享奖金，详询您的邀请人");
                dialog.show();
                // The commit view is looked up after show and only closes the dialog.
                ImageView imageView = dialog.findViewById(R.id.commit);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }
        }
    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

}
