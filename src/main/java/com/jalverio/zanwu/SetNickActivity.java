/*
 * Edits the user's nickname. The "nickname" extra prefills the field, and the confirm button trims
 * and checks the text, then sends a non-empty name to the presenter's updateCommonInfo with type
 * 4. On success the screen returns RESULT_OK with the name under the key "name" (not "nickname");
 * on failure the loading message closes and the server message is shown.
 */
package com.jalverio.zanwu;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.network.APIParam;
import com.jalverio.zanwu.utils.ToastUtil;

public class SetNickActivity extends BaseActivity<Loginpreseter> implements Logincontract.View , View.OnClickListener {


    @Bind(R.id.setnick_name)
    TextView setnick_name;

    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    /**
     * The launching Intent, reused as the result Intent.
     */
    private Intent lastIntent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_setnick);
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        toolbar_title.setText("设置昵称");
        lastIntent = getIntent();
       String userNick= getIntent().getStringExtra("nickname");
       if (!TextUtils.isEmpty(userNick)){
           setnick_name.setText(userNick);
       }

    }


    @Override
    @OnClick({R.id.toolbar_back,R.id.setnick_bt})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.setnick_bt:
                String name= setnick_name.getText().toString().trim();
                // Trimming makes whitespace-only input empty, so for example "   " shows the
                // prompt and sends nothing.
                if (TextUtils.isEmpty(name)){
                    ToastUtil.showToast("请输入昵称");
                }else {
                    showLoadingMessage();
                    request(name);
                }
                break;
        }
    }
    private void request(String name) {
        try {
            String json = APIParam.updateCommonInfo1(name);
            // loginSuccess never checks this type 4, so any success finishes the screen.
            mPresenter.updateCommonInfo(json,4);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showSelectedResult( ) {
        // The name is read from the field again rather than taken from the value sent, so an edit
        // made while the request is pending is what gets returned.
        String name= setnick_name.getText().toString().trim();
        lastIntent.putExtra("name",name);
        setResult(RESULT_OK, lastIntent);
        finish();
    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    @Override
    public void loginFail(String msg, int type) {
        closeLoadingMessage();
        // Failures use network.ToastUtil.showresultToast, not the imported utils.ToastUtil used
        // for the empty-name prompt.
        com.jalverio.zanwu.network.ToastUtil.showresultToast(msg,type);
    }

    @Override
    public void loginSuccess(String json, int type) {
        closeLoadingMessage();
        showSelectedResult();
    }
}
