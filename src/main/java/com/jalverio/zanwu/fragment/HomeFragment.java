/*
 * Runs the shop's home screen. It inflates one of two layouts based on a stored skin value, then
 * sends presenter requests for the goods feed, the home sections and the unread-message count,
 * plus optional red-packet and group-buy data, and fills banners, grids and lists from the JSON
 * replies. Each request passes an integer tag, and loginSuccess or loginFail receive that same
 * tag, so the tag alone routes a reply to its branch. Goods pages accumulate in list1 through
 * page_num, while group-buy batches live in inforesultlist and drive a countdown that reloads them
 * when it ends. Most taps first check the stored JWT token and send the user to LoginActivity when
 * it is empty.
 */
package com.jalverio.zanwu.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.icu.text.SimpleDateFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Util;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jalverio.zanwu.DetailActivity;
import com.jalverio.zanwu.DetailPinActivity;
import com.jalverio.zanwu.DetailTuanActivity;
import com.jalverio.zanwu.FootPrintActivity;
import com.jalverio.zanwu.LoginActivity;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.MessageActivity;
import com.jalverio.zanwu.NewActivity;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.SearchActivity;
import com.jalverio.zanwu.SearchResultActivity1;
import com.jalverio.zanwu.WangqiActivity;
import com.jalverio.zanwu.WebviewActivity;
import com.jalverio.zanwu.adapter.GroupContentFragmentAdapter1;
import com.jalverio.zanwu.adapter.HomeAdapter;
import com.jalverio.zanwu.adapter.HomeAdapter1;
import com.jalverio.zanwu.adapter.HomeHotAdapter;
import com.jalverio.zanwu.adapter.HomegroupAdapter;
import com.jalverio.zanwu.adapter.TuanAdapter;
import com.jalverio.zanwu.base.Basefragment;
import com.jalverio.zanwu.bean.FragmentGroup.FragmentGroupResult;
import com.jalverio.zanwu.bean.FragmentGroup.FragmentGroupbean;
import com.jalverio.zanwu.bean.GetMyInfo.JsonRootBean6;
import com.jalverio.zanwu.bean.Home.Ads;
import com.jalverio.zanwu.bean.Home.Brand;
import com.jalverio.zanwu.bean.Home.Direct;
import com.jalverio.zanwu.bean.Home.HomeBean1;
import com.jalverio.zanwu.bean.Home.NewMem;
import com.jalverio.zanwu.bean.Home.News;
import com.jalverio.zanwu.bean.Home.Pin;
import com.jalverio.zanwu.bean.Home.Result;
import com.jalverio.zanwu.bean.Home.Types;
import com.jalverio.zanwu.bean.Home.bannerbean;
import com.jalverio.zanwu.bean.Home.homebean;
import com.jalverio.zanwu.bean.Pin.HomePinbean;
import com.jalverio.zanwu.bean.Rootbean5;
import com.jalverio.zanwu.bean.Rootbean6;
import com.jalverio.zanwu.bean.hong.Hongbean;
import com.jalverio.zanwu.bean.tuanbean;
import com.jalverio.zanwu.dialog.HomeGroupdialog;
import com.jalverio.zanwu.dialog.Packet1Dialog;
import com.jalverio.zanwu.network.APIParam;
import com.jalverio.zanwu.utils.CommonUtils;
import com.jalverio.zanwu.utils.DateUtil;
import com.jalverio.zanwu.utils.Gileimg.GlideCircleWithBorder;
import com.jalverio.zanwu.utils.Gileimg.GlideRoundTransform1;
import com.jalverio.zanwu.utils.HIndicators;
import com.jalverio.zanwu.utils.ICallBack;
import com.jalverio.zanwu.utils.MyScrollView;
import com.jalverio.zanwu.utils.RedPack.RedPacket;
import com.jalverio.zanwu.utils.RedPack.RedPacketTest;
import com.jalverio.zanwu.utils.Timeutils1;
import com.jalverio.zanwu.utils.ToastUtil;
import com.jalverio.zanwu.utils.Userutils.UserUtil;
import com.jalverio.zanwu.utils.Userutils.userbean.User;
import com.jalverio.zanwu.utils.utils;
import com.jalverio.zanwu.utils.zcountdownviewlib.CountDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RoundLinesIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;

import q.rorbin.badgeview.QBadgeView;

/**
 * Serves as the presenter's view. Every reply to a presenter call arrives in loginSuccess or
 * loginFail with the tag given on the call. The class also handles clicks on the ButterKnife-bound
 * header views and receives callbacks from HomeGroupdialog through doIncrease.
 */
public class HomeFragment extends Basefragment<Loginpreseter> implements Logincontract.View, View.OnClickListener, HomeGroupdialog.ModifyCountInterface {
    /**
     * The views below are bound by ButterKnife in onCreateView. Both the skin layout and the
     * regular layout must contain every one of these ids, because each binding here is required.
     */
    @Bind(R.id.banner)
    Banner banner;
    @Bind(R.id.banner1)
    Banner banner1;
    @Bind(R.id.banner2)
    Banner banner2;
    @Bind(R.id.home_message_lay)
    LinearLayout home_message_lay;
    @Bind(R.id.home_mess_img)
    ImageView home_mess_img;
    @Bind(R.id.home_mRecyclerList)
    RecyclerView home_mRecyclerList;
    @Bind(R.id.home1_mRecyclerList)
    RecyclerView home1_mRecyclerList;
    @Bind(R.id.hIndicator)
    HIndicators hIndicator;
    @Bind(R.id.home_you)
    ImageView home_you;
    @Bind(R.id.home_zhi)
    ImageView home_zhi;
    @Bind(R.id.home_group_mRecyclerList)
    RecyclerView home_group_mRecyclerList;
    @Bind(R.id.home_hot_mRecyclerList)
    RecyclerView home_hot_mRecyclerList;
    @Bind(R.id.home_lay)
    LinearLayout home_lay;
    @Bind(R.id.home_seek)
    LinearLayout home_seek;
    @Bind(R.id.home_sousuo)
    LinearLayout home_sousuo;
    @Bind(R.id.myscroll)
    MyScrollView myscroll;
    @Bind(R.id.me_img)
    ImageView me_img;
    @Bind(R.id.pack_hong)
    RelativeLayout pack_hong;
    @Bind(R.id.home_tv)
    TextView home_tv;
    @Bind(R.id.home_tuanlay)
    LinearLayout home_tuanlay;
    @Bind(R.id.fragemnnt_mRecyclerList)
    RecyclerView fragemnnt_mRecyclerList;
    @Bind(R.id.fragemnnt_mRecyclerList1)
    RecyclerView fragemnnt_mRecyclerList1;
    @Bind(R.id.group_time)
    TextView group_time;
    @Bind(R.id.top_btn)
    Button toTopBtn;
    @Bind(R.id.v_title_line)
    View titleLine;
    @Bind(R.id.v_title_line_1)
    View titleLine1;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.singleCountDownView)
    CountDownView singleCountDownView;
    @Bind(R.id.home_pinlay)
    LinearLayout home_pinlay;

    View root;
    /**
     * First child of myscroll, cached once in init. doOnBorderListener compares its measured
     * height with the scroll offset plus the viewport height to tell whether the user has reached
     * the bottom of the page.
     */
    private View contentView;
    /**
     * Icon entries from the latest home reply. They are kept so that the icon click handler can
     * read the code and name at the tapped position.
     */
    List<Types> types;

    /**
     * Views of the red-packet dialog. showh looks them up again each time it builds a new dialog,
     * and reply 3 writes its result into them, so showh must run before a grab reply is handled.
     */
    TextView packet1_price, pack1_tv;

    /**
     * Countdown text views and the hours, minutes and seconds left until the red packet opens.
     * ConverToDate1 sets the three numbers, and computeTime lowers them by one second on each
     * timer tick.
     */
    private TextView mHours_Tv, mMinutes_Tv, mSeconds_Tv, mDays_Tv;
    private long mHour, mMin, mSecond;
    RelativeLayout packet_rlay1, packet_rlay2;
    /**
     * Red-packet state from reply 2. showh and the grab click read it, and pack_hong becomes
     * visible only once this holds a non-null result.
     */
    Hongbean hongbean;
    Rootbean5 rootbean5;
    LinearLayout packet1_time;
    QBadgeView qBadgeView;
    ImageView img_qiang;
    /**
     * Next goods page to request, starting at 1. onLoadMore raises it before sending a request, a
     * refresh resets it to 1, and loginFail lowers it again when a page after the first fails.
     */
    int page_num = 1;
    /**
     * Fixed page size of the goods feed, passed to APIParam on every goods request.
     */
    int pageSize = 15;
    RedPacketTest redRainView1;
    int index;
    int position1;
    HomeHotAdapter homeHotAdapter;
    HomegroupAdapter homegroupAdapter;
    Packet1Dialog packetDialog1;
    RelativeLayout packet1_lay;
    /**
     * Every goods item loaded so far, across all pages. The hot-goods adapter is always handed
     * this whole list, and its click handler indexes into it.
     */
    List<Result> list1;
    /**
     * Scroll offset recorded when a scroll settles. The same 300 appears as the threshold in
     * doOnBorderListener.
     */
    private int scrollY = 300;
    TuanAdapter tuanAdapter;
    GroupContentFragmentAdapter1 Grouadapter;
    HomeGroupdialog homeGroupdialog;
    /**
     * Index into list2 of the group entry whose start button was pressed. A value of -1 means none
     * has been chosen, and reply 12 shows its dialog only after this is set.
     */
    int pinlocation = -1;
    /**
     * Index of the selected group batch in inforesultlist. It survives reloads of the batch list,
     * so reply 13 can keep the user's choice.
     */
    int sposition = 0;
    /**
     * Guards that let each countdown end trigger only one delayed batch reload. isReqing belongs
     * to the running-batch countdown and isReqing1 to the pre-start countdown. Reply 13 clears
     * both, and a pull-to-refresh clears isReqing.
     */
    boolean isReqing = false, isReqing1 = false;

    /**
     * Skin value read from preferences in onCreateView. It picks the layout.
     */
    String skin;
    @SuppressLint("HandlerLeak")
    private Handler timeHandler = new Handler() {
        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                computeTime();
                mHours_Tv.setText(getTv(mHour));
                mHours_Tv.setLetterSpacing((float) 0.2);
                mMinutes_Tv.setText(getTv(mMin));
                mMinutes_Tv.setLetterSpacing((float) 0.2);
                mSeconds_Tv.setText(getTv(mSecond));
                mSeconds_Tv.setLetterSpacing((float) 0.2);
                // When all three fields reach zero, the countdown row is replaced by the grab
                // button and the shared timer is cancelled, so no more ticks arrive.
                if ((mSecond == 0) && (mHour == 0) && (mMin == 0)) {
                    img_qiang.setVisibility(View.VISIBLE);
                    packet1_time.setVisibility(View.GONE);
                    mTimer.cancel();
                }
            }
        }
    };
    /**
     * Group-buy entries from the latest home reply. The item clicks, requestGetMyInfo, reply 11
     * and doIncrease all index into it, either by the tapped position or by pinlocation.
     */
    List<Pin> list2;
    /**
     * Price data from reply 12, passed into HomeGroupdialog.
     */
    HomePinbean homePinbean;
    FragmentGroupbean infobean;
    /**
     * Timer behind the red-packet countdown. showh cancels and replaces it each time the countdown
     * path runs, and onDestroy cancels it if one exists.
     */
    private Timer mTimer;
    private int nu = 0;
    HomeBean1 homebean1;
    /**
     * Last goods page reply. Its total lets onLoadMore decide when every item has been loaded, and
     * a non-null value also lets a refresh clear list1.
     */
    homebean list;
    /**
     * Group batches from the latest reply 13, possibly padded with a filler entry. Reply 14 marks
     * reminder states on the items inside these batches.
     */
    private List<FragmentGroupResult> inforesultlist;

    bannerbean bannerbean1;
    /**
     * Window y of the banner from the last scroll event. Zero or more means the banner's top has
     * not passed the window's top. Its initial 0 gives the search bar a transparent start in init.
     */
    int currentY;
    /**
     * Host activity seen through ICallBack. It is notified after reply 5 stores a refreshed user.
     */
    ICallBack icallBack;

    /**
     * Builds the fragment and stores the caller's source string under the argument key "from".
     */
    public static Fragment newInstance(String from) {
        HomeFragment homeFragment = new HomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        homeFragment.setArguments(bundle);
        return homeFragment;
    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         // A stored skin value of "1" selects the christmas_home layout. Any other stored value,
         // or none, uses fragment_home.
         skin = getActivity().getSharedPreferences("Skin", Context.MODE_PRIVATE).getString("skin", "");
        if (skin.equals("1")) {
            root = inflater.inflate(R.layout.christmas_home, container, false);
        } else {
            root = inflater.inflate(R.layout.fragment_home, container, false);
        }
        // Binding must come before init, initview, smartRefreshView and initData, because all of
        // them touch the bound views.
        ButterKnife.bind(this, root);
        getActivity().getWindow().setFormat(PixelFormat.TRANSLUCENT);
        showLoadingMessage();
        page_num = 1;
        // Page 1 of the goods feed is requested with tag 1. The home sections follow with tag 10 a
        // few lines later.
        request(page_num);
        init();
        initview();
        smartRefreshView();
        request();
        qBadgeView = new QBadgeView(getActivity());
        // The host activity must implement ICallBack, or this cast throws ClassCastException when
        // the fragment's view is created.
        icallBack = (ICallBack) getActivity();
        initData();
        return root;
    }

    /**
     * Asks for the group-buy batch list under tag 13 with the loading indicator shown.
     * loginSuccess closes the indicator when any reply arrives. This runs after the home reply,
     * after a countdown ends, and after a reminder change.
     */
    private void requesttuan() {
        try {
            showLoadingMessage();
            mPresenter.GetTuanList(13);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }


    /**
     * Sets up the two-column batch selector. When a logged-in user taps a batch, it becomes the
     * selected cell and the shared countdown restarts for it. Without a token, the tap opens the
     * login screen instead.
     */
    private void initData() {
        Grouadapter = new GroupContentFragmentAdapter1(getActivity());
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        fragemnnt_mRecyclerList.setNestedScrollingEnabled(false);
        fragemnnt_mRecyclerList.setLayoutManager(manager);
        fragemnnt_mRecyclerList.setAdapter(Grouadapter);
        Grouadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TextView tv = view.findViewById(R.id.group1_mo);
                switch (view.getId()) {
                    case R.id.item_group_lay:
                        if (!TextUtils.isEmpty(UserUtil.getUser().getJwtToken())) {//登录状态
                            if (inforesultlist != null & inforesultlist.size() != 0) {
                                // A cell whose group1_mo view is visible ignores the tap, so the
                                // selection and the countdown stay as they were.
                                if (tv.getVisibility() == View.VISIBLE) {
                                    return;
                                } else {
                                    // Storing the tapped position lets reply 13 keep this
                                    // selection after the batch list reloads.
                                    sposition = position;
                                    remaintime(inforesultlist.get(position).getLeft_second(), inforesultlist.get(position).getBat_date());
                                    Grouadapter.setSelectPosition(position);
                                    Grouadapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            intent.putExtra("logintype", "1");
                            startActivity(intent);
                        }
                        break;
                }
            }
        });

    }

    /**
     * Decides what singleCountDownView shows for one batch. time2 is the batch's start minus now,
     * in whole seconds. A positive value means the batch has not begun, so the view counts down to
     * the start. Otherwise the batch is running and the view counts down left_second. Example: a
     * bat_date of 12:00:00 with the clock at 11:58:20 gives time2 = 100, so a 100-second countdown
     * to the start is shown.
     */
    private void remaintime(long left_second, String bat_date) {
        // The parsed date is divided by 1000 just like currentTimeMillis, so both sides are
        // compared as epoch seconds.
        long time = DateUtil.getTime(bat_date);

        long unix = time / 1000;
        long time1 = System.currentTimeMillis();
        long unix1 = time1 / 1000;

        long time2 = unix - unix1;
        if (time2 > 0) {
            if (time2 <= 0) {
                singleCountDownView
                        .setCountTime(2)
                        .setHourTvTextSize(13)
                        .setHourTvBackgroundRes(R.drawable.bg3)
                        .setHourColonTvTextColorHex("#ffffff")
                        .setHourColonTvTextColorHex("#7DAFCA")
                        .setMinuteColonTvTextSize(13)
                        .setMinuteTvBackgroundRes(R.drawable.bg3)
                        .setMinuteColonTvTextColorHex("#7DAFCA")
                        .setMinuteColonTvTextColorHex("#FFFFFF")
                        .setSecondTvTextSize(13)
                        .setSecondTvBackgroundRes(R.drawable.bg3)
                        .setMinuteColonTvTextColorHex("#7DAFCA")
                        .setMinuteColonTvTextColorHex("#FFFFFF")
                        .startCountDown()
                        .setCountDownEndListener(new CountDownView.CountDownEndListener() {
                            @Override
                            public void onCountDownEnd() {


                            }
                        });
            } else {
                // Before the start, the label switches to the pre-start wording and the countdown
                // runs for time2 seconds with 13-size digits.
                group_time.setText("距离开始");
                singleCountDownView        //其他的属性不变这就够了
                        .setCountTime(time2)
                        .setHourTvTextSize(13)
                        .setHourTvBackgroundRes(R.drawable.bg3)
                        .setHourColonTvTextColorHex("#7DAFCA")
                        .setHourColonTvTextSize(14)
                        .setHourTvTextColorHex("#FFFFFF")
                        .setMinuteTvTextSize(13)
                        .setMinuteTvBackgroundRes(R.drawable.bg3)
                        .setMinuteColonTvTextColorHex("#7DAFCA")
                        .setMinuteTvTextColorHex("#FFFFFF")
                        .setMinuteColonTvTextSize(14)
                        .setSecondTvTextSize(13)
                        .setSecondTvBackgroundRes(R.drawable.bg3)
                        .setSecondTvTextColorHex("#FFFFFF")
                        .startCountDown()
                        .setCountDownEndListener(new CountDownView.CountDownEndListener() {
                            @Override
                            public void onCountDownEnd() {

                                // Four seconds after the pre-start countdown reaches zero, the
                                // batch list is requested again so the batches can be redrawn for
                                // the new phase.
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        // The flag allows only one automatic list reload per
                                        // countdown end, so repeated end callbacks do not stack
                                        // requests. The group-list reply resets isReqing1.
                                        if (!isReqing1) {
                                            isReqing1 = true;
                                            requesttuan();
                                        }

                                    }
                                }, 4000);
                            }
                        });
            }
        } else {
            // Once a batch has begun, the label shows the remaining-time wording.
            group_time.setText("剩余时间");
            // With no seconds left, a two-second countdown is configured, then stopped right after
            // it starts, so no reload is scheduled from this path.
            if (left_second <= 0) {
                singleCountDownView
                        .setCountTime(2)
                        .setHourTvTextSize(13)
                        .setHourTvBackgroundRes(R.drawable.bg3)
                        .setHourColonTvTextColorHex("#ffffff")
                        .setHourColonTvTextColorHex("#7DAFCA")
                        .setMinuteColonTvTextSize(13)
                        .setMinuteTvBackgroundRes(R.drawable.bg3)
                        .setMinuteColonTvTextColorHex("#7DAFCA")
                        .setMinuteColonTvTextColorHex("#FFFFFF")
                        .setSecondTvTextSize(13)
                        .setSecondTvBackgroundRes(R.drawable.bg3)
                        .setMinuteColonTvTextColorHex("#7DAFCA")
                        .setMinuteColonTvTextColorHex("#FFFFFF")
                        .startCountDown()
                        .setCountDownEndListener(new CountDownView.CountDownEndListener() {
                            @Override
                            public void onCountDownEnd() {


                            }
                        });
                singleCountDownView.stopCountDown();
            } else {
                // A running batch counts down its left_second, using 12-size digits, one step
                // smaller than the pre-start countdown.
                singleCountDownView        //其他的属性不变这就够了
                        .setCountTime(left_second)
                        .setHourTvTextSize(12)
                        .setHourTvBackgroundRes(R.drawable.bg3)
                        .setHourColonTvTextColorHex("#7DAFCA")
                        .setHourColonTvTextSize(14)
                        .setHourTvTextColorHex("#FFFFFF")
                        .setMinuteTvTextSize(12)
                        .setMinuteTvBackgroundRes(R.drawable.bg3)
                        .setMinuteColonTvTextColorHex("#7DAFCA")
                        .setMinuteTvTextColorHex("#FFFFFF")
                        .setMinuteColonTvTextSize(14)
                        .setSecondTvTextSize(12)
                        .setSecondTvBackgroundRes(R.drawable.bg3)
                        .setSecondTvTextColorHex("#FFFFFF")
                        .startCountDown()
                        .setCountDownEndListener(new CountDownView.CountDownEndListener() {
                            @Override
                            public void onCountDownEnd() {

                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        // isReqing allows one reload per end of this countdown.
                                        // Reply 13 and a pull-to-refresh clear it again.
                                        if (!isReqing) {
                                            isReqing = true;
                                            requesttuan();
                                        }

                                    }
                                }, 4000);
                            }
                        });
            }
        }
    }

    /**
     * Sends remainId and flag to the presenter's reminder call under tag 15. The reply shows a
     * toast and reloads the batch list.
     */
    private void requestti(int remainId, int flag) {
        try {
            showLoadingMessage();
            mPresenter.RemainAddOrDelete(remainId, flag, 15);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    /**
     * Asks, under tag 14, about the comma-separated item ids built by reply 13. Unlike the other
     * requests here, it does not show the loading indicator.
     */
    private void requestdeng(String remainIds) {
        try {
            mPresenter.GetRemainStatus(remainIds, 14);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    /**
     * Refreshes the unread badge each time the fragment resumes with a logged-in user. Without a
     * token, it only closes a loading indicator that may still be open from onCreateView.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(UserUtil.getUser().getJwtToken())) {
            messagerequest();
        } else {
            closeLoadingMessage();
        }

    }

    /**
     * The unread count is requested with tag 6 only when the second token from ToastUtil is also
     * present. Otherwise nothing is sent.
     */
    private void messagerequest() {
        if(!TextUtils.isEmpty(ToastUtil.gettoken1())){
            try {
                mPresenter.getunreadmsgcnt(6);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Prepares the header and scroll behaviour. It sets the search bar's starting transparency,
     * sizes the status-bar spacers, fades the header as the page scrolls, and detects when a
     * scroll comes to rest so the back-to-top button can be updated.
     */
    private void init() {
        // currentY is still 0 on the first call, so the search bar background starts fully
        // transparent here.
        if (currentY >= 0) {
            home_seek.getBackground().mutate().setAlpha(0);
        } else {
            home_seek.getBackground().mutate().setAlpha(255);
        }
        // The platform's status_bar_height dimen gives the height of the two spacer views, which
        // push the header below the status bar.
        int statusBarHeight = getResources().getDimensionPixelSize(getResources().getIdentifier("status_bar_height", "dimen", "android"));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        titleLine.setLayoutParams(params);
        titleLine1.setLayoutParams(params);
        // Each scroll change recomputes the header alpha from the banner's position.
        myscroll.setOnScrollistener(new MyScrollView.OnScrollistener() {
            @Override
            public void onScroll(int l, int t) {
                changeAphla(l, t);
            }
        });
        if (contentView == null) {
            contentView = myscroll.getChildAt(0);
        }
        // 抬起手指后轮询滚动位置，直到滚动停止
        myscroll.setOnTouchListener(new View.OnTouchListener() {
            // lastY holds the offset seen at the previous check. touchEventId is only the message
            // code that this handler answers.
            private int lastY = 0;
            private int touchEventId = -9983761;

            Handler handler = new Handler() {

                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    View scroller = (View) msg.obj;
                    if (msg.what == touchEventId) {
                        // Two checks 5 ms apart that read the same offset count as stopped.
                        // Otherwise the check is posted again and the new offset remembered.
                        // Example: starting from lastY 0, reads of 820, 900 and 900 re-post twice
                        // and stop on the third check.
                        if (lastY == scroller.getScrollY()) {
                            handleStop(scroller);
                        } else {
                            handler.sendMessageDelayed(handler.obtainMessage(touchEventId, scroller), 5);
                            lastY = scroller.getScrollY();
                        }
                    }
                }

            };

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Polling starts when the finger lifts, because a fling can keep the view
                    // moving after the touch ends.
                    handler.sendMessageDelayed(handler.obtainMessage(touchEventId, v), 5);
                }
                // Returning false leaves the event to the ScrollView, so normal scrolling keeps
                // working.
                return false;
            }

            // Records the settled offset and updates the back-to-top button for it.
            private void handleStop(Object view) {
                ScrollView scrollView = (ScrollView) view;
                scrollY = scrollView.getScrollY();
                doOnBorderListener();
            }
        });
    }

    /**
     * At the bottom of the content, the back-to-top button always shows. Elsewhere it hides below
     * 300 px of scroll and shows above 300. At exactly 300, away from the bottom, its visibility
     * is left as it was.
     */
    private void doOnBorderListener() {
        if (contentView != null && contentView.getMeasuredHeight() <= myscroll.getScrollY() + myscroll.getHeight()) {
            toTopBtn.setVisibility(View.VISIBLE);
        } else if (myscroll.getScrollY() < 300) {
            toTopBtn.setVisibility(View.GONE);
        } else if (myscroll.getScrollY() > 300) {
            toTopBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Wires pull-to-refresh and load-more on the refresh layout. Both paths reuse the same goods
     * request, telling pages apart only by page_num.
     */
    private void smartRefreshView() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {//下拉刷新,重新请求
                // A refresh starts over. It goes back to page 1, empties the goods list, clears
                // the isReqing guard, and sends the goods, home and unread-count requests again.
                page_num = 1;
                if (list != null) {
                    // list1 is emptied only after at least one goods reply has set list. Before
                    // that, there is nothing loaded to clear.
                    list1.clear();
                }
                isReqing = false;
                request(page_num);
                request();
                messagerequest();
                // The refresh indicator closes as soon as the requests are sent, not when their
                // replies arrive.
                refreshLayout.finishRefresh(); // 请求完成
                homeHotAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {//加载更多  添加一页数据
                if (list != null) {
                    // Paging stops once the loaded count equals the server's total. Example: a
                    // total of 40 at 15 per page fills 15, 30 and then 40 items over pages 1 to 3,
                    // and the next pull reports that there is no more data.
                    if (list1.size() == list.getTotal()) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        // The page number rises before the request. A failed reply lowers it
                        // again, so the same page is tried on the next pull.
                        page_num++;
                        request(page_num);
                        refreshLayout.finishLoadMore();
                        messagerequest();
                    }
                } else {
                    // Before the first goods reply there is no total to compare, so the load-more
                    // is simply closed.
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    //轮播
    public void banner(List<Ads> result) {
        // Fills the main ad carousel from the home reply. A tap by a logged-in user reads the
        // entry's link_url, in the form prefix:value. The part before the first colon picks the
        // screen and the part after it is the argument. A prefix containing D opens goods detail
        // and one containing T opens group detail, each with the trimmed value parsed as an int.
        // Exactly L opens a web page and exactly F opens a search. Example: "D:105" opens
        // DetailActivity with goodsId 105.
        banner.setAdapter(new BannerImageAdapter<Ads>(result) {
            @Override
            public void onBindView(BannerImageHolder holder, Ads data, int position, int size) {
                //图片加载自己实现
                if (Util.isOnMainThread()) {
                    if (!data.getFile_name().equals(holder.imageView.getTag())) {
                        //同一张图片只加载一次,不重新加载
                        holder.imageView.setTag(data.getFile_name());
                        // Every carousel image URL is the file name with "!webp" appended, loaded
                        // with a placeholder and no fade animation.
                        Glide.with(holder.itemView)
                                .load(data.getFile_name() + "!webp")
                                .fitCenter()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .apply(new RequestOptions().placeholder(R.mipmap.banner).dontAnimate().transform(new GlideRoundTransform1(0)))
                                .into(holder.imageView);
                    }
                }

            }
        });
        // The indicator and the click listener need a Context, so they are skipped when the
        // fragment is detached.
        if (getActivity() != null) {
            banner.setIndicator(new RoundLinesIndicator(getActivity()));
            banner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
            banner.setMinimumWidth(66);
            banner.setIndicatorSelectedWidth(BannerUtils.dp2px(10));
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    if (!TextUtils.isEmpty(UserUtil.getUser().getJwtToken())) {
                        String link_url = result.get(position).getLink_url();

                        System.out.println("dddddddddddddd454545" + link_url);
                        if (!TextUtils.isEmpty(link_url)) {
                            String substring1 = link_url.substring(0, link_url.indexOf(":"));
                            if (substring1.contains("D")) {
                                String substring = link_url.substring(link_url.indexOf(":") + 1);
                                Intent intent = new Intent(getActivity(), DetailActivity.class);
                                intent.putExtra("goodsId", Integer.parseInt(substring.trim()));
                                startActivity(intent);
                            } else if (substring1.equals("L")) {
                                String substring = link_url.substring(link_url.indexOf(":") + 1);
                                Intent intent = new Intent(getActivity(), WebviewActivity.class);
                                intent.putExtra("Linkurl", substring);
                                intent.putExtra("text", result.get(position).getTitle());
                                startActivity(intent);
                            } else if (substring1.equals("F")) {
                                String substring = link_url.substring(link_url.indexOf(":") + 1);
                                Intent intent = new Intent(getActivity(), SearchResultActivity1.class);
                                intent.putExtra("result", substring);
                                intent.putExtra("name", result.get(position).getTitle());
                                intent.putExtra("type", 1);
                                startActivity(intent);
                            } else if (substring1.contains("T")) {
                                String substring = link_url.substring(link_url.indexOf(":") + 1);
                                Intent intent = new Intent(getActivity(), DetailTuanActivity.class);
                                intent.putExtra("goodsId", Integer.parseInt(substring.trim()));
                                startActivity(intent);
                            }

                        }
                    } else {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        intent.putExtra("logintype", "1");
                        startActivity(intent);
                    }


                }
            });
        }

    }

    /*
     * 品牌推荐
     * */
    public void brand(List<Brand> result) {
        // Fills the brand carousel. Clicks follow the same prefix:value scheme as banner, but
        // prefixes are compared exactly and only D, L and F are handled. The D value is parsed
        // without trimming, so "D:12" works but "D: 12" throws NumberFormatException.
        banner1.setAdapter(new BannerImageAdapter<Brand>(result) {
            @Override
            public void onBindView(BannerImageHolder holder, Brand data, int position, int size) {
                //图片加载自己实现
                Glide.with(holder.itemView)
                        .load(data.getFile_name() + "!webp")
                        .fitCenter()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(new RequestOptions().placeholder(R.mipmap.xinren).dontAnimate().transform(new GlideRoundTransform1(0)))
                        .into(holder.imageView);
            }
        });
        if (getActivity() != null) {
            banner1.setIndicator(new RoundLinesIndicator(getActivity()));
            banner1.setIndicatorSelectedWidth(BannerUtils.dp2px(15));
            banner1.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
            banner1.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    if (!TextUtils.isEmpty(UserUtil.getUser().getJwtToken())) {
                        String link_url = result.get(position).getLink_url();

                        System.out.println("dddddddddddddd" + link_url);
                        if (!TextUtils.isEmpty(link_url)) {
                            String substring1 = link_url.substring(0, link_url.indexOf(":"));
                            System.out.println("dddddddddddddd" + substring1);
                            if (substring1.equals("D")) {
                                String substring = link_url.substring(link_url.indexOf(":") + 1);
                                Intent intent = new Intent(getActivity(), DetailActivity.class);
                                intent.putExtra("goodsId", Integer.parseInt(substring));
                                startActivity(intent);
                            } else if (substring1.equals("L")) {
                                String substring = link_url.substring(link_url.indexOf(":") + 1);
                                Intent intent = new Intent(getActivity(), WebviewActivity.class);
                                intent.putExtra("Linkurl", substring);
                                intent.putExtra("text", result.get(position).getTitle());
                                startActivity(intent);
                            } else if (substring1.equals("F")) {
                                String substring = link_url.substring(link_url.indexOf(":") + 1);
                                Intent intent = new Intent(getActivity(), SearchResultActivity1.class);
                                intent.putExtra("result", substring);
                                intent.putExtra("name", result.get(position).getTitle());
                                intent.putExtra("type", 1);
                                startActivity(intent);
                            }
                        }
                    } else {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        intent.putExtra("logintype", "1");
                        startActivity(intent);
                    }
                }
            });
        }

    }

    /*
     * 播报
     * */
    private void initnews(List<News> news) {
        // Shows the broadcast items in a horizontal list linked to hIndicator. Each home reply
        // builds a fresh adapter that replaces the previous one. Taps accept the D and L prefixes
        // like the carousels, plus the exact link "M:1", which opens NewActivity with result "V"
        // and type 1.
        HomeAdapter adapter = new HomeAdapter(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        home_mRecyclerList.setLayoutManager(manager);
        home_mRecyclerList.setAdapter(adapter);
        adapter.addData(news);
        adapter.notifyDataSetChanged();
        hIndicator.bindRecyclerView(home_mRecyclerList);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.itme_home_lay:
                        if (!TextUtils.isEmpty(UserUtil.getUser().getJwtToken())) {
                            String link_url = news.get(position).getLink_url();
                            if (!TextUtils.isEmpty(link_url)) {
                                String substring1 = link_url.substring(0, link_url.indexOf(":"));
                                if (substring1.equals("D")) {
                                    String substring = link_url.substring(link_url.indexOf(":") + 1).trim();
                                    Intent intent = new Intent(getActivity(), DetailActivity.class);
                                    intent.putExtra("goodsId", Integer.parseInt(substring));
                                    startActivity(intent);
                                } else if (substring1.equals("L")) {
                                    String substring = link_url.substring(link_url.indexOf(":") + 1);
                                    Intent intent = new Intent(getActivity(), WebviewActivity.class);
                                    intent.putExtra("Linkurl", substring);
                                    intent.putExtra("text", news.get(position).getTitle());
                                    startActivity(intent);
                                } else if (link_url.equals("M:1")) {
                                    Intent intent = new Intent(getActivity(), NewActivity.class);
                                    intent.putExtra("result", "V");
                                    intent.putExtra("type", 1);
                                    startActivity(intent);
                                }
                            }
                        } else {
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            intent.putExtra("logintype", "1");
                            startActivity(intent);
                        }
                        break;
                }
            }
        });

    }

    /*
     * 拼团
     * */
    private void initgroup(List<Pin> pin) {
        // Rebuilds list2 from the group entries in the home reply. The whole section is hidden
        // when the list is null or empty, and nothing changes when the fragment is detached.
        list2 = new ArrayList<>();
        if (getActivity() != null) {
            if (pin != null && pin.size() != 0) {
                home_pinlay.setVisibility(View.VISIBLE);
                homegroupAdapter = new HomegroupAdapter(getActivity());
                list2.addAll(pin);
                homegroupAdapter.addData(list2);
                homegroupAdapter.replaceData(list2);
                homegroupAdapter.notifyDataSetChanged();
                home_group_mRecyclerList.setLayoutManager(new LinearLayoutManager(getActivity()));
                home_group_mRecyclerList.setAdapter(homegroupAdapter);
                home_group_mRecyclerList.setNestedScrollingEnabled(false);
                ((SimpleItemAnimator) home_group_mRecyclerList.getItemAnimator()).setSupportsChangeAnimations(false);
                // Tapping an item opens its group detail with type 0. Tapping its start button
                // records pinlocation and first asks for the user's current group under tag 11,
                // and that reply decides whether the detail opens with type 1.
                homegroupAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.item_group_lay:
                                if (!TextUtils.isEmpty(UserUtil.getUser().getJwtToken())) {
                                    if (list2 != null & list2.size() != 0) {
                                        Intent intent = new Intent(getActivity(), DetailPinActivity.class);
                                        intent.putExtra("pinid", list2.get(position).getId());
                                        intent.putExtra("goodsId", list2.get(position).getGoods_id());
                                        intent.putExtra("type", 0);
                                        startActivity(intent);
                                    }
                                } else {
                                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                                    intent.putExtra("logintype", "1");
                                    startActivity(intent);
                                }
                                break;
                            case R.id.itme_homegroup_startlay:
                                if (!TextUtils.isEmpty(UserUtil.getUser().getJwtToken())) {//登录状态
                                    if (list2 != null & list2.size() != 0) {
                                        showLoadingMessage();
                                        pinlocation = position;
                                        requestGetMyInfo();
                                    }
                                } else {
                                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                                    intent.putExtra("logintype", "1");
                                    startActivity(intent);
                                }
                                break;
                        }


                    }
                });
            } else {
                home_pinlay.setVisibility(View.GONE);
            }
        }
    }

    /*
     * 新人
     * */
    public void newMem(List<NewMem> newMem) {
        // Fills the new-member banner. Every slide opens the same NewActivity screen with result
        // "V" and type 1, whichever position was tapped.
        banner2.setAdapter(new BannerImageAdapter<NewMem>(newMem) {
            @Override
            public void onBindView(BannerImageHolder holder, NewMem data, int position, int size) {
                //图片加载自己实现
                Glide.with(holder.itemView)
                        .load(data.getFile_name() + "!webp")
                        .fitCenter()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(new RequestOptions().placeholder(R.mipmap.xinren).dontAnimate().transform(new GlideRoundTransform1(0)))
                        .into(holder.imageView);
            }
        });
        if (getActivity() != null) {
            banner2.setIndicator(new RoundLinesIndicator(getActivity()));
            banner2.setIndicatorSelectedWidth(BannerUtils.dp2px(15));
            banner2.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
            banner2.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    if (!TextUtils.isEmpty(UserUtil.getUser().getJwtToken())) {
                        Intent intent = new Intent(getActivity(), NewActivity.class);
                        intent.putExtra("result", "V");
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        intent.putExtra("logintype", "1");
                        startActivity(intent);
                    }
                }
            });
        }
    }

    /*
     * 图标
     * */
    private void inittypes(List<Types> types) {
        // Keeps the icon list for the click handler and lays it out on a 6-span grid with a new
        // adapter on each home reply.
        this.types = types;
        HomeAdapter1 homeAdapter1 = new HomeAdapter1(getActivity());
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 6, GridLayoutManager.VERTICAL, false);
        int paddingLeft = manager.getPaddingLeft();
        home1_mRecyclerList.setLayoutManager(manager);
        home1_mRecyclerList.setAdapter(homeAdapter1);
        homeAdapter1.addData(types);
        // The first two icons take 3 spans each and share one row. Every later icon takes 2 spans,
        // which gives rows of three. Example: 8 icons are laid out as 2, 3 and 3 per row.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemViewType = homeAdapter1.getItemViewType(position);
                if (position == 0) {
                    return 3;
                } else if (position == 1) {
                    return 3;
                } else {
                    return 2;
                }
            }
        });
        homeAdapter1.notifyDataSetChanged();
        homeAdapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.itme_home_lay:
                        if (!TextUtils.isEmpty(UserUtil.getUser().getJwtToken())) {
                            // Code "V" opens NewActivity. Any other code is passed as the search
                            // key to SearchResultActivity1, along with the icon's name.
                            if (types.get(position).getCode().equals("V")) {
                                Intent intent = new Intent(getActivity(), NewActivity.class);
                                intent.putExtra("result", types.get(position).getCode());
                                intent.putExtra("name", types.get(position).getName());
                                intent.putExtra("type", 1);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(getActivity(), SearchResultActivity1.class);
                                intent.putExtra("result", types.get(position).getCode());
                                intent.putExtra("name", types.get(position).getName());
                                intent.putExtra("type", 1);
                                startActivity(intent);
                            }
                        } else {
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            intent.putExtra("logintype", "1");
                            startActivity(intent);
                        }
                        break;
                }
            }
        });
    }


    /*
     * 直卖
     * */
    public void direct(List<Direct> result) {
        // Binds only the first two direct-sale entries, to home_zhi and home_you. A missing entry
        // leaves its image and any earlier listener untouched. A tap searches with that entry's
        // sub_title as the key and its title as the name.
        if (getActivity() != null) {
            if (result.size() > 0) {
                Glide.with(getActivity())
                        .load(result.get(0).getFile_name() + "!webp")
                        .fitCenter()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(new RequestOptions().placeholder(R.mipmap.xinren))
                        .into(home_zhi);
                home_zhi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(UserUtil.getUser().getJwtToken())) {
                            Intent intent = new Intent(getActivity(), SearchResultActivity1.class);
                            intent.putExtra("result", result.get(0).getSub_title());
                            intent.putExtra("name", result.get(0).getTitle());
                            intent.putExtra("type", 1);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            intent.putExtra("logintype", "1");
                            startActivity(intent);
                        }
                    }
                });
            }
            if (result.size() > 1) {
                Glide.with(getActivity())
                        .load(result.get(1).getFile_name() + "!webp")
                        .fitCenter()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(new RequestOptions().placeholder(R.mipmap.xinren))
                        .into(home_you);
                home_you.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(UserUtil.getUser().getJwtToken())) {
                            Intent intent = new Intent(getActivity(), SearchResultActivity1.class);
                            intent.putExtra("result", result.get(1).getSub_title());
                            intent.putExtra("name", result.get(1).getTitle());
                            intent.putExtra("type", 1);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            intent.putExtra("logintype", "1");
                            startActivity(intent);
                        }
                    }
                });
            }
        }
    }

    /**
     * Creates the empty goods list and the two-column hot-goods grid once. Later pages only add to
     * list1 and refresh this adapter.
     */
    private void initview() {
        list1 = new ArrayList<>();
        homeHotAdapter = new HomeHotAdapter(getActivity());
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        home_hot_mRecyclerList.setLayoutManager(manager);
        home_hot_mRecyclerList.setAdapter(homeHotAdapter);
        // Nested scrolling is off, so the grid moves with myscroll as one page. Change animations
        // are off, so full refreshes redraw items without cross-fading.
        home_hot_mRecyclerList.setNestedScrollingEnabled(false);
        ((SimpleItemAnimator) home_hot_mRecyclerList.getItemAnimator()).setSupportsChangeAnimations(false);
        homeHotAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.hot_lay:
                        if (!TextUtils.isEmpty(UserUtil.getUser().getJwtToken())) {//登录状态
                            // The position indexes list1. That matches the adapter's rows because
                            // the adapter is always given list1.
                            if (list1 != null & list1.size() != 0) {
                                Intent intent = new Intent(getActivity(), DetailActivity.class);
                                intent.putExtra("goodsId", list1.get(position).getId());
                                startActivity(intent);
                            }
                        } else {
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            intent.putExtra("logintype", "1");
                            startActivity(intent);
                        }
                        break;
                }
            }
        });
    }

    /*
     * 轮播图开始
     * */
    @Override
    public void onStart() {
        // The main carousel auto-plays only while the fragment is started, and onStop pauses it
        // again.
        super.onStart();
        banner.start();
    }

    /*
     * 轮播图暂停
     * */
    @Override
    public void onStop() {
        super.onStop();
        banner.stop();
    }


    @Override
    public void onDestroy() {
        // Releases the carousel and stops the red-packet timer if one was ever created.
        super.onDestroy();
        //释放资源
        banner.destroy();
        if (mTimer != null) {
            mTimer.cancel();
        }

    }


    /**
     * Fades the search bar background as the banner scrolls under it. Example: with a bar height
     * of 100 and a banner height of 500, value is 400. A banner top at y = -200 gives alpha = 200
     * / 400 × 255 = 127 once the scroll offset t is over 30. Past y = -400, the bar is fully
     * opaque at 255.
     */
    private void changeAphla(int l, int t) {
        int height = home_seek.getMeasuredHeight();
        int height1 = banner.getMeasuredHeight();
        int[] location = new int[2];
        banner.getLocationInWindow(location);  //获取在当前窗口内的绝对坐标
        currentY = location[1]; //获取banner纵向移动距离
        // While the banner's top is still at or below the window's top, the bar stays fully
        // transparent.
        if (currentY >= 0) {
            home_seek.getBackground().mutate().setAlpha(0);
        }
        if (currentY < (height)) {
            int value = height1 - height;
            if (currentY >= -(value)) {
                int alpha = (int) ((Math.abs(currentY) * 1.0 / (value * 1.0)) * 255);
                // Offsets under 30 force full transparency. Exactly 30 leaves the alpha unchanged.
                if (t > 30) {
                    home_seek.getBackground().mutate().setAlpha(alpha);
                    home_mess_img.setImageResource(R.mipmap.home_mail);
                } else if (t < 30) {
                    home_seek.getBackground().mutate().setAlpha(0);
                    home_mess_img.setImageResource(R.mipmap.home_mail);
                }
            }
        }
        // Once the banner has scrolled further than its height minus the bar's height, the bar
        // becomes fully opaque.
        if (currentY < (-(height1 - height))) {
            home_seek.getBackground().mutate().setAlpha(255);
        }
    }

    /**
     * Handles the ButterKnife-wired header clicks. The login intent is built up front and reused
     * by the branches that need it. The red-packet button has no login check: it opens the dialog
     * from the current hongbean, then asks again for the latest packet state under tag 2.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @OnClick({R.id.home_message_lay, R.id.home_sousuo, R.id.home_zu_lay, R.id.home_wangqi, R.id.pack_hong, R.id.top_btn})
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        switch (v.getId()) {
            case R.id.home_message_lay:
                if (!TextUtils.isEmpty(UserUtil.getUser().getJwtToken())) {
                    startActivity(MessageActivity.class);
                } else {
                    intent.putExtra("logintype", "1");
                    startActivity(intent);
                }
                break;
            case R.id.home_sousuo:
                if (!TextUtils.isEmpty(UserUtil.getUser().getJwtToken())) {
                    Intent intent1 = new Intent(getActivity(), SearchActivity.class);
                    startActivity(intent1);
                } else {
                    intent.putExtra("logintype", "1");
                    startActivity(intent);
                }
                break;
            case R.id.home_zu_lay:
                if (!TextUtils.isEmpty(UserUtil.getUser().getJwtToken())) {
                    startActivity(FootPrintActivity.class);
                } else {
                    Intent intent1 = new Intent(getActivity(), LoginActivity.class);
                    intent1.putExtra("logintype", "1");
                    startActivity(intent1);
                }
                break;
            case R.id.home_wangqi:
                if (!TextUtils.isEmpty(UserUtil.getUser().getJwtToken())) {
                    startActivity(new Intent(getActivity(), WangqiActivity.class));
                } else {
                    intent.putExtra("logintype", "1");
                    startActivity(intent);
                }
                break;
            case R.id.pack_hong:
                showh();
                requesthongbao();

                break;
            case R.id.top_btn:
                // Posting the scroll runs it after the current click has been handled. The button
                // is hidden at once, without waiting for the scroll.
                myscroll.post(new Runnable() {
                    @Override
                    public void run() {
                        myscroll.fullScroll(ScrollView.FOCUS_UP);
                    }
                });
                toTopBtn.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Tag 5. Its reply stores the returned user and notifies the host activity.
     */
    private void requestupdate() {
        try {
            mPresenter.updateToken("Android", 5);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tag 10, for the banners, news, icons, group entries and flags of the home screen.
     */
    private void request() {
        try {
            mPresenter.GetHome(10);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tag 1, for one page of goods. The page number and pageSize go to APIParam, followed by three
     * empty string arguments.
     */
    private void request(int page_num) {
        try {
            String goodsList = APIParam.getGoodsList(page_num, pageSize, "", "", "");
            mPresenter.getGoodsList(goodsList, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tag 2, for the current red-packet state, which decides whether pack_hong shows.
     */
    private void requesthongbao() {
        try {
            mPresenter.GetNewHongbao(2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tag 3, a grab request for the packet with the given id. The reply fills the dialog that is
     * already open.
     */
    private void requestqhongbao(int id) {
        try {
            mPresenter.GetHongBao(id, 3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tag 11, sent with the id of the chosen list2 entry. pinlocation must already be set, as the
     * start-button click does.
     */
    private void requestGetMyInfo() {
        try {
            mPresenter.GetMyInfoPin(list2.get(pinlocation).getId(), 0, 11);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tag 12, for the price data that reply 12 hands to HomeGroupdialog.
     */
    private void requestGetPinPrice(int id) {
        try {
            mPresenter.GetPinPrice(id, 12);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * A failed goods page after the first lowers page_num, so the next load-more asks for the same
     * page. Example: page 3 fails, page_num returns to 2, and the next pull requests 3 again.
     */
    @Override
    public void loginFail(String errorMessage, int requestCode) {
        if (requestCode == 1 && page_num > 1) {
            page_num--;
        }
        closeLoadingMessage();
        // The error text and the tag go to the network ToastUtil, which decides how to show the
        // failure.
        com.jalverio.zanwu.network.ToastUtil.showresultToast(errorMessage, requestCode);

    }

    /**
     * Routes each reply by the tag given when the request was sent. A null json changes nothing
     * except closing the loading indicator.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void loginSuccess(String json, int requestCode) {
        closeLoadingMessage();
        if (json != null) {
            // Goods reply. The page's items are added to list1, and the adapter is then given the
            // whole accumulated list.
            if (requestCode == 1) {
                if (page_num > 1) {
                    list = new Gson().fromJson(json, homebean.class);
                    list1.addAll(list.getResult());
                    homeHotAdapter.addData(list1);
                    homeHotAdapter.replaceData(list1);
                    homeHotAdapter.notifyDataSetChanged();
                } else {
                    list = new Gson().fromJson(json, homebean.class);
                    list1.addAll(list.getResult());
                    homeHotAdapter.addData(list1);
                    homeHotAdapter.replaceData(list1);
                    homeHotAdapter.notifyDataSetChanged();
                }
            } else if (requestCode == 2) {
                // Red-packet reply. A null result hides pack_hong. Otherwise pack_hong is shown
                // and the clock offset and the avatar are prepared for the dialog.
                hongbean = new Gson().fromJson(json, Hongbean.class);
                if (hongbean.getResult() != null) {
                    pack_hong.setVisibility(View.VISIBLE);
                    // Local time is formatted in the same pattern as the server time, so
                    // ConverToDate2 can parse both and store their difference.
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
                    String date = df.format(new Date(System.currentTimeMillis()));// 获取当前系统时间

                    ConverToDate2(Timeutils1.formatData("yyyy-MM-dd HH:mm:ss", hongbean.getResult().getSerer_unix_time()), date);
                    Glide.with(getActivity())
                            .asBitmap()
                            .placeholder(R.mipmap.touxiang)
                            .load(hongbean.getResult().getFile_name())
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            //自定义圆形边框
                            .transform(new GlideCircleWithBorder(getActivity(), 1, Color.parseColor("#FEE66E")))
                            .into(me_img);
                    try {
                        // The grab date becomes relative text for home_tv. A parse failure leaves
                        // home_tv unchanged.
                        home_tv.setText(Timeutils1.getTimeFormatText1(Timeutils1.ConverToDate(hongbean.getResult().getGet_date())));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    pack_hong.setVisibility(View.GONE);
                }

            } else if (requestCode == 3) {
                // Grab reply. It starts the rain, switches the dialog to its result panel and
                // slides that panel in.
                rootbean5 = new Gson().fromJson(json, Rootbean5.class);
                startRedRain();
                packet1_lay.setVisibility(View.VISIBLE);
                packet_rlay2.setVisibility(View.VISIBLE);
                packet_rlay1.setVisibility(View.GONE);
                TranslateAnimation animation = new TranslateAnimation(10, 0.0f, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 200f, Animation.ABSOLUTE, 0.0f);
                animation.setDuration(1500);//设置动画持续时间
                packet1_lay.startAnimation(animation);
                // For ret 9003 the result panel is shown again with the price hidden and the
                // finished text. For ret 0 the amount is shown. Any other ret leaves the price
                // text as it was.
                if (rootbean5.getRet() == 9003) {
                    startRedRain();
                    packet1_lay.setVisibility(View.VISIBLE);
                    packet_rlay2.setVisibility(View.VISIBLE);
                    packet_rlay1.setVisibility(View.GONE);
                    animation.setDuration(1000);//设置动画持续时间
                    packet1_lay.startAnimation(animation);
                    packet1_price.setVisibility(View.GONE);
                    pack1_tv.setText("红包已抢完");
                } else {
                    if (rootbean5.getRet() == 0) {
                        packet1_price.setText(utils.doubleTrans(rootbean5.getResult()) + "");
                    }
                }
                // The packet state is fetched again after a grab, so hongbean and pack_hong
                // reflect it.
                requesthongbao();
            } else if (requestCode == 6) {
                closeLoadingMessage();
                Rootbean6 rootbean6 = new Gson().fromJson(json, Rootbean6.class);
                // A "relogin" message triggers a token update under tag 5 before the badge is
                // handled.
                if (rootbean6.getMsg().equals("relogin")) {
                    requestupdate();
                }
                // A result of 1 shows an empty badge dot on the message button. Any other result
                // hides the badge.
                if (rootbean6.getResult() == 1) {
                    qBadgeView.setVisibility(View.VISIBLE);
                    qBadgeView
                            .bindTarget(home_message_lay)
                            .setGravityOffset(9, true)
                            .setBadgeText("");
                } else {
                    qBadgeView.setVisibility(View.GONE);
                }
            } else if (requestCode == 5) {
                // Token-update reply. The new user is stored, then the host activity is told with
                // an empty message.
                User user = new Gson().fromJson(json, User.class);
                UserUtil.commitUser(user);
                icallBack.get_message_from_Fragment("");
            } else if (requestCode == 10) {
                // Home reply. It hands each section to its builder. The new-member banner shows
                // only when it has entries.
                homebean1 = new Gson().fromJson(json, HomeBean1.class);
                banner(homebean1.getResult().getAds());
                brand(homebean1.getResult().getBrand());
                initnews(homebean1.getResult().getNews());
                if (homebean1.getResult().getNewMem() != null && homebean1.getResult().getNewMem().size() > 0) {
                    banner2.setVisibility(View.VISIBLE);
                    newMem(homebean1.getResult().getNewMem());
                } else {
                    banner2.setVisibility(View.GONE);
                }
                direct(homebean1.getResult().getDirect());
                initgroup(homebean1.getResult().getPin());
                inittypes(homebean1.getResult().getTypes());
                // Flags containing "1" ask for the red packet. Other non-empty flags hide its
                // button. Empty flags leave the button as it was.
                if (!TextUtils.isEmpty(homebean1.getResult().getReq_flags())) {
                    if (homebean1.getResult().getReq_flags().contains("1")) {
                        requesthongbao();
                    } else {
                        pack_hong.setVisibility(View.GONE);
                    }
                }
                // The group-buy section loads only when the home reply enables it. Otherwise the
                // section stays hidden.
                if (!homebean1.getResult().isDisTuan()) {
                    home_tuanlay.setVisibility(View.GONE);
                } else {
                    home_tuanlay.setVisibility(View.VISIBLE);
                    requesttuan();
                }

            } else if (requestCode == 11) {
                // Current-group reply for the entry at pinlocation. A non-null result means the
                // user already has a group, so a toast is shown instead of the detail screen.
                closeLoadingMessage();

                if (getActivity() != null) {
                    JsonRootBean6 jsonRootBean6 = new Gson().fromJson(json, JsonRootBean6.class);
                    if(jsonRootBean6.getResult()!=null){
                        com.jalverio.zanwu.network.ToastUtil.showToast("您当前已有拼团，请结束后在发起哦");
                    }else {
                        Intent intent = new Intent(getActivity(), DetailPinActivity.class);
                        intent.putExtra("pinid", list2.get(pinlocation).getId());
                        intent.putExtra("goodsId", list2.get(pinlocation).getGoods_id());
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    }
                }
            } else if (requestCode == 12) {
                // The dialog needs pinlocation from an earlier start tap. A reply that arrives
                // while CommonUtils.isFastDoubleClick reports true is dropped.
                homePinbean = new Gson().fromJson(json, HomePinbean.class);
                if (pinlocation != -1) {
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    homeGroupdialog = new HomeGroupdialog(getActivity(), list2, pinlocation, homePinbean.getResult());
                    homeGroupdialog.setModifyCountInterface(this);
                    homeGroupdialog.show();
                }
            } else if (requestCode == 13) {
                // Batch reply. Clearing both guards lets the next countdown end request another
                // reload.
                isReqing = false;
                isReqing1 = false;
                // A new list is built each time, so the adapter and reply 14 see only the latest
                // batches.
                inforesultlist = new ArrayList<>();
                infobean = new Gson().fromJson(json, FragmentGroupbean.class);
                if (infobean.getResult() == null || infobean.getResult().size() == 0) {
                    home_tuanlay.setVisibility(View.GONE);
                } else {

                    home_tuanlay.setVisibility(View.VISIBLE);
                    inforesultlist.addAll(infobean.getResult());
                    Grouadapter.addData(inforesultlist);
                    Grouadapter.replaceData(inforesultlist);
                    Grouadapter.notifyDataSetChanged();
                    // Two or more batches fill both grid cells directly, and the selection is then
                    // restored.
                    if (inforesultlist.size() >= 2) {
                        // sposition keeps the batch the user last picked across reloads. If that
                        // slot is now the filler entry or lies past the end of the rebuilt list,
                        // the selection falls back to batch 0.
                        if(sposition >= inforesultlist.size() || inforesultlist.get(sposition).isTiua()){
                            remaintime(inforesultlist.get(0).getLeft_second(), inforesultlist.get(0).getBat_date());
                            Grouadapter.setSelectPosition(0);
                        }else {
                            remaintime(inforesultlist.get(sposition).getLeft_second(), inforesultlist.get(sposition).getBat_date());
                            Grouadapter.setSelectPosition(sposition);
                        }

                    } else {
                        // A single batch gets a filler entry at slot 1, flagged tiua and with
                        // bat_date "0", so the two-column grid still has two cells. Batch 0 is
                        // then selected.
                        FragmentGroupResult fragmentGroupResult = new FragmentGroupResult();
                        fragmentGroupResult.setTiua(true);
                        fragmentGroupResult.setBat_date("0");
                        inforesultlist.add(1, fragmentGroupResult);
                        Grouadapter.replaceData(inforesultlist);
                        remaintime(inforesultlist.get(0).getLeft_second(), inforesultlist.get(0).getBat_date());
                        Grouadapter.setSelectPosition(0);
                    }
                    // Sets each item's display state from its batch's timing, and collects every
                    // item id for the reminder query in the same pass.
                    JSONArray jsonArray = new JSONArray();
                    for (int i = 0; i < inforesultlist.size(); i++) {
                        if (inforesultlist.get(i).getList() != null) {


                            for (int j = 0; j < inforesultlist.get(i).getList().size(); j++) {
                                long time = DateUtil.getTime(inforesultlist.get(i).getBat_date());
                                long l = DateUtil.getCurTimeLong();
                                long time1 = time - l;
                                // Items in a batch with left_second 0 get state 3. With seconds
                                // left, items get state 2 when the batch date is not today, or
                                // when it is today and its start time has passed. A batch still
                                // waiting for today's start keeps its states, and a negative
                                // left_second also leaves them unchanged.
                                if (inforesultlist.get(i).getLeft_second() >= 0) {
                                    if (inforesultlist.get(i).getLeft_second() == 0) {
                                        inforesultlist.get(i).getList().get(j).setState(3);
                                    } else {
                                        try {
                                            if (DateUtil.IsToday(inforesultlist.get(i).getBat_date())) {
                                                if (time1 <= 0) {
                                                    inforesultlist.get(i).getList().get(j).setState(2);

                                                }
                                            } else {
                                                inforesultlist.get(i).getList().get(j).setState(2);
                                            }
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                }
                                // Every item id is collected, whatever state it received.
                                jsonArray.put(inforesultlist.get(i).getList().get(j).getId());
                            }
                        }
                    }
                    // The array text, such as [12,34], loses its brackets and any spaces, giving
                    // "12,34" for the reminder query.
                    String s = jsonArray.toString();
                    String substring = s.substring(1, s.length() - 1);
                    String remains = substring.replace(" ", "");
                    // Only a logged-in user's reminders are queried, so without a token the states
                    // stay as set above.
                    if (!TextUtils.isEmpty(UserUtil.getUser().getJwtToken())) {//登录
                        requestdeng(remains);
                    }
                }
            } else if (requestCode == 14) {
                System.out.println("hgghggggggggggggggggggggg" + requestCode);
                closeLoadingMessage();
                // Reminder reply. Each returned id marks the matching items with state 1, but only
                // in batches with a negative left_second, or in today's batches that have not yet
                // begun. The loops cover every reply id, batch and item, so the work grows with
                // their product.
                tuanbean tuanbean = new Gson().fromJson(json, tuanbean.class);
                if (tuanbean.getResult() != null) {
                    for (int j = 0; j < tuanbean.getResult().size(); j++) {
                        for (int i = 0; i < inforesultlist.size(); i++) {
                            long time = DateUtil.getTime(inforesultlist.get(i).getBat_date());
                            long l = DateUtil.getCurTimeLong();
                            long time1 = time - l;
                            if (inforesultlist.get(i).getList() != null) {
                                for (int k = 0; k < inforesultlist.get(i).getList().size(); k++) {
                                    if (inforesultlist.get(i).getLeft_second() < 0) {
                                        if (tuanbean.getResult().get(j) == inforesultlist.get(i).getList().get(k).getId()) {
                                            inforesultlist.get(i).getList().get(k).setState(1);
                                        }
                                    } else {
                                        try {
                                            if (DateUtil.IsToday(inforesultlist.get(i).getBat_date())) {
                                                if (time1 > 0) {
                                                    if (tuanbean.getResult().get(j) == inforesultlist.get(i).getList().get(k).getId()) {
                                                        inforesultlist.get(i).getList().get(k).setState(1);
                                                    }
                                                }
                                            }
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Both adapters redraw so the new reminder states show.
                Grouadapter.replaceData(inforesultlist);
                Grouadapter.notifyDataSetChanged();
                if (tuanAdapter != null) {
                    tuanAdapter.notifyDataSetChanged();
                }
            } else if (requestCode == 15) {
                // Reminder-change reply. A toast confirms it and the batches reload, so the states
                // match.
                com.jalverio.zanwu.network.ToastUtil.showToast("设置提醒成功");
                requesttuan();
            }

        }
    }

    /**
     * Parses both strings in the same pattern and stores date2 minus date1 as hours, minutes and
     * seconds for the red-packet countdown. showh passes the server-adjusted now first and the
     * start time second. A parse failure leaves the three fields as they were.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void ConverToDate1(String date1, String date2) {

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d1 = null;
        Date d2 = null;
        try {
            d1 = df.parse(date2);
            d2 = df.parse(date1);

            //毫秒ms
            long diff = d1.getTime() - d2.getTime();

            // This splits a millisecond difference into hours, minutes and seconds, with whole
            // days folded into the hours. For example, 90061000 ms gives mHour = 25, mMin = 1501 −
            // 1500 = 1, and mSecond = 90061 − 90000 − 60 = 1.
            long d = diff / (24 * 60 * 60 * 1000);
            long rest = diff - (d * 24 * 60 * 60 * 1000);
            long m = (rest - rest / (60 * 60 * 1000) * (60 * 60 * 1000)) / (60 * 1000);
            // The hours include whole days, so they can exceed 23 for a difference over one day.
            mHour = diff / (60 * 60 * 1000);
            mMin = diff / (60 * 1000) - 60 * mHour;
            mSecond = diff / 1000 - mHour * 60 * 60 - mMin * 60;
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Stores date2 minus date1, in whole seconds, as the result's send value. Reply 2 passes the
     * server time first and local time second, so send is how far the local clock runs ahead of
     * the server. Example: local 10:00:10 against server 10:00:00 gives 10.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void ConverToDate2(String date1, String date2) {

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d1 = null;
        Date d2 = null;
        long s;
        try {
            d1 = df.parse(date2);
            d2 = df.parse(date1);
            //毫秒ms
            long diff = d1.getTime() - d2.getTime();

            long second = diff / 1000;
            s = second;
            hongbean.getResult().setSend(s);
            System.out.println("时dddd" + s);
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds and shows the red-packet dialog from hongbean, which reply 2 must already have
     * filled. The dialog's views are stored in fields for the timer and for reply 3. The dialog
     * shows one of four states: an amount already won, a finished packet, an open packet with the
     * grab button, or a countdown to the start.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void showh() {
        packetDialog1 = new Packet1Dialog(getActivity());
        packetDialog1.show();
        redRainView1 = packetDialog1.findViewById(R.id.red_packets_view1);
        ImageView me_img1 = packetDialog1.findViewById(R.id.me_img);
        packet1_lay = packetDialog1.findViewById(R.id.packet1_lay);
        packet_rlay1 = packetDialog1.findViewById(R.id.packet_rlay1);
        packet_rlay2 = packetDialog1.findViewById(R.id.packet_rlay2);
        packet1_price = packetDialog1.findViewById(R.id.packet1_price);
        img_qiang = packetDialog1.findViewById(R.id.img_qiang);
        packet1_time = packetDialog1.findViewById(R.id.packet1_time);
        pack1_tv = packetDialog1.findViewById(R.id.pack1_tv);
        Glide.with(getActivity())
                .asBitmap()
                .placeholder(R.mipmap.touxiang)
                .load(hongbean.getResult().getFile_name())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                //自定义圆形边框
                .transform(new GlideCircleWithBorder(getActivity(), 1, Color.parseColor("#FEE66E")))
                .into(me_img1);
        TextView viewById1 = packetDialog1.findViewById(R.id.packet1_tv);
        viewById1.setText(hongbean.getResult().getTitle());
        // Subtracting the stored offset turns local now into the server's clock, in seconds.
        // Example: local 1000 with a send of 10 gives 990.
        long timecha = System.currentTimeMillis() / 1000 - hongbean.getResult().getSend();
        System.out.println("dddddddddddddddgggg" + timecha / 1000);
        System.out.println("dddddddddddddd" + hongbean.getResult().getSend());
        String formatData = Timeutils1.formatData("yyyy-MM-dd HH:mm:ss", timecha);
        String formatData2 = Timeutils1.formatData("yyyy-MM-dd HH:mm:ss", hongbean.getResult().getStart_unix_time());
        // A positive amount means this user already holds a share, so the result panel opens
        // straight away with that amount.
        if (hongbean.getResult().getMyHongBao() > 0) {
            packet_rlay1.setVisibility(View.GONE);
            packet1_lay.setVisibility(View.VISIBLE);
            packet_rlay2.setVisibility(View.VISIBLE);
            startRedRain();
            TranslateAnimation animation = new TranslateAnimation(10, 0.0f, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 200f, Animation.ABSOLUTE, 0.0f);
            animation.setDuration(1000);//设置动画持续时间
            packet1_lay.startAnimation(animation);
            packet1_price.setText(utils.doubleTrans(hongbean.getResult().getMyHongBao()) + "");
        } else if (hongbean.getResult().getHas_finish() == 1) {
            packet_rlay1.setVisibility(View.GONE);
            packet1_lay.setVisibility(View.VISIBLE);
            packet_rlay2.setVisibility(View.VISIBLE);
            startRedRain();
            TranslateAnimation animation = new TranslateAnimation(10, 0.0f, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 200f, Animation.ABSOLUTE, 0.0f);
            animation.setDuration(1500);//设置动画持续时间
            packet1_lay.startAnimation(animation);
            packet1_price.setVisibility(View.GONE);
            pack1_tv.setText("红包已抢完");
        } else if (hongbean.getResult().getSerer_unix_time() >= hongbean.getResult().getStart_unix_time()) {
            img_qiang.setVisibility(View.VISIBLE);
            packet1_time.setVisibility(View.GONE);
        } else {
            // Otherwise the countdown shows, with the time left until the start, ticking once a
            // second.
            img_qiang.setVisibility(View.GONE);
            packet1_time.setVisibility(View.VISIBLE);
            mHours_Tv = packetDialog1.findViewById(R.id.mHours_Tv);
            mMinutes_Tv = packetDialog1.findViewById(R.id.mMinutes_Tv);
            mSeconds_Tv = packetDialog1.findViewById(R.id.mSeconds_Tv);
            // date1 is the server-adjusted now and date2 is the start, so the fields hold the time
            // left before the start.
            ConverToDate1(formatData, formatData2);
            // Any earlier timer is cancelled and replaced, so only one schedule feeds timeHandler.
            if (mTimer == null) {
                mTimer = new Timer();
            } else {
                mTimer.cancel();
                mTimer = new Timer();
            }
            startRun();
            // The timer is captured locally, so dismissing this dialog cancels its own timer even
            // if a later showh has replaced mTimer.
            final Timer dialogTimer = mTimer;
            packetDialog1.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    dialogTimer.cancel();
                }
            });
        }
        // Tapping the grab button sends the packet's id under tag 3.
        img_qiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestqhongbao(hongbean.getResult().getId());
            }
        });
    }

    /**
     * Pads a countdown field to two digits. Example: 7 gives "07" and 12 gives "12".
     */
    private String getTv(long time) {

        String timeText = "";

        if (time >= 10) {

            timeText = time + "";

        } else {

            timeText = "0" + time;

        }

        return timeText;

    }

    /**
     * Schedules a task that runs at once and then every second. The task only posts what = 1 to
     * timeHandler, because the timer thread must not change views.
     */
    private void startRun() {

        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                Message message = Message.obtain();
                message.what = 1;
                timeHandler.sendMessage(message);
            }

        };
        mTimer.schedule(task, 0, 1000); // 立即启动任务，每1s执行一次

    }

    /**
     * Lowers the countdown by one second, borrowing from minutes and then from hours. Example:
     * 1:00:00 becomes 0:59:59.
     */
    private void computeTime() {

        mSecond--;

        if (mSecond < 0) {

            mMin--;

            mSecond = 59;

            if (mMin < 0) {

                mMin = 59;

                mHour--;

                if (mHour < 0) {
                    mHour = 23;
                }
            }
        }
    }

    /**
     * Starts the rain on the dialog's view, so showh must have stored redRainView1 first. Each tap
     * on a real packet raises nu.
     */
    private void startRedRain() {
        redRainView1.startRain();
        redRainView1.setOnRedPacketClickListener(new RedPacketTest.OnRedPacketClickListener() {
            @Override
            public void onRedPacketClickListener(RedPacket redPacket) {
                if (redPacket.isRealRed) {

                    nu++;
                }
            }
        });
    }


    /**
     * Callback from HomeGroupdialog. It dismisses the dialog, then opens the group detail with
     * type 1 for the entry at pinlocation.
     */
    @Override
    public void doIncrease(int pinposition) {
        if (homeGroupdialog != null) {
            homeGroupdialog.dismiss();
        }
        Intent intent = new Intent(getActivity(), DetailPinActivity.class);
        intent.putExtra("pinid", list2.get(pinlocation).getId());
        intent.putExtra("goodsId", list2.get(pinlocation).getGoods_id());
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    private  void checkNotifySetting() {
    }


}
