/*
 * Shows a paged two-column goods list for one series, plus a cart dialog, a SKU picker and a share
 * dialog, all driven by one presenter whose replies come back through loginSuccess and loginFail
 * with the tag number each request was sent with. Goods pages use tag 1. The cart list, cart count
 * and delete use tags 2, 3 and 4. The SKU flow chains detail (5), default address (6), nearby
 * stock (8) and per-SKU stock (9) before the picker opens, and a cart add (7) reloads the cart and
 * its count. Cart totals are recomputed by calculate from the shared shopResult list and gate
 * checkout for level 10 users against a 296 threshold. Many fields hold the latest reply of a tag,
 * so later steps read what earlier replies stored.
 */
package com.jalverio.zanwu;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.adapter.NewAdapter;
import com.jalverio.zanwu.adapter.ShopAdapter1;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.Home.Result;
import com.jalverio.zanwu.bean.Home.homebean;
import com.jalverio.zanwu.bean.Pick.pickbean;
import com.jalverio.zanwu.bean.Rootbean6;
import com.jalverio.zanwu.bean.Rootbean7;
import com.jalverio.zanwu.bean.datsils.DetailsBean;
import com.jalverio.zanwu.bean.datsils.GetGoodsStock.GetGoodsStockBean;
import com.jalverio.zanwu.bean.datsils.GetGoodsStock.GetGoodsStockResult;
import com.jalverio.zanwu.bean.datsils.Sku;
import com.jalverio.zanwu.bean.datsils.StockResult;
import com.jalverio.zanwu.bean.shopcart.ShopBean;
import com.jalverio.zanwu.dialog.sharedialog;
import com.jalverio.zanwu.dialog.DetalisDialog1;
import com.jalverio.zanwu.dialog.Reminddialog;
import com.jalverio.zanwu.dialog.Shopdialog;
import com.jalverio.zanwu.network.APIParam;
import com.jalverio.zanwu.network.ToastUtil;
import com.jalverio.zanwu.utils.CommonUtils;
import com.jalverio.zanwu.utils.Gileimg.GlideRoundTransform;
import com.jalverio.zanwu.utils.MathUtil;
import com.jalverio.zanwu.utils.MyScrollView1;
import com.jalverio.zanwu.utils.Userutils.UserUtil;
import com.jalverio.zanwu.utils.utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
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
import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

public class NewActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener, MyScrollView1.OnScrollListener, DetalisDialog1.ModifyCountInterface {
    /**
     * Page to request next. It is 1-based, reset to 1 on pull-to-refresh, incremented before each
     * load-more, and stepped back by loginFail when a goods page fails.
     */
    int page_num = 1;
    int pageSize = 10;
    int goodsId;
    /**
     * result and type come from the launching intent. result is sent as the series filter of every
     * goods request, and for a type other than 1 it is also sent as the intro filter on refresh
     * and load-more.
     */
    String result;
    int type;
    /**
     * Every goods item loaded so far, across pages. It is cleared only when a first-page reply
     * arrives. Item click positions index into it, so it must stay in the adapter's order.
     */
    List<Result> OrderResultlist;
    pickbean pickbean;
    /**
     * areaCode holds the address id picked on the address screen, and areaCode1 the area of the
     * default address. request1 sends areaCode when it is set and otherwise areaCode1.
     */
    String areaCode, receive_mobile;
    String receive_name;
    String areaCode1;
    String Receive_detail_address;
    @Bind(R.id.layout_empty_myorder)
    LinearLayout layout_empty_myorder;
    @Bind(R.id.repertiry_mRecyclerList)
    RecyclerView Repertiry_mRecyclerList;
    ShopAdapter1 shopAdapter;
    /**
     * Working copy of the cart rows from the last tag 2 reply, in the same order as shopbean's
     * result list. The chosen flags set on it drive calculate and pay.
     */
    List<com.jalverio.zanwu.bean.shopcart.Result> shopResult;
    @Bind(R.id.tishi_text)
    TextView tishi_text;
    /**
     * Assigned only in showdialog and never set back to null. Once the cart dialog has been
     * opened, the dialog branches of calculate and of the tag 2 reply keep running even after it
     * is dismissed.
     */
    Shopdialog dialog;
    TextView tv_go_to_pay;
    TextView shopcart_see, pick_tv3;
    TextView go_pay;
    TextView tv_total_price;
    LinearLayout layout_empty_shopcart;
    CheckBox cb_check_all;
    private DetalisDialog1 detalisDialog;
    List<com.jalverio.zanwu.bean.shopcart.Result> skuList;
    int selectPosition1;
    SwipeRecyclerView listView;
    /**
     * Per-SKU stock rows from the tag 9 reply; addshopcar checks that this is non-null before
     * reading it.
     */
    List<GetGoodsStockResult> getgoodsStockResult;
    /**
     * Nearby stock location from the tag 8 reply. Its id is the stock sent with tag 9 and with the
     * cart add.
     */
    StockResult stockResult;
    @Bind(R.id.new_MyScrollView)
    MyScrollView1 new_MyScrollView;
    @Bind(R.id.new_tv)
    TextView new_tv;
    @Bind(R.id.new_lay)
    LinearLayout new_lay;
    /**
     * qBadgeView marks the cart button on the page; qBadgeView1 marks the cart inside the dialog.
     */
    QBadgeView qBadgeView;
    QBadgeView qBadgeView1;
    @Bind(R.id.details_shop)
    LinearLayout details_shop;
    LinearLayout dialog_shop;
    @Bind(R.id.title2_img)
    ImageView title2_img;
    @Bind(R.id.new_total_price)
    TextView new_total_price;
    @Bind(R.id.new_go_pay)
    TextView new_go_pay;
    NewAdapter newAdapter;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    SmartRefreshLayout refreshLayout1;
    TextView details_defaultAddress;
    String Cityname;
    ShopBean shopbean;
    LinearLayout pick_lay1, pick_lay2;
    /**
     * totalPrice sums price times quantity over every chosen row. totalPrice1 sums only the chosen
     * rows whose goods_fun is "1". pay compares the two.
     */
    private double totalPrice = 0.00, totalPrice1 = 0.00;//商品总价
    private int totalCount = 0;//商品总数量
    DetailsBean detailsBean;
    private boolean isEditing;
    /**
     * jsonRootBean is the last cart count reply (tag 3), rootbean the share image reply (tag 10),
     * and searchResultbean the last goods page reply (tag 1).
     */
    Rootbean6 jsonRootBean;
    Rootbean7 rootbean;
    homebean searchResultbean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_new);
        ButterKnife.bind(this);

        // A missing type extra gives 0, which load-more and refresh treat like any type other than
        // 1.
        type = getIntent().getIntExtra("type", 0);
        result = getIntent().getStringExtra("result");
        showLoadingMessage();
        initview();
        qBadgeView = new QBadgeView(this);
        qBadgeView1 = new QBadgeView(this);

        // The first page is always requested with an empty intro, whatever type is; only refresh
        // and load-more switch on type.
        request(result, "", page_num);
        smartRefreshView();
        // Fetches the share image reply up front with tag 10 so the invite dialog has something to
        // show.
        mPresenter.GetMemberZoneShareUrl(10);
        OrderResultlist = new ArrayList<>();

    }

    /**
     * Loads the cart with tag 2. The reply fills the dialog list once the dialog has been built,
     * and otherwise only recomputes the page total.
     */
    private void requestshop() {
        try {
            showLoadingMessage();
            mPresenter.getMyShopcats(2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cart and its count are reloaded on every resume, so returning from checkout or the
        // address screen refreshes the totals and the badge.
        requestshop();
        System.out.println("dddddddddddddlsjakodjklsajdklasj" + selectPosition1);
        // Clears the SKU picked in the last picker session; Skunumber sets it again while a picker
        // is open.
        selectPosition1 = 0;
        mPresenter.GetShopcatCounts(3);
    }

    private void smartRefreshView() {

        // Pull-to-refresh restarts from page 1. Load-more stops once the loaded count reaches the
        // total the server reported. With a total of 23 and pages of 10, the third page brings the
        // list to 23, and the next pull ends with no more data.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多
                if (OrderResultlist != null) {
                    // searchResultbean is set by the first page reply. Until it arrives there is
                    // nothing to page through.
                    if (searchResultbean == null) {
                        refreshLayout.finishLoadMore();
                    } else if (OrderResultlist.size() >= searchResultbean.getTotal()) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        // page_num is advanced before the reply arrives. If that page fails,
                        // loginFail steps it back so the same page is asked for again.
                        page_num++;
                        if (type == 1) {
                            request(result, "", page_num);
                            // finishLoadMore(200) ends the footer animation after 200 ms, whenever
                            // the reply arrives.
                            refreshLayout.finishLoadMore(200);
                        } else {
                            request(result, result, page_num);
                            refreshLayout.finishLoadMore(200);
                        }

                    }
                }

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新
                page_num = 1;
                // The list is cleared in the reply, not here: with page_num back at 1, the type 1
                // branch empties OrderResultlist before adding the new page.
                if (OrderResultlist != null) {
                    newAdapter.setEnableLoadMore(false);
                    newAdapter.notifyItemRangeChanged(0, OrderResultlist.size());
                    if (type == 1) {
                        request(result, "", page_num);
                        refreshLayout.finishRefresh(200);
                        showLoadingMessage();
                    } else {
                        request(result, result, page_num);
                        refreshLayout.finishRefresh(200);
                        showLoadingMessage();
                    }
                }
            }
        });
    }

    private void initview() {
        // Level 10 users do not see the share icon; every other level does. The same level check
        // gates cart adds and checkout.
        if (UserUtil.getUser().getLevel() == 10) {
            title2_img.setVisibility(View.GONE);
        } else {
            title2_img.setVisibility(View.VISIBLE);
        }
//判断页面滚动到一定距离
        new_lay.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Re-applies the scroll threshold after every layout pass, so new_tv is right
                // before the user has scrolled and after the content changes height.
                onScroll(new_MyScrollView.getScrollY());
            }
        });
        new_MyScrollView.setOnScrollListener(this);


        newAdapter = new NewAdapter(this);
        // Two columns, vertical. Adapter positions map straight to OrderResultlist.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        Repertiry_mRecyclerList.setLayoutManager(gridLayoutManager);
        Repertiry_mRecyclerList.setAdapter(newAdapter);


        newAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Tapping the item body opens the detail screen with that goods id.
                    case R.id.search_lay:
                        Intent intent = new Intent(NewActivity.this, DetailActivity1.class);
                        intent.putExtra("goodsId", OrderResultlist.get(position).getId());
                        startActivity(intent);
                        break;
                    // Tapping the image starts the SKU picker chain. Tag 5 fetches the detail,
                    // whose reply asks for the default address (6), then nearby stock (8) and
                    // per-SKU stock (9), and only then is the picker shown. goodsId is stored here
                    // because tags 8 and 9 read it.
                    case R.id.item_new_img:
                        if (CommonUtils.isFastDoubleClick()) {
                            return;
                        }
                        showLoadingMessage();
                        goodsId = OrderResultlist.get(position).getId();
                        mPresenter.getDetail(goodsId, 5);
                        break;
                }
            }
        });
    }

    /**
     * Builds the goods-list query for one page of pageSize items and sends it with tag 1.
     */
    private void request(String serials, String intro, int page) {
        try {
            String param = APIParam.getGoodsList(page, pageSize, serials, "", intro);
            mPresenter.getGoodsList(param, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the four views wired by the view binder. The cart button is guarded against fast
     * repeat taps because each tap builds a new dialog and reloads the cart.
     */
    @OnClick({R.id.top_back, R.id.title2_img, R.id.details_shop, R.id.new_go_pay})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.title2_img:
                showInviteDialog();
                break;
            case R.id.details_shop:
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                showdialog();
                break;
            case R.id.new_go_pay:
                pay();
                break;
        }
    }

    /**
     * Opens the share dialog and loads the image from the tag 10 reply into it. Nothing loads if
     * that reply has not arrived. The three share buttons get listeners only in onResourceReady,
     * so they do nothing until the image is shown, and nothing if it fails.
     */
    private void showInviteDialog() {
        sharedialog dialog1 = new sharedialog(this);
        dialog1.show();
        ImageView img = dialog1.findViewById(R.id.details_invite_img);
        LinearLayout details_invite_weixin = dialog1.findViewById(R.id.details_invite_weixin);
        LinearLayout details_invite_weixinp = dialog1.findViewById(R.id.details_invite_weixinp);
        LinearLayout details_invite_xia = dialog1.findViewById(R.id.details_invite_xia);
        LinearLayout details_share1_raly = dialog1.findViewById(R.id.details_share1_raly);

        if (rootbean != null)
            Glide.with(this).load(rootbean.getResult())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(new RequestOptions().placeholder(R.mipmap.detais_shipei).dontAnimate().transform(new GlideRoundTransform(0))).skipMemoryCache(false)
                    .listener(new RequestListener() {
                        // Returning false from both callbacks leaves Glide to update the target as
                        // usual; the listener only adds the toast and the button wiring.
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {

                            ToastUtil.showToast("图片加载失败，请重试");
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            details_invite_weixin.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog1.dismiss();

                                    // The shared picture is a snapshot of the details_share1_raly
                                    // layout, not the downloaded file, so it includes whatever
                                    // else that layout shows.
                                    Bitmap bitmap = utils.getScrollViewBitmap(details_share1_raly);
                                    sharePicture(bitmap, false);
                                }
                            });
                            details_invite_weixinp.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog1.dismiss();
                                    Bitmap bitmap = utils.getScrollViewBitmap(details_share1_raly);
                                    sharePicture(bitmap, true);
                                }
                            });
                            details_invite_xia.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog1.dismiss();

                                    Bitmap bitmap = utils.getScrollViewBitmap(details_share1_raly);
                                    // The image location string is passed as the name, and
                                    // saveBmp2Gallery turns it into a file name.
                                    saveBmp2Gallery(bitmap, rootbean.getResult());
                                }
                            });

                            return false;
                        }
                    })
                    .into(img);
    }

    /**
     * Sends the bitmap as an image message through the app-wide API object, with a 150 by 150
     * scaled thumbnail in thumbData. isLineOfFriends picks the timeline scene over a chat session.
     */
    private void sharePicture(Bitmap bitmap, boolean isLineOfFriends) {
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;

        Bitmap b = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        // The source bitmap is recycled once the thumbnail exists, so callers must not use it
        // afterwards.
        bitmap.recycle();
        msg.thumbData = utils.bmpToByteArray(b);
        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction string that tags this
        // request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = isLineOfFriends ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        MyApplication.mWxApi.sendReq(req);
    }

    /**
     * Writes the bitmap as a JPEG at quality 90, adds it to the media store, asks the media
     * scanner to index the file and shows a success toast. The toast appears whether or not the
     * write succeeded, because failures are only printed.
     */
    public void saveBmp2Gallery(Bitmap bmp, String picName) {
        FileOutputStream fos = null;
        File file = null;
        String fileName = null;
        String bmpUrl = Environment.getExternalStorageDirectory() + "/zanwu/";
        // mkdirs returns false when the folder already exists. The result is ignored, and if the
        // folder is still missing the write below fails into the catch.
        new File(bmpUrl).mkdirs();
        try {
            // Saved as <picName>.jpg under a "zanwu" folder on external storage, with characters
            // unsafe in a file name replaced by "_". picName here is the image location string
            // from rootbean.
            file = new File(bmpUrl, picName.replaceAll("[^A-Za-z0-9._-]", "_") + ".jpg");
            // For example, a name such as a/b c.png becomes a_b_c.png.jpg.
            fileName = file.toString();
            fos = new FileOutputStream(fileName);
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        // Runs even when the file write failed: insertImage writes its own copy of the bitmap into
        // the media store.
        MediaStore.Images.Media.insertImage(getContentResolver(), bmp, fileName, null);
        // The scan broadcast lets apps that read the media index see the new file.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        sendBroadcast(intent);

        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();

    }

    /**
     * Opens the SKU picker for the current detailsBean and stock rows, with this activity as its
     * count callback, so the picker reports back through addshopcar and Skunumber. Needs
     * detailsBean from a tag 5 reply. details_defaultAddress is kept so the tag 9 reply can fill
     * in the address after the dialog is shown.
     */
    public void showskudialog(int type1) {
        detalisDialog = new DetalisDialog1(this, detailsBean.getResult().getSku(), getgoodsStockResult, type1,0);
        detalisDialog.setModifyCountInterface(this);
        detalisDialog.show();
        LinearLayout details_city = detalisDialog.findViewById(R.id.details_city);
        details_defaultAddress = detalisDialog.findViewById(R.id.details_defaultAddress);

        details_city.setVisibility(View.VISIBLE);
        // Picking another address closes the picker and opens the address screen for a result.
        // onActivityResult then restarts the stock lookup, which opens the picker again with the
        // new address.
        details_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detalisDialog.dismiss();
                Intent intent = new Intent(NewActivity.this, AddressActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 0);
            }
        });
    }

    /**
     * Asks with tag 9 for the per-SKU stock of goodsId at the given stock location id.
     */
    private void GetGoodsStockquest(int id1) {

        try {

            mPresenter.GetGoodsStock(goodsId, id1, 9);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Asks with tag 8 for the stock location that serves the given area code, for goodsId.
     */
    private void Stockrequest(String area) {
        try {
            mPresenter.SelectNearbyStock(goodsId, "", area, 8);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picker callback: stock is the index of the chosen SKU and num the quantity text. Both stock
     * lookups must have replied first; otherwise the user is asked to choose an address. The SKU
     * id and its stock count are read at the same index from the SKU list and the tag 9 rows, so
     * the two lists must line up. new Integer(num) throws NumberFormatException for non-numeric
     * text.
     */
    @Override
    public void addshopcar(int stock, String num) {
        long goodIds = goodsId;
        if (stockResult == null || getgoodsStockResult == null) {
            com.jalverio.zanwu.utils.ToastUtil.showToast("请选择收货地址");
            return;
        }
        long skuIds = detailsBean.getResult().getSku().get(stock).getId();
        // The stock location id is converted through its string form, so it must fit in an int.
        int stocks = Integer.parseInt(stockResult.getId() + "");
        int skuGetStock_count = getgoodsStockResult.get(stock).getStock_count();
        int nums = new Integer(num);
        detalisDialog.dismiss();
        // Only level 10 users may add to this zone's cart. Others get a notice, and nothing is
        // sent.
        if (UserUtil.getUser().getLevel() == 10) {
            showLoadingMessage();
            // areaCode is only set when an address was picked on the address screen. After the
            // default-address path it stays null, and request1 sends areaCode1 instead.
            request1(goodIds, skuIds, nums, skuGetStock_count, stocks);
        } else {
            com.jalverio.zanwu.utils.ToastUtil.showToast("此专区仅新用户可下单");
        }
    }

    /**
     * Remembers the picker's selected SKU index; onResume resets it to 0.
     */
    @Override
    public void Skunumber(int skuNumber) {
        selectPosition1 = skuNumber;
    }

    /**
     * Sends the cart add with tag 7. The reply reloads the cart list and the badge count.
     */
    private void request1(long goodIds, long skuIds, int nums, int skuGetStock_count, int stocks) {
        try {
            String param = APIParam.addShopcat(goodIds, skuIds, nums, skuGetStock_count, stocks, areaCode != null ? areaCode : areaCode1);
            showLoadingMessage();
            mPresenter.addShopcats(param, 7);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives every cart row a single right-swipe delete item, 80dp wide and as tall as the row.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftSwipeMenu, SwipeMenu rightSwipeMenu, int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen.dp_80);
            SwipeMenuItem deleteItem = new SwipeMenuItem(NewActivity.this)
                    .setBackground(R.drawable.selector_red)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

            rightSwipeMenu.addMenuItem(deleteItem);
        }
    };
    /**
     * Only the right menu is handled. The row's cart id, not its position, is sent for deletion.
     * The tag 4 reply reloads the cart and the count and recomputes the totals.
     */
    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                if (shopResult != null && shopResult.size() > 0) {
                    int id = shopResult.get(position).getId();
                    dodeleterequest(id);
                }
            }
        }
    };

    /**
     * Builds a new cart dialog and adapter on each call, wires the dialog's views and loads the
     * cart with tag 2. Because dialog is non-null from here on, the tag 2 reply fills this
     * dialog's list. The dialog badge uses the last count reply, so it can lag until the next tag
     * 3 reply.
     */
    public void showdialog() {
        dialog = new Shopdialog(this, "购物车");
        dialog.show();
        shopAdapter = new ShopAdapter1(this);
        listView = dialog.findViewById(R.id.listView);

        refreshLayout1 = dialog.findViewById(R.id.refreshLayout1);
        // smartRefreshView1 uses refreshLayout1, so it must follow the lookup above.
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
        pick_lay1 = dialog.findViewById(R.id.pick_lay1);
        pick_lay2 = dialog.findViewById(R.id.pick_lay2);
        shopcart_see.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Both threshold panels only close the dialog.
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
        dialog_shop = dialog.findViewById(R.id.dialog_shop);
        // jsonRootBean comes from the tag 3 count reply. Until that reply arrives no badge is
        // shown.
        if (jsonRootBean != null && jsonRootBean.getResult() >= 1) {
            qBadgeView1.bindTarget(details_shop).setGravityOffset(8, 0, true).setBadgeText(jsonRootBean.getResult() + "");
            if (dialog != null) {
                qBadgeView1.bindTarget(dialog_shop).setGravityOffset(8, 0, true).setBadgeText(jsonRootBean.getResult() + "");
            }
            qBadgeView1.setVisibility(View.VISIBLE);
        } else {
            qBadgeView1.setVisibility(View.GONE);
        }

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
        shopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Toggles one row, then syncs the select-all box, which ends up checked only
                    // when every row is chosen.
                    case R.id.check_box:
                        if (shopResult.get(position).isChoosed()) {
                            shopResult.get(position).setChoosed(false);
                        } else {
                            shopResult.get(position).setChoosed(true);
                        }
                        if (isAllCheck())
                            cb_check_all.setChecked(true);
                        else
                            cb_check_all.setChecked(false);
                        if (shopAdapter != null) {
                            shopAdapter.notifyDataSetChanged();
                            calculate();
                        }
                        break;
                    case R.id.tv_add:
                        if (shopResult.size() > 0) {
                            int num = shopResult.get(position).getNum();//商品数量
                            int stock = shopResult.get(position).getMax();//限购数量
                            // An increment is refused when it would exceed getMax. With max 5, num
                            // stops at 5.
                            if (num + 1 > stock) {
                                return;
                            }
                            num += 1;
                            shopResult.get(position).setNum(num);
                            // The new count goes out with tag 20 while the row and the totals
                            // change locally at once. loginSuccess has no tag 20 branch, so that
                            // reply only closes the loading message.
                            doIncreaserequest(shopResult.get(position).getId(), shopResult.get(position).getNum());
                            shopAdapter.notifyDataSetChanged();
                            calculate();
                        }
                        break;
                    case R.id.tv_reduce:
                        //减少数量，最小为一
                        if (shopResult.size() > 0) {
                            int num1 = shopResult.get(position).getNum();//商品数量
                            // Decreasing stops at 1; removing a row goes through the swipe delete
                            // instead.
                            if (num1 == 1) {
                                return;
                            }
                            num1 -= 1;
                            shopResult.get(position).setNum(num1);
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
     * Pull-to-refresh empties the cart list and reloads it with tag 2. Before the first cart reply
     * shopResult is null, and only the spinner is closed.
     */
    private void smartRefreshView1() {

        refreshLayout1.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新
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
     * For checkout, collects the chosen rows into skuList by index from shopbean's result, which
     * matches shopResult's order because both come from the same reply. For level 10 users,
     * checkout is then blocked when the chosen rows outside goods_fun "1" total less than 296,
     * unless the two totals are equal. Example: 250 chosen, 200 of it goods_fun "1", leaves 50 <
     * 296, so the reminder shows. If every chosen row is goods_fun "1", the totals match and
     * checkout goes ahead.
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

            skuList = new ArrayList<>();
            List<com.jalverio.zanwu.bean.shopcart.Result> list = shopResult;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isChoosed()) {
                    skuList.add(shopbean.getResult().get(i));
                }
            }
        }
        if (UserUtil.getUser().getLevel() == 10) {
            if((totalPrice-totalPrice1)<296&&totalPrice!=totalPrice1){
                Reminddialog dialog = new Reminddialog(NewActivity.this, "操作提示", "赞团长首次购物需满296");
                dialog.show();
                Button wupin_button = (Button) dialog.findViewById(R.id.commit);
                wupin_button.setText("继续购物");
                wupin_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

            }else {
                // PickActivity receives the chosen rows as a Serializable list, plus fixed fun and
                // type strings.
                Intent intent = new Intent(this, PickActivity.class);
                intent.putExtra("skuList1", (Serializable) skuList);
                intent.putExtra("fun","V");
                intent.putExtra("type", "2");
                startActivity(intent);
            }

        } else {
            com.jalverio.zanwu.utils.ToastUtil.showToast("此专区仅新用户可下单");
        }

    }

    /**
     * Sends one row's new quantity, keyed by its cart id, with tag 20.
     */
    private void doIncreaserequest(int id1, int num) {
        try {

            mPresenter.UpdateShopcat(id1, num, 20);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets every row whose getSum is above 0 to the select-all box's state; rows with getSum of 0
     * or less keep their flag. It then redraws the list and recomputes the totals.
     */
    private void doCheckAll() {
        if (shopResult != null) {
            for (int i = 0; i < shopResult.size(); i++) {
                if (shopResult.get(i).getSum() > 0) {
                    shopResult.get(i).setChoosed(cb_check_all.isChecked());
                    continue;
                }
            }
        }

        shopAdapter.notifyDataSetChanged();
        calculate();
    }

    /**
     * 是否全选
     *
     * @return
     */
    private boolean isAllCheck() {
        // An empty cart counts as all checked, because the loop has nothing to reject.
        for (com.jalverio.zanwu.bean.shopcart.Result group : shopResult) {
            if (!group.isChoosed()) {
                return false;
            }
        }
        return true;
    }

    /**
     * The parameter carries the cart row id from the swipe handler; the delete goes out with tag
     * 4.
     */
    private void dodeleterequest(int position) {
        try {
            showLoadingMessage();
            mPresenter.deleteShopcat1(position, 4);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Recomputes the count and totals from scratch over shopResult, so it needs a tag 2 reply to
     * have set that list. Each product goes through BigDecimal built from the decimal string, so a
     * price of 19.9 times 3 gives 59.7 rather than 59.699999999999996.
     */
    private void calculate() {
        totalCount = 0;
        totalPrice = 0.00;
        totalPrice1=0.00;
        for (int i = 0; i < shopResult.size(); i++) {
            com.jalverio.zanwu.bean.shopcart.Result good = shopResult.get(i);
            if (good.isChoosed()) {
                totalCount++;
                // Rows with goods_fun "1" count toward totalPrice1 as well as totalPrice.
                if(shopResult.get(i).getGoods_fun()!=null&&shopResult.get(i).getGoods_fun().equals("1")){

                    BigDecimal b1 = new BigDecimal(Double.toString(good.getPrice()));
                    BigDecimal b2 = new BigDecimal(Double.toString(good.getNum()));

                    double sumPrice = b1.multiply(b2).doubleValue();
                    totalPrice1 +=  sumPrice;
                }
                BigDecimal b1 = new BigDecimal(Double.toString(good.getPrice()));

                BigDecimal b2 = new BigDecimal(Double.toString(good.getNum()));

                double sumPrice = b1.multiply(b2).doubleValue();

                BigDecimal b3 = new BigDecimal(Double.toString(totalPrice));

                totalPrice = MathUtil.sum(totalPrice, sumPrice);

            }
        }
        // Once the dialog exists, its total, its checkout count and its threshold panels are
        // updated too. Below 296 the first panel shows the shortfall: a total of 250 shows 46. The
        // page total is updated either way.
        if (dialog != null) {
            System.out.println("hhhhhhhhhhhhhhkkkk");
            tv_total_price.setText("￥" + utils.doubleTrans(totalPrice));
            tv_go_to_pay.setText("结算(" + totalCount + ")");
            if (totalPrice < 296) {
                pick_lay1.setVisibility(View.VISIBLE);
                pick_lay2.setVisibility(View.GONE);
                pick_tv3.setText(utils.doubleTrans(MathUtil.sub(296, totalPrice)));
            } else {
                pick_lay1.setVisibility(View.GONE);
                pick_lay2.setVisibility(View.VISIBLE);
            }
            new_total_price.setText("￥" + utils.doubleTrans(totalPrice));
        } else {
            System.out.println("hhhhhhhhhhhhhhttt");
            new_total_price.setText("￥" + utils.doubleTrans(totalPrice));
        }

    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    /**
     * Steps page_num back after a failed goods page so the next load-more asks for it again; page
     * 1 is left as it is. For example, a failed page 3 returns page_num to 2.
     */
    @Override
    public void loginFail(String msg, int type) {
        if (type == 1 && page_num > 1) {
            page_num--;
        }
        closeLoadingMessage();
        ToastUtil.showresultToast(msg, type);
    }


    /**
     * Dispatches every reply by its tag. Each branch parses the JSON with Gson into its bean and
     * stores it in a field for the next step.
     */
    @Override
    public void loginSuccess(String data, int type) {
        closeLoadingMessage();
        if (type == 1) {
            Gson gson = new Gson();

            // Only a first-page reply resets the accumulated list; later pages append to it.
            if (page_num == 1) {
                OrderResultlist.clear();
            }
            searchResultbean = gson.fromJson(data, homebean.class);


            // The adapter is emptied and then given the whole accumulated list, so it always shows
            // every page loaded so far.
            newAdapter.getData().clear();
            newAdapter.notifyDataSetChanged();


            // An empty page shows the no-products panel and hides the list, even when earlier
            // pages had items.
            if (searchResultbean.getResult() != null && searchResultbean.getResult().size() != 0) {
                OrderResultlist.addAll(searchResultbean.getResult());
                newAdapter.addData(OrderResultlist);
                newAdapter.replaceData(OrderResultlist);
                newAdapter.notifyDataSetChanged();
                newAdapter.notifyItemRangeChanged(0, OrderResultlist.size());


                layout_empty_myorder.setVisibility(View.GONE);
                Repertiry_mRecyclerList.setVisibility(View.VISIBLE);
            } else {
                tishi_text.setText("没有相关产品~");
                layout_empty_myorder.setVisibility(View.VISIBLE);
                Repertiry_mRecyclerList.setVisibility(View.GONE);
            }
        } else if (type == 2) {
            closeLoadingMessage();
            // shopResult is rebuilt on every reply, so choices made before the reload are replaced
            // by the auto-selection below.
            shopResult = new ArrayList<>();
            shopbean = new Gson().fromJson(data, ShopBean.class);
            if (shopbean.getResult() != null && shopbean.getResult().size() != 0) {
                if (dialog != null) {
                    shopResult.addAll(shopbean.getResult());
                    shopAdapter.addData(shopResult);
                    shopAdapter.replaceData(shopResult);

                    shopAdapter.notifyDataSetChanged();

                    // Select-all is checked first so that doCheckAll chooses every row with getSum
                    // above 0, and then computes the totals.
                    cb_check_all.setChecked(true);

                    layout_empty_shopcart.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);

                    doCheckAll();

                } else {
                    // Without the dialog, rows with getSum above 0 are auto-chosen in the same
                    // way, and only the page total is updated.
                    shopResult.addAll(shopbean.getResult());
                    for (int i = 0; i < shopResult.size(); i++) {
                        if (shopResult.get(i).getSum() > 0) {
                            shopResult.get(i).setChoosed(true);
                        } else {
                            continue;
                        }
                    }
                    calculate();
                }


            } else {
                if (dialog != null) {
                    layout_empty_shopcart.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                }

                // An empty cart still runs calculate, which resets the totals to zero.
                calculate();
            }
        } else if (type == 3) {
            // A count of 1 or more goes on the cart badge; 0 hides the badges.
            jsonRootBean = new Gson().fromJson(data, Rootbean6.class);
            if (jsonRootBean.getResult() >= 1) {
                qBadgeView.bindTarget(details_shop).setGravityOffset(8, 0, true).setBadgeText(jsonRootBean.getResult() + "");
                if (dialog != null) {
                    qBadgeView1.bindTarget(dialog_shop).setGravityOffset(8, 0, true).setBadgeText(jsonRootBean.getResult() + "");
                }
                qBadgeView.setVisibility(View.VISIBLE);
            } else {
                if (dialog != null) {
                    qBadgeView1.setVisibility(View.GONE);
                }
                qBadgeView.setVisibility(View.GONE);
            }

        } else if (type == 4) {
            // After a delete, the cart and its count are reloaded with tags 2 and 3, and the
            // totals are recomputed.
            closeLoadingMessage();
            requestshop();
            mPresenter.GetShopcatCounts(3);
            calculate();
        } else if (type == 5) {
            // The detail reply is kept for its SKU list, and the chain moves on to the default
            // address.
            detailsBean = new Gson().fromJson(data, DetailsBean.class);
            mPresenter.getDefaultAddress(6);
        } else if (type == 7) {
            mPresenter.GetShopcatCounts(3);
            requestshop();

        } else if (type == 6) {
            // With a default address, its area is used for the stock lookup and areaCode is
            // cleared, so the default area is what a cart add sends. Without one, the picker opens
            // at once with no fresh stock rows, and addshopcar asks for an address unless an
            // earlier lookup left stock data behind.
            pickbean = new Gson().fromJson(data, pickbean.class);
            if (pickbean.getResult() != null) {
                areaCode1 = pickbean.getResult().getReceive_area();
                receive_name = pickbean.getResult().getReceive_name();
                receive_mobile = pickbean.getResult().getReceive_mobile();
                Receive_detail_address = pickbean.getResult().getReceive_detail_address();
                Cityname = pickbean.getResult().getReceive_area_name() + pickbean.getResult().getReceive_detail_address();
                areaCode = null;
                Stockrequest(areaCode1);
            } else {
                showskudialog(1);
                closeLoadingMessage();
            }

        } else if (type == 8) {
            // The id of the nearby stock location feeds the per-SKU stock request.
            stockResult = new Gson().fromJson(data, StockResult.class);
            GetGoodsStockquest(stockResult.getId());


        } else if (type == 9) {
            closeLoadingMessage();
            GetGoodsStockBean goodsStockBean = new Gson().fromJson(data, GetGoodsStockBean.class);
            if (goodsStockBean.getResult() != null) {
                getgoodsStockResult = goodsStockBean.getResult();
                // Copies each SKU's stock count from the stock row with the matching sku id; SKUs
                // with no matching row keep their old count. With 3 SKUs and 3 rows this makes 9
                // comparisons.
                for (int i = 0; i < detailsBean.getResult().getSku().size(); i++) {
                    for (int j = 0; j < getgoodsStockResult.size(); j++) {
                        if (detailsBean.getResult().getSku().get(i).getId() == getgoodsStockResult.get(j).getSku_id()) {
                            detailsBean.getResult().getSku().get(i).setGetStock_count(getgoodsStockResult.get(j).getStock_count());
                        }
                    }

                }
                for (int i = 0; i < detailsBean.getResult().getSku().size(); i++) {
                    for (int j = 0; j < getgoodsStockResult.size(); j++) {
                        if (detailsBean.getResult().getSku().get(i).getId() == getgoodsStockResult.get(j).getSku_id()) {

                            getgoodsStockResult.get(j).getStock_count();

                        }

                    }

                }

                // The picker opens before its address line is set, because details_defaultAddress
                // is looked up inside showskudialog.
                showskudialog(1);

                // A picked address (areaCode set) shows its Cityname. Otherwise the default
                // address's area name and detail address are joined.
                if (areaCode != null) {
                    details_defaultAddress.setText(Cityname);
                } else {
                    details_defaultAddress.setText(pickbean.getResult().getReceive_area_name() + pickbean.getResult().getReceive_detail_address());
                }


            }

        } else if (type == 10) {
            // Stored for the invite dialog's image.
            rootbean = new Gson().fromJson(data, Rootbean7.class);

        }
    }

    /**
     * Any request that returns RESULT_OK is read as an address pick, and data must then be
     * non-null. Its extras replace the address fields and restart the stock lookup at tag 8 with
     * the picked address id, which opens the picker again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            Cityname = bundle.getString("Cityname");
            areaCode = bundle.getString("addressid");
            Receive_detail_address = bundle.getString("Receive_detail_address");
            receive_name = bundle.getString("receive_name");
            receive_mobile = bundle.getString("receive_mobile");
            Stockrequest(areaCode);


        }
    }


    /**
     * new_tv shows once the page has scrolled 225 pixels or more. Below that it is set invisible
     * rather than gone, so the layout keeps its space.
     */
    @Override
    public void onScroll(int scrollY) {
        if (scrollY >= 225) {
            new_tv.setVisibility(View.VISIBLE);
        } else {
            new_tv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Required by the picker's count interface; shop events from the picker are ignored here.
     */
    @Override
    public void shop(int i, String s) {
    }
}
