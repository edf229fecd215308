package com.jalverio.zanwu;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalverio.zanwu.utils.zcountdownviewlib.CountDownView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.adapter.TabPageAdapter;
import com.jalverio.zanwu.adapter.detailsAdapter;
import com.jalverio.zanwu.adapter.detailsgroupAdapter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.Adress.LocationBean;
import com.jalverio.zanwu.bean.GetMyInfo.JsonRootBean6;
import com.jalverio.zanwu.bean.JsonRootBean1;
import com.jalverio.zanwu.bean.Level.Levelbean;
import com.jalverio.zanwu.bean.Pick.pickbean;
import com.jalverio.zanwu.bean.PinDetails1.PinDetsils1bean;
import com.jalverio.zanwu.bean.Rootbean1;
import com.jalverio.zanwu.bean.Rootbean6;
import com.jalverio.zanwu.bean.datsils.GetGoodsStock.GetGoodsStockBean;
import com.jalverio.zanwu.bean.datsils.GetGoodsStock.GetGoodsStockResult;
import com.jalverio.zanwu.bean.datsils.Invite.Invitebean;
import com.jalverio.zanwu.bean.datsils.PinTake.PintakeResult;
import com.jalverio.zanwu.bean.datsils.PinTake.Pintakebean;
import com.jalverio.zanwu.bean.datsils.Pintakedia.Pintakediabean;
import com.jalverio.zanwu.bean.datsils.Sku;
import com.jalverio.zanwu.bean.datsils.StockResult;
import com.jalverio.zanwu.bean.datsils.detailspin.DetsilsPinbean;
import com.jalverio.zanwu.bean.datsils.detailspin.My;
import com.jalverio.zanwu.bean.datsils.detailspin.Pin_order;
import com.jalverio.zanwu.bean.weixn.WeiXin;
import com.jalverio.zanwu.cascade.activity.city;
import com.jalverio.zanwu.dialog.DetailsParmeter;
import com.jalverio.zanwu.dialog.DetalispinDialog;
import com.jalverio.zanwu.dialog.Groupdialog;
import com.jalverio.zanwu.dialog.PinShareDialog;
import com.jalverio.zanwu.dialog.Reminddialog;
import com.jalverio.zanwu.dialog.RemoveDialog;
import com.jalverio.zanwu.fragment.Details.DatsilsvideoFragment;
import com.jalverio.zanwu.fragment.Details.DetailsFragment;
import com.jalverio.zanwu.network.APIParam;
import com.jalverio.zanwu.utils.ActivityManagement;
import com.jalverio.zanwu.utils.CommonUtils;
import com.jalverio.zanwu.utils.DateUtil;
import com.jalverio.zanwu.utils.Gileimg.GlideRoundTransform1;
import com.jalverio.zanwu.utils.IdeaScrollView;
import com.jalverio.zanwu.utils.IdeaViewPager;
import com.jalverio.zanwu.utils.LocationUtils;
import com.jalverio.zanwu.utils.ToastUtil;
import com.jalverio.zanwu.utils.Userutils.UserUtil;
import com.jalverio.zanwu.utils.utils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import q.rorbin.badgeview.QBadgeView;

public class DetailPinActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener, Groupdialog.ModifyCountInterface, DetalispinDialog.ModifyCountInterface {
    /**
     * Set once in onCreate and never reset on resume, so onPause measures the time since the
     * activity was created, not since the latest resume.
     */
    long startTime;
    long addressid;
    /**
     * Filled by the request 11 reply; share() reads its link, so it stays null until
     * CalculateCanWin has been answered at least once.
     */
    Invitebean invitebean;

    @Bind(R.id.header)
    LinearLayout header;
    @Bind(R.id.one)
    LinearLayout one;

    @Bind(R.id.details_web)
    WebView details_web;
    @Bind(R.id.details_subTitle)
    TextView details_subTitle;
    //rg_group 容器内的所有组件
    @Bind(R.id.radioGroup)
    RadioGroup radioGroup;
    @Bind(R.id.ideaScrollView)
    IdeaScrollView ideaScrollView;
    @Bind(R.id.viewPager)
    IdeaViewPager viewPager;
    /**
     * Scroll offsets handed to IdeaScrollView, one per radio button: index 0 is the top of the
     * page and index 1 is where the second section starts.
     */
    ArrayList<Integer> araryDistance = new ArrayList<>();
    private View contentView;//IdeaScrollView 容器内的ViewGroup
    int currentY;
    /**
     * Cleared while the scroll view itself moves the radio selection, so radioGroupListener
     * recolors the buttons without scrolling back to the section that was just reached.
     */
    private boolean isNeedScrollTo = true;
    private TabLayout tabLayout;
    private TabPageAdapter tabAdapter;
    @Bind(R.id.details_showPrice)
    TextView details_showPrice;
    @Bind(R.id.details_add_can)
    TextView details_add_can;
    @Bind(R.id.details_sku)
    TextView details_sku;
    @Bind(R.id.headerParent)
    LinearLayout headerParent;
    //当前RadioButton选中的权重值
    private float currentPercentage = 0;
    /**
     * Last resting scroll offset, written by handleStop once a fling has settled.
     */
    private int scrollY = 0;
    private final String TAG = "demo_user";
    int mWebViewTotalHeight;
    /**
     * One-element list handed to PickActivity; its sku has its stock_num replaced by the chosen
     * quantity before it is sent.
     */
    List<Sku> skuList;
    @Bind(R.id.details_warehouse)
    TextView details_warehouse;
    @Bind(R.id.details_text_size)
    TextView details_text_size;
    /**
     * Address parts from the address picker or the server default address; passed on as extras
     * when opening PickActivity.
     */
    String Cityname, Receive_detail_address;
    @Bind(R.id.details_defaultAddress)
    TextView details_defaultAddress;

    @Bind(R.id.details_city)
    LinearLayout details_city;

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    /**
     * Read from the launch intent with a default of 0; used for analytics, stock lookup, cart
     * requests and the footprint call.
     */
    int goodsId;
    /**
     * Null until the request 1 reply is parsed; most click handlers and dialogs check it first,
     * and it is replaced with a fresh parse on every resume.
     */
    DetsilsPinbean detsilsPinbean;
    @Bind(R.id.singleCountDownView)
    CountDownView singleCountDownView;

    @Bind(R.id.details_group_num)
    TextView details_group_num;

    @Bind(R.id.details_group_fa)
    TextView details_group_fa;
    @Bind(R.id.details_group_lay)
    LinearLayout details_group_lay;
    @Bind(R.id.details_group_quan_lay)
    LinearLayout details_group_quan_lay;
    @Bind(R.id.details_group_people)
    RecyclerView details_group_people;
    Groupdialog groupdialog;
    @Bind(R.id.details_pintake_name)
    TextView details_pintake_name;
    @Bind(R.id.details_pintake_num)
    TextView details_pintake_num;
    /**
     * Both come from launch extras; type reads the same "type" extra as type1, but only type1 is
     * consulted by the request 18 reply.
     */
    int pinid, type;

    @Bind(R.id.detsils_stockNum)
    TextView detsils_stockNum;

    @Bind(R.id.details_pintake_img)
    ImageView details_pintake_img;

    @Bind(R.id.checkbook_tv)
    TextView checkbook_tv;

    /**
     * Per-sku stock at the selected warehouse from the request 9 reply; stays null for goods that
     * carry m_stock, and is passed as is to DetalispinDialog.
     */
    List<GetGoodsStockResult> getgoodsStockResult;
    /**
     * Holds the warehouse id used by addshopcar and shop; it is built from m_stock in Stockrequest
     * or parsed from the request 8 reply, so both callbacks rely on an area code having been
     * resolved first.
     */
    StockResult stockResult;

    @Bind(R.id.details_message_lay)
    LinearLayout details_message_lay;

    @Bind(R.id.back_left)
    ImageView back_left;
    @Bind(R.id.num)
    TextView pin_num;
    String receive_mobile, receive_name, Receive_area_name;

    /**
     * Area code of the delivery region; set by onActivityResult, the request 7 and 12 replies, and
     * saved to the "Address_name" preferences for the next visit.
     */
    String areaCode;
    @Bind(R.id.details_mypin_lay)
    LinearLayout details_mypin_lay;

    /**
     * Launch "type" extra; the request 18 reply acts on the value 1 exactly once and then sets it
     * to 2 so later resumes do not repeat the prompt.
     */
    int type1;
    @Bind(R.id.top_btn)
    Button toTopBtn;

    @Bind(R.id.details_type1)
    TextView details_type1;

    @Bind(R.id.details_shre)
    ImageView details_shre;

    @Bind(R.id.details_parmeter)
    LinearLayout details_parmeter;

    /**
     * Binding must happen before any bound view is touched, so ButterKnife.bind runs right after
     * setContentView; network requests are left to onResume so they also repeat when the user
     * returns to this screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_detailspin);
        startTime = System.currentTimeMillis();
        ActivityManagement.getInstance().addActivity2(this);
        ButterKnife.bind(this);
        // Missing extras fall back to 0 for goodsId, pinid and type.
        goodsId = getIntent().getIntExtra("goodsId", 0);
        pinid = getIntent().getIntExtra("pinid", 0);
        type1 = getIntent().getIntExtra("type", 0);

        qBadgeView = new QBadgeView(this);
        type = getIntent().getIntExtra("type", 0);
        // Analytics event carrying the goods id as its label.
        MobclickAgent.onEvent(DetailPinActivity.this, "10000", "" + goodsId);
        // Needed for onEventMainThread to receive WeiXin events; the matching unregister call is
        // in onDestroy.
        EventBus.getDefault().register(DetailPinActivity.this);
        // The WeChat API object is kept on MyApplication and later used by share() to send the
        // request.
        MyApplication.mWxApi = WXAPIFactory.createWXAPI(DetailPinActivity.this, "YOUR_WX_APP_ID", true);          // 将应用的appId注册到微信
        MyApplication.mWxApi.registerApp("YOUR_WX_APP_ID");

        // Levels 20, 30 and 40 see the button that opens someone else's group; every other level
        // has it hidden.
        if (UserUtil.getUser().getLevel() == 20 || UserUtil.getUser().getLevel() == 30
                || UserUtil.getUser().getLevel() == 40) {
            details_add_can.setVisibility(View.VISIBLE);
        } else {
            details_add_can.setVisibility(View.GONE);
        }
        System.out.println("ffffffffffff1");

    }

    /**
     * Sends the detail request with id 1, whose reply starts the whole load chain, and a cart
     * count request with id 10; any exception thrown while sending is only printed.
     */
    private void request() {
        try {
            showLoadingMessage();
            mPresenter.getPinDetail(pinid, 0, 1);
            mPresenter.GetShopcatCount(10);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the GPS provider is off, opens the system location settings with request code 2;
     * onActivityResult has no branch for code 2, so nothing happens when the user comes back.
     */
    private void initView() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        //判断GPS是否正常启动
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            //返回开启GPS导航设置界面
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // resolveActivity returns null when no app handles the settings action, and starting
            // the intent then would throw, so the call is skipped in that case.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(intent, 2);
            }

        }

    }

    /**
     * The reply arrives as request 6 and toggles the unread badge on the message button.
     */
    private void messagerequest() {
        try {
            mPresenter.getunreadmsgcnt(6);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the goods carry m_stock, stock is taken from the skus themselves: their stock_num
     * values are summed, each is copied into getStock_count (which addshopcar reads), every sku
     * goes into GoodsList and selectPosition ends on the last index. Example: stock 5, 0 and 12
     * shows "库存17", lists all three skus and leaves selectPosition at 2. Without m_stock it asks
     * the presenter for the nearest warehouse (request 8), whose reply continues with request 9.
     */
    private void Stockrequest(String code) {
        if (detsilsPinbean.getResult().getGoods().getM_stock() != null) {
            int stockNum = 0;
            for (int i = 0; i < detsilsPinbean.getResult().getGoods().getSku().size(); i++) {
                stockNum = stockNum + detsilsPinbean.getResult().getGoods().getSku().get(i).getStock_num();
                detsilsPinbean.getResult().getGoods().getSku().get(i).setGetStock_count(detsilsPinbean.getResult().getGoods().getSku().get(i).getStock_num());
                // GoodsList is only appended to here; loginSuccess is what empties it at its
                // start, so calls from onActivityResult add onto whatever it already holds.
                GoodsList.add(detsilsPinbean.getResult().getGoods().getSku().get(i));
                selectPosition = i;
            }
            detsils_stockNum.setText("库存" + stockNum);
            if (GoodsList.size() > 0) {
                details_sku.setText(GoodsList.get(0).getSku_name());
                CalculateCanWin(GoodsList.get(0).getId());
            } else if (detsilsPinbean.getResult().getGoods().getSku().size() > 0) {
                details_sku.setText(detsilsPinbean.getResult().getGoods().getSku().get(0).getSku_name());
                CalculateCanWin(detsilsPinbean.getResult().getGoods().getSku().get(selectPosition).getId());
            }
            stockResult = new StockResult();
            // m_stock must be a decimal integer string, otherwise Integer.valueOf throws
            // NumberFormatException.
            stockResult.setId(Integer.valueOf(detsilsPinbean.getResult().getGoods().getM_stock()));
        } else {
            mPresenter.SelectNearbyStock(goodsId, map, code, 8);
        }
    }

    /**
     * The reply comes back as request 11 and is parsed into invitebean.
     */
    private void CalculateCanWin(int sku_id) {//返回购买量

        try {
            mPresenter.CalculateCanWin(sku_id, 11);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The reply comes back as request 9, which merges the per-sku stock counts into the detail
     * skus.
     */
    private void GetGoodsStockquest(int stock_id) {
        try {
            mPresenter.GetGoodsStock(goodsId, stock_id, 9);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One-time setup of the collapsing header and the section tabs, run from the first request 1
     * reply once the layout holds real content.
     */
    private void initview() {
        Rect outRect = new Rect();
        this.getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);
        // The offset is the header's natural height less the top of the visible window frame, so
        // the status bar height is not counted twice.
        ideaScrollView.setViewPager(viewPager, getMeasureHeight(headerParent) - outRect.top);//setViewPager首先执行    设置header的高度减去屏幕

        radioGroup.setAlpha(0);//背景设置为0
        // The first button is checked before the listener is attached, so this initial check does
        // not trigger a scroll.
        radioGroup.check(radioGroup.getChildAt(0).getId());//选定默认的RadioButton

        radioGroup.setOnCheckedChangeListener(radioGroupListener);//设置RadioGroup的滑动Checked变化处理事件

        araryDistance.add(0);//把第一个位置设为0 默认第1个RadioButton选中
        // Second offset is the height of the first section minus the header height. Example: a
        // 1400 px section under a 200 px header puts the second tab at 1200 px.
        araryDistance.add(getMeasureHeight(one) - getMeasureHeight(headerParent));//  设置RadioButton滑到头部后 还能滑动的距离
        ideaScrollView.setArrayDistance(araryDistance);
        ideaScrollView.setOnScrollChangedColorListener(new IdeaScrollView.OnScrollChangedColorListener() {
            public void onChanged(float percentage) {
                // Above half the percentage is clamped to 1, so the header turns fully opaque
                // black; at 0.3 the alpha is 76 out of 255.
                int value = getAlphaColor(percentage > 0.5 ? 1f : percentage);// 50%---100% 透明度变化
                double percentage1 = percentage;
                header.setBackgroundDrawable(new ColorDrawable(value));
                radioGroup.setAlpha((percentage > 0.5f ? 1f : percentage) * 255);
                setRadioButtonTextColor(percentage);//设置RadioButton的字体颜色随背景一起变化
                // At or below half the tab strip is hidden and icons with round backdrops are
                // used; above half the tabs show and the plain icons replace them.
                if (percentage1 <= 0.5) {
                    radioGroup.setVisibility(View.GONE);
                    details_shre.setImageDrawable(getResources().getDrawable(R.mipmap.xinxi_yuandi));
                    back_left.setImageDrawable(getResources().getDrawable(R.mipmap.fanhui_yuandi));
                } else {
                    radioGroup.setVisibility(View.VISIBLE);
                    details_shre.setBackgroundResource(0);
                    details_shre.setImageDrawable(getResources().getDrawable(R.mipmap.christmas_xiaoxi));
                    back_left.setBackgroundResource(0);
                    back_left.setImageDrawable(getResources().getDrawable(R.mipmap.back_left1));
                }
            }

            @Override
            public void onChangedFirstColor(float percentage) {

            }

            @Override
            public void onChangedSecondColor(float percentage) {

            }
        });


        // Fires when scrolling crosses a section boundary; the flag is lowered around check() so
        // the listener only recolors instead of scrolling again.
        ideaScrollView.setOnSelectedIndicateChangedListener(new IdeaScrollView.OnSelectedIndicateChangedListener() {
            @Override
            public void onSelectedChanged(int toIndex) {
                isNeedScrollTo = false;
                radioGroup.check(radioGroup.getChildAt(toIndex).getId());
                isNeedScrollTo = true;
            }
        });
        // The scroll view's single child is what doOnBorderListener measures to detect the bottom
        // of the page.
        if (contentView == null) {
            contentView = ideaScrollView.getChildAt(0);
        }
        // Detects the end of a fling: on finger up a message is posted 5 ms later, and the handler
        // keeps rescheduling itself until two checks in a row see the same scrollY.
        ideaScrollView.setOnTouchListener(new View.OnTouchListener() {
            private int lastY = 0;
            // Marks messages as coming from this listener, so the handler ignores any other
            // message code.
            private int touchEventId = -9983761;
            // Created while the activity is being set up on the UI thread, so its messages and the
            // view reads they do run on that thread.
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    View scrollView = (View) msg.obj;

                    if (msg.what == touchEventId) {
                        // Example: scrollY 820 then 820 five milliseconds later counts as stopped;
                        // 820 then 860 stores 860 and checks again.
                        if (lastY == scrollView.getScrollY()) {
                            handleStop(scrollView);
                        } else {
                            handler.sendMessageDelayed(handler.obtainMessage(touchEventId, scrollView), 5);
                            lastY = scrollView.getScrollY();
                        }
                    }
                }
            };

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {

                    handler.sendMessageDelayed(handler.obtainMessage(touchEventId, v), 5);

                }

                // Returning false lets the scroll view still handle the touch and scroll normally.
                return false;
            }

            // The cast relies on IdeaScrollView being a ScrollView subclass.
            private void handleStop(Object v) {

                ScrollView scrollView = (ScrollView) v;
                scrollY = scrollView.getScrollY();

                System.out.println("dddddddd");
                doOnBorderListener();
            }
        });
    }

    private void doOnBorderListener() {
        // The back-to-top button shows at the bottom of the content or beyond 300 px and hides
        // above 300 px; at exactly 300 px the visibility is left as it was. Example: content 3000
        // px, viewport 1800 px, scrollY 1200 counts as the bottom.
        if (contentView != null && contentView.getMeasuredHeight() <= ideaScrollView.getScrollY()
                + ideaScrollView.getHeight()) {
            toTopBtn.setVisibility(View.VISIBLE);
            Log.i(TAG, "bottom");
        } else if (ideaScrollView.getScrollY() < 300) {
            toTopBtn.setVisibility(View.GONE);
            Log.i(TAG, "top");
        } else if (ideaScrollView.getScrollY() > 300) {
            toTopBtn.setVisibility(View.VISIBLE);
            Log.i(TAG, "test");
        }
    }

    /**
     * Recolors every tab for the current header opacity, then scrolls to the section of the
     * checked tab unless the check came from the scroll view itself.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
                int textColor = radioButton.isChecked() ? getRadioCheckedAlphaColor(currentPercentage) : getRadioAlphaColor(currentPercentage);
                radioButton.setTextColor(textColor);
                if (radioButton.isChecked()) {
                    if (isNeedScrollTo) {
                        if (i == 0) {
                            // Posting defers the jump to the top until pending layout is done;
                            // fullScroll also moves focus upward.
                            ideaScrollView.post(new Runnable() {
                                public void run() {
                                    ideaScrollView.fullScroll(ScrollView.FOCUS_UP);
                                }
                            });
                            toTopBtn.setVisibility(View.GONE);
                        } else {
                            ideaScrollView.setPosition(i);
                        }
                    }
                }
            }
        }
    };

    /**
     * 设置选中的RadioButton字体颜色
     */
    public void setRadioButtonTextColor(float percentage) {
        // Repaints only after the opacity moves by at least 0.1, to avoid recoloring on every
        // scrolled pixel. Example: from 0.25, a change to 0.32 is skipped and a change to 0.36
        // repaints and stores 0.36.
        if (Math.abs(percentage - currentPercentage) >= 0.1f) {
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
                int textColor = radioButton.isChecked() ? getRadioCheckedAlphaColor(percentage) : getRadioAlphaColor(percentage);
                radioButton.setTextColor(textColor);
            }
            currentPercentage = percentage;
        }
    }

    /**
     * 获取控件的尺寸
     */
    public int getMeasureHeight(View p_view) {
        // Measuring with UNSPECIFIED gives the view's natural height regardless of its parent,
        // which can differ from its laid-out height for views that stretch to fill their parent.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        p_view.measure(w, h);
        return p_view.getMeasuredHeight();
    }


    /**
     * 背景渐变色 50%以上的透明背景色
     */
    public int getAlphaColor(float percentage) {
        // Maps 0..1 to an alpha of 0..255 over black; 0.4 gives alpha 102.
        int alpha = (int) (percentage * 255);
        int color = Color.argb(alpha, 0, 0, 0);
        return color;
    }

    /**
     * RadioButton选中后背景色
     */
    public int getLayerAlphaColor(float percentage) {
        // Same alpha mapping as getAlphaColor over the RGB color 9, 193, 244.
        int alpha = (int) (percentage * 255);
        int color = Color.argb(alpha, 9, 193, 244);
        return color;
    }

    /**
     * RadioButton选中后字的颜色
     */
    public int getRadioCheckedAlphaColor(float percentage) {
        // Same alpha mapping over white, so the text fades in together with the header.
        int alpha = (int) (percentage * 255);
        int color = Color.argb(alpha, 255, 255, 255);
        return color;
    }

    /**
     * RadioButton未选中后字体的颜色
     */
    public int getRadioAlphaColor(float percentage) {
        // Produces the same white as getRadioCheckedAlphaColor for any percentage.
        int alpha = (int) (percentage * 255);
        int color = Color.argb(alpha, 255, 255, 255);
        return color;
    }


    /**
     * Shows the goods HTML in the WebView, with a style block prepended so each image is a block
     * shifted 8 px left, and resizes images once the page has finished loading.
     */
    private void initwebview() {

        String content_ = "<head><style>img{display:block;margin-left:-8px }</style></head>" + detsilsPinbean.getResult().getGoods().getContent();
        details_web.getSettings().setJavaScriptEnabled(true);// 启用js
        details_web.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);// 不启用缓存
        details_web.getSettings().setJavaScriptEnabled(true);
        // Later calls replace earlier ones, so the cache mode ends up as LOAD_DEFAULT.
        details_web.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        details_web.getSettings().setJavaScriptEnabled(true);
        details_web.getSettings().setLoadWithOverviewMode(true);// 缩放至屏幕的大小

        // From Lollipop on, mixed content is blocked by default; compatibility mode lets http
        // images load inside https content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            details_web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        details_web.loadUrl(content_);
        String content = detsilsPinbean.getResult().getGoods().getContent();
        // Loads the markup as an HTML document with no base URL, so relative links in the content
        // do not resolve.
        details_web.loadDataWithBaseURL(null, content_, "text/html", "UTF-8", null);

        // Set after loading starts; the page load runs asynchronously, so onPageFinished still
        // reaches this client.
        details_web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL in the same view and returning true keeps link taps inside this
                // WebView instead of opening a browser.
                view.loadUrl(url);
                return true;
            }

            // Runs imgReset after each finished page, including the ones opened from links.
            public void onPageFinished(WebView webView, String s) {
                //此处js处理webview加载网页中图片过于大,缩放至屏幕宽度.
                imgReset();
                super.onPageFinished(webView, s);

            }


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }
        });


    }

    /**
     * Injects a script that caps every image at the viewport width and sets its height to auto to
     * keep the aspect ratio; it relies on JavaScript having been enabled in initwebview.
     */
    private void imgReset() {
        String str = "javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];   " +
                "    img.style.maxWidth = '100vw'; img.style.height = 'auto'; " +
                "}" +
                "})()";
        details_web.loadUrl(str);
    }

    /**
     * ButterKnife routes clicks on the listed ids here; the activity also implements
     * View.OnClickListener with this same method.
     */
    @OnClick({R.id.back_left, R.id.detailspin_share, R.id.details_add_can, R.id.detailstake_lay, R.id.details_mypin_lay,
            R.id.details_group_quan_lay, R.id.details_lay, R.id.details_group_fa, R.id.top_btn, R.id.details_parmeter,
            R.id.details_city, R.id.details_message_lay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_left:
                DetailPinActivity.this.finish();
                break;
            // Does nothing until the request 7 reply has set pickbean. Without a saved server
            // address the city picker opens with request code 1; otherwise AddressActivity opens
            // with type 1 and request code 0, and onActivityResult branches on those codes.
            case R.id.details_city:
                if (pickbean != null) {
                    if (pickbean.getResult() == null) {
                        startActivityForResult(new Intent(this, city.class), 1);
                    } else {
                        Intent intent2 = new Intent(this, AddressActivity.class);
                        intent2.putExtra("type", 1);
                        startActivityForResult(intent2, 0);
                    }
                }

                break;
            case R.id.details_parmeter:
                // Ignores a second tap that comes too quickly, so the dialog cannot open twice.
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                showdialog1();
                break;
            case R.id.details_group_fa:
                // Group-leader levels may start a group only when the request 18 reply shows no
                // group of their own; the dialog then opens in type 2 without pin-check data.
                if (UserUtil.getUser().getLevel() == 20 || UserUtil.getUser().getLevel() == 30
                        || UserUtil.getUser().getLevel() == 40) {

                    //已有拼团 结束后再发起哦
                    if (detsilsPinbean != null) {
                        if (jsonRootBean6 != null && jsonRootBean6.getResult() != null) {
                            ToastUtil.showToast("您当前已有拼团，请结束后再发起哦");
                        } else {
                            showdialog(2, null);
                        }
                    }

                } else {
                    // Other levels need an address first. An existing group order opens its member
                    // list (request 15, whose reply opens the dialog); level 10 without one gets a
                    // notice; the rest repeat the own-group check before opening the dialog.
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (TextUtils.isEmpty(details_defaultAddress.getText().toString().trim())) {
                        ToastUtil.showToast("请填写收货地址");
                        return;
                    }
                    if (detsilsPinbean != null) {
                        if (detsilsPinbean.getResult().getPin_order() != null) {
                            GetPinUserList(detsilsPinbean.getResult().getPin_order().getPin_order_id());

                        } else {
                            if (UserUtil.getUser().getLevel() == 10) {
                                ToastUtil.showToast("当前暂无拼团信息");
                            } else {
                                if (jsonRootBean6 != null && jsonRootBean6.getResult() != null) {
                                    ToastUtil.showToast("您当前已有拼团，请结束后再发起哦！");
                                } else {
                                    showdialog(2, pintakediabean);
                                }

                            }

                        }

                    }


                }


                break;
            // Requests the open-group list (request 14), whose reply shows Groupdialog.
            case R.id.details_group_quan_lay:
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                GetPinInfoList();
                break;
            case R.id.details_add_can:
                if (detsilsPinbean != null) {
                    if (detsilsPinbean.getResult().getPin_order() == null) {
                        ToastUtil.showToast("当前暂无拼团信息");
                    } else {
                        GetPinUserList(detsilsPinbean.getResult().getPin_order().getPin_order_id());// 查看别人的团

                    }
                }
                break;
            case R.id.details_message_lay:
                startActivity(MessageActivity.class);

                break;
            // This layout is only made visible when the detail has getMy(), so the user's own
            // group id is present when it is tapped.
            case R.id.details_mypin_lay:
                Intent intent1 = new Intent(this, PinDtetsilsActivity.class);
                intent1.putExtra("pin_order_id", detsilsPinbean.getResult().getMy().getPin_order_id());
                startActivity(intent1);

                break;
            // Request 17 fetches the group members and its reply opens the share dialog.
            case R.id.detailspin_share:
                GetPinSuccessUserrequest(detsilsPinbean.getResult().getMy().getPin_order_id());


                break;
            case R.id.detailstake_lay:
                // The label switches to "去分享" only when the request 16 reply returns 9000; then
                // the button shares the group instead of joining it.
                if (checkbook_tv.getText().toString().equals("去分享")) {
                    GetPinSuccessUserrequest(detsilsPinbean.getResult().getPin_order().getPin_order_id());

                } else {
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (TextUtils.isEmpty(details_defaultAddress.getText().toString().trim())) {
                        ToastUtil.showToast("请填写收货地址");
                        return;
                    }
                    if (detsilsPinbean != null) {
                        if (detsilsPinbean.getResult().getPin_order() != null) {
                            GetPinUserList(detsilsPinbean.getResult().getPin_order().getPin_order_id());// 查看别人的团

                        } else {
                            showdialog(2, pintakediabean);
                        }

                    }

                }
                break;

            // Scrolls to the top after pending layout and hides the button right away.
            case R.id.top_btn:
                ideaScrollView.post(new Runnable() {

                    public void run() {
                        ideaScrollView.fullScroll(ScrollView.FOCUS_UP);
                    }
                });
                toTopBtn.setVisibility(View.GONE);

                break;
        }
    }

    /**
     * Server default address from the request 7 reply; its null result decides which picker the
     * city row opens.
     */
    pickbean pickbean;

    /**
     * Registers this activity as the callback, so a chosen row comes back through take().
     */
    private void showGroupdialog(List<PintakeResult> pintake) {
        groupdialog = new Groupdialog(this, pintake);
        groupdialog.setModifyCountInterface(this);
        groupdialog.show();
    }

    /**
     * Builds a WeChat webpage message from the request 11 link and the goods title and subtitle,
     * with a 150x150 thumbnail; true sends it to the moments timeline, false to a chat.
     */
    public void share(Bitmap bitmap, boolean type) {

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = invitebean.getResult().getLink_url();
        System.out.println("dddddddddddd" + webpage.webpageUrl);

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = detsilsPinbean.getResult().getGoods().getTitle();  //这里给你的分享包装上一个title
        msg.description = detsilsPinbean.getResult().getGoods().getSub_title(); //这里给你的分享包装上一个description

        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        // The caller's bitmap is recycled right after scaling and must not be used again after
        // this call.
        bitmap.recycle();
        msg.thumbData = utils.bmpToByteArray(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A timestamp gives each send request its own transaction string.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = type ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        MyApplication.mWxApi.sendReq(req);

    }

    /**
     * Handles only type 2 events and only logs the returned code; nothing on the screen changes.
     */
    @Subscribe
    public void onEventMainThread(WeiXin event) {
        Log.i("demo_dev", "收到eventbus请求 type:" + event.getType());
        if (event.getType() == 2) {// 微信分享
            Log.i("demo_dev", "11111111111....." + event.getErrCode());
            int code = event.getErrCode();
            switch (code) {
                case 0:
                    // 成功
                    Log.i("demo_dev", "微信分享成功....." + event.getCode());
                    break;
                case -2:
                    // 取消
                    Log.i("demo_dev", "微信分享取消.....");
                    break;
                case -4:
                    // 拒绝
                    Log.i("demo_dev", "微信分享被拒绝.....");
                    break;
                default:
                    Log.i("demo_dev", "微信分享返回.....");
                    break;
            }
        }
    }

    private DetalispinDialog detalispinDialog;

    /**
     * Opens the sku and quantity dialog once details and skus exist; selectPosition1 preselects
     * the sku last chosen through Skunumber, and the callback brings addshopcar, shop or Skunumber
     * back here.
     */
    public void showdialog(int type, Pintakediabean pintakediabean) {
        if (detsilsPinbean == null) {
            return;
        }
        if (detsilsPinbean.getResult().getGoods().getSku() == null) {
            return;
        }
        // getgoodsStockResult is passed as it stands and is still null for goods that carry
        // m_stock.
        detalispinDialog = new DetalispinDialog(DetailPinActivity.this, jsonRootBean6, pintakediabean, detsilsPinbean, detsilsPinbean.getResult().getGoods().getSku(), getgoodsStockResult, type, selectPosition1);
        detalispinDialog.setModifyCountInterface(this);
        detalispinDialog.show();
    }

    String num;
    /**
     * Index into the detail sku list; set by the dialogs, Stockrequest and the request 9 reply,
     * and read by the cart and purchase paths.
     */
    int selectPosition;

    /**
     * Add-to-cart callback from the dialog: records the sku index and quantity, then sends request
     * 2 using the sku id, its stock count, the warehouse id and the area code.
     */
    @Override
    public void addshopcar(int selectposition, String num) {
        selectPosition = selectposition;
        this.num = num;
        long goodsId1 = goodsId;
        long goodsSkuId1 = detsilsPinbean.getResult().getGoods().getSku().get(selectPosition).getId();
        int stockid = stockResult.getId();
        // The sku's own count, set from its stock_num (m_stock goods) or from request 9.
        int shopcount = detsilsPinbean.getResult().getGoods().getSku().get(selectPosition).getGetStock_count();
        // The quantity must be a plain decimal string, otherwise Integer.valueOf throws before the
        // request is sent.
        int value = Integer.valueOf(num);
        showLoadingMessage();
        // The warehouse id goes into the parameter that request1 names last_receive_batch_date.
        request1(goodsId1, goodsSkuId1, value, shopcount, stockid, areaCode);// 加入购物车接口
        // The dialog is closed as soon as the request is sent, without waiting for the reply.
        detalispinDialog.dismiss();

    }

    /**
     * Skus that currently have stock; replaced with an empty list at the start of every
     * loginSuccess call and refilled by Stockrequest or the request 9 reply.
     */
    List<Sku> GoodsList;

    /**
     * Purchase callback: stores the chosen quantity in the sku's stock_num, wraps that sku in
     * skuList and opens PickActivity with the address, warehouse, group and goods extras, after a
     * minimum-spend check for level 10.
     */
    @Override
    public void shop(long pin_order_id, int selectposition, String num) {
        System.out.println("hhhhhhhhhhhhhhhhhhhhh" + pin_order_id);
        selectPosition = selectposition;
        this.num = num;
        skuList = new ArrayList<>();
        // The change is made on the sku inside detsilsPinbean itself and lasts until the next
        // resume parses fresh details.
        detsilsPinbean.getResult().getGoods().getSku().get(selectPosition).setStock_num(Integer.parseInt(this.num));
        skuList.add(detsilsPinbean.getResult().getGoods().getSku().get(selectPosition));

        detalispinDialog.dismiss();
        if (UserUtil.getUser().getLevel() == 10) {
            double jiage = skuList.get(0).getStock_num() * skuList.get(0).getMarket_price();//当前商品单价*购买商品个数
            if (detsilsPinbean.getResult().getGoods().getGoods_fun() != 1) {//1,特殊的
                // The threshold is 296. Example: 3 items at 90 make 270 and show the reminder; 4
                // items make 360 and continue to PickActivity.
                if (jiage < 148 * 2) {
                    Reminddialog dialog = new Reminddialog(DetailPinActivity.this, "操作提示", "赞团长首次购物需满" + 148 * 2);
                    dialog.show();
                    Button commit = (Button) dialog.findViewById(R.id.commit);
                    commit.setText("继续购物");
                    commit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();

                        }
                    });
                } else {
                    Intent intent = new Intent(DetailPinActivity.this, PickActivity.class);
                    intent.putExtra("skuList", (Serializable) skuList);
                    intent.putExtra("Stock_id", stockResult.getId());
                    intent.putExtra("Goods_id", detsilsPinbean.getResult().getGoods().getId());
                    intent.putExtra("Cityname", Cityname);
                    intent.putExtra("Receive_detail_address", Receive_detail_address);
                    intent.putExtra("addressid", areaCode);
                    intent.putExtra("receive_mobile", receive_mobile);
                    intent.putExtra("receive_name", receive_name);
                    intent.putExtra("type", "1");
                    intent.putExtra("pin_id", pinid);
                    intent.putExtra("pin_order_id", pin_order_id);
                    intent.putExtra("Goods_name", detsilsPinbean.getResult().getGoods().getTitle());
                    startActivity(intent);
                }
            } else {

                Intent intent = new Intent(DetailPinActivity.this, PickActivity.class);
                intent.putExtra("skuList", (Serializable) skuList);
                intent.putExtra("Stock_id", stockResult.getId());
                intent.putExtra("Goods_id", detsilsPinbean.getResult().getGoods().getId());
                intent.putExtra("Cityname", Cityname);
                intent.putExtra("Receive_detail_address", Receive_detail_address);
                intent.putExtra("addressid", areaCode);
                intent.putExtra("receive_mobile", receive_mobile);
                intent.putExtra("receive_name", receive_name);
                intent.putExtra("type", "1");
                intent.putExtra("pin_id", pinid);
                intent.putExtra("pin_order_id", pin_order_id);
                intent.putExtra("Goods_name", detsilsPinbean.getResult().getGoods().getTitle());
                startActivity(intent);
            }
        } else {
            System.out.println("ffffffffffffffffdddd" + pin_order_id);
            Intent intent = new Intent(DetailPinActivity.this, PickActivity.class);
            intent.putExtra("skuList", (Serializable) skuList);
            intent.putExtra("Stock_id", stockResult.getId());
            intent.putExtra("Goods_id", detsilsPinbean.getResult().getGoods().getId());
            intent.putExtra("Cityname", Cityname);
            intent.putExtra("Receive_detail_address", Receive_detail_address);
            intent.putExtra("addressid", areaCode);
            intent.putExtra("receive_mobile", receive_mobile);
            intent.putExtra("receive_name", receive_name);
            intent.putExtra("type", "1");
            intent.putExtra("pin_id", pinid);
            intent.putExtra("pin_order_id", pin_order_id);
            intent.putExtra("Goods_name", detsilsPinbean.getResult().getGoods().getTitle());
            startActivity(intent);
        }


    }

    /**
     * tPosition is -1 when no Groupdialog row is pending; take() sets it and the request 15 reply
     * uses it once and resets it.
     */
    int selectPosition1, tPosition = -1;

    /**
     * Sku chosen inside the dialog: the index is kept for the next dialog (onResume resets it to
     * 0), the label changes and CalculateCanWin refreshes the invite data.
     */
    public void Skunumber(int selectposition) {
        selectPosition1 = selectposition;


        CalculateCanWin(detsilsPinbean.getResult().getGoods().getSku().get(selectPosition1).getId());
        details_sku.setText(detsilsPinbean.getResult().getGoods().getSku().get(selectposition).getSku_name());
    }

    private void GetMemberFinalInforequest() {//获取会员用户信息
        try {
            String json = APIParam.getMyShopcat();
            okhttp3.MediaType JSON = okhttp3.MediaType.parse("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(JSON, json);
            // Sends request 5 with a JSON body and the stored token; its reply runs the
            // minimum-spend check before the area check.
            mPresenter.GetMemberFinalInfo(body, ToastUtil.gettoken(), 5);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The caller picks the result id; the request 5 reply passes 4, whose reply opens
     * PickActivity.
     */
    private void checkGoodsAreaScoperequest(JSONArray jsonArray, long addressid, int type) {
        try {
            String json = APIParam.checkGoodsAreaScope(jsonArray, addressid);
            okhttp3.MediaType JSON = okhttp3.MediaType.parse("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(JSON, json);
            mPresenter.checkGoodsAreaScope(body, ToastUtil.gettoken(), type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reply arrives as request 2, which logs analytics and shows a toast.
     */
    private void request1(long goodsId1, long goodsSkuId1, int shopcatQty, int shopcount, int last_receive_batch_date, String code) {//加入购物车

        try {
            String json = APIParam.addShopcat(goodsId1, goodsSkuId1, shopcatQty, shopcount, last_receive_batch_date, code);
            mPresenter.addShopcat(json, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the buy-content text in a dialog and returns quietly when details or that text are
     * missing.
     */
    public void showdialog1() {
        if (detsilsPinbean == null) {
            return;
        }
        if (detsilsPinbean.getResult().getGoods().getBuy_content() == null) {
            return;
        }

        DetailsParmeter detailsParmeter = new DetailsParmeter(this, detsilsPinbean.getResult().getGoods().getBuy_content());
        detailsParmeter.show();
    }

    @Override
    protected void onResume() {
        super.onResume();

        messagerequest();// 消息统计
        mPresenter.GetShopcatCount(10);//获取购物车商品数量
        // Resets the preselected sku, so every dialog opened after returning starts on the first
        // sku until Skunumber changes it.
        selectPosition1 = 0;
        details_web.onResume();
        // Runs on every resume, so details, address and stock are fetched again whenever the user
        // comes back; isjiazi keeps the one-time view setup from repeating.
        request();//请求接口

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register call in onCreate, so no WeiXin events reach a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        details_web.destroy();

    }

    @Override
    protected void onPause() {
        super.onPause();

        details_web.onPause();
        long endTime = System.currentTimeMillis();
        // Footprint is saved only after more than 5000 ms since onCreate; because startTime is not
        // reset, every later pause saves it again.
        if (endTime - startTime > 5000) {
            try {
                APIParam.SaveMemberFootPrint(goodsId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        System.out.println("总用时：" + (endTime - startTime) + "ms");
    }

    /**
     * Builds the media pager: with pictures and a video there are two pages and visible tabs;
     * pictures alone or a video alone give one page with the tabs hidden.
     */
    private void initview1() {
        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        fragments = new ArrayList<>();
        int index = 1;
        if (detsilsPinbean.getResult().getGoods().getPic() != null && detsilsPinbean.getResult().getGoods().getPic().size() != 0) {
            if (!TextUtils.isEmpty(detsilsPinbean.getResult().getGoods().getVideo_url())) {
                fragments.add(new DatsilsvideoFragment(detsilsPinbean.getResult().getGoods().getVideo_url(), detsilsPinbean.getResult().getGoods().getVideo_pic_url()));
                fragments.add(DetailsFragment.newInstance(detsilsPinbean.getResult().getGoods().getPic()));
                index = 2;
            } else {
                tabLayout.setVisibility(View.GONE);
                index = 1;
                fragments.add(DetailsFragment.newInstance(detsilsPinbean.getResult().getGoods().getPic()));
            }

        } else {
            tabLayout.setVisibility(View.GONE);
            fragments.add(new DatsilsvideoFragment(detsilsPinbean.getResult().getGoods().getVideo_url(), detsilsPinbean.getResult().getGoods().getVideo_pic_url()));
            index = 1;
        }


        // The index passed to the adapter is the page count chosen above, 1 or 2.
        tabAdapter = new TabPageAdapter(getSupportFragmentManager(), this, fragments, index);
        viewPager.setAdapter(tabAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Custom tab views are set after setupWithViewPager, which rebuilds the tabs from the
        // adapter and would drop views set earlier.
        for (int i = 0; i < fragments.size(); i++) {
            final TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            tabAt.setCustomView(tabAdapter.getCustomView(i));//绑定自定义view
            // The first tab is marked selected by hand because the selection listener is added
            // only afterwards.
            if (i == 0) {
                TextView tv_tag = (TextView) tabAt.getCustomView().findViewById(R.id.tab_tv);
                tv_tag.setSelected(true);
            }
        }
        //监听Tab被选择了的事件
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //设置自定义tab被选中后的事情，这里仅修改显示的文字颜色
                final TextView tv_tag = (TextView) tab.getCustomView().findViewById(R.id.tab_tv);
                tv_tag.setSelected(true);
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //设置自定义tab未被选中后的事情，这里仅修改显示的文字颜色
                final TextView tv_tag = (TextView) tab.getCustomView().findViewById(R.id.tab_tv);
                tv_tag.setSelected(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Reply arrives as request 12 with the matching area name and code; the argument is longitude
     * and latitude joined by a comma.
     */
    private void request1areacode(String mapshow) {//转换为检查区域id
        try {
            mPresenter.MapToAreaCode(mapshow, 12);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    String map = "";
    private List<Fragment> fragments;

    @Bind(R.id.details_sku_recyle)
    RecyclerView details_sku_recyle;

    @Bind(R.id.details_name)
    TextView details_name;

    /**
     * Lists the skus in a horizontal row; the second layout manager replaces the first and turns
     * off vertical scrolling.
     */
    private void initview2(List<Sku> sku) {
        detailsAdapter adapter = new detailsAdapter(this);
        adapter.addData(sku);
        details_sku_recyle.setLayoutManager(new LinearLayoutManager(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Nested scrolling is turned off so the row does not compete with the surrounding
        // IdeaScrollView.
        details_sku_recyle.setNestedScrollingEnabled(false);
        details_sku_recyle.setAdapter(adapter);
        details_sku_recyle.setLayoutManager(linearLayoutManager);
    }

    /**
     * Fills a six-column avatar grid up to the group size. Example: size 5 with 2 member pictures
     * gives the 2 picture URLs plus 3 placeholder entries; more pictures than the size are all
     * kept.
     */
    private void initviewgroup(My pin_order) {
        detailsgroupAdapter adapter = new detailsgroupAdapter(this);
        List<String> users = new ArrayList<>();
        List<String> pics = pin_order.getPics();
        if (pin_order.getPics().size() >= pin_order.getNum()) {
            users.addAll(pics);
        } else {
            users.addAll(pics);
            for (int i = 0; i < pin_order.getNum() - pin_order.getPics().size(); i++) {
                // The placeholder drawable id is stored as a string so the list holds strings
                // only; the adapter has to tell these apart from picture URLs.
                users.add(R.mipmap.group_zhankongwei + "");
            }
        }
        adapter.addData(users);
        //设置网格布局layoutManager设置行列
        GridLayoutManager layoutManager = new GridLayoutManager(this, 6);
        details_group_people.setLayoutManager(layoutManager);
        details_group_people.setAdapter(adapter);
    }

    /**
     * Reply arrives as request 18, which fills jsonRootBean6 with the user's own group.
     */
    private void requestGetMyInfo() {
        try {
            mPresenter.GetMyInfoPin(pinid, 0, 18);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows another user's open group: the count of running groups, how many members are still
     * missing, a countdown to the end date and the leader's avatar and nickname.
     */
    private void initviewpintake(Pin_order pin_order) {
        details_pintake_num.setText(detsilsPinbean.getResult().getPing_count() + "人正在拼团，可直接参与");
        details_group_num.setText(utils.changeText1("还差" + pin_order.getLeft_count() + "人拼成", pin_order.getLeft_count() + ""));
        long endtime = DateUtil.getTime(pin_order.getEnd_date()) / 1000;

        long currentTime = System.currentTimeMillis() / 1000;

        // Both times are in whole seconds. Example: an end date 3725 s away counts down from
        // 1:02:05.
        long countTime = endtime - currentTime;
        System.out.println("fffffffff" + countTime);
        // With the end date already passed, the view only gets a count of 2 and is not started.
        if (countTime <= 0) {
            singleCountDownView.setCountTime(2);
        } else {
            singleCountDownView.setCountTime(countTime)
                    .setHourTvTextSize(13)
                    .setHourTvBackgroundRes(R.drawable.bg2)
                    .setHourColonTvTextColorHex("#E91F14")
                    .setHourColonTvTextSize(14)
                    .setHourTvTextColorHex("#E91F14")
                    .setMinuteTvTextSize(13)
                    .setMinuteTvBackgroundRes(R.drawable.bg2)
                    .setMinuteColonTvTextColorHex("#E91F14")
                    .setMinuteTvTextColorHex("#E91F14")
                    .setMinuteColonTvTextSize(14)
                    .setSecondTvTextSize(13)
                    .setSecondTvBackgroundRes(R.drawable.bg2)
                    .setSecondTvTextColorHex("#E91F14")
                    .startCountDown()
                    .setCountDownEndListener(new CountDownView.CountDownEndListener() {
                        @Override
                        public void onCountDownEnd() {

                        }
                    });
        }
        // The avatar is cached on disk for both source and resized images and shown circular, with
        // a placeholder while it loads.
        Glide.with(this).load(pin_order.getPic_url())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.details_group_touxiang).dontAnimate()
                .transform(new GlideRoundTransform1(10)).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(details_pintake_img);
        details_pintake_name.setText(pin_order.getNickname());// 文字
    }

    /**
     * Groupdialog row callback: requires an address, then shares a group the user already joined
     * (request 17) or, when the detail has a group order, stores the row and fetches that group's
     * members (request 15); otherwise opens the type 2 dialog.
     */
    public void take(int tPosition) {
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }
        groupdialog.dismiss();
        if (TextUtils.isEmpty(details_defaultAddress.getText().toString().trim())) {
            ToastUtil.showToast("请填写收货地址");
            return;
        }
        if (pintakebean.getResult().get(tPosition).isJoined()) {
            GetPinSuccessUserrequest(pintakebean.getResult().get(tPosition).getPin_order_id());


        } else {
            if (detsilsPinbean != null) {
                // tPosition must be set before the request, because the request 15 reply reads it
                // to build the dialog for this row.
                if (detsilsPinbean.getResult().getPin_order() != null) {
                    this.tPosition = tPosition;
                    GetPinUserList(pintakebean.getResult().get(tPosition).getPin_order_id());// 参与团
                } else {
                    showdialog(2, pintakediabean);
                }

            }
        }
    }


    private void init() {
        // Hides the parameter row when there is no buy content to show.
        if (TextUtils.isEmpty(detsilsPinbean.getResult().getGoods().getBuy_content())) {
            details_parmeter.setVisibility(View.GONE);
        }
        // Levels 10, 20, 30 and 40 all show the group price; other levels keep whatever price text
        // the layout had.
        if (UserUtil.getUser().getLevel() == 10) {
            System.out.println("ddddddddddd" + detsilsPinbean.getResult().getGoods().getMarket_price());
            details_showPrice.setText("" + utils.doubleTrans(detsilsPinbean.getResult().getPin().getPin().getPrice()));
        } else if (UserUtil.getUser().getLevel() == 20) {
            details_showPrice.setText("" + utils.doubleTrans(detsilsPinbean.getResult().getPin().getPin().getPrice()));

        } else if (UserUtil.getUser().getLevel() == 30) {
            details_showPrice.setText("" + utils.doubleTrans(detsilsPinbean.getResult().getPin().getPin().getPrice()));

        } else if (UserUtil.getUser().getLevel() == 40) {
            details_showPrice.setText("" + utils.doubleTrans(detsilsPinbean.getResult().getPin().getPin().getPrice()));

        }

        // With no address shown yet, the label starts on the first sku.
        if (TextUtils.isEmpty(details_defaultAddress.getText().toString())) {
            details_sku.setText(detsilsPinbean.getResult().getGoods().getSku().get(0).getSku_name());
        }
        details_name.setText(detsilsPinbean.getResult().getGoods().getTitle() + "");
        if (!TextUtils.isEmpty(detsilsPinbean.getResult().getGoods().getSub_title())) {
            details_subTitle.setText(detsilsPinbean.getResult().getGoods().getSub_title() + "");
        }
        DecimalFormat decimalFormat = new DecimalFormat("#####0.00 ");
        // The count of flavors shown is the sku count.
        details_text_size.setText("共" + detsilsPinbean.getResult().getGoods().getSku().size() + "种口味分类可选");

        int level = UserUtil.getUser().getLevel();
        details_type1.setText(ToastUtil.showLevel(level));
    }

    QBadgeView qBadgeView;

    /**
     * Intents without data are ignored. Code 0 comes from AddressActivity with a full address and
     * code 1 from the city picker; both update the area code, request stock and save the name and
     * code to "Address_name", which the request 7 reply reads first next time.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case 0:
                    Bundle bundle = data.getExtras();
                    Cityname = bundle.getString("Cityname");
                    areaCode = bundle.getString("addressid");
                    Receive_detail_address = bundle.getString("Receive_detail_address");
                    receive_name = bundle.getString("receive_name");
                    receive_mobile = bundle.getString("receive_mobile");
                    Receive_area_name = bundle.getString("Receive_area_name");
                    Stockrequest(areaCode);
                    details_defaultAddress.setText(Cityname);
                    SharedPreferences preferences = getSharedPreferences("Address_name", MODE_PRIVATE);
                    SharedPreferences.Editor edit = preferences.edit();
                    edit.putString("receive_area_name", Receive_area_name);
                    edit.putString("receive_areaCode", areaCode);
                    // commit writes to disk synchronously, so the values are stored before the
                    // method returns.
                    edit.commit();

                    break;
                case 1:

                    Bundle bundle1 = data.getExtras();
                    String Citymc = bundle1.getString("City");
                    // This local Cityname hides the field, so the field keeps its old value after
                    // a city pick.
                    String Cityname = bundle1.getString("Cityname");
                    String Citydiqu = bundle1.getString("Citydiqu");
                    areaCode = bundle1.getString("code");
                    Stockrequest(areaCode);
                    SharedPreferences preferences1 = getSharedPreferences("Address_name", MODE_PRIVATE);
                    SharedPreferences.Editor edit1 = preferences1.edit();
                    details_defaultAddress.setText(Citymc + Cityname + Citydiqu);
                    edit1.putString("receive_area_name", Citymc + Cityname + Citydiqu);
                    edit1.putString("receive_areaCode", areaCode);
                    edit1.commit();

                    break;
            }
        }


    }

    /*
    获取开团列表
     */
    private void GetPinInfoList() {

        // Reply arrives as request 14 and opens Groupdialog.
        try {
            showLoadingMessage();
            mPresenter.GetPinInfoList(pinid, 14);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /*
    获取别人的已开团
     */
    private void GetPinUserList(long pinOrderId) {

        // Reply arrives as request 15; tPosition decides whether the general dialog or the dialog
        // for one group row opens.
        try {
            showLoadingMessage();
            mPresenter.GetPinUserList(pinOrderId, 15);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void GetCheckBook(long pinOrderId) {

        try {
            // No loading message here, as it runs in the background while the detail screen is
            // filled.
            mPresenter.CheckBook(pinOrderId, 16);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void GetPinSuccessUserrequest(long pin_order_id) {
        try {
            showLoadingMessage();
            // Reply arrives as request 17 and opens the share dialog.
            mPresenter.GetPinSuccessUser(pin_order_id, 17);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loginFail(String code, int requestId) {
        // Closes the loading message for any failed request and shows a toast chosen by the error
        // code and request id.
        closeLoadingMessage();
        com.jalverio.zanwu.network.ToastUtil.showresultToast(code, requestId);
    }

    /**
     * Single dispatcher for every presenter reply, keyed by the request id that was passed when
     * sending.
     */
    @Override
    public void loginSuccess(String result, int requestId) {
        // Emptied for every reply, including ones that never fill it again.
        GoodsList = new ArrayList<>();
        if (requestId == 1) {//商品详情
            detsilsPinbean = new Gson().fromJson(result, DetsilsPinbean.class);
            // A null parse shows the city row and stops, skipping the address and stock chain.
            if (detsilsPinbean == null) {
                details_city.setVisibility(View.VISIBLE);
                return;
            } else {
                initview2(detsilsPinbean.getResult().getGoods().getSku());
                initwebview();
                init();
                // Header, tabs and gallery are built only on the first successful detail; later
                // resumes just refresh text and content.
                if (!isjiazi) {
                    initview();
                    initview1();
                    isjiazi = true;
                }

                // Starts the address step, whose reply resolves the area code and then the stock.
                mPresenter.getDefaultAddress(7);
                // Only ref_stock_id 8, 12, 13 and 14 get a warehouse letter; any other value hides
                // the label while keeping its space.
                if (detsilsPinbean.getResult().getGoods().getRef_stock_id() == 8) {
                    details_warehouse.setText("A");
                } else if (detsilsPinbean.getResult().getGoods().getRef_stock_id() == 12) {
                    details_warehouse.setText("B");
                } else if (detsilsPinbean.getResult().getGoods().getRef_stock_id() == 13) {
                    details_warehouse.setText("C");
                } else if (detsilsPinbean.getResult().getGoods().getRef_stock_id() == 14) {
                    details_warehouse.setText("D");
                } else {
                    details_warehouse.setVisibility(View.INVISIBLE);
                }
            }

            // GoodsList was emptied at the top of this method, so for request 1 the first sku's
            // name is shown and CalculateCanWin uses the sku at selectPosition.
            if (GoodsList.size() > 0) {
                details_sku.setText(GoodsList.get(0).getSku_name());
                CalculateCanWin(GoodsList.get(0).getId());
            } else {
                if (detsilsPinbean.getResult().getGoods().getSku().size() > 0) {
                    details_sku.setText(detsilsPinbean.getResult().getGoods().getSku().get(0).getSku_name());
                    CalculateCanWin(detsilsPinbean.getResult().getGoods().getSku().get(selectPosition).getId());
                }
            }

        } else if (requestId == 2) {//加入购物车
            closeLoadingMessage();
            // Analytics event for a cart add, labeled with the id of the selected sku.
            MobclickAgent.onEvent(DetailPinActivity.this, "10001", "" + detsilsPinbean.getResult().getGoods().getSku().get(selectPosition).getId());
            Rootbean6 rootbean6 = new Gson().fromJson(result, Rootbean6.class);
            ToastUtil.showToast("已加入购物~");
        } else if (requestId == 3) {
            closeLoadingMessage();
            Rootbean1 rootbean1 = new Gson().fromJson(result, Rootbean1.class);
            // A null data field means the check passed, and the cart add is sent again with the
            // stored sku, quantity, warehouse id and area code.
            if (rootbean1.getData() == null) {
                long goodsId1 = goodsId;
                long goodsSkuId1 = detsilsPinbean.getResult().getGoods().getSku().get(selectPosition).getId();
                int last_receive_batch_date = stockResult.getId();
                int shopcount = detsilsPinbean.getResult().getGoods().getSku().get(selectPosition).getGetStock_count();
                int shopcatQty = Integer.valueOf(num);

                request1(goodsId1, goodsSkuId1, shopcatQty, shopcount, last_receive_batch_date, areaCode);
            } else {
                ToastUtil.showToast(rootbean1.getMessage());
            }

        } else if (requestId == 4) {//加入购物车
            closeLoadingMessage();
            Rootbean1 rootbean1 = new Gson().fromJson(result, Rootbean1.class);
            // A null data field means the area check passed; the selected sku then carries the
            // quantity in stock_num and goes to PickActivity alone.
            if (rootbean1.getData() == null) {

                skuList = new ArrayList<>();
                detsilsPinbean.getResult().getGoods().getSku().get(selectPosition).setStock_num(Integer.parseInt(num));
                skuList.add(detsilsPinbean.getResult().getGoods().getSku().get(selectPosition));

                Intent intent = new Intent(DetailPinActivity.this, PickActivity.class);
                intent.putExtra("skuList", (Serializable) skuList);
                intent.putExtra("type", "1");
                startActivity(intent);
                detalispinDialog.dismiss();
            } else {
                ToastUtil.showToast(rootbean1.getMessage());
            }

        } else if (requestId == 5) {//返回用户信息,立即购买
            closeLoadingMessage();
            Levelbean levelbean = new Gson().fromJson(result, Levelbean.class);
            // Level 10 users must reach the minimum spend from the reply before the area check;
            // other levels go straight to the area check with result id 4.
            if (levelbean.getData().getLevel() == 10) {
                int a = Integer.getInteger(details_showPrice.getText().toString().trim());//商品单价，
                double jiage = a * Integer.parseInt(num);//当前商品单价*购买商品个数
                if (jiage >= levelbean.getData().getMinMoney()) {
                    // One item holding the sku id and the quantity string.
                    JSONArray jsonArray = new JSONArray();
                    JSONObject items = new JSONObject();
                    try {
                        items.put("skuId", detsilsPinbean.getResult().getGoods().getSku().get(selectPosition).getId());
                        items.put("num", num);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    jsonArray.put(items);
                    checkGoodsAreaScoperequest(jsonArray, addressid, 4);

                } else {
                    // Below the minimum the notice depends on isFirstVipOrder, and nothing is
                    // sent.
                    if (!levelbean.getData().isFirstVipOrder()) {
                        final RemoveDialog firstdialog = new RemoveDialog(DetailPinActivity.this, "首次购物需满" + levelbean.getData().getMinMoney());
                        firstdialog.show();
                        Button commit = (Button) firstdialog.findViewById(R.id.commit);
                        commit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                firstdialog.dismiss();
                            }
                        });
                    } else {
                        final RemoveDialog firstdialog = new RemoveDialog(DetailPinActivity.this, "您有一笔订单未发货，本次仍需购满" + levelbean.getData().getMinMoney() + "元");
                        firstdialog.show();
                        Button commit = (Button) firstdialog.findViewById(R.id.commit);
                        commit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                firstdialog.dismiss();
                            }
                        });
                    }
                }

            } else {
                JSONArray jsonArray = new JSONArray();
                JSONObject items = new JSONObject();
                try {
                    items.put("skuId", detsilsPinbean.getResult().getGoods().getSku().get(selectPosition).getId());
                    items.put("num", num);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonArray.put(items);
                checkGoodsAreaScoperequest(jsonArray, addressid, 4);
            }

        } else if (requestId == 6) {
            Rootbean6 rootbean6 = new Gson().fromJson(result, Rootbean6.class);
            // Any non-zero unread count shows an empty-text dot on the message button; zero hides
            // the badge.
            if (rootbean6.getResult() != 0) {
                qBadgeView.bindTarget(details_message_lay).setGravityOffset(9, true).setBadgeText("");
            } else {
                qBadgeView.hide(true);
                qBadgeView.setVisibility(View.GONE);

            }
        } else if (requestId == 7) {//获取用户收货地址
            // Address priority: saved preferences first, then the server default address (saved to
            // preferences too), then the device location sent to request 12; with no location the
            // label is cleared and no stock request is made.
            pickbean = new Gson().fromJson(result, pickbean.class);
            SharedPreferences preferences = getSharedPreferences("Address_name", MODE_PRIVATE);
            String receive_area_name = preferences.getString("receive_area_name", "");
            System.out.println("ddddddddddddkkkkkk" + receive_area_name);
            if (!TextUtils.isEmpty(receive_area_name)) {
                // The loading message is closed on this path and on the no-location path; the
                // request 12 reply closes it on the location path.
                closeLoadingMessage();
                areaCode = preferences.getString("receive_areaCode", "");
                details_defaultAddress.setText(receive_area_name);
                Stockrequest(areaCode);
            } else {
                if (pickbean.getResult() != null) {
                    details_defaultAddress.setText("" + pickbean.getResult().getReceive_area_name());
                    areaCode = pickbean.getResult().getReceive_area();
                    receive_name = pickbean.getResult().getReceive_name();
                    receive_mobile = pickbean.getResult().getReceive_mobile();
                    Receive_detail_address = pickbean.getResult().getReceive_detail_address();
                    Receive_area_name = pickbean.getResult().getReceive_area_name();
                    Cityname = pickbean.getResult().getReceive_area_name() + pickbean.getResult().getReceive_detail_address();
                    SharedPreferences preferences1 = getSharedPreferences("Address_name", MODE_PRIVATE);
                    SharedPreferences.Editor edit1 = preferences1.edit();
                    edit1.putString("receive_area_name", Receive_area_name);
                    edit1.putString("receive_areaCode", areaCode);
                    edit1.commit();

                    Stockrequest(areaCode);


                } else {
                    LocationUtils locationUtils = LocationUtils.getInstance(this);
                    Location location = locationUtils.showLocation();
                    System.out.println("ggggggggggggtytytyl" + "ocation" + location);
                    if (location == null) {
                        details_defaultAddress.setText("");
                        closeLoadingMessage();
                    } else {
                        // Four decimals per coordinate. Example: 116.39741, 39.90923 becomes
                        // "116.3974,39.9092".
                        DecimalFormat decimalFormat = new DecimalFormat("#####0.0000");
                        double iong = location.getLongitude();
                        double lat = location.getLatitude();
                        String log = decimalFormat.format(iong) + "," + decimalFormat.format(lat);
                        request1areacode(log);
                    }

                }
            }

        } else if (requestId == 8) {//筛选最近的库存Id

            // The nearest warehouse's id becomes stockResult and starts the per-sku stock request
            // 9.
            stockResult = new Gson().fromJson(result, StockResult.class);
            GetGoodsStockquest(stockResult.getId());

        } else if (requestId == 9) {
            // Stock totals of 1000 or more hide the label; smaller totals are shown. Example: 400
            // and 700 give 1100 and hide it; 300 shows "库存300".
            GetGoodsStockBean getGoodsStockBean = new Gson().fromJson(result, GetGoodsStockBean.class);
            if (getGoodsStockBean.getResult() != null) {
                getgoodsStockResult = getGoodsStockBean.getResult();
                int stockNum = 0;
                for (int i = 0; i < getgoodsStockResult.size(); i++) {
                    stockNum = stockNum + getgoodsStockResult.get(i).getStock_count();

                }
                if (stockNum >= 1000) {
                    detsils_stockNum.setVisibility(View.GONE);
                } else {
                    detsils_stockNum.setText("库存" + stockNum);
                }
            }

            // The rest of this branch needs details, so nothing below runs if request 9 answers
            // before request 1.
            if (detsilsPinbean != null) {
                if (getgoodsStockResult != null && detsilsPinbean.getResult().getGoods().getSku() != null) {
                    if (detsilsPinbean.getResult().getGoods().getSku().size() != 0) {
                        GoodsList = new ArrayList<>();
                        // First pass copies each warehouse count onto the sku with the same id;
                        // skus without a match keep their earlier count.
                        for (int i = 0; i < detsilsPinbean.getResult().getGoods().getSku().size(); i++) {
                            for (int j = 0; j < getgoodsStockResult.size(); j++) {
                                if (detsilsPinbean.getResult().getGoods().getSku().get(i).getId() == getgoodsStockResult.get(j).getSku_id()) {
                                    detsilsPinbean.getResult().getGoods().getSku().get(i).setGetStock_count(getgoodsStockResult.get(j).getStock_count());
                                }
                            }
                        }
                        // Second pass keeps skus with a non-zero count that appear in the
                        // warehouse list; selectPosition ends on the last one. Example: skus 11,
                        // 12, 13 with counts 0 for 11 and 4 for 13 leave only sku 13 in GoodsList
                        // and selectPosition 2.
                        for (int z = 0; z < detsilsPinbean.getResult().getGoods().getSku().size(); z++) {
                            if (detsilsPinbean.getResult().getGoods().getSku().get(z).getGetStock_count() != 0) {
                                for (int j = 0; j < getgoodsStockResult.size(); j++) {
                                    if (detsilsPinbean.getResult().getGoods().getSku().get(z).getId() == getgoodsStockResult.get(j).getSku_id()) {
                                        GoodsList.add(detsilsPinbean.getResult().getGoods().getSku().get(z));
                                        selectPosition = z;
                                        detsilsPinbean.getResult().getGoods().getSku().get(z).setGetStock_count(getgoodsStockResult.get(j).getStock_count());
                                    }
                                }
                            }
                        }


                        // With no sku in stock, the first sku's name is still shown but
                        // CalculateCanWin uses whatever selectPosition already held.
                        if (GoodsList.size() > 0) {
                            details_sku.setText(GoodsList.get(0).getSku_name());
                            CalculateCanWin(GoodsList.get(0).getId());
                        } else {
                            details_sku.setText(detsilsPinbean.getResult().getGoods().getSku().get(0).getSku_name());
                            CalculateCanWin(detsilsPinbean.getResult().getGoods().getSku().get(selectPosition).getId());
                        }
                    }
                }

                // Group leaders see their own group when they have one and lose the join button;
                // otherwise another user's open group is shown with its countdown and a request 16
                // check.
                if (UserUtil.getUser().getLevel() == 20 || UserUtil.getUser().getLevel() == 30
                        || UserUtil.getUser().getLevel() == 40) {
                    if (detsilsPinbean.getResult().getMy() != null) {
                        details_mypin_lay.setVisibility(View.VISIBLE);
                        details_add_can.setVisibility(View.GONE);
                        initviewgroup(detsilsPinbean.getResult().getMy());
                    } else {
                        details_mypin_lay.setVisibility(View.GONE);

                        if (detsilsPinbean.getResult().getPin_order() != null) {
                            details_group_lay.setVisibility(View.VISIBLE);
                            initviewpintake(detsilsPinbean.getResult().getPin_order());
                            GetCheckBook(detsilsPinbean.getResult().getPin_order().getPin_order_id());
                        } else {
                            details_group_lay.setVisibility(View.GONE);
                        }
                    }
                } else {

                    // Level 10 gets the join label and every other non-leader level the start
                    // label; both hide the group layout until an open group order is found below.
                    if (UserUtil.getUser().getLevel() == 10) {
                        details_group_fa.setText("参与拼团");
                        details_group_lay.setVisibility(View.GONE);

                    } else {
                        details_group_fa.setText("发起拼团");
                        details_group_lay.setVisibility(View.GONE);
                    }
                    if (detsilsPinbean.getResult().getMy() != null) {
                        details_mypin_lay.setVisibility(View.VISIBLE);
                        initviewgroup(detsilsPinbean.getResult().getMy());
                    } else {
                        details_mypin_lay.setVisibility(View.GONE);
                        if (detsilsPinbean.getResult().getPin_order() != null) {
                            details_group_lay.setVisibility(View.VISIBLE);
                            initviewpintake(detsilsPinbean.getResult().getPin_order());
                            GetCheckBook(detsilsPinbean.getResult().getPin_order().getPin_order_id());

                        }

                    }

                }
                // Group size label, then request 18 loads the user's own group, closing the chain
                // started by request 1.
                pin_num.setText(detsilsPinbean.getResult().getPin().getPin().getNum() + "人团");
                requestGetMyInfo();// 获取当前的用户pin
            }


        } else if (requestId == 10) {//获取购物车信息
            Rootbean6 rootbean6 = new Gson().fromJson(result, Rootbean6.class);

        } else if (requestId == 11) {
            // 返回购买量, with the link that share() sends
            invitebean = new Gson().fromJson(result, Invitebean.class);
        } else if (requestId == 12) {
            // Location result: shows the area name, stores the code, requests stock and saves both
            // to preferences like the other address paths.
            closeLoadingMessage();
            LocationBean locationBean = new Gson().fromJson(result, LocationBean.class);
            details_defaultAddress.setText(locationBean.getResult().getFull_name());
            areaCode = locationBean.getResult().getCode();
            Stockrequest(areaCode);
            SharedPreferences preferences1 = getSharedPreferences("Address_name", MODE_PRIVATE);
            SharedPreferences.Editor edit1 = preferences1.edit();
            edit1.putString("receive_area_name", locationBean.getResult().getFull_name());
            edit1.putString("receive_areaCode", areaCode);
            edit1.commit();
        } else if (requestId == 14) {//团长用户拼团列表
            // Stores the list so take() can read the tapped row later.
            closeLoadingMessage();
            pintakebean = new Gson().fromJson(result, Pintakebean.class);
            showGroupdialog(pintakebean.getResult());
        } else if (requestId == 15) {// 开团检查
            closeLoadingMessage();
            pintakediabean = new Gson().fromJson(result, Pintakediabean.class);
            System.out.println("dsakdlskaldksalkdlsak" + tPosition);
            // -1 means the member list was asked for outside Groupdialog, so the general dialog
            // opens; otherwise the dialog is built for the stored row, with this reply's id passed
            // as its type, and the row is cleared.
            if (tPosition == -1) {
                showdialog(2, pintakediabean);
            } else {

                detalispinDialog = new DetalispinDialog(DetailPinActivity.this, pintakebean, tPosition, pintakediabean,
                        detsilsPinbean, detsilsPinbean.getResult().getGoods().getSku(), getgoodsStockResult, requestId, selectPosition1);
                detalispinDialog.setModifyCountInterface(this);
                detalispinDialog.show();
                tPosition = -1;
            }
        } else if (requestId == 16) {// 是否选择订货本
            JsonRootBean1 jsonRootBean1 = new Gson().fromJson(result, JsonRootBean1.class);
            // Only a ret of 9000 changes the button text; any other value leaves it as it is.
            if (jsonRootBean1.getRet() == 9000) {
                checkbook_tv.setText("去分享");
            }

        } else if (requestId == 17) {// 拼团分享人员
            // Opens the share dialog with the group's share data.
            closeLoadingMessage();
            PinDetsils1bean detsils1bean = new Gson().fromJson(result, PinDetsils1bean.class);
            new PinShareDialog(DetailPinActivity.this, detsils1bean.getResult().getShare()).show();

        } else if (requestId == 18) {//自己拼团情况
            // Besides being read by the start-group checks, this reply opens a prompt only when
            // the screen was launched with type 1: non-level-10 users get a notice if they already
            // have a group, or the dialog otherwise.
            closeLoadingMessage();
            jsonRootBean6 = new Gson().fromJson(result, JsonRootBean6.class);
            if (jsonRootBean6.getResult() != null) {
                if (type1 == 1) {
                    if (UserUtil.getUser().getLevel() == 10) {

                    } else {
                        ToastUtil.showToast("您当前已有拼团，请结束后再发起哦！");
                    }
                    type1 = 2;
                }

            } else {
                if (type1 == 1) {
                    if (UserUtil.getUser().getLevel() == 10) {
                    } else {
                        showdialog(2, pintakediabean);
                    }
                    type1 = 2;
                }
            }

        }
    }

    /**
     * Reply of request 18; a non-null result means the user already has a group, which blocks
     * starting another.
     */
    JsonRootBean6 jsonRootBean6;
    /**
     * Pin-check data from the request 15 reply, handed to DetalispinDialog; null until that
     * request has answered.
     */
    Pintakediabean pintakediabean;
    /**
     * Open-group list from the request 14 reply; take() indexes into its result by the tapped row.
     */
    Pintakebean pintakebean;
    /**
     * Set after the first successful detail, so initview and initview1 run once per activity even
     * though request 1 repeats on every resume.
     */
    boolean isjiazi = false;
}
