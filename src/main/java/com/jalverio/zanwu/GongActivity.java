/*
 * Shows a static business-qualification layout with a toolbar title, and its back arrow closes the
 * screen. It registers with ActivityManagement before its layout is set. createPresenter returns
 * null and the two presenter callbacks have empty bodies, so this code sends no request.
 */
package com.jalverio.zanwu;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.utils.ActivityManagement;

public class GongActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManagement.getInstance().addActivity1(this);
        setContentView(R.layout.layout_gong);
        ButterKnife.bind(this);
        toolbar_title.setText("工商资质");
    }

    /**
     * Only the back arrow is bound; any other id falls through with no effect.
     */
    @OnClick({R.id.toolbar_back})
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.toolbar_back) {
            finish();
        }
    }

    @Override
    protected Loginpreseter createPresenter() {
        return null;
    }

    @Override
    public void loginFail(String msg, int code) {

    }

    @Override
    public void loginSuccess(String result, int code) {

    }
}
