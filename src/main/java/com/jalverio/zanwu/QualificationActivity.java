/*
 * Collects the documents for a merchant qualification request and sends them. On creation it reads
 * a rejection reason from the launching Intent and asks the presenter for the stored card details
 * with type 1. That reply prefills the name, ID number and phone fields and locks the parts
 * already on file. Each picture slot opens a picker with its own request code; for the licence and
 * food-permit slots the returned image is compressed and uploaded at once, and the value the
 * server returns is kept. The submit button sends those two values with the form fields and the
 * verification code, and a type 4 success opens QualificationSuccse.
 */
package com.jalverio.zanwu;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.nanchen.compresshelper.CompressHelper;
import com.nanchen.compresshelper.FileUtil;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.Alipay.Alipaybean;
import com.jalverio.zanwu.bean.JsonRootBean;
import com.jalverio.zanwu.network.APIParam;
import com.jalverio.zanwu.utils.ActivityManagement;
import com.jalverio.zanwu.utils.Gileimg.GlideRoundTransform1;
import com.jalverio.zanwu.utils.TimeUtil;
import com.jalverio.zanwu.utils.ToastUtil;
import com.jalverio.zanwu.utils.convertutils;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelector;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

/**
 * describe:上传照片
 */
public class QualificationActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {

    @Bind(R.id.text)
    TextView text;
    @Bind(R.id.bank_name)
    EditText bank_name;
    @Bind(R.id.bank_id_card)
    EditText bank_id_card;
    @Bind(R.id.img_front)
    ImageView img_front;
    @Bind(R.id.img_front1)
    ImageView img_front1;
    @Bind(R.id.img_front2)
    ImageView img_front2;
    @Bind(R.id.img_rear)
    ImageView img_rear;
    @Bind(R.id.addbank_phone)
    EditText addbank_phone;
    @Bind(R.id.addbank_isval)
    TextView addbank_isval;
    /**
     * Tapping opens the picker with code 19; loginSuccess disables this slot when the server
     * already holds a front image (sfz_url) and enables it otherwise.
     */
    @Bind(R.id.upload_front)
    LinearLayout upload_front;
    /**
     * Same rule as upload_front, but with picker code 20 and sfz_url2.
     */
    @Bind(R.id.upload_rear)
    LinearLayout upload_rear;
    @Bind(R.id.bank_mobileCode)
    EditText bank_mobileCode;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.yuanyin)
    TextView yuanyin;

    /**
     * Holds the last type 1 reply; stays null until request1 is answered.
     */
    Alipaybean alipaybean;
    /**
     * Each oldFile/file pair belongs to one picker slot: oldFile is the temp file made from the
     * picked Uri, and file is the compressed PNG made from it. Pairs one and two serve codes 19
     * and 20, pairs three and four serve codes 21 and 22, and only file2 and file3 are passed to
     * request.
     */
    File oldFile;
    File file;
    File oldFile1;
    File file1;
    File oldFile2;
    File file2;
    File oldFile3;
    File file3;

    /**
     * Rejection reason from the "Approval" extra; when it is null or empty the reason line stays
     * hidden.
     */
    String Approval;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_qualification);
        // Registers this screen with ActivityManagement before binding; QualificationSuccse later
        // calls finishExceptMyActivity1 on the same manager.
        ActivityManagement.getInstance().addActivity1(this);
        // Views must be bound before initview and request1, because both read or write the bound
        // fields.
        ButterKnife.bind(this);
        toolbar_title.setText("上传资质认证");
        initview();
        // Sends the type 1 card lookup; its reply comes back through loginSuccess.
        request1();
    }

    private void initview() {
        Approval = getIntent().getStringExtra("Approval");
        System.out.println("hhhhhhhhhhhhhhh" + Approval);
        if (!TextUtils.isEmpty(Approval)) {
            yuanyin.setVisibility(View.VISIBLE);
            yuanyin.setText("审核失败原因:" + Approval);
        } else {
            yuanyin.setVisibility(View.GONE);
        }
    }

    @Override
    public void loginSuccess(String string, int type) {
        // Closes the loading dialog for every reply type, whichever request opened it.
        closeLoadingMessage();
        // type tells which request the reply belongs to: 1 is the card lookup, 2 the licence
        // upload, 3 the food-permit upload, 4 the final submission; any other type only closes the
        // dialog.
        if (type == 1) {
            alipaybean = new Gson().fromJson(string, Alipaybean.class);
            // A null result skips all prefill and leaves the views as the layout set them.
            if (alipaybean.getResult() != null) {
                bank_name.setText(alipaybean.getResult().getCard_name());
                bank_id_card.setText(alipaybean.getResult().getId_card());
                String sfz_url = alipaybean.getResult().getSfz_url();
                String sfz_url2 = alipaybean.getResult().getSfz_url2();
                // A stored front image means the identity part is already on file, so the front
                // slot and the name and ID fields are locked and the image is shown through
                // GlideRoundTransform1 built with 15. DiskCacheStrategy.NONE makes Glide load the
                // URL again instead of reusing a disk copy.
                if (!TextUtils.isEmpty(sfz_url)) {
                    upload_front.setEnabled(false);
                    bank_name.setEnabled(false);
                    bank_id_card.setEnabled(false);
                    GlideRoundTransform1 glidel = new GlideRoundTransform1(15);
                    Glide.with(this).load(sfz_url)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .apply(new RequestOptions().placeholder(R.mipmap.shouye_rexiaoshangpin)
                                    .dontAnimate()
                                    .transform(glidel))
                            .into(img_front);

                } else {
                    upload_front.setEnabled(true);
                    bank_name.setEnabled(true);
                    bank_id_card.setEnabled(true);
                }

                // The rear slot follows the same rule on sfz_url2 but leaves the text fields
                // alone.
                if (!TextUtils.isEmpty(sfz_url2)) {
                    GlideRoundTransform1 glidel = new GlideRoundTransform1(15);
                    Glide.with(this).load(sfz_url2)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .apply(new RequestOptions().placeholder(R.mipmap.shouye_rexiaoshangpin)
                                    .dontAnimate()
                                    .transform(glidel))
                            .into(img_rear);
                    upload_rear.setEnabled(false);
                } else {
                    upload_rear.setEnabled(true);
                }
                // The phone is filled whether or not either image is stored, and this field is
                // never disabled here.
                addbank_phone.setText(alipaybean.getResult().getMobile());
            }
        } else if (type == 2) {
            // getResult of this reply is kept as the licence value that upload_next checks; a
            // later upload in the same slot overwrites it.
            jsonRootBean = new Gson().fromJson(string, JsonRootBean.class);
            System.out.println("ggggggggggggg" + jsonRootBean.getResult());
        } else if (type == 3) {
            // Kept as the food-permit value, read by upload_next as URL2.
            jsonRootBean1 = new Gson().fromJson(string, JsonRootBean.class);
            System.out.println("ggggggggggggg11" + jsonRootBean1.getResult());
        } else if (type == 4) {
            // Type 4 answers request2; the reply body is not read.
            startActivity(QualificationSuccse.class);
        }
    }

    private void request1() {
        try {
            // The number 1 tags the reply so loginSuccess can route it to the prefill branch.
            mPresenter.getMyBankCard("", 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    JsonRootBean jsonRootBean;
    JsonRootBean jsonRootBean1;

    /**
     * Reads the file into Base64 with UploadActivity.imageToBase64, wraps it with APIParam.upload
     * and hands it to the presenter with the slot's type (2 or 3). Any exception, including one
     * from reading the file, is printed and the upload is dropped.
     */
    private void request(File url, int type) {
        try {
            String base64 = APIParam.upload(UploadActivity.imageToBase64(url));
            mPresenter.upload(base64, type);
        } catch (Exception e) {
            e.printStackTrace();
            closeLoadingMessage();
        }

    }

    /**
     * URL is the licence value and URL2 the food-permit value; SaveXinFuDuoMemberGeTi takes the
     * code second and URL2 last, with the trimmed name, ID number and phone in between.
     */
    private void request2(String URL, String URL2, String code) {
        try {
            System.out.println("fffffffff");
            String requestBody = APIParam.SaveXinFuDuoMemberGeTi(URL, code,
                    bank_name.getText().toString().trim(),
                    bank_id_card.getText().toString().trim(),
                    addbank_phone.getText().toString().trim(), URL2);
            mPresenter.SaveXinFuDuoMemberGeTi(requestBody, 4);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @OnClick({R.id.upload_front, R.id.toolbar_back, R.id.upload_rear,
            R.id.upload_front1, R.id.upload_front2, R.id.upload_next, R.id.addbank_isval})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addbank_isval:
                String phone = addbank_phone.getText().toString().trim();
                // The text passes if convertutils accepts it as either a cellphone number or an
                // email address; otherwise only a toast is shown and no code is requested.
                if (!convertutils.isCellphone(phone) && !convertutils.isEmail(phone)) {
                    ToastUtil.showToast("请输入正确的手机号");
                } else {
                    // The button is passed as a WeakReference, so that reference alone does not
                    // keep the view reachable.
                    WeakReference<TextView> su = new WeakReference<>(addbank_isval);
                    // The timer starts before the request, so it runs even when
                    // getWidthDrawMobileCode throws.
                    TimeUtil.startTimer(su, "获取验证码", 60, 1);
                    try {
                        mPresenter.getWidthDrawMobileCode(phone, 5);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;
            case R.id.upload_front:
                // Request code 19 ties this picker to the img_front branch of onActivityResult;
                // codes 20, 21 and 22 below do the same for the other slots.
                PictureSelector.create(this, 19)
                        .selectPicture(false, 300, 200, 1, 1);
                break;
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.upload_rear:
                PictureSelector.create(this, 20)
                        .selectPicture(false, 300, 200, 1, 1);
                break;
            case R.id.upload_front1:
                PictureSelector.create(this, 21)
                        .selectPicture(false, 300, 200, 1, 1);
                break;
            case R.id.upload_front2:
                PictureSelector.create(this, 22)
                        .selectPicture(false, 300, 200, 1, 1);
                break;
            case R.id.upload_next:
                // the upload results are absent until the pictures have been uploaded
                String URL = jsonRootBean != null ? jsonRootBean.getResult() : null;
                String URL2 = jsonRootBean1 != null ? jsonRootBean1.getResult() : null;
                String code = bank_mobileCode.getText().toString().trim();
                // Checks run in a fixed order and stop at the first gap: licence value, then
                // food-permit value, then code. Example: with both uploads answered but an empty
                // code box, only the code toast shows and nothing is sent.
                if (TextUtils.isEmpty(URL)) {
                    ToastUtil.showToast("请上传个体工商户或企业营业执照");
                } else if (TextUtils.isEmpty(URL2)) {
                    ToastUtil.showToast("请上传食品经营许可证");
                } else if (TextUtils.isEmpty(code)) {
                    ToastUtil.showToast("请填写验证码");
                } else {
                    request2(URL, URL2, code);
                    // The dialog opened after sending is closed by loginSuccess or loginFail.
                    showLoadingMessage();
                }
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a null data Intent skips a branch; resultCode is not checked, and an unknown
        // requestCode does nothing.
        if (requestCode == 19) {
            if (data != null) {
                PictureBean pictureBean = data.getParcelableExtra("picture_result");
                // The preview loads straight from the picked path before compression, so it
                // appears even if compression then fails.
                Glide.with(this)
                        .load(pictureBean.getPath())
                        .dontAnimate()
                        .skipMemoryCache(false)
                        .into(img_front);

                try {
                    // The picked Uri is turned into a temp file for CompressHelper; the output is
                    // a PNG no larger than 720 by 960, written to the app's private cache directory,
                    // with quality 80 passed as given.
                    oldFile = FileUtil.getTempFile(this, pictureBean.getUri());
                    file = new CompressHelper.Builder(this)
                            .setMaxWidth(720)
                            .setMaxHeight(960)
                            .setQuality(80)
                            .setCompressFormat(Bitmap.CompressFormat.PNG)
                            .setDestinationDirectoryPath(getCacheDir().getAbsolutePath())
                            .build().compressToFile(oldFile);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 20) {
            if (data != null) {
                PictureBean pictureBean = data.getParcelableExtra("picture_result");
                Glide.with(this)
                        .load(pictureBean.getPath())
                        .dontAnimate()
                        .skipMemoryCache(false)
                        .into(img_rear);

                try {
                    // Same steps as code 19, stored in the second pair for the rear slot.
                    oldFile1 = FileUtil.getTempFile(this, pictureBean.getUri());
                    file1 = new CompressHelper.Builder(this)
                            .setMaxWidth(720)
                            .setMaxHeight(960)
                            .setQuality(80)
                            .setCompressFormat(Bitmap.CompressFormat.PNG)
                            .setDestinationDirectoryPath(getCacheDir().getAbsolutePath())
                            .build().compressToFile(oldFile1);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 21) {//个体工商户或企业营业执照
            if (data != null) {
                PictureBean pictureBean = data.getParcelableExtra("picture_result");
                /**
                 * 这里拿到图片进行压缩和base64转换成字符串
                 */
                Glide.with(this)
                        .load(pictureBean.getPath())
                        .dontAnimate()
                        .skipMemoryCache(false)
                        .into(img_front1);

                try {//上传图片
                    // Same compression as the first two slots, but the result is uploaded at once
                    // as type 2; if an IOException is thrown, neither the upload nor the loading
                    // dialog happens.
                    oldFile2 = FileUtil.getTempFile(this, pictureBean.getUri());
                    file2 = new CompressHelper.Builder(this)
                            .setMaxWidth(720)
                            .setMaxHeight(960)
                            .setQuality(80)
                            .setCompressFormat(Bitmap.CompressFormat.PNG)
                            .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(
                                    Environment.DIRECTORY_PICTURES).getAbsolutePath())
                            .build().compressToFile(oldFile2);
                    showLoadingMessage();
                    request(file2, 2);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 22) {//食品经营许可证
            if (data != null) {
                PictureBean pictureBean = data.getParcelableExtra("picture_result");
                /**
                 * 这里拿到图片进行压缩和base64转换成字符串
                 */
                Glide.with(this)
                        .load(pictureBean.getPath())
                        .dontAnimate()
                        .skipMemoryCache(false)
                        .into(img_front2);

                try {//上传图片
                    oldFile3 = FileUtil.getTempFile(this, pictureBean.getUri());
                    file3 = new CompressHelper.Builder(this)
                            .setMaxWidth(720)
                            .setMaxHeight(960)
                            .setQuality(80)
                            .setCompressFormat(Bitmap.CompressFormat.PNG)
                            .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(
                                    Environment.DIRECTORY_PICTURES).getAbsolutePath())
                            .build().compressToFile(oldFile3);
                    // Uploaded as type 3, whose reply becomes URL2 for upload_next.
                    showLoadingMessage();
                    request(file3, 3);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void loginFail(String string, int code) {
        closeLoadingMessage();
        // Uses the network package's ToastUtil, not the utils one imported above, to show the
        // failure text together with its code.
        com.jalverio.zanwu.network.ToastUtil.showresultToast(string, code);
    }

    @Override
    protected Loginpreseter createPresenter() {
        // Supplies mPresenter, which request1, request, request2 and the code button all call.
        return new Loginpreseter();
    }
}
