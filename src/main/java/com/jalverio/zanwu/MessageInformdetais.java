/*
 * Shows one notice. The title and date come from the launching intent and appear at once. The body
 * is fetched through the presenter by the notice id. The presenter answers through loginSuccess or
 * loginFail. On success tag 1 the JSON is parsed into informbean and its content is rendered as
 * HTML in the web view, and the back button closes the screen.
 */
package com.jalverio.zanwu;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.Inform.informbean;
import com.jalverio.zanwu.network.ToastUtil;

public class MessageInformdetais extends BaseActivity<Loginpreseter> implements Logincontract.View,View.OnClickListener {
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.message_web)
    WebView message_web;
    @Bind(R.id.text)
    TextView text;
    @Bind(R.id.CreatedDate)
    TextView createdDate;
    /**
     * Holds the parsed detail response; it stays null until loginSuccess runs, so initwebview must
     * only be called after it is set.
     */
    informbean informbean;
    int id;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_noticedtetails);
        ButterKnife.bind(this);
        initview();
    }

    private void initview(){
        toolbar_title.setText("通知详情");
        // Falls back to 0 when the launching intent has no "id" extra, and that 0 is still sent in
        // the request.
        id = getIntent().getIntExtra("id",0);
        String title = getIntent().getStringExtra("Title");
        String time = getIntent().getStringExtra("CreatedDate");
        text.setText(title);
        createdDate.setText(time);
        request();
    }

    private void request() {
        try {
            // The second argument 1 matches the only case that loginSuccess handles.
            mPresenter.GetDetail(id,1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initwebview(){
        String data = informbean.getResult().getContent();
        // The string concatenation turns a null content into the literal text "null" instead of
        // passing null on.
        message_web.loadDataWithBaseURL(null, ""+data, "text/html", "utf-8", null);
    }

    @OnClick({R.id.toolbar_back})
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    @Override
    public void loginFail(String er, int what) {
        ToastUtil.showresultToast(er,what);
    }

    @Override
    public void loginSuccess(String str, int what) {
        switch (what){
            case 1:
                informbean = new Gson().fromJson(str,informbean.class);
                initwebview();
                break;
        }
    }
}
