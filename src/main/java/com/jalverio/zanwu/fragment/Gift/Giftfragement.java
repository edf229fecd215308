/*
 * Shows a coupon list for one status tab, loaded page by page through the presenter, and lets the
 * user share or save an item's share image. The status string comes from the fragment arguments.
 * Each onResume restarts at page 1, sends a request and creates the lists, and loginSuccess or
 * loginFail handle the reply. In tab "0" each result is sorted by its own status into the first,
 * second or third list; other tabs put every result in the first list. Pull-to-refresh reloads
 * page 1, and load-more advances page_num until the loaded count reaches the reply's total.
 */
package com.jalverio.zanwu.fragment.Gift;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jalverio.zanwu.AddressActivity;
import com.jalverio.zanwu.GiftdetailsActivity;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.MyApplication;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.adapter.GiftAdapter;
import com.jalverio.zanwu.base.BaseLazyFragment;
import com.jalverio.zanwu.bean.Gift.GitfResult;
import com.jalverio.zanwu.bean.Gift.Gitftbean;
import com.jalverio.zanwu.dialog.sharedialog;
import com.jalverio.zanwu.network.APIParam;
import com.jalverio.zanwu.network.ToastUtil;
import com.jalverio.zanwu.utils.CommonUtils;
import com.jalverio.zanwu.utils.Gileimg.GlideRoundTransform;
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

public class Giftfragement extends BaseLazyFragment<Loginpreseter> implements Logincontract.View, View.OnClickListener {
    private static final String PARAM = "param";
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.repertiry_mRecyclerList)
    RecyclerView Repertiry_mRecyclerList;
    @Bind(R.id.repertiry_mRecyclerList1)
    RecyclerView repertiry_mRecyclerList1;
    @Bind(R.id.repertiry_mRecyclerList2)
    RecyclerView repertiry_mRecyclerList2;
    @Bind(R.id.layout_empty_myorder)
    LinearLayout layout_empty_myorder;
    @Bind(R.id.gift_lay)
    LinearLayout gift_lay;
    @Bind(R.id.gift_lay1)
    LinearLayout gift_lay1;
    String status;
    /**
     * Holds the page last requested, starting at 1; pageSize is sent with every request.
     */
    int page_num = 1;
    int pageSize = 15;
    GiftAdapter giftAdapter;
    GiftAdapter giftAdapter1;
    GiftAdapter giftAdapter2;
    int index;
    Gitftbean gitftbean;
    /**
     * moneyHistory0 collects every result of tab "0" whatever its item status, so load-more can
     * compare a full count with the total. The three split lists each hold only part of the
     * results.
     */
    List<GitfResult> moneyHistory0;
    List<GitfResult> moneyHistory1;
    List<GitfResult> moneyHistory2;
    /**
     * moneyHistory backs giftAdapter, and taps in the first RecyclerView index into it by
     * position, so it must stay in step with that adapter's data.
     */
    List<GitfResult> moneyHistory;

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Stores the tab's status in the arguments so it survives re-creation; onCreate reads it back.
     * Later code calls status.equals, so the argument must not be null.
     */
    public static Fragment newInstance(String param) {
        Giftfragement fragment = new Giftfragement();
        Bundle args = new Bundle();
        args.putString(PARAM, param);
        fragment.setArguments(args);
        System.out.println("gggggggggggggghhh" + param);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         status = getArguments().getString(PARAM);
    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Binding has to come before smartRefreshView and initview, which use the bound
        // refreshLayout and RecyclerViews.
        View view = inflater.inflate(R.layout.fragmentgift, container, false);
        ButterKnife.bind(this, view);
        showLoadingMessage();
        smartRefreshView();
        initview();
        return view;

    }

    @Override
    public void onResume() {
        super.onResume();
        // The request goes out first and the lists are replaced with empty ones after it;
        // loginSuccess and the click handlers need them non-null. For tabs other than "0" only
        // moneyHistory is created, matching the paths in loginSuccess and onLoadMore that touch
        // only that list there.
        page_num = 1;
        request(status, page_num);
        if (status.equals("0")) {
            moneyHistory0 = new ArrayList<>();
            moneyHistory1 = new ArrayList<>();
            moneyHistory2 = new ArrayList<>();
            moneyHistory = new ArrayList<>();
        } else {
            moneyHistory = new ArrayList<>();

        }

        showLoadingMessage();
    }

    private void request(String status, int page_num) {
        try {
            // Builds the request token from status, page and pageSize and passes it to the
            // presenter with code 1. An exception here is only printed, so neither loginSuccess
            // nor loginFail follows from it in this method.
            String token = APIParam.GetMyCouponList(status, page_num, pageSize);
            mPresenter.GetMyCouponList(token, 1);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initview() {
        giftAdapter = new GiftAdapter(getActivity());
        Repertiry_mRecyclerList.setLayoutManager(new LinearLayoutManager(getActivity()));
        Repertiry_mRecyclerList.setAdapter(giftAdapter);

        giftAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_gift_lay1:
                        // Fast repeated taps are dropped. An item of status "2" only gets a toast;
                        // any other opens the share dialog once a reply has been parsed into
                        // gitftbean.
                        if (CommonUtils.isFastDoubleClick()) {
                            return;
                        }
                        if (moneyHistory.get(position).getStatus().equals("2")) {
                            ToastUtil.showToast("已失效");
                        } else {
                            if (gitftbean != null) {
                                showInviteDialog(position);
                            }
                        }


                        break;
                    case R.id.item_gift_lay2:


                        // Coupon type 1 opens the address screen with type 2 and the coupon id.
                        // Request code 0 links its result to onActivityResult; other types open
                        // the share dialog.
                        if (moneyHistory.get(position).getCoupon_type() == 1) {
                            Intent intent = new Intent(getActivity(), AddressActivity.class);
                            intent.putExtra("type", 2);
                            intent.putExtra("id", moneyHistory.get(position).getId());
                            startActivityForResult(intent, 0);
                        } else {
                            if (gitftbean != null) {
                                showInviteDialog(position);
                            }
                        }



                        break;
                    case R.id.item_gift_lay:
                        // Type 1 items have no details screen; other types pass their id, share
                        // URL and status to it.
                        if (moneyHistory.get(position).getCoupon_type() == 1) {
                            return;
                        }
                        Intent intent = new Intent(getActivity(), GiftdetailsActivity.class);
                        intent.putExtra("id", moneyHistory.get(position).getId());
                        intent.putExtra("Shart_url", moneyHistory.get(position).getShart_url());
                        intent.putExtra("status", moneyHistory.get(position).getStatus());
                        startActivity(intent);
                        break;

                }

            }
        });

        // In tab "0" the second list holds items of status "2", and every tap on it just shows a
        // toast.
        giftAdapter1 = new GiftAdapter(getActivity());
        repertiry_mRecyclerList1.setLayoutManager(new LinearLayoutManager(getActivity()));
        repertiry_mRecyclerList1.setAdapter(giftAdapter1);
        giftAdapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_gift_lay1:
                        if (CommonUtils.isFastDoubleClick()) {
                            return;
                        }
                        ToastUtil.showToast("已失效");


                        break;
                    case R.id.item_gift_lay2:

                        ToastUtil.showToast("已失效");

                        break;
                    case R.id.item_gift_lay:
                        ToastUtil.showToast("已失效");

                        break;

                }

            }
        });


        // In tab "0" the third list holds items of status "3"; its taps also only show a toast.
        giftAdapter2 = new GiftAdapter(getActivity());
        repertiry_mRecyclerList2.setLayoutManager(new LinearLayoutManager(getActivity()));
        repertiry_mRecyclerList2.setAdapter(giftAdapter2);
        giftAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_gift_lay1:
                        if (CommonUtils.isFastDoubleClick()) {
                            return;
                        }
                        ToastUtil.showToast("已完成");


                        break;
                    case R.id.item_gift_lay2:

                        ToastUtil.showToast("已完成");

                        break;
                    case R.id.item_gift_lay:
                        ToastUtil.showToast("已完成");

                        break;

                }

            }
        });


    }
    /**
     * Opens the share dialog for the item at position in moneyHistory. When its share URL is null
     * nothing is loaded and the three buttons get no handlers.
     */
    private void showInviteDialog(int position) {
        final sharedialog dialog = new sharedialog(getActivity());
        dialog.show();
        ImageView view = dialog.findViewById(R.id.details_invite_img);
        final LinearLayout details_invite_weixin = dialog.findViewById(R.id.details_invite_weixin);
        LinearLayout details_invite_weixinp = dialog.findViewById(R.id.details_invite_weixinp);
        final LinearLayout details_invite_xia = dialog.findViewById(R.id.details_invite_xia);
        final LinearLayout details_share1_raly = dialog.findViewById(R.id.details_share1_raly);
        if (moneyHistory.get(position).getShart_url() != null) {
            Glide.with(this)
                    .load(moneyHistory.get(position).getShart_url())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(new RequestOptions().placeholder(R.mipmap.detais_shipei).dontAnimate().transform(new GlideRoundTransform(0)))
                    .skipMemoryCache(false)
                    .listener(new RequestListener() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                            // Returning false leaves Glide's own failure handling in place after
                            // the toast.
                            ToastUtil.showToast("图片加载失败，请重试");
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {

                            // The share and save buttons are wired only once the image is ready,
                            // so the snapshot of details_share1_raly is taken after the picture
                            // has loaded. Returning false lets Glide still put the image into the
                            // view.
                            details_invite_weixin.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    dialog.dismiss();
                                    Bitmap bitmap = utils.getScrollViewBitmap(details_share1_raly);
                                    // false selects the chat-session scene in sharePicture.
                                    sharePicture(bitmap, false);


                                }
                            });

                            details_invite_weixinp.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    dialog.dismiss();
                                    Bitmap bitmap = utils.getScrollViewBitmap(details_share1_raly);
                                    // true selects the timeline scene.
                                    sharePicture(bitmap, true);


                                }
                            });


                            details_invite_xia.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    Bitmap bitmap = utils.getScrollViewBitmap(details_share1_raly);
                                    // A file-safe form of the share URL becomes the file name,
                                    // with ".jpg" appended.
                                    saveBmp2Gallery(bitmap, moneyHistory.get(position).getShart_url());
                                }
                            });
                            return false;
                        }
                    })
                    .into(view);
        }
    }

    /**
     * Wraps the bitmap in a WeChat image message with a 150×150 thumbnail and sends it through the
     * application's shared API object; isFriend picks the timeline, otherwise a chat session.
     */
    private void sharePicture(Bitmap bitmap, boolean isFriend) {
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        // The thumbnail must be scaled before recycle, since a recycled bitmap can no longer be
        // read.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        bitmap.recycle();
        msg.thumbData = utils.bmpToByteArray(thumbBmp);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = isFriend ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        MyApplication.mWxApi.sendReq(req);
    }
    /**
     * Writes the bitmap as a quality-90 JPEG into a zanwu folder on external storage, adds the
     * bitmap to the system image store under that path as title, then broadcasts a media scan of
     * the file. picName must be non-null because replaceAll is called on it.
     */
    public void saveBmp2Gallery(Bitmap bitmap, String picName) {
        String fileName = null;
        File file = null;
        //系统相册目录
        String galleryPath = Environment.getExternalStorageDirectory()
                + File.separator + "zanwu" + File.separator;
        // 声明文件对象
        FileOutputStream outStream = null;

        try {
            new File(galleryPath).mkdirs();
            file = new File(galleryPath, picName.replaceAll("[^A-Za-z0-9._-]", "_") + ".jpg");

            fileName = file.toString();
            // 打开文件输出流
            outStream = new FileOutputStream(fileName);
            // 将位图压缩到指定输出流中
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outStream);
        } catch (Exception e) {
            e.getStackTrace();
        } finally {
            // 关闭文件输出流
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // 把文件插入到系统图库
        MediaStore.Images.Media.insertImage(getActivity().getContentResolver(),
                bitmap, fileName, null);

        // 通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The scan broadcast carries a file Uri built from the JPEG's path.
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        getActivity().sendBroadcast(intent);
        Toast.makeText(getActivity(), "保存成功", Toast.LENGTH_SHORT).show();
    }
    private void smartRefreshView() {

        // Refresh resets to page 1 and sends a request only once onResume has created the lists.
        // The header closes after 200 ms either way.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page_num = 1;
                if (moneyHistory != null || moneyHistory0 != null) {
                    request(status, page_num);
                }
                refreshlayout.finishRefresh(200);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Without a first response there is no total, so load-more only closes the footer.
                if (gitftbean != null) {
                    // Example with total 40 and pageSize 15: after page 1 moneyHistory0 holds 15,
                    // so page 2 is requested; after page 3 it holds 40, and the footer reports no
                    // more data.
                    if (status.equals("0")) {

                        System.out.println("hhhhhhhhhhhhhhppppp" + moneyHistory0.size());
                        System.out.println("hhhhhhhhhhhhhhjjjjjyy" + gitftbean.getTotal());
                        System.out.println("hhhhhhhhhhhhhhjjjjjyyuuuu" + page_num);
                        if (moneyHistory0.size() >= gitftbean.getTotal()) {
                            refreshlayout.finishLoadMoreWithNoMoreData();
                        } else {
                            // page_num moves ahead before the request, and loginFail moves it back
                            // if that page fails.
                            page_num++;
                            request(status, page_num);
                            refreshlayout.finishLoadMore(200);
                        }

                    } else {
                        // Other tabs stop once the main list size reaches the total.
                        if (moneyHistory.size() >= gitftbean.getTotal()) {
                            refreshlayout.finishLoadMoreWithNoMoreData();
                        } else {

                            page_num++;
                            request(status, page_num);
                            refreshlayout.finishLoadMore(200);
                        }
                    }
                } else {
                    refreshlayout.finishLoadMore();
                }


            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result that carries data and request code 0, from the address screen, reloads the
        // first page and shows a success toast.
        if (data != null) {
            switch (requestCode) {
                case 0:

                    giftAdapter.notifyDataSetChanged();
                    request(status, 1);
                    com.jalverio.zanwu.utils.ToastUtil.showToast("领取成功");
                    break;
            }
        }
    }

    /**
     * Stepping back keeps paging consistent: a failed page 3 leaves page_num at 2, so the next
     * load-more asks for page 3 again. Page 1 stays at 1.
     */
    @Override
    public void loginFail(String msg, int code) {
        ToastUtil.showresultToast(msg, code);
        if (page_num > 1) {
            page_num--;
        }
        closeLoadingMessage();
    }

    /**
     * Parses the reply into gitftbean, whose total onLoadMore reads. Page 1 empties the lists
     * first, and later pages append to them.
     */
    @Override
    public void loginSuccess(String json, int code) {
        closeLoadingMessage();
        Gson gson = new Gson();
        if (page_num == 1) {
            if (status.equals("0")) {
                moneyHistory.clear();
                moneyHistory0.clear();
                moneyHistory1.clear();
                moneyHistory2.clear();
            } else {
                moneyHistory.clear();
            }
        }
        // All three adapters are emptied on every reply and refilled below from the lists. The
        // lists, not the adapters, hold the pages collected so far.
        giftAdapter.getData().clear();
        giftAdapter.notifyDataSetChanged();
        giftAdapter1.getData().clear();
        giftAdapter1.notifyDataSetChanged();
        giftAdapter2.getData().clear();
        giftAdapter2.notifyDataSetChanged();

        gitftbean = gson.fromJson(json, Gitftbean.class);
        // On page 1, an empty or missing result shows the empty view and the adapters stay
        // empty. A later empty page keeps the items already loaded.
        if (gitftbean.getResult() == null || gitftbean.getResult().size() == 0) {
            if (page_num > 1) {
                giftAdapter.replaceData(moneyHistory);
                if (status.equals("0")) {
                    giftAdapter1.replaceData(moneyHistory1);
                    giftAdapter2.replaceData(moneyHistory2);
                }
                return;
            }
            // Page 1 with nothing to show: the empty view replaces the lists and both section
            // layouts are hidden.
            layout_empty_myorder.setVisibility(View.VISIBLE);
            Repertiry_mRecyclerList.setVisibility(View.GONE);
            repertiry_mRecyclerList1.setVisibility(View.GONE);


            if (status.equals("0")) {
                gift_lay.setVisibility(View.GONE);
                gift_lay1.setVisibility(View.GONE);
            } else {
                gift_lay.setVisibility(View.GONE);
                gift_lay1.setVisibility(View.GONE);
            }
        } else {

            // In tab "0" each result goes by its status: "1" to moneyHistory, "2" to
            // moneyHistory1, "3" to moneyHistory2. Any other value reaches none of them, though
            // moneyHistory0 still counts it. Other tabs keep every result in moneyHistory.
            for (int i = 0; i < gitftbean.getResult().size(); i++) {

                if (status.equals("0")) {

                    if (gitftbean.getResult().get(i).getStatus().equals("1")) {
                        moneyHistory.add(gitftbean.getResult().get(i));
                    } else if (gitftbean.getResult().get(i).getStatus().equals("2")) {
                        moneyHistory1.add(gitftbean.getResult().get(i));
                    } else if (gitftbean.getResult().get(i).getStatus().equals("3")) {
                        moneyHistory2.add(gitftbean.getResult().get(i));
                    }
                } else {
                    moneyHistory.add(gitftbean.getResult().get(i));
                }


            }
            // addData followed by replaceData leaves giftAdapter showing moneyHistory, which keeps
            // tap positions aligned with that list.
            giftAdapter.addData(moneyHistory);
            giftAdapter.replaceData(moneyHistory);
            giftAdapter.notifyDataSetChanged();
            if (status.equals("0")) {

                // Appends the whole page, unsplit, so the load-more count includes items of every
                // status.
                moneyHistory0.addAll(gitftbean.getResult());
                giftAdapter1.addData(moneyHistory1);
                giftAdapter1.replaceData(moneyHistory1);
                giftAdapter1.notifyDataSetChanged();

                giftAdapter2.addData(moneyHistory2);
                giftAdapter2.replaceData(moneyHistory2);
                giftAdapter2.notifyDataSetChanged();
            }
            layout_empty_myorder.setVisibility(View.GONE);
            Repertiry_mRecyclerList.setVisibility(View.VISIBLE);
            repertiry_mRecyclerList1.setVisibility(View.VISIBLE);
            repertiry_mRecyclerList2.setVisibility(View.VISIBLE);

            // gift_lay and gift_lay1 show only in tab "0" when moneyHistory1 and moneyHistory2 are
            // both non-empty. For example, three status-"2" items and none of status "3" still
            // hide them.
            if (status.equals("0")) {

                if (moneyHistory1.size() == 0) {
                    gift_lay.setVisibility(View.GONE);
                    gift_lay1.setVisibility(View.GONE);
                } else {
                    if (moneyHistory2.size() == 0) {
                        gift_lay.setVisibility(View.GONE);
                        gift_lay1.setVisibility(View.GONE);

                    } else {
                        gift_lay.setVisibility(View.VISIBLE);
                        gift_lay1.setVisibility(View.VISIBLE);


                    }
                }


            } else {
                gift_lay.setVisibility(View.GONE);
                gift_lay1.setVisibility(View.GONE);
            }


        }


    }
}
