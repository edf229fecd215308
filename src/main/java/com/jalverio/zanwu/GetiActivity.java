/*
 * Shows an application's status as one of two labelled rows, with the row, text and colour chosen
 * from the isWithdrawPassword and com_type intent extras. onCreate binds the views, fills the
 * status row, shows a loading indicator and asks the presenter for settings. loginSuccess stores
 * the parsed Setbean, whose result id later feeds KefuActivity. Tapping set_pick opens a dialog
 * whose links lead to KefuActivity or UploadSelfieActivity1; tapping set_pick1 opens
 * QualificationActivity. The Approval extra is forwarded to exactly one of the two upload-side
 * screens, depending on com_type.
 */
package com.jalverio.zanwu;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.Set.Setbean;
import com.jalverio.zanwu.dialog.PrivacyDialog1;
import com.jalverio.zanwu.network.ToastUtil;
import com.jalverio.zanwu.utils.ActivityManagement;
import com.jalverio.zanwu.utils.huanxin.KefuActivity;

public class GetiActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {

    @Bind(R.id.setpassword_isWithdrawPassword)
    TextView setpassword_isWithdrawPassword;
    @Bind(R.id.setpassword_isWithdrawPassword1)
    TextView setpassword_isWithdrawPassword1;
    /**
     * Read from the intent with default 0; only the value 3 switches to the second status row and
     * sends Approval to QualificationActivity instead of the upload screen.
     */
    int com_type;
    Setbean setbean;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;

    /**
     * The intent's Approval string, null if absent, passed on unchanged to whichever screen
     * com_type selects.
     */
    String Approval;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_geti);
        ActivityManagement.getInstance().addActivity1(this);
        ButterKnife.bind(this);
        initview();
        // The indicator is closed in both loginFail and loginSuccess, so it stays up until the
        // request reports one way or the other.
        showLoadingMessage();
        // setbean stays null until this request succeeds; the dialog's kefu link does nothing
        // until then.
        mPresenter.getSettingInfo(2);

    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }


    private void initview() {
        toolbar_title.setText("办理个体工商户");
        // A missing extra reads as 0 and so shows the same label as an explicit 0.
        int isWithdrawPassword = getIntent().getIntExtra("isWithdrawPassword", 0);

        com_type = getIntent().getIntExtra("com_type", 0);
        Approval = getIntent().getStringExtra("Approval");
        // Only one row's label is written; the other keeps the text from the layout.
        if (com_type == 3) {

            if (isWithdrawPassword == 0) {
                setpassword_isWithdrawPassword1.setText("审核中 >>");
                setpassword_isWithdrawPassword1.setTextColor(Color.parseColor("#ff1b885f"));
            } else if (isWithdrawPassword == 1) {
                setpassword_isWithdrawPassword1.setText("办理中 >>");
                setpassword_isWithdrawPassword1.setTextColor(Color.parseColor("#ff1b885f"));
            } else if (isWithdrawPassword == 2) {
                setpassword_isWithdrawPassword1.setText("办理成功 >>");
                setpassword_isWithdrawPassword1.setTextColor(Color.parseColor("#ff1b885f"));
            } else if (isWithdrawPassword == 3) {
                setpassword_isWithdrawPassword1.setText("办理失败>>");
                setpassword_isWithdrawPassword1.setTextColor(Color.parseColor("#CF1C2B"));
            }else if (isWithdrawPassword == 9) {
              setpassword_isWithdrawPassword1.setTextColor(Color.parseColor("#CF1C2B"));
                setpassword_isWithdrawPassword1.setText("审核不通过>>");
            }
            else {
                setpassword_isWithdrawPassword1.setText("去上传");
                setpassword_isWithdrawPassword1.setTextColor(Color.parseColor("#ff1b885f"));
            }

        } else {

            if (isWithdrawPassword == 0) {
                setpassword_isWithdrawPassword.setText("审核中 >>");
                setpassword_isWithdrawPassword.setTextColor(Color.parseColor("#ff1b885f"));
            } else if (isWithdrawPassword == 1) {
                setpassword_isWithdrawPassword.setText("办理中 >>");
                setpassword_isWithdrawPassword.setTextColor(Color.parseColor("#ff1b885f"));
            } else if (isWithdrawPassword == 2) {
                setpassword_isWithdrawPassword.setText("办理成功 >>");
                setpassword_isWithdrawPassword.setTextColor(Color.parseColor("#ff1b885f"));
            } else if (isWithdrawPassword == 3) {
                setpassword_isWithdrawPassword.setText("办理失败>>");
                setpassword_isWithdrawPassword.setTextColor(Color.parseColor("#CF1C2B"));
            } else if (isWithdrawPassword == 9) {
                setpassword_isWithdrawPassword.setTextColor(Color.parseColor("#CF1C2B"));
                setpassword_isWithdrawPassword.setText("审核不通过>>");
            }else {
                setpassword_isWithdrawPassword.setText("去办理");
                setpassword_isWithdrawPassword.setTextColor(Color.parseColor("#ff1b885f"));
            }
        }

    }

    @Override
    @OnClick({R.id.toolbar_back, R.id.set_pick, R.id.set_pick1})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.set_pick:
                // A new dialog is built on every tap, and its two listeners are attached after
                // show().
                PrivacyDialog1 withdraw1 = new PrivacyDialog1(GetiActivity.this);
                withdraw1.show();

                TextView kefu = (TextView) withdraw1.findViewById(R.id.kefu);
                kefu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Needs loginSuccess to have run and its result to be non-null; otherwise
                        // the link does nothing.
                        if (setbean == null || setbean.getResult() == null) {
                            return;
                        }
                        Intent intent = new Intent(GetiActivity.this, KefuActivity.class);
                        // The result id is sent as a string under the Partnerid key.
                        intent.putExtra("Partnerid", String.valueOf(setbean.getResult().getId()));
                        startActivity(intent);
                    }
                });
                TextView yes = (TextView) withdraw1.findViewById(R.id.commit);
                yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog is dismissed before the upload screen starts, so it isn't
                        // left showing over this activity.
                        withdraw1.dismiss();
                        Intent intent1 = new Intent(GetiActivity.this, UploadSelfieActivity1.class);

                        // This mirrors the set_pick1 branch with the opposite test, so each
                        // com_type hands Approval to exactly one screen: the upload screen for
                        // anything but 3.
                        if (com_type != 3) {
                            intent1.putExtra("Approval", Approval);
                        }
                        startActivity(intent1);
                    }
                });
                break;

            case R.id.set_pick1:
                Intent intent = new Intent(this, QualificationActivity.class);


                if (com_type == 3) {
                    intent.putExtra("Approval", Approval);
                }
                startActivity(intent);
                break;

        }
    }

    @Override
    public void loginFail(String ms, int req) {
        closeLoadingMessage();
        // setbean keeps whatever it held, which is null on a first failure.
        ToastUtil.showresultToast(ms, req);
    }

    @Override
    public void loginSuccess(String ms, int req) {
        closeLoadingMessage();
        Gson gson = new Gson();
        // Each success replaces the previous setbean; if Gson throws on malformed JSON, the
        // loading indicator has already been closed above.
        setbean = gson.fromJson(ms, Setbean.class);
    }
}
