/*
 * Hosts four tab fragments behind custom tab views and swaps them by hiding and showing. It also
 * reacts to launch extras, stored user alerts and presenter replies. onCreate builds the fragments
 * and tabs, then may start an update check or route a push payload to another screen. Every
 * onResume re-reads the first stored alert to pick a dialog and asks for the cart count. Presenter
 * replies reach loginSuccess or loginFail with the request code given at call time, which selects
 * how the JSON is parsed; several branches set the first alert's type to 0 so its dialog is not
 * shown again.
 */
package com.jalverio.zanwu;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fadai.particlesmasher.ParticleSmasher;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.jiami.getMD5;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.battom_gation.BottomNavigationViewHelper;
import com.jalverio.zanwu.battom_gation.DataGenerator;
import com.jalverio.zanwu.bean.Box.Boxbean;
import com.jalverio.zanwu.bean.Download.Downloadbean;
import com.jalverio.zanwu.bean.Level.Levelbean;
import com.jalverio.zanwu.bean.Rootbean6;
import com.jalverio.zanwu.bean.Rootbean7;
import com.jalverio.zanwu.bean.pushbean;
import com.jalverio.zanwu.dialog.BoxDialog;
import com.jalverio.zanwu.dialog.PacketDialog;
import com.jalverio.zanwu.dialog.Reminddialog;
import com.jalverio.zanwu.dialog.RemoveDialog;
import com.jalverio.zanwu.fragment.ShopFragment;
import com.jalverio.zanwu.fragment.ceshi;
import com.jalverio.zanwu.network.APIParam;
import com.jalverio.zanwu.network.ToastUtil;
import com.jalverio.zanwu.utils.ActivityManagement;
import com.jalverio.zanwu.utils.ICallBack;
import com.jalverio.zanwu.utils.TimeUtil;
import com.jalverio.zanwu.utils.Userutils.UserUtil;
import com.jalverio.zanwu.utils.Userutils.userbean.Alerts;
import com.jalverio.zanwu.utils.Userutils.userbean.User;
import com.jalverio.zanwu.utils.tab.LottieTabView;
import com.jalverio.zanwu.utils.utils;
import com.jalverio.zanwu.utils.xupdate.HProgressDialogUtils;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateParser;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

import java.io.File;

import q.rorbin.badgeview.QBadgeView;

/**
 * Besides receiving presenter results as Logincontract.View, it is the click listener for the four
 * tab views and implements two callback interfaces through which setText and
 * get_message_from_Fragment are invoked.
 */
public class MainActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener,ceshi.CallBackListener,ICallBack {

    /**
     * Filled by ButterKnife.bind in onCreate, which must run after setContentView; the same view
     * is also held, typed, as mLottieMineTab.
     */
    @Bind(R.id.tab_view_mine)
    View tab_view_mine;
    /**
     * Created with the no-argument constructor while the activity is built, so it uses the main
     * thread's looper and its messages run there. Only what == 1 is handled: it marks the first
     * tab selected and the others unselected, then shows mFragments[0]; any other value is
     * ignored.
     */
    public Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what==1){
                mLottieMainTab.selected();
                mLottieDealTab.unSelected();
                mLottieMineTab.unSelected();
                tab_view_min1.unSelected();
                // Passes mContent as from, so whatever fragment is showing gets hidden.
                switchContent(mContent, mFragments[0]);
            }
        }
    };
    /**
     * Kept across clicks, not reset: when onClick sees a view id that matches no case, it hands
     * switchContent whatever fragment the previous click chose.
     */
    Fragment fragment=null;
    private static final String TAG = "dddddddd";

    private static int inext =0;
    /**
     * Created in onCreate and attached to the mine tab only when a cart count of at least 1
     * arrives under request code 3.
     */
    QBadgeView qBadgeView;
    private BottomNavigationView mBottomNavigationView;

    /**
     * Indices 0 to 3 line up with the main, deal, mine and min1 tabs in onClick and in the
     * handler.
     */
    private Fragment[] mFragments;
    /**
     * The fragment currently shown; only switchContent changes it. It starts as mFragments[0]
     * before anything is in the container, which is why the first switchContent call goes through
     * its replace branch.
     */
    Fragment mContent;
    private LottieTabView mLottieMainTab;
    private LottieTabView mLottieDealTab;
    private LottieTabView mLottieMineTab;
    private LottieTabView tab_view_min1;

    private ShopFragment oneFragment = new ShopFragment();
    String skin;


    /*     声明一个long类型变量：用于存放上一点击“返回键”的时刻 */
    private long clickTime=0;
    Levelbean levelbean;
    private int currentNum;

    // push消息相关的key
    private static final String KEY_MSGID = "msg_id";
    private static final String KEY_WHICH_PUSH_SDK = "rom_type";
    private static final String KEY_TITLE = "n_title";
    private static final String KEY_CONTENT = "n_content";
    private static final String KEY_EXTRAS = "n_extras";


    /**
     * Order matters here: mFragments and mContent must be set before initviewzhu, which calls
     * switchContent, and the layout must be set before findViewById and ButterKnife.bind.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences userInfo = getSharedPreferences("Skin", MODE_PRIVATE);
        skin = userInfo.getString("skin", "");
        mFragments = DataGenerator.getFragments("BottomNavigationView Tab");
        mContent = mFragments[0];
        // A skin value of "1" and any other value lead to the same layout and setup.
        if (skin.equals("1")){
            setContentView(R.layout.activity_main);
            initviewzhu();
        }else {
            setContentView(R.layout.activity_main);
            initviewzhu();
        }
        ButterKnife.bind(this);
        // Any non-empty "vip" extra starts the update check; its reply comes back as request code
        // 1.
        String xiayi = getIntent().getStringExtra("vip");
        if (!TextUtils.isEmpty(xiayi)){
            request();
        }
        qBadgeView = new QBadgeView(this);
        // A non-empty "push" extra holds a JSON payload that initviewpush turns into a jump to
        // another screen, started on top of this one.
        String pushs = getIntent().getStringExtra("push");
        if (!TextUtils.isEmpty(pushs)){
            initviewpush(pushs);
        }
        // quanxian needs API 24, hence the version check.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
            quanxian();
        }
    }


    /**
     * Rocks the view back and forth around its own centre, from -degrees to +degrees; the pivot is
     * fixed at 0.5, 0.5 relative to the view. Each swing lasts duration / 10, so 1500 gives 150 ms
     * swings, and with REVERSE and an endless repeat it keeps rocking until clearAnimation is
     * called on the view. A null view is a no-op.
     */
    private void startShakeByViewAnim(final View view, float pivotXValue, float pivotYValue, float degrees, long duration) {
        if (view == null) {
            return;
        }
        Animation mAnimation = new RotateAnimation(
                -degrees, degrees, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        mAnimation.setDuration(duration / 10);
        //设置无限循环
        mAnimation.setRepeatMode(Animation.REVERSE);
        mAnimation.setRepeatCount(-1);
        AnimationSet mAnimationSet = new AnimationSet(false);
        mAnimationSet.addAnimation(mAnimation);
        view.startAnimation(mAnimationSet);
    }

    /**
     * Parses the payload and picks the target screen by its fun code; codes not listed do nothing.
     * Codes 11 and 21 need a numeric data value, since parseInt throws NumberFormatException
     * otherwise.
     */
    private void initviewpush(String pushs) {
        pushbean pushbean = new Gson().fromJson(pushs, pushbean.class);
        if (pushbean.getFun().equals("1")){
            // For code 1 the data must contain a colon: the part before the first colon selects
            // the target, and without a colon indexOf returns -1 and substring throws.
            String substring = pushbean.getData().substring(0, pushbean.getData().indexOf(":"));
            String data = pushbean.getData();
            if (substring.equals("D")){
                // Only the first colon splits, so "L:a:b" gives prefix "L" and link "a:b", while
                // "D:123" opens goods 123.
                String s1 = data.substring(data.indexOf(":")+1);
                Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                intent.putExtra("goodsId", Integer.parseInt(s1));
                startActivity(intent);
            }else if (substring.equals("L")){
                String s1 = data.substring(data.indexOf(":")+1);
                Intent intent = new Intent(MainActivity.this, WebviewActivity.class);
                intent.putExtra("Linkurl", s1);
                intent.putExtra("text", "活动");
                startActivity(intent);
            }
        }else if (pushbean.getFun().equals("2")){
            Intent intent = new Intent(MainActivity.this, Pushwebview.class);
            intent.putExtra("Linkurl", pushbean.getData());
            intent.putExtra("text", "活动");
            startActivity(intent);
        }else if (pushbean.getFun().equals("11")){
            Intent intent=new Intent(this,NoticedetailsActivity.class);
            intent.putExtra("id",Integer.parseInt(pushbean.getData()));
            startActivity(intent);
        }else if (pushbean.getFun().equals("12")){
            Intent intent=new Intent(this,MessageInformActivity.class);
            startActivity(intent);
        }else if (pushbean.getFun().equals("14")){//客服
            Intent intent=new Intent(this,KeserviceActivity.class);
            startActivity(intent);
        }else if (pushbean.getFun().equals("15")){
            Intent intent=new Intent(this,paymentallActivity.class);
            startActivity(intent);
        }else if (pushbean.getFun().equals("21")){//跳转至团购页
            Intent intent = new Intent(this, DetailTuanActivity.class);
            intent.putExtra("goodsId",Integer.parseInt(pushbean.getData()));
            startActivity(intent);
        }

    }

    /**
     * Sets up tabs on a BottomNavigationView instead: menu selections go to onTabItemSelected, the
     * main item is shown first, and launch type 1 then moves to the mine item.
     */
    private void initviewcrms() {
        mBottomNavigationView = findViewById(R.id.bottom_navigation_view);
        int count = mBottomNavigationView.getMaxItemCount();
        //传null以显示图标原色
        mBottomNavigationView.setItemIconTintList(null);
        BottomNavigationViewHelper.disableShiftMode(mBottomNavigationView);
        mBottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                onTabItemSelected(item.getItemId());
                return true;
            }
        });
        // Shows the main fragment first so it is in the container before a type 1 launch hides it
        // in favour of the mine fragment.
        onTabItemSelected(R.id.tab_view_main);
        int type = getIntent().getIntExtra("type", 0);
        if (type==1){
            onTabItemSelected(R.id.tab_view_mine);
            // Setting the selected item behaves like tapping it, so onTabItemSelected runs again
            // for the same id; switchContent then finds it current and changes nothing.
            mBottomNavigationView.setSelectedItemId(R.id.tab_view_mine);
        }
    }

    /**
     * Maps menu item ids to fragment indices; an id not listed leaves fragment null and nothing
     * changes.
     */
    private void onTabItemSelected(int id) {
        Fragment fragment = null;
        switch (id) {
            case R.id.tab_view_main:
                fragment = mFragments[0];
                break;
            case R.id.tab_view_mine1:
                fragment = mFragments[1];
                break;
            case R.id.tab_view_mine:
                fragment = mFragments[2];
                break;
            case R.id.tab_view_min1:
                fragment = mFragments[3];
                break;
        }
        if (fragment != null) {
            switchContent(mContent, fragment);
        }
    }


    /**
     * Wires the four tab views to onClick and adds the first fragment; a launch with type 1 then
     * marks the deal tab and shows fragment index 1.
     */
    private void initviewzhu() {
        mLottieMainTab = findViewById(R.id.tab_view_main);
        mLottieDealTab = findViewById(R.id.tab_view_deal);
        mLottieMineTab = findViewById(R.id.tab_view_mine);
        tab_view_min1 = findViewById(R.id.tab_view_min1);
        // setOnClickListener also makes each view clickable, so the isClickable check below holds.
        mLottieMainTab.setOnClickListener(this);
        mLottieDealTab.setOnClickListener(this);
        mLottieMineTab.setOnClickListener(this);
        tab_view_min1.setOnClickListener(this);
        // On first display mContent is already mFragments[0], so this goes through the else
        // branch of switchContent, which puts it into the container.
        if (mLottieMainTab.isClickable()) {
            switchContent(mContent, mFragments[0]);
        }

        int type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            mLottieDealTab.selected();
            mLottieMineTab.unSelected();
            mLottieMainTab.unSelected();
            tab_view_min1.unSelected();
            switchContent(mContent, mFragments[1]);
        }

    }

    /**
     * Each tab case marks its own view selected and the other three unselected before switching;
     * the shared fragment field carries the choice to switchContent.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_view_main:
                mLottieMainTab.selected();
                mLottieDealTab.unSelected();
                mLottieMineTab.unSelected();
                tab_view_min1.unSelected();
                fragment = mFragments[0];
                break;
            case R.id.tab_view_deal:
                mLottieDealTab.selected();
                mLottieMineTab.unSelected();
                mLottieMainTab.unSelected();
                tab_view_min1.unSelected();
                fragment = mFragments[1];
                break;
            case R.id.tab_view_mine:
                mLottieMineTab.selected();
                mLottieDealTab.unSelected();
                mLottieMainTab.unSelected();
                tab_view_min1.unSelected();
                fragment = mFragments[2];
                break;
            case R.id.tab_view_min1:
                tab_view_min1.selected();
                mLottieMineTab.unSelected();
                mLottieDealTab.unSelected();
                mLottieMainTab.unSelected();
                fragment = mFragments[3];
                break;
            default:
                break;
        }
        if (fragment != null) {
            switchContent(mContent, fragment);
        }
    }

    /**
     * Fragments are shown and hidden, not recreated, so each tab keeps its state. When "to" is
     * already the current one, it is put into the container (with replace, which drops fragments
     * the system restored there) only if it is not there yet; otherwise nothing changes.
     */
    public void switchContent(Fragment from, Fragment to) {
        // When neither branch below applies, this transaction is begun but never committed, which
        // leaves the screen as it is.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Compares against mContent, not from; every caller passes mContent as from, so the two
        // agree.
        if (mContent != to) {
            mContent = to;
            if (!to.isAdded()) {    // 先判断是否被add过
                transaction.hide(from).add(R.id.home_container, to).commit(); // 隐藏当前的fragment，add下一个到Activity中
            } else {
                transaction.hide(from).show(to).commit(); // 隐藏当前的fragment，显示下一个
            }
        }else if (!to.isAdded()) {
            transaction.replace(R.id.home_container, to).commit();
        }

    }

    /**
     * The presenter's reply arrives in loginSuccess with code 1; exceptions thrown while issuing
     * the call are only printed.
     */
    private void request() {
        try {
            mPresenter.checkUpdate("1", utils.getVersionName(), 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Code 2 makes the reply drive the box dialog in loginSuccess.
     */
    private void requestGetMyPrize() {
        try {
            mPresenter.GetMyPrize(2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Code 6 makes the reply drive the packet dialog in loginSuccess.
     */
    private void requestGetMyPrize1() {
        try {
            mPresenter.GetMyPrize(6);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Goes through the handler, so the switch runs later on the main thread rather than inside the
     * caller; only num 1 does anything.
     */
    public void Qiehuan(int num){
        Message message = new Message();
        message.what = num;
        handler.sendMessage(message);
    }

    /**
     * Runs on every return to this screen, so an alert dialog keeps coming back until some reply
     * sets the first alert's type to 0. The cart count, reply code 3, is only requested when a JWT
     * token is stored.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initview();

        if (!TextUtils.isEmpty(UserUtil.getUser().getJwtToken())) {
            mPresenter.GetShopcatCount(3);
        }

    }

    /**
     * The dialog fields are dismissed but not cleared; a dismissed boxDialog stays non-null, so
     * initview's type 60 branch, which only builds one when the field is null, does not rebuild it
     * in this activity instance.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (dialog!=null){
            dialog.dismiss();
        }
        if (boxDialog!=null){
            boxDialog.dismiss();
        }
        if (packetDialog!=null){
            packetDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog!=null){
            dialog.dismiss();
        }
        if (boxDialog!=null){
            boxDialog.dismiss();
        }
        if (packetDialog!=null){
            packetDialog.dismiss();
        }
    }

    /**
     * The last dialogs built by initview or showp; each field is overwritten when a new one is
     * built, and onStop, onDestroy and get_message_from_Fragment dismiss them through these
     * fields.
     */
    Reminddialog dialog;
    BoxDialog boxDialog;
    PacketDialog packetDialog;

    /**
     * Looks only at the first stored alert, so the alerts list must be non-null; its type picks
     * the dialog. Types 41, 30 and 61 lead to the stock screen with different extras, 10 and 11
     * start a contract check, 20 and 21 open the pledge screen, 60 shows the box dialog and 62 the
     * packet dialog; other types show nothing.
     */
    private void initview() {
        if (UserUtil.getUser().getAlerts().size() > 0) {
            if (UserUtil.getUser().getAlerts().get(0).getType() == 41) {
                dialog = new Reminddialog(MainActivity.this, UserUtil.getUser().getAlerts().get(0).getTitle(), UserUtil.getUser().getAlerts().get(0).getContent());
                dialog.show();
                Button commit = dialog.findViewById(R.id.commit);
                commit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        Intent intent = new Intent(MainActivity.this, StockActivity.class);
                        intent.putExtra("isPartnerSelectGoods", false);
                        startActivity(intent);
                    }
                });
            } else if (UserUtil.getUser().getAlerts().get(0).getType() == 10) {
                dialog = new Reminddialog(MainActivity.this, UserUtil.getUser().getAlerts().get(0).getTitle(), UserUtil.getUser().getAlerts().get(0).getContent());
                dialog.show();
                Button commit = dialog.findViewById(R.id.commit);
                commit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Reply code 10: result 0 opens the upload screen with type C03, result 1
                        // marks the alert done.
                        mPresenter.CheckHasContract(10);
                    }
                });
            } else if (UserUtil.getUser().getAlerts().get(0).getType() == 30) {
                dialog = new Reminddialog(MainActivity.this, UserUtil.getUser().getAlerts().get(0).getTitle(), UserUtil.getUser().getAlerts().get(0).getContent());
                dialog.show();
                Button commit = dialog.findViewById(R.id.commit);
                commit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        Intent intent = new Intent(MainActivity.this, StockActivity.class);
                        intent.putExtra("isPartnerSelectGoods", false);
                        intent.putExtra("grade", "hehuo");
                        startActivity(intent);
                    }
                });
            } else if (UserUtil.getUser().getAlerts().get(0).getType() == 11) {
                dialog = new Reminddialog(MainActivity.this, UserUtil.getUser().getAlerts().get(0).getTitle(), UserUtil.getUser().getAlerts().get(0).getContent());
                dialog.show();
                Button commit = dialog.findViewById(R.id.commit);
                commit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Same as type 10 but with reply code 11, which uploads with type C04.
                        mPresenter.CheckHasContract(11);
                    }
                });
            } else if (UserUtil.getUser().getAlerts().get(0).getType() == 60) {
                // Built at most once per activity instance, since the field is never set back to
                // null.
                if (boxDialog==null){
                    boxDialog = new BoxDialog(MainActivity.this);
                    boxDialog.show();
                    // Kept in a field because the code 2 reply has to stop this view's shake and
                    // hide it.
                    box_img = boxDialog.findViewById(R.id.box_img);
                    TextView box_tv = boxDialog.findViewById(R.id.box_tv);
                    box_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A 3 degree shake in 150 ms swings plays for a second before the
                            // prize request goes out; its reply arrives with code 2.
                            startShakeByViewAnim(box_img, 0.5f, 0.8f, 3, 1500);
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    requestGetMyPrize();
                                }
                            },1000);
                        }
                    });
                }
            } else if (UserUtil.getUser().getAlerts().get(0).getType() == 61){
                dialog = new Reminddialog(MainActivity.this, UserUtil.getUser().getAlerts().get(0).getTitle(), UserUtil.getUser().getAlerts().get(0).getContent());
                dialog.show();
                Button commit = dialog.findViewById(R.id.commit);
                commit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        Intent intent = new Intent(MainActivity.this, StockActivity.class);
                        intent.putExtra("isPartnerSelectGoods", true);
                        intent.putExtra("replenish", "replenish");
                        startActivity(intent);
                    }
                });
            } else if (UserUtil.getUser().getAlerts().get(0).getType() == 62){
                showp();
            }else if (UserUtil.getUser().getAlerts().get(0).getType() == 21||UserUtil.getUser().getAlerts().get(0).getType()==20){
                dialog = new Reminddialog(MainActivity.this, UserUtil.getUser().getAlerts().get(0).getTitle(), UserUtil.getUser().getAlerts().get(0).getContent());
                dialog.show();
                Button commit = dialog.findViewById(R.id.commit);
                commit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        Intent intent = new Intent(MainActivity.this, PledgeZActivity.class);
                        startActivity(intent);
                    }
                });
            }
        }
    }

    ImageView box_img;
    /**
     * Shows the packet dialog; tapping packet_rlay1 sends the prize request with reply code 6,
     * swaps that view for start_ctrl and packet_rlay, and slides start_ctrl in.
     */
    private void showp() {
        packetDialog = new PacketDialog(MainActivity.this);
        packetDialog.show();
        ParticleSmasher particleSmasher=new ParticleSmasher(this);
        RelativeLayout start_ctrl = packetDialog.findViewById(R.id.start_ctrl);
        RelativeLayout packet_rlay1 = packetDialog.findViewById(R.id.packet_rlay1);
        RelativeLayout packet_rlay = packetDialog.findViewById(R.id.packet_rlay);
        ImageView ceshi = packetDialog.findViewById(R.id.ceshi);
        packet_rlay1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestGetMyPrize1();
                packet_rlay1.setVisibility(View.GONE);
                start_ctrl.setVisibility(View.VISIBLE);
                packet_rlay.setVisibility(View.VISIBLE);
                // Arguments are the X from-type and value, the X to-type and value, then the same
                // for Y: Y runs from an offset of 200 px to 0 over 2000 ms and both X values are
                // 0, so start_ctrl rises into place.
                TranslateAnimation translateAnimation=new TranslateAnimation(10,0.0f, Animation.ABSOLUTE,0.0f, Animation.ABSOLUTE,200,
                        Animation.ABSOLUTE,0.0f);
                translateAnimation.setDuration(2000);
                start_ctrl.startAnimation(translateAnimation);
            }
        });
    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    /**
     * The back key is consumed for every action, so the default back handling never runs; only the
     * first ACTION_DOWN of a press (repeat count 0) counts, so holding the key does not count as
     * two presses.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getRepeatCount() == 0) {
                exitApp();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 退出程序
     */
    private void exitApp() {
        // Two presses within 2000 ms quit. Example: a press at time t shows the toast and stores
        // t; another at t + 1500 quits, while one at t + 2500 shows the toast again and stores the
        // new time. The first press always shows the toast, since clickTime starts at 0.
        if ((System.currentTimeMillis() - clickTime) > 2000) {
            Toast.makeText(getApplicationContext(), "再按一次退出", Toast.LENGTH_SHORT).show();
            clickTime = System.currentTimeMillis();
        } else {
            ActivityManagement.finishAllActivity();
            // Finishes every activity tracked by ActivityManagement, then ends the process.
            System.exit(0);
        }
    }

    @Override
    public void loginFail(String msg, int requestCode) {
        closeLoadingMessage();
        ToastUtil.showresultToast(msg, requestCode);
        if (boxDialog!=null){
            boxDialog.dismiss();
        }
    }

    /**
     * Prize result from the last code 2 or 6 reply; the code 5, 7 and 8 branches and the claim
     * buttons read it, so they rely on one of those replies having arrived first.
     */
    Boxbean singlebean;

    @Override
    public void loginSuccess(String data, int flag) {
        if (flag == 1) {
            Downloadbean bean = new Gson().fromJson(data, Downloadbean.class);
            if (bean.getResult() != null) {
                try {
                    // Equal versions mean no update; any difference, older or newer, offers the
                    // update.
                    if (bean.getResult().getNew_version().equals(utils.getVersionName())) {
                    } else {
                        String android_url = bean.getResult().getLink_url();
                        System.out.println("ffffff" + android_url);
                        String android_url1 = android_url;
                        // must_update 1 gives 2 and any other value gives 1; for example
                        // must_update 0 passes 1 to APIParam.xupdate.
                        int len = 2;
                        if (bean.getResult().getMust_update() == 1) {
                            len = 2;
                        } else {
                            len = 1;
                        }
                        String newVersion = bean.getResult().getNew_version();
                        String s = bean.getResult().getContent();
                        // The JSON is built twice: first with an empty last argument, then with
                        // the MD5 of that first string as the last argument.
                        String updateJsonquanx = APIParam.xupdate(android_url1, len, newVersion, s, "");
                        String s1 = getMD5.getMD5(updateJsonquanx);
                        String updateJson = APIParam.xupdate(android_url1, len, newVersion, s, s1);
                        System.out.println("ffffff" + updateJson);
                        // Despite the helper's name, the JSON string itself is parsed, not a file.
                        XUpdate.newBuild(MainActivity.this).build().update(getUpdateEntityFromAssets(updateJson));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (flag == 3) {
            // A count of 1 or more, say 3, shows "3" on the mine tab; 0 or less hides the badge.
            Rootbean6 bean = new Gson().fromJson(data, Rootbean6.class);
            if (bean.getResult() >= 1) {
                qBadgeView.bindTarget(mLottieMineTab)
                        .setGravityOffset(8, true)
                        .setBadgeText("" + bean.getResult());
                qBadgeView.setVisibility(View.VISIBLE);
            } else {
                qBadgeView.setVisibility(View.GONE);
            }
        } else if (flag == 2) {
            // Ret 8002 shows the server message, closes the box and resets the alert; otherwise
            // the box opens and, after 1500 ms, shows the prize text and a claim button.
            singlebean = new Gson().fromJson(data, Boxbean.class);
            if (singlebean.getRet()==8002){
                if (boxDialog!=null){
                    ToastUtil.showToast(singlebean.getMsg());
                    boxDialog.dismiss();
                    User user = UserUtil.getUser();
                    // Setting the first alert's type to 0 and storing the user stops initview from
                    // showing this alert again.
                    user.getAlerts().get(0).setType(0);
                    UserUtil.commitUser(user);
                }
            }else {
                if (boxDialog!=null){
                    ImageView box_img1 = boxDialog.findViewById(R.id.box_img1);
                    TextView box_tv = boxDialog.findViewById(R.id.box_tv);
                    // box_img comes from the type 60 branch of initview; this stops the shake
                    // started there.
                    box_img.clearAnimation();
                    box_img.setVisibility(View.GONE);
                    box_tv.setVisibility(View.VISIBLE);
                    box_img1.setVisibility(View.VISIBLE);
                    LinearLayout box_lay = boxDialog.findViewById(R.id.box_lay);
                    TextView box1_ling = boxDialog.findViewById(R.id.box1_ling);
                    TextView dialog_box1_tv = boxDialog.findViewById(R.id.dialog_box1_tv);
                    // box_tv was made visible above and is hidden here, so it ends invisible.
                    box_tv.setVisibility(View.INVISIBLE);
                    box_img1.setVisibility(View.VISIBLE);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            box_lay.setVisibility(View.VISIBLE);
                            dialog_box1_tv.setText(utils.changeText(singlebean.getResult().getTitle(),singlebean.getResult().getPrize_data()));
                            box1_ling.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Type "1" claims directly (reply code 4); any other type
                                    // clears the reminder (reply code 9) and opens the gift
                                    // screen.
                                    if (singlebean.getResult().getType().equals("1")){
                                        boxDialog.dismiss();
                                        showLoadingMessage();
                                        mPresenter.GetPrize(singlebean.getResult().getId(), 4);
                                    }else {
                                        boxDialog.dismiss();
                                        mPresenter.ClearMyPrizeRemin(9);
                                        startActivity(GiftActivity.class);
                                    }
                                }
                            });
                        }
                    }, 1500);
                }
            }
        } else if (flag == 4) {
            // Reply to GetPrize: the prize is claimed, so the alert is reset.
            closeLoadingMessage();
            ToastUtil.showToast("领取成功");
            User user = UserUtil.getUser();
            user.getAlerts().get(0).setType(0);
            UserUtil.commitUser(user);
        } else if (flag == 5) {
            // Opens the activity6 web page with the prize title and id from singlebean and the
            // user id from this reply, then resets the alert.
            Rootbean7 rootbean7 = new Gson().fromJson(data, Rootbean7.class);
            Intent intent = new Intent(MainActivity.this, Pushwebview.class);
            intent.putExtra("Linkurl", "https://c.promo.example/#/activity6?title=" + singlebean.getResult().getTitle() + "&id=" + singlebean.getResult().getId()+"&userid="+rootbean7.getResult());
            intent.putExtra("text", singlebean.getResult().getTitle());
            startActivity(intent);
            User user = UserUtil.getUser();
            user.getAlerts().get(0).setType(0);
            UserUtil.commitUser(user);
        } else if (flag == 6) {
            singlebean = new Gson().fromJson(data, Boxbean.class);
            if (singlebean.getRet()==8002){
                if (packetDialog!=null){
                    ToastUtil.showToast(singlebean.getMsg());
                    packetDialog.dismiss();
                }
            }else {
                if (packetDialog!=null){
                    TextView packet_tv = packetDialog.findViewById(R.id.packet_tv);
                    // Because prize_data is cleared just before the check, the else branch runs
                    // and only the title is shown.
                    singlebean.getResult().setPrize_data(null);
                    if (singlebean.getResult().getPrize_data()!=null){
                        packet_tv.setText(utils.changeText(singlebean.getResult().getTitle(), singlebean.getResult().getPrize_data()));
                    }else {
                        packet_tv.setText(singlebean.getResult().getTitle());
                    }
                    ImageView packet_bt = packetDialog.findViewById(R.id.packet_bt);
                    packet_bt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Type "1" claims directly (reply code 4); any other type asks for the
                            // H5 login code, whose reply, code 8, opens the activity7 page.
                            if (singlebean.getResult().getType().equals("1")){
                                packetDialog.dismiss();
                                showLoadingMessage();
                                mPresenter.GetPrize(singlebean.getResult().getId(), 4);
                            }else {
                                packetDialog.dismiss();
                                mPresenter.GetH5LoginCode(8);
                            }
                        }
                    });
                }
            }
        } else if (flag == 7) {
            // Like code 5 but without the user id in the page parameters.
            Rootbean7 rootbean7 = new Gson().fromJson(data, Rootbean7.class);
            Intent intent = new Intent(MainActivity.this, Pushwebview.class);
            intent.putExtra("Linkurl", "https://c.promo.example/#/activity6?title=" + singlebean.getResult().getTitle() + "&id=" + singlebean.getResult().getId());
            intent.putExtra("text", singlebean.getResult().getTitle());
            startActivity(intent);
            User user = UserUtil.getUser();
            user.getAlerts().get(0).setType(0);
            UserUtil.commitUser(user);
        } else if (flag == 8) {
            Rootbean7 rootbean7 = new Gson().fromJson(data, Rootbean7.class);
            Intent intent = new Intent(MainActivity.this, Pushwebview.class);
            intent.putExtra("Linkurl", "https://c.promo.example/#/activity7?title=" + singlebean.getResult().getTitle() + "&id=" + singlebean.getResult().getId());
            intent.putExtra("text", singlebean.getResult().getTitle());
            startActivity(intent);
            User user = UserUtil.getUser();
            // Like 5 and 7, this resets the alert type so the packet alert is not shown again.
            user.getAlerts().get(0).setType(0);
            UserUtil.commitUser(user);
        } else if (flag == 9) {
            // Reply to ClearMyPrizeRemin from the box claim button: it only resets the alert.
            User user = UserUtil.getUser();
            user.getAlerts().get(0).setType(0);
            UserUtil.commitUser(user);
        } else if (flag == 10) {
            // Reply to the type 10 contract check: 0 sends the user to upload with type C03, 1
            // reports the contract as signed and resets the alert, and other values do nothing.
            closeLoadingMessage();
            Rootbean6 rootbean6 = new Gson().fromJson(data, Rootbean6.class);
            if (rootbean6.getResult() == 0) {
                Intent intent=new Intent(MainActivity.this,UploadActivity.class);
                intent.putExtra("type","C03");
                startActivity(intent);
            }else if (rootbean6.getResult()==1){
                ToastUtil.showToast("合同已签署完成");
                User user = UserUtil.getUser();
                if (user.getAlerts()!=null){
                    user.getAlerts().get(0).setType(0);
                    UserUtil.commitUser(user);
                }
            }
        } else if (flag == 11) {
            // Same as code 10 for the type 11 alert, with upload type C04.
            closeLoadingMessage();
            Rootbean6 rootbean6 = new Gson().fromJson(data, Rootbean6.class);
            if (rootbean6.getResult() == 0) {
                Intent intent=new Intent(MainActivity.this,UploadActivity.class);
                intent.putExtra("type","C04");
                startActivity(intent);
            }else if (rootbean6.getResult()==1){
                ToastUtil.showToast("合同已签署完成");
                User user = UserUtil.getUser();
                if (user.getAlerts()!=null){
                    user.getAlerts().get(0).setType(0);
                    UserUtil.commitUser(user);
                }
            }
        }
    }
    /**
     * download apk
     *
     * @param downloadUrl apk 下载地址
     */
    private void useApkDownLoadFunction(String downloadUrl) {
        XUpdate.newBuild(this).build().download(downloadUrl, new OnFileDownloadListener() {
            @Override
            public void onStart() {
                HProgressDialogUtils.showHorizontalProgressDialog(MyApplication.getContext(), "下载进度", false);
            }

            @Override
            public void onProgress(float progress, long total) {
                HProgressDialogUtils.setProgress(Math.round(progress * 100));
            }

            @Override
            public boolean onCompleted(File file) {
                HProgressDialogUtils.cancel();
                ToastUtil.showToast(file.getPath());
                return false;
            }

            @Override
            public void onError(Throwable throwable) {
                HProgressDialogUtils.cancel();
            }
        });
    }

    /**
     * Parses the given JSON string, not an asset file, into the entity XUpdate shows.
     */
    private UpdateEntity getUpdateEntityFromAssets(String fileName) {
        return new DefaultUpdateParser().parseJson(fileName);
    }

    @Override
    public void setText(String phone) {
        System.out.println("ceshi");
        mPresenter.GetShopcatCount(3);
    }

    @Override
    public void get_message_from_Fragment(String id) {
        // Runs the same checks as onResume. Open alert dialogs are closed first, because initview
        // builds new ones.
        if (dialog!=null){
            dialog.dismiss();
        }
        if (packetDialog!=null){
            packetDialog.dismiss();
        }
        initview();
        if (!TextUtils.isEmpty(UserUtil.getUser().getJwtToken())) {
            mPresenter.GetShopcatCount(3);
        }
    }
    /**
     * When a JWT token is stored, asks about notifications at most once per window. The first run
     * only stores the current date. Later, when dateDiff between the stored date and now, in
     * yyyy-MM-dd form, returns 10 or more, the date is renewed and the check runs. A value of 9
     * keeps the old date, so the window counts from the last prompt, not from the last launch.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void quanxian(){
        if (!TextUtils.isEmpty(UserUtil.getUser().getJwtToken())){
            SharedPreferences userInfo = getSharedPreferences("time", MODE_PRIVATE);
            String dates = userInfo.getString("time","");
            // Computed before the empty check; when no date is stored its result is not used.
            long dDay = utils.dateDiff(dates, TimeUtil.getCurrentDateTime(),"yyyy-MM-dd");
            if (TextUtils.isEmpty(dates)){
                android.content.SharedPreferences.Editor editor = userInfo.edit();//获取编辑器
                editor.putString("time",TimeUtil.getCurrentDateTime());
                editor.commit();
            }else {
                if (dDay>=10){
                    android.content.SharedPreferences.Editor editor = userInfo.edit();//获取编辑器
                    editor.putString("time",TimeUtil.getCurrentDateTime());
                    editor.commit();
                    checkNotifySetting();
                }
            }

        }

    }

    /**
     * Shows a prompt only when notifications are disabled for the app; confirming opens the
     * settings. This local dialog is not the dialog field, so onStop does not dismiss it.
     */
    private void checkNotifySetting() {
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            RemoveDialog dialog = new RemoveDialog(MainActivity.this, "还没有开启通知权限，去开启?");
            dialog.show();
            Button commit = dialog.findViewById(R.id.commit);
            commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    initClickListener();
                }
            });
        }
    }
    /**
     * Opens the app's notification settings, passing the package name and uid under several extra
     * keys; if starting that intent throws, the catch opens the app details page.
     */
    private void initClickListener() {
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
            intent.putExtra("android.intent.extra.CHANNEL_ID", this.getApplicationInfo().uid);
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", this.getApplicationInfo().uid);
            startActivity(intent);
        } catch (Exception e) {
            //通知设置页打不开时跳转到应用详情页面
            e.printStackTrace();

            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
        }
    }
}
