/*
 * Lets the user pick a selfie photo, previews it, compresses and uploads it, and moves on to
 * SignActivity once the server returns a result. upload_front starts the picker under request code
 * 21. onActivityResult previews the image with Glide, copies it to a temp file, compresses it and
 * calls request, which sends it as presenter code 1. loginSuccess treats every code except 2 as
 * the photo response and stores its result in Path and jsonRootBean, which upload_next requires.
 */
package com.jalverio.zanwu;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.nanchen.compresshelper.CompressHelper;
import com.nanchen.compresshelper.FileUtil;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.JsonRootBean;
import com.jalverio.zanwu.network.APIParam;
import com.jalverio.zanwu.network.ToastUtil;
import com.jalverio.zanwu.utils.ActivityManagement;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelector;

import java.io.File;
import java.io.IOException;

public class UploadSelfieActivity1 extends BaseActivity<Loginpreseter> implements Logincontract.View,View.OnClickListener{
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.img_front)
    ImageView img_front;
    @Bind(R.id.yuanyin)
    TextView yuanyin;
    /**
     * Parsed photo upload response; its result is passed on as userFacePic.
     */
    JsonRootBean jsonRootBean;
    String Approval;
    /**
     * oldFile is the temp copy made from the picked uri; file is the compressed output that gets
     * uploaded.
     */
    File oldFile;
    File file;
    /**
     * Empty until a photo upload succeeds, which is what gates upload_next.
     */
    String Path;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_uploadselfie1);
        ActivityManagement.getInstance().addActivity1(this);
        ButterKnife.bind(this);
        toolbar_title.setText("上传自拍照");
        Approval = getIntent().getStringExtra("Approval");
        if (!TextUtils.isEmpty(Approval)){
            yuanyin.setText("审核失败原因:"+Approval);
        }else {
            yuanyin.setVisibility(View.GONE);
        }
    }

    @Override
    @OnClick({R.id.upload_front, R.id.upload_next, R.id.toolbar_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            // Request code 21 is the one onActivityResult checks; the numeric arguments are passed
            // to selectPicture as given.
            case R.id.upload_front:
                //设置只能选择图片
                PictureSelector.create(this, 21).
                        selectPicture(true,300,300,1,1);
                break;
            case R.id.upload_next:
                // A photo upload must have succeeded first; otherwise only a toast is shown.
                if (!TextUtils.isEmpty(Path)){
                    Intent intent = new Intent(this, SignActivity.class);
                    intent.putExtra("userFacePic",jsonRootBean.getResult());
                    intent.putExtra("sign","2");
                    startActivity(intent);
                }else {
                    ToastUtil.showToast("请上传自拍照");
                }
                break;
            default:
                break;

        }
    }
    /**
     * Base64-encodes the compressed file and sends it as presenter code 1; exceptions are printed
     * and swallowed, leaving Path unchanged.
     */
    private void request(File file) {
        try {
            String enter = APIParam.upload(UploadActivity.imageToBase64(file));
            mPresenter.upload(enter,1);
         } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    //Activity回调中处理结果
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //如果选中图片或者拍照
        if (resultCode == RESULT_OK && requestCode == 21 && data != null) {
            //拿到返回的Bean类
            PictureBean bean = (PictureBean) data.getParcelableExtra("picture_result");
            //用Glide显示获取到的文件地址
            Glide.with(this).load(bean.getPath())
                    .dontAnimate()//去除默认动画
                    .skipMemoryCache(false)//true是不使用内存缓存,false是使用内存缓存
                    .into(img_front);
            //上传文件

            try {
//              压缩
                oldFile = FileUtil.getTempFile(this, bean.getUri());
                // Scales the image to at most 720 by 960 and writes a PNG into the public Pictures
                // directory; an IOException skips the upload, though the Glide preview stays on
                // screen.
                file = new CompressHelper.Builder(this)
                        .setMaxWidth(720)
                        .setMaxHeight(960)
                        .setQuality(80)
                        .setCompressFormat(Bitmap.CompressFormat.PNG)
                        .setDestinationDirectoryPath(
                                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                        .build()
                        .compressToFile(oldFile);
                // request is called before showLoadingMessage; the dialog is closed again by
                // loginSuccess or loginFail.
                request(file);
                showLoadingMessage();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public void loginFail(String result, int requestCode) {
        // Closes the loading dialog and shows the failure through ToastUtil with its request code.
        closeLoadingMessage();
        ToastUtil.showresultToast(result,requestCode);

    }

    @Override
    public void loginSuccess(String result, int requestCode) {
        closeLoadingMessage();
        switch (requestCode) {
            // Code 2 is ignored here; the photo upload arrives as code 1 and falls to default.
            case 2:
                new Gson();
                break;
            default:
              // The parsed result becomes Path, which lets upload_next proceed.
              jsonRootBean = new Gson().fromJson(result, JsonRootBean.class);
                Path  = jsonRootBean.getResult();
                break;
        }
    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases any videos held by the shared GSYVideoManager when the screen is destroyed.
        GSYVideoManager.releaseAllVideos();
    }

}
