/*
 * Form for adding or editing a bank card: holder name, ID number, card number, issuing bank,
 * reserved phone, SMS code, and front and back ID photos. Intent extras prefill the form, and a
 * non-empty id switches to edit mode, locking the name, the ID number and both photo panels. On
 * start the presenter is asked for the bank list with mark 2, which loginSuccess parses into
 * banklist for the bank picker. Photos picked with request codes 21 and 20 are previewed and
 * compressed into file and file1. Submitting checks every field in turn, then sends the form with
 * both photos Base64-encoded and mark 1; success closes the screen.
 */
package com.jalverio.zanwu;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.jalverio.zanwu.bean.bank.bankbean;
import com.jalverio.zanwu.cascade.activity.bank1;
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
import java.io.Serializable;
import java.lang.ref.WeakReference;

public class Addbank extends BaseActivity<Loginpreseter> implements Logincontract.View,
        View.OnClickListener {

    @Bind(R.id.toolbar_title)
    TextView toolbar_title;//页面标题
    @Bind(R.id.img_front)
    ImageView img_front;//正面
    @Bind(R.id.img_rear)
    ImageView img_rear;//反面
    @Bind(R.id.addbanK_text)
    TextView addbanK_text;//收款银行
    @Bind(R.id.addbank_phone)
    EditText addbank_phone;//手机号
    @Bind(R.id.addbank_isval)
    TextView addbank_isval;//获取验证码
    @Bind(R.id.bank_name)
    EditText bank_name;//银行姓名
    @Bind(R.id.bank_id_card)
    EditText bank_id_card;//身份证号
    @Bind(R.id.bank_crad_no)
    TextView bank_crad_no;//银行卡号
    @Bind(R.id.bank_mobileCode)
    EditText bank_mobileCode;//验证码
    /**
     * Parsed from the mark 2 response; it stays null until that arrives, and until then tapping
     * the bank field does nothing.
     */
    bankbean banklist;
    /**
     * Card id from the intent; empty or null means a new card, and it is passed unchanged into the
     * insert-or-update request.
     */
    String id;
    String crad_no;
    String bank_name1;
    String card_name;
    String id_card;
    String mobile;
    String open_bank;
    /**
     * URLs of photos already on record, used only for the previews; submit sends file and file1,
     * never these.
     */
    String sfz_url;
    String sfz_url2;
    /**
     * Set only after a photo is picked and compressed in onActivityResult, and null until then.
     */
    File file1; //压缩后的反面照片
    File file;//压缩后的正面照片
    File oldFile;//正面原图
    File oldFile1;//反面原图
    @Bind(R.id.upload_front)
    LinearLayout upload_front;//正面布局
    @Bind(R.id.upload_rear)
    LinearLayout upload_rear;//反面布局

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_addbank);
        ActivityManagement.getInstance().addActivity1(this);
        ButterKnife.bind(this);
        intview();
    }

    private void intview() {
        toolbar_title.setText("添加银行卡");
        card_name=getIntent().getStringExtra("card_name");
        id = getIntent().getStringExtra("id");
        id_card=getIntent().getStringExtra("id_card");
        // In edit mode the holder name, ID number and both photo panels are disabled, so a
        // disabled panel gets no clicks and its picker cannot open; the other fields stay
        // editable.
        if (!TextUtils.isEmpty(id)) {//修改银行卡
            upload_front.setEnabled(false);
            upload_rear.setEnabled(false);
            bank_name.setEnabled(false);
            bank_id_card.setEnabled(false);
        }else {//新增银行卡
            upload_front.setEnabled(true);
            upload_rear.setEnabled(true);
            bank_name.setEnabled(true);
            bank_id_card.setEnabled(true);
        }
        crad_no = getIntent().getStringExtra("crad_no");
        bank_name1=getIntent().getStringExtra("bank_name");
        mobile=getIntent().getStringExtra("mobile");
        open_bank=getIntent().getStringExtra("open_bank");
        sfz_url=getIntent().getStringExtra("sfz_url");
        sfz_url2=getIntent().getStringExtra("sfz_url2");
        System.out.println("fffffff" + sfz_url);
        if (!TextUtils.isEmpty(sfz_url)) {
            // DiskCacheStrategy.NONE makes Glide fetch the stored photo each time instead of
            // reusing a disk copy; the placeholder shows while it loads and the corners are
            // rounded with radius 15.
            Glide.with(this)
                    .load(sfz_url)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(new RequestOptions().placeholder(R.mipmap.shouye_rexiaoshangpin).dontAnimate().
                            transform(new GlideRoundTransform1(15)))
                    .into(img_front);
        }
        if (!TextUtils.isEmpty(sfz_url2)) {
            Glide.with(this)
                    .load(sfz_url2)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(new RequestOptions().placeholder(R.mipmap.shouye_rexiaoshangpin).dontAnimate()
                            .transform(new GlideRoundTransform1(15)))
                    .into(img_rear);
        }
        // Fields are filled after the enable/disable step; setText still works on disabled views,
        // so locked fields show their values.
        addbank_phone.setText(mobile);
        addbanK_text.setText(bank_name1);
        bank_crad_no.setText(crad_no);
        bank_id_card.setText(id_card);
        bank_name.setText(card_name);
        // Starts the bank list request (mark 2) as soon as the form is set up.
        request();
    }

    @Override
    @OnClick({R.id.toolbar_back, R.id.upload_front, R.id.upload_rear, R.id.upload_next,
            R.id.addbanK_text, R.id.addbank_isval, R.id.addbank_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:         //返回键
                finish();
                break;
            case R.id.upload_front:           //正面
                // Request code 21 marks the front photo and 20 the back; onActivityResult routes
                // on these codes.
                PictureSelector
                        .create(this, 21)
                        .selectPicture(false, 300, 300, 0, 0);
                break;
            case R.id.upload_rear:          //反面
                PictureSelector
                        .create(this, 20)
                        .selectPicture(false, 300, 300, 0, 0);
                break;
            case R.id.addbanK_text:          //选择银行
                if (banklist != null) {
                    Intent intent = new Intent(this, bank1.class);
                    // The bank list goes to bank1 as a Serializable extra; the chosen name comes
                    // back with request code 0 and lands in the else branch of onActivityResult.
                    intent.putExtra("bankesult", (Serializable) banklist.getResult());
                    startActivityForResult(intent, 0);
                }
                break;
            case R.id.addbank_img:          //选择图片
                // Uses code 21 as well, so a picture chosen here replaces the front photo.
                PictureSelector
                        .create(this, 21)
                        .selectPicture(true);
                break;
            case R.id.addbank_isval:    //获取验证码
                String s = addbank_phone.getText().toString().trim();
                // Accepts any value that convertutils treats as a phone number or email. The
                // button then runs a 60-step countdown through TimeUtil before the code request
                // goes out with mark 3.
                if (convertutils.isCellphone(s) || convertutils.isEmail(s)) {
                    TimeUtil.startTimer(new WeakReference<>(addbank_isval), "获取验证码", 60, 1);
                    try {
                        mPresenter.getWidthDrawMobileCode(s, 3);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.showToast("请输入正确的手机号");
                }
                break;
            case R.id.upload_next:      //添加银行卡
                /**验证码*/
                String yanc = bank_mobileCode.getText().toString().trim();
                String bank_id_card1=bank_id_card.getText().toString().trim();
                String addbanK_text1=addbanK_text.getText().toString().trim();
                String bank_name2=bank_name.getText().toString().trim();
                String bank_crad_n=bank_crad_no.getText().toString().trim();
                String addbank_phone1=addbank_phone.getText().toString().trim();
                // Checks run in this order and stop at the first blank value, so only one toast
                // shows: name, ID number, card number, bank, phone, code.
                if(TextUtils.isEmpty(bank_name2)){
                    com.jalverio.zanwu.network.ToastUtil.showToast("请输入银行姓名");
                }else if(TextUtils.isEmpty(bank_id_card1)){
                    com.jalverio.zanwu.network.ToastUtil.showToast("请输入身份证账号");
                }else if(TextUtils.isEmpty(bank_crad_n)){
                    com.jalverio.zanwu.network.ToastUtil.showToast("请输入银行卡号");
                }else if(TextUtils.isEmpty(addbanK_text1)){
                    com.jalverio.zanwu.network.ToastUtil.showToast("请选择开户行");
                }else if(TextUtils.isEmpty(addbank_phone1)){
                    com.jalverio.zanwu.network.ToastUtil.showToast("请输入预留手机号");
                }else if(TextUtils.isEmpty(yanc)){
                    com.jalverio.zanwu.network.ToastUtil.showToast("请输入验证码");
                }else {
                    // open_region is always sent as an empty string; the loading indicator is
                    // closed in loginFail or loginSuccess, or in request1 if sending fails.
                    showLoadingMessage();
                    request1(bank_id_card1,addbanK_text1,"",bank_name2,bank_crad_n,addbank_phone1,yanc);
                    System.out.println("hhhhhh"+bank_id_card1+addbanK_text1+bank_name2+addbank_phone1);
                }

                break;
        }
    }

    private void request1(String id_card,String open_bank,String open_region,String card_name,String crad_no,String mobile,String mobile_code) {
        try {
            System.out.println("hhhhhhhjjj"+id_card+open_bank+open_region+card_name+mobile);
            // Sends the intent's id with the trimmed form values; both photos go through
            // UploadActivity.imageToBase64 from the compressed files file and file1.
            String send =APIParam.InsertOrUpdateBankCard(id,id_card,open_bank,open_region,card_name,crad_no,mobile,mobile_code,UploadActivity.imageToBase64(file),UploadActivity.imageToBase64(file1));
            mPresenter.InsertOrUpdateBankCard(send,1);
        } catch (Exception e) {
            e.printStackTrace();
            closeLoadingMessage();
            ToastUtil.showToast("提交失败");
        }
    }

    private void request() {
        try {
            mPresenter.getBankCardCode(2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 21 is the front photo, 20 the back photo; any other code is treated as the bank
        // picker result.
        if (requestCode ==21) {
            if (data != null) {
                PictureBean pictureBean = (PictureBean) data.getParcelableExtra("picture_result");
                Glide.with(this)
                        .load(pictureBean.getPath())
                        .dontAnimate()
                        .skipMemoryCache(false)
                        .into(img_front);
                try {
                    // The picked image is copied to a temp file, then scaled to fit 720 by 960 and
                    // written as PNG into the app's private cache directory. If an IOException occurs,
                    // file keeps its previous value.
                    oldFile = FileUtil.getTempFile(this, pictureBean.getUri());
                    file = new CompressHelper.Builder(this)
                            .setMaxWidth(720)  // 最大宽度为720
                            .setMaxHeight(960) // 最大高度为960
                            .setQuality(80)    // 压缩质量为80
                            .setCompressFormat(Bitmap.CompressFormat.PNG) // 压缩为PNG格式
                            .setDestinationDirectoryPath(getCacheDir().getAbsolutePath())
                            .build()
                            .compressToFile(oldFile);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode ==20) {
            if (data != null) {
                PictureBean pictureBean = (PictureBean) data.getParcelableExtra("picture_result");
                Glide.with(this)
                        .load(pictureBean.getPath())
                        .dontAnimate()
                        .skipMemoryCache(false)
                        .into(img_rear);
                try {
                    oldFile1 = FileUtil.getTempFile(this, pictureBean.getUri());
                    file1 = new CompressHelper.Builder(this)
                            .setMaxWidth(720)  // 最大宽度为720
                            .setMaxHeight(960) // 最大高度为960
                            .setQuality(80)    // 压缩质量为80
                            .setCompressFormat(Bitmap.CompressFormat.PNG) // 压缩为PNG格式
                            .setDestinationDirectoryPath(getCacheDir().getAbsolutePath())
                            .build()
                            .compressToFile(oldFile1);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Reached for request code 0 from bank1; the chosen bank name comes back under the key
            // name.
            if (resultCode == RESULT_OK) {
                Bundle b = data.getExtras(); //data为传过来的extras
                String result = b.getString("name"); //取得对应键的值
                addbanK_text.setText(result);//显示结果
                // The name is written to the field first, so an empty result clears the bank and
                // then raises the toast.
                if (result.length() == 0) {
                    Toast.makeText(Addbank.this, "请选择地区", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    @Override
    public void loginFail(String str, int mark) {
        // Used by every request on this screen, so any failure closes the indicator and shows the
        // server message.
        closeLoadingMessage();
        com.jalverio.zanwu.network.ToastUtil.showresultToast(str, mark);
    }

    @Override
    public void loginSuccess(String str, int mark) {
        closeLoadingMessage();
        // Mark 1 is the submit result and mark 2 the bank list; other marks, such as 3 for the SMS
        // code, only close the loading indicator.
        if (mark == 1) {
            ToastUtil.showToast("提交成功");
            finish();
        } else if (mark == 2) {
            banklist = new Gson().fromJson(str, bankbean.class);

        }
    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }
}
