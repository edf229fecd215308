/*
 * Collects up to four screenshots for an application, uploads them and submits the combined
 * result. On create it requests a name with flag 3, shows it in up_wxname, and builds a
 * four-column image grid. The grid's add tile shows a sample-image dialog the first time and opens
 * an album/camera menu after that. Tapping offline_pay uploads each compressed image with flag 1.
 * loginSuccess appends each returned result to url and, once the response count equals the number
 * of uploads sent, sends AddVip with flag 2; its success opens SucceesActivity1. Every presenter reply returns
 * through loginSuccess or loginFail, keyed by that flag.
 */
package com.jalverio.zanwu;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.jalverio.zanwu.bean.Rootbean7;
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

public class UpgradeSActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.recycler)
    RecyclerView mRecyclerView;
    private PictureParameterStyle mPictureParameterStyle;
    @Bind(R.id.up_wxname)
    TextView up_wxname;
    private GridImageAdapter mAdapter;
    /**
     * Passed to the adapter as its selection limit. The gallery picker sets its own limit of 4
     * separately.
     */
    private int maxSelectNum = 4;
    /**
     * Collects upload results as "result|" pieces. For example, responses "a" then "b" give
     * "a|b|". It is reset to "" on every offline_pay tap.
     */
    String url;
    /**
     * Stays false until the sample dialog has been shown once, either from the add tile or from
     * offine_lay. After that the add tile opens the picker menu.
     */
    boolean iszhan = false;
    /**
     * Gets one entry per upload response. Its size is compared with uploadCount to tell when
     * every upload has answered.
     */
    List<String> url1;
    /**
     * Number of uploads sent by the last offline_pay tap.
     */
    private int uploadCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManagement.getInstance().addActivity1(this);
        setContentView(R.layout.layout_upgrades);
        ButterKnife.bind(this);
        initview();
        // Gets savedInstanceState so a recreated activity can restore its earlier image list.
        initview1(savedInstanceState);


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mAdapter != null) {
            outState.putParcelableArrayList("selectorList", new ArrayList<LocalMedia>(mAdapter.getData()));
        }
    }

    private void initview() {
        toolbar_title.setText("赞团长申请");
        request();
    }

    private void initview1(Bundle savedInstanceState) {
        // Four columns match the spacing decoration's span of 4 and the four-image limit.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4,
                ScreenUtils.dip2px(this, 8), false));
        mAdapter = new GridImageAdapter(MyApplication.getContext(), onAddPicClickListener);
        // Restores a list saved under "selectorList", when one exists, before the adapter is
        // attached.
        if (savedInstanceState != null
                && savedInstanceState.getParcelableArrayList("selectorList") != null) {
            mAdapter.setList(savedInstanceState.getParcelableArrayList("selectorList"));
        }
        mAdapter.setSelectMax(maxSelectNum);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mAdapter.getData();
            // The viewer is chosen by MIME type: video and audio open external players, and
            // anything else opens the image preview at the tapped position over the whole list.
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                int pictureType = PictureMimeType.getMimeType(media.getMimeType());
                switch (pictureType) {
                    case PictureConfig.TYPE_VIDEO:
                        // Video plays from getAndroidQToPath when that is non-empty, otherwise
                        // from getPath.
                        PictureSelector.create(UpgradeSActivity.this)
                                .themeStyle(R.style.picture_default_style)
                                .setPictureStyle(mPictureParameterStyle)
                                .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        // Audio uses getAndroidQToPath only when the plain path is a content URI.
                        PictureSelector.create(UpgradeSActivity.this)
                                .externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                        break;
                    default:
                        // 预览图片
                        PictureSelector.create(UpgradeSActivity.this)
                                .themeStyle(R.style.picture_default_style) // xml设置主题
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                .imageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList);
                        break;
                }
            }
        });
    }

    @OnClick({R.id.toolbar_back, R.id.offline_pay, R.id.up_copy, R.id.offine_lay})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.offline_pay:
                // url and url1 are reset here so a second tap starts a fresh batch instead of
                // adding to earlier results.
                url = "";
                url1 = new ArrayList<>();
                uploadCount = 0;
                List<LocalMedia> selectList = mAdapter.getData();
                // With no images a toast is shown and nothing is sent.
                if (selectList.size() == 0) {
                    ToastUtil.showToast("请上传微信截图");
                    return;
                }
                // Only compressed items are uploaded. Each one starts its own flag-1 request, so
                // responses reach loginSuccess one at a time.
                for (LocalMedia media : selectList) {
                    if (media.isCompressed()) {
                        uploadCount++;
                        // A failed read stops the batch, so no later upload reopens the loading
                        // message and AddVip is not sent.
                        if (!request2(new File(media.getCompressPath()))) {
                            break;
                        }
                    }
                }
                break;
            case R.id.up_copy:
                // An empty name does nothing. Otherwise a toast is shown and the trimmed name is
                // copied to the clipboard.
                if (TextUtils.isEmpty(up_wxname.getText().toString().trim())) {
                } else {
                    ToastUtil.showresultToast("复制成功", 0);
                    ClipboardUtils.setText(this, up_wxname.getText().toString().trim());
                }
                break;
            case R.id.offine_lay:
                ImgageDialog dialog = new ImgageDialog(this);
                dialog.show();
                ImageView imageView = dialog.findViewById(R.id.img_front);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                    }
                });
                // Setting iszhan here means the next tap on the add tile goes straight to the
                // picker menu.
                iszhan = true;
                // Loads the sample image into the dialog with a placeholder, cached on disk and in
                // memory.
                Glide.with(this)
                        .load(R.mipmap.shili)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply((new RequestOptions().placeholder(R.mipmap.shangpin))
                                .dontAnimate())
                        .skipMemoryCache(false)
                        .into(imageView);
                break;

        }
    }

    /**
     * Reads the file as Base64 through UploadActivity.imageToBase64, wraps it with APIParam.upload
     * and sends it as flag 1. An exception closes the loading message, shows a toast and returns
     * false.
     */
    private boolean request2(File file) {
        try {
            showLoadingMessage();
            String upload = APIParam.upload(UploadActivity.imageToBase64(file));
            mPresenter.upload(upload, 1);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            closeLoadingMessage();
            ToastUtil.showToast("图片上传失败");
            return false;
        }
    }

    /**
     * Sends the joined url string through AddVip. Its reply arrives as flag 2.
     */
    private void request1(String url) {
        try {
            showLoadingMessage();
            String addVip = APIParam.AddVip(url);
            mPresenter.AddVip(addVip, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the name shown in up_wxname. Its reply arrives as flag 3.
     */
    private void request() {
        try {
            showLoadingMessage();
            mPresenter.GetQunName(3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loginSuccess(String result, int flag) {
        // Trace for a grid of two images: response "a" makes url "a|" and url1 has size 1, which
        // is not 2. Response "b" makes url "a|b|" and url1 has size 2, which equals the uploads sent,
        // so request1("a|b|") runs.
        if (flag == 1) {
            JsonRootBean uploadimg = new Gson().fromJson(result, JsonRootBean.class);
            url = url + uploadimg.getResult() + "|";
            url1.add(url);
            if (url1.size() == uploadCount) {
                request1(url);
            }

        } else if (flag == 2) {
            // Opens the success screen, SucceesActivity1.
            closeLoadingMessage();
            startActivity(new Intent(this, SucceesActivity1.class));
        } else if (flag == 3) {
            closeLoadingMessage();
            // The parsed result becomes the text that up_copy later copies.
            Rootbean7 rootbean7 = new Gson().fromJson(result, Rootbean7.class);
            up_wxname.setText(rootbean7.getResult());
        }
    }

    @Override
    public void loginFail(String msg, int flag) {
        // Any failure closes the loading message and shows the message, with the flag passed as
        // showresultToast's second argument.
        closeLoadingMessage();
        ToastUtil.showresultToast(msg, flag);
    }


    @Override
    protected Loginpreseter createPresenter() {
        // The request methods call mPresenter, so it must be a real presenter here.
        return new Loginpreseter();
    }
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // The first tap, before iszhan is set, falls through to the sample dialog in the else
            // branch.
            if (iszhan) {

                new BottomMenuFragment(UpgradeSActivity.this)
                        .addMenuItems(new MenuItem("从相册选择"))
                        .addMenuItems(new MenuItem("拍照"))

                        .setOnItemClickListener(new BottomMenuFragment.OnItemClickListener() {
                            @Override
                            public void onItemClick(TextView textView, int which) {
                                switch (which) {
                                    // The album allows multiple compressed images, at least 1 and
                                    // at most 4. It is preloaded with the grid's current items, so
                                    // the result replaces the grid's whole list.
                                    case 0:
                                        // 进入相册
                                        PictureSelector.create(UpgradeSActivity.this)
                                                .openGallery(PictureMimeType.ofImage())
                                                .selectionMode(PictureConfig.MULTIPLE)// 多选
                                                .imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                                                .isCompress(true)// 是否压缩
                                                .isCamera(false)
                                                .isWeChatStyle(true)// 微信风格
                                                .maxSelectNum(4)// 最大图片选择数量
                                                .minSelectNum(1)// 最小选择数量
                                                .selectionData(mAdapter.getData())// 当前已选中的图片
                                                .forResult(new MyResultCallback(mAdapter));
                                        break;
                                    // Camera capture also compresses and passes the current
                                    // selection, and its result goes through the same callback.
                                    case 1:
                                        // 单独拍照
                                        PictureSelector.create(UpgradeSActivity.this)
                                                .openCamera(PictureMimeType.ofImage())
                                                .selectionMode(PictureConfig.MULTIPLE)// 多选
                                                .imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                                                .isCompress(true)// 是否压缩
                                                .selectionData(mAdapter.getData())// 当前已选中的图片
                                                .isCamera(false)
                                                .forResult(new MyResultCallback(mAdapter));
                                        break;

                                }
                            }
                        })
                        .show();

            } else {
                // Tapping the sample image dismisses the dialog.
                ImgageDialog dialog = new ImgageDialog(UpgradeSActivity.this);
                dialog.show();
                ImageView imageView = dialog.findViewById(R.id.img_front);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                    }
                });
                iszhan = true;
                Glide.with(UpgradeSActivity.this)
                        .load(R.mipmap.shili)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply((new RequestOptions().placeholder(R.mipmap.shangpin))
                                .dontAnimate())
                        .skipMemoryCache(false)
                        .into(imageView);

            }
        }

    };

    /**
     * Holds the adapter weakly, so a picker result that arrives after the activity is gone does
     * not keep the adapter alive.
     */
    private static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            for (LocalMedia media : result) {
            }
            // The reference may already be cleared. In that case the result is dropped; otherwise
            // the whole list is replaced and redrawn.
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }

        /**
         * Cancelling leaves the grid unchanged.
         */
        @Override
        public void onCancel() {
        }
    }
}
