/*
 * Shows the requirements and progress for moving a member to a higher level, and starts the
 * upgrade, deposit or payment flow. The level comes from the "type" intent extra, and the tabs can
 * change it later. It is kept in the lable field, which drives both the layout set-up and which
 * request is sent. Each request goes through mPresenter, and results come back to loginSuccess,
 * which branches on its tag argument. Tag 1 fills progress bars and buttons. Tag 3 places a 500.0
 * margin order. Tag 2 opens the payment screen, or a dialog that leads to the order list. flag
 * carries the "targets met" result from the tag-1 data to the up_sheng1 click handler.
 */
package com.jalverio.zanwu;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.PledgeZ.PledgeZbean;
import com.jalverio.zanwu.bean.Upgrade.Upgradebean;
import com.jalverio.zanwu.dialog.RemoveDialog;
import com.jalverio.zanwu.network.ToastUtil;
import com.jalverio.zanwu.utils.ActivityManagement;
import com.jalverio.zanwu.utils.utils;

/**
 * Acts as the presenter's view through Logincontract.View, and as the click handler for every view
 * that the binder wires.
 */
public class UpgradeActivity extends BaseActivity<Loginpreseter> implements Logincontract.View,View.OnClickListener {
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    /**
     *升级至创客/合伙人  最上面的一栏
     */
    @Bind(R.id.up_need_count_tv)
    TextView up_need_count_tv;
    @Bind(R.id.up_need_success_tv)
    TextView up_need_success_tv;
    @Bind(R.id.up_now_count_tv)
    TextView up_now_count_tv;
    @Bind(R.id.up_audit_tv)//申请审核按钮
            TextView up_audit_tv;
    @Bind(R.id.sekbar_pb)
    SeekBar sekbar_pb;

    @Bind(R.id.up_toplay)
    LinearLayout up_toplay;//标题背景
    @Bind(R.id.up_name)
    TextView up_name;
    @Bind(R.id.up_zanlay)
            LinearLayout up_zanlay;//赞助

    @Bind(R.id.up_changlay)
            LinearLayout up_changlay;//充值
    @Bind(R.id.up_changV)
            TextView up_changV;
    @Bind(R.id.up_changVmoney)
            TextView up_changVmoney;
    @Bind(R.id.up_yaotv)//上放充值文案
            TextView up_yaotv;


    @Bind(R.id.up_tui_tv)
    TextView up_tui_tv;//直推人数
    @Bind(R.id.up_yeji_tv)
    TextView up_yeji_tv;//业绩线

    @Bind(R.id.sekbar_pb1)
    SeekBar sekbar_pb1;
    @Bind(R.id.sekbar_pb2)
    SeekBar sekbar_pb2;

    @Bind(R.id.up_sheng1)//立即晋升
            TextView up_sheng1;
    @Bind(R.id.up_sheng)//立即晋升
            TextView up_sheng;
    @Bind(R.id.yuanyin)//未通过原因
            TextView yuanyin;

    @Bind(R.id.title_lay)
            LinearLayout title_lay;

    @Bind(R.id.up_chuang_view)//创客小线
            View up_chuang_view;
    @Bind(R.id.up_zan_view)//赞团长小线
            View up_zan_view;
    @Bind(R.id.up_he_view)//合伙人小线
            View up_he_view;

    @Bind(R.id.top_lay)
            LinearLayout top_lay;

    @Bind(R.id.up_yeji)//业绩
            TextView up_yeji;
    @Bind(R.id.up_bao)//保级要求
            TextView up_bao;
    @Bind(R.id.up_bao_lay)//保级
            LinearLayout up_bao_lay;

    @Bind(R.id.up_zan_lay)//赞团长
            LinearLayout up_zan_lay;

    //公共的
    int lable;
    Upgradebean upgradebean;
    /**
     * Set to true only when the tag-1 data shows no audit in progress and both targets met.
     * up_sheng1's click check reads it.
     */
    boolean flag=false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind, because binding looks up views in that
        // layout. initview must run after binding, because it writes to the bound fields.
        super.onCreate(savedInstanceState);
        ActivityManagement.getInstance().addActivity1(this);
        setContentView(R.layout.layout_upgrade);
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        // Defaults to 0 when the extra is missing. The value 0 matches none of the branches below,
        // so the layout is left as inflated, but request still runs with 0.
        lable = getIntent().getIntExtra("type",0);

        /**
         *第一进来  传的是什么等级
         */
        if (lable==40){//合伙人
            title_lay.setVisibility(View.GONE);
            toolbar_title.setText("合伙人");
           up_toplay.setBackgroundResource(R.mipmap.up_hehuoren);
            up_name.setText("选择成为合伙人方式");
            up_zanlay.setVisibility(View.GONE);
            up_changlay.setVisibility(View.VISIBLE);
            up_changV.setText("立即成为合伙人");
            up_changVmoney.setText("充值￥38000");
           up_yaotv.setText("邀请创客&业绩&保证金");
            up_bao_lay.setVisibility(View.GONE);

        }else if(lable==30){//创客
            top_lay.setVisibility(View.GONE);
            toolbar_title.setText("创客");
            up_toplay.setBackgroundResource(R.mipmap.up_chuangke);
            up_name.setText("选择成为创客方式");
            up_zanlay.setVisibility(View.GONE);
            up_zan_lay.setVisibility(View.GONE);
            up_changlay.setVisibility(View.VISIBLE);
            up_chuang_view.setVisibility(View.VISIBLE);
            up_changV.setText("立即成为创客");
            up_changVmoney.setText("充值￥5500");
            up_yaotv.setText("邀请赞团长&业绩&保证金");
            up_bao_lay.setVisibility(View.VISIBLE);

        }else if (lable==20){//赞团长
            toolbar_title.setText("赞团长");
            up_toplay.setBackgroundResource(R.mipmap.up_tiyanguan);
            up_name.setText("选择成为赞团长方式");
            up_zanlay.setVisibility(View.VISIBLE);
            up_changlay.setVisibility(View.GONE);
            title_lay.setVisibility(View.GONE);
            up_bao_lay.setVisibility(View.GONE);

        }else if (lable==25){//赞团长，隐藏顶部提示
            top_lay.setVisibility(View.GONE);
            toolbar_title.setText("赞团长");
            up_toplay.setBackgroundResource(R.mipmap.up_tiyanguan);
            up_name.setText("选择成为赞团长方式");
            up_zanlay.setVisibility(View.VISIBLE);
            up_changlay.setVisibility(View.GONE);
            up_bao_lay.setVisibility(View.GONE);


        }
        // Runs for every level, so each entry loads fresh conditions after the static layout is
        // set.
        request();
    }
    /**
     * 查询升级到当前等级的条件
     */
    private void request() {
        // Any exception while sending is only printed. The loading indicator shown just before is
        // then left for loginSuccess or loginFail to close.
        try {
            showLoadingMessage();//合伙人和 创客这个 号 40 30
            // The second argument is 1, the same tag that loginSuccess treats as upgrade-condition
            // data.
            mPresenter.GetMemUpdateInfo(lable, 1);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @OnClick({R.id.toolbar_back,R.id.toolbar_back1,R.id.up_zan_lay,R.id.up_chuang_lay,R.id.up_he_lay,R.id.up_audit_tv,R.id.up_sheng,R.id.up_sheng1})
    @Override
    public void onClick(View v) {
        // Built for every click, but only the up_sheng and up_sheng1 branches send it. Each of
        // them sets its own "type" extra first.
        Intent intent = new Intent(UpgradeActivity.this,OffineActivity.class);
        switch (v.getId()) {
            case R.id.toolbar_back:
            case R.id.toolbar_back1:
                finish();
                break;
            /**
             * 个人升级页面的
             */
            case R.id.up_zan_lay://点击赞团长
                up_toplay.setBackgroundResource(R.mipmap.up_tiyanguan);
                up_name.setText("选择成为赞团长方式");
                up_zanlay.setVisibility(View.VISIBLE);
                up_changlay.setVisibility(View.GONE);
                up_bao_lay.setVisibility(View.GONE);
                up_chuang_view.setVisibility(View.INVISIBLE);
                up_he_view.setVisibility(View.INVISIBLE);
                up_zan_view.setVisibility(View.VISIBLE);
                lable = getIntent().getIntExtra("type",0);
                request();
                break;
            case R.id.up_chuang_lay://点击创客
                up_toplay.setBackgroundResource(R.mipmap.up_chuangke);
                up_name.setText("选择成为创客方式");
                up_zanlay.setVisibility(View.GONE);
                up_changlay.setVisibility(View.VISIBLE);
                up_changV.setText("立即成为创客");
                up_changVmoney.setText("充值￥5500");
                up_yaotv.setText("邀请赞团长&业绩&保证金");
                up_chuang_view.setVisibility(View.VISIBLE);
                up_zan_view.setVisibility(View.INVISIBLE);
                up_he_view.setVisibility(View.INVISIBLE);
                // lable must change before request so the query and the later rendering in
                // loginSuccess both use level 30.
                lable = 30;
                request();
                break;
            case R.id.up_he_lay://点击合伙人
                toolbar_title.setText("合伙人");
                up_toplay.setBackgroundResource(R.mipmap.up_hehuoren);
                up_name.setText("选择成为合伙人方式");
                up_zanlay.setVisibility(View.GONE);
                up_changlay.setVisibility(View.VISIBLE);
                up_changV.setText("立即成为合伙人");
                up_changVmoney.setText("充值￥38000");
                up_yaotv.setText("邀请创客&业绩&保证金");
                up_chuang_view.setVisibility(View.INVISIBLE);
                up_zan_view.setVisibility(View.INVISIBLE);
                up_he_view.setVisibility(View.VISIBLE);
                lable = 40;
                request();
                break;
            // Passes type 1 for level 30 and type 3 for level 40 to OffineActivity. Any other
            // level ignores the tap.
            case R.id.up_sheng://成为创客或者合伙人
                if (lable==30){//创客
                    intent.putExtra("type",1);
                    startActivity(intent);
                }else if (lable==40){//合伙人
                    intent.putExtra("type",3);
                    startActivity(intent);
                }
                break;
            case R.id.up_sheng1://达标后直接成为创客或合伙人
                // When flag is false and the button still reads "立即成为", the targets are not met,
                // so only a toast is shown. If the text is anything else, the check is skipped and
                // the level branches below run.
                if (!flag){
                    if (up_sheng1.getText().toString().equals("立即成为")){
                        ToastUtil.showToast("尚未达成升级标准");
                        return;
                    }
                }
                // Level 30 asks for confirmation before the deposit step. Level 40 instead goes
                // straight to OffineActivity with type 6.
                if (lable == 30) {//需交500保证金的创客
                    final RemoveDialog dialog = new RemoveDialog(this,"升级创客还需交500元保证金，是否继续？");
                    dialog.show();
                    // The commit button is looked up after show(), when the dialog's content view
                    // is in place. Its text is replaced with "继续".
                    Button commit = (Button) dialog.findViewById(R.id.commit);
                    commit.setText("继续");
                    commit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            showLoadingMessage();
                            // Passes 3, the tag for which loginSuccess goes on to call
                            // SaveMarginOrder.
                            mPresenter.ConfirmMemUpdate(30, 3);
                        }
                    });

                } else if (lable == 40) {//合伙人
                    intent.putExtra("type", 6);
                    startActivity(intent);
                }
                break;
            /**
             * 审核按钮
             */
            case R.id.up_audit_tv://申请
                startActivity(UpgradeSActivity.class);
                break;
        }
    }


    @Override
    public void loginSuccess(String msg, int lable) {
        closeLoadingMessage();
        if (lable == 1) {//升级条件数据
            closeLoadingMessage();
            Gson gson = new Gson();
            Upgradebean upgradebean = gson.fromJson(msg, Upgradebean.class);
            // Only level 20 uses this single-bar spending layout. Every other level, 25 included,
            // goes to the else branch with the two bars for direct referrals and performance.
            if (this.lable==20){//  20 进入来的 step 1的  文案是不一样的
                up_need_count_tv.setText("一次性消费满￥" + utils.doubleTrans(upgradebean.getResult().getNeed_count()));
                up_need_success_tv.setText("累计消费￥" + utils.doubleTrans(upgradebean.getResult().getNeed_success()));
                // Example: with need_success 1000 and now_success 300, cha is 700 and the bar is
                // set to max 1000 and progress 300.
                double cha = upgradebean.getResult().getNeed_success() - upgradebean.getResult().getNow_success();
                up_now_count_tv.setText("已累计消费￥" + utils.doubleTrans(upgradebean.getResult().getNow_success())+"，还需￥"+utils.doubleTrans(cha));
                // intValue truncates toward zero, so 999.9 becomes 999. SeekBar takes ints, so
                // fractional amounts are lost on the bar but stay in the text.
                int s1 = new Double(upgradebean.getResult().getNeed_success()).intValue();
                int s2 = new Double(upgradebean.getResult().getNow_success()).intValue();
                sekbar_pb.setMax(s1);
                sekbar_pb.setProgress(s2);
                // With no audit pending, the apply button is enabled and any earlier rejection
                // reason is shown. An empty or null reason hides that line.
                if(!upgradebean.getResult().getAudit()){
                    up_audit_tv.setText("申请");
                    up_audit_tv.setEnabled(true);
                    up_audit_tv.setBackgroundResource(R.drawable.up_sq);
                    if (TextUtils.isEmpty(upgradebean.getResult().getReason())){
                        yuanyin.setVisibility(View.GONE);

                    }else {
                        yuanyin.setVisibility(View.VISIBLE);
                        yuanyin.setText("失败原因:" + upgradebean.getResult().getReason());
                    }

                }else {
                    up_audit_tv.setText("审核中");
                    up_audit_tv.setEnabled(false);
                    up_audit_tv.setBackgroundResource(R.drawable.up_sq1);
                    up_audit_tv.setTextColor(Color.parseColor("#C1C1C1"));
                }
            }else{
                // Counts and amounts are truncated to int for the bars and for the remainder shown
                // in up_tui_tv. The text figures come from doubleTrans.
                int s1 = new Double(upgradebean.getResult().getNeed_count()).intValue();//需要的直推人数
                int s2 = new Double(upgradebean.getResult().getNow_count()).intValue();//已达成的直推人数
                int s3 = new Double(upgradebean.getResult().getNeed_success()).intValue();//团队业绩
                int s4 = new Double(upgradebean.getResult().getNow_success()).intValue();//团队已达成的业绩
                utils.doubleTrans(upgradebean.getResult().getNeed_count());
                String zuo6= utils.doubleTrans(upgradebean.getResult().getNow_count());
                String zuo7 = utils.doubleTrans(upgradebean.getResult().getNeed_success());
                String zuo8 = utils.doubleTrans(upgradebean.getResult().getNow_success());
                // Example: need_count 5 and now_count 3 give "还需2人" on a bar at 3 of 5. With
                // now_count 6 the remainder part is dropped.
                if (s1<=s2){//如果已经大于目标的值就  按照现实的方式
                    up_tui_tv.setText("已累计直推"+zuo6+"人");
                }else {
                    up_tui_tv.setText("已累计直推"+zuo6+"人，还需"+(s1-s2)+"人");
                }

                sekbar_pb1.setMax(s1);//直推人数的最大和现在的值
                sekbar_pb1.setProgress(s2);
                up_yeji_tv.setText("社群累计业绩"+zuo8+"/"+zuo7);
                sekbar_pb2.setMax(s3);//团队业绩最大和现在的值
                sekbar_pb2.setProgress(s4);

                if (!upgradebean.getResult().getAudit()){//审核按钮
                    up_sheng.setText("立即成为");
                    up_sheng.setEnabled(true);
                    up_sheng.setBackgroundResource(R.drawable.up_sq);
                    up_sheng.setTextColor(Color.parseColor("#361600"));
                    // Both targets must be met, checked on the truncated values. That is the only
                    // place flag becomes true.
                    if (s1<=s2&&s3<=s4){
                        up_sheng1.setTextColor(Color.parseColor("#361600"));
                        up_sheng1.setEnabled(true);
                        up_sheng1.setBackgroundResource(R.drawable.up_sq);
                        up_sheng1.setText("立即成为");
                        flag=true;
                    }else {
                        flag=false;
                        up_sheng1.setTextColor(Color.parseColor("#C1C1C1"));
                        // The button stays enabled even when greyed out, so a tap still reaches
                        // onClick, where the flag check shows the toast.
                        up_sheng1.setEnabled(true);
                        up_sheng1.setBackgroundResource(R.drawable.up_sq1);
                        up_sheng1.setText("立即成为");
                    }

                }else {
                    // An audit in progress disables both promotion buttons and clears flag.
                    flag=false;
                    up_sheng.setText("审核中");
                    up_sheng.setEnabled(false);
                    up_sheng.setBackgroundResource(R.drawable.up_sq1);
                    up_sheng.setTextColor(Color.parseColor("#C1C1C1"));
                    up_sheng1.setText("审核中");
                    up_sheng1.setEnabled(false);
                    up_sheng1.setBackgroundResource(R.drawable.up_sq1);
                    up_sheng1.setTextColor(Color.parseColor("#C1C1C1"));
                }
                // The keep-level row compares this month's team amount with the required amount.
                // Example: 8000 against 10000 shows "未达保级要求", and equal values count as met.
                double dangyue = upgradebean.getResult().getVip_last_month_success_has();
                double dangyue1 = upgradebean.getResult().getVip_last_month_success();
                up_yeji.setText("当月团队业绩"+utils.doubleTrans(dangyue)+"/"+utils.doubleTrans(dangyue1));//当月团队业绩已达/需达

                if (dangyue>=dangyue1){
                    up_bao.setTextColor(Color.parseColor("#361600"));
                    up_bao.setBackgroundResource(R.drawable.up_sq);
                    up_bao.setText("已达保级要求");
                }else {
                    up_bao.setTextColor(Color.parseColor("#C1C1C1"));
                    up_bao.setBackgroundResource(R.drawable.up_sq1);
                    up_bao.setText("未达保级要求");
                }

            }
        } else if (lable == 2) {
            closeLoadingMessage();
            Gson gson = new Gson();
            PledgeZbean zbean = gson.fromJson(msg, PledgeZbean.class);
            // Ret 9980 opens a dialog that leads to MyOrderActivity with type "0" and shu "1". Any
            // other ret goes to PayActivity using the result's order id and its total as a string.
            if (zbean.getRet()==9980){//进入审核等等的弹出框
                final RemoveDialog dialog1 = new RemoveDialog(this,zbean.getMsg());
                dialog1.show();
                Button commit1 = (Button) dialog1.findViewById(R.id.commit);
                commit1.setText("前往订单列表");
                commit1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog1.dismiss();
                        Intent intent = new Intent(UpgradeActivity.this,MyOrderActivity.class);
                        intent.putExtra("type","0");
                        intent.putExtra("shu","1");
                        startActivity(intent);
                    }
                });

            }else{//跳转到支付页面
                Intent intent = new Intent(this, PayActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("orderid", zbean.getResult().getId());
                intent.putExtra("money", zbean.getResult().getTotal()+"");
                startActivity(intent);
            }


        }else if(lable==3){
            // Tag 3 arrives after ConfirmMemUpdate. It places a 500.0 margin order with tag 2,
            // whose result is handled by the branch above.
            mPresenter.SaveMarginOrder("Android",500.0,0.0,"",2);
        }
    }

    @Override
    public void loginFail(String msg, int lable) {
        closeLoadingMessage();
        ToastUtil.showresultToast(msg, lable);
    }



    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }


}
