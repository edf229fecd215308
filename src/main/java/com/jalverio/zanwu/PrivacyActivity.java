/*
 * Shows a fixed web page inside a WebView under a set title, with the back button finishing the
 * activity. initView configures the WebView for scripts, DOM storage, zoom and wide viewports. It
 * then installs a client that keeps link navigation inside the view and loads the page. After each
 * page finishes, imgReset injects a script that fits images to the screen width.
 */
package com.jalverio.zanwu;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.base.interfaces.IPresenter;

/**
 * createPresenter returns null, so this screen has no presenter to call.
 */
public class PrivacyActivity extends BaseActivity implements View.OnClickListener{
    String url;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.gamewebview_web)
    WebView gamewebview_web;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_author);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected IPresenter createPresenter() {
        return null;
    }

    private void initView() {
        toolbar_title.setText("隐私权政策");
        url="https://api.shop-host.example/agreement.html";
        gamewebview_web.getSettings().setJavaScriptEnabled(true);
        gamewebview_web.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        gamewebview_web.getSettings().setSupportZoom(true);
        gamewebview_web.getSettings().setBuiltInZoomControls(true);
        gamewebview_web.getSettings().setDomStorageEnabled(true);//开启DOM storage API功能
        gamewebview_web.getSettings().setUseWideViewPort(true);
        gamewebview_web.getSettings().setDisplayZoomControls(false);
        gamewebview_web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        gamewebview_web.getSettings().setLoadWithOverviewMode(true);
        // setMixedContentMode exists only from Lollipop onward, hence the version check;
        // compatibility mode lets a secure page load some insecure resources such as images.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            gamewebview_web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        gamewebview_web.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }
        });
        // Loads every clicked URL in this same view by returning true after loadUrl, and calls
        // imgReset after each page load, so image resizing also applies to pages reached through
        // links.
        gamewebview_web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //使用webview在本页面打开网页
                view.loadUrl(url);
                //返回true这样可以使被WebVIew控制
                return true;
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }
            @Override
            public void onPageFinished(WebView view, String url) {
                imgReset();
                super.onPageFinished(view, url);
            }

        });
        gamewebview_web.loadUrl(url);
    }
    //js处理
    private void imgReset() {
        // The javascript: URL runs inside the loaded page: each img gets max-width 100vw, so it
        // never exceeds the viewport width, and height auto, so it keeps its aspect ratio when
        // shrunk.
        gamewebview_web.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{"
                + "var img = objs[i];       " +
                "img.style.maxWidth = '100vw'; img.style.height = 'auto'; " +
                "}" +
                "})()");
    }
    @OnClick({R.id.toolbar_back})
    @Override
    public void onClick(View v) {//监听事件
        // Only the back button is bound, so any other id falls through with no effect.
        switch (v.getId()){
            case R.id.toolbar_back://返回按钮
                finish();
                break;
        }
    }
}
