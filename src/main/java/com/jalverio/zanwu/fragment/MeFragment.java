/*
 * Shows the member page: profile, earnings, order-count badges, a three-page summary banner and a
 * grid of entries chosen by member level and the stored skin. Views are bound in onCreateView.
 * Whenever a JWT token is stored, onResume and onHiddenChanged ask the presenter for member info.
 * Replies come back through loginSuccess keyed by a type number. A type 1 reply fills the page and
 * asks for settings (type 3), the settings reply asks for the unread count (type 2), and that
 * reply closes the loading indicator; a changed level also triggers a token update (type 5).
 * Scrolling fades in the top search bar through changeAphla.
 */
package com.jalverio.zanwu.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Util;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.ms.banner.Banner;
import com.ms.banner.Transformer;
import com.jalverio.zanwu.AddressActivity;
import com.jalverio.zanwu.AuthorizeActivity;
import com.jalverio.zanwu.AuthorizeActivity1;
import com.jalverio.zanwu.ClientActivity;
import com.jalverio.zanwu.CouponActivity;
import com.jalverio.zanwu.GiftActivity;
import com.jalverio.zanwu.GrowActivity;
import com.jalverio.zanwu.HoistActivity;
import com.jalverio.zanwu.IncomeActivity;
import com.jalverio.zanwu.InviteActivity;
import com.jalverio.zanwu.KeserviceActivity;
import com.jalverio.zanwu.LoginActivity;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.MeSaleActivity;
import com.jalverio.zanwu.MessageActivity;
import com.jalverio.zanwu.MyOrderActivity;
import com.jalverio.zanwu.PropertyActivity;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.RepertoryActivity;
import com.jalverio.zanwu.SetActivity;
import com.jalverio.zanwu.UpgradeActivity;
import com.jalverio.zanwu.adapter.MefragmentAdapter;
import com.jalverio.zanwu.base.Basefragment;
import com.jalverio.zanwu.bean.JsonRootBean;
import com.jalverio.zanwu.bean.Me.Me1.MeRootBean;
import com.jalverio.zanwu.bean.Mebean;
import com.jalverio.zanwu.bean.Rootbean6;
import com.jalverio.zanwu.bean.Set.Setbean;
import com.jalverio.zanwu.network.ToastUtil;
import com.jalverio.zanwu.utils.Gileimg.GlideCircleBorderTransform1;
import com.jalverio.zanwu.utils.MyScrollView;
import com.jalverio.zanwu.utils.Userutils.UserUtil;
import com.jalverio.zanwu.utils.Userutils.userbean.User;
import com.jalverio.zanwu.utils.bannerViewPager.ViewPagerAdapter;
import com.jalverio.zanwu.utils.utils;
import com.jalverio.zanwu.widget.CustomViewHolder2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

/**
 * onClick serves both interfaces: Butter Knife's generated binder calls it for all sixteen bound
 * ids, and it also satisfies View.OnClickListener.
 */
public class MeFragment extends Basefragment<Loginpreseter> implements Logincontract.View,View.OnClickListener {
    @Bind(R.id.me_mRecyclerList)
    RecyclerView me_mRecyclerList;
    @Bind(R.id.me_name)
    TextView me_name;//昵称
    @Bind(R.id.me_img)
    ImageView me_img;//头像
    @Bind(R.id.me_vip)
    TextView me_vip;//级别
    @Bind(R.id.me_lay)
    LinearLayout me_lay;
    @Bind(R.id.me_heihuorren1)
    TextView me_heihuorren1;
    @Bind(R.id.me_cheng_tv)
    TextView me_cheng_tv;//我当前的成长值

    @Bind(R.id.me_money_today)
    TextView me_money_today;

    @Bind(R.id.me_money_month)
    TextView me_money_month;

    @Bind(R.id.me_money_all)
    TextView me_money_all;//我当前收益

    @Bind(R.id.me_cheng_lay)
    LinearLayout me_cheng_lay;//成长值

    @Bind(R.id.me_money_lay)
    LinearLayout me_money_lay;

    @Bind(R.id.me_toplay)
    LinearLayout me_toplay;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * entry builds a new adapter on every call and replaces this one.
     */
    MefragmentAdapter mefragmentAdapter;
    /**
     * entry rebuilds this list on every call from Mebean's static arrays.
     */
    ArrayList<Mebean> articleTypes;

    @Bind(R.id.me_order_payment)
    LinearLayout me_order_payment; //待付款

    @Bind(R.id.me_shipments)
    LinearLayout me_shipments; //待发货

    @Bind(R.id.me_shipments1)
    LinearLayout me_shipments1; //待收货

    @Bind(R.id.me_order_cancel)
    LinearLayout me_order_cancel; //售后


    /**
     * qBadgeView marks unread messages. qBadgeView1 to qBadgeView4 show counts on the payment,
     * shipping, receiving and after-sale tabs. All five are created together in onResume.
     */
    QBadgeView qBadgeView;
    QBadgeView qBadgeView1;
    QBadgeView qBadgeView2;
    QBadgeView qBadgeView3;
    QBadgeView qBadgeView4;

    /**
     * Stays null until the first type 1 reply is parsed. The "联系客服" grid entry reads it
     * without checking, so it fails if it is tapped before the data arrives.
     */
    MeRootBean mebean1;
    @Bind(R.id.me_message)
    ImageView me_message;//消息

    @Bind(R.id.me_message_lay)
    LinearLayout me_message_lay;//消息布局

    /**
     * Holds the parsed type 3 settings reply. That reply then triggers the unread-message request.
     */
    Setbean setbean;
    View root;

    /**
     * A value of "1" selects the Christmas layout in onCreateView and the alternate icon arrays in
     * entry. Any other value, including the empty default, uses the standard layout and icons.
     */
    String skin;

    /*
    轮播条
     */
    @Bind(R.id.banner1)
    Banner banner1;


    /*
    标记
     */
    @Bind(R.id.indicator)
    LinearLayout indicator;

    @Bind(R.id.flyt_container)
    LinearLayout flyt_container;

    @Bind(R.id.me_set)
    ImageView me_set;//设置

    @Bind(R.id.sekbar_zm)
    SeekBar sekbar_zm;//进度条
    @Bind(R.id.me_tv)
    TextView me_tv;//进度

    @Bind(R.id.me_yao)
    LinearLayout me_yao;
    @Bind(R.id.home_seek)
    LinearLayout home_seek;
    @Bind(R.id.me_lay1)
    LinearLayout me_lay1;//合伙人


    @Bind(R.id.myscroll)
    MyScrollView myscroll;

    /**
     * Filled with the scroll view's first child the first time initview runs. doOnBorderListener
     * measures this child to decide whether the end of the content has been reached.
     */
    private View contentView;

    /**
     * Holds the three indicator dots made by initIndicator. The banner's page listener indexes
     * into it with the page number modulo the page count.
     */
    private List<ImageView> indicatorImages = new ArrayList<ImageView>();
    private int mIndicatorSelectedResId = R.mipmap.indicator;
    private int mIndicatorUnselectedResId = R.mipmap.indicator2;

    /**
     * Starts at 0, which matches the dot that initIndicator draws as selected.
     */
    private int lastPosition=0;
    boolean isfist = false;
    private ViewPagerAdapter mAdapter;
    /**
     * Window y coordinate of me_toplay, written by changeAphla. It stays 0 until the first scroll
     * callback, so initview's first run treats the header as fully visible.
     */
    int currentY;
    /**
     * Replaced with the scroll offset each time a fling comes to rest in handleStop.
     */
    private int scrollY=150; //滚动距离

    /**
     * Stores the caller's string in the arguments bundle under the key "from".
     */
    public static Fragment newInstance(String from) {
        Fragment fragment = new MeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        fragment.setArguments(bundle);
        return fragment;
    }



    /**
     * Supplies the presenter behind mPresenter. Each request call passes a number that matches one
     * of the type values loginSuccess branches on.
     */
    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }




    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getString falls back to "", so when no skin has been saved the equals test fails and the
        // standard layout is inflated.
        SharedPreferences sp = getActivity().getSharedPreferences("Skin", Context.MODE_PRIVATE);
        skin = sp.getString("skin", "");
        if (skin.equals("1")) {
            root = inflater.inflate(R.layout.christmas_me, container, false);
        }else {
            root = inflater.inflate(R.layout.aaaa, container, false);
        }

        // Binding has to run before the calls below, because all of them read bound fields such as
        // indicator, home_seek and myscroll.
        ButterKnife.bind(this, root);
        // The loading indicator shown here is closed in only three places: the type 2 reply,
        // loginFail, and the logged-out branches of onResume and onHiddenChanged.
        showLoadingMessage();
        smartRefreshView();
        initIndicator();
        initview();
        // Disabled so the user cannot drag the bar. Its progress comes only from the level 40
        // branch of the type 1 reply.
        sekbar_zm.setEnabled(false);
        return root;
    }
    private void initview(){

        // currentY is 0 on the first call, so the bar starts transparent. The opaque branch
        // applies only when an earlier scroll has left currentY negative and the view is being
        // rebuilt.
        if (currentY>=0) {
            Drawable background = home_seek.getBackground();
            // mutate gives this view its own copy of the drawable state. Without it, changing the
            // alpha here would also change every other view that shares the same background
            // resource.
            background.mutate().setAlpha(0);
        }else if (currentY<0){
            Drawable background = home_seek.getBackground();
            background.mutate().setAlpha(255);
        }
        /*alp 动画*/
        myscroll.setOnScrollistener(new MyScrollView.OnScrollistener() {
            @Override
            public void onScroll(int x, int y) {
                changeAphla(x, y);
            }
        });
        // The null check keeps the first captured child, even when initview runs again.
        if (contentView==null){
            contentView = myscroll.getChildAt(0);
        }
        /*滚动条记录位置*/
        myscroll.setOnTouchListener(new View.OnTouchListener() {
            //记录ScrollView滚动的Y值
            private int lastY = 0;
            //触发 touchEventId 的ID
            private int touchEventId = -9983761;
            // A Handler built with no Looper argument attaches to the thread that creates it. Here
            // that is the main thread, because onCreateView runs on it, so handleMessage may read
            // and change views.
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    View scrollView = (View) msg.obj;
                    if (msg.what == touchEventId) {
                        // Polls every 5 ms until two reads of the scroll offset agree. For
                        // example, lastY 0 then scrollY 120 differ, so it posts again and stores
                        // 120; if the next read is still 120, the scroll has stopped.
                        if (lastY == scrollView.getScrollY()) {
                            //当滚动的最后一次Y = 当前Y时滚动停止
                            handleStop(scrollView);
                        } else {
                            //未停止
                            //再次发送延迟信息，并将scrollView传入再次获取Y值
                            handler.sendMessageDelayed(handler.obtainMessage(touchEventId, scrollView), 5);
                            //记录每后一次Y值
                            lastY = scrollView.getScrollY();
                        }
                    }
                }
            };

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //抬起时继续
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Polling starts only when the finger lifts. A fling can keep moving the view
                    // after that point, so a single read at that moment could miss the final
                    // position.
                    handler.sendMessageDelayed(handler.obtainMessage(touchEventId, v), 5);
                }
                // Returning false leaves the touch unconsumed, so the scroll view still scrolls.
                return false;
            }

            private void handleStop(Object object ) {

                // The posted object is the view that was touched, myscroll. This cast therefore
                // requires MyScrollView to be a ScrollView subclass.
                ScrollView scrollView=(ScrollView)object;
                scrollY=scrollView.getScrollY();
                doOnBorderListener();


            }
        });
    }

    /**
     * The content has not reached the bottom while its measured height exceeds the scroll offset
     * plus the visible height. For example, with content 2000, view 800 and offset 1000: 2000 >
     * 1800, so it is not at the bottom.
     */
    private void doOnBorderListener() {
         if (contentView == null || contentView.getMeasuredHeight() > myscroll
                .getScrollY() + myscroll.getHeight()) {
            //没有滚动到底部
            if (myscroll.getScrollY() >= 30) {
                myscroll.getScrollY();
            }
        }
    }
    /*滚动alp*/
    private void changeAphla(int x, int y) {
           /*
           设置透明度变换
            */
        int home_seek1 = home_seek.getMeasuredHeight();

        int headerHeight = me_toplay.getMeasuredHeight();//content区高度

        int[] locatoinArea = new int[2];
        // getLocationInWindow fills locatoinArea with the view's x and y inside the window. Its y
        // goes negative once the top layout has scrolled above the window's top edge.
        me_toplay.getLocationInWindow(locatoinArea);
        currentY = locatoinArea[1];//content区当前Y坐标
        if (currentY>=0) {
            Drawable background = home_seek.getBackground();
            background.mutate().setAlpha(0);
        }
        //目前以toolbar下沿为界,当接近这条界限时,设置头部为完全不可见;当远离这条界限时,设置头部为完全可见
        if (currentY<(home_seek1)) {//头部布局被拉到看不见
            //倾向透明
            if (currentY >= -(headerHeight-home_seek1)) {
                // The fade runs across the part of the header taller than the search bar. For
                // example, header 600 and bar 100 give a range of 500; at currentY -250 alpha is
                // 0.5, so i is 127, and at currentY -500 i is 255.
                double alpha = Math.abs(currentY)*1.0/((headerHeight-home_seek1)*1.0);//产生0-1的值

                int i = (int) (alpha*255.0);    //变换成0-255的值

                // With a scroll offset above 30 the bar takes the computed alpha and the dark
                // icons. Below 30 it is transparent with the light icons. At exactly 30 neither
                // branch runs, so the previous state stays.
                if (y>30){
                    Drawable background = home_seek.getBackground();

                    background.mutate().setAlpha(i);
                    me_set.setImageResource(R.mipmap.wode_shezhi11);
                    me_message.setImageResource(R.mipmap.wode_xiaoxi11);
                }else if (y<30){
                    Drawable background = home_seek.getBackground();
                    background.mutate().setAlpha(0);
                    me_set.setImageResource(R.mipmap.wode_shezhi1);
                    me_message.setImageResource(R.mipmap.wode_xiaoxi1);
                }
            }
        }
        // Once the header has scrolled past the whole fade range, the bar is held fully opaque.
        if (currentY<-(headerHeight-home_seek1)){

            Drawable background = home_seek.getBackground();
                background.mutate().setAlpha(255);
        }


    }

    /*
    刷新
     */
    private void smartRefreshView() {
         // A pull requests member info only when a token is stored. The page then updates later,
         // when the type 1 reply reaches loginSuccess.
         refreshLayout.setOnRefreshListener(new OnRefreshListener() {
             @Override
             public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                 if (!TextUtils.isEmpty(UserUtil.getUser().getJwtToken())) {
                     request();
                }

                 // Ends the refresh animation 200 ms later, without waiting for the request or its
                 // reply.
                 refreshLayout.finishRefresh(200);
             }
         });
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This runs when hidden becomes false, i.e. when the tab is being shown, not when it is
        // hidden. onResume does the same refresh when the fragment resumes.
        if (!hidden) {

            // Logged in: shows the member block and level tag in place of the login prompt, then
            // reloads the member data.
            if (!TextUtils.isEmpty(UserUtil.getUser().getJwtToken())) {
                request();
                me_lay.setVisibility(View.VISIBLE);
                me_heihuorren1.setVisibility(View.GONE);
                me_vip.setVisibility(View.VISIBLE);

            }else {
                // Logged out: no request runs, so nothing else would close the loading indicator,
                // and it is closed here.
                closeLoadingMessage();
                me_lay.setVisibility(View.GONE);
                me_heihuorren1.setVisibility(View.VISIBLE);
                me_vip.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Sends the type 1 member-info request. Exceptions from the presenter are printed here, so
     * they do not escape the lifecycle or click callback that called this.
     */
    private void request() {
        try {
            mPresenter.GetMemberInfo(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Sends the type 2 request for the unread-message count. It is called only after the settings
     * reply arrives.
     */
    private void request1() {
        try {
            mPresenter.getunreadmsgcnt(2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
    获取授权地址
     */
    private void request2() {
        // Sends the type 4 request. Its reply opens the authorization page or shows a toast.
        try {
            mPresenter.GetAuthorizeUrl(4);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @OnClick({R.id.me_myorder,R.id.me_order_all,R.id.me_order_payment,R.id.me_shipments,R.id.me_complete,R.id.me_order_cancel,R.id.me_cheng_lay
    ,R.id.me_heihuorren1,R.id.me_img,R.id.me_message,R.id.me_set,R.id.me_yao,R.id.me_lay1,R.id.me_shipments1,R.id.me_money_monthlay,R.id.me_income_lay})
    public void onClick(View view) {
        // Both intents are built on every click, even though only the order cases use intent. Its
        // extra "shu" names the tab to open, and intent1 opens login with logintype "1".
        Intent intent=new Intent(getActivity(),MyOrderActivity.class);
        Intent intent1=new Intent(getActivity(),LoginActivity.class);
        intent.putExtra("type","0");
        // Most cases check for a stored JWT token and send the user to login when it is empty. The
        // partner, income, monthly and growth entries skip that check.
        switch (view.getId()) {
            case R.id.me_myorder: //我的订单
                if (!TextUtils.isEmpty(UserUtil.getUser().getJwtToken())){
                    intent.putExtra("shu","0");
                    startActivity(intent);}else {
                    intent1.putExtra("logintype","1");
                    startActivity(intent1);}


                break;
            case R.id.me_order_all: //所有订单
                if (!TextUtils.isEmpty(UserUtil.getUser().getJwtToken())){
                    intent.putExtra("shu","全部");
                    startActivity(intent);}else {
                    intent1.putExtra("logintype","1");
                    startActivity(intent1);}

                break;
            case R.id.me_order_payment: //待付款
                if (!TextUtils.isEmpty(UserUtil.getUser().getJwtToken())){
                    intent.putExtra("shu","待付款");
                    startActivity(intent);}else {
                    intent1.putExtra("logintype","1");
                    startActivity(intent1);}


                break;
            case R.id.me_shipments: //待发货

                if (!TextUtils.isEmpty(UserUtil.getUser().getJwtToken())){
                    intent.putExtra("shu","待发货");
                    startActivity(intent);}else {
                    intent1.putExtra("logintype","1");
                    startActivity(intent1);}

                break;
            case R.id.me_shipments1: //待收货
                if (!TextUtils.isEmpty(UserUtil.getUser().getJwtToken())){
                    intent.putExtra("shu","待收货");
                    startActivity(intent);}else {
                    intent1.putExtra("logintype","1");
                    startActivity(intent1);}

                break;
            case R.id.me_complete: //已完成
                if (!TextUtils.isEmpty(UserUtil.getUser().getJwtToken())){
                    intent.putExtra("shu","已完成");
                    startActivity(intent);}else {
                    intent1.putExtra("logintype","1");
                    startActivity(intent1);}

                break;
            case R.id.me_order_cancel: //售后
                if (!TextUtils.isEmpty(UserUtil.getUser().getJwtToken())){
                    // After-sale opens its own page instead of a MyOrderActivity tab, so no "shu"
                    // extra is set.
                    startActivity(MeSaleActivity.class);}else {
                    intent1.putExtra("logintype","1");
                    startActivity(intent1);}

                break;
            case R.id.me_heihuorren1: //登录
                intent1.putExtra("logintype","1");
                startActivity(intent1);
                break;
            case R.id.me_img: //头像
                if (!TextUtils.isEmpty(UserUtil.getUser().getJwtToken())){
                    startActivity(new Intent(getActivity(),SetActivity.class));}else {
                    intent1.putExtra("logintype","1");
                    startActivity(intent1);}

                break;
            case R.id.me_message: //消息

                if (!TextUtils.isEmpty(UserUtil.getUser().getJwtToken())){
                    startActivity(MessageActivity.class);}else {
                    intent1.putExtra("logintype","1");
                    startActivity(intent1);}

                break;
            case R.id.me_set: //设置
                if (!TextUtils.isEmpty(UserUtil.getUser().getJwtToken())){
                    startActivity(new Intent(getActivity(),SetActivity.class));}else {
                    intent1.putExtra("logintype","1");
                    startActivity(intent1);}

                break;

            case R.id.me_yao: //等级
                if (mebean1 == null) {
                    break;
                }
                System.out.println("ffffffffffffffff"+mebean1.getResult().getLevel());
                // Maps the current level to the upgrade page's target type: 10→20, 20→25, 25→30,
                // 30→40. For example, level 25 starts UpgradeActivity with type 30. Level 40, or
                // any other value, opens nothing.
                if (mebean1.getResult().getLevel()==20){
                    Intent intent3=new Intent(getActivity(),UpgradeActivity.class);
                    intent3.putExtra("type",25);
                    startActivity(intent3);
                }else if (mebean1.getResult().getLevel()==10){
                    Intent intent3=new Intent(getActivity(),UpgradeActivity.class);
                    intent3.putExtra("type",20);
                    startActivity(intent3);
                }else if (mebean1.getResult().getLevel()==30){
                    Intent intent3=new Intent(getActivity(),UpgradeActivity.class);
                    intent3.putExtra("type",40);
                    startActivity(intent3);
                }else if (mebean1.getResult().getLevel()==25){
                    Intent intent3=new Intent(getActivity(),UpgradeActivity.class);
                    intent3.putExtra("type",30);
                    startActivity(intent3);
                }
                break;
            case R.id.me_lay1: //合伙人
                // Opens the invite page with type "1". There is no token check, because this entry
                // is shown only for level 40 in the type 1 reply.
                Intent intent3=new Intent(getActivity(),InviteActivity.class);
                intent3.putExtra("type","1");
                startActivity(intent3);
                break;
            case R.id.me_income_lay:
                startActivity(IncomeActivity.class);
                break;
            case R.id.me_money_monthlay:
                startActivity(HoistActivity.class);
                break;
            case R.id.me_price_lay:
                startActivity(HoistActivity.class);
                break;
            case R.id.me_cheng_lay: //成长值
                startActivity(GrowActivity.class);
                break;

            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads member data on every resume while a token is stored. This keeps counts and
        // badges current after returning from the order or settings pages.
        if (!TextUtils.isEmpty(UserUtil.getUser().getJwtToken())) {
            request();
            System.out.println("ttttttt11111111111111");
            me_lay.setVisibility(View.VISIBLE);
            me_heihuorren1.setVisibility(View.GONE);
            me_vip.setVisibility(View.VISIBLE);

            // Badge views are made on the first resume only, so later replies rebind the same
            // badges. onStop hides them, and it relies on onResume having run first.
            if (qBadgeView == null) {
            qBadgeView=new QBadgeView(getActivity());
            qBadgeView1=new QBadgeView(getActivity());
            qBadgeView2=new QBadgeView(getActivity());
            qBadgeView3=new QBadgeView(getActivity());
            qBadgeView4=new QBadgeView(getActivity());
            }

        }else {
            // Logged out: the page shows only the login prompt. Badges are still created below,
            // because onStop reads all five.
            closeLoadingMessage();
            me_lay.setVisibility(View.GONE);
            me_heihuorren1.setVisibility(View.VISIBLE);
            me_vip.setVisibility(View.GONE);
            if (qBadgeView == null) {
            qBadgeView=new QBadgeView(getActivity());
             qBadgeView1=new QBadgeView(getActivity());
             qBadgeView2=new QBadgeView(getActivity());
             qBadgeView3=new QBadgeView(getActivity());
             qBadgeView4=new QBadgeView(getActivity());
            }

        }
    }



    @Override
    public void onStart() {
        super.onStart();
        // isPrepare stays false until start() has run in the type 1 reply, so this call only
        // resumes autoplay on later starts.
        if (banner1!= null) {
            if (banner1.isPrepare()) {//避免调用 startAutoPlay 无效
                if (!banner1.isStart()) {
                    banner1.startAutoPlay();
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides every badge while the page is not visible. The next type 1 and type 2 replies
        // decide again which ones to show.
        if ( qBadgeView1.getVisibility() == View.VISIBLE) {
            qBadgeView1.setVisibility(View.GONE);
        }
        if ( qBadgeView2.getVisibility() == View.VISIBLE) {
            qBadgeView2.setVisibility(View.GONE);
        }
        if ( qBadgeView3.getVisibility() == View.VISIBLE) {
            qBadgeView3.setVisibility(View.GONE);
        }
        if ( qBadgeView.getVisibility() == View.VISIBLE) {
            qBadgeView.setVisibility(View.GONE);
          }
        if ( qBadgeView4.getVisibility() == View.VISIBLE) {
            qBadgeView4.setVisibility(View.GONE);
        }
        // Stops the banner only after it has been prepared and is running, the same guards onStart
        // uses.
        if (banner1!= null) {
            if (banner1.isPrepare()) {
                if (banner1.isStart()) {
                    banner1.stopAutoPlay();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.out.println("ddddddddddddd33333333333jjjjj");
    }

    @Override
    public void loginFail(String err,int type) {
       // Closes the loading indicator no matter which request failed, and passes the type through
       // to the toast helper.
       closeLoadingMessage();

        ToastUtil.showresultToast(err, type);
    }

    private void requestupdate(){
        try {
            // Sends the type 5 token-update request. Its reply is stored as the current user.
            mPresenter.updateToken("Android",5);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loginSuccess(String bean,int type) {
        if (type==1){
        // The settings request goes out before this reply is parsed. It starts the type 3 then
        // type 2 chain that ends by closing the loading indicator.
        mPresenter.getSettingInfo(3);
        mebean1=new Gson().fromJson(bean,MeRootBean.class);
            me_name.setVisibility(View.VISIBLE);
           me_name.setText(mebean1.getResult().getNickname());
          // When the reply has no SumInfo, the growth and earnings fields keep whatever text they
          // already had.
          if (mebean1.getResult().getSumInfo()!=null) {
              me_cheng_tv.setText("" + utils.doubleTrans((int) mebean1.getResult().getSumInfo().getFen()));
              me_money_today.setText("" + mebean1.getResult().getSumInfo().getMoney_today());
              me_money_month.setText("" + mebean1.getResult().getSumInfo().getMoney_month());
              me_money_all.setText("" + mebean1.getResult().getSumInfo().getMoney_all());
          }
            if (mebean1.getResult().getSumInfo()!=null){
                 if (mebean1.getResult().getSumInfo().getTodaySale()!=null){
                     // The same summary is added three times, so the banner has three pages, one
                     // for each dot built by initIndicator.
                     List list=new ArrayList();

                     list.add(mebean1.getResult().getSumInfo());
                     list.add(mebean1.getResult().getSumInfo());
                     list.add(mebean1.getResult().getSumInfo());

                     // The banner is set up and started again on every type 1 reply, with 10
                     // seconds between pages.
                     banner1.setAutoPlay(true)
                             .setPages(list, new CustomViewHolder2())
                             .setDelayTime(10 * 1000  )
                             .setBannerStyle(0)
                             .setBannerAnimation(Transformer.Scale)
                             .start();
                     banner1.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                         @Override
                         public void onPageScrolled(int arg0, float arg1, int arg2) {

                         }

                         @Override
                         public void onPageSelected(int arg0) {
                             // The modulo keeps the index inside the three dots. For example,
                             // lastPosition 0 and arg0 4 give (0+3)%3 = 0 unselected and (4+3)%3 =
                             // 1 selected.
                             indicatorImages.get((lastPosition+list.size())%list.size()).setImageResource(mIndicatorUnselectedResId);
                             indicatorImages.get((arg0+list.size())%list.size()).setImageResource(mIndicatorSelectedResId);

                             lastPosition = arg0;

                         }

                         @Override
                         public void onPageScrollStateChanged(int arg0) {

                         }
                     });
                }
            }



            System.out.println("hhhhhhhhhhhhhhhhhhhhhhhhhhhhh"+mebean1.getResult().getLevel());
            // Each known level sets the tag, top background and upgrade button, and picks a grid
            // set: 10→4, 20 and 25→1, 30→2, 40→3, any other level→1.
            if (mebean1.getResult().getLevel()==10){
                me_lay1.setVisibility(View.GONE);
                // Only level 10 shows the level as text. The other levels clear the text and show
                // an image background instead.
                me_vip.setText(com.jalverio.zanwu.utils.ToastUtil.showLeve(mebean1.getResult().getLevel()));//级别
                me_vip.setBackgroundResource(R.drawable.bg_me1);
                me_money_lay.setVisibility(View.GONE);
                me_cheng_lay.setVisibility(View.GONE);
                flyt_container.setVisibility(View.GONE);
                me_toplay.setBackgroundResource(R.mipmap.me_bg1);
                me_yao.setBackgroundResource(R.mipmap.me_dizantuan1);
                me_yao.setVisibility(View.VISIBLE);
                entry(4);
            }else if (mebean1.getResult().getLevel()==20){
                me_vip.setText(null);
                me_lay1.setVisibility(View.GONE);
                me_vip.setBackgroundResource(R.mipmap.me_ti);
                me_cheng_lay.setVisibility(View.VISIBLE);
                me_money_lay.setVisibility(View.VISIBLE);
                flyt_container.setVisibility(View.VISIBLE);
                me_toplay.setBackgroundResource(R.mipmap.me_bg);
                me_yao.setBackgroundResource(R.mipmap.zansheng);
                me_yao.setVisibility(View.VISIBLE);
                entry(1);
            }else if (mebean1.getResult().getLevel()==25){
                me_vip.setText(null);
                me_lay1.setVisibility(View.GONE);
                me_vip.setBackgroundResource(R.mipmap.me_zan);
                me_cheng_lay.setVisibility(View.VISIBLE);
                me_money_lay.setVisibility(View.VISIBLE);
                flyt_container.setVisibility(View.VISIBLE);
                me_toplay.setBackgroundResource(R.mipmap.me_bg);
                me_yao.setBackgroundResource(R.mipmap.me_dich1);
                me_yao.setVisibility(View.VISIBLE);
                entry(1);
            }else if (mebean1.getResult().getLevel()==30){
                me_vip.setText(null);
                me_lay1.setVisibility(View.GONE);
                me_vip.setBackgroundResource(R.mipmap.me_chuang);
                me_cheng_lay.setVisibility(View.VISIBLE);
                me_money_lay.setVisibility(View.VISIBLE);
                flyt_container.setVisibility(View.VISIBLE);
                me_toplay.setBackgroundResource(R.mipmap.me_bg);
                me_yao.setBackgroundResource(R.mipmap.me_dihe1);
                me_yao.setVisibility(View.VISIBLE);
                entry(2);
            }else if (mebean1.getResult().getLevel()==40) {
                me_vip.setText(null);
                me_lay1.setVisibility(View.VISIBLE);
                me_vip.setBackgroundResource(R.mipmap.me_he);
                me_cheng_lay.setVisibility(View.VISIBLE);
                me_money_lay.setVisibility(View.VISIBLE);
                me_toplay.setBackgroundResource(R.mipmap.me_bg);
                flyt_container.setVisibility(View.VISIBLE);
                // The max is set before the progress, so a progress above the default max of 100
                // is not clamped.
                sekbar_zm.setMax(mebean1.getResult().getInvoteTotal());
                sekbar_zm.setProgress(mebean1.getResult().getHasInvote());
                // Shows invited over total. For example, 3 invited out of 10 reads "3/10", with
                // the bar set to 3 of a 10 maximum.
                me_tv.setText(mebean1.getResult().getHasInvote()+"/"+mebean1.getResult().getInvoteTotal());
                me_yao.setVisibility(View.GONE);
                entry(3);
            }else {
                me_lay1.setVisibility(View.GONE);
                me_cheng_lay.setVisibility(View.GONE);
                me_money_lay.setVisibility(View.GONE);
                flyt_container.setVisibility(View.GONE);
                me_toplay.setBackgroundResource(R.mipmap.me_bg1);
                me_yao.setVisibility(View.GONE);
                entry(1);
            }
        // When the server's level differs from the stored user's level, the token is refreshed.
        // The type 5 reply then saves the new user, so later comparisons use the new level.
        if (mebean1.getResult().getLevel()!=(UserUtil.getUser().getLevel())){
            requestupdate();

        }

        // Glide.with needs an attached activity. The main-thread test keeps this load on the
        // thread where views may be touched.
        if (Util.isOnMainThread() && getActivity() != null) {
                // A null or empty picture URL loads the default avatar. Both paths use the same
                // circle crop and a 2-pixel white border.
                if (mebean1.getResult().getPic_url()!=null && !"".equals(mebean1.getResult().getPic_url())) {
                    Glide.with(getActivity())
                            .asBitmap()
                            .placeholder(R.mipmap.touxiang)
                            .load(mebean1.getResult().getPic_url())
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .transform(new GlideCircleBorderTransform1(2f, Color.parseColor("#ffffff")))
                            .into(me_img);
                } else {
                    Glide.with(getActivity())
                            .asBitmap()
                            .placeholder(R.mipmap.touxiang)
                            .load(R.mipmap.touxiang)
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .transform(new GlideCircleBorderTransform1(2f, Color.parseColor("#ffffff")))
                            .into(me_img);
                }
        }

         //订单状态
            if (mebean1.getResult().getOrderStatus()!=null){
                // Each status with a positive count lights its badge: 0 payment, 1 shipping, 2
                // receiving, 4 after-sale. All four are hidden first, so any other status leaves
                // them as the loop sets them.
                qBadgeView1.setVisibility(View.GONE);
                qBadgeView2.setVisibility(View.GONE);
                qBadgeView3.setVisibility(View.GONE);
                qBadgeView4.setVisibility(View.GONE);
                // Each entry pairs a status code with a count in getC. Entries whose count is 0 or
                // less are skipped.
                for (int i = 0; i < mebean1.getResult().getOrderStatus().size(); i++) {
                    if (mebean1.getResult().getOrderStatus().get(i).getC()>0){
                        if (mebean1.getResult().getOrderStatus().get(i).getStatus()==0){
                            qBadgeView1.bindTarget(me_order_payment).setGravityOffset(15, 8, true).setBadgeText(""+ mebean1.getResult().getOrderStatus().get(i).getC());
                            qBadgeView1.setVisibility(View.VISIBLE);
                        }else if (mebean1.getResult().getOrderStatus().get(i).getStatus()==1){
                            qBadgeView2.bindTarget(me_shipments).setGravityOffset(15, 8,true).setBadgeText(""+ mebean1.getResult().getOrderStatus().get(i).getC());
                            qBadgeView2.setVisibility(View.VISIBLE);
                        }else if (mebean1.getResult().getOrderStatus().get(i).getStatus()==2){
                            qBadgeView3.bindTarget(me_shipments1).setGravityOffset(15, 8,true).setBadgeText(""+ mebean1.getResult().getOrderStatus().get(i).getC());
                            qBadgeView3.setVisibility(View.VISIBLE);
                        }else if (mebean1.getResult().getOrderStatus().get(i).getStatus()==4){
                            qBadgeView4.bindTarget(me_order_cancel).setGravityOffset(15, 8,true).setBadgeText(""+ mebean1.getResult().getOrderStatus().get(i).getC());
                            qBadgeView4.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            // The service count always decides the after-sale badge last. For example, status 4
            // with count 2 and a service count of 0 ends with that badge hidden.
            if (mebean1.getResult().getService_count()>0){
                qBadgeView4.bindTarget(me_order_cancel).setGravityOffset(15, 8,true).setBadgeText(""+ mebean1.getResult().getService_count());
                qBadgeView4.setVisibility(View.VISIBLE);
            }else {
                qBadgeView4.setVisibility(View.GONE);
            }

    }else if (type==2){
            // The type 2 reply is the last step of the chain started by type 1, so the loading
            // indicator is closed here.
            closeLoadingMessage();

            Rootbean6 rootbean6 = new Gson().fromJson(bean, Rootbean6.class);

            // A "relogin" message triggers the token update. The unread-message result below is
            // still applied after it.
            if (rootbean6.getMsg().equals("relogin")){
                requestupdate();
            }
            if (rootbean6.getResult()==1){
                // A result of 1 shows a badge with empty text, a plain dot, on the message layout.
                qBadgeView.bindTarget(me_message_lay).setGravityOffset(9, true).setBadgeText( "");
                qBadgeView.setVisibility(View.VISIBLE);
            }else {
                qBadgeView.setVisibility(View.GONE);
            }
        }else if (type==3){

             setbean = new Gson().fromJson(bean, Setbean.class);
            request1();
        }else if (type==4){ //授权
            JsonRootBean jsonRootBean = new Gson().fromJson(bean, JsonRootBean.class);
            // A non-null result is the URL that AuthorizeActivity1 opens. Null shows a toast
            // saying the user is not yet authorized.
            if (jsonRootBean.getResult()!=null){
                Intent intent3=new Intent(getActivity(),AuthorizeActivity1.class);
                intent3.putExtra("url",jsonRootBean.getResult());
                startActivity(intent3);
            }else {
                ToastUtil.showToast("您还未被授权");
            }

        }else if (type==5){
            User parsedMsg = new Gson().fromJson(bean, User.class);
            // Saves the parsed user as the current user. Later level comparisons and token checks
            // read this saved user.
            UserUtil.commitUser(parsedMsg);
        }
    }

    /**
     * type selects the title array: 1 titleList1, 2 titleList, 3 titleList2, 4 titleList3. The
     * skin selects the matching icon arrays. Any other type leaves the list empty and the grid
     * blank.
     */
    private void entry(int type) {
        if (skin.equals("1")) {
            articleTypes = new ArrayList<>();
            if (type == 1) {
                // The loop length comes from imgList1, but the icons come from imgList01. Both
                // imgList01 and titleList1 must therefore be at least as long as imgList1.
                for (int i = 0; i < Mebean.imgList1.length; i++) {
                    Mebean mebean = new Mebean();
                    mebean.setIcon(Mebean.imgList01[i]);
                    mebean.setName(Mebean.titleList1[i]);

                    articleTypes.add(mebean);
                }
            } else if (type == 2) {
                for (int i = 0; i < Mebean.imgList.length; i++) {
                    Mebean mebean = new Mebean();
                    mebean.setIcon(Mebean.imgList0[i]);
                    mebean.setName(Mebean.titleList[i]);
                    articleTypes.add(mebean);
                }
            } else if (type == 3) {
                for (int i = 0; i < Mebean.imgList2.length; i++) {
                    Mebean mebean = new Mebean();
                    mebean.setIcon(Mebean.imgList02[i]);
                    mebean.setName(Mebean.titleList2[i]);
                    articleTypes.add(mebean);
                }
            } else if (type == 4) {
                for (int i = 0; i < Mebean.imgList3.length; i++) {
                    Mebean mebean = new Mebean();
                    mebean.setIcon(Mebean.imgList03[i]);
                    mebean.setName(Mebean.titleList3[i]);
                    articleTypes.add(mebean);
                }
            }
        }else {
            articleTypes = new ArrayList<>();
            if (type == 1) {
                for (int i = 0; i < Mebean.imgList1.length; i++) {
                    Mebean mebean = new Mebean();
                    mebean.setIcon(Mebean.imgList1[i]);
                    mebean.setName(Mebean.titleList1[i]);
                    articleTypes.add(mebean);
                }
            } else if (type == 2) {
                for (int i = 0; i < Mebean.imgList.length; i++) {
                    Mebean mebean = new Mebean();
                    mebean.setIcon(Mebean.imgList[i]);
                    mebean.setName(Mebean.titleList[i]);
                    articleTypes.add(mebean);
                }
            } else if (type == 3) {
                for (int i = 0; i < Mebean.imgList2.length; i++) {
                    Mebean mebean = new Mebean();
                    mebean.setIcon(Mebean.imgList2[i]);
                    mebean.setName(Mebean.titleList2[i]);
                    articleTypes.add(mebean);
                }
            } else if (type == 4) {
                for (int i = 0; i < Mebean.imgList3.length; i++) {
                    Mebean mebean = new Mebean();
                    mebean.setIcon(Mebean.imgList3[i]);
                    mebean.setName(Mebean.titleList3[i]);
                    articleTypes.add(mebean);
                }
            }
        }
        // A four-column vertical grid; for example, nine entries fill three rows.
        GridLayoutManager g = new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        // A fresh adapter on every call, so entries from an earlier level do not carry over.
        mefragmentAdapter = new MefragmentAdapter(getActivity());
        me_mRecyclerList.setLayoutManager(g);
        mefragmentAdapter.addData(articleTypes);
        me_mRecyclerList.setAdapter(mefragmentAdapter);
        mefragmentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {


                // Clicks are dispatched by the text of the item's label, not by its position. Any
                // title changed in Mebean must also be changed in the cases below.
                TextView tv = view.findViewById(R.id.item_me_name);
                String string = tv.getText().toString();
                // Only clicks on the me_house child view are handled. Clicks on the item's other
                // children do nothing.
                if (view.getId() == R.id.me_house) {
                    switch (string) {
                        case "我的库存":
                            startActivity(RepertoryActivity.class);
                            break;

                        case "我的资产":
                            startActivity(PropertyActivity.class);
                            break;

                        case "我的客户":
                            startActivity(ClientActivity.class);
                            break;

                        case "我的邀请":
                            startActivity(InviteActivity.class);
                            break;
                        case "联系客服":
                            Intent intent=new Intent(getActivity(),KeserviceActivity.class);
                            // The partner id passed to customer service is the member id from the
                            // last type 1 reply.
                            intent.putExtra("Partnerid", String.valueOf(mebean1.getResult().getId()));
                            startActivity(intent);
                            break;
                        case "收货地址":
                            startActivity(AddressActivity.class);
                            break;
                        case "我的协议":
                            startActivity(AuthorizeActivity.class);
                            break;
                        case "成长值":
                            startActivity(GrowActivity.class);
                            break;
                        case "我的礼劵":
                            startActivity(GiftActivity.class);
                            break;

                        case "我的授权":
                           // Does not open a page directly. It sends the type 4 request, and that
                           // reply decides between opening the URL and showing a toast.
                           request2();
                            break;
                        case "优惠劵":
                            startActivity(CouponActivity.class);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    private void initIndicator() {
        // Clearing the list first stops a second call from doubling the entries. The old dot
        // views, however, stay in the indicator layout.
        indicatorImages.clear();

        // Exactly three dots, matching the three banner pages that the type 1 reply builds.
        for (int i = 0; i < 3; i++) {
            LinearLayout.LayoutParams params = null;
            ImageView imageView = new ImageView(getActivity());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // LinearLayout margins are in pixels, so the spacing between dots changes with screen
            // density.
            params.leftMargin = 5;
            params.rightMargin = 5;


            if (i==0){
                imageView.setImageResource(mIndicatorSelectedResId);
            }else {
                imageView.setImageResource(mIndicatorUnselectedResId);
            }


            indicatorImages.add(imageView);
            indicator.addView(imageView, params);
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        System.out.println("ddddddddddonPause");
    }

}
