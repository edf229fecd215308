/*
 * Shows a web page that opens only after the presenter returns a login code. onCreate reads the
 * link and title from the intent and calls GetH5LoginCode(1). When loginSuccess comes back with
 * any source other than 5, it stores the result in mebean1, builds url and calls initView to load
 * the page. Scripts in the page reach the activity through the "android" object, and setCode hands
 * mebean1's result to a named script function only while the page host matches url1's host. The
 * toolbar back button and the back key both call updateToken with source 5. Success on that call
 * saves the user and finishes, and any failure finishes.
 */
package com.jalverio.zanwu;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.Rootbean7;
import com.jalverio.zanwu.utils.Userutils.UserUtil;
import com.jalverio.zanwu.utils.Userutils.userbean.User;

public class Pushwebview extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.gamewebview_web)
    WebView gamewebview_web;
    /**
     * url stays null until loginSuccess builds it, so initView must not run before then.
     */
    String url, url1, text;
    Rootbean7 mebean1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_author);
        ButterKnife.bind(this);
        url1 = getIntent().getStringExtra("Linkurl");
        text = getIntent().getStringExtra("text");
        request();
    }

    private void request() {
        showLoadingMessage();
        try {
            // The outcome comes back through loginSuccess or loginFail, tagged with source 1,
            // which selects the page-loading branch.
            mPresenter.GetH5LoginCode(1);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initView() {
        toolbar_title.setText(text);
        //    启用支持javascript
        WebSettings settings = gamewebview_web.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);  //LOAD_DEFAULT页面将按原有的进行加载，
        gamewebview_web.getSettings().setSupportZoom(true);//可以缩放
        gamewebview_web.getSettings().setBuiltInZoomControls(true);//可以应用内置缩放控件
        gamewebview_web.getSettings().setDomStorageEnabled(true);
        gamewebview_web.getSettings().setUseWideViewPort(true);
        gamewebview_web.getSettings().setDisplayZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        gamewebview_web.getSettings().setLoadWithOverviewMode(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            /**
             * MIXED_CONTENT_ALWAYS_ALLOW：允许从任何来源加载内容，即使起源是不安全的；
             * MIXED_CONTENT_NEVER_ALLOW：不允许Https加载Http的内容，即不允许从安全的起源去加载一个不安全的资源；
             * MIXED_CONTENT_COMPATIBILITY_MODE：当涉及到混合式内容时，WebView 会尝试去兼容最新Web浏览器的风格。
             */
            gamewebview_web.getSettings().setMixedContentMode(
                    WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The object is registered before loadUrl so that the page's scripts can see
        // window.android during this load.
        gamewebview_web.addJavascriptInterface(new JavaScriptObject(this), "android");
        gamewebview_web.loadUrl(url);
        gamewebview_web.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

                // Any SSL error stops the load instead of proceeding.
                handler.cancel();

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // On the request-based overload, returning false lets the WebView load the URL
                // itself. The String overload below reloads the URL explicitly and returns true.
                return false;
            }

            // 当加载的网页需要重定向的时候就会回调这个函数告知我们应用程序是否需要接管控制网页加载
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {

                view.loadUrl(url);

                // 表示应用程序需要接管页面加载.
                return true;
            }
        });
    }

    private boolean isTrustedUrl(String target) {
        if (target == null || url1 == null) {
            return false;
        }
        Uri uri = Uri.parse(target);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        return ("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme))
                && host != null && host.equalsIgnoreCase(Uri.parse(url1).getHost());
    }


    @OnClick({R.id.toolbar_back})
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.toolbar_back:
                // Source 5 sends success to the branch that saves the user and finishes.
                mPresenter.updateToken("Android", 5);
                break;
        }

    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }


    public class JavaScriptObject {
        public JavaScriptObject(Activity activity) {
        }

        @JavascriptInterface
        public void setGoodsId(String id) {
            Intent intent = new Intent(Pushwebview.this, DetailActivity.class);
            // parseInt throws NumberFormatException if the page passes a non-numeric id.
            intent.putExtra("goodsId", Integer.parseInt(id));
            startActivity(intent);
        }

        @JavascriptInterface
        public void setCode(String functionName) {
            // The whole name must match the pattern because it is spliced directly into a
            // javascript: URL.
            if (functionName == null || !WebviewActivity.JS_CALLBACK_NAME.matcher(functionName).matches()) {
                return;
            }

            // Interface methods run off the UI thread, so the WebView is touched only inside this
            // posted Runnable.
            gamewebview_web.post(new Runnable() {
                @Override
                public void run() {
                    if (!isTrustedUrl(gamewebview_web.getUrl())) {
                        return;
                    }
                    // With functionName "cb" and result "abc", this loads javascript:cb('abc').
                    gamewebview_web.loadUrl("javascript:" + functionName + "('" + mebean1.getResult() + "')");

                }

            });

        }

        @JavascriptInterface
        public void definedShare(String title) {
        }
    }

    @Override
    public void loginSuccess(String data, int source) {
        closeLoadingMessage();
        // Source 5 is the token update: the returned JSON becomes the stored User and the screen
        // closes.
        if (source == 5) {
            UserUtil.commitUser(new Gson().fromJson(data, User.class));
            finish();
        } else {
            mebean1 = new Gson().fromJson(data, Rootbean7.class);
            url = url1 + "&isFromApp=true";
            initView();
        }
    }

    @Override
    public void loginFail(String msg, int source) {

        // Any failure, from either source, closes the activity.
        finish();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        //返回键
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Only the first key-down triggers the exit. Repeats and the key-up are still
            // consumed, so default back handling never runs.
            if (event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getRepeatCount() == 0) {
                exitApp();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void exitApp() {
        // Same call as the toolbar back button, so the screen closes only once loginSuccess or
        // loginFail answers.
        mPresenter.updateToken("Android", 5);

    }


}
