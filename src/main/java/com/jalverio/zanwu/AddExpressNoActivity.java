/*
 * Screen where an order's courier tracking number and an optional note are entered and submitted.
 * The order id, any existing number and any existing note arrive as intent extras and prefill the
 * two fields, while a TextWatcher caps the note at MAX_NUM characters and keeps the counter label
 * in step. Pressing confirm rejects a blank tracking number, otherwise shows a loading indicator,
 * builds the request body with APIParam and hands it to the presenter with mark 1. The presenter
 * answers through loginFail, which shows the error, or loginSuccess, which closes the screen.
 */
package com.jalverio.zanwu;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.network.APIParam;
import com.jalverio.zanwu.network.ToastUtil;

//填写快递单号
public class AddExpressNoActivity extends BaseActivity<Loginpreseter> implements Logincontract.View,
        View.OnClickListener{
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;//页面标题
    @Bind(R.id.tv_left_num)
    TextView tvLeftNum;    //已输入字数
    @Bind(R.id.et_content1)
    EditText et_content1;  //备注信息
    @Bind(R.id.et_content)
    EditText et_content;   //快递单号
    /**
     * Upper bound on the note length: afterTextChanged trims anything past it, and the counter
     * shows the current length over this value.
     */
    private static final int MAX_NUM = 200;
    String express_nos;//物流单号
    /**
     * Tracking number passed in by the intent, used only to prefill; express_nos holds the value
     * actually read at submit time.
     */
    String nos;
    int id;  //订单ID
    String express_note; //备注信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_addno);
        // Binding must happen before initdata, because initdata writes straight into the bound
        // views.
        ButterKnife.bind(this);
        initdata();
    }

    private void initdata() {
        toolbar_title.setText("填写快递单号");
        tvLeftNum.setText(0 + "/" + MAX_NUM);
        // The watcher is attached before the prefill below, so a prefilled note also updates the
        // counter and is trimmed to MAX_NUM.
        et_content1.addTextChangedListener(watcher);
        // A missing id extra gives 0, which is sent to the server unchanged.
        id=getIntent().getIntExtra("id",0);
        nos=getIntent().getStringExtra("nos");
        express_note =getIntent().getStringExtra("express_note");
        if (!TextUtils.isEmpty(nos)){
            et_content.setText(nos);
        }
       if (!TextUtils.isEmpty(express_note)){
           et_content1.setText(express_note);
        }
    }

    @Override
    @OnClick({R.id.toolbar_back,R.id.no_commit})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.toolbar_back:         //返回键
                finish();
                break;
            case R.id.no_commit:           //确定键
                // Trimmed first, so a number made only of spaces counts as empty and is rejected.
                express_nos =et_content.getText().toString().trim();
               if (TextUtils.isEmpty(express_nos)){
                   ToastUtil.showToast("请填写快递单号");
               }else {
                   reques();
               }
                break;
        }
    }

    private void reques() {
        // The indicator is closed again in loginFail or loginSuccess.
        showLoadingMessage();
        try {
            // The note is read again here, replacing the intent value with whatever is in the
            // field now.
            express_note=et_content1.getText().toString().trim();
            String send=APIParam.AddExpressNo(id,express_nos,express_note);
            mPresenter.AddExpressNo(send,1);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void loginFail(String str, int mark) {
        ToastUtil.showresultToast(str, mark);
        closeLoadingMessage();
    }

    @Override
    public void loginSuccess(String str, int mark) {
        closeLoadingMessage();
        finish();
    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }
    TextWatcher watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("onTextChanged",s.toString());

        }


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

            Log.i("beforeTextChanged",s.toString());
        }

        //通过Edittext获得当前的字数
        @Override
        public void afterTextChanged(Editable s) {
            Log.i("afterTextChanged",s.toString());
            //设置EditText的最大字数为200
            if (s.length() > MAX_NUM) {
                s.delete(MAX_NUM,s.length());
            }
            int number = s.length();
            tvLeftNum.setText( number+"/"+MAX_NUM);
        }
    };
}
