/*
 * Shows one gift coupon's details and the paged list of its redemption records, and lets the user
 * share or save a promotional image for it. onCreate reads the coupon id, status and share image
 * URL from the intent, then asks the presenter for page 1. Every response comes back through
 * loginSuccess, which redraws the header and appends that page's rows to moneyHistory, the list
 * the adapter shows. The refresh layout resets or advances page_num and calls request again, and
 * load-more compares the rows held with the total from the last response. The share dialog wires
 * its buttons only once the share image has loaded, and each button snapshots the dialog layout
 * into a bitmap to share or save.
 */
package com.jalverio.zanwu;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;
import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.adapter.GiftdetailsAdapter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.Gift.Giftdetails.GiftdetsilsListResult;
import com.jalverio.zanwu.bean.Gift.Giftdetails.Giftdetsilsbean;
import com.jalverio.zanwu.dialog.sharedialog;
import com.jalverio.zanwu.network.APIParam;
import com.jalverio.zanwu.network.ToastUtil;
import com.jalverio.zanwu.utils.ActivityManagement;
import com.jalverio.zanwu.utils.Gileimg.GlideRoundTransform;
import com.jalverio.zanwu.utils.Gileimg.GlideRoundTransform1;
import com.jalverio.zanwu.utils.utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view: loginFail and loginSuccess receive the results of the coupon-info
 * request.
 */
public class GiftdetailsActivity extends BaseActivity<Loginpreseter>implements Logincontract.View, View.OnClickListener{
    @Bind(R.id.gift_details_img)
    ImageView gift_details_img;
    @Bind(R.id.gift_details_tv)
    TextView gift_details_tv;
    @Bind(R.id.gift_details_price)
    TextView gift_details_price;
    @Bind(R.id.gift_details_shou)
    TextView gift_details_shou;
    @Bind(R.id.gift_details_time)
    TextView gift_details_time;
    @Bind(R.id.item_details_coupon)
    TextView item_details_coupon;
    @Bind(R.id.repertiry_mRecyclerList)
    RecyclerView Repertiry_mRecyclerList;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.layout_empty_myorder)
    LinearLayout layout_empty_myorder;
    @Bind(R.id.tishi_text)
    TextView tishi_text;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;

   /**
    * Stays 0 until the first response with rows sets it to 1. The expand/collapse click then flips
    * it between 1 and 2 and hands the adapter the value it held before the flip.
    */
   int model;
    /**
     * Rows requested per page. onLoadMore stops when the rows held equal the server total, not
     * when a page comes back short.
     */
    int pageSize=15;
    /**
     * Page index that starts at 1, is reset to 1 on refresh and is incremented before each
     * load-more request.
     */
    int page_num=1;
    int id;
    Giftdetsilsbean giftdetsilsbean;
    GiftdetailsAdapter giftdetailsAdapter;
    List<GiftdetsilsListResult>moneyHistory;
    @Bind(R.id.item_gift_tv)
    TextView item_gift_tv;
    /**
     * Coupon status from the intent. The value "2" makes the share button show an expired-coupon
     * toast instead of the dialog.
     */
    String  status;
    /**
     * URL of the share image from the intent. It is also used as the file name when the image is
     * saved.
     */
    String Shart_url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gift_details);
        ActivityManagement.getInstance().addActivity1(this);
        ButterKnife.bind(this);
        // Missing extras give an id of 0 and null strings.
        id=getIntent().getIntExtra("id",0);
        status=getIntent().getStringExtra("status");
        Shart_url=getIntent().getStringExtra("Shart_url");
        // Both loginSuccess and loginFail close this loading indicator.
        showLoadingMessage();
        request(id,page_num);
      initview();
        toolbar_title.setText("兑换详情");
    }

    /**
     * Creates the backing list and adapter and attaches the refresh listeners. The adapter
     * receives rows only in loginSuccess.
     */
    private void initview() {
        moneyHistory=new ArrayList<>();
        giftdetailsAdapter=new GiftdetailsAdapter(this);
        Repertiry_mRecyclerList.setLayoutManager(new LinearLayoutManager(this));
        Repertiry_mRecyclerList.setAdapter(giftdetailsAdapter);
        smartRefreshView();
    }

    private void smartRefreshView() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from page 1 and empties the list first, so the page-1 response
                // is not appended to stale rows.
                page_num=1;
                moneyHistory.clear();
                giftdetailsAdapter.notifyDataSetChanged();
                request(id,page_num);
                // The refresh indicator is finished right after the request is sent, without
                // waiting for the response.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With no response yet there is no total to compare against, so nothing is
                // requested.
                if (giftdetsilsbean!=null) {
                    // Example: with a total of 20 and 15 rows held, page 2 is requested. After it
                    // adds 5 rows, 20 equals 20 and the footer shows that there is no more data.
                    if (moneyHistory.size() == giftdetsilsbean.getResult().getList().getTotal()) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        page_num++;
                        request(id,page_num);
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Builds the parameters for the coupon, page and page size, and sends them through the
     * presenter with request code 1. Any exception is printed and not rethrown.
     */
    private void request(int id, int page_num) {
        try {
            String parameters = APIParam.GetCouponIdByInfo(id,page_num,pageSize);
            mPresenter.GetCouponIdByInfo(parameters, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the back arrow, the expand/collapse label and the share button, all of which are
     * bound through the ViewBinder.
     */
    @OnClick({R.id.gift_details_shou,R.id.item_gift_tv,R.id.toolbar_back})
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.gift_details_shou:
                // Example: after a load, model is 1. The first click passes 1 to the adapter,
                // shows the collapse label and sets model to 2. The next click passes 2, shows the
                // view-all label and sets it back to 1.
                if (model==1){
                    giftdetailsAdapter.setType(model);
                    gift_details_shou.setText("收起");
                    model=2;
                }else {
                    giftdetailsAdapter.setType(model);
                    gift_details_shou.setText("查看全部");
                    model=1;
                }
                break;
            case R.id.item_gift_tv:
                // status is compared as a string, and "2" blocks sharing.
                if (status.equals("2")){
                    ToastUtil.showToast("礼劵已失效");
                }else {
                    showInviteDialog();
                }
                break;
            default:
        }
    }
    /**
     * Shows the share dialog and, if a share URL exists, loads it into the dialog image with a
     * rounded-corner transform and no disk cache.
     */
    private void showInviteDialog() {
        final sharedialog dialog = new sharedialog(this);
        // The dialog is shown before its child views are looked up.
        dialog.show();
        ImageView details_invite_img = dialog.findViewById(R.id.details_invite_img);
        LinearLayout details_invite_weixin = dialog.findViewById(R.id.details_invite_weixin);
        LinearLayout details_invite_weixinp = dialog.findViewById(R.id.details_invite_weixinp);
        LinearLayout details_invite_xia= dialog.findViewById(R.id.details_invite_xia);
        LinearLayout details_share1_raly=dialog.findViewById(R.id.details_share1_raly);
        // With no share URL the dialog still opens, but its buttons get no listeners.
        if (Shart_url!=null){
            Glide.with(this).load(Shart_url).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(new RequestOptions().placeholder(R.mipmap.detais_shipei).dontAnimate().transform(new GlideRoundTransform(0))).skipMemoryCache(false).fitCenter()
                    .listener(new RequestListener() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                            ToastUtil.showToast("图片加载失败，请重试");
                            // Returning false lets Glide still deliver the failure to the target
                            // as usual; the toast is an extra notice.
                            return false;
                        }
                        // Button listeners are attached only here, so the share and save buttons
                        // do nothing until the image has loaded.
                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {

                            // 微信分享
                            details_invite_weixin.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    // The dialog is dismissed first, then its share layout, image
                                    // included, is captured as the bitmap to send.
                                    Bitmap bitmap = utils.getScrollViewBitmap(details_share1_raly);
                                    sharePicture(bitmap,false);
                                }
                            });
                            // 朋友圈分享
                            details_invite_weixinp.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    Bitmap bitmap = utils.getScrollViewBitmap(details_share1_raly);
                                    sharePicture(bitmap,true);
                                }
                            });
                            /*保存图片*/
                            details_invite_xia.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    Bitmap bitmap = utils.getScrollViewBitmap(details_share1_raly);
                                    saveBmp2Gallery(bitmap,Shart_url);
                                }
                            });
                            // Returning false lets Glide place the loaded image into
                            // details_invite_img as usual.
                            return false;
                        }
                    }).into(details_invite_img);
        }
    }

    /**
     * Sends a bitmap to WeChat as an image message. When isCircle is true it posts to the
     * timeline; when false it goes to a chat session.
     */
    private void sharePicture(Bitmap bitmap,boolean isCircle) {
        //初始化WXImageObject和WXMediaMessage对象
        WXImageObject wxImageObject=new WXImageObject(bitmap);
        WXMediaMessage wxMediaMessage = new WXMediaMessage();
        wxMediaMessage.mediaObject = wxImageObject;
        // The 150x150 thumbnail must be scaled before the source is recycled, because recycle
        // frees the source's pixels.
        Bitmap thumpBmp = Bitmap.createScaledBitmap(bitmap,150,150,true);
        bitmap.recycle();
        //将缩略图转成字节数组形式
        wxMediaMessage.thumbData = utils.bmpToByteArray(thumpBmp);
        SendMessageToWX.Req req=new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction tag.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message=wxMediaMessage;
        req.scene=isCircle?SendMessageToWX.Req.WXSceneTimeline:SendMessageToWX.Req.WXSceneSession;
        MyApplication.mWxApi.sendReq(req);
    }

    /**
     * Writes bmp as a JPEG at quality 90 into a zanwu folder on external storage, named picName
     * (with characters other than letters, digits, dot, underscore and hyphen replaced by an
     * underscore) plus .jpg. It then inserts the bitmap into MediaStore and broadcasts a media-scan
     * request for the file. Callers here pass the share URL as picName.
     */
    public void saveBmp2Gallery(Bitmap bmp, String picName) {
        String fileName = null;
        File file=null;
        //外部存储下的保存目录
        String gallery = Environment.getExternalStorageDirectory() + "/zanwu/";
        // 声明文件对象
        FileOutputStream out = null;
        try {
            // 首先保存图片
            new File(gallery).mkdirs();
            file = new File(gallery, picName.replaceAll("[^A-Za-z0-9._-]", "_") + ".jpg");
            fileName = file.toString();
            out = new FileOutputStream(fileName);
            // 格式为 JPEG
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);

        } catch (Exception e) {
            // A write exception is logged; the MediaStore insert below stores the bitmap itself,
            // so the broadcast and success toast still run.
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        //保存图片后发送广播通知更新数据库
        MediaStore.Images.Media.insertImage(this.getContentResolver(), bmp, fileName, null);
        // The scan broadcast names the file by a file URI built from the same path.
        Intent Mediaintent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        Uri uri = Uri.fromFile(file);
        Mediaintent.setData(uri);
        this.sendBroadcast(Mediaintent);

        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();

    }
    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    /**
     * Closes the loading indicator and shows the server message with its code.
     */
    @Override
    public void loginFail(String msg, int code) {
        if (code == 1 && page_num > 1) {
            page_num--;
        }
        closeLoadingMessage();
        ToastUtil.showresultToast(msg,code);
    }

    /**
     * Handles every page response: it parses the JSON, refreshes the header from the info block
     * and appends the page's rows.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void loginSuccess(String result, int code) {
        closeLoadingMessage();
        giftdetsilsbean=new Gson().fromJson(result,Giftdetsilsbean.class);
        // The image's tag holds the last loaded file name, so a later page with the same image
        // skips reloading it. Loads are started only on the main thread.
        if (Util.isOnMainThread()&&!giftdetsilsbean.getResult().getInfo().getFile_name().equals(gift_details_img.getTag())){
            gift_details_img.setTag(giftdetsilsbean.getResult().getInfo().getFile_name());
            Glide.with(this).load(giftdetsilsbean.getResult().getInfo().getFile_name()).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(new RequestOptions().placeholder(R.mipmap.shouye_rexiaoshangpin).dontAnimate().transform(new GlideRoundTransform1(0))).skipMemoryCache(false)
                    .into(gift_details_img);
        }
        gift_details_tv.setText(giftdetsilsbean.getResult().getInfo().getTitle());
        gift_details_price.setText(utils.doubleTrans(giftdetsilsbean.getResult().getInfo().getPrice()));
        String start = giftdetsilsbean.getResult().getInfo().getStart_date();
        String end = giftdetsilsbean.getResult().getInfo().getEnd_date2();
        // Formats the validity label with the start date, a hyphen, then the end date, each
        // converted by utils.gettime.
        gift_details_time.setText(String.format("%s-%s", "有效期:" + utils.gettime(start), utils.gettime(end)));
        String value="剩余兑换次数: "+giftdetsilsbean.getResult().getInfo().getCoupon_has()+"/"+giftdetsilsbean.getResult().getInfo().getCoupon_count();
        SpannableStringBuilder builder = new SpannableStringBuilder(value);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#E82E3B"));
        // Index 7 is the space after the colon, so the span colours the remaining count up to the
        // slash but not including it. Example: with coupon_has 3 and coupon_count 5, the text ends
        // in ": 3/5" and the span covers " 3".
        builder.setSpan(redSpan, 7, value.indexOf("/"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        item_details_coupon.setText(builder);
        // A null or empty row list hides the list and shows the empty-state view with its prompt
        // text.
        if (giftdetsilsbean.getResult().getList().getResult()!=null&& giftdetsilsbean.getResult().getList().getResult().size()!=0){
            moneyHistory.addAll(giftdetsilsbean.getResult().getList().getResult());
            // The expand/collapse label appears only once 10 or more rows are held; model is reset
            // to 1 either way.
            if (moneyHistory.size()>=10){
                gift_details_shou.setVisibility(View.VISIBLE);
                model=1;
            }else {
                gift_details_shou.setVisibility(View.GONE);
                model=1;
            }
            // The adapter is handed the whole accumulated list, not just the new page, and is then
            // redrawn.
            giftdetailsAdapter.addData(moneyHistory);
            giftdetailsAdapter.replaceData(moneyHistory);
            giftdetailsAdapter.notifyDataSetChanged();
            layout_empty_myorder.setVisibility(View.GONE);
            Repertiry_mRecyclerList.setVisibility(View.VISIBLE);
        }else {
            gift_details_shou.setVisibility(View.GONE);
            layout_empty_myorder.setVisibility(View.VISIBLE);
            Repertiry_mRecyclerList.setVisibility(View.GONE);
            tishi_text.setText("没有相关人员");
        }
    }
}
