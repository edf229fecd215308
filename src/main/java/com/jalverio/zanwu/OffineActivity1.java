/*
 * Shows the accounts for an offline payment, collects proof images and submits an application.
 * onCreate reads the amount from the intent and asks the presenter for the pay accounts, and the
 * result fills both account panels. Tapping pay uploads each selected image. As upload results
 * arrive they are joined into one string, and once every image has a result that string is sent
 * with the amount and the chosen channel. The loginSuccess and loginFail callbacks tell replies
 * apart by a type code: 1 for accounts, 3 for an upload and 4 for the application.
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

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import sakura.bottommenulibrary.bottompopfragmentmenu.BottomMenuFragment;
import sakura.bottommenulibrary.bottompopfragmentmenu.MenuItem;

/**
 * Works as the View side of Logincontract. The presenter's replies arrive in loginSuccess or
 * loginFail. Every click the binder wires up goes to the single onClick method.
 */
public class OffineActivity1 extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {

    @Bind(R.id.offline_img)
    ImageView offline_img;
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

    @Bind(R.id.offline_money)
    TextView offline_money;
    @Bind(R.id.money_goods_max)
    TextView money_goods_max;

    @Bind(R.id.offline_money_margin)
    TextView offline_money_margin;
    @Bind(R.id.checkBox0)
    CheckBox checkBox0;
    @Bind(R.id.checkBox1)
    CheckBox checkBox1;

    @Bind(R.id.offline_money_fen)
    TextView offline_money_fen;
    @Bind(R.id.money_goods_max1)
    TextView money_goods_max1;


    @Bind(R.id.offline_money_fen_lay)
    LinearLayout offline_money_fen_lay;

    @Bind(R.id.money_goods_max1_lay)
    LinearLayout money_goods_max1_lay;
    @Bind(R.id.money_goods_max_lay)
    LinearLayout money_goods_max_lay;
    @Bind(R.id.recycler)
    RecyclerView mRecyclerView;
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


    @Bind(R.id.offine_lay)
    LinearLayout offine_lay;

    @Bind(R.id.offine_zonglay)
    LinearLayout offine_zonglay;


    @Bind(R.id.offline_money_margint)
    TextView offline_money_margint;

    private PictureParameterStyle mPictureParameterStyle;

    /**
     * This limit is used by the adapter and the offline_img gallery. The bottom-menu gallery
     * passes its own literal 4, so both must be changed together.
     */
    private int maxSelectNum = 4;
    private static final String TAG = "测试";
    private GridImageAdapter mAdapter;
    /**
     * Stays null until the type 1 reply is parsed. The offine_lay click checks for null before it
     * reads account pictures.
     */
    Offinebean offinebean;
    File file;
    StockConfigbean stockConfigbean;
    /**
     * The amount taken from the intent extra "type", or 0 when the extra is missing. It is shown
     * on screen and sent in the application.
     */
    double money;
    List<LocalMedia> selectList;
    /**
     * Holds "alipay" or "bank". It picks which account entry's picture is shown and is passed to
     * APIParam.Add1 as the payment channel.
     */
    String bank;

    /**
     * Collects the upload results joined with "|". It is reset to an empty string on each pay tap.
     */
    String url;
    /**
     * Gets one entry per upload result. Its size is compared with the adapter's image count to
     * know when every upload has answered.
     */
    List<String> url1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before the steps below, because initview calls request(), which uses mPresenter.
        super.onCreate(savedInstanceState);
        ActivityManagement.getInstance().addActivity1(this);
        setContentView(R.layout.layout_offline);
        // Must come before any field use below. Until then every @Bind field is null.
        ButterKnife.bind(this);
        checkBox0.setChecked(true);
        initview();
        initview1(savedInstanceState);
        // Sets the default channel after initview. This agrees with the Alipay panel being made
        // visible just below.
        bank = "alipay";
        alipay_lay.setVisibility(View.VISIBLE);
        bank_lay.setVisibility(View.GONE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the current selection under "selectorList", which initview1 reads back when the
        // activity is recreated.
        if (mAdapter != null) {
            outState.putParcelableArrayList("selectorList", new ArrayList<LocalMedia>(mAdapter.getData()));
        }
    }
    private void initview() {
        // Reads the amount from the extra named "type", with 0 as the default. For example, 99.5
        // appears below as "￥99.5", built by plain string joining of the double.
        money = getIntent().getDoubleExtra("type", 0);
        toolbar_title.setText("线下付款");
        // Hides the goods-max rows and the total section, leaving only the amount row. That row's
        // label is set on the next lines.
        money_goods_max_lay.setVisibility(View.GONE);
        money_goods_max1_lay.setVisibility(View.GONE);
        offine_zonglay.setVisibility(View.GONE);
        offline_money_margint.setText("货款金额");
        offline_money_margin.setText("￥" + money);
        request();
    }
    private void initview1(Bundle savedInstanceState) {
        // A grid of four columns, which matches the four-image limit, so all selected images fit
        // in one row.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4,
                ScreenUtils.dip2px(this, 8), false));
        // onAddPicClickListener is a field initializer, so it is already set when onCreate reaches
        // this line.
        mAdapter = new GridImageAdapter(MyApplication.getContext(), onAddPicClickListener);
        // Restores the selection that onSaveInstanceState wrote under the key "selectorList".
        if (savedInstanceState != null
                && savedInstanceState.getParcelableArrayList("selectorList") != null) {
            mAdapter.setList(savedInstanceState.getParcelableArrayList("selectorList"));
        }
        // The limit is set before setAdapter, so the grid knows its cap when it first draws.
        mAdapter.setSelectMax(maxSelectNum);
        mRecyclerView.setAdapter(mAdapter);

        // Tapping a thumbnail previews that item. The preview is chosen by the mime type of the
        // selected media.
        mAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mAdapter.getData();
            // Guards against a click arriving while the list is empty, since position indexes into
            // getData().
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                switch (mimeType) {
                    // For a video, plays the Android Q copy path when there is one, and otherwise
                    // the original path.
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        PictureSelector.create(OffineActivity1.this)
                                .themeStyle(R.style.picture_default_style)
                                .setPictureStyle(mPictureParameterStyle)
                                .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                        break;
                    // For audio, a content path is swapped for the Android Q copy path, and any
                    // other path is played as it is.
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        PictureSelector.create(OffineActivity1.this).externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                        break;
                    // Any other type is treated as an image. It opens the full preview at the
                    // tapped position, with long-press download turned off.
                    default:
                        // 预览图片
                        PictureSelector.create(OffineActivity1.this)
                                .themeStyle(R.style.picture_default_style) // xml设置主题
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向，不设置默认使用系统
                                .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                .imageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList);
                        break;
                }
            }
        });
    }
    /**
     * Asks for the pay accounts under type 1, which loginSuccess uses to fill both account panels.
     */
    private void request() {
        try {
            mPresenter.GetPayAccount(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the application under type 4, with the amount, the current channel and the joined
     * upload results. loginSuccess only calls this after every upload has answered.
     */
    private void request1(String url) {
        try {
            // bank is read now, at send time, so switching tabs while uploads are running changes
            // the channel that is sent.
            String s= APIParam.Add1(money,bank,url);
            mPresenter.ApplicationInGoods(s,4);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Encodes the image file as Base64 through UploadActivity and uploads it under type 3. The
     * result arrives in loginSuccess.
     */
    private void request2(File file) {
        try {
            String s= APIParam.upload(UploadActivity.imageToBase64(file));
            mPresenter.upload(s,3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(value = {R.id.toolbar_back,R.id.dis_copy,R.id.login_msg,R.id.lay_account,
            R.id.offline_pay,R.id.offline_img,R.id.dis_copy1,
            R.id.offine_lay,R.id.checkBox0,R.id.checkBox1,R.id.dis_copy3})
    @Override
    public void onClick(View v) {
        // Dispatches on the id of the clicked view. Ids bound here but missing a case are ignored.
        switch (v.getId()) {
            // The two checkboxes act as a pair. Tapping either one checks it and clears the other.
            case R.id.checkBox0:
                checkBox1.setChecked(false);
                checkBox0.setChecked(true);
                break;
            case R.id.checkBox1:
                checkBox1.setChecked(true);
                checkBox0.setChecked(false);

                break;
            case R.id.offine_lay:
                // The account data has not arrived yet, so there is no picture to show and the tap
                // does nothing.
                if (offinebean == null) {
                    break;
                }
                // Shows the account picture in a dialog. Tapping the image closes the dialog.
                ImgageDialog dialog = new ImgageDialog(OffineActivity1.this);
                dialog.show();
                ImageView tv = dialog.findViewById(R.id.img_front);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                String pic;
                // Result entry 0 is used for "alipay" and entry 1 for any other channel. This is
                // the same split loginSuccess uses for the two panels.
                if(bank.equals("alipay")){
                    pic=offinebean.getResult().get(0).getPic();
                }else {
                    pic=offinebean.getResult().get(1).getPic();
                }
                // Caches the image on disk and uses a placeholder while it loads. dontAnimate
                // avoids a transition when the placeholder is replaced.
                Glide.with(this)
                        .load(pic)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(new RequestOptions().placeholder(R.mipmap.shangpin).dontAnimate())
                        .skipMemoryCache(false)
                        .into(tv);
                break;
            case R.id.offline_img:
                // Opens the multi-select gallery with the current images preselected.
                // MyResultCallback then replaces the adapter's list with the returned selection.
                PictureSelector.create(OffineActivity1.this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.MULTIPLE)
                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .isCompress(true)// 是否压缩 true or false
                        .isCamera(false)// 是否显示拍照按钮 true or false
                        .maxSelectNum(maxSelectNum)
                        .minSelectNum(1)
                        .selectionData(mAdapter.getData()) // 传入已选图片
                        .forResult(new MyResultCallback(mAdapter));
                break;
            case R.id.offline_pay:
                // Both accumulators are cleared before any upload starts, so results from an
                // earlier tap are not mixed in.
                url="";
                url1 = new ArrayList<>();
                // One upload starts per image, compressed when available. The application only
                // goes out once the number of results equals getData().size(). With an empty
                // list, nothing is sent at all.
                for (LocalMedia media : mAdapter.getData()) {
                    // Uses the compressed file when compression produced one, and the real path
                    // otherwise. showLoadingMessage runs once for each image.
                    if(media.isCompressed()) {
                        request2(new File(media.getCompressPath()));
                        showLoadingMessage();
                    }else {
                        request2(new File(media.getRealPath()));
                        showLoadingMessage();
                    }
                }

                break;

            case R.id.toolbar_back:
                finish();
                break;
            case R.id.dis_copy:
                // Each copy button copies its text field only when the trimmed text is not empty,
                // and confirms with a toast.
                if(!TextUtils.isEmpty(offline_name.getText().toString().trim()))
                {
                    ToastUtil.showresultToast("复制成功",0);
                    ClipboardUtils.setText(OffineActivity1.this,offline_name.getText().toString().trim());
                }
                break;
            case R.id.dis_copy1:
                if(!TextUtils.isEmpty(offline_cardNo.getText().toString().trim()))
                {
                    ToastUtil.showresultToast("复制成功",0);
                    ClipboardUtils.setText(OffineActivity1.this,offline_cardNo.getText().toString().trim());
                }
                break;
            case R.id.dis_copy3:
                if(!TextUtils.isEmpty(offline_cardNo1.getText().toString().trim()))
                {
                    ToastUtil.showresultToast("复制成功",0);
                    ClipboardUtils.setText(OffineActivity1.this,offline_cardNo1.getText().toString().trim());
                }
                break;
            case R.id.lay_account:

                // Switches to the Alipay panel. It underlines and darkens the account tab and
                // greys out the other tab.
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
                // Switches to the bank panel. This is the mirror of lay_account, and any other
                // value of bank selects result entry 1.
                bank="bank";
                alipay_lay.setVisibility(View.GONE);
                bank_lay.setVisibility(View.VISIBLE);
                msg_line.setVisibility(View.VISIBLE);
                account_line.setVisibility(View.INVISIBLE);

                account_index.setTextColor(Color.parseColor("#C1C1C1"));
                msg_index.setTextColor(Color.parseColor("#000000"));

                break;
        }
    }

    /**
     * Runs when the adapter's add cell is tapped. It offers a bottom menu with two entries,
     * gallery and camera.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            new BottomMenuFragment(OffineActivity1.this).addMenuItems(new MenuItem("从相册选择"))
                    .addMenuItems(new MenuItem("拍照"))
                    .setOnItemClickListener(new BottomMenuFragment.OnItemClickListener() {
                        @Override
                        public void onItemClick(TextView textView, int itemId) {
                            switch (itemId) {
                                // itemId 0 is the first menu item added, "从相册选择", which opens the
                                // gallery in WeChat style.
                                case 0:
                                    PictureSelector.create(OffineActivity1.this)
                                            .openGallery(PictureMimeType.ofImage())
                                            .selectionMode(PictureConfig.MULTIPLE)
                                            .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                            .isCompress(true)// 是否压缩 true or false
                                            .isCamera(false)// 是否显示拍照按钮 true or false
                                            .isWeChatStyle(true)// 是否开启微信图片选择风格
                                            .maxSelectNum(4)
                                            .minSelectNum(1)
                                            .selectionData(mAdapter.getData()) // 传入已选图片
                                            .forResult(new MyResultCallback(mAdapter));
                                    break;
                                // itemId 1 is the second menu item, "拍照", which opens the camera.
                                // It passes the current selection, so the result can be merged
                                // into the list.
                                case 1:
                                    PictureSelector.create(OffineActivity1.this)
                                            .openCamera(PictureMimeType.ofImage())
                                            .selectionMode(PictureConfig.MULTIPLE)
                                            .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                            .isCompress(true)
                                            .selectionData(mAdapter.getData()) // 传入已选图片
                                            .isCamera(false)
                                            .forResult(new MyResultCallback(mAdapter));
                                    break;
                            }
                        }
                    }).show();
        }
    };

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    /**
     * Closes the loading indicator and passes the message and type code to the toast, whichever
     * request failed.
     */
    @Override
    public void loginFail(String s, int type) {
        closeLoadingMessage();
        ToastUtil.showresultToast(s, type);
    }

    @Override
    public void loginSuccess(String s, int type) {
        // Type 1 holds the account list. Entry 0 fills the first panel and entry 1 fills the
        // second, so the reply must hold at least two entries.
        if (type == 1) {
            Gson gson = new Gson();
            offinebean = gson.fromJson(s, Offinebean.class);
            offline_name.setText(offinebean.getResult().get(0).getName());
            offline_openBank.setText(offinebean.getResult().get(0).getOpenBank());
            offline_cardNo.setText(offinebean.getResult().get(0).getCardNo());
            offline_name1.setText(offinebean.getResult().get(1).getName());
            offline_cardNo1.setText(offinebean.getResult().get(1).getCardNo());
        }else if(type == 3){
            Gson gson = new Gson();
            JsonRootBean bean = gson.fromJson(s, JsonRootBean.class);
            // Appends this result and a "|" separator. For example, with two images whose results
            // are r1 and r2, url goes "r1|" then "r1|r2|". The size check then passes on the
            // second reply, and the string sent keeps the trailing "|".
            url=url+bean.getResult()+"|";
            url1.add(url);
            // The order of parts in url follows the order in which responses arrive, not the order
            // of the image list.
            if(url1.size()==mAdapter.getData().size()){
                showLoadingMessage();
                request1(url);
            }
        }else if(type==4){
            // Type 4 means the application was accepted. The loading indicator is closed and the
            // success screen is opened.
            closeLoadingMessage();
            startActivity(new Intent(this,SucceesActivity1.class));
        }
    }

    /**
     * Static, so it holds no reference to the activity. It only needs the adapter to show the
     * returned selection.
     */
    private static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {

        /**
         * Holds the adapter weakly. If the adapter has been collected, the result is dropped.
         */
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // Logs each returned item's paths and flags under TAG. The logging only reads the
            // items and changes nothing.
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
            // Replaces the adapter's whole list with the result and redraws it, so images left out
            // of the result are removed.
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }

        /**
         * A cancelled picker leaves the current selection as it was; only a log line is written.
         */
        @Override
        public void onCancel() {
            Log.i(TAG, "PictureSelector Cancel");
        }
    }


}
