/*
 * Shows one product's detail page and its cart and purchase flow. Each presenter request passes an
 * integer tag, and loginSuccess branches on that tag to parse the reply. The detail reply (tag 1)
 * fills the page and asks for the default address (tag 7). The area code comes from saved
 * preferences, from that reply or from the device location (tag 12), and goes to Stockrequest,
 * which totals stock from the SKUs or chains tags 8 and 9. Goods with more than one kind pick SKUs
 * in SkuDialog, others in DetalisDialog; their callbacks add to the cart or open PickActivity,
 * sharing selectPosition, num, areaCode and stockResult.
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
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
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
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.adapter.TabPageAdapter;
import com.jalverio.zanwu.adapter.detailsAdapter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.Level.Levelbean;
import com.jalverio.zanwu.bean.Pick.pickbean;
import com.jalverio.zanwu.bean.Rootbean1;
import com.jalverio.zanwu.bean.Rootbean6;
import com.jalverio.zanwu.bean.datsils.DetailsBean;
import com.jalverio.zanwu.bean.datsils.GetGoodsStock.GetGoodsStockBean;
import com.jalverio.zanwu.bean.datsils.GetGoodsStock.GetGoodsStockResult;
import com.jalverio.zanwu.bean.datsils.Invite.Invitebean;
import com.jalverio.zanwu.bean.datsils.Result;
import com.jalverio.zanwu.bean.datsils.Sku;
import com.jalverio.zanwu.bean.datsils.StockResult;
import com.jalverio.zanwu.bean.weixn.WeiXin;
import com.jalverio.zanwu.cascade.activity.city;
import com.jalverio.zanwu.dialog.DetailsInviteDialog;
import com.jalverio.zanwu.dialog.DetailsParmeter;
import com.jalverio.zanwu.dialog.DetalisDialog;
import com.jalverio.zanwu.dialog.Reminddialog;
import com.jalverio.zanwu.dialog.RemoveDialog;
import com.jalverio.zanwu.fragment.Details.DatsilsvideoFragment;
import com.jalverio.zanwu.fragment.Details.DetailsFragment;
import com.jalverio.zanwu.network.APIParam;
import com.jalverio.zanwu.utils.ActivityManagement;
import com.jalverio.zanwu.utils.ClipboardUtils;
import com.jalverio.zanwu.utils.CommonUtils;
import com.jalverio.zanwu.utils.DonwloadSaveImg;
import com.jalverio.zanwu.utils.Gileimg.GlideRoundTransform;
import com.jalverio.zanwu.utils.IdeaScrollView;
import com.jalverio.zanwu.utils.IdeaViewPager;
import com.jalverio.zanwu.utils.LocationUtils;
import com.jalverio.zanwu.utils.ToastUtil;
import com.jalverio.zanwu.utils.Userutils.UserUtil;
import com.jalverio.zanwu.utils.skuselect.Sku.ItemClickListener;
import com.jalverio.zanwu.utils.skuselect.Sku.ProductModel;
import com.jalverio.zanwu.utils.skuselect.Sku.SkuUtil;
import com.jalverio.zanwu.utils.skuselect.Sku.UiData;
import com.jalverio.zanwu.utils.skuselect.SkuDialog;
import com.jalverio.zanwu.utils.skuselect.adapter.SkuAdapter;
import com.jalverio.zanwu.utils.utils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.text.DecimalFormat;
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
 * Acts as the presenter's view, as its own click handler (wired by the OnClick annotation) and as
 * the listener of both SKU dialogs, so dialog choices come back here and reuse the shared
 * selection fields.
 */
public class DetailActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener, DetalisDialog.ModifyCountInterface, SkuDialog.OnItemClickListener {
    @Bind(R.id.details_web)
    WebView details_web;
    @Bind(R.id.back_left)
    ImageView back_left;
    @Bind(R.id.details_type)
    TextView details_type;
    @Bind(R.id.details_type1)
    TextView details_type1;
    @Bind(R.id.details_sku_recyle)
    RecyclerView details_sku_recyle;
    @Bind(R.id.details_money)
    TextView details_money;
    @Bind(R.id.details_qi)
    TextView details_qi;
    @Bind(R.id.details_xian)
    TextView details_xian;
    @Bind(R.id.details_text_size)
    TextView details_text_size;
    @Bind(R.id.details_shop)
    LinearLayout details_shop;
    @Bind(R.id.details_parmeter)
    LinearLayout details_parmeter;
    @Bind(R.id.details_shre)
    ImageView details_shre;
    /**
     * Shows the summed stock of the current warehouse; both stock paths hide it once the sum
     * reaches 1000.
     */
    @Bind(R.id.detsils_stockNum)
    TextView detsils_stockNum;
    @Bind(R.id.details_outPrice)
    TextView details_outPrice;
    @Bind(R.id.one)
    LinearLayout one;
    @Bind(R.id.details_bottom_lay)
    LinearLayout details_bottom_lay;
    @Bind(R.id.radioGroup)
    RadioGroup radioGroup;
    /**
     * Hidden by initview1 whenever the gallery has a single page.
     */
    @Bind(R.id.tablayout)
    TabLayout tabLayout;
    /**
     * 选中Tab时是否需要滚动到对应位置，默认需要
     */
    private boolean isNeedScrollTo = true;
    /**
     * 适配器
     */
    private TabPageAdapter tabAdapter;
    /**
     * Given to ideaScrollView in initview together with the header height minus the top of the
     * visible window frame.
     */
    @Bind(R.id.viewPager)
    IdeaViewPager viewPager;
    /**
     * 储存Fragment列表片段的List
     */
    private List<Fragment> fragments;
    @Bind(R.id.headerParent)
    LinearLayout headerParent;
    /**
     * 实现CheckedChangeListener接口，checkGroup选择监听器
     */
    private RadioGroup.OnCheckedChangeListener radioGroupListener = new RadioGroup.OnCheckedChangeListener() {
        // Recolors every tab by currentPercentage, the alpha last applied by the scroll listener,
        // so a new check keeps the current fade. It then scrolls only when isNeedScrollTo is true,
        // which is false while the scroll listener itself checks a tab; otherwise the two
        // listeners would drive each other.
        @Override
        public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
            //这里循环判断哪一个被选中
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                RadioButton childAt = (RadioButton) radioGroup.getChildAt(i);
                childAt.setTextColor(childAt.isChecked() ? getRadioCheckedAlphaColor(currentPercentage) :
                        getRadioAlphaColor(currentPercentage));

                if (childAt.isChecked() && isNeedScrollTo) {
                    //第一个Tab直接滚动到顶部
                    if (i == 0) {
                        // fullScroll runs in a posted Runnable so it happens after the check has
                        // been processed; the top button is hidden because the page is heading to
                        // its top.
                        ideaScrollView.post(new Runnable() {
                            @Override
                            public void run() {
                                ideaScrollView.fullScroll(View.FOCUS_UP);
                            }
                        });
                        toTopBtn.setVisibility(View.GONE);
                    } else {
                        // Other tabs pass their index, matching the offsets handed over in
                        // araryDistance.
                        ideaScrollView.setPosition(i);
                    }
                }
            }
        }
    };
    @Bind(R.id.detsils_img)
    ImageView detsils_img;

    private final String TAG = "DetailScroll";
    /**
     * Sent as the map argument of SelectNearbyStock; nothing here assigns it, so it goes out
     * empty.
     */
    String map = "";
    /**
     * qBadgeView marks the message entry from the tag-6 reply, and qBadgeView1 shows the cart
     * count from the tag-2 and tag-10 replies.
     */
    QBadgeView qBadgeView;
    QBadgeView qBadgeView1;
    private DetalisDialog detalisDialog;
    /**
     * Read from the goodsId extra, 0 when absent, and used by the detail, stock, cart and
     * footprint requests.
     */
    int goodsId;
    int type;
    long addressid;
    DetailsBean detailsBean;
    /**
     * Quantity text from the latest dialog callback; later steps parse it with Integer.parseInt,
     * so it must hold digits.
     */
    String num;
    /**
     * Set by the tag-7 reply; until then clicking the address row does nothing.
     */
    pickbean pickbean;
    /**
     * Built by initData only for goods with more than one kind, so it stays null for single-kind
     * goods; the multi-kind callbacks rely on it.
     */
    UiData mUiData;
    private ProductModel product;
    private View contentView;
    int mWebViewTotalHeight;
    /**
     * Scroll position recorded when a fling settles, in handleStop.
     */
    private int scrollY = 0;
    @Bind(R.id.details_warehouse)
    TextView details_warehouse;
    /**
     * One-element list wrapping the chosen SKU, sent to PickActivity by shop and by the tag-4
     * reply.
     */
    List<Sku> skuList;
    @Bind(R.id.details_name)
    TextView details_name;
    @Bind(R.id.details_jiage_tv)
    TextView details_jiage_tv;
    @Bind(R.id.details_showPrice)
    TextView details_showPrice;
    @Bind(R.id.details_group_fa)
    TextView details_group_fa;
    @Bind(R.id.detailstuanqi_lay)
    LinearLayout detailstuanqi_lay;
    @Bind(R.id.details_sku)
    TextView details_sku;
    @Bind(R.id.details_message_lay)
    LinearLayout details_message_lay;
    @Bind(R.id.details_defaultAddress)
    TextView details_defaultAddress;
    @Bind(R.id.details_city)
    LinearLayout details_city;
    @Bind(R.id.detailstuan_lay)
    LinearLayout detailstuan_lay;
    /**
     * Warehouse whose id goes into cart and order requests. Stockrequest sets it from m_stock, or
     * the tag-8 reply sets it, so cart and buy callbacks need one of those to have run first.
     */
    StockResult stockResult;
    /**
     * Scroll offsets per tab, filled once in initview: 0 for the first tab, then the height of
     * section one minus the header.
     */
    ArrayList<Integer> araryDistance = new ArrayList<>();
    /**
     * Becomes true after initview and initview1 run, so a reload from onRestart does not repeat
     * the scroll and gallery setup.
     */
    boolean isjiazi = false;
    /**
     * SKUs offered as the default choice; loginSuccess replaces it before every reply, and
     * Stockrequest and the tag-9 branch fill it.
     */
    List<Sku> GoodsList;
    @Bind(R.id.top_btn)
    Button toTopBtn;

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    /**
     * Set only in onCreate, so onPause measures from the first creation, not from the latest
     * resume.
     */
    long startTime;

    /**
     * The layout must be set before ButterKnife.bind resolves the Bind fields. Registering with
     * EventBus here pairs with the unregister in onDestroy. The WeChat API object goes into
     * MyApplication.mWxApi, where sharePicture and share read it, and request() runs last, once
     * every view is bound, to start the tag-1 chain.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_details);
        startTime = System.currentTimeMillis();   //记录初始时间
        System.out.println("ffffffffffff" + startTime);
        ActivityManagement.getInstance().addActivity2(this);
        ButterKnife.bind(this);
        goodsId = getIntent().getIntExtra("goodsId", 0);
        type = getIntent().getIntExtra("type", 0);
        qBadgeView = new QBadgeView(this);
        qBadgeView1 = new QBadgeView(this);
        // Logs an analytics event carrying the goods id.
        MobclickAgent.onEvent(this, "10000", String.valueOf(goodsId));
        EventBus.getDefault().register(this);

        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        MyApplication.mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);

        // 将该app注册到微信
        MyApplication.mWxApi.registerApp("YOUR_WECHAT_APP_ID");
        request();
    }

    /**
     * The loading indicator shown here is closed by whichever step ends the chain: Stockrequest's
     * local path, the tag-9 or tag-12 reply, the no-location case of tag 7, or loginFail.
     * Exceptions thrown while sending are printed and the indicator stays up.
     */
    private void request() {
        try {
            showLoadingMessage();
            mPresenter.getDetail(goodsId, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the GPS provider is off, opens the system location settings for request code 2, but
     * only if some activity can handle that intent.
     */
    private void initView() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
        if (!gps) {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            if (intent.resolveActivity(getPackageManager()) != null) { // 有可处理的页面才跳转
                startActivityForResult(intent, 2);
            }
        }

    }

    /**
     * Asks for the unread message count; the tag-6 reply shows or hides qBadgeView. Called on
     * every onResume.
     */
    private void messagerequest() {
        try {
            mPresenter.getunreadmsgcnt(6);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Decides where stock comes from. With m_stock set, the detail itself names the warehouse:
     * each SKU's stock_num is copied into its GetStock_count, summed and added to GoodsList, the
     * first SKU becomes the label and its earnings are requested (tag 11). Without it,
     * SelectNearbyStock asks for the nearest warehouse for the area (tag 8), which chains to
     * GetGoodsStock (tag 9). areaCode here is the parameter; callers pass the field.
     */
    private void Stockrequest(String areaCode) {
        if (detailsBean.getResult().getM_stock() != null) {
            closeLoadingMessage();
            int stockNum = 0;
            for (int i = 0; i < detailsBean.getResult().getSku().size(); i++) {
                stockNum = stockNum + detailsBean.getResult().getSku().get(i).getStock_num();
                detailsBean.getResult().getSku().get(i).setGetStock_count(detailsBean.getResult().getSku().get(i).getStock_num());
                GoodsList.add(detailsBean.getResult().getSku().get(i));
                // Ends as the last index; an empty SKU list leaves it unchanged.
                selectPosition = i;
            }

            // Example: SKUs holding 300, 500 and 250 sum to 1050, so the label is hidden; 300 and
            // 500 give 800 and the label shows the prefix followed by 800.
            if (stockNum >= 1000) {
                detsils_stockNum.setVisibility(View.GONE);
            } else {
                detsils_stockNum.setText("库存" + stockNum);
            }
            if (GoodsList.size() > 0) {
                details_sku.setText(GoodsList.get(0).getSku_name());
                CalculateCanWin(GoodsList.get(0).getId());
            } else if (detailsBean.getResult().getSku().size() > 0) {
                details_sku.setText(detailsBean.getResult().getSku().get(0).getSku_name());
                CalculateCanWin(detailsBean.getResult().getSku().get(selectPosition).getId());
            }
            stockResult = new StockResult();
            // m_stock arrives as a string and is parsed here; Integer.valueOf throws
            // NumberFormatException if it is not an integer.
            stockResult.setId(Integer.valueOf(detailsBean.getResult().getM_stock()));
            // The attribute model for SkuDialog is built only for goods with more than one kind.
            if (detailsBean.getResult().getKind().size()> 1) {
                initData(detailsBean.getResult());
            }
        } else {
            mPresenter.SelectNearbyStock(goodsId, map, areaCode, 8);
        }
    }

    /**
     * Requests the earnings for one SKU id under tag 11; the reply fills invitebean and the
     * earnings text.
     */
    private void CalculateCanWin(int id) {
        try {
            mPresenter.CalculateCanWin(id, 11);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests per-SKU stock for this goods in the given warehouse under tag 9.
     */
    private void GetGoodsStockquest(int stock_id) {
        try {
            mPresenter.GetGoodsStock(goodsId, stock_id, 9);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    int currentY;

    /**
     * 初始化ideaScrollView
     */
    private void initview() {
        // Wires the collapsing header, the anchor tabs and the top button to ideaScrollView. It
        // must run after the detail is bound because it measures headerParent and section one.
        // rect.top, the top of the visible window frame, is taken off the header height passed
        // along with viewPager.
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

//        把ViewPager的滚动高度一开始设置为最大高度
        ideaScrollView.setViewPager(viewPager, getMeasureHeight(headerParent) - rect.top);
//        默认一开始透明度为0.0
        radioGroup.setAlpha(0f);
        //默认选中第一个
        radioGroup.check(radioGroup.getChildAt(0).getId());
        //设置监听
        radioGroup.setOnCheckedChangeListener(radioGroupListener);

        //设置每个Tab滚动到的距离设置为之前布局的Measure高度
        araryDistance.add(0);
        // Example: a section one measuring 1400 px and a header of 200 px put the second tab's
        // offset at 1200.
        araryDistance.add(getMeasureHeight(one) - getMeasureHeight(headerParent));

        ideaScrollView.setArrayDistance(araryDistance);

        //设置颜色渐变监听
        //渐变0-1.0,tab渐变需要判断不同状态下的效果，所以需要额外的来计算辅助
        ideaScrollView.setOnScrollChangedColorListener(new IdeaScrollView.OnScrollChangedColorListener() {
            // Above 0.5 the header jumps to opaque black, the tab row shows and the second icon
            // pair is used; at 0.5 or below the black alpha follows the percentage, e.g. 0.3 gives
            // (int)(255 × 0.3) = 76, and the tab row is hidden.
            @Override
            public void onChanged(float percentage) {
                int alphaColor = getAlphaColor((double) percentage > 0.5 ? 1f : percentage);
                header.setBackgroundDrawable(new ColorDrawable(alphaColor));
                radioGroup.setAlpha(255 * (percentage > 0.5f ? 1f : percentage));
                setRadioButtonTextColor(percentage);
                if ((double) percentage <= 0.5) {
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
        //外部监听滚动位置监听器
        ideaScrollView.setOnSelectedIndicateChangedListener(new IdeaScrollView.OnSelectedIndicateChangedListener() {
            // isNeedScrollTo is cleared around check() so the checked-change listener only
            // recolors and does not scroll back to the tab's offset while the user is already
            // scrolling there.
            @Override
            public void onSelectedChanged(int position) {
                isNeedScrollTo = false;
                radioGroup.check(radioGroup.getChildAt(position).getId());
                isNeedScrollTo = true;
            }
        });
        // contentView is taken from the scroll view's first child on the first call only.
        if (contentView == null) {
            contentView = ideaScrollView.getChildAt(0);
        }
        // After the finger lifts, the handler polls every 5 ms until two checks see the same
        // scrollY, then treats the scroll as stopped. Returning false leaves the touch to the
        // scroll view itself.
        ideaScrollView.setOnTouchListener(new View.OnTouchListener() {
            private int lastY = 0;
            // Message what value that marks this listener's polling messages in handleMessage.
            private int touchEventId = -9983761;
            // Example: the user releases at scrollY 900 with lastY still 0, so the check
            // reschedules and records 900; if the next check also reads 900, handleStop runs. The
            // handler is created on the UI thread in initview, so its messages run there.
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    View scrollView = (View) msg.obj;
                    if (msg.what == touchEventId) {
                        if (lastY == scrollView.getScrollY()) {
                            handleStop(scrollView);
                        } else {
                            // 仍在滚动，隔5毫秒再检查一次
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
                return false;
            }

            // Stores the settled position and then updates the top button from it.
            private void handleStop(Object v) {
                ScrollView sv = (ScrollView) v;
                scrollY = sv.getScrollY();
                System.out.println("dddddddd");
                doOnBorderListener();
            }
        });
    }

    /**
     * 根据滚动位置显示或隐藏按钮
     */
    private void doOnBorderListener() {
        // Example: 500 hides the button and 1200 shows it; exactly 800 matches neither branch and
        // leaves it as it was.
        if (ideaScrollView.getScrollY() < 800) {
            toTopBtn.setVisibility(View.GONE);
            Log.i(TAG, "top");
        } else if (ideaScrollView.getScrollY() > 800) {
            toTopBtn.setVisibility(View.VISIBLE);
            Log.i(TAG, "test");
        }
    }

    /**
     * Alpha last applied to the tab text, read again by radioGroupListener when a tab is checked.
     */
    private float currentPercentage = 0;

    public void setRadioButtonTextColor(float percentage) {
        // Recolors only after percentage has moved at least 0.1 from the last applied value: from
        // 0.30, a change to 0.35 does nothing, while 0.42 recolors and stores 0.42.
        if (Math.abs(percentage - currentPercentage) >= 0.1f) {
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                RadioButton childAt = (RadioButton) radioGroup.getChildAt(i);
                childAt.setTextColor(childAt.isChecked() ? getRadioCheckedAlphaColor(percentage) :
                        getRadioAlphaColor(percentage));
            }
            currentPercentage = percentage;
        }
    }

    @Bind(R.id.header)
    LinearLayout header;

    /**
     * Measures with UNSPECIFIED width and height, so the result is the view's natural height free
     * of parent limits, available apart from the normal layout pass.
     */
    public int getMeasureHeight(View v) {
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        v.measure(w, h);
        return v.getMeasuredHeight();
    }

    @Bind(R.id.ideaScrollView)
    IdeaScrollView ideaScrollView;

    /**
     * Black with alpha scaled from 0..1 to 0..255 and truncated, e.g. 0.5 gives 127.
     */
    public int getAlphaColor(float alpha) {
        return Color.argb((int) (255 * alpha), 0, 0, 0);
    }

    @Bind(R.id.details_invite)
    LinearLayout details_invite;

    public int getLayerAlphaColor(float alpha) {
        return Color.argb((int) (255 * alpha), 9, 193, 244);
    }

    /**
     * Both text helpers return white at the same scaled, truncated alpha, e.g. 1.0 gives 255 and
     * 0.25 gives 63.
     */
    public int getRadioCheckedAlphaColor(float alpha) {
        return Color.argb((int) (255 * alpha), 255, 255, 255);
    }

    public int getRadioAlphaColor(float alpha) {
        return Color.argb((int) (255 * alpha), 255, 255, 255);
    }

    /**
     * Prefixes the server's HTML content with a style rule that makes every image a block shifted
     * 8 px left, then renders it through loadDataWithBaseURL with no base URL. The client keeps
     * link navigation inside this WebView and runs imgReset when a page finishes.
     */
    private void initwebview() {
        String Datacontent0 = "<head><style>img{display:block;margin-left:-8px }</style></head>" + detailsBean.getResult().getContent();
        details_web.getSettings().setJavaScriptEnabled(true);
        details_web.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//设置缓存模式
        details_web.getSettings().setJavaScriptEnabled(true);        //  支持js
        // Each setCacheMode call replaces the previous one, so LOAD_DEFAULT is the mode that
        // applies.
        details_web.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);//设置缓存模式
        details_web.getSettings().setJavaScriptEnabled(true);        //  支持js
        details_web.getSettings().setLoadWithOverviewMode(true);
        // setMixedContentMode exists only from Lollipop, so older devices skip it; compatibility
        // mode lets some http content load inside https pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            details_web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        details_web.loadUrl(Datacontent0);
        details_web.loadDataWithBaseURL(null, Datacontent0, "text/html", "UTF-8", null);
        details_web.setWebViewClient(new WebViewClient() {

            // Loading the URL here and returning true keeps followed links inside this WebView
            // rather than handing them to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            // Images are resized once the page has finished, when the script can find them in the
            // document.
            @Override
            public void onPageFinished(WebView view, String url) {
                imgReset();
                super.onPageFinished(view, url);
            }
        });
    }

    /**
     * 重新设置 WebView 中图片的宽度，使其与屏幕适配
     */
    private void imgReset() {
        // Sets every img in the page to at most the viewport width (100vw) with automatic height,
        // so wide images shrink while keeping their aspect ratio.
        details_web.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];       " +
                "img.style.maxWidth = '100vw'; " +
                "img.style.height = 'auto'; " +
                "}" +
                "})()");
    }

    /**
     * Buttons that start a purchase share two guards: a fast repeat click returns early through
     * CommonUtils.isFastDoubleClick, and an empty address text stops with a toast. showdialog gets
     * 0 from details_lay, 1 from details_add_shop and 2 from both details_group_fa and
     * details_add_que; the parameter, shop, message and back entries skip the address check.
     */
    @OnClick({R.id.back_left, R.id.details_city, R.id.details_lay, R.id.details_group_fa, R.id.details_add_shop, R.id.details_parmeter, R.id.details_add_que,
            R.id.details_shop, R.id.details_invite, R.id.details_message_lay, R.id.top_btn})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.details_city:
                // Does nothing until the tag-7 reply has set pickbean. Without a default address
                // the city picker opens for request code 1; with one, AddressActivity opens with
                // type 1 for code 0. onActivityResult handles both codes.
                if (pickbean != null) {
                    if (pickbean.getResult() == null) {
                        Intent intent1 = new Intent(this, city.class);
                        startActivityForResult(intent1, 1);
                    } else {
                        Intent intent = new Intent(this, AddressActivity.class);
                        intent.putExtra("type", 1);
                        startActivityForResult(intent, 0);
                    }
                }
                break;
            case R.id.details_lay:
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                showdialog(0);
                break;
            case R.id.details_group_fa:
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                if (TextUtils.isEmpty(details_defaultAddress.getText().toString().trim())) {
                    ToastUtil.showToast("请填写收货地址");
                } else {
                    showdialog(2);
                }
                break;
            case R.id.details_invite:
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                if (TextUtils.isEmpty(details_defaultAddress.getText().toString().trim())) {
                    ToastUtil.showToast("请填写收货地址");
                } else {
                    // invitebean is set only by the tag-11 reply, so sharing waits until an
                    // earnings result has arrived.
                    if (invitebean != null) {
                        showInviteDialog();
                    } else {
                        ToastUtil.showToast("请选择商品规格");
                    }

                }
                break;
            case R.id.details_add_shop:
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                if (TextUtils.isEmpty(details_defaultAddress.getText().toString().trim())) {
                    ToastUtil.showToast("请填写收货地址");
                } else {
                    showdialog(1);
                }
                break;
            case R.id.details_add_que:
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                if (TextUtils.isEmpty(details_defaultAddress.getText().toString().trim())) {
                    ToastUtil.showToast("请填写收货地址");
                } else {
                    showdialog(2);
                }
                break;
            case R.id.details_parmeter:
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                showdialog1();
                break;
            case R.id.details_shop:
                startActivity(ShopActivity.class);
                break;
            case R.id.details_message_lay:
                startActivity(MessageActivity.class);
                break;
            case R.id.back_left:
                finish();
                break;
            case R.id.top_btn:
                // Passes every image URL found in the HTML content to DonwloadSaveImg; content
                // must be non-null because getImgStr runs a matcher over it.
                if (detailsBean.getResult().getContent() != null) {
                    DonwloadSaveImg.donwloadImg(this, getImgStr(detailsBean.getResult().getContent()));
                }
                break;
        }
    }

    /**
     * 获取img标签正则
     */
    private static final String IMGURL_REG = "<img.*src\\s*=\\s*(.*?)[^>]*?>";

    /**
     * 获取src路径的正则
     */
    private static final String IMGSRC_REG = "src\\s*=\\s*\"?(.*?)(\"|>|\\s+)";

    /**
     * Collects image sources in two passes: the first regex finds img tags, the second pulls each
     * src value out of the matched text. Returns an empty list when nothing matches.
     */
    public List<String> getImgStr(String content) {

        List<String> pics = new ArrayList<String>();

        // IMGURL_REG is matched without regard to case, and its greedy .* can make one match span
        // several tags on a line. Example: <img src="a.jpg"><img src="b.jpg"> yields one match,
        // and the inner loop still finds a.jpg and b.jpg in it.
        Matcher m_image = Pattern.compile(IMGURL_REG, Pattern.CASE_INSENSITIVE).matcher(content);
        while (m_image.find()) {
            // 得到<img />数据
            String str = m_image.group();
            // 匹配<img>中的src数据
            Matcher m = Pattern.compile(IMGSRC_REG).matcher(str);
            // IMGSRC_REG captures lazily up to the first double quote, '>' or whitespace, so
            // src="a.jpg" gives a.jpg and an unquoted src=b.png> gives b.png.
            while (m.find()) {
                pics.add(m.group(1));
            }
        }
        return pics;
    }


    @Bind(R.id.details_invite_tv)
    TextView details_invite_tv;
    Invitebean invitebean;

    /**
     * 加载分享窗口
     */
    private void showInviteDialog() {
        // Fills the share dialog from invitebean and detailsBean, so both must be set; onClick
        // checks invitebean. The second description, its divider and details_invite_lay show only
        // when goods_fun is not 1. Handlers for the four options are attached only when the reply
        // has a share image URL; without one the options do nothing.
        DetailsInviteDialog dialog = new DetailsInviteDialog(this);
        dialog.show();
        ImageView invite_img = (ImageView) dialog.findViewById(R.id.details_invite_img);
        TextView invite_tv = (TextView) dialog.findViewById(R.id.details_invite_tv);
        TextView invite_tv2 = (TextView) dialog.findViewById(R.id.details_invite_tv2);
        LinearLayout invite_weixin = (LinearLayout) dialog.findViewById(R.id.details_invite_weixin);//微信
        LinearLayout invite_lian = (LinearLayout) dialog.findViewById(R.id.details_invite_lian);//复制链接
        LinearLayout invite_weixinp = (LinearLayout) dialog.findViewById(R.id.details_invite_weixinp);//微信朋友圈
        LinearLayout invite_xia = (LinearLayout) dialog.findViewById(R.id.details_invite_xia);//下载到本地
        LinearLayout details_share1_raly = (LinearLayout) dialog.findViewById(R.id.details_share1_raly);
        LinearLayout details_invite_lay = (LinearLayout) dialog.findViewById(R.id.details_invite_lay);
        View details_invite_view = dialog.findViewById(R.id.details_invite_view);
        if (detailsBean.getResult().getGoods_fun() == 1) {
            details_invite_lay.setVisibility(View.GONE);
            invite_tv2.setVisibility(View.GONE);
            details_invite_view.setVisibility(View.GONE);
        } else {
            details_invite_lay.setVisibility(View.VISIBLE);
            details_invite_view.setVisibility(View.VISIBLE);
            invite_tv2.setVisibility(View.VISIBLE);
        }
        // One amount is shown when min and max earnings are equal; otherwise the text shows a
        // min~max range, and changeText receives that same amount or range as its second argument.
        if (invitebean.getResult().getMin_money() == invitebean.getResult().getMax_money()) {
            invite_tv.setText("赚￥" + utils.doubleTrans(invitebean.getResult().getMake_money()));
            invite_tv2.setText(utils.changeText("只要你新邀请的用户通过你的链接购买此商品，你就可以赚到" + utils.doubleTrans(invitebean.getResult().getMake_money()) + "元的利润哦~",
                    utils.doubleTrans(invitebean.getResult().getMake_money())));
        } else {
            invite_tv.setText("赚￥" + utils.doubleTrans(invitebean.getResult().getMin_money()) + "~" + utils.doubleTrans(invitebean.getResult().getMax_money()));
            invite_tv2.setText(utils.changeText("只要你新邀请的用户通过你的链接购买此商品，你就可以赚到" + utils.doubleTrans(invitebean.getResult().getMin_money()) + "~" + utils.doubleTrans(invitebean.getResult().getMax_money()) + "元的利润哦~",
                    utils.doubleTrans(invitebean.getResult().getMin_money()) + "~" + utils.doubleTrans(invitebean.getResult().getMax_money())));
        }

        if (invitebean.getResult().getShart_url() != null) {
            // Appends !webp to the share image URL, shows a placeholder until it loads, and caches
            // with DiskCacheStrategy.ALL.
            Glide.with(this).load(invitebean.getResult().getShart_url() + "!webp").diskCacheStrategy(DiskCacheStrategy.ALL).apply(new RequestOptions().placeholder(R.mipmap.zhan).dontAnimate().transform(new GlideRoundTransform(0))).into(invite_img);

            // Each image option dismisses the dialog and captures details_share1_raly as a bitmap;
            // the two WeChat options send that image and differ only in the timeline flag, false
            // for a chat session and true for the timeline.
            invite_weixin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    Bitmap bitmap = utils.getScrollViewBitmap(details_share1_raly);
                    sharePicture(bitmap, false);
                }
            });

            invite_weixinp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    Bitmap bitmap = utils.getScrollViewBitmap(details_share1_raly);
                    sharePicture(bitmap, true);
                }


            });

            invite_xia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    Bitmap bitmap = utils.getScrollViewBitmap(details_share1_raly);
                    // Uses the current time in milliseconds as the file name.
                    saveBmp2Gallery(bitmap, String.valueOf(System.currentTimeMillis()));
                }

            });
            invite_lian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copying acts only when the reply carries a link; otherwise the dialog stays
                    // open with no message.
                    if (invitebean.getResult().getLink_url() != null) {
                        dialog.dismiss();
                        com.jalverio.zanwu.network.ToastUtil.showresultToast("复制成功", 0);
                        ClipboardUtils.setText(DetailActivity.this, invitebean.getResult().getLink_url());
                    }
                }
            });
        }
    }

    /**
     * Sends bmp as an image with a 150×150 scaled copy as the thumbnail. bmp is recycled right
     * after scaling, so callers must not reuse it. The transaction is the current time in
     * milliseconds, giving each request its own id.
     */
    private void sharePicture(Bitmap bmp, boolean isTimelineCb) {
        WXImageObject imgObj = new WXImageObject(bmp);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
        bmp.recycle();
        msg.thumbData = utils.bmpToByteArray(thumbBmp);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = isTimelineCb ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        MyApplication.mWxApi.sendReq(req);
    }

    /**
     * 微信分享工具
     */
    public void share(Bitmap bmp, boolean isTimelineCb) {

        // Builds a web page share from invitebean's link with the product title and subtitle,
        // using the same 150×150 thumbnail and recycle step as sharePicture; invitebean and
        // detailsBean must both be set.
        WXWebpageObject object = new WXWebpageObject();

        object.webpageUrl = invitebean.getResult().getLink_url();
        System.out.println("dddddddddddd" + object.webpageUrl);

        WXMediaMessage msg = new WXMediaMessage(object);
        msg.title = detailsBean.getResult().getTitle();
        msg.description = detailsBean.getResult().getSub_title();
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
        bmp.recycle();
        msg.thumbData = utils.bmpToByteArray(thumbBmp);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = isTimelineCb ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        MyApplication.mWxApi.sendReq(req);
    }


    /**
     * bitmap转存至图库
     *
     * @param bmp     要保存的图片
     * @param picName 文件名（不含扩展名）
     */
    public void saveBmp2Gallery(Bitmap bmp, String picName) {
        // Writes bmp as JPEG at quality 90 into the zanwu folder on external storage, then adds it
        // to MediaStore and broadcasts a media scan for the file. A name that resolves outside the
        // folder is refused by isInsideFolder; e.g. a picName starting with ../ lands in the
        // parent folder and is rejected.
        Context context = this;
        String fileName = null;
        String galleryPath = Environment.getExternalStorageDirectory()
                + "/zanwu/";

        File file = null;
        FileOutputStream outStream = null;
        // Creates the folder and any missing parents before the file is opened.
        new File(galleryPath).mkdirs();
        try {
            file = new File(galleryPath, picName + ".jpg");
            // When the check fails, the catch below logs the exception and the code continues
            // with fileName still null.
            if (!isInsideFolder(new File(galleryPath), file)) {
                throw new IOException("Invalid file name: " + picName);
            }
            fileName = file.toString();
            outStream = new FileOutputStream(fileName);
            // 格式为 JPEG
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, outStream);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the stream whether or not compress succeeded.
            try {
                if (outStream != null) {
                    outStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // 插入图库
        try {
            // insertImage gets the bitmap itself, with fileName as the title, so MediaStore
            // receives an entry even when writing the file above failed.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), bmp, fileName, null);
        } catch (RuntimeException e) {
            // 异常不在此处理，原样抛出
            throw DetailActivity.<RuntimeException>rethrowUnchecked(e);
        }

        // 发送广播通知更新图库
        Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // file is assigned as the first step of the try, so it is set here even when the name
        // check or the write failed.
        Uri localUri = Uri.fromFile(file);
        localIntent.setData(localUri);
        context.sendBroadcast(localIntent);
        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * Compares canonical paths, which resolve '..' and symbolic links. The separator appended to
     * base stops a sibling from passing: for base /x/zanwu, /x/zanwu/1.jpg starts with /x/zanwu/
     * and passes, while /x/zanwu2/1.jpg does not.
     */
    private static boolean isInsideFolder(File folder, File file) throws IOException {
        String base = folder.getCanonicalPath();
        String path = file.getCanonicalPath();
        return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    }

    /**
     * The caller fixes T to RuntimeException, so nothing checked needs declaring, and the cast is
     * erased at run time, so the throwable passed in is thrown as is, without wrapping. It never
     * returns; the RuntimeException return type only lets callers write throw in front of the
     * call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * 收到微信分享结果的回调  统一执行的
     */
    @Subscribe
    public void onEventMainThread(WeiXin event) {
        // Each WeiXin event posted on EventBus reaches this method while the activity is
        // registered, from onCreate to onDestroy. Only type 2 is examined, and every result code
        // is just logged.
        Log.i("WXShare", "收到eventbus请求 type:" + event.getType());
        if (event.getType() == 2) {
            Log.i("WXShare", "11111111111....." + event.getErrCode());
            switch (event.getErrCode()) {
                case BaseResp.ErrCode.ERR_OK:
                    Log.i("WXShare", "微信分享成功....." + event.getCode());
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    Log.i("WXShare", "微信分享取消.....");
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    Log.i("WXShare", "微信分享被拒绝.....");
                    break;
                default:
                    Log.i("WXShare", "微信分享返回.....");
                    break;
            }
        }
    }

    /**
     * Receiver details shared by the tag-7 reply, onActivityResult and the PickActivity extras.
     * Cityname joins the area name and the detailed address; areaCode drives every stock request.
     */
    String Cityname;
    String areaCode;
    String Receive_detail_address;
    String receive_name;
    String receive_mobile;
    String Receive_area_name;

    /**
     * Dialog callback with nothing to do here.
     */
    @Override
    public void cancel() {

    }

    /**
     * Index into the detail's SKU list used by the single-kind cart and buy paths. Dialog
     * callbacks set it, and Stockrequest and the tag-9 reply leave it on the last SKU their loops
     * reached.
     */
    int selectPosition;

    /**
     * Does nothing until the detail reply has an SKU list. Goods with more than one kind use
     * SkuDialog, which needs mUiData from initData and returns silently without it; adapters and
     * the stock map are built only while no SkuDialog is stored, so later openings reuse them.
     * Other goods open DetalisDialog at selectPosition1, which onResume resets to 0.
     */
    public void showdialog(int type) {
        if (detailsBean != null && detailsBean.getResult().getSku() != null) {
            if (detailsBean.getResult().getKind().size()> 1) {
                if (mUiData == null) {
                    return;
                }
                if (mUiData.getSkuDialog() == null) {
                    mUiData.getSelectedEntities().clear();
                    mUiData.getAdapters().clear();
                    // One SkuAdapter per attribute of product, in attribute order, each given an
                    // ItemClickListener sharing mUiData.
                    for (int i = 0; i < product.getAttributes().size(); i++) {
                        SkuAdapter adapter = new SkuAdapter(product.getAttributes().get(i).getAttributeMembers());
                        mUiData.getAdapters().add(adapter);
                    }
                    // The result map comes from SkuUtil.skuCollection over productStocks and is
                    // keyed by strings; initDataTwo looks up single member ids in it.
                    mUiData.setResult(SkuUtil.skuCollection(product.getProductStocks()));
                    for (String key : mUiData.getResult().keySet()) {
                        Log.e("SKU Result", "key = " + key + " value = " + mUiData.getResult().get(key));
                    }
                    for (SkuAdapter adapter : mUiData.getAdapters()) {
                        adapter.setOnClickListener(new ItemClickListener(mUiData, adapter));
                    }
                    initDataTwo();
                }
                // A new SkuDialog is made on every opening and stored in mUiData before
                // setBabyShowData reads mUiData.
                SkuDialog skuDialog = new SkuDialog(this, mUiData, type, detailsBean.getResult());
                mUiData.setSkuDialog(skuDialog);
                skuDialog.show();
                SkuUtil.setBabyShowData(mUiData);
                mUiData.getSkuDialog().setOnItemClickListener(this);
            } else {

                detalisDialog = new DetalisDialog(this, detailsBean.getResult(), detailsBean.getResult().getSku(), type, selectPosition1);
                detalisDialog.setModifyCountInterface(this);
                detalisDialog.show();
            }

        }
    }

    /**
     * Sets status 2 on a member when the result map has no entry for its id or that entry's
     * GetStock_count is below 1. Example: member 12 whose entry holds 0 gets status 2; with 3 it
     * is left unchanged.
     */
    private void initDataTwo() {
        for (int i = 0; i < mUiData.getAdapters().size(); i++) {
            SkuAdapter adapter = mUiData.getAdapters().get(i);
            for (ProductModel.AttributesEntity.AttributeMembersEntity entity : adapter.getAttributeMembersEntities()) {
                if (mUiData.getResult().get(entity.getAttributeMemberId() + "") == null || mUiData.getResult().get(entity.getAttributeMemberId() + "").getGetStock_count() < 1) {
                    entity.setStatus(2);
                }
            }
        }
    }

    /**
     * Shows the name of the SKU model that the dialog's item listeners left as current.
     */
    @Override
    public void onClickOKPop(String jsonStr) {
        details_sku.setText(mUiData.getCurrentskumodel().getSku_name());
    }

    /**
     * Multi-kind buy callback: the quantity is written into the current SKU model's stock_num, and
     * that model travels to PickActivity as the skuList extra. All three branches that open
     * PickActivity pass the same extras.
     */
    @Override
    public void skushop(int type, String num) {
        this.num = num;
        mUiData.getCurrentskumodel().setStock_num (Integer.parseInt(num));
        // In the multi-kind flow detalisDialog may never have been created, so it may be null here.
        if (detalisDialog != null) {
            detalisDialog.dismiss();
        }
        // Level 10 users must reach the stored minimum order amount unless goods_fun is 1. The
        // "money" preference must hold an integer; with none stored the minimum is 0.
        if (UserUtil.getUser().getLevel() == 10) {
            // Example: 3 units at 19.9 give 59.7; with 99 stored the reminder opens and the user
            // stays here, with 50 stored PickActivity opens. The product uses the quantity just
            // stored in stock_num.
            double allPrice = mUiData.getCurrentskumodel().getStock_num() * mUiData.getCurrentskumodel().getMarket_price();
            if (detailsBean.getResult().getGoods_fun() != 1) {
                SharedPreferences preferences = getSharedPreferences("Moeny", Context.MODE_PRIVATE);
                int money = Integer.parseInt(preferences.getString("money", "0"));
                if (allPrice < money) {
                    Reminddialog dialog = new Reminddialog(this, "操作提示", "赞团长首次购物需满" + money);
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
                    Intent intent = new Intent(this, PickActivity.class);
                    intent.putExtra("skuList", (Serializable) mUiData.getCurrentskumodel());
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
                Intent intent = new Intent(this, PickActivity.class);
                intent.putExtra("skuList", (Serializable) mUiData.getCurrentskumodel());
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
            Intent intent = new Intent(this, PickActivity.class);
            intent.putExtra("skuList", (Serializable) mUiData.getCurrentskumodel());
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
     * Multi-kind cart callback. A positive limit_count caps the quantity: with a limit of 5, 6 is
     * refused with a toast and 5 goes on; 0 or less means no cap. The parsed quantity fills
     * request1's skuID slot, the current model's GetStock_count the qty slot, and the
     * selectPosition parameter the skuId slot, while the field is left unchanged.
     */
    @Override
    public void addskushop(int selectPosition, String num) {
        this.num = num;
        int mod = detailsBean.getResult().getLimit_count();
        if (mod > 0) {
            if (Integer.parseInt(num) > mod) {
                if (detalisDialog != null) {
                    detalisDialog.dismiss();
                }
                ToastUtil.showToast("每位用户最多购买" + mod + "件");
                return;
            }
        }

        long goodsId1 = goodsId;
        int stockId = stockResult.getId();
        int qty = mUiData.getCurrentskumodel().getGetStock_count();
        int skuID = new Integer(num);
        showLoadingMessage();
        request1(goodsId1, selectPosition, skuID, qty, stockId, areaCode);
    }

    /**
     * Builds mUiData and product from the detail result for SkuDialog. The first SKU with positive
     * stock_convert becomes both base and current model; with none, both stay unset. Each kind
     * becomes an attribute and each matched SKU a stock entry keyed by its member ids.
     */
    private void initData(Result result) {
        mUiData = new UiData();
        product = new ProductModel();
        for (int i = 0; i < result.getSku().size(); i++) {
            if (result.getSku().get(i).getStock_convert() > 0) {
                mUiData.setBaseSkuModel(result.getSku().get(i));
                mUiData.setCurrentskumodel(result.getSku().get(i));
                break;
            }
        }
        for (int i = 0; i < result.getKind().size(); i++) {
            // Stops at the first kind that SkuUtil.checkIsEmpty reports, so later kinds get no
            // attribute.
            if (SkuUtil.checkIsEmpty(result, i)) {
                break;
            }
            // ifRepeat replaces the kind's values before ids are numbered, so ids follow the list
            // it returns and the SKU matching below reads the same list.
            result.getKind().get(i).setDatas(SkuUtil.ifRepeat(result.getKind().get(i).getDatas()));
            ProductModel.AttributesEntity attributesEntity = new ProductModel.AttributesEntity();
            for (int j = 0; j < result.getKind().get(i).getDatas().size(); j++) {
                // Member ids are 10·i + j + 1, e.g. kind 0 gives 1, 2, 3 and kind 1 gives 11, 12;
                // ids of one kind stay apart from the next kind's while a kind has ten values or
                // fewer.
                ProductModel.AttributesEntity.AttributeMembersEntity attributeMembersEntity =
                        new ProductModel.AttributesEntity.AttributeMembersEntity(i, 10 * i + (j + 1), result.getKind().get(i).getDatas().get(j).getName());
                attributesEntity.getAttributeMembers().add(j, attributeMembersEntity);
            }
            product.getAttributes().add(i, attributesEntity);
            String str = result.getKind().get(i).getName();
            mUiData.getProjecttype().add(i, str);
        }
        for (int i = 0; i < result.getSku().size(); i++) {
            List<String> mlist = new ArrayList<>();
            String[] tem = SkuUtil.convertStrToArray(result.getSku().get(i).getSku_name());
            for (int a = 0; a < tem.length; a++) {
                // Empty parts and lone '-' parts are dropped before matching.
                if (tem[a].length() != 0 && !TextUtils.equals("-", tem[a])) {
                    mlist.add(tem[a]);
                }
            }

            StringBuilder sb = new StringBuilder();
            for (int z = 0; z < mlist.size(); z++) {
                // Part z is compared only with kind z as 'kindName:valueName', so SKU name parts
                // must follow kind order and may not outnumber the kinds. Example: parts Color:Red
                // and Size:L, with Red second in Color and L first in Size, append 2; and 11;,
                // giving the key 2;11.
                for (int j = 0; j < result.getKind().get(z).getDatas().size(); j++) {
                    if (TextUtils.equals(mlist.get(z), result.getKind().get(z).getName() + ":" + result.getKind().get(z).getDatas().get(j).getName())) {
                        sb.append(10 * z + (j + 1) + ";");
                    }
                }
            }
            // The trailing ';' is cut off; an SKU with no matched part gets no entry. The stored
            // value is a new Sku built from the original.
            if (sb.length() != 0) {
                String str = sb.substring(0, sb.length() - 1);
                //缓存
                product.getProductStocks().put(str,
                        new com.jalverio.zanwu.bean.datsils.Sku(result.getSku().get(i)));
            }

        }
        Log.e("---testda", product.toString());
    }

    /**
     * Single-kind cart callback: records the chosen index and quantity, closes the dialog, applies
     * the same limit_count cap as addskushop, then sends the SKU at selectPosition with its
     * GetStock_count and the parsed quantity.
     */
    @Override
    public void addshopcar(int selectPosition, String num) {
        this.selectPosition = selectPosition;
        this.num = num;
        int mod = detailsBean.getResult().getLimit_count();
        detalisDialog.dismiss();
        if (mod > 0) {
            if (Integer.parseInt(num) > mod) {
                detalisDialog.dismiss();
                ToastUtil.showToast("每位用户最多购买" + mod + "件");
                return;
            }
        }

        long goodsId1 = goodsId;
        long skuId = detailsBean.getResult().getSku().get(selectPosition).getId();
        int stockId = stockResult.getId();
        int qty = detailsBean.getResult().getSku().get(selectPosition).getGetStock_count();
        int skuID = new Integer(num);
        showLoadingMessage();
        request1(goodsId1, skuId, skuID, qty, stockId, areaCode);
    }

    int selectPosition1;

    /**
     * Single-kind buy callback: writes the quantity into the chosen SKU's stock_num, wraps that
     * SKU in a one-element skuList and closes the dialog. The level-10 minimum works as in
     * skushop; e.g. 2 units at 30 give 60, below a stored 100, so the reminder opens instead of
     * PickActivity.
     */
    @Override
    public void shop(int selectPosition, String num) {
        this.selectPosition = selectPosition;
        this.num = num;
        skuList = new ArrayList<>();
        detailsBean.getResult().getSku().get(selectPosition).setStock_num(Integer.parseInt(num));
        skuList.add(detailsBean.getResult().getSku().get(selectPosition));
        detalisDialog.dismiss();
        if (UserUtil.getUser().getLevel() == 10) {
            double allPrice = skuList.get(0).getStock_num() * skuList.get(0).getMarket_price();
            if (detailsBean.getResult().getGoods_fun() != 1) {
                SharedPreferences preferences = getSharedPreferences("Moeny", Context.MODE_PRIVATE);
                int money = Integer.parseInt(preferences.getString("money", "0"));
                if (allPrice < money) {
                    Reminddialog dialog = new Reminddialog(this, "操作提示", "赞团长首次购物需满" + money);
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
                    Intent intent = new Intent(this, PickActivity.class);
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
                Intent intent = new Intent(this, PickActivity.class);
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
            Intent intent = new Intent(this, PickActivity.class);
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
     * Called when the single-kind dialog changes selection: remembers the index for the next
     * opening, requests that SKU's earnings and shows its name.
     */
    @Override
    public void Skunumber(int selectPosition1) {
        this.selectPosition1 = selectPosition1;
        CalculateCanWin(detailsBean.getResult().getSku().get(selectPosition1).getId());
        details_sku.setText(detailsBean.getResult().getSku().get(selectPosition1).getSku_name());
    }

    /**
     * Per-SKU stock from the last tag-9 reply that had a result; kept when a later reply has none.
     */
    List<GetGoodsStockResult> getgoodsStockResult;

    /**
     * Posts the JSON from APIParam.getMyShopcat with the stored token under tag 5; that reply
     * chooses between the level minimum dialog and the area check.
     */
    private void GetMemberFinalInforequest() {
        try {
            String jsonString = APIParam.getMyShopcat();
            RequestBody body = RequestBody
                    .create(MediaType.parse("application/json; charset=utf-8"),
                            jsonString);
            mPresenter.GetMemberFinalInfo(body, ToastUtil.gettoken(),5);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the SKU list with the address id for an area check; the tag-5 branch passes 4, so the
     * answer is handled by the tag-4 branch.
     */
    private void checkGoodsAreaScoperequest(JSONArray addressDetail, long selectedAddressId, int type) {
        try {
            String jsonString = APIParam.checkGoodsAreaScope(addressDetail, selectedAddressId);
            RequestBody body = RequestBody
                    .create(MediaType.parse("application/json; charset=utf-8"),
                            jsonString);
            mPresenter.checkGoodsAreaScope(body, ToastUtil.gettoken(), type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the add-to-cart JSON and sends it under tag 2, whose reply updates the cart badge.
     */
    private void request1(long goodsId1, long skuId, int skuID, int qty, int stockId, String areaCode) {
        try {
            String jsonString = APIParam.addShopcat(goodsId1, skuId, skuID, qty, stockId, areaCode);
            mPresenter.addShopcat(jsonString, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows buy_content in a DetailsParmeter dialog; with no detail or no content nothing opens.
     */
    public void showdialog1() {
        if (detailsBean != null && detailsBean.getResult().getBuy_content() != null) {
            DetailsParmeter parameter = new DetailsParmeter(this, detailsBean.getResult().getBuy_content());
            parameter.show();
        }
    }

    /**
     * Runs on every return to the page: refreshes the unread badge (tag 6) and cart count (tag
     * 10), resets selectPosition1 so the single-kind dialog starts on the first SKU, and resumes
     * the WebView.
     */
    @Override
    protected void onResume() {
        super.onResume();
        messagerequest();
        ButterKnife.bind(this);
        mPresenter.GetShopcatCount(10);
        selectPosition1 = 0;
        details_web.onResume();
    }

    /**
     * Reloads the detail when the activity returns from the stopped state; isjiazi keeps the
     * scroll and gallery setup from repeating, while the other tag-1 steps run again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        request();
    }

    /**
     * Unregisters from EventBus to pair with onCreate and destroys the WebView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        details_web.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();

        details_web.onPause();
        long endTime = System.currentTimeMillis(); //记录结束时间
        // 停留超过5秒才记录足迹
        if (endTime - startTime > 5000) {
            // The footprint request uses tag 13, which no branch of loginSuccess handles. Example:
            // a first pause 3 s after creation skips it; a pause after a later visit, 20 s after
            // creation, sends it, since startTime is not reset.
            try {
                String jsonString = APIParam.SaveMemberFootPrint(goodsId);
                mPresenter.SaveMemberFootPrint(jsonString, 13);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        System.out.println("总用时：" + (endTime - startTime) + "ms");
    }

    /**
     * Builds the gallery pages: with pictures and a video, a video page then a picture page with
     * choose 2; with pictures only, one picture page; with no pictures, one video page. The tab
     * bar is hidden in both single-page cases.
     */
    private void initview1() {
        fragments = new ArrayList<>();
        int choose = 1;
        if (detailsBean.getResult().getPic() != null && detailsBean.getResult().getPic().size() != 0) {
            if (!TextUtils.isEmpty(detailsBean.getResult().getVideo_url())) {
                fragments.add(new DatsilsvideoFragment(detailsBean.getResult().getVideo_url(), detailsBean.getResult().getVideo_pic_url()));
                fragments.add(DetailsFragment.newInstance(detailsBean.getResult().getPic()));
                choose = 2;
            } else {
                tabLayout.setVisibility(View.GONE);
                fragments.add(DetailsFragment.newInstance(detailsBean.getResult().getPic()));

            }
        } else {
            tabLayout.setVisibility(View.GONE);
            fragments.add(new DatsilsvideoFragment(detailsBean.getResult().getVideo_url(), detailsBean.getResult().getVideo_pic_url()));

        }
        tabAdapter = new TabPageAdapter(getSupportFragmentManager(), DetailActivity.this, fragments, choose);
        viewPager.setAdapter(tabAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // setupWithViewPager creates one tab per page, so getTabAt(i) returns a tab here. The
        // first tab is marked selected by hand because the listener below is added after setup and
        // so misses the initial selection.
        for (int i = 0; i < fragments.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(tabAdapter.getCustomView(i));
            if (i == 0) {
                //这里默认第一个选中的
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tv))
                        .setSelected(true);
            }
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tv))
                        .setSelected(true);
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tv))
                        .setSelected(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Sends the coordinate string built in the tag-7 branch, longitude then latitude, under tag
     * 12.
     */
    private void request1areacode(String longitude) {
        try {
            mPresenter.MapToAreaCode(longitude, 12);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the loading indicator and shows the message with its tag through the network
     * ToastUtil.
     */
    @Override
    public void loginFail(String login, int i) {
        closeLoadingMessage();
        com.jalverio.zanwu.network.ToastUtil.showresultToast(login, i);

    }

    /**
     * Parses s with Gson into the bean for the request tagged i. GoodsList is replaced before any
     * branch runs, so every reply starts with it empty.
     */
    @Override
    public void loginSuccess(String s, int i) {
        GoodsList = new ArrayList<>();
        if (i == 1) {
            detailsBean = new Gson().fromJson(s, DetailsBean.class);

            if (detailsBean.getResult().getGoods_fun() == 1) {
                if (UserUtil.getUser().getLevel() == 10) {
                    details_invite.setVisibility(View.VISIBLE);
                } else {
                    details_invite.setVisibility(View.VISIBLE);

                }
            } else {
                if (UserUtil.getUser().getLevel() == 10) {
                    details_invite.setVisibility(View.VISIBLE);
                } else {
                    details_invite.setVisibility(View.VISIBLE);
                }
            }

            if (detailsBean == null) {
                details_city.setVisibility(View.VISIBLE);
            } else {
                // Order matters: SKU strip, HTML and price labels first, then the one-time scroll
                // and gallery setup, then the address request that leads to stock.
                initview2(detailsBean.getResult().getSku());
                initwebview();
                init();
                if (!isjiazi) {
                    initview();
                    initview1();
                    isjiazi = true;
                }
                mPresenter.getDefaultAddress(7);
                // The minimum label shows only for a min_count above 1, and the limit label below
                // only for a positive limit_count.
                if (detailsBean.getResult().getMin_count() > 1) {
                    detailstuanqi_lay.setVisibility(View.VISIBLE);
                    details_qi.setText("每个用户最少购买" + detailsBean.getResult().getMin_count() + "件");
                } else {
                    detailstuanqi_lay.setVisibility(View.GONE);
                }
                int mod = detailsBean.getResult().getLimit_count();
                if (detailsBean.getResult().getLimit_count() > 0) {
                    detailstuan_lay.setVisibility(View.VISIBLE);
                    details_xian.setText("每个用户最多购买" + mod + "件");
                } else {
                    detailstuan_lay.setVisibility(View.GONE);
                }

                // ref_stock_id 8, 12, 13 and 14 show the labels A to D; any other id hides the
                // warehouse label.
                if (detailsBean.getResult().getRef_stock_id() == 8) {
                    details_warehouse.setText("A");
                } else if (detailsBean.getResult().getRef_stock_id() == 12) {
                    details_warehouse.setText("B");
                } else if (detailsBean.getResult().getRef_stock_id() == 13) {
                    details_warehouse.setText("C");
                } else if (detailsBean.getResult().getRef_stock_id() == 14) {
                    details_warehouse.setText("D");
                } else {
                    details_warehouse.setVisibility(View.GONE);
                }
            }

        }

        if (i == 2) {
            //添加购物车
            closeLoadingMessage();
            // Multi-kind goods report the current SKU model; otherwise selectPosition from the
            // dialog picks the SKU.
            MobclickAgent.onEvent(this, "10001", String.valueOf(detailsBean.getResult().getKind().size() > 1 ? mUiData.getCurrentskumodel().getId() : detailsBean.getResult().getSku().get(selectPosition).getId()));
            Rootbean6 rootbean = new Gson().fromJson(s, Rootbean6.class);
            // The badge shows the returned count, e.g. 3 gives "3"; 0 hides it.
            if (rootbean.getResult() >= 1) {
                qBadgeView1.bindTarget(details_shop).setGravityOffset(8, 0, true).setBadgeText(rootbean.getResult() + "");
                qBadgeView1.setVisibility(View.VISIBLE);
            } else {
                qBadgeView1.setVisibility(View.GONE);
            }
            ToastUtil.showToast("已加入购物~");
        }
        // When the reply carries no data, the add-to-cart request follows using the SKU at
        // selectPosition; otherwise its message is shown.
        if (i == 3) {
            //减库存后加入购物车
            closeLoadingMessage();
            Rootbean1 rootbean = new Gson().fromJson(s, Rootbean1.class);
            if (rootbean.getData() == null) {
                long goodsId1 = goodsId;
                long skuId = detailsBean.getResult().getSku().get(selectPosition).getId();
                int stockId = stockResult.getId();
                int qty = detailsBean.getResult().getSku().get(selectPosition).getGetStock_count();
                int skuID = new Integer(num);
                request1(goodsId1, skuId, skuID, qty, stockId, areaCode);
            } else {
                ToastUtil.showToast(rootbean.getMessage());
            }
        }
        // Reached from the area check started in the tag-5 branch. No data means it passed: the
        // SKU at selectPosition gets the quantity and goes alone to PickActivity with only the
        // type extra.
        if (i == 4) {
            //直接购买
            closeLoadingMessage();
            Rootbean1 rootbean = new Gson().fromJson(s, Rootbean1.class);
            if (rootbean.getData() == null) {
                skuList = new ArrayList<>();
                detailsBean.getResult().getSku().get(selectPosition).setStock_num(Integer.parseInt(num));
                skuList.add(detailsBean.getResult().getSku().get(selectPosition));
                Intent intent = new Intent(this, PickActivity.class);
                intent.putExtra("skuList", (Serializable) skuList);
                intent.putExtra("type", "1");
                startActivity(intent);
                detalisDialog.dismiss();
            } else {
                ToastUtil.showToast(rootbean.getMessage());
            }
        }

        if (i == 5) {

            closeLoadingMessage();
            Levelbean levelbean = new Gson().fromJson(s, Levelbean.class);
            // Level 10 users below the minimum get one of two reminder dialogs, chosen by
            // isFirstVipOrder, and stay here; other levels go straight to the area check.
            if (levelbean.getData().getLevel() == 10) {
                if (Integer.getInteger(details_showPrice.getText().toString().trim()) * Integer.parseInt(num) >= levelbean.getData().getMinMoney()) {
                    // Builds a one-item array of skuId and num for the SKU at selectPosition; num
                    // is put as the text held in the field.
                    JSONArray jsonArray = new JSONArray();
                    JSONObject data = new JSONObject();
                    try {

                        data.put("skuId", detailsBean.getResult().getSku().get(selectPosition).getId());
                        data.put("num", num);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    jsonArray.put(data);
                    checkGoodsAreaScoperequest(jsonArray, addressid, 4);
                } else {
                    if (!levelbean.getData().isFirstVipOrder()) {
                        RemoveDialog removeDialog = new RemoveDialog(this, "首次购物需满" + levelbean.getData().getMinMoney() );
                        removeDialog.show();
                        Button commit = (Button) removeDialog.findViewById(R.id.commit);
                        commit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                removeDialog.dismiss();
                            }
                        });
                    } else {
                        RemoveDialog removeDialog = new RemoveDialog(this, "您有一笔订单未发货，本次仍需购满" + levelbean.getData().getMinMoney() + "元");
                        removeDialog.show();
                        Button commit = (Button) removeDialog.findViewById(R.id.commit);
                        commit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                removeDialog.dismiss();
                            }
                        });
                    }
                }
            }else{
                JSONArray jsonArray = new JSONArray();
                JSONObject data = new JSONObject();
                try {

                    data.put("skuId", detailsBean.getResult().getSku().get(selectPosition).getId());
                    data.put("num", num);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonArray.put(data);
                checkGoodsAreaScoperequest(jsonArray, addressid, 4);
            }
        }
        if (i == 6) {
            Rootbean6 rootbean = new Gson().fromJson(s, Rootbean6.class);
            // Any nonzero count shows a dot badge with empty text on the message entry; zero hides
            // it.
            if (rootbean.getResult() != 0) {
                qBadgeView.bindTarget(details_message_lay).setGravityOffset(9, true).setBadgeText("");
            } else {
                qBadgeView.hide(true);
                qBadgeView.setVisibility(View.GONE);
            }
        }
        if (i == 7) {
            //获取收获默认地址
            pickbean = new Gson().fromJson(s, pickbean.class);
            // Address order: a saved area name in the Address_name preferences wins; then the
            // reply's default address, which is saved too; then the device location resolved
            // through tag 12. With none, the address is cleared, a toast asks for one and loading
            // stops with no stock request.
            SharedPreferences settings1 = getSharedPreferences("Address_name", MODE_PRIVATE);
            String Deauflt = settings1.getString("receive_area_name", "");
            if (!TextUtils.isEmpty(Deauflt)) {
                // In this path only the area code comes from preferences, so receive_name,
                // receive_mobile and the other receiver fields keep what they held before.
                areaCode = settings1.getString("receive_areaCode", "");
                details_defaultAddress.setText(Deauflt);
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

                    SharedPreferences.Editor editor = settings1.edit();
                    editor.putString("receive_area_name", Receive_area_name);
                    editor.putString("receive_areaCode", areaCode);
                    editor.commit();

                    Stockrequest(areaCode);
                } else {
                    Location location = LocationUtils.getInstance(this).showLocation();
                    System.out.println("ggggggggggggtytytylocation" + location);
                    if (location != null) {
                        // The pattern keeps four decimals, e.g. 116.40739 becomes 116.4074, and
                        // longitude comes before latitude.
                        DecimalFormat df = new DecimalFormat("#####0.0000");
                        request1areacode(df.format(location.getLongitude()) + "," + df.format(location.getLatitude()));
                    } else {
                        details_defaultAddress.setText("");
                        ToastUtil.showToast("请先选择地址");
                        closeLoadingMessage();
                    }
                }
            }
        }

        // Stores the nearest warehouse, then requests its per-SKU stock under tag 9.
        if (i == 8) {
            stockResult = new Gson().fromJson(s, StockResult.class);
            GetGoodsStockquest(stockResult.getId());
        }
        // Sums the reply's stock_count with the same 1000 rule as Stockrequest, copies each count
        // onto the SKU with the same id, and collects SKUs with nonzero counts that appear in the
        // reply, in list order. Example: SKUs with ids 1, 2, 3 and counts 0, 4, 7 give GoodsList
        // of SKUs 2 and 3, selectPosition 2, and the label shows SKU 2.
        if (i == 9) {
            closeLoadingMessage();
            GetGoodsStockBean goodsStockBean = new Gson().fromJson(s, GetGoodsStockBean.class);
            // When the result is null, getgoodsStockResult keeps its old value, which may be null,
            // and the loops below are skipped while it is null.
            if (goodsStockBean.getResult() != null) {
                getgoodsStockResult = goodsStockBean.getResult();

                int stockNum = 0;
                for (int i1 = 0; i1 < getgoodsStockResult.size(); i1++) {
                    stockNum = stockNum + getgoodsStockResult.get(i1).getStock_count();
                }

                if (stockNum >= 1000) {
                    detsils_stockNum.setVisibility(View.GONE);
                } else {
                    detsils_stockNum.setText("库存" + stockNum);
                }
            }
            if (getgoodsStockResult != null && detailsBean != null && detailsBean.getResult().getSku() != null && detailsBean.getResult().getSku().size() != 0) {
                GoodsList = new ArrayList<>();
                for (int j = 0; j < detailsBean.getResult().getSku().size(); j++) {
                    for (int i1 = 0; i1 < getgoodsStockResult.size(); i1++) {
                        if (detailsBean.getResult().getSku().get(j).getId() == getgoodsStockResult.get(i1).getSku_id()) {
                            detailsBean.getResult().getSku().get(j).setGetStock_count(getgoodsStockResult.get(i1).getStock_count());
                        }
                    }

                }

                for (int j = 0; j < detailsBean.getResult().getSku().size(); j++) {
                    if (detailsBean.getResult().getSku().get(j).getGetStock_count() != 0) {
                        for (int i1 = 0; i1 < getgoodsStockResult.size(); i1++) {
                            if (detailsBean.getResult().getSku().get(j).getId() == getgoodsStockResult.get(i1).getSku_id()) {
                                GoodsList.add(detailsBean.getResult().getSku().get(j));
                                selectPosition = j;
                                detailsBean.getResult().getSku().get(j).setGetStock_count(getgoodsStockResult.get(i1).getStock_count());
                            }
                        }
                    }
                }


                if (GoodsList.size() > 0) {
                    details_sku.setText(GoodsList.get(0).getSku_name());
                    CalculateCanWin(GoodsList.get(0).getId());
                } else {
                    // With nothing in stock the label falls back to the first SKU, while the
                    // earnings request uses the SKU at selectPosition.
                    details_sku.setText(detailsBean.getResult().getSku().get(0).getSku_name());
                    CalculateCanWin(detailsBean.getResult().getSku().get(selectPosition).getId());
                }
            }
            // Rebuilds mUiData on each reply for multi-kind goods; the new one holds no SkuDialog,
            // so the next showdialog builds its adapters again.
            if (detailsBean.getResult().getKind().size()>1) {
                initData(detailsBean.getResult());
            }
        }

        if (i == 10) {
            //获取当前购物车数量
            Rootbean6 rootbean = new Gson().fromJson(s, Rootbean6.class);
            // Same badge rule as the tag-2 reply.
            if (rootbean.getResult() >= 1) {
                qBadgeView1.bindTarget(details_shop).setGravityOffset(8, 0, true).setBadgeText(rootbean.getResult() + "");
                qBadgeView1.setVisibility(View.VISIBLE);
            } else {
                qBadgeView1.setVisibility(View.GONE);
            }
        }

        // Stores invitebean for the share dialog. An amount appears only for users not at level 10
        // on goods whose goods_fun is not 1: one figure when min and max are equal, otherwise
        // min~max; every other case shows the generic text with the same button label.
        if (i == 11) {
            invitebean = new Gson().fromJson(s, Invitebean.class);
            if (invitebean.getResult().getMin_money() == invitebean.getResult().getMax_money()) {
                if (UserUtil.getUser().getLevel() == 10) {
                    if (detailsBean.getResult().getGoods_fun() == 1) {
                        details_money.setText("发现了好物，快分享给好友吧~");
                        details_invite_tv.setText("立即邀请");
                    } else {
                        details_money.setText("发现了好物，快分享给好友吧~");
                        details_invite_tv.setText("立即邀请");
                    }
                } else {
                    if (detailsBean.getResult().getGoods_fun() == 1) {
                        details_money.setText("发现了好物，快分享给好友吧~");
                        details_invite_tv.setText("立即邀请");
                    } else {
                        details_money.setText("邀请一位新用户，即可得" + utils.doubleTrans(invitebean.getResult().getMake_money()) + "元");
                        details_invite_tv.setText("立即邀请");
                    }
                }
            } else {
                if (UserUtil.getUser().getLevel() == 10) {
                    if (detailsBean.getResult().getGoods_fun() == 1) {
                        details_money.setText("发现了好物，快分享给好友吧~");
                        details_invite_tv.setText("立即邀请");
                    } else {
                        details_money.setText("发现了好物，快分享给好友吧~");
                        details_invite_tv.setText("立即邀请");
                    }
                } else {
                    if (detailsBean.getResult().getGoods_fun() == 1) {
                        details_money.setText("发现了好物，快分享给好友吧~");
                        details_invite_tv.setText("立即邀请");
                    } else {
                        details_money.setText("邀请一位新用户，即可得" + utils.doubleTrans(invitebean.getResult().getMin_money()) + "~" + utils.doubleTrans(invitebean.getResult().getMax_money()) + "元");
                        details_invite_tv.setText("立即邀请");
                    }
                }

            }
        }

        // Shows the area found from the location, stores its code, loads stock and saves both so
        // the next tag-7 reply takes them from preferences.
        if (i == 12) {
            closeLoadingMessage();
            com.jalverio.zanwu.bean.Adress.LocationBean locationBean = new Gson().fromJson(s,
                    com.jalverio.zanwu.bean.Adress.LocationBean.class);
            details_defaultAddress.setText(locationBean.getResult().getFull_name());
            areaCode = locationBean.getResult().getCode();
            Stockrequest(areaCode);
            SharedPreferences settings1 = getSharedPreferences("Address_name", MODE_PRIVATE);

            SharedPreferences.Editor editor = settings1.edit();
            editor.putString("receive_area_name", locationBean.getResult().getFull_name());
            editor.putString("receive_areaCode", areaCode);
            editor.commit();
        }
    }

    /**
     * 加载相关数据
     */
    private void initview2(List<Sku> data) {
        // Fills the SKU strip. The horizontal manager set after the adapter replaces the vertical
        // one set first; it refuses vertical scrolling and nested scrolling is off, so vertical
        // drags go to the outer scroll view.
        detailsAdapter skuAdapter = new detailsAdapter(this);
        skuAdapter.addData(data);
        details_sku_recyle.setLayoutManager(new LinearLayoutManager(this));
        LinearLayoutManager ms = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        details_sku_recyle.setNestedScrollingEnabled(false);

        details_sku_recyle.setAdapter(skuAdapter);
        details_sku_recyle.setLayoutManager(ms);

    }

    /**
     * Shows price and labels by user level: 10 shows market_price, with the struck-through
     * dis_market_price visible only when the two differ; 20 and 25 show member_price, 30 gen_price
     * and 40 partner_price; any other level leaves the price text as it was.
     */
    private void init() {
        if (TextUtils.isEmpty(detailsBean.getResult().getBuy_content())) {
            details_parmeter.setVisibility(View.GONE);
        }
        if (UserUtil.getUser().getLevel() == 10) {
            if (detailsBean.getResult().getMarket_price() - detailsBean.getResult().getDis_market_price() == 0) {
                details_outPrice.setVisibility(View.GONE);
            } else {
                details_outPrice.setVisibility(View.VISIBLE);
            }
            details_showPrice.setText("" + utils.doubleTrans(detailsBean.getResult().getMarket_price()));
        } else if (UserUtil.getUser().getLevel() == 20) {
            details_showPrice.setText("" + utils.doubleTrans(detailsBean.getResult().getMember_price()));
        } else if (UserUtil.getUser().getLevel() == 25) {
            details_showPrice.setText("" + utils.doubleTrans(detailsBean.getResult().getMember_price()));
        } else if (UserUtil.getUser().getLevel() == 30) {
            details_showPrice.setText("" + utils.doubleTrans(detailsBean.getResult().getGen_price()));
        } else if (UserUtil.getUser().getLevel() == 40) {
            details_showPrice.setText("" + utils.doubleTrans(detailsBean.getResult().getPartner_price()));
        }
        // With no address shown yet, the label starts on the first SKU.
        if (TextUtils.isEmpty(details_defaultAddress.getText().toString())) {

            // get(0) needs a non-empty SKU list.
            details_sku.setText(detailsBean.getResult().getSku().get(0).getSku_name());

        }
        details_name.setText("" + detailsBean.getResult().getTitle());
        if (!TextUtils.isEmpty(detailsBean.getResult().getSub_title())) {
            details_subTitle.setText("" + detailsBean.getResult().getSub_title());
        }
        DecimalFormat df = new DecimalFormat("#####0.00 ");
        // The pattern keeps two decimals and ends with a space, e.g. 79 becomes "79.00 " after the
        // currency sign; the text is then struck through.
        details_outPrice.setText("￥" + df.format(detailsBean.getResult().getDis_market_price()));
        details_outPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The count covers all SKUs, in stock or not.
        details_text_size.setText("共" + detailsBean.getResult().getSku().size() + "种口味分类可选");

        int level = UserUtil.getUser().getLevel();
        // Level 10 hides details_jiage_tv and details_type and shows details_type1; other levels
        // do the reverse. Both type labels get the same text from ToastUtil.showLevel.
        if (level == 10) {
            details_jiage_tv.setVisibility(View.GONE);
            details_type.setVisibility(View.GONE);
            details_type1.setVisibility(View.VISIBLE);
        } else {
            details_jiage_tv.setVisibility(View.VISIBLE);
            details_type.setVisibility(View.VISIBLE);
            details_type1.setVisibility(View.GONE);
        }

        details_type.setText(ToastUtil.showLevel(level));
        details_type1.setText(ToastUtil.showLevel(level));
    }

    @Bind(R.id.details_subTitle)
    TextView details_subTitle;

    /**
     * Results without data are ignored. Code 0, from AddressActivity, brings full receiver
     * details; code 1, from the city picker, brings three name parts and an area code. Both reload
     * stock and save the area name and code to Address_name, which the tag-7 reply prefers next
     * time.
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
                    details_defaultAddress.setText(Receive_area_name);

                    SharedPreferences settings3 = getSharedPreferences("Address_name", MODE_PRIVATE);
                    SharedPreferences.Editor editor2 = settings3.edit();
                    editor2.putString("receive_area_name", Receive_area_name);
                    editor2.putString("receive_areaCode", areaCode);
                    editor2.commit();
                    break;

                case 1:
                    Bundle bundle1 = data.getExtras();
                    String s = bundle1.getString("City");
                    String a = bundle1.getString("Cityname");
                    String b = bundle1.getString("Citydiqu");
                    areaCode = bundle1.getString("code");
                    Stockrequest(areaCode);

                    SharedPreferences settings1 = getSharedPreferences("Address_name", MODE_PRIVATE);
                    SharedPreferences.Editor editor1 = settings1.edit();
                    // The shown and saved name joins the City, Cityname and Citydiqu extras in
                    // that order.
                    details_defaultAddress.setText(s + a + b);
                    editor1.putString("receive_area_name", s + a + b);
                    editor1.putString("receive_areaCode", areaCode);
                    editor1.commit();
                    break;

            }

        }
    }


}
