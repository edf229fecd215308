/*
 * Shows one product loaded by the "goodsId" extra: image or video pages, HTML description, SKU
 * list, prices, stock and delivery area, plus a cart dialog and buy or add-to-cart actions. Every
 * server call goes through the presenter with a numeric request code, and all answers come back
 * through loginSuccess, which chains them: detail (1) asks for the default address (7), which
 * settles an area code from preferences, the server address or device location (14), then looks up
 * stock (8, 9). Fields such as detailsBean, stockResult, selectPosition, num and areaCode carry
 * state between dialog callbacks and later responses. The cart dialog totals the chosen rows and
 * checks a minimum spend before opening PickActivity.
 */
package com.jalverio.zanwu;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.adapter.ShopAdapter1;
import com.jalverio.zanwu.adapter.TabPageAdapter;
import com.jalverio.zanwu.adapter.detailsAdapter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.Adress.LocationBean;
import com.jalverio.zanwu.bean.Level.Levelbean;
import com.jalverio.zanwu.bean.Pick.pickbean;
import com.jalverio.zanwu.bean.Rootbean1;
import com.jalverio.zanwu.bean.Rootbean6;
import com.jalverio.zanwu.bean.datsils.DetailsBean;
import com.jalverio.zanwu.bean.datsils.GetGoodsStock.GetGoodsStockBean;
import com.jalverio.zanwu.bean.datsils.GetGoodsStock.GetGoodsStockResult;
import com.jalverio.zanwu.bean.datsils.Invite.Invitebean;
import com.jalverio.zanwu.bean.datsils.Sku;
import com.jalverio.zanwu.bean.datsils.StockResult;
import com.jalverio.zanwu.bean.shopcart.Result;
import com.jalverio.zanwu.bean.shopcart.ShopBean;
import com.jalverio.zanwu.bean.weixn.WeiXin;
import com.jalverio.zanwu.cascade.activity.city;
import com.jalverio.zanwu.dialog.DetailsInviteDialog;
import com.jalverio.zanwu.dialog.DetailsParmeter;
import com.jalverio.zanwu.dialog.DetalisDialog1;
import com.jalverio.zanwu.dialog.Reminddialog;
import com.jalverio.zanwu.dialog.RemoveDialog;
import com.jalverio.zanwu.dialog.Shopdialog;
import com.jalverio.zanwu.fragment.Details.DatsilsvideoFragment;
import com.jalverio.zanwu.fragment.Details.DetailsFragment;
import com.jalverio.zanwu.network.APIParam;
import com.jalverio.zanwu.utils.ActivityManagement;
import com.jalverio.zanwu.utils.CommonUtils;
import com.jalverio.zanwu.utils.Gileimg.GlideRoundTransform;
import com.jalverio.zanwu.utils.IdeaScrollView;
import com.jalverio.zanwu.utils.IdeaViewPager;
import com.jalverio.zanwu.utils.LocationUtils;
import com.jalverio.zanwu.utils.MathUtil;
import com.jalverio.zanwu.utils.ToastUtil;
import com.jalverio.zanwu.utils.Userutils.UserUtil;
import com.jalverio.zanwu.utils.utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import q.rorbin.badgeview.QBadgeView;

/**
 * Acts as the presenter's view and as the SKU dialog's callback target: DetalisDialog1 reports
 * selection, add-to-cart and buy-now through Skunumber, addshopcar and shop.
 */
public class DetailActivity1 extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener, DetalisDialog1.ModifyCountInterface {
    /**
     * Both listeners are assigned in the instance initializer blocks at the end of the class, so
     * they already exist when showshopdialog hands them to the list.
     */
    private SwipeMenuCreator swipeMenuCreator;
    private OnItemMenuClickListener mMenuItemClickListener;
    TextView pick_tv3;
    LinearLayout pick_lay1;
    LinearLayout pick_lay2;
    /**
     * Delivery address parts, filled by request 7 or by the address picker result, and passed on
     * to PickActivity by shop().
     */
    String receive_mobile;
    String receive_name;
    String Cityname;
    String Receive_detail_address;
    /**
     * Set once in onCreate; onPause measures time on screen from this value to decide whether to
     * save a footprint.
     */
    long openTime;
    String Receive_area_name;
    long addressid;
    String areaCode;
    @Bind(R.id.ideaScrollView)
    IdeaScrollView ideaScrollView;
    @Bind(R.id.viewPager)
    IdeaViewPager viewPager;
    /**
     * Cleared while the scroll view itself moves the tab selection, so the radio listener recolors
     * the tabs without scrolling back.
     */
    private boolean isNeedScrollTo = true;
    /**
     * Last header fade percentage for which the tab text colors were applied;
     * setRadioButtonTextColor compares against it.
     */
    private float currentPercentage = 0.0f;
    /**
     * Scroll offset recorded once a touch-driven scroll has come to rest.
     */
    private int scrollY = 0;
    private final String TAG = "demo_user";
    CheckBox cb_check_all;
    TextView tv_go_to_pay;
    TextView tv_total_price;
    TextView go_pay;
    String map = "";
    Invitebean invitebean;
    SmartRefreshLayout refreshLayout1;
    /**
     * Scroll offsets of the page sections, in tab order, handed to ideaScrollView in initview.
     */
    ArrayList<Integer> araryDistance = new ArrayList<>();
    /**
     * Totals rebuilt by calculate(): totalPrice is every chosen row, totalPrice1 only chosen rows
     * whose goods_fun is "1", totalCount the number of chosen rows.
     */
    private double totalPrice = 0;
    private double totalPrice1 = 0;
    private int totalCount = 0;
    /**
     * Minimum first-order amount read in onCreate; used by pay(), shop() and the cart dialog's
     * shortfall text.
     */
    int moneyq;
    ShopAdapter1 shopAdapter;
    SwipeRecyclerView listView;

    List<Sku> skuList;
    private boolean isEditing;
    /**
     * Request 1 is repeated on every onResume, so this flag keeps the scroll and pager setup to
     * the first successful load.
     */
    boolean isjiazi = false;
    /**
     * Working copy of the cart rows with their chosen flags; its indexes match the adapter rows
     * and shopbean.getResult().
     */
    List<Result> shopResult;
    ShopBean shopbean;
    TextView shopcart_see;
    List<GetGoodsStockResult> getgoodsStockResult;
    pickbean pickbean;
    @Bind(R.id.details_defaultAddress)
    TextView details_defaultAddress;
    @Bind(R.id.details_shop)
    LinearLayout details_shop;
    LinearLayout dialog_shop;
    @Bind(R.id.details_parmeter)
    LinearLayout details_parmeter;
    QBadgeView qBadgeView;
    QBadgeView qBadgeView1;
    @Bind(R.id.details_web)
    WebView details_web;
    /**
     * Recolors every tab for the current fade level, and when the user picked a tab, scrolls the
     * page to that section.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                RadioButton rb = (RadioButton) radioGroup.getChildAt(i);
                // 设置文字
                rb.setTextColor(rb.isChecked() ? getRadioCheckedAlphaColor(currentPercentage)
                        : getRadioAlphaColor(currentPercentage));
                // Tab 0 scrolls to the very top through post(), so the scroll runs after any
                // pending layout, and hides the back-to-top button; other tabs jump to their
                // stored section offset.
                if (rb.isChecked() && isNeedScrollTo) {
                    // 设置周围滚动
                    if (i == 0) {
                        ideaScrollView.post(new Runnable() {
                            @Override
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
    };
    @Bind(R.id.top_btn)
    Button toTopBtn;
    @Bind(R.id.one)
    LinearLayout one;
    @Bind(R.id.two)
    LinearLayout two;

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    private View contentView;
    @Bind(R.id.radioGroup)
    RadioGroup radioGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_details1);
        ActivityManagement.getInstance().addActivity2(this);
        ButterKnife.bind(this);
        // A missing extra yields goodsId 0, which is still sent to the server as is.
        goodsId = getIntent().getIntExtra("goodsId", 0);
        // Registration is paired with the unregister in onDestroy, and lets onEventMainThread
        // receive share results.
        EventBus.getDefault().register(this);
        qBadgeView = new QBadgeView(this);
        qBadgeView1 = new QBadgeView(this);
        openTime = System.currentTimeMillis();
        MobclickAgent.onEvent(this, "10003", goodsId + "");
        // The share API object is static on MyApplication and is created and registered again
        // every time this screen is created.
        MyApplication.mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        MyApplication.mWxApi.registerApp("YOUR_WECHAT_APP_ID");
        String wen = getSharedPreferences("Moeny", MODE_PRIVATE).getString("money", "0");
        // The stored value defaults to "0", giving 0; a stored value that is not a whole number,
        // such as "99.5", makes parseInt throw here.
        moneyq = Integer.parseInt(wen);
    }

    /**
     * Called from every onResume: asks for the detail (code 1) and the cart count (code 10); both
     * answers arrive in loginSuccess.
     */
    private void request() {
        try {
            showLoadingMessage();
            mPresenter.getDetail(goodsId, 1);
            mPresenter.GetShopcatCounts(10);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If the detail carries m_stock, stock comes from the SKU list itself and stockResult is built
     * locally with that id; otherwise the server is asked for nearby stock (8), whose answer
     * chains into per-SKU stock (9).
     */
    private void Stockrequest(String areaCode) {
        if (detailsBean.getResult().getM_stock() != null) {
            int sum = 0;
            // Each SKU's stock_num is copied into GetStock_count, the field the add-to-cart path
            // sends, and the loop leaves selectPosition at the last SKU index.
            for (int i = 0; i < detailsBean.getResult().getSku().size(); i++) {
                sum = sum + detailsBean.getResult().getSku().get(i).getStock_num();
                detailsBean.getResult().getSku().get(i).setGetStock_count(detailsBean.getResult().getSku().get(i).getStock_num());
                selectPosition = i;
            }
            // Large stock is not shown: for SKUs of 300 and 800 the sum 1100 hides the label,
            // while 300 and 200 show "库存500".
            if (sum >= 1000) {
                detsils_stockNum.setVisibility(View.GONE);
            } else {
                detsils_stockNum.setText("库存" + sum);
            }
            stockResult = new StockResult();
            stockResult.setId(Integer.valueOf(detailsBean.getResult().getM_stock()));
            // Only this branch closes the loading message here; the server branch closes it when
            // response 9 arrives.
            closeLoadingMessage();
        } else {
            mPresenter.SelectNearbyStock(goodsId, map, areaCode, 8);

        }
    }

    /**
     * Result arrives as request code 11.
     */
    private void CalculateCanWin(int id) {
        try {
            mPresenter.CalculateCanWin(id, 11);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for the stock of every SKU of this product in warehouse id; the answer is request code
     * 9.
     */
    private void GetGoodsStockquest(int id) {
        try {
            mPresenter.GetGoodsStock(goodsId, id, 9);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs once after the first detail load, when the header and section views can be measured.
     */
    private void initview() {
        Rect frame = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // The pager gets the header height minus the status bar top, taken from the visible
        // display frame.
        ideaScrollView.setViewPager(viewPager, getMeasureHeight(headerParent) - frame.top);
        radioGroup.setAlpha(0f);
        radioGroup.check((radioGroup.getChildAt(0).getId()));
        radioGroup.setOnCheckedChangeListener(radioGroupListener);
        //设置距离
        araryDistance.add(0);
        // Section 1 starts at the height of the first section less the header: with one at 1200 px
        // and the header at 150 px, the offset is 1050.
        araryDistance.add(getMeasureHeight(one) - getMeasureHeight(headerParent));
        ideaScrollView.setArrayDistance(araryDistance);
        ideaScrollView
                .setOnScrollChangedColorListener(new IdeaScrollView.OnScrollChangedColorListener() {

                    @Override
                    public void onChanged(float percentage) {
                        // The header fades in over the first half of the range and stays fully
                        // opaque past 0.5: at 0.3 the black background gets alpha 76 (0.3 × 255,
                        // truncated).
                        float radioAlphaPercentage = percentage > 0.5 ? 1 : percentage;

                        header.setBackgroundDrawable(new ColorDrawable(getAlphaColor(radioAlphaPercentage)));
                        radioGroup.setAlpha(radioAlphaPercentage * 255);
                        setRadioButtonTextColor(percentage);
                        // At or below 0.5 the tabs are hidden and the round back icon is used;
                        // above it the tabs show and the plain back icon replaces it.
                        if (percentage <= 0.5) {
                            radioGroup.setVisibility(View.GONE);
                            back_left.setImageDrawable(getResources().getDrawable(R.mipmap.fanhui_yuandi));
                        } else {
                            radioGroup.setVisibility(View.VISIBLE);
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
        ideaScrollView
                .setOnSelectedIndicateChangedListener(new IdeaScrollView.OnSelectedIndicateChangedListener() {

                    // Called when scrolling enters another section; the flag is lowered around
                    // check() so radioGroupListener only recolors and does not scroll again.
                    @Override
                    public void onSelectedChanged(int position) {
                        isNeedScrollTo = false;
                        radioGroup.check(radioGroup.getChildAt(position).getId());
                        isNeedScrollTo = true;
                    }
                });
        // The scroll view's first child is the full content; doOnBorderListener compares its
        // height to detect the bottom.
        if (contentView == null) {
            contentView = ideaScrollView.getChildAt(0);
        }

        // After the finger lifts, the handler polls the scroll offset every 5 ms until two
        // readings match, which marks the end of a fling.
        ideaScrollView.setOnTouchListener(new View.OnTouchListener() {
            private int lastY = 0;
            private int touchEventId = -9983761;
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    View scrollView = (View) msg.obj;
                    // The what value ties the message to this listener; if the offset moved, the
                    // new offset is stored and another check is queued.
                    if (msg.what == touchEventId) {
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
                // Returning false leaves normal touch and scroll handling to the scroll view.
                return false;
            }

            private void handleStop(Object scroller) {
                ScrollView sv = (ScrollView) scroller;
                scrollY = sv.getScrollY();
                System.out.println("dddddddd");
                doOnBorderListener();
            }
        });
    }

    /**
     * Runs when scrolling stops: shows the back-to-top button at the bottom of the content or
     * beyond 300 px, and hides it when less than 300 px from the top.
     */
    private void doOnBorderListener() {
        // 底部
        if (contentView != null && contentView.getMeasuredHeight() <= ideaScrollView.getScrollY() + ideaScrollView.getHeight()) {
            toTopBtn.setVisibility(View.VISIBLE);
            Log.i(TAG, "bottom");
            // 顶部
        } else if (ideaScrollView.getScrollY() < 300) {
            toTopBtn.setVisibility(View.GONE);
            Log.i(TAG, "top");
        } else if (ideaScrollView.getScrollY() > 300) {
            toTopBtn.setVisibility(View.VISIBLE);
            Log.i(TAG, "test");
        }
    }

    public void setRadioButtonTextColor(float percent) {
        // Skips changes under 0.1 so small scroll steps do not repaint: from 0.30, a new 0.35 is
        // ignored while 0.42 recolors and becomes the stored value.
        if (Math.abs(percent - currentPercentage) >= 0.1f) {
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                RadioButton rb = (RadioButton) radioGroup.getChildAt(i);
                // 设置文字
                rb.setTextColor(rb.isChecked() ? getRadioCheckedAlphaColor(percent)
                        : getRadioAlphaColor(percent));
            }
            currentPercentage = percent;
        }
    }

    /**
     * Measures with unspecified width and height, so the result is the height the view wants with
     * no parent limit, even before layout has run.
     */
    public int getMeasureHeight(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    public int getAlphaColor(float percent) {
        // Black with the percent turned into alpha: 0.5 gives 127, since 127.5 is truncated.
        return Color.argb((int) (percent * 255), 0, 0, 0);
    }

    public int getLayerAlphaColor(float percent) {
        // Same alpha scaling with the fixed RGB 9, 193, 244.
        return Color.argb((int) (percent * 255), 9, 193, 244);
    }

    public int getRadioCheckedAlphaColor(float percent) {
        // White text whose alpha follows the fade; the checked and unchecked variants compute the
        // same color.
        return Color.argb((int) (percent * 255), 255, 255, 255);
    }

    public int getRadioAlphaColor(float percent) {
        return Color.argb((int) (percent * 255), 255, 255, 255);
    }

    /**
     * Wraps the product content in a head whose style makes images block-level with a −8 px left
     * margin, then loads it as HTML text.
     */
    private void initwebview() {
        String htmlData = "<head><style>img{display:block;margin-left:-8px }</style></head>" +
                detailsBean.getResult().getContent();

        String mineType = "text/html";
        WebSettings settings = details_web.getSettings();
        // JavaScript must be on for imgReset's injected script to run after each page load.
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        details_web.getSettings().setJavaScriptEnabled(true);
        details_web.getSettings().setLoadWithOverviewMode(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            details_web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        details_web.loadUrl(htmlData);
        String content = detailsBean.getResult().getContent();
        content += "";
        // The HTML is loaded as data in UTF-8 with no base URL.
        details_web.loadDataWithBaseURL(null, htmlData, mineType, "UTF-8", null);
        details_web.setWebViewClient(new WebViewClient() {
            // Loading the link in this view and returning true keeps navigation inside the WebView
            // instead of opening a browser.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //重写此方法表明点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边。
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs the image resize script once the page content exists.
                imgReset();

                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

        });


    }

    /**
     * Injects a script that caps every image at the viewport width and sets its height to auto, so
     * images scale without distortion.
     */
    private void imgReset() {
        details_web.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{"
                + "var img = objs[i];   " +
                "    img.style.maxWidth = '100vw'; img.style.height = 'auto'; " +
                "}" +
                "})()");
    }


    /**
     * Warehouse record for the current area; set by Stockrequest or request 8, and read by
     * addshopcar, shop() and request 3.
     */
    StockResult stockResult;
    /**
     * SKU index used by the cart and buy paths; set by the dialog callbacks and by the stock
     * responses.
     */
    int selectPosition;
    /**
     * Null until request 1 succeeds; the dialogs refuse to open before that.
     */
    DetailsBean detailsBean;
    @Bind(R.id.back_left)
    ImageView back_left;
    @Bind(R.id.header)
    LinearLayout header;
    @Bind(R.id.detsils_img)
    ImageView detsils_img;
    @Bind(R.id.details_name)
    TextView details_name;
    @Bind(R.id.detsils_stockNum)
    TextView detsils_stockNum;
    @Bind(R.id.details_text_size)
    TextView details_text_size;
    @Bind(R.id.details_showPrice)
    TextView details_showPrice;
    @Bind(R.id.details_outPrice)
    TextView details_outPrice;
    @Bind(R.id.details_warehouse)
    ImageView details_warehouse;
    @Bind(R.id.details_city)
    LinearLayout details_city;
    @Bind(R.id.details_sku)
    TextView details_sku;
    @Bind(R.id.details_sku_recyle)
    RecyclerView details_sku_recyle;
    int goodsId;
    private DetalisDialog1 detalisDialog;
    /**
     * SKU selected in the dialog; reset to 0 on each resume and passed back to the dialog as its
     * initial choice.
     */
    int selectPosition1;
    TextView tv_add;
    /**
     * Cart count from request 10 or 2; drives both badges.
     */
    Rootbean6 jsonRootBean;
    @Bind(R.id.details_subTitle)
    TextView details_subTitle;
    LinearLayout layout_empty_shopcart;

    Shopdialog dialog;
    @Bind(R.id.headerParent)
    LinearLayout headerParent;


    /**
     * Every action except back and back-to-top drops a second tap in quick succession through
     * isFastDoubleClick.
     */
    @Override
    @OnClick({R.id.details_add_shop, R.id.back_left, R.id.details_lay, R.id.top_btn, R.id.details_parmeter,
            R.id.details_city, R.id.details_shop})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.back_left:
                finish();

                break;

            case R.id.details_lay:

                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }

                // Mode 0 opens the SKU dialog without the address check; add-to-cart uses mode 1.
                showdialog(0);

                break;
            case R.id.details_parmeter:

                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }

                showdialog1();
                break;
            case R.id.details_shop:
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }

                showshopdialog();

                break;
            case R.id.details_add_shop:
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                // Add-to-cart needs the address label to be filled, since the cart request carries
                // the area code.
                if (TextUtils.isEmpty(details_defaultAddress.getText().toString().trim())) {
                    ToastUtil.showToast("请填写收货地址");
                } else {
                    showdialog(1);
                }
                break;
            case R.id.top_btn:
                // The scroll is posted so it runs after pending layout, then the button hides
                // because the page is at the top.
                ideaScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        ideaScrollView.fullScroll(ScrollView.FOCUS_UP);
                    }

                });
                toTopBtn.setVisibility(View.GONE);
                break;
            case R.id.details_city:
                // With no default address on the server, the user picks a city (result code 1).
                // Otherwise an address is chosen from the address list (result code 0). Until
                // request 7 has loaded pickbean, the city picker is used.
                if (pickbean == null || pickbean.getResult() == null) {
                    startActivityForResult(new Intent(this, city.class), 1);
                } else {
                    Intent intent = new Intent(this, AddressActivity.class);
                    intent.putExtra("type", 1);
                    startActivityForResult(intent, 0);
                }
                break;
        }

    }

    /**
     * Quantity text from the SKU dialog, parsed by the add-to-cart, buy and area-check branches.
     */
    String num;

    /**
     * Builds a new cart dialog and adapter on each call and asks for the cart list (code 12);
     * response 12 fills the list only when this dialog field is set.
     */
    public void showshopdialog() {
        dialog = new Shopdialog(this, "购物车");
        dialog.show();
        shopAdapter = new ShopAdapter1(this);

        // Views are looked up on the dialog after show(), once its layout exists.
        listView = dialog.findViewById(R.id.listView);
        refreshLayout1 = (SmartRefreshLayout) dialog.findViewById(R.id.refreshLayout1);
        smartRefreshView1();
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setSwipeMenuCreator(swipeMenuCreator);
        listView.setOnItemMenuClickListener(mMenuItemClickListener);
        listView.setAdapter(shopAdapter);
        requestshop();

        tv_go_to_pay = (TextView) dialog.findViewById(R.id.go_pay);
        tv_total_price = (TextView) dialog.findViewById(R.id.total_price);
        layout_empty_shopcart = (LinearLayout) dialog.findViewById(R.id.layout_empty_shopcart);
        cb_check_all = (CheckBox) dialog.findViewById(R.id.all_checkBox);
        pick_tv3 = (TextView) dialog.findViewById(R.id.pick_tv3);
        shopcart_see = (TextView) dialog.findViewById(R.id.shopcart_see);
        go_pay = (TextView) dialog.findViewById(R.id.go_pay);
        pick_lay1 = (LinearLayout) dialog.findViewById(R.id.pick_lay1);
        pick_lay2 = (LinearLayout) dialog.findViewById(R.id.pick_lay2);


        // Both price-hint rows and the see-cart link just close the dialog.
        pick_lay1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        pick_lay2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        shopcart_see.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog_shop = (LinearLayout) dialog.findViewById(R.id.dialog_shop);

        // jsonRootBean comes from the cart count request (code 10). If that response has not
        // arrived yet, no badge is shown.
        if (jsonRootBean != null && jsonRootBean.getResult() >= 1) {
            qBadgeView1.bindTarget(dialog_shop)
                    .setGravityOffset(8, 0, true)
                    .setBadgeText("" + jsonRootBean.getResult());
            if (dialog != null) {
                qBadgeView1.bindTarget(dialog_shop)
                        .setGravityOffset(8, 0, true)
                        .setBadgeText("" + jsonRootBean.getResult());
            }
            qBadgeView1.setVisibility(View.VISIBLE);
        } else {
            qBadgeView1.setVisibility(View.GONE);
        }
        // The check-all box applies its new state to the eligible rows and recomputes the totals.
        cb_check_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doCheckAll();
            }
        });
        go_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pay();
            }
        });

        // Positions index shopResult, which holds the same rows in the same order as the adapter.
        shopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TextView tv_add = (TextView) adapter.getViewByPosition(listView, position, R.id.tv_add);// 获取+号图片,可用于修改图片背景
                int max = shopResult.get(position).getMax();
                switch (view.getId()) {
                    // Toggles the row, keeps the check-all box in step with whether every row is
                    // now chosen, then refreshes and retotals.
                    case R.id.check_box:
                        if (shopResult.get(position).isChoosed()) {
                            shopResult.get(position).setChoosed(false);
                        } else {
                            shopResult.get(position).setChoosed(true);
                        }

                        if (isAllCheck()) {
                            cb_check_all.setChecked(true);
                        } else {
                            cb_check_all.setChecked(false);
                        }
                        if (shopAdapter != null) {
                            shopAdapter.notifyDataSetChanged();
                            calculate();

                        }
                        break;
                    // A step above the row's max tints the plus button with new_bg2 and sends
                    // nothing; with max 5, quantity 5 is blocked while 4 becomes 5 and is sent.
                    case R.id.tv_add:
                        if (shopResult.size() > 0) {
                            int num1 = shopResult.get(position).getNum();
                            System.out.println("ddddddhhhhhh" + max);
                            System.out.println("ddddddhhhhhhjjjj" + num1);

                            if (num1 + 1 > max) {
                                tv_add.setBackgroundResource(R.drawable.new_bg2);
                                return;
                            }
                            shopResult.get(position).setNum(num1 + 1);
                            doIncreaserequest(shopResult.get(position).getId(), shopResult.get(position).getNum());
                            shopAdapter.notifyDataSetChanged();
                            calculate();

                        }
                        break;
                    // Quantity never drops below 1; with max 5, going from 5 to 4 restores the
                    // plus button's new_bg1 background.
                    case R.id.tv_reduce:
                        if (shopResult.size() > 0) {
                            int num1 = shopResult.get(position).getNum();
                            if (num1 == 1) {
                                return;
                            }
                            if (num1 - 1 < max) {
                                tv_add.setBackgroundResource(R.drawable.new_bg1);

                            }
                            shopResult.get(position).setNum(num1 - 1);
                            doIncreaserequest(shopResult.get(position).getId(), shopResult.get(position).getNum());
                            shopAdapter.notifyDataSetChanged();
                            calculate();
                        }

                        break;
                }
            }
        });
    }

    /**
     * Sends the row id with the new absolute quantity, not a step, under code 20.
     */
    private void doIncreaserequest(int isnum, int num1) {
        try {
            mPresenter.UpdateShopcat(isnum, num1, 20);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Outside edit mode a checkout with nothing chosen stops with a toast; otherwise skuList1 gets
     * the shopbean rows at the chosen indexes.
     */
    private void pay() {
        if (isEditing) {
            if (totalCount == 0) {
                Toast.makeText(this, "请勾选你要删除的商品", Toast.LENGTH_SHORT).show();
            }
        } else {
            if (totalCount == 0) {
                Toast.makeText(this, "请选择要支付的商品", Toast.LENGTH_LONG).show();
                return;
            }

            skuList1 = new ArrayList<>();
            List<Result> listShops = shopResult;
            for (int j = 0; j < listShops.size(); j++) {
                if (listShops.get(j).isChoosed()) {
                    skuList1.add(shopbean.getResult().get(j));
                }
            }
        }

        // Only level 10 users get past this gate; everyone else sees the new-users-only toast.
        if (UserUtil.getUser().getLevel() == 10) {
            // Rows with goods_fun "1" do not count toward the minimum unless they are all that was
            // chosen: with moneyq 99, a 120 total containing 30 of such rows leaves 90 and shows
            // the reminder, while 30 made only of such rows passes.
            if ((totalPrice - totalPrice1) >= moneyq || totalPrice == totalPrice1) {
                Intent intent = new Intent(this, PickActivity.class);
                intent.putExtra("skuList1", (Serializable) skuList1);
                intent.putExtra("fun", "V");
                intent.putExtra("type", "2");
                startActivity(intent);

            } else {


                Reminddialog dialog1 = new Reminddialog(this, "操作提示", "赞团长首次购物需满" + moneyq);
                dialog1.show();
                Button btn2 = (Button) dialog1.findViewById(R.id.commit);
                btn2.setText("继续购物");
                btn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog1.dismiss();
                    }
                });
            }
        } else {
            ToastUtil.showToast("此专区仅新用户可下单");
        }


    }


    /**
     * Rows whose sum is 0 keep their own flag; only rows with a positive sum follow the check-all
     * box.
     */
    private void doCheckAll() {
        if (shopResult != null) {
            for (int i = 0; i < shopResult.size(); i++) {
                if (shopResult.get(i).getSum() > 0) {
                    shopResult.get(i).setChoosed(cb_check_all.isChecked());
                }

            }
        }
        shopAdapter.notifyDataSetChanged();
        calculate();


    }

    /**
     * An empty list counts as all chosen.
     */
    private boolean isAllCheck() {
        for (Result shop : shopResult) {
            if (!shop.isChoosed()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Deletes one cart row by id; response 13 reloads the list and the count.
     */
    private void dodeleterequest(int id) {
        try {
            showLoadingMessage();
            mPresenter.deleteShopcat1(id, 13);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Totals start from zero on each call, so the result reflects only rows currently chosen.
     */
    private void calculate() {
        totalCount = 0;
        totalPrice = 0;
        totalPrice1 = 0;

        if (shopResult != null) {
            for (int i = 0; i < shopResult.size(); i++) {
                Result mShopBean = shopResult.get(i);
                if (mShopBean.isChoosed()) {
                    totalCount++;
                    if (shopResult.get(i).getGoods_fun() != null && shopResult.get(i).getGoods_fun().equals("1")) {
                        // Prices and counts pass through Double.toString into BigDecimal so the
                        // product is exact in decimal: 0.1 × 3 gives 0.3, not 0.30000000000000004.
                        BigDecimal helpPrice =
                                new BigDecimal(Double.toString(mShopBean.getPrice()));
                        BigDecimal helpCount =
                                new BigDecimal(Double.toString(mShopBean.getNum()));
                        totalPrice1 += helpPrice.multiply(helpCount).doubleValue();
                    }

                    BigDecimal helpPrice =
                            new BigDecimal(Double.toString(mShopBean.getPrice()));
                    BigDecimal helpCount =
                            new BigDecimal(Double.toString(mShopBean.getNum()));
                    //使用BigDecimal来实现对浮点数的运算，创建BigDecimal对象
                    totalPrice = MathUtil.sum(totalPrice, helpPrice.multiply(helpCount).doubleValue());
                }
            }
        }
        if (dialog != null) {
            System.out.println("hhhhhhhhhhhhhhkkkk");
            tv_total_price.setText("￥" + utils.doubleTrans(totalPrice));
            tv_go_to_pay.setText("结算(" + totalCount + ")");
            // Below the minimum the shortfall is shown: moneyq 99 and a 60.5 total show 38.5; at
            // or above it the other row shows.
            if (totalPrice < moneyq) {
                pick_lay1.setVisibility(View.VISIBLE);
                pick_lay2.setVisibility(View.GONE);
                double s = MathUtil.sub(moneyq, totalPrice);
                pick_tv3.setText(utils.doubleTrans(s));
            } else {
                pick_lay1.setVisibility(View.GONE);
                pick_lay2.setVisibility(View.VISIBLE);
            }

        }

    }

    /**
     * Pull to refresh empties the list and asks for it again only when a list exists; the refresh
     * indicator stops at once, without waiting for the answer.
     */
    private void smartRefreshView1() {
        refreshLayout1.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (shopResult != null) {
                    shopResult.clear();
                    shopAdapter.notifyDataSetChanged();
                    requestshop();
                }
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Shows the loading message and asks for the cart list; the answer is request code 12.
     */
    private void requestshop() {
        try {
            showLoadingMessage();
            mPresenter.getMyShopcats(12);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads the amounts from invitebean: equal min and max show one amount, e.g. 5.0 as "赚￥" with
     * that single value, otherwise the range "min~max".
     */
    private void showInviteDialog() {
        DetailsInviteDialog dialog = new DetailsInviteDialog(this);
        dialog.show();
        ImageView imageView = (ImageView) dialog.findViewById(R.id.details_invite_img);
        TextView textView = (TextView) dialog.findViewById(R.id.details_invite_tv);
        TextView textView2 = (TextView) dialog.findViewById(R.id.details_invite_tv2);
        LinearLayout linear_yaoqing_weixin = (LinearLayout) dialog.findViewById(R.id.details_invite_weixin);
        LinearLayout linear_yaoqing_weixinp = (LinearLayout) dialog.findViewById(R.id.details_invite_weixinp);
        LinearLayout linear_yaoqing__xia = (LinearLayout) dialog.findViewById(R.id.details_invite_xia);
        LinearLayout itemsdds = (LinearLayout) dialog.findViewById(R.id.details_share1_raly);
        if (invitebean.getResult().getMin_money() == invitebean.getResult().getMax_money()) {
            textView.setText("赚￥" + utils.doubleTrans(invitebean.getResult().getMake_money()));
            textView2.setText(utils.changeText("只要你新邀请的用户通过你的链接购买此商品，你就可以赚到" + utils.doubleTrans(invitebean.getResult().getMake_money()) + "元的利润哦~", utils.doubleTrans(invitebean.getResult().getMake_money())));
        } else {
            textView.setText("赚￥" + utils.doubleTrans(invitebean.getResult().getMin_money()) + "~" + utils.doubleTrans(invitebean.getResult().getMax_money()));
            textView2.setText(utils.changeText("只要你新邀请的用户通过你的链接购买此商品，你就可以赚到" + utils.doubleTrans(invitebean.getResult().getMin_money()) + "~" + utils.doubleTrans(invitebean.getResult().getMax_money()) + "元的利润哦~", utils.doubleTrans(invitebean.getResult().getMin_money()) + "~" + utils.doubleTrans(invitebean.getResult().getMax_money())));
        }

        // The share, moments and save actions are bound only when the response has a share image
        // URL.
        if (invitebean.getResult().getShart_url() != null) {
            Glide.with(this).load(invitebean.getResult().getShart_url()).diskCacheStrategy(DiskCacheStrategy.NONE).apply(new RequestOptions().placeholder(R.mipmap.detais_shipei).dontAnimate().transform(new GlideRoundTransform(0))).into(imageView);
            linear_yaoqing_weixin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    // Each action renders the dialog's share layout to a bitmap before sharing or
                    // saving it.
                    Bitmap bitmap = utils.getScrollViewBitmap(itemsdds);
                    sharePicture(bitmap, false);
                }
            });
            linear_yaoqing_weixinp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    Bitmap bitmap = utils.getScrollViewBitmap(itemsdds);
                    sharePicture(bitmap, true);
                }
            });


            linear_yaoqing__xia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    Bitmap bitmap = utils.getScrollViewBitmap(itemsdds);
                    saveBmp2Gallery(bitmap, String.valueOf(System.currentTimeMillis()));
                }
            });
        }

    }

    /**
     * Sends the bitmap as an image message with a 150×150 thumbnail; the source bitmap is recycled
     * right after the thumbnail is made, so callers must not use it afterward.
     */
    private void sharePicture(Bitmap bitmap, boolean isTimeline) {
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        bitmap.recycle();
        msg.thumbData = utils.bmpToByteArray(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds is the transaction tag of this request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // true posts to moments (timeline), false sends to a chat session.
        req.scene = isTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        MyApplication.mWxApi.sendReq(req);
    }

    /**
     * 保存图片
     *
     * @param bmp
     */
    public void saveBmp2Gallery(Bitmap bmp, String bitName) {

        // 首先保存图片
        String storePath = Environment.getExternalStorageDirectory() + "/sampleapp/";
        // The folder is created first, so the write does not fail just because it is missing.
        new File(storePath).mkdirs();
        // The caller passes the current time in milliseconds, so each saved image gets a new .jpg
        // name in storePath.
        String fileName = bitName;
        File file = new File(storePath, fileName + ".jpg");
        String path = null;
        FileOutputStream fos = null;
        try {
            path = file.toString();
            fos = new FileOutputStream(path);
            // JPEG at quality 90; write errors are only printed, and the finally block closes the
            // stream on both paths.
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, fos);


        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // 其次把文件插入到系统图库
        MediaStore.Images.Media.insertImage(getContentResolver(), bmp, path, null);
        // 最后通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The scan broadcast makes the gallery index the new file.
        intent.setData(Uri.fromFile(file));
        sendBroadcast(intent);
        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends a webpage-type message that carries the bitmap only as its thumbnail; scene choice
     * works as in sharePicture.
     */
    public void share(Bitmap bitmap, boolean isTimeline) {

        WXWebpageObject webpage = new WXWebpageObject();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.thumbData = utils.bmpToByteArray(bitmap);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());// transaction字段用与唯一标示一个请求
        req.message = msg;
        req.scene = isTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        MyApplication.mWxApi.sendReq(req);

    }

    /**
     * Receives share results posted on the event bus; only type 2 events are looked at, and each
     * outcome is just logged.
     */
    @Subscribe
    public void onEventMainThread(WeiXin event) {
        Log.i("wx_share", "收到eventbus请求 type:" + event.getType());
        // type 2: 分享
        if (event.getType() == 2) {
            Log.i("wx_share", "11111111111....." + event.getErrCode());
            switch (event.getErrCode()) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED://用户拒绝授权
                    Log.i("wx_share", "微信分享被拒绝.....");

                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL://用户取消

                    Log.i("wx_share", "微信分享取消.....");
                    break;
                case BaseResp.ErrCode.ERR_OK://用户同意
                    Log.i("wx_share", "微信分享成功....." + event.getCode());

                    break;
                default:
                    Log.i("wx_share", "微信分享返回.....");
                    break;
            }
        }
    }

    /**
     * Does nothing until the detail with its SKU list has loaded; getgoodsStockResult stays null
     * when stock came from the m_stock branch or response 9 has not arrived.
     */
    public void showdialog(final int ict) {
        if (detailsBean == null || detailsBean.getResult().getSku() == null) {
            return;
        }
        detalisDialog = new DetalisDialog1(this, detailsBean.getResult().getSku(), getgoodsStockResult, ict, selectPosition1);
        detalisDialog.setModifyCountInterface(this);
        detalisDialog.show();
    }

    /**
     * Dialog callback for add to cart. stockResult is set by Stockrequest or by request 8; it
     * gives the warehouse id, and nothing is added until it is set.
     */
    @Override
    public void addshopcar(int ict, String num1) {
        // selectPosition and num are stored before the stock check, so later responses read the
        // same choice.
        selectPosition = ict;
        num = num1;
        if (stockResult == null) {
            ToastUtil.showToast("暂无库存信息，请稍后再试");
            return;
        }

        long goodsid = Long.valueOf(goodsId);
        long skuid = detailsBean.getResult().getSku().get(selectPosition).getId();
        int stockid = stockResult.getId();
        // Sends the SKU's stock count together with the warehouse id.
        int stockid1 = detailsBean.getResult().getSku().get(selectPosition).getGetStock_count();
        // A quantity text that is not a whole number throws NumberFormatException here.
        int num = new Integer(num1);


        detalisDialog.dismiss();

        // The dialog closes either way; only level 10 users send the cart request (code 2).
        if (UserUtil.getUser().getLevel() == 10) {
            showLoadingMessage();
            request1(goodsid, skuid, num, stockid1, stockid);
        } else {
            ToastUtil.showToast("此专区仅新用户可下单");
        }


    }

    /**
     * Buy-now callback: the chosen quantity is written into the SKU's stock_num, so the SKU object
     * inside detailsBean holds the quantity until the next detail load.
     */
    @Override
    public void shop(int ict, String num) {
        selectPosition = ict;
        this.num = num;
        skuList = new ArrayList<>();
        detailsBean.getResult().getSku().get(selectPosition).setStock_num(Integer.parseInt(this.num));
        skuList.add(detailsBean.getResult().getSku().get(selectPosition));
        detalisDialog.dismiss();

        if (UserUtil.getUser().getLevel() == 10) {
            // Order value is quantity × market price: 3 × 25.0 gives 75, which is below a moneyq
            // of 99 and shows the reminder.
            double sy = skuList.get(0).getStock_num() * skuList.get(0).getMarket_price();
            // Products with goods_fun 1 skip the minimum check and go straight to checkout.
            if (detailsBean.getResult().getGoods_fun() != 1) {
                //新增福利商品判断
                if (sy < moneyq) {

                    Reminddialog dialog = new Reminddialog(DetailActivity1.this, "操作提示", "赞团长首次购物需满" + moneyq);
                    dialog.show();
                    Button btn = (Button) dialog.findViewById(R.id.commit);
                    btn.setText("继续购物");
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    Intent intent = new Intent(DetailActivity1.this, PickActivity.class);

                    intent.putExtra("skuList", (Serializable) skuList);
                    intent.putExtra("Stock_id", stockResult.getId());
                    intent.putExtra("Goods_id", detailsBean.getResult().getId());
                    intent.putExtra("Cityname", Cityname);
                    intent.putExtra("Receive_detail_address", Receive_detail_address);
                    // The "addressid" extra carries the area code, not an address id.
                    intent.putExtra("addressid", areaCode);
                    intent.putExtra("receive_mobile", receive_mobile);
                    intent.putExtra("receive_name", receive_name);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                }
            } else {
                Intent intent = new Intent(DetailActivity1.this, PickActivity.class);

                intent.putExtra("skuList", (Serializable) skuList);
                intent.putExtra("Stock_id", stockResult.getId());
                intent.putExtra("Goods_id", detailsBean.getResult().getId());
                intent.putExtra("Cityname", Cityname);
                intent.putExtra("Receive_detail_address", Receive_detail_address);
                intent.putExtra("addressid", areaCode);
                intent.putExtra("receive_mobile", receive_mobile);
                intent.putExtra("receive_name", receive_name);
                intent.putExtra("type", "1");
                startActivity(intent);

            }
        } else {
            // Users who are not level 10 go to checkout without the minimum check.
            Intent intent = new Intent(DetailActivity1.this, PickActivity.class);

            intent.putExtra("skuList", (Serializable) skuList);
            intent.putExtra("Stock_id", stockResult.getId());
            intent.putExtra("Goods_id", detailsBean.getResult().getId());
            intent.putExtra("Cityname", Cityname);
            intent.putExtra("Receive_detail_address", Receive_detail_address);
            intent.putExtra("addressid", areaCode);
            intent.putExtra("receive_mobile", receive_mobile);
            intent.putExtra("receive_name", receive_name);
            intent.putExtra("type", "1");
            startActivity(intent);
        }

    }


    /**
     * Dialog selection change: updates the SKU label and asks for the can-win figure (code 11) of
     * that SKU.
     */
    @Override
    public void Skunumber(int ict) {
        this.selectPosition1 = ict;
        CalculateCanWin(detailsBean.getResult().getSku().get(selectPosition1).getId());
        details_sku.setText(detailsBean.getResult().getSku().get(selectPosition1).getSku_name());
    }

    /**
     * Cart rows chosen for checkout, built by pay() and sent as the "skuList1" extra.
     */
    List<Result> skuList1;


    /**
     * Sends the cart parameters as a JSON body with the user token; the answer is request code 5.
     */
    private void GetMemberFinalInforequest() {
        try {
            String re = APIParam.getMyShopcat();
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), re);
            mPresenter.GetMemberFinalInfo(body, ToastUtil.gettoken(), 5);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The caller picks the code: 3 leads to add-to-cart, 4 to buy-now.
     */
    private void checkGoodsAreaScoperequest(JSONArray shoppingCartIdArr, long s, int code) {
        try {
            String re = APIParam.checkGoodsAreaScope(shoppingCartIdArr, s);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), re);
            mPresenter.checkGoodsAreaScope(body, ToastUtil.gettoken(), code);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the add-to-cart JSON with the current areaCode; the answer is request code 2.
     */
    private void request1(long goodsid, long skuid, int num, int stockid1, int stockid) {
        try {
            String re = APIParam.addShopcat(goodsid, skuid, num, stockid1, stockid, areaCode);
            mPresenter.addShopcats(re, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Opens the parameters dialog only once the detail has loaded and carries buy content.
     */
    public void showdialog1() {
        if (detailsBean == null || detailsBean.getResult().getBuy_content() == null) {
            return;
        }
        new DetailsParmeter(this, detailsBean.getResult().getBuy_content()).show();
    }


    /**
     * Runs after onCreate and after every return to this screen, so address and checkout changes
     * are picked up by a full reload.
     */
    @Override
    protected void onResume() {
        super.onResume();

        request();
        selectPosition1 = 0;
        details_web.onResume();
    }

    @Override
    protected void onDestroy() {
        // Unregistering pairs with the register in onCreate; the WebView is destroyed with the
        // screen.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        details_web.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        details_web.onPause();

        // Time is counted from onCreate, not from the last resume: pausing at 3 s sends nothing,
        // but a later pause at 8 s gives 8000 > 5000 and saves a footprint (code 15).
        long openTime1 = System.currentTimeMillis();
        long s = openTime1 - openTime;
        if (s > 5000) {
            try {
                String re = APIParam.SaveMemberFootPrint(goodsId);
                mPresenter.SaveMemberFootPrint(re, 15);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        System.out.println("总用时：" + s + "ms");


    }

    private TabLayout tabLayout;
    private TabPageAdapter tabAdapter;
    private List<Fragment> fragments;

    /**
     * With pictures and a video URL there are two pages, video then pictures, with tabs shown and
     * k set to 2; pictures alone give one picture page and no video URL is needed; no pictures
     * give one video page; in both single-page cases the tabs are hidden.
     */
    private void initview1() {
        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        fragments = new ArrayList<>();
        int k = 1;
        if (detailsBean.getResult().getPic() != null && detailsBean.getResult().getPic().size() != 0) {
            if (!TextUtils.isEmpty(detailsBean.getResult().getVideo_url())) {
                fragments.add(new DatsilsvideoFragment(detailsBean.getResult().getVideo_url(), detailsBean.getResult().getVideo_pic_url()));
                fragments.add(DetailsFragment.newInstance(detailsBean.getResult().getPic()));
                k = 2;
            } else {
                tabLayout.setVisibility(View.GONE);
                fragments.add(DetailsFragment.newInstance(detailsBean.getResult().getPic()));
            }
        } else {
            tabLayout.setVisibility(View.GONE);
            fragments.add(new DatsilsvideoFragment(detailsBean.getResult().getVideo_url(), detailsBean.getResult().getVideo_pic_url()));

        }

        tabAdapter = new TabPageAdapter(getSupportFragmentManager(), this, fragments, k);
        viewPager.setAdapter(tabAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // Each tab gets the adapter's custom view, and the first tab starts selected.
        for (int i = 0; i < fragments.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(tabAdapter.getCustomView(i));
            if (i == 0) {
                TextView textView = tab.getCustomView().findViewById(R.id.tab_tv);
                textView.setSelected(true);
            }
        }
        // The selected flag on the tab's text drives its look, and selecting a tab moves the pager
        // to it.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tab_tv);
                textView.setSelected(true);
                viewPager.setCurrentItem(tab.getPosition());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tab_tv);
                textView.setSelected(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    /**
     * The location string is "longitude,latitude"; the answer is request code 14.
     */
    private void request1areacode(String location) {

        try {
            mPresenter.MapToAreaCode(location, 14);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the loading message and lets the network toast helper word the failure for that
     * request code.
     */
    @Override
    public void loginFail(String msg, int requestCode) {
        closeLoadingMessage();
        com.jalverio.zanwu.network.ToastUtil.showresultToast(msg, requestCode);
    }

    /**
     * Single callback for every presenter request; the requestCode chooses the branch. Codes used
     * here: 1 detail, 2 add to cart, 3 and 4 area-scope checks, 5 member info, 7 default address,
     * 8 nearby stock, 9 per-SKU stock, 10 cart count, 11 can-win calculation, 12 cart list, 13
     * cart delete, 14 map-to-area-code, 15 footprint. A new request needs a code not already in
     * this list.
     */
    @Override
    public void loginSuccess(String result, int requestCode) {
        if (requestCode == 1) {
            // Gson yields null for an empty response body, and that case only shows the city row.
            detailsBean = new Gson().fromJson(result, DetailsBean.class);

            if (detailsBean == null) {

                details_city.setVisibility(View.VISIBLE);
            } else {
                // Lists, web content and texts are rebuilt on every load; the pager and scroll
                // setup run only the first time.
                initview2(detailsBean.getResult().getSku());
                initwebview();
                init();
                if (!isjiazi) {
                    initview();
                    initview1();
                    isjiazi = true;

                }
                // The address lookup starts only after a detail load, so the stock lookup it leads
                // to can read detailsBean.
                mPresenter.getDefaultAddress(7);

                // Picks the warehouse badge for three known ids; any other id leaves the image as
                // it is.
                if (detailsBean.getResult().getRef_stock_id() == 8) {
                    details_warehouse.setImageDrawable(getResources().getDrawable(R.mipmap.n1acang));
                } else if (detailsBean.getResult().getRef_stock_id() == 12) {
                    details_warehouse.setImageDrawable(getResources().getDrawable(R.mipmap.n1bcang));
                } else if (detailsBean.getResult().getRef_stock_id() == 13) {
                    details_warehouse.setImageDrawable(getResources().getDrawable(R.mipmap.n1ccang));
                }
            }

        } else if (requestCode == 2) {

            closeLoadingMessage();
            // The count returned after adding to cart also updates the jsonRootBean field that
            // showshopdialog reads.
            jsonRootBean = new Gson().fromJson(result, Rootbean6.class);
            // Records an analytics event with the id of the SKU just added.
            MobclickAgent.onEvent(this, "10004", detailsBean.getResult().getSku().get(selectPosition).getId() + "");
            if (jsonRootBean.getResult() >= 1) {
                qBadgeView.bindTarget(details_shop)
                        .setGravityOffset(8, 0, true)
                        .setBadgeText("" + jsonRootBean.getResult());
                qBadgeView.setVisibility(View.VISIBLE);
            } else {
                qBadgeView.setVisibility(View.GONE);
            }
            ToastUtil.showToast("已加入购物~");


        } else if (requestCode == 3) {


            closeLoadingMessage();
            Rootbean1 rootbeani = new Gson().fromJson(result, Rootbean1.class);
            // Null data means the area check passed; the add uses the per-SKU stock list at
            // selectPosition, so that list must be in the same order as the SKU list.
            if (rootbeani.getData() == null) {

                long goodsid = goodsId;
                long skuid = detailsBean.getResult().getSku().get(selectPosition).getId();
                int stockid = stockResult.getId();
                int stockid1 = getgoodsStockResult.get(selectPosition).getStock_count();

                int num = new Integer(this.num);

                request1(goodsid, skuid, num, stockid1, stockid);


            } else {
                ToastUtil.showToast(rootbeani.getMessage());
            }
        } else if (requestCode == 4) {

            closeLoadingMessage();
            Rootbean1 rootbeani = new Gson().fromJson(result, Rootbean1.class);
            // On a pass, buys the selected SKU alone, with the quantity placed in stock_num.
            if (rootbeani.getData() == null) {
                skuList = new ArrayList<>();
                detailsBean.getResult().getSku().get(selectPosition).setStock_num(Integer.parseInt(num));
                skuList.add(detailsBean.getResult().getSku().get(selectPosition));
                Intent intent = new Intent(DetailActivity1.this, PickActivity.class);
                intent.putExtra("skuList", (Serializable) skuList);
                intent.putExtra("type", "1");
                startActivity(intent);
                detalisDialog.dismiss();
            } else {
                ToastUtil.showToast(rootbeani.getMessage());
            }
        } else if (requestCode == 5) {

            closeLoadingMessage();
            Levelbean jsonRootBean1 = new Gson().fromJson(result, Levelbean.class);
            // Level 10 users must reach the minimum before the area check (code 4); everyone else
            // goes straight to it.
            if (jsonRootBean1.getData().getLevel() == 10) {
                double price = Integer.getInteger(details_showPrice.getText().toString().trim()) * Integer.parseInt(num);

                if (price >= jsonRootBean1.getData().getMinMoney()) {
                    JSONArray json = new JSONArray();

                    JSONObject json1 = new JSONObject();
                    try {
                        json1.put("skuId", detailsBean.getResult().getSku().get(selectPosition).getId());
                        json1.put("num", num);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    json.put(json1);
                    checkGoodsAreaScoperequest(json, addressid, 4);

                } else {


                    // The reminder text depends on whether the user already has a first VIP order.
                    if (!jsonRootBean1.getData().isFirstVipOrder()) {

                        RemoveDialog dialog = new RemoveDialog(this, "首次购物需满" + jsonRootBean1.getData().getMinMoney());
                        dialog.show();
                        Button btn2 = dialog.findViewById(R.id.commit);
                        btn2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    } else {
                        RemoveDialog dialog = new RemoveDialog(this, "您有一笔订单未发货，本次仍需购满" + jsonRootBean1.getData().getMinMoney() + "元");
                        dialog.show();
                        Button btn2 = dialog.findViewById(R.id.commit);
                        btn2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }

                }
            } else {

                JSONArray json = new JSONArray();

                JSONObject json1 = new JSONObject();
                try {
                    json1.put("skuId", detailsBean.getResult().getSku().get(selectPosition).getId());
                    json1.put("num", num);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                json.put(json1);
                checkGoodsAreaScoperequest(json, addressid, 4);
            }
        } else if (requestCode == 7) {
            // A saved area name takes precedence; otherwise the server's default address is used
            // and saved, and without one the device location is converted to an area code.
            pickbean = new Gson().fromJson(result, pickbean.class);
            SharedPreferences sp = getSharedPreferences("Address_name", Context.MODE_PRIVATE);
            String aa = sp.getString("receive_area_name", "");
            System.out.println("ddddddddddddkkkkkk" + aa);
            if (TextUtils.isEmpty(aa)) {

                // Saving the name and code here means later loads take the saved-preferences
                // branch.
                if (pickbean.getResult() != null) {
                    details_defaultAddress.setText("" + pickbean.getResult().getReceive_area_name());
                    areaCode = pickbean.getResult().getReceive_area();
                    receive_name = pickbean.getResult().getReceive_name();
                    receive_mobile = pickbean.getResult().getReceive_mobile();
                    Receive_detail_address = pickbean.getResult().getReceive_detail_address();
                    Receive_area_name = pickbean.getResult().getReceive_area_name();
                    Cityname = pickbean.getResult().getReceive_area_name() + pickbean.getResult().getReceive_detail_address();
                    SharedPreferences sp1 = getSharedPreferences("Address_name", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = sp1.edit();//获取编辑器
                    edit.putString("receive_area_name", Receive_area_name);
                    edit.putString("receive_areaCode", areaCode);
                    edit.commit();
                    Stockrequest(areaCode);
                } else {

                    LocationUtils utils = LocationUtils.getInstance(this);
                    Location location1 = utils.showLocation();
                    System.out.println("ggggggggggggtytytylocation" + location1);
                    if (location1 == null) {
                        details_defaultAddress.setText("");
                        closeLoadingMessage();
                    } else {
                        // Coordinates are cut to four decimals, e.g. 12.345678 becomes "12.3457".
                        DecimalFormat df = new DecimalFormat("#####0.0000");
                        String longitude = df.format(location1.getLongitude());
                        String latitude = df.format(location1.getLatitude());
                        String bb = longitude + "," + latitude;
                        request1areacode(bb);
                    }

                }

            } else {
                // pickbean is still stored on this path, which decides whether the city row opens
                // the address list or the city picker.
                closeLoadingMessage();
                areaCode = sp.getString("receive_areaCode", "");
                details_defaultAddress.setText(aa);
                Stockrequest(areaCode);
            }

        } else if (requestCode == 8) {
            // The warehouse found for the area is kept in stockResult, and its id is used for the
            // per-SKU stock request.
            stockResult = new Gson().fromJson(result, StockResult.class);
            GetGoodsStockquest(stockResult.getId());
        } else if (requestCode == 9) {

            closeLoadingMessage();
            int count = 0;
            GetGoodsStockBean getGoodsStockBean = new Gson().fromJson(result, GetGoodsStockBean.class);
            if (getGoodsStockBean.getResult() != null) {
                getgoodsStockResult = getGoodsStockBean.getResult();
                // The total uses the same rule as Stockrequest: 1000 or more hides the label.
                for (int i = 0; i < getgoodsStockResult.size(); i++) {
                    count = count + getgoodsStockResult.get(i).getStock_count();

                }
                if (count >= 1000) {
                    detsils_stockNum.setVisibility(View.GONE);
                } else {
                    detsils_stockNum.setText("库存" + count);
                }

            }
            if (detailsBean.getResult().getSku() != null && detailsBean.getResult().getSku().size() != 0 && getgoodsStockResult != null) {
                List<Sku> stocks = new ArrayList<>();
                // Stock counts are copied onto the SKUs by matching SKU id, not by position.
                for (int i = 0; i < detailsBean.getResult().getSku().size(); i++) {
                    for (int j = 0; j < getgoodsStockResult.size(); j++) {

                        if (detailsBean.getResult().getSku().get(i).getId() == getgoodsStockResult.get(j).getSku_id()) {

                            detailsBean.getResult().getSku().get(i).setGetStock_count(getgoodsStockResult.get(j).getStock_count());

                        }
                    }

                }
                // Collects the SKUs that have stock; selectPosition ends at the last one found.
                for (int i = 0; i < detailsBean.getResult().getSku().size(); i++) {
                    if (detailsBean.getResult().getSku().get(i).getGetStock_count() != 0) {

                        for (int j = 0; j < getgoodsStockResult.size(); j++) {

                            if (detailsBean.getResult().getSku().get(i).getId() == getgoodsStockResult.get(j).getSku_id()) {
                                stocks.add(detailsBean.getResult().getSku().get(i));
                                selectPosition = i;
                                detailsBean.getResult().getSku().get(i).setGetStock_count(getgoodsStockResult.get(j).getStock_count());

                            }
                        }
                    }
                }
                // The label and the can-win request use the first SKU with stock; with none in
                // stock, the first SKU's name is shown and the can-win request goes to the SKU at
                // selectPosition.
                if (stocks.size() > 0) {
                    details_sku.setText(stocks.get(0).getSku_name());
                    CalculateCanWin(stocks.get(0).getId());
                } else {
                    details_sku.setText(detailsBean.getResult().getSku().get(0).getSku_name());
                    CalculateCanWin(detailsBean.getResult().getSku().get(selectPosition).getId());
                }

            }

        } else if (requestCode == 10) {
            // Count of 1 or more shows the number on the cart icon; 0 hides the badge.
            jsonRootBean = new Gson().fromJson(result, Rootbean6.class);
            if (jsonRootBean.getResult() >= 1) {
                qBadgeView.bindTarget(details_shop)
                        .setGravityOffset(8, 0, true)
                        .setBadgeText("" + jsonRootBean.getResult());
                qBadgeView.setVisibility(View.VISIBLE);
            } else {
                qBadgeView.setVisibility(View.GONE);
            }
        } else if (requestCode == 11) {

            Gson gson = new Gson();
        } else if (requestCode == 12) {
            closeLoadingMessage();
            // A new list on each answer drops the previous chosen flags.
            shopResult = new ArrayList<>();
            shopbean = new Gson().fromJson(result, ShopBean.class);
            // An empty cart shows the empty view only when the dialog has been built, and retotals
            // to zero.
            if (shopbean.getResult() == null || shopbean.getResult().size() == 0) {
                if (dialog != null) {
                    layout_empty_shopcart.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                }
                calculate();
            } else {
                if (dialog != null) {
                    shopResult.addAll(shopbean.getResult());
                    shopAdapter.addData(shopResult);
                    shopAdapter.replaceData(shopResult);
                    shopAdapter.notifyDataSetChanged();
                    // Checking the box before doCheckAll makes every row with a positive sum start
                    // chosen.
                    cb_check_all.setChecked(true);
                    layout_empty_shopcart.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                    doCheckAll();
                } else {

                    // Without the dialog the same selection rule is applied straight to the rows,
                    // then totals are computed.
                    shopResult.addAll(shopbean.getResult());
                    for (int i = 0; i < shopResult.size(); i++) {
                        if (shopResult.get(i).getSum() > 0) {
                            shopResult.get(i).setChoosed(true);
                        }

                    }
                    calculate();
                }
            }


        } else if (requestCode == 13) {
            // After a delete the list and count are asked for again; calculate here still runs on
            // the old rows.
            closeLoadingMessage();
            requestshop();
            mPresenter.GetShopcatCounts(10);
            calculate();
        } else if (requestCode == 14) {

            closeLoadingMessage();

            // Location result: shows the area's full name, stores its code and starts the stock
            // lookup.
            LocationBean locationBean = new Gson().fromJson(result, LocationBean.class);
            details_defaultAddress.setText(locationBean.getResult().getFull_name());
            areaCode = locationBean.getResult().getCode();
            Stockrequest(areaCode);


        }

    }

    /**
     * The horizontal layout manager set last replaces the vertical one, and its vertical scrolling
     * is turned off so the outer scroll view handles it.
     */
    private void initview2(final List<Sku> result) {
        detailsAdapter detailsAdapter = new detailsAdapter(this);

        detailsAdapter.addData(result);
        details_sku_recyle.setLayoutManager(new LinearLayoutManager(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };


        // Nested scrolling is off so the list does not take scroll gestures from the outer page.
        details_sku_recyle.setNestedScrollingEnabled(false);

        details_sku_recyle.setAdapter(detailsAdapter);
        details_sku_recyle.setLayoutManager(layoutManager);
    }

    private void init() {
        // An empty buy content hides the parameters row.
        if (TextUtils.isEmpty(detailsBean.getResult().getBuy_content())) {
            details_parmeter.setVisibility(View.GONE);
        }

        System.out.println("ddddddddd" + detailsBean.getResult().getDis_market_price());
        details_showPrice.setText("" + utils.doubleTrans(detailsBean.getResult().getMember_price()));
        // This tests the address text shown in the TextView.
        if (TextUtils.isEmpty(details_defaultAddress.getText().toString())) {
            // Until an address is known, the SKU label shows the first SKU; response 9 replaces it
            // later.
            details_sku.setText(detailsBean.getResult().getSku().get(0).getSku_name());
        }
        details_name.setText("" + detailsBean.getResult().getTitle());
        if (!TextUtils.isEmpty(detailsBean.getResult().getSub_title())) {
            details_subTitle.setText("" + detailsBean.getResult().getSub_title());
        }
        // Two decimals with a trailing space: 12.5 becomes "12.50 ", drawn struck through as the
        // old price.
        DecimalFormat df = new DecimalFormat("#####0.00 ");
        String p = df.format(detailsBean.getResult().getDis_market_price());
        details_outPrice.setText("" + p);
        details_outPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);


        details_text_size.setText("共" + detailsBean.getResult().getSku().size() + "种口味分类可选");

        int user = UserUtil.getUser().getLevel();


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning without data, such as pressing back in the picker, changes nothing.
        if (data == null) return;
        switch (requestCode) {
            // Address list result: keeps the picked address, looks up stock for its area, and
            // saves name and code so the next load takes the saved-preferences branch.
            case 0:
                Bundle extras = data.getExtras();
                Cityname = extras.getString("Cityname");
                areaCode = extras.getString("addressid");
                Receive_detail_address = extras.getString("Receive_detail_address");
                receive_name = extras.getString("receive_name");
                receive_mobile = extras.getString("receive_mobile");
                Receive_area_name = extras.getString("Receive_area_name");
                Stockrequest(areaCode);

                details_defaultAddress.setText(Receive_area_name);
                SharedPreferences sp = getSharedPreferences("Address_name", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();//获取编辑器
                edit.putString("receive_area_name", Receive_area_name);
                edit.putString("receive_areaCode", areaCode);
                edit.commit();
                break;
            // City picker result: the label joins the three name parts, e.g. "A" + "B" + "C" gives
            // "ABC", and is saved with the area code.
            case 1:
                Bundle extras1 = data.getExtras();
                String city = extras1.getString("City");
                String cityname = extras1.getString("Cityname");
                String citydiqu = extras1.getString("Citydiqu");

                areaCode = extras1.getString("code");
                Stockrequest(areaCode);
                SharedPreferences sp1 = getSharedPreferences("Address_name", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit1 = sp1.edit();//获取编辑器
                details_defaultAddress.setText(city + cityname + citydiqu);
                edit1.putString("receive_area_name", city + cityname + citydiqu);
                edit1.putString("receive_areaCode", areaCode);
                edit1.commit();
                break;
        }
    }

    {
        // Adds one full-height delete item, 80 dp wide, to the right side of each cart row.
        swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMode, int position) {
                int width = getResources().getDimensionPixelSize(R.dimen.dp_80);

                SwipeMenuItem deleteItem = new SwipeMenuItem(DetailActivity1.this)
                        .setBackground(R.drawable.selector_red)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMode.addMenuItem(deleteItem);

            }
        };
    }

    {
        // The menu closes first; a right-side tap deletes that row's cart id (code 13) when the
        // list has rows.
        mMenuItemClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                menuBridge.closeMenu();

                int direction = menuBridge.getDirection();// 左侧还是右侧菜单。
                menuBridge.getPosition();
                // -1: 右侧菜单
                if (direction == -1
                        && shopResult != null && shopResult.size() > 0) {
                    int id = shopResult.get(position).getId();
                    dodeleterequest(id);

                }
            }
        };
    }
}
