/*
 * Lets the user view and replace a QR-code image and save its URL. An incoming "wxcode" URL is
 * shown first; tapping the image opens a picture picker, and the picked file is compressed,
 * Base64-encoded and uploaded, with the returned URL replacing datavalue. The confirm button sends
 * datavalue to the presenter's updateCommonInfo, and only that success closes the screen with the
 * new URL. Both requests report back through loginSuccess/loginFail, and the type argument (1 for
 * upload, 2 for save) is what tells the two replies apart.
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
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelector;

import java.io.File;
import java.io.IOException;

public class SetCode extends BaseActivity<Loginpreseter> implements Logincontract.View , View.OnClickListener {


    @Bind(R.id.setcode_img)
    ImageView setcode_img;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    /**
     * Last picker result; its Uri is copied to a temporary file before compression.
     */
    PictureBean pictureBean;
    /**
     * Current image URL. It starts as the "wxcode" extra, is overwritten after each successful
     * upload, and is what both the save request and the returned Intent carry; it stays null if no
     * extra was passed and nothing was uploaded.
     */
    String datavalue;
    /**
     * The launching Intent, reused as the result Intent so the caller gets its own extras back
     * plus the updated "wxcode".
     */
    private Intent lastIntent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_setcode);
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        lastIntent = getIntent();
        toolbar_title.setText("微信二维码");
        datavalue = getIntent().getStringExtra("wxcode");
        // Glide is only called for a non-empty URL; otherwise the layout's own image stays in
        // place.
        if (!TextUtils.isEmpty(datavalue)){
            Glide.with(this).load(datavalue).into( setcode_img);
        }
    }


    @Override
    @OnClick({R.id.toolbar_back,R.id.setcode_bt,R.id.setcode_img})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.setcode_img:
                // Request code 21 must match the check in onActivityResult; the picker is asked
                // for a 300x300 crop.
                PictureSelector
                        .create(SetCode.this, 21)
                        .selectPicture(false, 300,300,0,0);
                break;
            case R.id.setcode_bt:
                // The save sends whatever datavalue holds at this moment, which may be the
                // original URL if no upload finished yet.
                request1(datavalue);
                showLoadingMessage();

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request 21 that carries data is treated as a pick, whatever the
        // resultCode is.
        if (requestCode == 21 && data != null) {
            pictureBean = data.getParcelableExtra("picture_result");
            //Uri转换file
            File picFile = null;
            try {
                picFile = FileUtil.getTempFile(this,pictureBean.getUri());
                // The compressed copy is written as a PNG at quality 80 into the public Pictures
                // directory, and that copy, not the temp file, is what gets uploaded.
                request(new CompressHelper.Builder(this)
                        .setQuality(80)  // 压缩质量为80
                        .setCompressFormat(Bitmap.CompressFormat.PNG) // 设置压缩为png格式
                        .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                        .build()
                        .compressToFile(picFile));
                // The loading message is closed in either loginFail or loginSuccess.
                showLoadingMessage();

            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }


    private void request(File picFile) {
        try {
            // The whole file is Base64-encoded through UploadActivity.imageToBase64 and wrapped by
            // APIParam.upload; type 1 routes the reply to the else branch of loginSuccess.
            String json = APIParam.upload(UploadActivity.imageToBase64(picFile));
            mPresenter.upload(json,1);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void request1(String value) {
        try {
            String json = APIParam.updateCommonInfo3(value);
            mPresenter.updateCommonInfo(json,2);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void showSelectedResult( ) {
        lastIntent.putExtra("wxcode",datavalue);
        // Result code is 2, not RESULT_OK, so the caller has to check for 2.
        setResult(2, lastIntent);
        finish();
    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    @Override
    public void loginFail(String msg, int type) {
        closeLoadingMessage();
        ToastUtil.showresultToast(msg,type);
    }

    @Override
    public void loginSuccess(String json, int type) {
        closeLoadingMessage();
        // Type 2 means the save was accepted; every other type is treated as an upload reply,
        // parsed as JsonRootBean whose result is the new image URL.
        if (type==2){
            showSelectedResult( );

        }else {
            JsonRootBean uploadbean =   new Gson().fromJson(json,JsonRootBean.class);
            Glide.with(this).load(uploadbean.getResult()).into( setcode_img);
            datavalue = uploadbean.getResult();
        }
    }
}
