/*
 * Runs the withdrawal screen: it loads the user's card, account settings, withdrawable amounts and
 * a help page, and submits a withdrawal. Every server call goes through the presenter with an int
 * request code. Each answer comes back to loginSuccess or loginFail with that code, and the
 * matching branch parses it with Gson into one of the bean fields. Later clicks read those beans,
 * so each button works only after its data has arrived. Typing an amount starts a timed loop
 * through InputHandler that asks for the tax once typing has paused.
 */
package com.jalverio.zanwu;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import android.widget.Button;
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
import com.jalverio.zanwu.bean.bank.Bankbean1;
import com.jalverio.zanwu.dialog.PasswordDialog;
import com.jalverio.zanwu.dialog.RemoveDialog;
import com.jalverio.zanwu.network.APIParam;
import com.jalverio.zanwu.network.ToastUtil;
import com.jalverio.zanwu.utils.PasswordInputEdt;
import com.jalverio.zanwu.utils.utils;

public class BalanceActivty extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {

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
    @Bind(R.id.banance_title)
    TextView banance_title;
    @Bind(R.id.bank_type)
    TextView bank_type;
    @Bind(R.id.bank_gt)
    TextView bank_gt;
    @Bind(R.id.geti_lay)
    LinearLayout geti_lay;
    @Bind(R.id.toolbar_title1)
    TextView toolbar_title1;
    @Bind(R.id.balance_tv)
    TextView balance_tv;
    /**
     * Parsed server answers, each kept from the last response with its request code. They stay
     * null until that response arrives.
     */
    Alipaybean alipaybean;
    Bankbean1 bankbean1;
    Setbean mebean1;
    Singlebean singlebean;
    WithdrawHasBean withdrawHasBean;

    /**
     * Created while the activity is being built, so its messages run on the main thread. That is
     * the same thread as the text watcher and doQurry.
     */
    private InputHandler mInputHandler = new InputHandler();
    /**
     * True while a debounce loop is pending. It keeps new keystrokes from starting a second loop.
     */
    private boolean flags = false;
    /**
     * Time of the most recent keystroke in the amount field, used by doQurry to measure the idle
     * time.
     */
    private long firstTime;
    /**
     * Latest text of the amount field, sent as the amount in the tax query.
     */
    private String moey;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_deposit_balance);
        // Must follow setContentView, because the generated binder looks up the views of the
        // layout just set.
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        toolbar_title.setText("奖金提现");
        // toolbar_title1 is hidden or shown only through this call. It opens the withdrawal list
        // in onClick.
        toolbar_title1.setVisibility(toolbar_title1.VISIBLE);

        addalipay_ed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each keystroke refreshes the amount and the idle clock. Only the first keystroke
                // of a burst starts doQurry, because flags stays true until the query fires.
                moey = charSequence.toString();
                firstTime = System.currentTimeMillis();
                if (flags) {
                } else {
                    doQurry();
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    // Debounces the tax query: only fires once input has been idle for more than 500 ms
    private void doQurry() {
        // Example: a key at t=0 makes this check see about 0 ms and retry at 300. It still sees
        // about 300 ms, so it retries at 600, and then more than 500 ms have passed and the query
        // goes out. A key pressed in between resets firstTime and the wait starts again.
        flags = true;
        if ((System.currentTimeMillis() - firstTime > 500)) {
            // An empty field, for example after a success clears it, skips the server and shows
            // zero tax directly. Otherwise the amount goes out with type 301 and request code 7.
            if(!TextUtils.isEmpty(moey))
            mPresenter.widthDrawTax(moey,301,7);
            else
                balance_tv.setText("扣除￥0税费");
            flags = false;
        } else {
            // Polls again in 300 ms through InputHandler, which calls back into this method.
            mInputHandler.sendEmptyMessageDelayed(1, 300);
        }
    }

    /**
     * Runs from onResume, so the data is fetched again each time the screen comes back into view.
     * Request code 2 later triggers a further request with code 6.
     */
    private void request() {
        try {
            mPresenter.getMyBankCard("", 1);
            mPresenter.getSettingInfo(2);
            mPresenter.getWithdrawHas(301, 3);
            mPresenter.getSingle("C07", 5);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the withdrawal parameters from the stored card id, the amount, the password and the
     * type, and sends them with request code 4. Any exception is printed and not rethrown.
     */
    private void widthdrawrequest(double money, String password, int withdraw_type) {
        try {
            String s = APIParam.widthdrawApplication(alipaybean.getResult().getId(), money, password, withdraw_type);
            mPresenter.widthdrawApplication(s, 4);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.toolbar_back, R.id.balance_xiugai, R.id.addalipay_bt, R.id.bank_gt, R.id.addaplipay_img, R.id.toolbar_title1, R.id.all_bt})
    @Override
    public void onClick(View view) {
        // Built in advance for the card screen, because three branches and the dialog's confirm
        // button below reuse it.
        Intent intent = new Intent(this, Addbank.class);
        switch (view.getId()) {
            case R.id.all_bt:
                //全部提现
                if(withdrawHasBean!=null && withdrawHasBean.getResult()!=null){
                    addalipay_ed.setText(""+utils.doubleTrans(withdrawHasBean.getResult().getLeft()));
                }
                break;
            case R.id.addalipay_bt:
                if (alipaybean == null || alipaybean.getResult() == null) {
                    ToastUtil.showToast("请先添加银行卡");
                } else {
                    // The checks run in this order: a card result must exist, the field must not
                    // be empty, the text must parse as a double, and the settings bean must have
                    // arrived. Only then is the password branch chosen.
                    String s = addalipay_ed.getText().toString().trim();
                    if (TextUtils.isEmpty(s)) {
                        ToastUtil.showToast("请输入提现金额");
                    } else {
                        // Text that is not a valid number is answered with the same prompt
                        // as empty input.
                        final double money;
                        try {
                            money = Double.parseDouble(s);
                        } catch (NumberFormatException e) {
                            ToastUtil.showToast("请输入提现金额");
                            break;
                        }
                        // Until the settings response has arrived, the tap does nothing and shows
                        // no message.
                        if (mebean1 == null) {
                            break;
                        }
                        // A flag value of 1 means a password can be asked for. Any other value
                        // sends the user to SetPcikActivity to set one.
                        if (mebean1.getResult().getHasSetWithDrawPassword() == 1) {
                            final PasswordDialog dialog = new PasswordDialog(this, mebean1.getResult().getMobile());
                            dialog.show();
                            final PasswordInputEdt edt = (PasswordInputEdt) dialog.findViewById(R.id.passwordView);
                            // Waits 300 ms on a background thread and then focuses the password
                            // field on the UI thread. Only after that is the soft keyboard forced
                            // open.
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
                                            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                            inputManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
                                        }
                                    });
                                }
                            }).start();

                            // Runs when the password entry is complete. The amount parsed above is
                            // captured as final, so later edits to the field don't change what is
                            // sent.
                            edt.setOnInputOverListener(new PasswordInputEdt.onInputOverListener() {
                                @Override
                                public void onInputOver(String password) {
                                    showLoadingMessage();
                                    widthdrawrequest(money, password, 301);
                                    dialog.dismiss();
                                }
                            });
                        } else {
                            ToastUtil.showToast("支付密码未设置,请设置密码");
                            Intent intent2 = new Intent(this, SetPcikActivity.class);
                            intent2.putExtra("type", "1");
                            intent2.putExtra("mobile", mebean1.getResult().getMobile());
                            startActivity(intent2);
                        }

                    }
                }
                break;
            case R.id.addaplipay_img:
                // Opens the card screen with the card's id when a card exists, or with no id so a
                // new card can be added.
                if (alipaybean.getResult() != null) {
                    intent.putExtra("id", "" + alipaybean.getResult().getId());
                    startActivity(intent);
                }else
                      startActivity(intent);
                break;
            case R.id.bank_gt:
                if(alipaybean.getResult()!=null){
                // With a card bound, the next screen opens only after the code 6 answer has
                // arrived. A ret of 8002 sends the fixed value 10 in place of a status.
                if(bankbean1 != null && (bankbean1.getRet() == 8002 || bankbean1.getResult() != null)){
                    if (bankbean1.getRet() == 8002) {
                        Intent intent2 = new Intent(this, GetiActivity.class);
                        intent2.putExtra("isWithdrawPassword", 10);
                        startActivity(intent2);
                    } else {
                        Intent intent2 = new Intent(this, GetiActivity.class);
                        intent2.putExtra("isWithdrawPassword", bankbean1.getResult().getStatus());
                        intent2.putExtra("com_type", bankbean1.getResult().getCom_type());
                        intent2.putExtra("Approval", bankbean1.getResult().getApproval());
                        startActivity(intent2);
                    }
                }
                }else{
                    // Without a card, a dialog asks for one first. Its confirm button closes the
                    // dialog and opens the card screen.
                    final RemoveDialog dialog1 = new RemoveDialog(this, "请先添加银行卡");
                    dialog1.show();
                    Button commit = (Button) dialog1.findViewById(R.id.commit);
                    commit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog1.dismiss();
                            startActivity(intent);
                        }
                    });
                }
                break;
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_title1:
                // Passes "301", the same type value the tax, withdrawable and application calls
                // use.
                Intent intent1 = new Intent(this, WithdrawActivity.class);
                intent1.putExtra("stauts", "301");
                startActivity(intent1);
                break;
            case R.id.balance_xiugai:

//                修改银行卡信息
                intent.putExtra("card_name", alipaybean.getResult().getCard_name());
                // Sends the bound card's details to the card screen for editing. Every value but
                // card_name is joined with "", so it always arrives as a String.
                intent.putExtra("id", alipaybean.getResult().getId() + "");
                intent.putExtra("id_card", alipaybean.getResult().getId_card() + "");
                intent.putExtra("crad_no", alipaybean.getResult().getCrad_no() + "");
                intent.putExtra("bank_name", alipaybean.getResult().getBank_name() + "");
                intent.putExtra("mobile", alipaybean.getResult().getMobile() + "");
                intent.putExtra("open_bank", alipaybean.getResult().getOpen_bank() + "");
                intent.putExtra("sfz_url", alipaybean.getResult().getSfz_url() + "");
                intent.putExtra("sfz_url2", alipaybean.getResult().getSfz_url2() + "");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Closes any loading indicator, for example the one from the password entry, then shows the
     * message for the failed request code.
     */
    @Override
    public void loginFail(String message, int requestcode) {
        closeLoadingMessage();
        ToastUtil.showresultToast(message, requestcode);
    }

    @Override
    public void loginSuccess(String data, int requestcode) {
        closeLoadingMessage();
        if (requestcode == 1) {
            alipaybean = new Gson().fromJson(data, Alipaybean.class);
            // With no card, only the add-card image shows and the status button reads as not
            // started. With a card, the card layout replaces the image.
            if (alipaybean.getResult() == null) {
                addaplipay_img.setVisibility(View.VISIBLE);
                addaplipay_lay.setVisibility(View.GONE);
                bank_gt.setText("未办理 >>");
            } else {
                addaplipay_img.setVisibility(View.GONE);
                addaplipay_lay.setVisibility(View.VISIBLE);
                // The bank name "alipay" is shown in Chinese. Any other bank name is shown as it
                // is.
                if (alipaybean.getResult().getBank_name().equals("alipay")) {
                    addallipay_codename.setText("支付宝");
                } else {
                    addallipay_codename.setText(alipaybean.getResult().getBank_name());
                }
                if (!TextUtils.isEmpty(alipaybean.getResult().getCrad_no())) {
                    // Shows the last four digits. For "6222001234", length 10 gives substring(6,
                    // 10) = "1234". A number shorter than four leaves the earlier text in place.
                    if(alipaybean.getResult().getCrad_no().length()>=4)
                    bankname.setText("尾号" + alipaybean.getResult().getCrad_no().substring(alipaybean.getResult().getCrad_no().length()-4,alipaybean.getResult().getCrad_no().length()));
                }
            }
        } else if (requestcode == 2) {
            mebean1 = new Gson().fromJson(data, Setbean.class);
            // The member id is known only after the settings arrive, so request code 6 has to be
            // chained from here.
            mPresenter.GetMemberGeTi(mebean1.getResult().getId(),6);
            if (mebean1.getResult().getLevel() == 40) {
                geti_lay.setVisibility(View.GONE);
            } else {
                geti_lay.setVisibility(View.GONE);
            }
        } else if (requestcode == 3) {
            // Fills the available amount, this month's total, and the minimum amount as the
            // field's hint.
            withdrawHasBean = new Gson().fromJson(data, WithdrawHasBean.class);
            left.setText("可提现  ￥" + utils.doubleTrans(withdrawHasBean.getResult().getLeft()));
            hasDo.setText("（本月累计提现￥" + utils.doubleTrans(withdrawHasBean.getResult().getHasDo()) + ")");
            addalipay_ed.setHint("最低" + utils.doubleTrans(withdrawHasBean.getResult().getStartMoney()) + "起");
        } else if (requestcode == 4) {
            // The entered amount is read for the success screen before the field is cleared.
            // Clearing it then runs the text watcher, which resets the tax to zero.
            Intent intent = new Intent(this, WithdrawSuActivity.class);
            intent.putExtra("money", addalipay_ed.getText().toString().trim());
            startActivity(intent);
            addalipay_ed.setText("");
        } else if (requestcode == 5) {
            singlebean = new Gson().fromJson(data, Singlebean.class);
            if (singlebean.getResult() != null) {
                banance_title.setText(singlebean.getResult().getTitle());
                initwebview();
            }

        } else if (requestcode == 6) {
           // Status is handled only when ret is 0. Statuses 0, 1 and 2 disable the button in
           // green, 3 and 9 re-enable it in red, and any other status leaves it unchanged.
           bankbean1 = new Gson().fromJson(data, Bankbean1.class);
            if(bankbean1.getRet()==0){
            if (bankbean1.getResult().getStatus() == 0) {
                bank_gt.setText("审核中");
                bank_gt.setEnabled(false);
                bank_gt.setTextColor(Color.parseColor("#ff1b885f"));
            } else if (bankbean1.getResult().getStatus() == 1) {
                bank_gt.setText("办理中 ");
                bank_gt.setEnabled(false);
                bank_gt.setTextColor(Color.parseColor("#ff1b885f"));
            } else if (bankbean1.getResult().getStatus() == 2) {
                bank_gt.setText("办理成功");
                bank_gt.setEnabled(false);
                bank_gt.setTextColor(Color.parseColor("#ff1b885f"));
            } else if (bankbean1.getResult().getStatus() == 3) {
                bank_gt.setText("办理失败>>");
                bank_gt.setEnabled(true);
                bank_gt.setTextColor(Color.parseColor("#ff1b885f"));
                // The second setTextColor replaces the green set on the line before.
                bank_gt.setTextColor(Color.parseColor("#CF1C2B"));
            } else if (bankbean1.getResult().getStatus() == 9) {
                bank_gt.setTextColor(Color.parseColor("#CF1C2B"));
                bank_gt.setText("审核不通过>>");
                bank_gt.setEnabled(true);
            }
            }


        } else if (requestcode == 7) {
            // The tax in the result is passed through utils.big2 and then utils.DeleteRMBZero
            // before it is shown.
            Rootbean5 rootbean5 = new Gson().fromJson(data, Rootbean5.class);
            balance_tv.setText("扣除￥"+ utils.DeleteRMBZero(utils.big2(rootbean5.getResult()))+"税费");

            System.out.println("gggggg");
        }
    }

    private void initwebview() {
        // A header with inline styles that is put in front of the server's content.
        String js = " <html>                           <head>                           <style>table{width:270!important;height:120!important;font-size: 12;border-collapse: collapse; font-family: Times New Roman; color: black;text-align: center;}</style>                          <style type=text/css>                           body {font-size: 12; font-family: Times New Roman; color: black;}                          </style>                           <body style=background:#F6F6F6></body>                           </head>                           </html>";
        String htmlcontent = js + singlebean.getResult().getConent();
        details_web.getSettings().setJavaScriptEnabled(true);
        details_web.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        details_web.getSettings().setJavaScriptEnabled(true);
        // Settings are plain setters, so the cache mode in effect is this LOAD_DEFAULT and not the
        // LOAD_NO_CACHE above.
        details_web.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        details_web.getSettings().setJavaScriptEnabled(true);
        details_web.getSettings().setLoadWithOverviewMode(true);
        // setMixedContentMode only exists from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            details_web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Three loads are issued in a row: loadUrl with the HTML string, then the sub-title, then
        // the styled content.
        details_web.loadUrl(htmlcontent);
        String content = singlebean.getResult().getSub_title();
        details_web.loadDataWithBaseURL(null, "" + content, "text/html", "utf-8", null);
        details_web.loadDataWithBaseURL(null, htmlcontent, "text/html", "UTF-8", null);

        details_web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading the URL in this view keeps link taps inside the
                // WebView and out of an external browser.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }
        });
    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes to the front, including after a return from the card,
        // password or success screens. The data they changed is fetched again this way.
        request();
    }

    /**
     * Carries the debounce loop. Message 1 is posted by doQurry and hands control back to doQurry
     * on the main thread.
     */
    private class InputHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                doQurry();
            }
        }
    }
}
