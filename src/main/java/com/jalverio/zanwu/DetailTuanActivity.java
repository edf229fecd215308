/*
 * Shows a group-buy product detail screen and drives its buy, add-to-cart and reminder flows
 * through a presenter whose answers all return to loginSuccess, tagged by the integer passed as
 * the last argument of each request. On each resume the activity requests details (type 1) and the
 * unread count (type 6). The type-1 answer fills the page and asks for the default address (type
 * 7). That address is resolved from cached preferences, the server address or the device location
 * (type 12), then feeds Stockrequest, which either counts the product's own stock or chains nearby
 * stock (8) and goods stock (9). Both stock paths set the bottom buttons and ask for reminder
 * status (15). The fields detailsBean, areaCode, stockResult, selectPosition, num and mUiData are
 * shared across these steps, so most handlers assume the type-1 response has already arrived.
 */
package com.jalverio.zanwu;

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
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.adapter.TabPageAdapter;
import com.jalverio.zanwu.adapter.detailsAdapter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.Adress.LocationBean;
import com.jalverio.zanwu.bean.Level.Levelbean;
import com.jalverio.zanwu.bean.Pick.pickbean;
import com.jalverio.zanwu.bean.Rootbean1;
import com.jalverio.zanwu.bean.Rootbean6;
import com.jalverio.zanwu.bean.datsils.DetailsTuan.DetailsTuanbean;
import com.jalverio.zanwu.bean.datsils.GetGoodsStock.GetGoodsStockBean;
import com.jalverio.zanwu.bean.datsils.GetGoodsStock.GetGoodsStockResult;
import com.jalverio.zanwu.bean.datsils.Result;
import com.jalverio.zanwu.bean.datsils.Sku;
import com.jalverio.zanwu.bean.datsils.StockResult;
import com.jalverio.zanwu.bean.tuanbean;
import com.jalverio.zanwu.bean.weixn.WeiXin;
import com.jalverio.zanwu.cascade.activity.city;
import com.jalverio.zanwu.dialog.DetailsParmeter;
import com.jalverio.zanwu.dialog.DetalisDialog;
import com.jalverio.zanwu.dialog.RemoveDialog;
import com.jalverio.zanwu.dialog.TuanShareDialog;
import com.jalverio.zanwu.fragment.Details.DatsilsvideoFragment;
import com.jalverio.zanwu.fragment.Details.DetailsFragment;
import com.jalverio.zanwu.network.APIParam;
import com.jalverio.zanwu.utils.ActivityManagement;
import com.jalverio.zanwu.utils.CommonUtils;
import com.jalverio.zanwu.utils.DateUtil;
import com.jalverio.zanwu.utils.DonwloadSaveImg;
import com.jalverio.zanwu.utils.IdeaScrollView;
import com.jalverio.zanwu.utils.IdeaViewPager;
import com.jalverio.zanwu.utils.LocationUtils;
import com.jalverio.zanwu.utils.MathUtil;
import com.jalverio.zanwu.utils.ToastUtil;
import com.jalverio.zanwu.utils.Userutils.UserUtil;
import com.jalverio.zanwu.utils.skuselect.Sku.ItemClickListener;
import com.jalverio.zanwu.utils.skuselect.Sku.ProductModel;
import com.jalverio.zanwu.utils.skuselect.Sku.SkuUtil;
import com.jalverio.zanwu.utils.skuselect.Sku.UiData;
import com.jalverio.zanwu.utils.skuselect.SkuDialog;
import com.jalverio.zanwu.utils.skuselect.adapter.SkuAdapter;
import com.jalverio.zanwu.utils.utils;
import com.jalverio.zanwu.utils.zcountdownviewlib.CountDownView;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import q.rorbin.badgeview.QBadgeView;

/**
 * Acts as the presenter's view, the click handler for the bound views, and the callback target for
 * both quantity dialogs. DetalisDialog calls shop, addshopcar, Skunumber and cancel; SkuDialog
 * calls skushop, addskushop and onClickOKPop.
 */
public class DetailTuanActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener, DetalisDialog.ModifyCountInterface, SkuDialog.OnItemClickListener {
    @Bind(R.id.details_sku_recyle)
    RecyclerView details_sku_recyle;
    @Bind(R.id.back_left)
    ImageView back_left;
    @Bind(R.id.details_bottom_lay)
    LinearLayout details_bottom_lay;
    /**
     * Attribute and stock-combination model built by initData for goods with more than one kind;
     * showdialog reads it the first time it builds SKU adapters.
     */
    private ProductModel product;
    @Bind(R.id.details_add_shop)
    LinearLayout details_add_shop;
    @Bind(R.id.details_add_que)
    TextView details_add_que;
    @Bind(R.id.details_message_lay)
    LinearLayout details_message_lay;
    @Bind(R.id.details_shop)
    LinearLayout details_shop;
    @Bind(R.id.details_name)
    TextView details_name;
    @Bind(R.id.details_shre)
    ImageView details_shre;
    @Bind(R.id.details_subTitle)
    TextView details_subTitle;
    @Bind(R.id.details_showPrice)
    TextView details_showPrice;
    @Bind(R.id.details_outPrice)
    TextView details_outPrice;
    @Bind(R.id.details_text_size)
    TextView details_text_size;
    @Bind(R.id.details_parmeter)
    LinearLayout details_parmeter;
    @Bind(R.id.radioGroup)
    RadioGroup radioGroup;
    @Bind(R.id.viewPager)
    IdeaViewPager viewPager;
    @Bind(R.id.details_warehouse)
    TextView details_warehouse;
    @Bind(R.id.details_sku)
    TextView details_sku;
    @Bind(R.id.header)
    LinearLayout header;
    @Bind(R.id.ideaScrollView)
    IdeaScrollView ideaScrollView;
    @Bind(R.id.details_defaultAddress)
    TextView details_defaultAddress;
    @Bind(R.id.singleCountDownView)
    CountDownView singleCountDownView;
    @Bind(R.id.headerParent)
    LinearLayout headerParent;
    @Bind(R.id.details_web)
    WebView details_web;
    @Bind(R.id.details_xian)
    TextView details_xian;
    @Bind(R.id.details_invite)
    LinearLayout details_invite;
    @Bind(R.id.details_money)
    TextView details_money;
    @Bind(R.id.details_city)
    LinearLayout details_city;
    @Bind(R.id.details_qi)
    TextView details_qi;
    @Bind(R.id.details_biao)
    TextView details_biao;
    @Bind(R.id.details_biao1)
    TextView details_biao1;
    @Bind(R.id.details_jian)
    TextView details_jian;
    @Bind(R.id.details_jian1)
    TextView details_jian1;

    @Bind(R.id.one)
    LinearLayout one;
    @Bind(R.id.top_btn)
    Button toTopBtn;
    @Bind(R.id.details_invite_tv)
    TextView details_invite_tv;
    @Bind(R.id.detsilstuan_xian)
    TextView detsilstuan_xian;
    @Bind(R.id.detailstuan_lay)
    LinearLayout detailstuan_lay;
    @Bind(R.id.details_jiage_tv)
    TextView details_jiage_tv;
    @Bind(R.id.detailstuanqi_lay)
    LinearLayout detailstuanqi_lay;
    @Bind(R.id.details_biao_lay)
    LinearLayout details_biao_lay;
    @Bind(R.id.detailstuan_wang)
    TextView detailstuan_wang;
    @Bind(R.id.detailstuan_jietv)
    TextView detailstuan_jietv;
    private List<Fragment> fragments;

    /**
     * Per-SKU stock rows from the type-9 response; the type-3 branch indexes it by selectPosition,
     * so it must hold an entry at that index.
     */
    List<GetGoodsStockResult> getgoodsStockResult = new ArrayList<>();
    /**
     * Cleared only while onSelectedChanged checks a button programmatically, so the radio listener
     * recolors without scrolling back to the section that is already visible.
     */
    private boolean isNeedScrollTo = true;//是否需要滚动到指定的项
    /**
     * Header fade percentage at which the radio text was last repainted; setRadioButtonTextColor
     * compares against it to skip small changes.
     */
    private float currentPercentage = 0;
    /**
     * Scroll offset captured by handleStop once a fling has settled.
     */
    private int scrollY = 0;
    private TabPageAdapter tabAdapter;

    private TabLayout tabLayout;
    private final String TAG = "DetailTuanActivity";
    /**
     * Group id from the "goodsId" extra (0 when absent); used for the details request, reminder
     * status and toggling, analytics, and the "tuan" extra to PickActivity.
     */
    int tuanid;
    long startTime;
    /**
     * Passed as the map argument of SelectNearbyStock; it is never reassigned in this class, so it
     * stays empty.
     */
    String map = "";
    int type;
    /**
     * Its id is the stock id sent with cart requests and PickActivity; set from the goods' m_stock
     * in Stockrequest or from the type-8 response.
     */
    StockResult stockResult;
    long addressid;
    /**
     * Area code of the chosen delivery area; set by the address callbacks (types 7 and 12) and
     * onActivityResult, and passed to stock lookups, cart requests and PickActivity as
     * "addressid".
     */
    String areaCode;
    /**
     * Receiver details filled only from the server default address or AddressActivity's result,
     * then forwarded to PickActivity; the cached-area and location paths leave them as they were.
     */
    String  receive_name,receive_mobile,Receive_detail_address,Receive_area_name;
    pickbean pickbean;
    private DetalisDialog detalisDialog;
    List<Sku> skuList;
    /**
     * Section start offsets handed to ideaScrollView; initview adds 0 for the first section and
     * the top block's height minus the header for the second.
     */
    ArrayList<Integer> araryDistance = new ArrayList<>();
    /**
     * Parsed type-1 response; replaced on every resume, so changes made to its SKUs (stock counts,
     * chosen quantity) last only until the next details load.
     */
    DetailsTuanbean detailsBean;
    private View contentView;//ideaScrollView的内容View
    /**
     * qBadgeView marks the message entry with a dot; qBadgeView1 shows the cart item count on the
     * cart entry.
     */
    QBadgeView qBadgeView;
    QBadgeView qBadgeView1;
    int currentY;
    /**
     * SKUs treated as available; recreated at the start of every loginSuccess call, so it only
     * holds what the current callback chain adds.
     */
    List<Sku> GoodsList;
    /**
     * selectPosition indexes the goods' SKU list for the SKU used by cart and buy responses;
     * selectPosition1 is the index DetalisDialog last reported and is reset to 0 on every resume.
     */
    int selectPosition,selectPosition1;
    String Cityname;
    /**
     * Set to 1 when the user taps "设置提醒"; the type-14 response chooses its toast and button state
     * from it.
     */
    int mode = 0;
    /**
     * SKU-selection state for goods with more than one kind; recreated by initData on each stock
     * load, which also makes showdialog rebuild its adapters.
     */
    UiData mUiData;
    int mWebViewTotalHeight;
    /**
     * Maps a fade fraction in 0..1 to black with alpha 0..255; for example 0.5 gives (int)127.5 =
     * 127.
     */
    public int getAlphaColor(float percentage) {
        return Color.argb((int) (percentage * 255), 0, 0, 0);
    }
    /**
     * Same fraction-to-alpha mapping as getAlphaColor, over the RGB color 9,193,244.
     */
    public int getLayerAlphaColor(float percentage) {
        return Color.argb((int) (percentage * 255), 9, 193, 244);
    }

    /**
     * Returns the same white as getRadioAlphaColor, so checked and unchecked buttons differ only
     * by whatever else the layout gives them.
     */
    public int getRadioCheckedAlphaColor(float percentage) {
        return Color.argb((int) (percentage * 255), 255, 255, 255);
    }

    public int getRadioAlphaColor(float percentage) {
        return Color.argb((int) (percentage * 255), 255, 255, 255);
    }
    /**
     * Data is not requested here; onResume loads it, so setup below only prepares state shared by
     * later callbacks.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_detailstuan);
        // Start of the dwell time that onPause compares against 5000 ms; it is never reset, so
        // every later pause measures from creation.
        startTime = System.currentTimeMillis();
        ActivityManagement.getInstance().addActivity2(this);
        ButterKnife.bind(this);
        tuanid = getIntent().getIntExtra("goodsId",0);
        type = getIntent().getIntExtra("type",0);
        qBadgeView = new QBadgeView(this);
        qBadgeView1 = new QBadgeView(this);
        MobclickAgent.onEvent(this,"10000",""+tuanid);
        // Must be paired with the unregister in onDestroy; until then this activity receives
        // WeiXin events through onEventMainThread.
        EventBus.getDefault().register(this);
        // Creates the WeChat API object kept on MyApplication and registers the app id with it.
        MyApplication.mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        MyApplication.mWxApi.registerApp("YOUR_WX_APP_ID");


    }

    /**
     * Measures with UNSPECIFIED for both width and height, so the result is the view's natural
     * height, not the height its parent allows; initview uses it for the scroll offsets.
     */
    public int getMeasureHeight(View view){
        //注意要传递宽高的MeasureSpec,否则measure无效
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int height = view.getMeasuredHeight();
        return  height;
    }
    /**
     * Set once initview and initview1 have run, so the repeated type-1 responses from each resume
     * do not rebuild the scroll listeners and media pager.
     */
    boolean isjiazi = false;
    /**
     * Sets the two bottom buttons from the total stock i and the group timing. Pre-order goods
     * (is_pre 1) only check stock. Otherwise left_second 0 means ended or sold out, a negative
     * value offers a reminder, and a positive value offers a reminder only when bat_date is today
     * and still ahead. For example, left_second 3600 with bat_date two hours later today gives
     * diff 7200 and shows "设置提醒".
     */
    private void initviewState(int i){
        if(detailsBean.getResult().getIs_pre()==1){
            //预约
            details_biao_lay.setVisibility(View.GONE);
            detailstuan_wang.setVisibility(View.VISIBLE);
            // With stock left, both buttons are made visible but their text and background are not
            // touched, so the label set by the layout or an earlier call stays.
            if (i>0) {
                details_add_shop.setVisibility(View.VISIBLE);
                details_add_que.setVisibility(View.VISIBLE);
            }else{
                details_add_shop.setVisibility(View.GONE);
                details_add_que.setVisibility(View.VISIBLE);
                details_add_que.setBackground(getResources().getDrawable(R.drawable.tuan_btbg2));
                details_add_que.setTextColor(Color.parseColor("#ACABAB"));
                details_add_que.setText("已抢光");
            }
        }else{
            details_biao_lay.setVisibility(View.VISIBLE);
            detailstuan_wang.setVisibility(View.GONE);
            // Whole seconds until bat_date; both millisecond values are divided by 1000 before
            // subtracting.
            long diff = DateUtil.getTime(detailsBean.getResult().getTuan().getBat_date()) / 1000 - System.currentTimeMillis() / 1000;

            // A zero left_second always hides the cart button; the stock count only chooses
            // between the ended and sold-out labels.
            if (detailsBean.getResult().getTuan().getLeft_second() == 0) {
                if (i>0) {
                    details_add_shop.setVisibility(View.GONE);
                    details_add_que.setVisibility(View.VISIBLE);
                    details_add_que.setBackground(getResources().getDrawable(R.drawable.tuan_btbg2));
                    details_add_que.setTextColor(Color.parseColor("#ACABAB"));
                    details_add_que.setText("已结束");
                }else{
                    details_add_shop.setVisibility(View.GONE);
                    details_add_que.setVisibility(View.VISIBLE);
                    details_add_que.setBackground(getResources().getDrawable(R.drawable.tuan_btbg2));
                    details_add_que.setTextColor(Color.parseColor("#ACABAB"));
                    details_add_que.setText("已抢光");
                }
            } else {
                if (detailsBean.getResult().getTuan().getLeft_second() < 0) {
                    details_add_shop.setVisibility(View.VISIBLE);
                    details_add_que.setVisibility(View.VISIBLE);
                    details_add_que.setBackground(getResources().getDrawable(R.drawable.tuan_btbg));
                    details_add_que.setTextColor(Color.parseColor("#FFFFFF"));
                    details_add_que.setText("设置提醒");
                } else {
                    try {
                        // If bat_date cannot be parsed, the ParseException is caught and the
                        // buttons keep their previous state.
                        if (DateUtil.IsToday(detailsBean.getResult().getTuan().getBat_date())) {
                            //今天
                            if (diff > 0) {
                                details_add_shop.setVisibility(View.VISIBLE);
                                details_add_que.setVisibility(View.VISIBLE);
                                details_add_que.setBackground(getResources().getDrawable(R.drawable.tuan_btbg));
                                details_add_que.setTextColor(Color.parseColor("#FFFFFF"));


                                details_add_que.setText("设置提醒");
                            } else {
                                //今天
                                if (i>0){
                                    details_add_shop.setVisibility(View.VISIBLE);
                                    details_add_que.setVisibility(View.VISIBLE);
                                }else{
                                    details_add_shop.setVisibility(View.GONE);
                                    details_add_que.setVisibility(View.VISIBLE);
                                    details_add_que.setBackground(getResources().getDrawable(R.drawable.tuan_btbg2));
                                    details_add_que.setTextColor(Color.parseColor("#ACABAB"));
                                    details_add_que.setText("已抢光");
                                }
                            }

                        } else {//不是今天
                            if (i > 0) {
                                details_add_shop.setVisibility(View.VISIBLE);
                                details_add_que.setVisibility(View.VISIBLE);
                            } else {
                                details_add_shop.setVisibility(View.GONE);
                                details_add_que.setVisibility(View.VISIBLE);
                                details_add_que.setBackground(getResources().getDrawable(R.drawable.tuan_btbg2));
                                details_add_que.setTextColor(Color.parseColor("#ACABAB"));
                                details_add_que.setText("已抢光");

                            }
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // The cart count (type 10) is requested only while the cart entry is visible.
        if(details_shop.getVisibility() !=View.GONE){
            mPresenter.GetShopcatCount(10);
        }

    }
    /**
     * The loading indicator opened here is closed by later steps in the chain (Stockrequest's
     * local path, or the type 9, 12 or 7-without-location branches) or by loginFail.
     */
    private void request() {
        try {
            showLoadingMessage();
            mPresenter.GetDetailtuan(tuanid, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void messagerequest() {
        try {
            mPresenter.getunreadmsgcnt(6);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * If the goods carry their own stock id (m_stock), stock is computed locally. Each SKU's
     * stock_num is summed, copied into its GetStock_count and added to GoodsList, and
     * selectPosition ends on the last SKU. Otherwise the server is asked for the nearby stock for
     * the area (type 8), which continues in types 8 and 9. Example: stock_num values 3, 0 and 5
     * give size 8 and the label "已抢购N件，剩余8件".
     */
    private void Stockrequest(String areacode) {
        if (detailsBean.getResult().getGoods().getM_stock() != null) {
            // Closes the loading indicator opened by request(), since this path makes no further
            // stock requests.
            closeLoadingMessage();
            int size = 0;
            for (int i = 0; i < detailsBean.getResult().getGoods().getSku().size(); i++) {
                size = size + detailsBean.getResult().getGoods().getSku().get(i).getStock_num();
                //库存数量
                detailsBean.getResult().getGoods().getSku().get(i).setGetStock_count(detailsBean.getResult().getGoods().getSku().get(i).getStock_num());
                GoodsList.add(detailsBean.getResult().getGoods().getSku().get(i));
                selectPosition = i;
            }
            // On this path GoodsList receives every SKU, so the first branch runs whenever the
            // goods have any SKU.
            if (GoodsList.size() > 0) {
                //有数据
                details_sku.setText(GoodsList.get(0).getSku_name());
            } else if (detailsBean.getResult().getGoods().getSku().size() > 0) {
                //无数据
                details_sku.setText(detailsBean.getResult().getGoods().getSku().get(0).getSku_name());
            }
            int sell_count = detailsBean.getResult().getGoods().getSell_count();
            int limit_count = detailsBean.getResult().getGoods().getLimit_count();
            if (detailsBean.getResult().getGoods().getLimit_count()>0){
                detailstuan_lay.setVisibility(View.VISIBLE);
                details_xian.setText("每个用户最多购买"+limit_count+"件");
            }else{
                detailstuan_lay.setVisibility(View.GONE);
            }

            // At 1000 or more units the remaining count is left off and only the sold count is
            // shown.
            if (size >=1000){
                detsilstuan_xian.setText("已抢购" + sell_count + "件");
            }else {
                detsilstuan_xian.setText("已抢购" + sell_count + "件，剩余" + size + "件");
            }
            initviewState(size);
            // Reminder status (type 15) is asked after the buttons are set so that it can override
            // them with "已预约".
            requestyu(""+tuanid);

            stockResult = new StockResult();
            // m_stock is parsed as an int; a non-numeric value would throw NumberFormatException
            // here.
            stockResult.setId(Integer.valueOf(detailsBean.getResult().getGoods().getM_stock()));
            // Only goods with more than one kind get the attribute model that the multi-kind
            // SkuDialog needs.
            if(detailsBean.getResult().getGoods().getKind().size()>1){
                initData(detailsBean.getResult().getGoods());
            }
        } else {
            mPresenter.SelectNearbyStock(detailsBean.getResult().getGoods().getId(), map, areacode, 8);
        }
    }
    /**
     * The answer arrives as type 9, which sums per-SKU stock and updates the buttons.
     */
    private void GetGoodsStockquest(int StockId) {
        try {
            mPresenter.GetGoodsStock(detailsBean.getResult().getGoods().getId(),
                    StockId, 9);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    /**
     * Wires the collapsing header, the section tabs and scroll-stop detection; run once, guarded
     * by isjiazi.
     */
    private void initview() {
        Rect frame = new Rect();
//得到当前窗体的frame
        this.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // frame.top is where the visible window starts below the status bar, so the header height
        // handed to ideaScrollView excludes it.
        ideaScrollView.setViewPager(viewPager,getMeasureHeight(headerParent)-frame.top);
        // Tabs start fully transparent and fade in with scrolling through onChanged.
        radioGroup.setAlpha(0);
        radioGroup.check(radioGroup.getChildAt(0).getId());
        radioGroup.setOnCheckedChangeListener(radioGroupListener);
        araryDistance.add(0);
        // The second section starts where the top block ends, minus the header that overlays it.
        araryDistance.add(getMeasureHeight(one)-getMeasureHeight(headerParent));

        ideaScrollView.setArrayDistance(araryDistance);
        ideaScrollView.setOnScrollChangedColorListener(new IdeaScrollView.OnScrollChangedColorListener() {
            @Override
            public void onChangedFirstColor(float percentage) {

            }

            @Override
            public void onChangedSecondColor(float percentage) {

            }

            /**
             * 滑动viewheader颜色变化
             */
            @Override
            public void onChanged(float percentage) {
                // Fractions above 0.5 are clamped to 1, so the header becomes fully opaque halfway
                // through the fade; for example 0.3 gives alpha 76 and 0.6 gives 255.
                int color = getAlphaColor(percentage > 0.5 ? 1 : percentage);
                header.setBackgroundDrawable(new ColorDrawable(color));
                radioGroup.setAlpha((percentage > 0.5 ? 1 : percentage) * 255);
                setRadioButtonTextColor(percentage);

                // At half or less the tabs are hidden and the round-background icons are used;
                // past half the plain icons are used and the icon backgrounds are cleared.
                if(percentage<=0.5){
                    radioGroup.setVisibility(View.GONE);
                    //信息
                    details_shre.setImageDrawable(getResources().getDrawable(R.mipmap.xinxi_yuandi));
                    //回到顶部
                    back_left.setImageDrawable(getResources().getDrawable(R.mipmap.fanhui_yuandi));
                }else{
                    radioGroup.setVisibility(View.VISIBLE);
                    details_shre.setBackgroundResource(0);
                    //信息
                    details_shre.setImageDrawable(getResources().getDrawable(R.mipmap.christmas_xiaoxi));
                    //回到顶部
                    back_left.setBackgroundResource(0);
                    back_left.setImageDrawable(getResources().getDrawable(R.mipmap.back_left1));
                }

            }


        });
        ideaScrollView.setOnSelectedIndicateChangedListener(new IdeaScrollView.OnSelectedIndicateChangedListener() {
            /**
             * TAB选中颜色主题变化
             */
            @Override
            public void onSelectedChanged(int selectedPosition) {
                // Clearing the flag around check() stops the radio listener from scrolling to a
                // section the scroll view has just reached by itself.
                isNeedScrollTo = false;
                radioGroup.check(radioGroup.getChildAt(selectedPosition).getId());
                isNeedScrollTo = true;
            }
        });
        if (contentView == null) {
            contentView = ideaScrollView.getChildAt(0);
        }
        // Detects when a fling ends. On finger up a message is posted after 5 ms; the handler
        // compares the current scroll offset with the last one and re-posts every 5 ms until two
        // readings match, then calls handleStop.
        ideaScrollView.setOnTouchListener(new View.OnTouchListener() {

            private int lastY     = 0;

            // Used only as the message "what" so the handler recognises its own messages.
            private int touchEventId = -9983761;
            // The no-argument Handler binds to the looper of the thread that creates it, here the
            // main thread, so handleStop can touch views.
            Handler handler  = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    View scrollView = (View) msg.obj;
                    if (msg.what == touchEventId) {
                        if (lastY == scrollView.getScrollY()) {//此时已经停止滚动了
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

                if (event.getAction() == MotionEvent.ACTION_UP) {//判断手指离开屏幕
                    handler.sendMessageDelayed(handler.obtainMessage(touchEventId, v), 5);
                }
                // Returning false leaves the touch unconsumed, so the scroll view still scrolls
                // normally.
                return false;
            }

            /**
             * ScrollView停止滚动了
             */
            private void handleStop(Object v) {
                //当ScrollView停止后的逻辑在这里写
                ScrollView scrollView = (ScrollView) v;
                scrollY = scrollView.getScrollY();
                System.out.println("dddddddd");
                doOnBorderListener();
            }
        });


    }
    /**
     * The top button appears past 1000 px of scroll and hides below it; exactly 1000 matches
     * neither branch and leaves it unchanged.
     */
    private void doOnBorderListener() {

        //  判断  ScrollView  滑动到顶部
        if (ideaScrollView.getScrollY()<1000) {
            toTopBtn.setVisibility(View.GONE);
            Log.i(TAG, "top");
        }else if (ideaScrollView.getScrollY() > 1000) {
            toTopBtn.setVisibility(View.VISIBLE);

            Log.i(TAG, "test");
        }
    }
    /**
     * Repaints the tab text only when the fade fraction has moved by at least 0.1 since the last
     * repaint; for example, after 0.25 a value of 0.32 is skipped, while 0.36 repaints and becomes
     * the new baseline.
     */
    public void setRadioButtonTextColor(float percentage) {
        if (Math.abs(percentage - currentPercentage) >= 0.1f) {
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                RadioButton rb = (RadioButton) radioGroup.getChildAt(i);
                rb.setTextColor(rb.isChecked() ? getRadioCheckedAlphaColor(percentage) : getRadioAlphaColor(percentage));
            }
            currentPercentage = percentage;
        }
    }
    /**
     * Recolors every tab on each change; when the user checked one (isNeedScrollTo true), tab 0
     * scrolls to the top and any other tab asks ideaScrollView to move to its section.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupListener = new RadioGroup.OnCheckedChangeListener() {
        public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                RadioButton rb = (RadioButton) radioGroup.getChildAt(i);

                rb.setTextColor(rb.isChecked() ? getRadioCheckedAlphaColor(currentPercentage) : getRadioAlphaColor(currentPercentage));
                if (rb.isChecked() && isNeedScrollTo) {

                    if (i == 0) {
                        // Posted so that fullScroll runs after pending layout instead of during
                        // the check callback.
                        ideaScrollView.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ideaScrollView.fullScroll(ScrollView.FOCUS_UP);
                                                }
                                            }
                        );
                        toTopBtn.setVisibility(View.GONE);
                    } else {

                        ideaScrollView.setPosition(i);
                    }

                }
            }
        }
    };
    /**
     * Returns the src values of img tags in the HTML. The first, case-insensitive pattern is
     * greedy, so several tags on one line can form one match; the inner loop then pulls every src
     * from that match. A value ends at a quote, '>' or whitespace, so <img src="a.jpg" width=1>
     * yields a.jpg. The inner pattern is case-sensitive and only matches lowercase src.
     */
    public List<String> getImgStr(String htmlStr) {
        List<String> pics = new ArrayList<>();
        String img = "";
        Pattern p_image;
        Matcher m_image;
        String regEx_img = "<img.*src\\s*=\\s*(.*?)[^>]*?>";
        p_image = Pattern.compile(regEx_img, Pattern.CASE_INSENSITIVE);
        m_image = p_image.matcher(htmlStr);
        while (m_image.find()) {
            // 得到<img />数据
            img = m_image.group();
            // 匹配<img>中的src数据
            Matcher m = Pattern.compile("src\\s*=\\s*\"?(.*?)(\"|>|\\s+)").matcher(img);
            while (m.find()) {
                String p = m.group(1);
                pics.add(p);
            }
        }
        return pics;
    }
    /**
     * Shows the goods' HTML content with an injected style that makes images block-level and
     * shifted 8px left; null content hides the WebView.
     */
    private void initwebview() {

        if (detailsBean.getResult().getGoods().getContent() != null) {
            String content = "<head><style>img{display:block;margin-left:-8px }</style></head>"+detailsBean.getResult().getGoods().getContent() ;
            System.out.println("fffffffffffffffffff"+getImgStr(detailsBean.getResult().getGoods().getContent()));
            details_web.getSettings().setJavaScriptEnabled(true);
            details_web.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            details_web.getSettings().setJavaScriptEnabled(true);
            // Of the repeated settings above, the last cache mode set, LOAD_DEFAULT, is the one in
            // effect.
            details_web.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            details_web.getSettings().setJavaScriptEnabled(true);
            details_web.getSettings().setLoadWithOverviewMode(true);
            // The mixed-content setting exists only from API 21, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                details_web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            details_web.loadUrl(content);
            String goodsContent = detailsBean.getResult().getGoods().getContent();
            new StringBuilder().append(goodsContent);
            // A null base URL loads the HTML as in-memory data, so relative links inside it have
            // nothing to resolve against.
            details_web.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
            details_web.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // imgReset must run after the page has finished loading, because the script
                    // only changes img elements that already exist in the DOM.
                    imgReset();
                    super.onPageFinished(view, url);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {

                }
            });


        }else{
            details_web.setVisibility(View.GONE);
        }
    }

    // 限制网页中图片的宽度并保持比例
    private void imgReset() {
        // Caps every image at the viewport width with auto height, so wide pictures scale down
        // while keeping their aspect ratio.
        details_web.loadUrl("javascript:(function(){var objs = document.getElementsByTagName('img'); for(var i=0;i<objs.length;i++)  {var img = objs[i];       img.style.maxWidth = '100vw'; img.style.height = 'auto'; }})()");
    }

    /**
     * date is the group's left_second and time its bat_date. While the start is still ahead, the
     * countdown runs over the seconds until start. After the start, a non-positive left_second
     * shows the ended label with a countdown that is started at 2 and stopped at once; otherwise
     * it counts down left_second. For example, with bat_date passed and left_second 90, the view
     * counts down 90 under "距离结束还剩".
     */
    private void remaintime(long date, String time) {
        long diff = DateUtil.getTime(time) / 1000 - System.currentTimeMillis() / 1000;
        System.out.println("gggggggggggggggggg"+diff);
        if (diff > 0) {
            if (diff <= 0) {
                //开始
                singleCountDownView.setCountTime(2)
                        .setHourTvTextSize(12)
                        .setHourTvBackgroundRes(R.drawable.tuan_timebg)
                        .setHourColonTvTextColorHex("#000000")
                        .setHourColonTvTextColorHex("#7DAFCA")
                        .setMinuteColonTvTextSize(12)
                        .setMinuteTvBackgroundRes(R.drawable.tuan_timebg)
                        .setMinuteColonTvTextColorHex("#000000")
                        .setMinuteColonTvTextColorHex("#FFFFFF")
                        .setSecondTvTextSize(12)
                        .setSecondTvBackgroundRes(R.drawable.tuan_timebg)
                        .setMinuteColonTvTextColorHex("#000000")
                        .setMinuteColonTvTextColorHex("#FFFFFF")
                        .startCountDown();
                singleCountDownView.stopCountDown();

            } else {
                //距离开始
                detailstuan_jietv.setText("———距离开始还剩———");
                singleCountDownView.setCountTime(diff)
                        .setHourTvTextSize(12)

                        .setHourTvBackgroundRes(R.drawable.tuan_timebg)
                        .setHourColonTvTextColorHex("#000000")
                        .setHourColonTvTextSize(14)

                        .setHourTvTextColorHex("#FFFFFF")

                        .setMinuteTvTextSize(12)

                        .setMinuteTvBackgroundRes(R.drawable.tuan_timebg)
                        .setMinuteColonTvTextColorHex("#000000")
                        .setMinuteTvTextColorHex("#FFFFFF")
                        .setMinuteColonTvTextSize(14)

                        .setSecondTvTextSize(12)

                        .setSecondTvBackgroundRes(R.drawable.tuan_timebg)

                        .setSecondTvTextColorHex("#FFFFFF")

                        .startCountDown()
                        .setCountDownEndListener(new CountDownView.CountDownEndListener() {
                            @Override
                            public void onCountDownEnd() {

                            }
                        });
            }
        } else {
            //开始时间已过
            if(date<=0){
                detailstuan_jietv.setText("———团购已结束———");
                singleCountDownView.setCountTime(2)
                        .setHourTvTextSize(12)
                        .setHourTvBackgroundRes(R.drawable.tuan_timebg)
                        .setHourColonTvTextColorHex("#000000")
                        .setHourColonTvTextColorHex("#7DAFCA")
                        .setMinuteColonTvTextSize(12)
                        .setMinuteTvBackgroundRes(R.drawable.tuan_timebg)
                        .setMinuteColonTvTextColorHex("#000000")
                        .setMinuteColonTvTextColorHex("#FFFFFF")
                        .setSecondTvTextSize(12)
                        .setSecondTvBackgroundRes(R.drawable.tuan_timebg)
                        .setMinuteColonTvTextColorHex("#000000")
                        .setMinuteColonTvTextColorHex("#FFFFFF")
                        .startCountDown();
                singleCountDownView.stopCountDown();
            }else{
                detailstuan_jietv.setText("———距离结束还剩———");
                singleCountDownView.setCountTime(date)
                        .setHourTvTextSize(12)

                        .setHourTvBackgroundRes(R.drawable.tuan_timebg)
                        .setHourColonTvTextColorHex("#000000")
                        .setHourColonTvTextSize(14)

                        .setHourTvTextColorHex("#FFFFFF")

                        .setMinuteTvTextSize(12)

                        .setMinuteTvBackgroundRes(R.drawable.tuan_timebg)
                        .setMinuteColonTvTextColorHex("#000000")
                        .setMinuteTvTextColorHex("#FFFFFF")
                        .setMinuteColonTvTextSize(14)

                        .setSecondTvTextSize(12)

                        .setSecondTvBackgroundRes(R.drawable.tuan_timebg)

                        .setSecondTvTextColorHex("#FFFFFF")

                        .startCountDown()
                        .setCountDownEndListener(new CountDownView.CountDownEndListener() {
                            @Override
                            public void onCountDownEnd() {

                            }
                        });
            }

        }
    }

    /**
     * Quantity string from the last dialog callback; later branches parse it with
     * Integer.parseInt, which throws on non-numeric text.
     */
    String num;
    @Override
    @OnClick({R.id.details_shop, R.id.details_add_shop, R.id.details_add_que, R.id.details_message_lay,R.id.details_parmeter,R.id.details_lay,R.id.back_left,R.id.details_city,R.id.top_btn,R.id.details_invite})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_left:
                finish();
                break;
            case R.id.details_invite:
                // The share dialog needs share data; the reward range comes from win when present,
                // otherwise 0 to 0.
                if (detailsBean.getResult().getShare() != null) {
                    if (detailsBean.getResult().getWin() != null) {
                        TuanShareDialog dialog = new TuanShareDialog(this, detailsBean.getResult().getShare(), detailsBean.getResult().getWin().getMin_money(),
                                detailsBean.getResult().getWin().getMax_money());
                        dialog.show();
                    } else {
                        TuanShareDialog dialog = new TuanShareDialog(this, detailsBean.getResult().getShare(), 0, 0);
                        dialog.show();
                    }

                }

                break;

            case R.id.details_city:

                // Does nothing until the type-7 response has set pickbean; with no server address
                // it opens the city picker (request 1), otherwise the address list (request 0),
                // and onActivityResult handles both.
                if (pickbean != null) {

                    if (pickbean.getResult() == null) {
                        Intent intent = new Intent(this, city.class);
                        startActivityForResult(intent, 1);
                    } else {
                        Intent intent = new Intent(this, AddressActivity.class);
                        intent.putExtra("type", 1);
                        startActivityForResult(intent, 0);
                    }
                }

                break;
            // Downloads every image found in the content HTML through getImgStr.
            case R.id.top_btn:
                //保存图片

                if (detailsBean.getResult().getGoods().getContent() != null) {
                    DonwloadSaveImg.donwloadImg(this,getImgStr( detailsBean.getResult().getGoods().getContent()));
                }


                break;

            case R.id.details_parmeter:
                // The empty branch swallows taps that CommonUtils reports as a fast double click.
                if (CommonUtils.isFastDoubleClick()) {

                } else {
                    showdialog1();
                }
                break;

            case R.id.details_message_lay:
                //消息列表
                startActivity(MessageActivity.class);
                break;

            case R.id.details_shop:
                //购物车
                startActivity(ShopActivity.class);
                break;

            case R.id.details_add_shop:
                //加入购物车
                if (CommonUtils.isFastDoubleClick()) {

                } else {

                    // The cart dialog opens only after an address area is shown; the type 7 and 12
                    // responses and onActivityResult fill that text.
                    if (TextUtils.isEmpty(details_defaultAddress.getText().toString().trim())) {
                        //判断收货地址是否为空
                        ToastUtil.showToast("请填写收货地址");
                    } else {
                        showdialog(5);
                    }


                }

                break;
            case R.id.details_add_que:
                //立即购买 / 设置提醒
                if (CommonUtils.isFastDoubleClick()) {

                } else {
                    // The button's current label decides the action: "设置提醒" sends a reminder
                    // request with mode 1, "立即购买" opens the buy dialog; any other label such as
                    // "已抢光" or "已预约" does nothing.
                    if (details_add_que.getText().toString().equals("设置提醒")) {
                        mode = 1;
                         requestti(tuanid,1);
                    }else if(details_add_que.getText().toString().equals("立即购买")) {
                        if (TextUtils.isEmpty(details_defaultAddress.getText().toString().trim())) {
                            //判断收货地址是否为空
                            ToastUtil.showToast("请填写收货地址");

                        } else {
                            showdialog(2);
                        }
                    }

                }
                break;

            case R.id.details_lay:
                //点击进入skuDialog
                if (CommonUtils.isFastDoubleClick()) {

                }else{
                    // The dialog mode (4 or 3) depends on whether the bottom button currently
                    // reads "立即购买"; this case then falls through to default, which only breaks.
                    if (details_add_que.getText().toString().equals("立即购买")) {
                        showdialog(4);
                    }else {
                        showdialog(3);
                    }
                }
            default:
                break;
        }
    }
    /**
     * Writes the bitmap as a quality-90 JPEG named after picName into a folder on external
     * storage, then also inserts it through MediaStore and broadcasts a media scan. Exceptions
     * while writing are caught and the method still continues to the insert and the success toast.
     */
    public void saveBmp2Gallery(Bitmap bmp, long picName) {
        String fileName = null;
        //图片保存目录
        String galleryPath = Environment.getExternalStorageDirectory()
                + "/zanwu/";
        // 声明文件对象
        File file = null;
        // 声明输出流
        FileOutputStream outStream = null;
        try {

            file = new File(galleryPath, picName + ".jpg");
            // 获得文件路径
            fileName = file.toString();
            // 获得输出流
            outStream = new FileOutputStream(fileName);
            if (null != outStream) {
                bmp.compress(Bitmap.CompressFormat.JPEG, 90, outStream);
            }

        } catch (Exception e) {
            e.getStackTrace();
        } finally {
            try {
                if (outStream != null) {
                    outStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // insertImage stores its own copy in the media store, using fileName as the title.
        MediaStore.Images.Media.insertImage(getContentResolver(), bmp, fileName, null);
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        sendBroadcast(intent);// 通知图库更新
        closeLoadingMessage();
        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
    }
    @Subscribe
    public void onEventMainThread(WeiXin w) {

        Log.i("WxShare", "收到eventbus请求 type:" + w.getType());
        if (w.getType() == 2) {
            Log.i("WxShare", "11111111111....." + w.getErrCode());
            switch (w.getErrCode()) {
                case BaseResp.ErrCode.ERR_OK://分享成功
                    Log.i("WxShare", "微信分享成功....." + w.getCode());
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL://取消分享
                    Log.i("WxShare", "微信分享取消.....");
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED://分享被拒绝
                    Log.i("WxShare", "微信分享被拒绝.....");
                    break;
                default:
                    Log.i("WxShare", "微信分享返回.....");
                    break;
            }

        }
    }

    /**
     * Opens the quantity dialog in mode ss (2 buy, 3 or 4 from the SKU row, 5 add to cart). Goods
     * with more than one kind use SkuDialog over mUiData, building the adapters, stock
     * combinations and disabled states the first time. Single-kind goods use DetalisDialog over
     * the SKU list, starting at selectPosition1. The answer returns through the dialog callbacks
     * below.
     */
    public void showdialog(int ss) {
        if (detailsBean != null) {
            if (detailsBean.getResult().getGoods().getSku() != null) {

                if(detailsBean.getResult().getGoods().getKind().size()>1){
                    // Returns silently when no stock response has yet run initData to create
                    // mUiData.
                    if (mUiData == null) {
                        return;
                    }
                    // Setup runs only while mUiData has no dialog yet; after initData replaces
                    // mUiData on a stock reload it runs again.
                    if(mUiData.getSkuDialog() ==null) {
                        mUiData.getSelectedEntities().clear();
                        mUiData.getAdapters().clear();
// init adapters
                        for (int i = 0; i < product.getAttributes().size(); i++) {
                            SkuAdapter adapter = new SkuAdapter(
                                    product.getAttributes().get(i).getAttributeMembers());
                            mUiData.getAdapters().add(adapter);
                        }
// init sku combination
                        mUiData.setResult(SkuUtil.skuCollection(product.getProductStocks()));
// sku test data
                        for (String key : mUiData.getResult().keySet()) {
                            Log.e("SKU Result", "key = " + key + " value = " + mUiData.getResult().get(key));
                        }
// set listener
                        for (SkuAdapter adapter : mUiData.getAdapters()) {
                            adapter.setOnClickListener(new ItemClickListener(mUiData, adapter));
                        }
// init state
                        initDataTwo();
                    }
                    // A new SkuDialog is created on every call and stored on mUiData, which also
                    // serves as the marker that setup has been done.
                    SkuDialog dialog = new SkuDialog(DetailTuanActivity.this,mUiData,ss,detailsBean.getResult().getGoods());
                    mUiData.setSkuDialog(dialog);
                    dialog.show();
                    SkuUtil.setBabyShowData(mUiData);
                    mUiData.getSkuDialog().setOnItemClickListener(DetailTuanActivity.this);
                }else{
                    detalisDialog = new DetalisDialog(this, detailsBean.getResult().getGoods(), detailsBean.getResult().getGoods().getSku(), ss,selectPosition1);
                    detalisDialog.setModifyCountInterface(this);
                    detalisDialog.show();
                }

            }
        }

    }

    /**
     * Marks every attribute member with status 2 when the stock combinations have no entry keyed
     * by that member's id alone, or when that entry's stock count is zero or below. For example,
     * member 12 is looked up under key "12".
     */
    private void initDataTwo() {
        for (int i = 0; i < mUiData.getAdapters().size(); i++) {
            SkuAdapter adapter = mUiData.getAdapters().get(i);
            List<ProductModel.AttributesEntity.AttributeMembersEntity> attributeMembersEntities =
                    adapter.getAttributeMembersEntities();
            for (ProductModel.AttributesEntity.AttributeMembersEntity member : attributeMembersEntities) {
                if (mUiData.getResult().get(member.getAttributeMemberId() + "") == null || mUiData.getResult().get(member.getAttributeMemberId() + "").getGetStock_count() <= 0) {
                    member.setStatus(2);
                }
            }
        }

    }


    @Override
    public void onClickOKPop(String title) {
        // Shows the SKU name of the selection that SkuDialog confirmed.
        details_sku.setText(mUiData.getCurrentskumodel().getSku_name());
    }

    /**
     * Buy-now callback from SkuDialog. The position argument is overwritten with selectPosition,
     * so only the dialog's current SKU and the quantity matter. When a purchase limit is set and
     * the quantity exceeds it, the dialog closes with a toast; for example, limit 2 and Num "3"
     * are refused. Otherwise the quantity is written into the SKU's stock_num and PickActivity is
     * opened.
     */
    @Override
    public void skushop(int position, String Num) {
        position = selectPosition;
        num = Num;
        int rec_limit_count = detailsBean.getResult().getGoods().getLimit_count();//限制购买数量
        if (rec_limit_count>0){
            if(Integer.parseInt(num) >rec_limit_count){
                mUiData.getSkuDialog().dismiss();
                ToastUtil.showToast("每位用户最多购买" + rec_limit_count+"件");
            }else{
                skuList = new ArrayList<>();
                // stock_num of the selected SKU is reused to carry the chosen quantity to
                // PickActivity.
                mUiData.getCurrentskumodel().setStock_num(Integer.parseInt(num));
                skuList.add(mUiData.getCurrentskumodel());
                Intent intent = new Intent(this, PickActivity.class);
                // Passed as Serializable, so ArrayList and every Sku in it must be serializable
                // for the extra to be stored.
                intent.putExtra("skuList", (Serializable) skuList);
                intent.putExtra("Stock_id", stockResult.getId());
                intent.putExtra("Goods_id", detailsBean.getResult().getGoods().getId());
                intent.putExtra("Cityname", Cityname);
                intent.putExtra("Receive_detail_address", Receive_detail_address);
                // The "addressid" extra carries the area code, not an address id.
                intent.putExtra("addressid", areaCode);
                intent.putExtra("receive_mobile", receive_mobile);
                intent.putExtra("receive_name", receive_name);
                intent.putExtra("type", "1");
                intent.putExtra("tuan",tuanid);
                intent.putExtra("Goods_name", detailsBean.getResult().getGoods().getTitle());
                startActivity(intent);
            }
        }else{
            skuList = new ArrayList<>();
            mUiData.getCurrentskumodel().setStock_num(Integer.parseInt(num));
            skuList.add(mUiData.getCurrentskumodel());
            Intent intent = new Intent(this, PickActivity.class);
            intent.putExtra("skuList", (Serializable) skuList);
            intent.putExtra("Stock_id", stockResult.getId());
            intent.putExtra("Goods_id", detailsBean.getResult().getGoods().getId());
            intent.putExtra("Cityname", Cityname);
            intent.putExtra("Receive_detail_address", Receive_detail_address);
            intent.putExtra("addressid", areaCode);
            intent.putExtra("receive_mobile", receive_mobile);
            intent.putExtra("receive_name", receive_name);
            intent.putExtra("type", "1");
            intent.putExtra("tuan",tuanid);
            intent.putExtra("Goods_name", detailsBean.getResult().getGoods().getTitle());
            startActivity(intent);
        }


    }

    /**
     * Add-to-cart callback from SkuDialog. It finds selectPosition by matching skuid in the SKU
     * list (the last match wins), applies the same purchase limit, and sends the cart request
     * whose answer is type 2, using the dialog's current SKU stock count.
     */
    @Override
    public void addskushop(int skuid, String snum) {
        num = snum;
        for (int i = 0; i < detailsBean.getResult().getGoods().getSku().size(); i++) {
            if (detailsBean.getResult().getGoods().getSku().get(i).getId() == skuid) {
                selectPosition = i;
            }
        }
        int rec_limit_count = detailsBean.getResult().getGoods().getLimit_count();//限制购买数量
        if (rec_limit_count>0){
            if(Integer.parseInt(num) >rec_limit_count){
                ToastUtil.showToast("每位用户最多购买" + rec_limit_count+"件");
            }else{
                long good_id = detailsBean.getResult().getGoods().getId();
                int stockid = stockResult.getId();
                int stockcount = mUiData.getCurrentskumodel().getGetStock_count();
                int skunum = new Integer(num);
                showLoadingMessage();
                request1(good_id, skuid, skunum, stockcount, stockid, areaCode);
            }
        }else{
            long good_id = detailsBean.getResult().getGoods().getId();
            int stockid = stockResult.getId();
            int stockcount = mUiData.getCurrentskumodel().getGetStock_count();
            int skunum = new Integer(num);
            showLoadingMessage();
            request1(good_id, skuid, skunum, stockcount, stockid, areaCode);
        }

    }

    /**
     * Builds the SKU model for goods with several kinds. Member ids are 1 + kind*10 + value index,
     * so kind 0 gets 1, 2, 3 and kind 1 gets 11, 12. Each SKU name is split into parts such as
     * "尺寸:L"; the j-th part is matched against kind j's "name:value" strings, and the k-th match
     * adds (k+1)+j*10. For example, the first color and the second size give the key "1;12",
     * matching those member ids.
     */
    private void initData(Result result) {
        mUiData = new UiData();
        this.product = new ProductModel();
// init select, first base
        for (int i = 0; i < result.getSku().size(); i++) {
            // The default selection is the first SKU with stock_convert above 0; when none has
            // any, the base and current SKU stay unset.
            if (result.getSku().get(i).getStock_convert() > 0) {
// set default select item
                Sku s = result.getSku().get(i);
                mUiData.setBaseSkuModel(s);
                mUiData.setCurrentskumodel(s);
                break;
            }
        }
// init attribute
        for (int i = 0; i < result.getKind().size(); i++) {
            // Attribute building stops at the first kind for which SkuUtil.checkIsEmpty returns
            // true.
            if (SkuUtil.checkIsEmpty(result,i)) {
                break;
            }
            // The kind's values are replaced by SkuUtil.ifRepeat's result before numbering, so the
            // value positions here match the k used in the key loop below.
            result.getKind().get(i).setDatas(SkuUtil.ifRepeat(result.getKind().get(i).getDatas()));
            ProductModel.AttributesEntity attr = new ProductModel.AttributesEntity();
            for (int j = 0; j < result.getKind().get(i).getDatas().size(); j++) {
                attr.getAttributeMembers().add(j,
                        new ProductModel.AttributesEntity.AttributeMembersEntity(i, (1 + i * 10 + j),
                                result.getKind().get(i).getDatas().get(j).getName()));
            }
            this.product.getAttributes().add(i, attr);
            String name = result.getKind().get(i).getName();
            mUiData.getProjecttype().add(i, name);
        }
// init prices
        for (int i = 0; i < result.getSku().size(); i++) {
            List<String> str = new ArrayList<>();
            String[] x = SkuUtil.convertStrToArray(result.getSku().get(i).getSku_name());
            for (int j = 0; j < x.length; j++) {
                // Empty parts and lone "-" parts are skipped so that part j lines up with kind j.
                if (x[j].length() == 0 || TextUtils.equals("-", x[j])) {
                    continue;
                }
                str.add(x[j]);
            }
            StringBuilder tmpId = new StringBuilder();
            for (int j = 0; j < str.size(); j++) {
                // Part j is compared only with kind j's values, so a SKU name must not have more
                // parts than there are kinds.
                for (int k = 0; k < result.getKind().get(j).getDatas().size(); k++) {
                    if (TextUtils.equals(str.get(j), result.getKind().get(j).getName() + ":"
                            + result.getKind().get(j).getDatas().get(k).getName())) {
                        tmpId.append((k + 1) + j * 10 + ";");
                    }
                }
            }
            // SKUs whose name matched no kind value get no stock entry; otherwise the trailing ';'
            // is dropped from the key.
            if (tmpId.length() != 0) {
                String key = tmpId.substring(0, tmpId.length() - 1);
                product.getProductStocks().put(key, new Sku(result.getSku().get(i)));
            }
        }
        Log.e("---testda", product.toString());
    }

    /**
     * Add-to-cart callback from DetalisDialog. position indexes the goods' SKU list and becomes
     * selectPosition for the type-2 response. The purchase limit is checked, then the cart request
     * is sent with that SKU's GetStock_count and the dialog is closed.
     */
    @Override
    public void addshopcar(int position, String Num) {
        selectPosition = position;
        num = Num;
        int rec_limit_count = detailsBean.getResult().getGoods().getLimit_count();//限制购买数量
        if (rec_limit_count>0){
            if(Integer.parseInt(num) >rec_limit_count){
                detalisDialog.dismiss();
                ToastUtil.showToast("每位用户最多购买" + rec_limit_count+"件");
            }else{
                long good_id = detailsBean.getResult().getGoods().getId();
                long sku_id = detailsBean.getResult().getGoods().getSku().get(position).getId();
                int stockid = stockResult.getId();
                int stockcount = detailsBean.getResult().getGoods().getSku().get(position).getGetStock_count();
                int skunum = new Integer(num);
                showLoadingMessage();
                request1(good_id, sku_id, skunum, stockcount, stockid, areaCode);
                detalisDialog.dismiss();
            }
        }else {
            long good_id = detailsBean.getResult().getGoods().getId();
            long sku_id = detailsBean.getResult().getGoods().getSku().get(position).getId();
            int stockid = stockResult.getId();
            int stockcount = detailsBean.getResult().getGoods().getSku().get(position).getGetStock_count();
            int skunum = new Integer(num);
            showLoadingMessage();
            request1(good_id, sku_id, skunum, stockcount, stockid, areaCode);
            detalisDialog.dismiss();
        }

    }

    /**
     * Buy-now callback from DetalisDialog. It checks the purchase limit, writes the quantity into
     * the chosen SKU's stock_num and opens PickActivity with the receiver details and group id;
     * the change to the SKU lasts only until the next details load.
     */
    @Override
    public void shop(int position, String Num) {
        selectPosition = position;
        num = Num;
        int rec_limit_count = detailsBean.getResult().getGoods().getLimit_count();//限制购买数量
        if (rec_limit_count>0){
            if(Integer.parseInt(num) >rec_limit_count){
                detalisDialog.dismiss();
                ToastUtil.showToast("每位用户最多购买" + rec_limit_count+"件");
            }else{
                skuList = new ArrayList<>();
                detailsBean.getResult().getGoods().getSku().get(position).setStock_num(Integer.parseInt(num));
                skuList.add(detailsBean.getResult().getGoods().getSku().get(position));
                detalisDialog.dismiss();
                Intent intent = new Intent(this, PickActivity.class);
                intent.putExtra("skuList", (Serializable) skuList);
                intent.putExtra("Stock_id", stockResult.getId());
                intent.putExtra("Goods_id", detailsBean.getResult().getGoods().getId());
                intent.putExtra("Cityname", Cityname);
                intent.putExtra("Receive_detail_address", Receive_detail_address);
                intent.putExtra("addressid", areaCode);
                intent.putExtra("receive_mobile", receive_mobile);
                intent.putExtra("receive_name", receive_name);
                intent.putExtra("type", "1");
                intent.putExtra("tuan",tuanid);
                intent.putExtra("Goods_name", detailsBean.getResult().getGoods().getTitle());
                startActivity(intent);
            }
        }else{
            skuList = new ArrayList<>();
            detailsBean.getResult().getGoods().getSku().get(position).setStock_num(Integer.parseInt(num));
            skuList.add(detailsBean.getResult().getGoods().getSku().get(position));
            detalisDialog.dismiss();
            Intent intent = new Intent(this, PickActivity.class);
            intent.putExtra("skuList", (Serializable) skuList);
            intent.putExtra("Stock_id", stockResult.getId());
            intent.putExtra("Goods_id", detailsBean.getResult().getGoods().getId());
            intent.putExtra("Cityname", Cityname);
            intent.putExtra("Receive_detail_address", Receive_detail_address);
            intent.putExtra("addressid", areaCode);
            intent.putExtra("receive_mobile", receive_mobile);
            intent.putExtra("receive_name", receive_name);
            intent.putExtra("type", "1");
            intent.putExtra("tuan",tuanid);
            intent.putExtra("Goods_name", detailsBean.getResult().getGoods().getTitle());
            startActivity(intent);
        }
    }

    /**
     * Remembers the SKU index DetalisDialog reports so that the next showdialog reopens on it, and
     * shows its name.
     */
    @Override
    public void Skunumber(int position) {
        selectPosition1 = position;
        details_sku.setText(detailsBean.getResult().getGoods().getSku().get(position).getSku_name());
    }

    @Override
    public void cancel() {

    }

    /**
     * Sends the chosen SKU and quantity as a JSON body with the user token; the answer returns
     * with the given type (4 from the type-5 branch).
     */
    private void checkGoodsAreaScoperequest(JSONArray getgoodsandnum, long addressid, int type) {
        try {
            String s = APIParam.checkGoodsAreaScope(getgoodsandnum, addressid);
            RequestBody requestbody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
            mPresenter.checkGoodsAreaScope(requestbody, ToastUtil.gettoken(), type);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Builds the cart body through APIParam; the answer arrives as type 2.
     */
    private void request1(long goodid, long skuid, int skunum, int stockcount, int stockid, String areacode) {
        try {
            String s = APIParam.addShopcat(goodid, skuid, skunum, stockcount, stockid, areacode);
            mPresenter.addShopcat(s, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the buy_content text in a dialog, and does nothing when details or that text are
     * missing.
     */
    public void showdialog1() {
        if (detailsBean != null) {
            if (detailsBean.getResult().getGoods().getBuy_content() != null) {
                new DetailsParmeter(this, detailsBean.getResult().getGoods().getBuy_content()).show();
            }

        }

    }
    /**
     * Runs after onActivityResult when returning from another screen, so the whole page, including
     * stock and the address chain, is reloaded on every return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        messagerequest();
        request();
        selectPosition1 = 0;
        details_web.onResume();
    }

    /**
     * Unregisters from EventBus to match the register in onCreate, then releases the WebView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        details_web.destroy();
    }
    /**
     * Records a footprint for the goods when more than 5000 ms have passed since onCreate; the
     * catch also covers the case where details have not been loaded yet.
     */
    @Override
    protected void onPause() {
        super.onPause();
        details_web.onPause();
        long endTime = System.currentTimeMillis();
        if ((endTime-startTime)>5000){

            try {
                APIParam.SaveMemberFootPrint(detailsBean.getResult().getGoods().getId());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        System.out.println( "总用时：" +(endTime - startTime)+"ms");
    }
    /**
     * Fills the media pager. With no pictures only the video fragment is added; with pictures but
     * no video only the picture fragment; with both, video then pictures. The tabs are shown only
     * in the last case, and tablnum equals the number of fragments.
     */
    private void initview1() {
        tabLayout = findViewById(R.id.tablayout);
        fragments = new ArrayList<>();
        int tablnum = 0;
        if (detailsBean.getResult().getGoods().getPic() == null || detailsBean.getResult().getGoods().getPic().size() == 0) {
            //视频
            tabLayout.setVisibility(View.GONE);
            tablnum = 1;

            fragments.add(new DatsilsvideoFragment(detailsBean.getResult().getGoods().getVideo_url(), detailsBean.getResult().getGoods().getVideo_pic_url()));
        } else {
            if (TextUtils.isEmpty(detailsBean.getResult().getGoods().getVideo_url())) {
                tabLayout.setVisibility(View.GONE);
                tablnum = 1;
                fragments.add(DetailsFragment.newInstance(detailsBean.getResult().getGoods().getPic()));
            } else {
                tablnum = 2;
                fragments.add(new DatsilsvideoFragment(detailsBean.getResult().getGoods().getVideo_url(), detailsBean.getResult().getGoods().getVideo_pic_url()));
                fragments.add(DetailsFragment.newInstance(detailsBean.getResult().getGoods().getPic()));
            }


        }
        tabAdapter = new TabPageAdapter(getSupportFragmentManager(), this, fragments, tablnum);
        if (viewPager != null) {
            viewPager.setAdapter(tabAdapter);
            tabLayout.setupWithViewPager(viewPager);
            for (int i = 0; i < fragments.size(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                // Each tab gets the adapter's custom view; the first is marked selected by hand
                // because the selection listener is added afterwards.
                tab.setCustomView(tabAdapter.getCustomView(i)); // 每一个tab设置自定义View
                if (i == 0) {
                    TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_tv);
                    textView.setSelected(true);
                }
            }
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_tv);
                    textView.setSelected(true);
                    viewPager.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_tv);
                    textView.setSelected(false);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
    }
    /**
     * Converts a "longitude,latitude" string to an area code; the answer arrives as type 12.
     */
    private void  request1areacode(String mapl) {
        try {
            mPresenter.MapToAreaCode(mapl, 12);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks which groups the user has reminders for; the type-15 answer may switch the button to
     * "已预约".
     */
    private void  requestyu(String tuanid) {
        try {
            mPresenter.GetRemainStatus(tuanid, 15);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every failed request ends here: the loading indicator is closed and the message is shown
     * with the failure type.
     */
    @Override
    public void loginFail(String msg, int failType) {
        closeLoadingMessage();
        com.jalverio.zanwu.network.ToastUtil.showresultToast(msg, failType);
    }
  /**
   * Sets or clears a reminder for group id; the answer arrives as type 14, which reads mode to
   * pick its message.
   */
  private void  requestti(int id, int remindType) {
        try {
            showLoadingMessage();
            mPresenter.RemainAddOrDelete(id, remindType, 14);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
   /**
    * Total stock summed from the type-9 response; reset at the start of that branch.
    */
   int Stock_count = 0;



    /**
     * Dispatches each presenter answer by its type code, which matches the last argument of the
     * request that caused it. Type 1 fills the page, 7, 12, 8 and 9 resolve address and stock, 2
     * and 10 update the cart badge, 6 the message badge, 14 and 15 the reminder button. Types 3, 4
     * and 5 handle the results behind the buy and area-check steps.
     */
    @Override
    public void loginSuccess(String msg, int type) {
        GoodsList = new ArrayList<>();
        if (type == 1) {
            //商品详情
            detailsBean = new Gson().fromJson(msg, DetailsTuanbean.class);
            // Gson returns null for an empty body; in that case only the city row is made visible.
            if(detailsBean == null){
                details_city.setVisibility(View.VISIBLE);
            }else{
                if (detailsBean.getResult().getGoods()!=null){
                    // The SKU row, web content and texts are filled before the address request so
                    // that init() sees the address text still empty on the first load.
                    initview2(detailsBean.getResult().getGoods().getSku());
                    initwebview();
                    init();
                    if(!isjiazi){
                        initview();
                        initview1();
                        isjiazi = true;
                    }

                    // left_second and bat_date drive the countdown label and timer.
                    remaintime(detailsBean.getResult().getTuan().getLeft_second(), detailsBean.getResult().getTuan().getBat_date());
                    // Four specific stock ids map to warehouse labels A to D; any other id hides
                    // the label.
                    if (detailsBean.getResult().getGoods().getRef_stock_id() == 8) {
                        details_warehouse.setText("A");
                    } else if (detailsBean.getResult().getGoods().getRef_stock_id() == 12) {
                        details_warehouse.setText("B");
                    } else if (detailsBean.getResult().getGoods().getRef_stock_id() == 13) {
                        details_warehouse.setText("C");
                    } else if (detailsBean.getResult().getGoods().getRef_stock_id() == 14) {
                        details_warehouse.setText("D");
                    } else {
                        details_warehouse.setVisibility(View.GONE);
                    }

                    // GoodsList was recreated at the top of this method, so here it is empty and
                    // the first SKU's name is shown until a stock response replaces it.
                    if (GoodsList.size() > 0) {
                        //有库存商品
                        details_sku.setText(GoodsList.get(0).getSku_name());
                    } else {
                        //无库存商品
                        if (detailsBean.getResult().getGoods().getSku().size() > 0) {
                            details_sku.setText(detailsBean.getResult().getGoods().getSku().get(0).getSku_name());
                        }
                    }
                    // Continues the chain: the type-7 answer resolves the delivery area and then
                    // triggers the stock lookup.
                    mPresenter.getDefaultAddress(7);
                    //起限
                    if (detailsBean.getResult().getGoods().getMin_count()>0){
                        detailstuanqi_lay.setVisibility(View.VISIBLE);
                        details_qi.setText("每个用户最少购买"+detailsBean.getResult().getGoods().getMin_count()+"件");
                    }else {
                        detailstuanqi_lay.setVisibility(View.GONE);
                    }
                }

                if (detailsBean.getResult().getWin() != null) {
                    // 邀请得
                    details_invite.setVisibility(View.VISIBLE);

                    // Equal min and max show one amount; a range of zero or less after subtraction
                    // shows the generic share text; otherwise both ends are shown, for example min
                    // 2 and max 5 give "邀请一位新用户，即可得2~5元".
                    if (detailsBean.getResult().getWin().getMin_money() == detailsBean.getResult().getWin().getMax_money()) {
                        //邀请一位新用户，即可得X元
                        details_money.setText("邀请一位新用户，即可得" + utils.doubleTrans(detailsBean.getResult().getWin().getMax_money()) + "元");
                        details_invite_tv.setText("立即邀请");
                    } else if (MathUtil.sub(detailsBean.getResult().getWin().getMax_money(), detailsBean.getResult().getWin().getMin_money()) <= 0) {
                        //发现了好物，快分享给好友吧~
                        details_money.setText("发现了好物，快分享给好友吧~");
                        details_invite_tv.setText("立即邀请");
                    } else {

                        //邀请一位新用户，即可得X~Y元
                        details_money.setText("邀请一位新用户，即可得" + utils.doubleTrans(detailsBean.getResult().getWin().getMin_money()) + "~" + utils.doubleTrans(detailsBean.getResult().getWin().getMax_money()) + "元");

                        details_invite_tv.setText("立即邀请");
                    }

                    String name = null;
                    // Five user levels get a rebate label; any other level leaves name null, so
                    // the label below shows empty text.
                    if (UserUtil.getUser().getLevel() == 10) {
                        name = "游客返";
                    } else if (UserUtil.getUser().getLevel() == 20) {
                        name = "体验官返";
                    } else if (UserUtil.getUser().getLevel() == 25) {
                        name = "赞团长返";
                    } else if (UserUtil.getUser().getLevel() == 30) {
                        name = "创客返";
                    } else if (UserUtil.getUser().getLevel() == 40) {
                        name = "合伙人返";
                    }

                    System.out.println("ddddddddddddddlllllll" + detailsBean.getResult().getWin().getBack_money());
                    if (detailsBean.getResult().getWin().getBack_money() > 0) {
                        details_biao1.setVisibility(View.VISIBLE);
                        details_jian1.setVisibility(View.VISIBLE);
                        details_biao1.setText(name);
                        details_jian1.setText("￥" + utils.doubleTrans(detailsBean.getResult().getWin().getBack_money()));
                    } else {
                        details_biao1.setVisibility(View.GONE);
                        details_jian1.setVisibility(View.GONE);
                    }

                } else {
                    details_money.setText("发现了好物，快分享给好友吧~");
                    details_invite_tv.setText("立即邀请");
                }
                // The member discount is market price minus the price for the user's level: level
                // 25 uses member_price, 30 gen_price and 40 partner_price. Levels 10 and 20
                // subtract the market price from itself, giving 0. For example, market 99 and
                // partner 79 show a discount of 20 with "合伙人立减".
                double mm = 0;
                String dd = null;
                if (UserUtil.getUser().getLevel() == 10) {
                    //游客
                    mm = MathUtil.sub(detailsBean.getResult().getGoods().getMarket_price(), detailsBean.getResult().getGoods().getMarket_price());
                    dd = "游客立减";
                }
                // This check stands apart from the chain below, so a level-20 user still reaches
                // the final else, which hides the discount.
                if (UserUtil.getUser().getLevel() == 20) {
                    //体验官
                    dd = "赞团长立减";
                    mm = MathUtil.sub(detailsBean.getResult().getGoods().getMarket_price(), detailsBean.getResult().getGoods().getMarket_price());
                }
                if (UserUtil.getUser().getLevel() == 25) {
                    //赞团长
                    mm = MathUtil.sub(detailsBean.getResult().getGoods().getMarket_price(), detailsBean.getResult().getGoods().getMember_price());
                    dd = "赞团长立减";
                } else if (UserUtil.getUser().getLevel() == 30) {
                    //创客
                    mm = MathUtil.sub(detailsBean.getResult().getGoods().getMarket_price(), detailsBean.getResult().getGoods().getGen_price());
                    details_jian.setText("￥" + utils.doubleTrans(mm));
                    dd = "创客立减";

                } else if (UserUtil.getUser().getLevel() == 40) {
                    mm = MathUtil.sub(detailsBean.getResult().getGoods().getMarket_price(), detailsBean.getResult().getGoods().getPartner_price());
                    details_jian.setText("￥" + utils.doubleTrans(mm));
                    dd = "合伙人立减";
                } else {
                    details_biao.setVisibility(View.GONE);
                    details_jian.setVisibility(View.GONE);
                }

                // A discount of zero or less hides the badge and amount whichever branch ran
                // above.
                if (mm <= 0) {
                    details_jian.setVisibility(View.GONE);
                    details_biao.setVisibility(View.GONE);
                } else {
                    details_jian.setText("￥" + utils.doubleTrans(mm));
                    details_biao.setText(dd);
                }

            }



        } else if (type == 2) {
            // Add-to-cart succeeded: an analytics event is logged with the SKU at selectPosition,
            // and the cart badge shows the count returned in the result.
            closeLoadingMessage();
            MobclickAgent.onEvent(this,"10001",""+detailsBean.getResult().getGoods().getSku().get(selectPosition).getId());

            Rootbean6 rb = new Gson().fromJson(msg, Rootbean6.class);
            if (rb.getResult() <1) {
                qBadgeView1.setVisibility(View.GONE);
            }else {

                qBadgeView1.bindTarget(details_shop).setGravityOffset(8, 0, true).setBadgeText(""+rb.getResult());
                qBadgeView1.setVisibility(View.VISIBLE);
            }
            ToastUtil.showToast("已加入购物~");
        } else if (type == 3) {
            // Data null means the check passed, so the item is added to the cart using the type-9
            // stock row at selectPosition; otherwise the server message is shown.
            closeLoadingMessage();
            Rootbean1 rb = new Gson().fromJson(msg, Rootbean1.class);
            if (rb.getData() == null) {
                long good_id = detailsBean.getResult().getGoods().getId();
                long sku_id = detailsBean.getResult().getGoods().getSku().get(selectPosition).getId();
                int stockid = stockResult.getId();
                int stockcount = getgoodsStockResult.get(selectPosition).getStock_count();
                int skunum = new Integer(num);
                request1(good_id, sku_id, skunum, stockcount, stockid, areaCode);

            } else {
                ToastUtil.showToast(rb.getMessage());
            }

        } else if (type == 4) {
            // Data null means the check passed, so PickActivity opens with only the SKU list and
            // type, and the single-kind dialog is closed, which requires detalisDialog to exist.
            closeLoadingMessage();

            Rootbean1 rb = new Gson().fromJson(msg, Rootbean1.class);
            if (rb.getData() == null) {
                skuList = new ArrayList<>();
                detailsBean.getResult().getGoods().getSku().get(selectPosition).setStock_num(Integer.parseInt(num));
                skuList.add(detailsBean.getResult().getGoods().getSku().get(selectPosition));
                Intent intent = new Intent(this, PickActivity.class);
                intent.putExtra("skuList", (Serializable) skuList);
                intent.putExtra("type", "1");
                startActivity(intent);
                detalisDialog.dismiss();

            } else {
                ToastUtil.showToast(rb.getMessage());
            }


        } else if (type == 5) {
            // For level-10 users the order total, taken as shown price times quantity, must reach
            // minMoney before the area check (type 4) is sent; for example 19.9 × 3 = 59.7 passes
            // a minimum of 50. Other levels skip the minimum.
            closeLoadingMessage();
            Levelbean lb = new Gson().fromJson(msg, Levelbean.class);


            if (lb.getData().getLevel() == 10) {
                // The price is read back from the displayed text, so that text must stay a plain
                // number for parseDouble.
                if(Double.parseDouble(details_showPrice.getText().toString().trim()) * Integer.parseInt(num) >=lb.getData().getMinMoney()){
                    JSONArray getgoodsandnum = new JSONArray();
                    JSONObject json1 = new JSONObject();


                    try {
                        json1.put("skuId", detailsBean.getResult().getGoods().getSku().get(selectPosition).getId());

                        json1.put("num", num);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    getgoodsandnum.put(json1);
                    checkGoodsAreaScoperequest(getgoodsandnum, addressid, 4);
                }else{
                    // The refusal message depends on isFirstVipOrder: false shows the
                    // first-purchase minimum, true shows the unshipped-order minimum.
                    if (!lb.getData().isFirstVipOrder()) {
                        RemoveDialog dialog = new RemoveDialog(this, "首次购物需满" + lb.getData().getMinMoney());
                        dialog.show();
                        Button commit = dialog.findViewById(R.id.commit);
                        commit.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();

                            }
                        });
                    } else {

                        RemoveDialog dialog = new RemoveDialog(this, "您有一笔订单未发货，本次仍需购满" + lb.getData().getMinMoney() + "元");
                        dialog.show();
                        Button commit = dialog.findViewById(R.id.commit);
                        commit.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();

                            }
                        });
                    }
                }
            } else {
                JSONArray getgoodsandnum = new JSONArray();
                JSONObject json1 = new JSONObject();


                try {
                    json1.put("skuId", detailsBean.getResult().getGoods().getSku().get(selectPosition).getId());

                    json1.put("num", num);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                getgoodsandnum.put(json1);
                checkGoodsAreaScoperequest(getgoodsandnum, addressid, 4);
            }

        } else if (type == 6) {
            Rootbean6 messagelist = new Gson().fromJson(msg, Rootbean6.class);
            // Any non-zero unread count shows a dot with empty text; zero hides the badge.
            if (messagelist.getResult() != 0) {
                qBadgeView.bindTarget(details_message_lay)
                        .setGravityOffset(9, true)
                        .setBadgeText("");
            } else {
                qBadgeView.hide(true);
                qBadgeView.setVisibility(View.GONE);
            }

        } else if (type == 7) {
            // Resolves the delivery area in order: the cached area name in the "Address_name"
            // preferences, then the server's default address (also cached), then the device
            // location. Only the area code is restored from the cache, so receiver fields stay as
            // they were. With no location the address is cleared and the user is asked to choose.
            pickbean = new Gson().fromJson(msg, pickbean.class);
            SharedPreferences getShared = getSharedPreferences("Address_name", MODE_PRIVATE);
            String address = getShared.getString("receive_area_name", "");
            System.out.println("ddddddddddddkkkkkk" + address);
            if (!TextUtils.isEmpty(address)) {
                areaCode = getShared.getString("receive_areaCode", "");
                details_defaultAddress.setText(address);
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
                    SharedPreferences.Editor addressname = getShared.edit();
                    addressname.putString("receive_area_name", Receive_area_name);
                    addressname.putString("receive_areaCode", areaCode);
                    // commit writes synchronously, so the cache is updated before Stockrequest
                    // starts.
                    addressname.commit();
                    Stockrequest(areaCode);
                } else {
                    LocationUtils localutil = LocationUtils.getInstance(this);
                    Location location = localutil.showLocation();
                    System.out.println("ggggggggggggtytytylocation" + location);
                    if (location == null) {
                        details_defaultAddress.setText("");
                        ToastUtil.showToast("请先选择地址");
                        closeLoadingMessage();
                    } else {
                        // The pattern keeps four decimals, for example longitude 116.40739 becomes
                        // 116.4074 in "116.4074,39.9042".
                        DecimalFormat decimalFormat = new DecimalFormat("#####0.0000");
                        String mapl = decimalFormat.format(location.getLongitude()) + "," + decimalFormat.format(location.getLatitude());
                        request1areacode(mapl);
                    }

                }
            }


        } else if (type == 8) {
            // Nearby stock found; its id is used to fetch per-SKU stock (type 9).
            stockResult = new Gson().fromJson(msg, StockResult.class);
            GetGoodsStockquest(stockResult.getId());
        } else if (type == 9) {
            // Sums per-SKU stock, sets the labels, buttons and reminder status, then copies each
            // row's count onto the SKU with the same id. SKUs with a non-zero count fill
            // GoodsList, and selectPosition ends on the last of them. Example: SKU ids 1 and 2
            // with rows {1:0} and {2:4} give total 4, GoodsList [SKU 2], selectPosition 1 and SKU
            // 2's name shown.
            closeLoadingMessage();
            GetGoodsStockBean getGoodsStockBean = new Gson().fromJson(msg, GetGoodsStockBean.class);
             Stock_count=0;
            if (getGoodsStockBean.getResult() != null) {
                getgoodsStockResult = getGoodsStockBean.getResult();
                for (int i = 0; i < getgoodsStockResult.size(); i++) {
                    Stock_count =Stock_count+  getgoodsStockResult.get(i).getStock_count();
                }
            }
            int sell_count = detailsBean.getResult().getGoods().getSell_count();
            int limit_count = detailsBean.getResult().getGoods().getLimit_count();
            if (detailsBean.getResult().getGoods().getLimit_count()>0){
                detailstuan_lay.setVisibility(View.VISIBLE);
                details_xian.setText("每个用户最多购买"+limit_count+"件");
            }else{
                detailstuan_lay.setVisibility(View.GONE);
            }

            if (Stock_count >=1000){
                detsilstuan_xian.setText("已抢购" + sell_count + "件");
            }else {
                detsilstuan_xian.setText("已抢购" + sell_count + "件，剩余" + Stock_count + "件");
            }
            initviewState(Stock_count);
            requestyu(""+tuanid);
            if (detailsBean != null) {
                if (detailsBean.getResult().getGoods().getSku() != null) {
                    if (detailsBean.getResult().getGoods().getSku().size() != 0) {
                        GoodsList = new ArrayList<>();
                        for (int i = 0; i < detailsBean.getResult().getGoods().getSku().size(); i++) {
                            for (int j = 0; j < getgoodsStockResult.size(); j++) {
                                if (detailsBean.getResult().getGoods().getSku().get(i).getId() == getgoodsStockResult.get(j).getSku_id()) {
                                    detailsBean.getResult().getGoods().getSku().get(i).setGetStock_count(getgoodsStockResult.get(j).getStock_count());
                                }
                            }
                        }
                        for (int i = 0; i < detailsBean.getResult().getGoods().getSku().size(); i++) {
                            // SKUs missing from the response keep whatever GetStock_count they
                            // already had.
                            if (detailsBean.getResult().getGoods().getSku().get(i).getGetStock_count() != 0) {
                                for (int j = 0; j < getgoodsStockResult.size(); j++) {
                                    if (detailsBean.getResult().getGoods().getSku().get(i).getId() == getgoodsStockResult.get(j).getSku_id()) {
                                        GoodsList.add(detailsBean.getResult().getGoods().getSku().get(i));
                                        selectPosition = i;
                                        detailsBean.getResult().getGoods().getSku().get(i).setGetStock_count(getgoodsStockResult.get(j).getStock_count());
                                    }
                                }
                            }
                        }
                        if (GoodsList.size() > 0) {
                            //有数据
                            details_sku.setText(GoodsList.get(0).getSku_name());
                        } else {
                            //无数据
                            details_sku.setText(detailsBean.getResult().getGoods().getSku().get(0).getSku_name());
                        }
                    }
                }
            }
            // Rebuilding mUiData makes the next showdialog rebuild the SKU adapters with these
            // stock counts.
            if(detailsBean.getResult().getGoods().getKind().size()>1){
                initData(detailsBean.getResult().getGoods());
            }

        } else if (type == 10) {
            Rootbean6 rb = new Gson().fromJson(msg, Rootbean6.class);
            if (rb.getResult() <1) {
                qBadgeView1.setVisibility(View.GONE);
            }else {
                qBadgeView1.bindTarget(details_shop).setGravityOffset(8, 0, true).setBadgeText(""+rb.getResult());
                qBadgeView1.setVisibility(View.VISIBLE);
            }
        } else if (type == 12) {
            closeLoadingMessage();
            LocationBean bean = new Gson().fromJson(msg, LocationBean.class);
            // The location-derived area is shown, used for the stock lookup and cached like the
            // other address paths.
            details_defaultAddress.setText(bean.getResult().getFull_name());
            areaCode = bean.getResult().getCode();
            Stockrequest(areaCode);
            SharedPreferences getShared = getSharedPreferences("Address_name", MODE_PRIVATE);
            SharedPreferences.Editor addressname = getShared.edit();
            addressname.putString("receive_area_name", bean.getResult().getFull_name());
            addressname.putString("receive_areaCode", areaCode);
            addressname.commit();

        }else if (type == 14) {
                    closeLoadingMessage();
            // mode 0 restores the "设置提醒" button; mode 1, set when the user tapped it, turns the
            // button grey with "已预约".
            if(mode ==0){
                ToastUtil.showToast("取消提醒成功");
                details_add_shop.setVisibility(View.VISIBLE);
                details_add_que.setVisibility(View.VISIBLE);
                details_add_que.setBackground(getResources().getDrawable(R.drawable.tuan_btbg));
                details_add_que.setTextColor(Color.parseColor("#FFFFFF"));
                details_add_que.setText("设置提醒");
            }else if(mode == 1){
                ToastUtil.showToast("设置提醒成功");
                details_add_shop.setVisibility(View.VISIBLE);
                details_add_que.setVisibility(View.VISIBLE);
                details_add_que.setText("已预约");
                details_add_que.setBackground(getResources().getDrawable(R.drawable.tuan_btbg2));
                details_add_que.setTextColor(Color.parseColor("#ACABAB"));
            }


        }else if (type == 15) {
            // The result lists group ids the user has reminders for. When one equals tuanid and
            // the group has not started, either because left_second is negative or because it
            // starts later today, the button becomes "已预约".
            closeLoadingMessage();

            tuanbean bean = new Gson().fromJson(msg, tuanbean.class);
            for (int i = 0;i<bean.getResult().size();i++){


                // This difference is in milliseconds, unlike the second-based diff elsewhere; only
                // its sign is used.
                long diff = DateUtil.getTime(detailsBean.getResult().getTuan().getBat_date()) - DateUtil.getCurTimeLong();
                if (detailsBean.getResult().getTuan().getLeft_second() < 0) {
                   if(bean.getResult().get(i) == tuanid){
                            details_add_shop.setVisibility(View.VISIBLE);
                           details_add_que.setVisibility(View.VISIBLE);
                           details_add_que.setText("已预约");
                           details_add_que.setBackground(getResources().getDrawable(R.drawable.tuan_btbg2));
                           details_add_que.setTextColor(Color.parseColor("#ACABAB"));
                   }
                } else {
                    try {
                        if (DateUtil.IsToday(detailsBean.getResult().getTuan().getBat_date())) {
                            //今天
                            if (diff > 0) {
                                if(bean.getResult().get(i) == tuanid){
                                    details_add_shop.setVisibility(View.VISIBLE);
                                    details_add_que.setVisibility(View.VISIBLE);
                                    details_add_que.setText("已预约");
                                    details_add_que.setBackground(getResources().getDrawable(R.drawable.tuan_btbg2));
                                    details_add_que.setTextColor(Color.parseColor("#ACABAB"));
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

    /**
     * Shows the SKUs in a horizontal list; vertical scrolling and nested scrolling are turned off
     * so that the outer scroll view handles vertical drags. Of the two layout managers set, the
     * horizontal one, set last, is the one in effect.
     */
    private void initview2(List<Sku> sku) {
        detailsAdapter adapter = new detailsAdapter(this);
        adapter.addData(sku);
        details_sku_recyle.setLayoutManager(new LinearLayoutManager(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        details_sku_recyle.setNestedScrollingEnabled(false);
        details_sku_recyle.setAdapter(adapter);
        details_sku_recyle.setLayoutManager(layoutManager);
    }


    /**
     * Fills the static product texts. The struck-through old price shows only when market and
     * dis_market prices differ by a non-zero amount; details_jiage_tv stays hidden either way. The
     * first SKU's name is shown while no address is set, which requires at least one SKU.
     */
    private void init() {
        if (TextUtils.isEmpty(detailsBean.getResult().getGoods().getBuy_content())) {
            details_parmeter.setVisibility(View.GONE);
        }
        if(detailsBean.getResult().getGoods().getMarket_price()-detailsBean.getResult().getGoods().getDis_market_price() ==0){
            details_outPrice.setVisibility(View.GONE);
            details_jiage_tv.setVisibility(View.GONE);
        }else{
            details_outPrice.setVisibility(View.VISIBLE);
            details_jiage_tv.setVisibility(View.GONE);
        }

        details_showPrice.setText("" + utils.doubleTrans(detailsBean.getResult().getGoods().getMarket_price()));
        if(TextUtils.isEmpty(details_defaultAddress.getText().toString())){
            details_sku.setText(detailsBean.getResult().getGoods().getSku().get(0).getSku_name());
        }
        details_name.setText("" + detailsBean.getResult().getGoods().getTitle());
        if (!TextUtils.isEmpty(detailsBean.getResult().getGoods().getSub_title())) {
            details_subTitle.setText("" + detailsBean.getResult().getGoods().getSub_title());
        }


        // The pattern has a trailing space, so 129.5 becomes "￥129.50 " including the space.
        DecimalFormat decimalFormat = new DecimalFormat("#####0.00 ");
        details_outPrice.setText("￥" + decimalFormat.format(detailsBean.getResult().getGoods().getDis_market_price()));
        details_outPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        details_text_size.setText("共" + detailsBean.getResult().getGoods().getSku().size() + "种口味分类可选");

        UserUtil.getUser().getLevel();


    }

    /**
     * Handles the two address pickers opened from details_city. Request 0 (AddressActivity)
     * returns full receiver details; request 1 (city picker) returns only a composed area name and
     * code. Both re-run the stock lookup and cache the area; onResume then reloads the page after
     * this returns.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null) {
            if (requestCode == 0) {
                Bundle bundle = data.getExtras();
                Cityname = bundle.getString("Cityname");
                areaCode = bundle.getString("addressid");
                Receive_detail_address = bundle.getString("Receive_detail_address");
                receive_name = bundle.getString("receive_name");
                receive_mobile = bundle.getString("receive_mobile");
                Receive_area_name = bundle.getString("Receive_area_name");
                Stockrequest(areaCode);
                details_defaultAddress.setText(Receive_area_name);
                SharedPreferences getShared = getSharedPreferences("Address_name", MODE_PRIVATE);
                SharedPreferences.Editor addressname = getShared.edit();
                addressname.putString("receive_area_name", Receive_area_name);
                addressname.putString("receive_areaCode", areaCode);
                addressname.commit();

            } else if (requestCode == 1) {

                Bundle bundle = data.getExtras();
                String cityname = bundle.getString("City");
                // This local variable hides the Cityname field, so the city picker path leaves the
                // field unchanged.
                String Cityname = bundle.getString("Cityname");
                String diqu = bundle.getString("Citydiqu");

                String code = bundle.getString("code");
                areaCode = code;
                Stockrequest(areaCode);
                SharedPreferences getShared = getSharedPreferences("Address_name", MODE_PRIVATE);
                SharedPreferences.Editor addressname = getShared.edit();
                details_defaultAddress.setText(cityname + Cityname + diqu);
                addressname.putString("receive_area_name", cityname + Cityname + diqu);
                addressname.putString("receive_areaCode", areaCode);
                addressname.commit();
            }
        }
    }
}
