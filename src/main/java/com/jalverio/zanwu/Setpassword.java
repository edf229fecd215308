/*
 * Shows whether the login password and the withdrawal password are set, and opens SetPcikActivity
 * to set either one. The two flags and the mobile number come from the launching intent. ifgone
 * draws each flag as a grey "set" label or a red "unset" label. Tapping a row starts
 * SetPcikActivity with type "1" or "2" and the mobile number. Results with code 2 or 3 update the
 * matching flag and redraw the labels.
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

import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.base.interfaces.IPresenter;

//设置和管理密码
public class Setpassword extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.setpassword_isWithdrawPassword)
    TextView setpassword_isWithdrawPassword;
    @Bind(R.id.setpassword_isPassword)
    TextView setpassword_isPassword;
    /**
     * Only passed on to SetPcikActivity; this screen never reads or changes it.
     */
    String mobile;
    //是否已设置密码  0未设置   1已设置
    int   isPassword;
    //是否已设置提现密码  0未设置   1已设置
    int isWithdrawPassword;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_setpassword);
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        toolbar_title.setText("密码管理");
        isWithdrawPassword = getIntent().getIntExtra("isWithdrawPassword", 0);
        // A missing extra defaults to 0, so it is shown as unset.
        isPassword = getIntent().getIntExtra("hasSetPassword", 0);
        mobile = getIntent().getStringExtra("mobile");
        ifgone();
    }



    /**
     * Only the value 1 counts as set. Any other value, including the default 0, takes the red
     * "unset" branch.
     */
    private void ifgone() {
        if (isPassword == 1) {
            setpassword_isPassword.setText("已设置");
            setpassword_isPassword.setTextColor(Color.parseColor("#B5B5B5"));
        } else {
            setpassword_isPassword.setText("未设置");
            setpassword_isPassword.setTextColor(Color.parseColor("#EC3F4C"));
        }
        if (isWithdrawPassword == 1) {
            setpassword_isWithdrawPassword.setText("已设置");
            setpassword_isWithdrawPassword.setTextColor(Color.parseColor("#B5B5B5"));
        } else {
            setpassword_isWithdrawPassword.setText("未设置");
            setpassword_isWithdrawPassword.setTextColor(Color.parseColor("#EC3F4C"));
        }
    }
    @OnClick({R.id.toolbar_back, R.id.set_pick, R.id.set_pick1})
    @Override
    public void onClick(View v) {

        // The intent is built before the switch, so the back branch creates one and never uses it.
        Intent intent = new Intent(Setpassword.this, SetPcikActivity.class);
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.set_pick:
                // The set_pick row sends type "1" and the set_pick1 row sends type "2";
                // SetPcikActivity tells the two flows apart by this string.
                intent.putExtra("type", "1");
                intent.putExtra("mobile", mobile);
                startActivityForResult(intent, 0);
                break;
            case R.id.set_pick1:
                intent.putExtra("type", "2");
                intent.putExtra("mobile", mobile);
                startActivityForResult(intent, 0);
                break;

        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 2 carries the withdrawal flag and code 3 the login flag. Any other code, including
        // a cancelled result, leaves both flags as they are. In these two branches data and its
        // extras are assumed to be non-null.
        if (resultCode == 2) {
            isWithdrawPassword = data.getExtras().getInt("isWithdrawPassword");
            ifgone();
        } else if (resultCode == 3) {
            isPassword = data.getExtras().getInt("hasSetPassword");
            ifgone();
        }
    }
    /**
     * The screen has no network work, so it returns no presenter.
     */
    @Override
    protected IPresenter createPresenter() {
        return null;
    }

}
