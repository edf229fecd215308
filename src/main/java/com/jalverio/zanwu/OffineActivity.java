/*
 * Shows payee account details and fee amounts, lets the user attach up to four images as proof,
 * uploads them and then submits the application. On start it asks the presenter for the fee
 * configuration and the payee accounts. Every reply comes back through loginSuccess, which picks a
 * branch by falg, or through loginFail. On pay, each image is uploaded separately and the returned
 * addresses build up in url. When the number of replies equals the number of images, one
 * submission carries bank and url. The type intent extra, stored in lable, selects the title, the
 * amounts shown and which presenter call submits.
 */
package com.jalverio.zanwu;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.ScreenUtils;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.JsonRootBean;
import com.jalverio.zanwu.bean.Offine.Offinebean;
import com.jalverio.zanwu.bean.Stockbean.StockConfigbean;
import com.jalverio.zanwu.dialog.ImgageDialog;
import com.jalverio.zanwu.network.APIParam;
import com.jalverio.zanwu.network.ToastUtil;
import com.jalverio.zanwu.utils.ActivityManagement;
import com.jalverio.zanwu.utils.ClipboardUtils;
import com.jalverio.zanwu.utils.GlideEngine;
import com.jalverio.zanwu.utils.picture.FullyGridLayoutManager;
import com.jalverio.zanwu.utils.picture.GridImageAdapter;
import com.jalverio.zanwu.utils.utils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import sakura.bottommenulibrary.bottompopfragmentmenu.BottomMenuFragment;
import sakura.bottommenulibrary.bottompopfragmentmenu.MenuItem;

/**
 * Implements View.OnClickListener so that the binder and the inner dialog handler can route taps
 * into the one onClick switch.
 */
public class OffineActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.offline_name)
    TextView offline_name;
    @Bind(R.id.offline_openBank)
    TextView offline_openBank;
    @Bind(R.id.offline_cardNo)
    TextView offline_cardNo;
    @Bind(R.id.offline_name1)
    TextView offline_name1;
    @Bind(R.id.offline_cardNo1)
    TextView offline_cardNo1;
    @Bind(R.id.offline_money_margin)
    TextView offline_money_margin;
    @Bind(R.id.money_goods_max)
    TextView money_goods_max;
    @Bind(R.id.offline_money)
    TextView offline_money;

    @Bind(R.id.checkBox0)
    CheckBox checkBox0;
    @Bind(R.id.checkBox1)
    CheckBox checkBox1;
    @Bind(R.id.offline_img)
    ImageView offline_img;
    @Bind(R.id.offline_money_fen)
    TextView offline_money_fen;

    /**
     * These three layouts are shown or hidden together in the falg 2 branch, depending on whether
     * money_fen is zero.
     */
    @Bind(R.id.offline_money_fen_lay)
    LinearLayout offline_money_fen_lay;

    @Bind(R.id.money_goods_max1)
    TextView money_goods_max1;
    @Bind(R.id.money_goods_max1_lay)
    LinearLayout money_goods_max1_lay;
    @Bind(R.id.money_goods_max_lay)
    LinearLayout money_goods_max_lay;

    /**
     * The adapter's data list is the single source for preview, saved state, uploading and the
     * upload-count check in falg 3.
     */
    private GridImageAdapter mAdapter;
    @Bind(R.id.recycler)
    RecyclerView mRecyclerView;
    /**
     * Only passed to setSelectMax. The PictureSelector calls pass 4 as a separate literal, so
     * changing this field alone does not change the picker's limit.
     */
    private int maxSelectNum = 4;
    private PictureParameterStyle mPictureParameterStyle;
    /**
     * Reset to empty on each pay tap. It holds every upload result received so far, each one
     * followed by a separator.
     */
    String url;
    /**
     * Gets one entry per upload reply. Only its size is read, as the reply counter.
     */
    List<String> url1;
    /**
     * Static so that the static MyResultCallback can log with it.
     */
    private static final String TAG = "测试";

    List<LocalMedia> selectList;
    File file;
    /**
     * Set by the falg 2 reply and used only inside that branch.
     */
    StockConfigbean stockConfigbean;
    /**
     * Set by the falg 1 reply. The offine_lay tap reads it and does nothing while it is still
     * null.
     */
    Offinebean offinebean;

    @Bind(R.id.account_index)
    TextView account_index;
    @Bind(R.id.account_line)
    TextView account_line;
    @Bind(R.id.msg_index)
    TextView msg_index;
    @Bind(R.id.msg_line)
    TextView msg_line;
    @Bind(R.id.bank_lay)
    LinearLayout bank_lay;

    @Bind(R.id.alipay_lay)
    LinearLayout alipay_lay;
    /**
     * Either "alipay" or "bank". onCreate and the two tab taps set it. It is sent as the first
     * argument of APIParam.Add and decides which account picture offine_lay shows.
     */
    String bank;

    @Bind(R.id.offine_lay)
    LinearLayout offine_lay;

    /**
     * Read once from the intent. Values 3, 4 and 6 take the request1 path and every other value
     * takes request2.
     */
    int lable;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManagement.getInstance().addActivity1(OffineActivity.this);
        setContentView(R.layout.layout_offline);
        // Must follow setContentView, because each lookup is required. checkBox0 and the other
        // fields are usable only after this call.
        ButterKnife.bind(this);
        // checkBox0 starts checked. The two check boxes are kept mutually exclusive only by the
        // onClick cases.
        checkBox0.setChecked(true);
        initview();
        initview1(savedInstanceState);
        // The account state starts on the alipay side, matching what a lay_account tap sets.
        bank = "alipay";
        alipay_lay.setVisibility(View.VISIBLE);
        bank_lay.setVisibility(View.GONE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mAdapter != null) {
            // Saves a copy of the selected images under the same key that initview1 reads, so the
            // selection survives recreation.
            outState.putParcelableArrayList("selectorList", new ArrayList<LocalMedia>(mAdapter.getData()));
        }
    }

    private void initview() {
        // A missing extra yields 0. That gives the second title and, at submit time, request2 with
        // false: 0 is not 3, 4 or 6 in falg 3, and not 2 in request2.
        lable = getIntent().getIntExtra("type", 0);
        if (lable == 3 || lable == 4) {
            toolbar_title.setText("合伙人申请");
        } else {
            toolbar_title.setText("创客申请");
        }
        request();
    }

    private void request() {
        try {
            // The second arguments, 2 and 1, equal the falg values whose loginSuccess branches
            // parse the fee configuration and the accounts. Exceptions thrown here are printed and
            // swallowed, so the text fields stay as laid out.
            mPresenter.GetMoneyConfig(lable, 2);
            mPresenter.GetPayAccount(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses arguments by lable: 4 gives (true, 4, 4), 6 gives (false, 6, 4) and any other value
     * gives (false, 3, 4). Only the falg 3 branch calls it, and only for lable 3, 4 or 6. The
     * trailing 4 equals the falg checked by loginSuccess's last branch.
     */
    private void request1(String url) {
        try {
            if (lable == 4) {
                String add = APIParam.Add(bank, url);
                mPresenter.Add(add, true, 4, 4);
            } else if (lable == 6) {
                String add = APIParam.Add(bank, url);
                mPresenter.Add(add, false, 6, 4);
            } else {
                String add = APIParam.Add(bank, url);
                mPresenter.Add(add, false, 3, 4);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used for every lable other than 3, 4 and 6. Only lable 2 passes true.
     */
    private void request2(String url) {
        try {
            if (lable == 2) {
                String add = APIParam.Add(bank, url);
                mPresenter.AddAgent(add, true, 4);
            } else {
                String add = APIParam.Add(bank, url);
                mPresenter.AddAgent(add, false, 4);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Encodes the file with UploadActivity.imageToBase64, wraps it with APIParam.upload and sends
     * it with 3, the falg whose branch collects the returned address. If this throws, that image
     * gets no reply, so the falg 3 count never reaches the image count and no submission follows.
     */
    private void request2(File file) {
        try {
            String s = UploadActivity.imageToBase64(file);
            String upload = APIParam.upload(s);
            mPresenter.upload(upload, 3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initview1(Bundle savedInstanceState) {
        // Four columns, with 8dp spacing converted to pixels by ScreenUtils.dip2px.
        GridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4,
                ScreenUtils.dip2px(this, 8), false));
        // Taps on the adapter's add tile go to onAddPicClickListener, which must already be
        // initialised. Field initialisers run before onCreate, so it is.
        mAdapter = new GridImageAdapter(MyApplication.getContext(), onAddPicClickListener);
        // The null checks guard the first creation, when nothing was saved.
        if (savedInstanceState != null) {
            List<LocalMedia> selectList = savedInstanceState.getParcelableArrayList("selectorList");
            if ((ArrayList<LocalMedia>) selectList != null) {
                mAdapter.setList(savedInstanceState.getParcelableArrayList("selectorList"));
            }
        }

        mAdapter.setSelectMax(maxSelectNum);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mAdapter.getData();
            // The size check guards selectList.get(position) against an empty list.
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                String pictureType = media.getMimeType();
                int mediaType = PictureMimeType.getMimeType(pictureType);
                // Videos and audio open in the picker's external player. Anything else opens the
                // image preview at this position, scrolling across the whole selection.
                switch (mediaType) {
                    case PictureConfig.TYPE_VIDEO:
                        PictureSelector.create(OffineActivity.this)
                                .themeStyle(R.style.picture_default_style)
                                .setPictureStyle(mPictureParameterStyle)
                                .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        PictureSelector.create(OffineActivity.this).externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                        break;
                    default:
                        PictureSelector.create(OffineActivity.this)
                                .themeStyle(R.style.picture_default_style)
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .isNotPreviewDownload(true)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList);
                        break;
                }
            }
        });
    }

    /**
     * Static, and holds the adapter weakly, so a picker result that arrives after the activity is
     * gone does not keep the adapter alive.
     */
    private static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // Logging only; the list itself is not changed here.
            for (LocalMedia media : result) {
                Log.i(TAG, "是否压缩:" + media.isCompressed());
                Log.i(TAG, "压缩:" + media.getCompressPath());
                Log.i(TAG, "原图:" + media.getPath());
                Log.i(TAG, "绝对路径:" + media.getRealPath());
                Log.i(TAG, "是否裁剪:" + media.isCut());
                Log.i(TAG, "裁剪:" + media.getCutPath());
                Log.i(TAG, "是否开启原图:" + media.isOriginal());
                Log.i(TAG, "原图路径:" + media.getOriginalPath());
                Log.i(TAG, "Android Q 特有Path:" + media.getAndroidQToPath());
                Log.i(TAG, "宽高: " + media.getWidth() + "x" + media.getHeight());
                Log.i(TAG, "Size: " + media.getSize());

            }
            // setList replaces the whole list rather than appending to it. The pickers pass the
            // current data through selectionData, so the earlier picks come back marked as
            // selected. If the adapter has been collected, the result is dropped.
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {
            Log.i(TAG, "PictureSelector Cancel");
        }
    }

    /**
     * Opens a two-item bottom menu. Position 0 opens the gallery and position 1 opens the camera.
     * Both write their result into mAdapter through MyResultCallback.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            BottomMenuFragment bottomMenuFragment = new BottomMenuFragment(OffineActivity.this);
            MenuItem menuItem = new MenuItem("从相册选择");
            MenuItem menuItem1 = new MenuItem("拍照");
            bottomMenuFragment.addMenuItems(menuItem)
                    .addMenuItems(menuItem1)
                    .setOnItemClickListener(new BottomMenuFragment.OnItemClickListener() {
                        @Override
                        public void onItemClick(TextView textView, int position) {
                            switch (position) {
                                case 0://点击相册
                                    PictureSelector.create(OffineActivity.this)
                                            .openGallery(PictureMimeType.ofImage())
                                            .selectionMode(PictureConfig.MULTIPLE)
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .isCompress(true)
                                            .isCamera(false)
                                            .isWeChatStyle(true)
                                            .maxSelectNum(4)
                                            .minSelectNum(1)
                                            .selectionData(mAdapter.getData())
                                            .forResult(new MyResultCallback(mAdapter));

                                    break;
                                case 1://点击拍照
                                    // Unlike the gallery branch, this one sets no maxSelectNum or
                                    // minSelectNum.
                                    PictureSelector.create(OffineActivity.this)
                                            .openCamera(PictureMimeType.ofImage())
                                            .selectionMode(PictureConfig.MULTIPLE)
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .isCompress(true)
                                            .selectionData(mAdapter.getData())
                                            .isCamera(false)
                                            .forResult(new MyResultCallback(mAdapter));

                                    break;
                            }
                        }
                    })
                    .show();
        }
    };

    @Override
    @OnClick({R.id.dis_copy, R.id.dis_copy1, R.id.dis_copy3, R.id.checkBox0, R.id.checkBox1, R.id.lay_account, R.id.login_msg,R.id.offine_lay, R.id.offline_img, R.id.offline_pay, R.id.toolbar_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dis_copy:
                // Copies the trimmed text only when it is non-empty, and shows the toast before
                // writing to the clipboard. The two cases below follow the same pattern for the
                // two card numbers.
                if (!TextUtils.isEmpty(offline_name.getText().toString().trim())) {
                    ToastUtil.showresultToast("复制成功",0);
                    ClipboardUtils.setText(OffineActivity.this, offline_name.getText().toString().trim());
                }
                break;
            case R.id.dis_copy1:
                if (!TextUtils.isEmpty(offline_cardNo.getText().toString().trim())) {
                    ToastUtil.showresultToast("复制成功",0);
                    ClipboardUtils.setText(OffineActivity.this, offline_cardNo.getText().toString().trim());
                }
                break;
            case R.id.dis_copy3:
                if (!TextUtils.isEmpty(offline_cardNo1.getText().toString().trim())) {
                    ToastUtil.showresultToast("复制成功",0);
                    ClipboardUtils.setText(OffineActivity.this, offline_cardNo1.getText().toString().trim());
                }
                break;
            // Whichever box was tapped ends up checked and the other unchecked. Neither box's
            // state is read anywhere else in this class.
            case R.id.checkBox0:
                checkBox1.setChecked(false);
                checkBox0.setChecked(true);
                break;
            case R.id.checkBox1:
                checkBox1.setChecked(true);
                checkBox0.setChecked(false);
                break;
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.offine_lay:

                if (offinebean == null) {
                    break;
                }
                // The dialog's image is looked up only after show(), and tapping it dismisses the
                // dialog.
                ImgageDialog dialog = new ImgageDialog(OffineActivity.this);
                dialog.show();
                ImageView front_bj = dialog.findViewById(R.id.img_front);
                front_bj.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                String imgurl="";
                // Index 0 of the account list feeds the "alipay" panel and index 1 feeds the bank
                // panel, the same mapping loginSuccess uses for falg 1. offinebean stays null
                // until that reply arrives, so tapping here before then shows no dialog.
                if(bank.equals("alipay")){
                    imgurl=offinebean.getResult().get(0).getPic();
                }else {
                    imgurl=offinebean.getResult().get(1).getPic();
                }
                // Shows the placeholder while loading, and caches the image on disk as well as in
                // memory.
                Glide.with(OffineActivity.this).load(imgurl).diskCacheStrategy(DiskCacheStrategy.ALL).apply(new RequestOptions().placeholder(R.mipmap.shangpin).dontAnimate()).skipMemoryCache(false).into(front_bj);


                break;
            case R.id.lay_account:
                // Switches to the account tab: shows alipay_lay and its underline, and dims the
                // other tab's label.
                bank="alipay";
                alipay_lay.setVisibility(View.VISIBLE);
                bank_lay.setVisibility(View.GONE);
                account_line.setVisibility(View.VISIBLE);
                msg_line.setVisibility(View.INVISIBLE);
                msg_line.setVisibility(View.INVISIBLE);
                account_index.setTextColor(Color.parseColor("#000000"));
                msg_index.setTextColor(Color.parseColor("#C1C1C1"));
                break;
            case R.id.login_msg:
                // The mirror of lay_account: it shows the bank panel and underline and swaps the
                // two label colours.
                bank="bank";
                alipay_lay.setVisibility(View.GONE);
                bank_lay.setVisibility(View.VISIBLE);
                msg_line.setVisibility(View.VISIBLE);
                account_line.setVisibility(View.INVISIBLE);
                account_index.setTextColor(Color.parseColor("#C1C1C1"));
                msg_index.setTextColor(Color.parseColor("#000000"));

                break;
            // Opens the gallery with a callback that puts the result into the adapter.
            case R.id.offline_img:
                PictureSelector.create(OffineActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.MULTIPLE)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .isCamera(false)
                        .maxSelectNum(4)
                        .minSelectNum(1)
                        .selectionData(mAdapter.getData())
                        .forResult(new MyResultCallback(mAdapter));

                break;
            case R.id.offline_pay:
                // Reset before the uploads start, so results from an earlier tap are not mixed
                // into this submission.
                url = "";
                url1 = new ArrayList<>();
                List<LocalMedia> selectList = mAdapter.getData();
                // Returns with a toast when no image is selected, and starts no upload.
                if (selectList.size() == 0) {
                    ToastUtil.showToast("请上传凭证");
                    return;
                }
                // One upload is started per image, compressed when available, and they may
                // finish in any order.
                // The loading message is shown once per upload, so loginFail or the falg 4 reply
                // has to close it.
                for (LocalMedia media : selectList) {
                    if (media.isCompressed()) {
                        File sourceFile = new File(media.getCompressPath());
                        request2(sourceFile);
                        showLoadingMessage();
                    } else {
                        request2(new File(media.getRealPath()));
                        showLoadingMessage();
                    }
                }

                break;
        }
    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    @Override
    public void loginFail(String msg, int falg) {
        // Closes one loading message on every failure, whatever the falg.
        closeLoadingMessage();
        ToastUtil.showresultToast(msg,falg);
    }

    @Override
    public void loginSuccess(String result1, int falg) {
        // Index 0 supplies a name, bank and card number. Index 1 supplies only a name and card
        // number. The result list needs at least two entries.
        if (falg == 1) {
            offinebean = new Gson().fromJson(result1, Offinebean.class);
            offline_name.setText(offinebean.getResult().get(0).getName());
            offline_openBank.setText(offinebean.getResult().get(0).getOpenBank());
            offline_cardNo.setText(offinebean.getResult().get(0).getCardNo());

            offline_name1.setText(offinebean.getResult().get(1).getName());
            offline_cardNo1.setText(offinebean.getResult().get(1).getCardNo());

        } else if (falg == 2) {
            stockConfigbean = new Gson().fromJson(result1, StockConfigbean.class);
            offline_money_margin.setText("￥" + utils.doubleTrans(stockConfigbean.getResult().getMoney_margin()));
            // A nonzero money_fen shows the fen row and money_goods_max1_lay and hides
            // money_goods_max_lay. A zero value does the reverse.
            if (stockConfigbean.getResult().getMoney_fen()!=0){
                offline_money_fen.setText(utils.doubleTrans(stockConfigbean.getResult().getMoney_fen())+"分");
                offline_money_fen_lay.setVisibility(View.VISIBLE);
                money_goods_max1_lay.setVisibility(View.VISIBLE);
                money_goods_max_lay.setVisibility(View.GONE);
            }else {
                offline_money_fen_lay.setVisibility(View.GONE);
                money_goods_max1_lay.setVisibility(View.GONE);
                money_goods_max_lay.setVisibility(View.VISIBLE);
            }
            System.out.println("gggggggggggggggg"+lable);
            // For lable 3 or 4, both goods rows show money_goods and the total adds all three
            // amounts: margin 100, goods 50 and goods_max 20 show 170. The else branch shows
            // money_goods_max in both rows, and its total is margin plus goods_max, which is 120
            // with the same numbers.
            if (lable==3||lable==4){
                money_goods_max.setText("￥" + utils.doubleTrans(stockConfigbean.getResult().getMoney_goods()));
                money_goods_max1.setText("￥" + utils.doubleTrans(stockConfigbean.getResult().getMoney_goods()));
                offline_money.setText("￥" + utils.doubleTrans(stockConfigbean.getResult().getMoney_margin()+stockConfigbean.getResult().getMoney_goods()+stockConfigbean.getResult().getMoney_goods_max()));
            }else {
                if (lable==6){
                    // Runs after the fen check, so for lable 6 with a zero money_fen, both goods
                    // rows end up hidden.
                    money_goods_max_lay.setVisibility(View.GONE);
                }
                money_goods_max.setText("￥" + utils.doubleTrans(stockConfigbean.getResult().getMoney_goods_max()));
                money_goods_max1.setText("￥" + utils.doubleTrans(stockConfigbean.getResult().getMoney_goods_max()));
                offline_money.setText("￥" + utils.doubleTrans(stockConfigbean.getResult().getMoney_margin()+stockConfigbean.getResult().getMoney_goods_max()));

            }
        } else if (falg == 3) {
            // uploaded image urls are joined with '|'; submit once every selected image is uploaded
            JsonRootBean jsonRootBean1 = new Gson().fromJson(result1, JsonRootBean.class);
            // Replies A then B make url "A|" and then "A|B|". url1 then holds "A|" and "A|B|", and
            // its size of 2 matches two images.
            url = url + jsonRootBean1.getResult() + "|";
            url1.add(url);
            // Submits only when the count of replies equals the number of images now in the
            // adapter. offline_pay uploads every selected image, so the counts match once all
            // replies are in.
            if (url1.size() == mAdapter.getData().size()) {
                // Opens one more loading message before submitting. The falg 4 reply or a failure
                // closes one.
                showLoadingMessage();
                // lable 3, 4 and 6 submit through request1; every other value submits through
                // request2(String).
                if (lable==3||lable==4||lable==6){
                    request1(url);
                }else {
                    request2(url);

                }

            }
        } else if (falg == 4) {
            closeLoadingMessage();
            // Opens SucceesActivity1. This activity is not finished here, so it stays on the back
            // stack.
            startActivity(new Intent(OffineActivity.this, SucceesActivity1.class));
        }
    }
}
