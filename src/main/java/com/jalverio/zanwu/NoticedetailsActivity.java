/*
 * Shows the details of one notice. onCreate reads the int extra "id" (0 when absent), sends two
 * presenter requests and shows a loading indicator. The presenter answers through loginSuccess or
 * loginFail, and the flag passed with each request tells the replies apart. Only the flag-1 reply
 * is handled. It is parsed with Gson, fills the title and date views and, when the body is
 * non-null, renders that body as HTML in the WebView. The WebView's client keeps link taps inside
 * the view and, after every page finishes, runs a script that resizes images.
 */
package com.jalverio.zanwu;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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
import com.jalverio.zanwu.bean.Notice.Noticedetsilsbean;
import com.jalverio.zanwu.network.ToastUtil;

public class NoticedetailsActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.text)
    TextView text;
    @Bind(R.id.CreatedDate)
    TextView createdDate;
    @Bind(R.id.message_web)
    WebView message_web;
    /**
     * Notice id taken from the launching Intent and used for the flag-1 detail request.
     */
    int id;
    /**
     * HTML body from the flag-1 reply. It is set before initwebview runs, and initwebview reads
     * it.
     */
    String content;
    informbean informbean;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_noticedtetails);
        ButterKnife.bind(this);
        initview();
    }
    private void initview() {
        toolbar_title.setText("公告详情");
        id = getIntent().getIntExtra("id", 0);
        System.out.println("dddddddddddddccccc" + id);
        // The indicator is shown right after the requests are sent and is closed in loginSuccess
        // or loginFail when the flag-1 reply arrives.
        request();
        showLoadingMessage();
    }

    private void request() {
        // An exception thrown while starting either request is printed and swallowed, so onCreate
        // still completes.
        try {
            //根据ID查看消息详情
            mPresenter.getContentById(id, 1);
            //设置未读消息为已读
            mPresenter.setTopMessageReaded("1", 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void initwebview() {
        // Prepends a head whose style makes every img a block shifted 15px left, then appends the
        // server's HTML unchanged.
        String htmlData = "<head><style>img{display:block;margin-left:-15px }</style></head>" + content;
        message_web.getSettings().setJavaScriptEnabled(true);
        //设置 缓存模式
        message_web.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        message_web.getSettings().setJavaScriptEnabled(true);
        // 设置 缓存模式 此方法缓存的模式有4个参数
        // LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据 ;
        // LOAD_DEFAULT: （默认）根据cache-control决定是否从网络上取数据
        // LOAD_NO_CACHE: 从不使用缓存，全部从网络获取
        // LOAD_CACHE_ELSE_NETWORK: 只要本地有，无论是否过期，都使用缓存中的数据
        message_web.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        message_web.getSettings().setJavaScriptEnabled(true);
        message_web.getSettings().setLoadWithOverviewMode(true);

        //其他细节操作
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            message_web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        //加载提供的Html数据
        message_web.loadUrl(htmlData);
        // The content is loaded as a UTF-8 text/html string with a null base URL, so it is not
        // tied to any origin.
        message_web.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
        message_web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Followed links open in this same WebView. Returning true tells the system the
                // load was handled here, so no other app is launched.
                view.loadUrl(url);
                // 如果不需要其他对点击链接事件的处理返回true，否则返回false
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs on every finished page, including pages reached by tapped links, so their
                // images are resized too.
                imgReset();
                super.onPageFinished(view, url);
            }
        });
    }
    private void imgReset() {
        // A javascript: URL runs on the loaded document. It caps each img at the viewport width
        // (100vw) and sets height to auto, which keeps the aspect ratio.
        message_web.loadUrl("javascript:(function(){"
                + "var objs = document.getElementsByTagName('img'); "
                + "for(var i=0;i<objs.length;i++)  "
                + "{"
                + "var img = objs[i];       "
                + "img.style.maxWidth = '100vw'; img.style.height = 'auto'; "
                + "}"
                + "})()");
    }
    @Override
    @OnClick({R.id.toolbar_back})
    public void onClick(View view) {
        // Only the toolbar back button is routed here, and it closes the screen.
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            default:
                break;
        }
    }
    @Override
    protected Loginpreseter createPresenter() {

        return new Loginpreseter();
    }

    @Override
    public void loginFail(String msg, int flag) {
        if (flag == 1) {
            closeLoadingMessage();
        }
        // Shows the failure message. The flag is passed on so the toast helper knows which request
        // failed.
        ToastUtil.showresultToast(msg, flag);
    }

    @Override
    public void loginSuccess(String json, int flag) {
        // Flag 1 is the detail reply. The flag-2 mark-read reply reaches this method but is
        // ignored.
        if (flag == 1) {
            closeLoadingMessage();
            Noticedetsilsbean noticedetsilsbean = new Gson().fromJson(json, Noticedetsilsbean.class);
            text.setText(noticedetsilsbean.getResult().getTitle());
            createdDate.setText(noticedetsilsbean.getResult().getCreate_date());
            content = noticedetsilsbean.getResult().getConent();
            // When the reply has no body, the WebView is never configured or loaded and stays
            // blank.
            if (content != null) {
                initwebview();
            }
        }
    }
}
