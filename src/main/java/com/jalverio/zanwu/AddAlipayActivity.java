/*
 * Withdrawal screen. On every resume it asks the presenter for the payout account, account
 * settings, withdrawable amounts and an info article, and each reply returns through loginSuccess
 * with a type number that picks how it is parsed and shown. Typing an amount starts a debounced
 * tax query whose reply (type 6) updates the tax line. Submitting checks that the account and
 * settings replies have arrived and parses the amount. It then either collects the withdrawal
 * password in a dialog and sends the application (type 4), or sends the user off to set a
 * password.
 */
package com.jalverio.zanwu;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.Alipay.Alipaybean;
import com.jalverio.zanwu.bean.Alipay.Singlebean;
import com.jalverio.zanwu.bean.Alipay.WithdrawHasBean;
import com.jalverio.zanwu.bean.Rootbean5;
import com.jalverio.zanwu.bean.Set.Setbean;
import com.jalverio.zanwu.dialog.PasswordDialog;
import com.jalverio.zanwu.network.APIParam;
import com.jalverio.zanwu.network.ToastUtil;
import com.jalverio.zanwu.utils.PasswordInputEdt;
import com.jalverio.zanwu.utils.utils;

public class AddAlipayActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.addaplipay_img)
    ImageView addaplipay_img;
    @Bind(R.id.addaplipay_lay)
    LinearLayout addaplipay_lay;

    @Bind(R.id.addallipay_codename)
    TextView addallipay_codename;
    @Bind(R.id.bankname)
    TextView bankname;
    @Bind(R.id.left)
    TextView left;
    @Bind(R.id.hasDo)
    TextView hasDo;
    @Bind(R.id.addalipay_ed)
    EditText addalipay_ed;
    @Bind(R.id.details_web)
    WebView details_web;
    @Bind(R.id.addalipay_title)
    TextView addalipay_title;
    @Bind(R.id.toolbar_title1)
    TextView toolbar_title1;
    @Bind(R.id.addalipay_tv)
    TextView addalipay_tv;
    /**
     * alipaybean is filled by the type 1 reply, withdrawHasBean by type 3, mebean1 by type 2 and
     * singlebean by type 5. All stay null until their reply arrives.
     */
    Alipaybean alipaybean;
    WithdrawHasBean withdrawHasBean;
    /**
     * Latest text of the amount field. doQurry reads it whenever it finally sends the tax query.
     */
    private String moey;
    Setbean mebean1;
    Singlebean singlebean;
    /**
     * The handler is created with the activity on the main thread, so the delayed re-check runs on
     * the UI thread.
     */
    private InputHandler mInputHandler = new InputHandler();
    // 延时重新查询税费
    private class InputHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                doQurry();
            }
        }
    }
    /**
     * flags is true while a tax check is waiting on the handler. During that time keystrokes only
     * update moey and firstTime and do not start a second chain. firstTime is when the text last
     * changed.
     */
    private boolean flags = false;
    private long firstTime;
    @Override
    protected Loginpreseter createPresenter() {
      return new  Loginpreseter();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_addalipay);
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        toolbar_title.setText("申请提现");
        toolbar_title1.setVisibility(View.VISIBLE);
        addalipay_ed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
              moey = s.toString();
                firstTime = System.currentTimeMillis();
                if (!flags) {
                    doQurry();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });



    }
    /**
     * Waits until the text has been still for more than 500 ms, re-checking every 300 ms. For
     * example, a key at t=0 schedules checks at 300 and 600, and the check at 600 sends the query.
     * If another key arrives at t=400, the 600 check sees 200 ms, the 900 check sees exactly 500
     * (not more), and the 1200 check sends the query.
     */
    private void doQurry(){
        flags = true;
        long time = System.currentTimeMillis() - firstTime;
        if (time > 500) {// 输入停止500毫秒后再查
            if (!TextUtils.isEmpty(moey)) {
                mPresenter.widthDrawTax(moey,300, 6);
            } else {
                // An empty field shows a zero tax without any request.
                addalipay_tv.setText("扣除￥0税费");
            }
            flags = false;

        } else {
            mInputHandler.sendEmptyMessageDelayed(1, 300);
        }
    }
    /**
     * Four independent requests, tagged 1, 2, 3 and 5 to match the branches in loginSuccess. It
     * runs on every resume, so changes made on other screens show up on return.
     */
    private void request() {
        try {
            mPresenter.getMyBankCard("2",1);
            mPresenter.getSettingInfo(2);
            mPresenter.getWithdrawHas(300,3);
            mPresenter.getSingle("C08",5);
        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

    private void widthdrawrequest(double b,String c,int type) {
        try {
            // The account id comes from the type 1 reply, so alipaybean and its result must
            // already be set. The reply comes back as type 4.
            String parm = APIParam.widthdrawApplication(alipaybean.getResult().getId(),b,c,type);
            mPresenter.widthdrawApplication(parm,4);
        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

    @OnClick({R.id.toolbar_back, R.id.balance_xiugai,R.id.addalipay_bt,R.id.addaplipay_img,R.id.all_bt,R.id.toolbar_title1})
    @Override
    public void onClick(View v) {
        // Shared by the addaplipay_img and balance_xiugai cases, which both open the account edit
        // screen.
        Intent intent = new Intent(this, AddAplipayDActivity.class);
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();

                break;
            case R.id.toolbar_title1:

                Intent intent5= new Intent(this, WithdrawActivity.class);
                intent5.putExtra("stauts","300");

                startActivity(intent5);
                break;
            case R.id.addaplipay_img:

                // When an account exists, its id is passed as a string extra. Otherwise the screen
                // opens without an id.
                if (alipaybean.getResult() != null) {
                    intent.putExtra("id", alipaybean.getResult().getId() + "");
                    startActivity(intent);
                } else {
                    startActivity(intent);
                }

                break;
            case R.id.all_bt:
                // Setting the text fires the text watcher, so the full withdrawable amount also
                // gets a tax query.
                if (withdrawHasBean.getResult() != null) {
                    addalipay_ed.setText("" + utils.doubleTrans(withdrawHasBean.getResult().getLeft()));
                }
                break;
            case R.id.addalipay_bt:
                String str = addalipay_ed.getText().toString().trim();
                // Taps before both the type 1 and type 2 replies have arrived do nothing, with no
                // message.
                if (alipaybean == null || mebean1 == null) {
                    break;
                }
                if (alipaybean.getResult() == null) {
                    ToastUtil.showToast("请先添加支付宝");
                } else if (TextUtils.isEmpty(str)) {
                    ToastUtil.showToast("请输入提现金额");
                } else {
                    // Text that is not a number, for example "." alone, is rejected with a toast.
                    double moneyd;
                    try {
                        moneyd = Double.parseDouble(str);
                    } catch (NumberFormatException e) {
                        ToastUtil.showToast("请输入正确的提现金额");
                        break;
                    }
                    // Only the value 1 counts as a password being set. Any other value leads to
                    // the set-password screen, passing type "1" and the account's mobile number.
                    if (mebean1.getResult().getHasSetWithDrawPassword() == 1) {
                        PasswordDialog passwordDialog = new PasswordDialog(AddAlipayActivity.this, mebean1.getResult().getMobile());
                        passwordDialog.show();
                        final PasswordInputEdt edt = (PasswordInputEdt) passwordDialog.findViewById(R.id.passwordView);
                        /**以下代码保证了输入法的弹出**/
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                SystemClock.sleep(300);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        edt.setFocusable(true);
                                        edt.setFocusableInTouchMode(true);
                                        edt.requestFocus();
                                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                                    }
                                });

                            }
                        }).start();
                        edt.setOnInputOverListener(new PasswordInputEdt.onInputOverListener() {

                            @Override
                            public void onInputOver(String pwd) {
                                showLoadingMessage();
                                widthdrawrequest(moneyd,pwd,300);
                                passwordDialog.dismiss();
                            }
                        });
                    } else {
                        ToastUtil.showToast("支付密码未设置,请设置密码");
                        Intent intent1 = new Intent(this, SetPcikActivity.class);
                        intent1.putExtra("type", "1");
                        intent1.putExtra("mobile", mebean1.getResult().getMobile());
                        startActivity(intent1);
                    }
                }
                break;
            case R.id.balance_xiugai:
                // Prefills the edit screen with the current account's name and number along with
                // its id.
                intent.putExtra("card_name", alipaybean.getResult().getCard_name());
                intent.putExtra("phone", alipaybean.getResult().getCrad_no());
                intent.putExtra("id", alipaybean.getResult().getId() + "");
                startActivity(intent);
                break;

        }
    }

    @Override
    public void loginFail(String errormsg, int type) {
        closeLoadingMessage();
        ToastUtil.showresultToast(errormsg, type);

    }

    @Override
    public void loginSuccess(String result, int type) {
        closeLoadingMessage();
        if (type == 1) {
            Gson gson = new Gson();
            alipaybean = gson.fromJson(result, Alipaybean.class);
            if (alipaybean.getResult() == null) {
                addaplipay_img.setVisibility(View.VISIBLE);
                addaplipay_lay.setVisibility(View.GONE);
            } else {
                addaplipay_img.setVisibility(View.GONE);
                addaplipay_lay.setVisibility(View.VISIBLE);
                // Only a bank_name of exactly "alipay" gets the Alipay label. Every other value is
                // labelled as a bank card.
                if(alipaybean.getResult().getBank_name().equals("alipay")){
                    addallipay_codename.setText("支付宝");
                }else{
                    addallipay_codename.setText("银行卡");
                }
                // Shows only the last four characters. For example, "6222001234" shows as 尾号1234.
                // Numbers shorter than four characters leave the label unchanged.
                if (!(TextUtils.isEmpty(alipaybean.getResult().getCrad_no())) && alipaybean.getResult().getCrad_no().length() >= 4) {
                    bankname.setText("尾号" + alipaybean.getResult().getCrad_no().substring(alipaybean.getResult().getCrad_no().length() - 4, alipaybean.getResult().getCrad_no().length()));
                }

            }

        } else if(type == 2){
            Gson gson = new Gson();
             mebean1 = gson.fromJson(result, Setbean.class);


        }else if(type == 3){
            Gson gson = new Gson();
            withdrawHasBean = gson.fromJson(result, WithdrawHasBean.class);
            // Fills the withdrawable balance, this month's withdrawn total and the minimum-amount
            // hint, each formatted by utils.doubleTrans.
            left.setText("可提现  ￥"+utils.doubleTrans(withdrawHasBean.getResult().getLeft()));
            hasDo.setText("（本月累计提现￥"+ utils.doubleTrans(withdrawHasBean.getResult().getHasDo()) +")");
            addalipay_ed.setHint("最低"+ utils.doubleTrans(withdrawHasBean.getResult().getStartMoney()) +"起");
        }
        else if(type == 4){

           // The amount is read before the field is cleared. Clearing then fires the text watcher,
           // which ends with the zero-tax text.
           Intent intent =new Intent(this,WithdrawSuActivity.class);
           intent.putExtra("money",addalipay_ed.getText().toString().trim());
           startActivity(intent);
           addalipay_ed. setText("");
       }
        else if(type == 5){
            Gson gson = new Gson();
            singlebean = gson.fromJson(result, Singlebean.class);
            // The title and web content are set only when the article reply has a result.
            if(singlebean.getResult()!=null){
                addalipay_title.setText(singlebean.getResult().getTitle());
                initwebview();
            }

        }
        else if(type == 6){
            Gson gson = new Gson();
         Rootbean5 rootbean5 = gson.fromJson(result, Rootbean5.class);
            addalipay_tv.setText("扣除￥"+utils.DeleteRMBZero(utils.big2(rootbean5.getResult()))+"税费");
        }
    }

    /**
     * Shows the article from the type 5 reply. The conent field is passed both as a URL and as
     * HTML, and the sub-title is also loaded as HTML.
     */
    private void initwebview(){
        String conent = singlebean.getResult().getConent();

        details_web.getSettings().setJavaScriptEnabled(true); //设置支持javascript脚本

        details_web.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存

        //获取WebSettings
        WebSettings webSettings = details_web.getSettings();

        webSettings.setJavaScriptEnabled(true);

        // This overrides the LOAD_NO_CACHE set above. LOAD_DEFAULT is the cache mode in effect.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT ); //设置缓存模式

        webSettings.setJavaScriptEnabled(true);
        //试图加载的网页适合屏幕
        webSettings.setLoadWithOverviewMode(true);

        // 5.0及以上允许HTTPS页面加载HTTP图片、音视频等内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            details_web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Three loads are issued in turn: conent as a URL, the sub-title as HTML, then conent as
        // HTML.
        details_web.loadUrl(conent);  //加载url

        String title = singlebean.getResult().getSub_title();
        details_web.loadDataWithBaseURL(null, "" + title, "text/html", "utf-8", null);

        details_web.loadDataWithBaseURL(null, conent, "text/html", "UTF-8", null);//加载网页代码


        details_web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            // Loading the URL in this view and returning true keeps tapped links inside
            // details_web.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 重写此方法表明点击网页里面的链接还是在当前的webView里跳转，不跳到浏览器那边
                view.loadUrl(url);

                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

        });
    }


    @Override
    protected void onResume() {
        // Refreshes all screen data each time the activity returns to the foreground, including
        // after the account edit screen finishes.
        super.onResume();
        request();

    }
}
