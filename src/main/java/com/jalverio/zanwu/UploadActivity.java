/*
 * Runs the identity-document step: the user picks an ID card or a passport tab, chooses front and
 * back photos, and the result is sent on to ContractActivity. On start it asks the presenter for
 * any stored record (flag 3); if one exists, the matching tab is locked and shown read-only, and
 * the next buttons forward the stored values. Otherwise the chosen photos are compressed,
 * Base64-encoded and sent in a chain. For a card, flag 1 (front) triggers flag 2 (back); for a
 * passport, flag 4 triggers flag 5. Every response arrives in loginSuccess, keyed by that flag,
 * and the last step opens a confirmation dialog that starts ContractActivity.
 */
package com.jalverio.zanwu;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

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
import com.jalverio.zanwu.bean.JsonRootBean;
import com.jalverio.zanwu.bean.Uploadbean.UploadBean;
import com.jalverio.zanwu.bean.Uploadbean.UploadBean1;
import com.jalverio.zanwu.bean.Uploadbean.UploadinfoBean.UploadinfoBean;
import com.jalverio.zanwu.dialog.AffirmDialog;
import com.jalverio.zanwu.dialog.SampleDialog;
import com.jalverio.zanwu.network.APIParam;
import com.jalverio.zanwu.utils.ActivityManagement;
import com.jalverio.zanwu.utils.ToastUtil;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelector;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 证件上传
 */

public class UploadActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {

    /**
     * The view fields below are filled by ButterKnife.bind in onCreate and set back to null by the
     * binder's unbind, so they are only usable between those two calls.
     */
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.img_front)
    ImageView img_front;
    @Bind(R.id.upload_front)
    LinearLayout upload_front;
    @Bind(R.id.upload_rear)
    LinearLayout upload_rear;
    @Bind(R.id.img_rear)
    ImageView img_rear;
    @Bind(R.id.img_front1)
    ImageView img_front1;
    @Bind(R.id.img_rear1)
    ImageView img_rear1;
    @Bind(R.id.msg_index)
    TextView msg_index;
    @Bind(R.id.msg_line)
    TextView msg_line;
    @Bind(R.id.upload_passport)
    LinearLayout upload_passport;
    @Bind(R.id.upload_card)
    LinearLayout upload_card;
    @Bind(R.id.account_line)
    TextView account_line;
    @Bind(R.id.account_index)
    TextView account_index;
    @Bind(R.id.passport_name)
    TextView passport_name;
    @Bind(R.id.passport_name1)
    TextView passport_name1;
    @Bind(R.id.passport_nationalName)
    TextView passport_nationalName;
    @Bind(R.id.passport_idCode)
    TextView passport_idCode;
    @Bind(R.id.upload_front1)
    LinearLayout upload_front1;
    @Bind(R.id.upload_rear1)
    LinearLayout upload_rear1;
    @Bind(R.id.login_msg)
    LinearLayout login_msg;
    @Bind(R.id.lay_account)
    LinearLayout lay_account;
    /**
     * 1 means the ID-card tab and 2 the passport tab; the tab clicks and the flag 3 response set
     * it, and the fresh-upload dialogs forward it as the "cert_type" extra.
     */
    int cert_type = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_upload);
        ActivityManagement.getInstance().addActivity1(this);
        // Binding has to come after setContentView and before toolbar_title is touched, or the
        // fields are still null.
        ButterKnife.bind(this);
        toolbar_title.setText("上传身份证");
        // Never read here; it is only passed on unchanged as the "type" extra in every
        // ContractActivity intent.
        type1 = getIntent().getStringExtra("type");
        showLoadingMessage();
        // Flag 3 asks for the stored record; its answer decides in loginSuccess whether the screen
        // is locked or left editable, and closes the loading indicator.
        mPresenter.GetMemberIdCardInfo(3);
    }

    @OnClick({R.id.toolbar_back, R.id.upload_front, R.id.upload_rear, R.id.passport_lay, R.id.upload_front1, R.id.upload_rear1, R.id.login_msg, R.id.lay_account, R.id.upload_next, R.id.upload_next1})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            // Each picker uses its own request code (21, 14, 15, 16), which onActivityResult maps
            // to file, file1, file2 and file3 in that order.
            case R.id.upload_front:
                PictureSelector
                        .create(UploadActivity.this, 21)
                        .selectPicture(false);
                break;
            case R.id.upload_rear:
                PictureSelector.create(this, 14)
                        .selectPicture(false);

                break;
            case R.id.passport_lay:
                new SampleDialog(this).show();
                break;
            case R.id.upload_front1:
                PictureSelector.create(this, 15)
                        .selectPicture(false);
                break;
            case R.id.upload_rear1:
                PictureSelector.create(this, 16)
                        .selectPicture(false);
                break;
            // Switches to the passport tab: cert_type 2, card layout hidden, passport layout
            // shown, and the tab underline and text colours swapped; the flag 3 response repeats
            // these steps for a stored passport.
            case R.id.login_msg:
                cert_type = 2;
                upload_card.setVisibility(View.GONE);
                upload_passport.setVisibility(View.VISIBLE);
                msg_line.setVisibility(View.VISIBLE);
                account_line.setVisibility(View.INVISIBLE);
                account_index.setTextColor(Color.parseColor("#C1C1C1"));
                msg_index.setTextColor(Color.parseColor("#000000"));
                break;
            case R.id.lay_account:
                cert_type = 1;
                upload_card.setVisibility(View.VISIBLE);
                upload_passport.setVisibility(View.GONE);
                account_line.setVisibility(View.VISIBLE);
                msg_line.setVisibility(View.INVISIBLE);
                msg_line.setVisibility(View.INVISIBLE);
                account_index.setTextColor(Color.parseColor("#000000"));
                msg_index.setTextColor(Color.parseColor("#C1C1C1"));
                break;
            case R.id.upload_next:
                // A stored record from flag 3 short-circuits the upload: its URLs and fields are
                // forwarded directly, so nothing is sent again.
                if (uploadinfoBean != null && uploadinfoBean.getResult() != null) {
                    Intent intent = new Intent(this, ContractActivity.class);
                    intent.putExtra("cert_type", uploadinfoBean.getResult().getCert_type());
                    intent.putExtra("url", uploadinfoBean.getResult().getSfz_url());
                    intent.putExtra("url1", uploadinfoBean.getResult().getSfz_url2());
                    intent.putExtra("name", uploadinfoBean.getResult().getName());
                    intent.putExtra("idNumber", uploadinfoBean.getResult().getIdCode());
                    intent.putExtra("ethnic", uploadinfoBean.getResult().getNationalName());
                    intent.putExtra("gender", uploadinfoBean.getResult().getSex());
                    intent.putExtra("type", type1);
                    startActivity(intent);
                } else {
                    // Both card photos must have been picked and compressed; a null file means the
                    // picker was not used or its compression failed.
                    if (file == null || file1 == null) {
                        ToastUtil.showToast("请上传身份证");
                    } else {
                        showLoadingMessage();
                        // Starts the card chain with the front image only; the back is sent from
                        // loginSuccess after the flag 1 response.
                        request();
                    }
                }
                break;
            case R.id.upload_next1:
                // Same forwarding as the card button, plus chinese_name, which only passport
                // records carry.
                if (uploadinfoBean != null && uploadinfoBean.getResult() != null) {
                    Intent intent = new Intent(this, ContractActivity.class);
                    intent.putExtra("cert_type", uploadinfoBean.getResult().getCert_type());
                    intent.putExtra("url", uploadinfoBean.getResult().getSfz_url());
                    intent.putExtra("url1", uploadinfoBean.getResult().getSfz_url2());
                    intent.putExtra("name", uploadinfoBean.getResult().getName());
                    intent.putExtra("idNumber", uploadinfoBean.getResult().getIdCode());
                    intent.putExtra("ethnic", uploadinfoBean.getResult().getNationalName());
                    intent.putExtra("gender", uploadinfoBean.getResult().getSex());
                    intent.putExtra("type", type1);
                    intent.putExtra("chinese_name", uploadinfoBean.getResult().getChinese_name());
                    startActivity(intent);
                } else {
                    // The trimmed values are kept in fields because the flag 5 dialog and its
                    // commit intent read them after the uploads return.
                    chinese_name = passport_name.getText().toString().trim();
                    name = passport_name1.getText().toString().trim();
                    nationalName = passport_nationalName.getText().toString().trim();
                    idCode = passport_idCode.getText().toString().trim();

                    if (verifyInfo(chinese_name, name, nationalName, idCode)) {
                        // Checked only after the four text fields pass, so a missing photo is
                        // reported after any empty field.
                        if (file2 == null || file3 == null) {
                            ToastUtil.showToast("请上传护照");
                        } else {
                            showLoadingMessage();
                            // The single-argument overload uploads the passport front with flag 4;
                            // the back (file3) follows from loginSuccess.
                            request(file2);
                        }

                    }
                }
                break;
        }
    }

    /**
     * 信息校验
     *
     * @param chineseName 中文姓名
     * @param passportName 护照姓名
     * @param nationality 国籍
     * @param idNumber 护照号码
     * @return
     */

    private boolean verifyInfo(String chineseName, String passportName, String nationality, String idNumber) {
        // Checks run in field order and stop at the first empty one, so only one toast shows per
        // tap; the callers trim the inputs, so text made only of spaces counts as empty.
        if (TextUtils.isEmpty(chineseName)) {
            ToastUtil.showToast("请输入中文姓名");
            return false;
        }
        if (TextUtils.isEmpty(passportName)) {
            ToastUtil.showToast("请输入护照姓名");
            return false;
        }
        if (TextUtils.isEmpty(nationality)) {
            ToastUtil.showToast("请输入国籍");
            return false;
        }
        if (TextUtils.isEmpty(idNumber)) {
            ToastUtil.showToast("请输入护照号码");
            return false;
        }
        return true;
    }

    /**
     * Sends the card front as Base64 in the APIParam.idCard payload tagged "front"; the reply
     * comes back as flag 1.
     */
    private void request() {
        try {
            String InfoJson = APIParam.idCard(imageToBase64(file), "front");
            mPresenter.idCard(InfoJson, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void request2() {
        // The loading indicator is shown again because loginSuccess closed it before calling this.
        showLoadingMessage();
        try {
            String InfoJson = APIParam.idCard(imageToBase64(file1), "back");
            mPresenter.idCard(InfoJson, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Filled from the passport inputs when upload_next1 is tapped, and read later by the flag 5
     * dialog and intent.
     */
    String chinese_name, name, nationalName, idCode;

    /**
     * Each pair holds the picker's temporary copy (oldFile*) and the compressed PNG made from it
     * (file*); only the compressed one is uploaded.
     */
    File file;
    File oldFile;

    File file1;
    File oldFile1;

    File file2;
    File oldFile2;

    File file3;
    File oldFile3;


    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    @RequiresApi(api = 24)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent, as when the picker is backed out of, leaves the matching file field
        // unchanged.
        if (requestCode == 21) {
            if (data != null) {
                // The picker returns a PictureBean: its path drives the on-screen preview and its
                // uri the copy that gets compressed.
                PictureBean pictureBean = data.getParcelableExtra("picture_result");
                Glide.with(this)
                        .load(pictureBean.getPath())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate()
                        .skipMemoryCache(false)
                        .into(img_front);

                try {
                    // The image is copied from its uri to a temporary file and then re-encoded as
                    // PNG at quality 80 into the app cache directory; if an IOException occurs,
                    // file keeps whatever it held before.
                    oldFile = FileUtil.getTempFile(this, pictureBean.getUri());
                    file = new CompressHelper.Builder(this)
                            .setQuality(80)
                            .setCompressFormat(Bitmap.CompressFormat.PNG)
                            .setDestinationDirectoryPath(getCacheDir().getAbsolutePath())
                            .build()
                            .compressToFile(oldFile);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 14) {
            if (data != null) {
                PictureBean pictureBean = data.getParcelableExtra("picture_result");
                Glide.with(this)
                        .load(pictureBean.getPath())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate()
                        .skipMemoryCache(false)
                        .into(img_rear);

                try {
                    oldFile1 = FileUtil.getTempFile(this, pictureBean.getUri());
                    file1 = new CompressHelper.Builder(this)
                            .setQuality(80)
                            .setCompressFormat(Bitmap.CompressFormat.PNG)
                            .setDestinationDirectoryPath(getCacheDir().getAbsolutePath())
                            .build()
                            .compressToFile(oldFile1);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 15) {
            if (data != null) {
                PictureBean pictureBean = data.getParcelableExtra("picture_result");
                System.out.println("fffffffffffff" + pictureBean.getPath());
                Glide.with(this)
                        .load(pictureBean.getPath())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate()
                        .skipMemoryCache(false)
                        .into(img_front1);
                try {
                    oldFile2 = FileUtil.getTempFile(this, pictureBean.getUri());
                    file2 = new CompressHelper.Builder(this)
                            .setQuality(80)
                            .setCompressFormat(Bitmap.CompressFormat.PNG)
                            .setDestinationDirectoryPath(getCacheDir().getAbsolutePath())
                            .build()
                            .compressToFile(oldFile2);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 16) {
            if (data != null) {
                PictureBean pictureBean = data.getParcelableExtra("picture_result");
                Glide.with(this)
                        .load(pictureBean.getPath())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate()
                        .skipMemoryCache(false)
                        .into(img_rear1);

                try {
                    oldFile3 = FileUtil.getTempFile(this, pictureBean.getUri());
                    file3 = new CompressHelper.Builder(this)
                            .setQuality(80)
                            .setCompressFormat(Bitmap.CompressFormat.PNG)
                            .setDestinationDirectoryPath(getCacheDir().getAbsolutePath())
                            .build()
                            .compressToFile(oldFile3);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Formats a byte count with the largest unit that keeps the value at 1 or more; zero or
     * negative sizes give "0" with no unit.
     */
    public String getReadableFileSize(long size) {
        if (size <= 0) {
            return "0";
        }
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // Gives the base-1024 exponent, truncated: for 1536 bytes, log10(1536)/log10(1024) ≈ 1.06,
        // so 1, and 1536/1024 prints as "1.5 KB". The units array covers groups 0 through 4.
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    /**
     * Reads the whole file and returns it as one Base64 string; any exception, including a null
     * file, is caught and the method returns null.
     */
    public static String imageToBase64(File file) {
        String strBase64 = null;
        InputStream is = null;
        try {
            is = new FileInputStream(file);
            // For a FileInputStream, available() gives the bytes left in the file, so the buffer
            // is sized to the whole file and filled by a single read.
            byte[] bytes = new byte[is.available()];
            is.read(bytes);
            // NO_WRAP leaves out line breaks, so the string can go straight into the JSON payload.
            strBase64 = Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return strBase64;
    }

    /**
     * Uploads one passport image with flag 4; uploadrequest below does the same with flag 5, and
     * the flag is the only thing that tells the two replies apart.
     */
    private void request(File file) {
        try {
            String InfoJson = APIParam.upload(imageToBase64(file));
            mPresenter.upload(InfoJson, 4);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void uploadrequest(File file) {
        try {
            String InfoJson = APIParam.upload(imageToBase64(file));
            mPresenter.upload(InfoJson, 5);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Front-side result from flag 1; the flag 2 handler reads its URL and recognised fields, so
     * flag 1 must have arrived first.
     */
    UploadBean uploadBean;

    /**
     * Upload replies for the passport front (flag 4) and back (flag 5); each getResult() is used
     * as that image's URL.
     */
    JsonRootBean jsonRootBean;
    JsonRootBean jsonRootBean1;

    @Override
    public void loginFail(String msg, int code) {
        // Every request's failure ends here, so the loading indicator is always closed before the
        // message is shown.
        closeLoadingMessage();
        com.jalverio.zanwu.network.ToastUtil.showresultToast(msg, code);
    }

    JSONObject jobj;
    JSONArray jsonarray;
    String type1;

    /**
     * One entry point for every presenter reply; flag decides the step, and each step starts the
     * next request, which keeps the order 1→2 and 4→5.
     */
    @Override
    public void loginSuccess(String info, int flag) {
        closeLoadingMessage();
        if (flag == 1) {
            uploadBean = new Gson().fromJson(info, UploadBean.class);
            // Sends the card back only after the front reply is stored, so uploadBean is set when
            // flag 2 arrives.
            request2();
        } else if (flag == 2) {
            // The back reply only gives the second image URL; name and ID number shown in the
            // dialog come from the front reply.
            UploadBean1 uploadBean1 = new Gson().fromJson(info, UploadBean1.class);
            AffirmDialog dialog = new AffirmDialog(this);
            dialog.show();
            EditText addirm_name = dialog.findViewById(R.id.addirm_name);
            addirm_name.setText(uploadBean.getResult().getWords_result().getName());
            LinearLayout dialog_addirm_guo = dialog.findViewById(R.id.dialog_addirm_guolay);
            // Card mode hides the dialog's nationality and document-number rows, which only the
            // passport flow shows.
            dialog_addirm_guo.setVisibility(View.GONE);
            LinearLayout dialog_addirm_code = dialog.findViewById(R.id.dialog_addirm_codelay);
            dialog_addirm_code.setVisibility(View.GONE);
            EditText addirm_idcode = dialog.findViewById(R.id.addirm_idcode);
            addirm_idcode.setText(uploadBean.getResult().getWords_result().getIdNumber());
            Button commit = dialog.findViewById(R.id.commit);
            // On confirm, the name and ID number are read from the dialog fields, so edits made in
            // the dialog are what get forwarded.
            commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    Intent intent = new Intent(UploadActivity.this, ContractActivity.class);
                    intent.putExtra("url", uploadBean.getResult().getUrl());
                    intent.putExtra("url1", uploadBean1.getResult().getUrl());
                    intent.putExtra("name", addirm_name.getText().toString().trim());
                    intent.putExtra("idNumber", addirm_idcode.getText().toString().trim());
                    intent.putExtra("ethnic", uploadBean.getResult().getWords_result().getEthnic());
                    intent.putExtra("gender", uploadBean.getResult().getWords_result().getGender());
                    intent.putExtra("type", type1);
                    intent.putExtra("cert_type", cert_type);
                    startActivity(intent);
                }
            });

        } else if (flag == 3) {
            // Flag 3 is the stored-record reply; a non-null result also switches both next buttons
            // to forwarding mode.
            uploadinfoBean = new Gson().fromJson(info, UploadinfoBean.class);
            if (uploadinfoBean.getResult() != null) {
                if (uploadinfoBean.getResult().getCert_type() == 1) {
                    cert_type = 1;
                    upload_card.setVisibility(View.VISIBLE);
                    upload_passport.setVisibility(View.GONE);
                    account_line.setVisibility(View.VISIBLE);
                    msg_line.setVisibility(View.INVISIBLE);
                    msg_line.setVisibility(View.INVISIBLE);
                    account_index.setTextColor(Color.parseColor("#000000"));
                    msg_index.setTextColor(Color.parseColor("#C1C1C1"));
                    // With a card record, the card pickers and the passport tab are disabled so
                    // the stored images cannot be replaced.
                    upload_front.setEnabled(false);
                    upload_rear.setEnabled(false);
                    login_msg.setEnabled(false);
                    Glide.with(this).load(uploadinfoBean.getResult().getSfz_url()).diskCacheStrategy(DiskCacheStrategy.ALL).apply(new RequestOptions()
                            .dontAnimate()).into(img_front);
                    Glide.with(this).load(uploadinfoBean.getResult().getSfz_url2()).diskCacheStrategy(DiskCacheStrategy.ALL).apply(new RequestOptions()
                            .dontAnimate()).into(img_rear);
                } else {
                    cert_type = 2;
                    upload_card.setVisibility(View.GONE);
                    upload_passport.setVisibility(View.VISIBLE);
                    msg_line.setVisibility(View.VISIBLE);
                    account_line.setVisibility(View.INVISIBLE);
                    account_index.setTextColor(Color.parseColor("#C1C1C1"));
                    msg_index.setTextColor(Color.parseColor("#000000"));
                    // With a passport record, the passport pickers and the card tab are disabled,
                    // and the four text fields are filled and made non-focusable.
                    upload_front1.setEnabled(false);
                    upload_rear1.setEnabled(false);
                    lay_account.setEnabled(false);
                    Glide.with(this).load(uploadinfoBean.getResult().getSfz_url()).diskCacheStrategy(DiskCacheStrategy.NONE).apply(new RequestOptions()
                            .dontAnimate()).into(img_front1);
                    Glide.with(this).load(uploadinfoBean.getResult().getSfz_url2()).diskCacheStrategy(DiskCacheStrategy.NONE).apply(new RequestOptions()
                            .dontAnimate()).into(img_rear1);
                    passport_name.setText(uploadinfoBean.getResult().getChinese_name());
                    passport_name1.setText(uploadinfoBean.getResult().getName());
                    passport_nationalName.setText(uploadinfoBean.getResult().getNationalName());
                    passport_idCode.setText(uploadinfoBean.getResult().getIdCode());
                    passport_name.setFocusable(false);
                    passport_name1.setFocusable(false);
                    passport_nationalName.setFocusable(false);
                    passport_idCode.setFocusable(false);
                }
            } else {
                // No stored record: all pickers and text fields are enabled so a fresh upload can
                // start.
                upload_front.setEnabled(true);
                upload_rear.setEnabled(true);
                upload_front1.setEnabled(true);
                upload_rear1.setEnabled(true);
                passport_name.setFocusable(true);
                passport_name1.setFocusable(true);
                passport_nationalName.setFocusable(true);
                passport_idCode.setFocusable(true);
            }
        } else if (flag == 4) {

            jsonRootBean = new Gson().fromJson(info, JsonRootBean.class);
            // The passport back is sent only after the front's URL is stored in jsonRootBean.
            uploadrequest(file3);

        } else if (flag == 5) {
            // Both passport URLs are now held; the dialog shows the values typed earlier, all
            // non-focusable.
            jsonRootBean1 = new Gson().fromJson(info, JsonRootBean.class);


            AffirmDialog dialog = new AffirmDialog(this);
            dialog.show();
            //如果用户提交了中文名,护照名,国籍,证照号码。就将dialog内对应选项显示或赋值
            LinearLayout dialog_addirm_guo = dialog.findViewById(R.id.dialog_addirm_guolay);
            dialog_addirm_guo.setVisibility(View.VISIBLE);
            LinearLayout dialog_addirm_code = dialog.findViewById(R.id.dialog_addirm_codelay);
            dialog_addirm_code.setVisibility(View.VISIBLE);
            TextView dialog_address_name = dialog.findViewById(R.id.dialog_address_name);
            // Both row labels are rewritten for passport use: the name row shows the Chinese name,
            // and the row backed by addirm_idcode shows the passport name.
            dialog_address_name.setText("中文姓名:");
            TextView dialog_address_re = dialog.findViewById(R.id.dialog_address_re);
            dialog_address_re.setText("护照姓名:");

            EditText dialog_addirm_name = dialog.findViewById(R.id.addirm_name);
            EditText dialog_addirm_guo1 = dialog.findViewById(R.id.dialog_addirm_guo);
            EditText dialog_addirm_code1 = dialog.findViewById(R.id.dialog_addirm_code);

            dialog_addirm_name.setText(chinese_name);
            dialog_addirm_name.setFocusable(false);
            dialog_addirm_guo1.setText(nationalName);
            dialog_addirm_guo1.setFocusable(false);
            dialog_addirm_code1.setText(idCode);
            dialog_addirm_code1.setFocusable(false);

            EditText addirm_idcode = dialog.findViewById(R.id.addirm_idcode);
            // addirm_idcode is reused here to display the passport name under the relabelled row.
            addirm_idcode.setText(name);
            addirm_idcode.setFocusable(false);
            Button commit = (Button) dialog.findViewById(R.id.commit);
            commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    Intent intent = new Intent(UploadActivity.this, ContractActivity.class);
                    // Unlike the card dialog, every extra comes from the fields captured on the
                    // button tap, not from the dialog's text.
                    intent.putExtra("cert_type", cert_type);
                    intent.putExtra("ethnic", nationalName);
                    intent.putExtra("url", jsonRootBean.getResult());
                    intent.putExtra("url1", jsonRootBean1.getResult());
                    intent.putExtra("name", name);
                    intent.putExtra("chinese_name", chinese_name);
                    intent.putExtra("idNumber", idCode);
                    intent.putExtra("type", type1);
                    startActivity(intent);
                }
            });
        }

    }

    Bitmap bitmap;

    public Bitmap returnBitMap(final String url) {
        bitmap = null;
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                URL myFileUrl = null;
                try {
                    myFileUrl = new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                HttpURLConnection conn = null;
                InputStream is = null;
                try {
                    conn = (HttpURLConnection) myFileUrl.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    is = conn.getInputStream();
                    bitmap = BitmapFactory.decodeStream(is);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        });
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return bitmap;
    }

    /**
     * Null until the flag 3 reply arrives; a null result inside it leaves both next buttons in
     * upload mode.
     */
    UploadinfoBean uploadinfoBean;


}
