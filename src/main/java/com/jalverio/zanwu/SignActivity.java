/*
 * Captures a handwritten signature and submits it through a chain of presenter requests. Every
 * response comes back to loginSuccess, and the request id tells them apart. The "sign" intent
 * extra picks the chain. With "1", the image is uploaded (id 1), AddContract is sent with the
 * intent's contract fields (id 2), and then updateToken runs (id 3) and the returned user is
 * stored. With any other value, the bank card is loaded first (id 5), and after the upload
 * ApplicationMemberGeTi is sent (id 4). Both chains end in a sign dialog whose confirm button
 * finishes the other activities and this one.
 */
package com.jalverio.zanwu;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.Alipay.Alipaybean;
import com.jalverio.zanwu.bean.JsonRootBean;
import com.jalverio.zanwu.dialog.signdialog;
import com.jalverio.zanwu.network.APIParam;
import com.jalverio.zanwu.network.ToastUtil;
import com.jalverio.zanwu.utils.ActivityManagement;
import com.jalverio.zanwu.utils.DrawView;
import com.jalverio.zanwu.utils.Userutils.UserUtil;
import com.jalverio.zanwu.utils.Userutils.userbean.User;

import java.io.File;

public class SignActivity  extends BaseActivity<Loginpreseter> implements Logincontract.View , View.OnClickListener {
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    private Canvas canvas;
    private Paint paint;

    private float startX;

    private float startY;
    @Bind(R.id.hand_draw_view)
    DrawView dv;
    @Bind(R.id.ceshi)
    ImageView ceshi;
    /**
     * Contract details copied from the launching intent when sign is "1"; they are passed
     * unchanged to APIParam.AddContract once the signature upload returns.
     */
    String name,idNumber,ethnic,gender,picurl,sign,picurl1,content,title,mobile,chinese_name;
    int cert_type;
    JsonRootBean jsonRootBean;
    BlurMaskFilter blur;
    EmbossMaskFilter emboss;
    Bitmap copyBitmap;
    /**
     * Bank card data from request id 5; request3 reads the card name, number, mobile and ID card
     * from it, so that response has to arrive before the user saves.
     */
    Alipaybean alipaybean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_sign);
        ButterKnife.bind(this);
        toolbar_title.setText("签名");
        initview();
    }

    /**
     * Sets the DrawView pen to black and 5 px wide, then reads the mode; the "sign" extra must be
     * present because equals is called on it directly.
     */
    private void initview() {
        //手绘画笔颜色
        dv.paint.setColor(Color.BLACK);
        //手绘画笔宽度
        dv.paint.setStrokeWidth(5.0f);
        sign=getIntent().getStringExtra("sign");
        if (sign.equals("1")){
            name=getIntent().getStringExtra("name");
            idNumber=getIntent().getStringExtra("idNumber");
            ethnic=getIntent().getStringExtra("ethnic");
            gender=getIntent().getStringExtra("gender");
             picurl=getIntent().getStringExtra("url");
             picurl1=getIntent().getStringExtra("url1");
             content=getIntent().getStringExtra("content");
            title=getIntent().getStringExtra("title");
             mobile=getIntent().getStringExtra("mobile");
            chinese_name=getIntent().getStringExtra("chinese_name");
            // cert_type falls back to 0 when the extra is absent.
            cert_type=getIntent().getIntExtra("cert_type",0);
            System.out.println("fffffffffffsss"+picurl1);
            System.out.println("fffffffffffssshhhh"+picurl);
        }else{
            // Fetched at start so alipaybean is filled by the time the upload result reaches
            // request3.
            request4();
        }

    }

    @Override
    @OnClick({R.id.toolbar_back,R.id.sign_clear, R.id.sign_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.sign_save:
                // save() returning true is treated as no signature: a prompt toast is shown and
                // nothing is sent. Otherwise save1 writes the drawing to a File that request
                // uploads.
                if(dv.save()){
                    ToastUtil.showToast("请填写签名");
                }else {
                    request(dv.save1(SignActivity.this));
                }
                break;
            // Clears only the drawing; stored fields and requests already sent are untouched.
            case R.id.sign_clear:
                dv.reset();

                break;

        }
    }


    /**
     * Base64-encodes the image file with UploadActivity.imageToBase64 and posts it as request id
     * 1; an exception here is only printed, so the chain stops without any message.
     */
    private void request(File file) {
        try {
            String json = APIParam.upload(UploadActivity.imageToBase64(file));
            mPresenter.upload(json, 1);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    private void request1(String url) {
        try {
            String json = APIParam.AddContract(name,url,idNumber,ethnic,gender,picurl,picurl1,content,title,mobile,chinese_name,cert_type);
            System.out.println("fffffffffffsss"+json);
            mPresenter.AddContract(json, 2);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }
    private void request2() {
        try {
            mPresenter.updateToken( "Android",3);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }
    /**
     * sign here is the upload result from id 1 and hides the mode field; the local mobile likewise
     * hides the field and holds the bank card's number.
     */
    private void request3(String sign) {
        try {
            System.out.println("fffffffff");
            if (alipaybean == null) {
                ToastUtil.showToast("银行卡信息加载中,请稍后再试");
                request4();
                return;
            }
            String card_name=alipaybean.getResult().getCard_name();//姓名
            String crad_no=alipaybean.getResult().getCrad_no();//银行卡号
            String mobile=alipaybean.getResult().getMobile();//手机号
            String id_card=alipaybean.getResult().getId_card();//身份证
            String json = APIParam.ApplicationMemberGeTi(crad_no,getIntent().getStringExtra("userFacePic"),card_name,id_card,mobile,sign);
            mPresenter.ApplicationMemberGeTi(json, 4);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }
    private void request4() {
        try {
            mPresenter.getMyBankCard( "",5);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }
    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    /**
     * Any failed step closes the loading message and shows the error, ending the chain at that
     * step.
     */
    @Override
    public void loginFail(String msg, int requestId) {
        closeLoadingMessage();
        ToastUtil.showresultToast(msg, requestId);
    }

    /**
     * Dispatches by request id: 1 → 2 → 3 for the contract chain, and 5, then 1 → 4 for the
     * bank-card chain. The result of id 2 is not read; it only triggers updateToken.
     */
    @Override
    public void loginSuccess(String result, int requstId) {
        closeLoadingMessage();
        if(requstId==1){
            // The upload result string is forwarded as the url to AddContract, or as the sign
            // value to ApplicationMemberGeTi.
            if(sign.equals("1")){
            jsonRootBean=new Gson().fromJson(result, JsonRootBean.class);
            request1(jsonRootBean.getResult());
            }else{
                jsonRootBean=new Gson().fromJson(result, JsonRootBean.class);
                request3(jsonRootBean.getResult());
            }
        }else if(requstId==2){
            request2();
      }else if(requstId==3){
            User user=new Gson().fromJson(result,User.class);
            // The user returned by updateToken replaces the stored one before the dialog appears.
            UserUtil.commitUser(user);
            final  signdialog dialog=new signdialog(this);
            dialog.show();
            TextView dialog_sign_confirm=dialog.findViewById(R.id.dialog_sign_confirm);
            dialog_sign_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    // Finishes the other activities through ActivityManagement, then this one.
                    ActivityManagement.finishExceptMyActivity1(SignActivity.this);
                   finish();
                }
            });
        }else if(requstId==5){
          alipaybean=new Gson().fromJson(result,Alipaybean.class);
      }else if(requstId==4){
            final  signdialog dialog=new signdialog(this);
            dialog.show();
            TextView dialog_sign_confirm=dialog.findViewById(R.id.dialog_sign_confirm);
            dialog_sign_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    ActivityManagement.finishExceptMyActivity1(SignActivity.this);
                    finish();
                }
            });
        }
    }
}
