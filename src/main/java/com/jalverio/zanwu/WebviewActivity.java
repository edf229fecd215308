/*
 * Shows an H5 page inside a WebView once a login code has been fetched through the presenter.
 * onCreate reads the Linkurl extra and calls request, which asks Loginpreseter for the code.
 * loginSuccess stores the parsed Rootbean7, adds the isFromApp flag to the link and only then
 * calls initwebview, which loads H5_BASE_URL plus that path and registers the bridge. Page scripts
 * call the bridge to open goods detail screens or to receive the stored result through a named
 * callback. The toolbar back button walks back through the WebView history before it closes the
 * screen.
 */
package com.jalverio.zanwu;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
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
import com.jalverio.zanwu.network.ToastUtil;

import java.util.regex.Pattern;

/*H5页面*/
public class WebviewActivity extends BaseActivity<Loginpreseter> implements Logincontract.View,View.OnClickListener {

    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.gamewebview_web)
    WebView gamewebview_web;
    /**
     * Raw link from the Linkurl extra. It must be present, because loginSuccess calls contains on
     * it.
     */
    String url1;
    /**
     * url1 plus the isFromApp query flag. loginSuccess builds it, and initwebview appends it to
     * H5_BASE_URL.
     */
    String url;
    /**
     * Parsed login response, read by setCode. It is assigned before initwebview runs, so the
     * bridge is registered only after it has been set.
     */
    Rootbean7 mebean1;
    String text;
    private Handler mHandler = new Handler();
    private static final String H5_BASE_URL = "https://api.mall.example/h5";
    /**
     * Matches a JavaScript identifier or a dotted chain of them against the whole string.
     * "app.onCode" passes, while "alert(1)" and "a.b." fail, so setCode puts only a bare function
     * reference into the script URL.
     */
    static final Pattern JS_CALLBACK_NAME =
            Pattern.compile("[A-Za-z_$][A-Za-z0-9_$]*(\\.[A-Za-z_$][A-Za-z0-9_$]*)*");

    /**
     * True when pageUrl has the same scheme and host as H5_BASE_URL, compared without regard to
     * case; path, query and port are ignored. A null URL, or one without a scheme or host, gives
     * false, because equalsIgnoreCase(null) is false.
     */
    private static boolean isH5Page(String pageUrl) {
        if (pageUrl == null) {
            return false;
        }
        Uri page = Uri.parse(pageUrl);
        Uri base = Uri.parse(H5_BASE_URL);
        return base.getScheme().equalsIgnoreCase(page.getScheme())
                && base.getHost().equalsIgnoreCase(page.getHost());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_webview);
        ButterKnife.bind(this);
        url1 = getIntent().getStringExtra("Linkurl");
        text = getIntent().getStringExtra("text");
        System.out.println("ffffffffffffff111111111"+url1);
        request();
    }

    /**
     * The answer arrives in loginSuccess or loginFail, and both of them close the loading
     * indicator. An exception thrown while issuing the call is printed and swallowed.
     */
    private void request() {
        showLoadingMessage();
        try {
            mPresenter.GetH5LoginCode(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    /**
     * Called only from loginSuccess, after url has been built.
     */
    private void initwebview() {
        gamewebview_web.getSettings().setJavaScriptEnabled(true);
        gamewebview_web.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        gamewebview_web.getSettings().setSupportZoom(true);
        gamewebview_web.getSettings().setDomStorageEnabled(true);// 开启 DOM storage API 功能
        gamewebview_web.getSettings().setUseWideViewPort(true);
        gamewebview_web.getSettings().setDisplayZoomControls(false);//不显示缩放控件
        gamewebview_web.getSettings().setMediaPlaybackRequiresUserGesture(false);//音视频自动播放
        gamewebview_web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        gamewebview_web.getSettings().setLoadWithOverviewMode(true);//缩放至屏幕的大小
        gamewebview_web.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);//支持js弹窗
        // Only the @JavascriptInterface methods of JavaScriptObject can be reached from page
        // scripts.
        gamewebview_web.addJavascriptInterface(new WebviewActivity.JavaScriptObject(this),
                "android");//android是供js调用的名称
        // The two strings are joined with no separator: url1 "/list" loads H5_BASE_URL +
        // "/list?isFromApp=true".
        gamewebview_web.loadUrl(H5_BASE_URL + url);
        gamewebview_web.setWebChromeClient(wvcc);
        gamewebview_web.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, android.net.http.SslError error) {
                handler.cancel();  //证书错误时取消加载
            }
            /**
             * 防止加载网页时调起系统浏览器
             */
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onLoadResource(WebView view, String url) {
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                return false;
            }

        });

    }
    WebChromeClient wvcc = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            toolbar_title.setText(title);
        }
    };
    /**
     * Bridge methods run on a WebView background thread, not on the UI thread.
     */
    public class JavaScriptObject {
        public JavaScriptObject(Activity activity) {

        }
        /**
         * Opens DetailActivity with the numeric goods id sent by the page. Non-numeric or null
         * data makes Integer.parseInt throw NumberFormatException.
         */
        @JavascriptInterface
        public void setGoodsId(String data) {
            System.out.println("ffffffffftrrrrrrrr" + data);
            Intent intent = new Intent(WebviewActivity.this, DetailActivity.class);
            intent.putExtra("goodsId", Integer.parseInt(data));
            startActivity(intent);
        }
        @JavascriptInterface
        public void setTuanGoodsId(String data) {
            System.out.println("ffffffffftrrrrrrrr" + data);
            Intent intent = new Intent(WebviewActivity.this, DetailTuanActivity.class);
            intent.putExtra("goodsId", Integer.parseInt(data));
            startActivity(intent);
        }
        @JavascriptInterface
        public void setCode(String data) {
            final String code = data;
            if (code == null || !JS_CALLBACK_NAME.matcher(code).matches()) {
                return;
            }
            gamewebview_web.post(new Runnable() {
                @Override
                public void run() {
                    // The URL is read inside the posted task because getUrl must run on the UI
                    // thread, and the page may have changed since the call came in. The answer is
                    // dropped unless isH5Page accepts the page.
                    if (!isH5Page(gamewebview_web.getUrl())) {
                        return;
                    }
                    //java调用js方法
                    gamewebview_web.loadUrl("javascript:"+code+"('" + mebean1.getResult() + "')");
                }
            });

        }
        @JavascriptInterface
        public void definedShare(String data) {

        }

    }

    /**
     * Steps back through the WebView history first, and closes the screen only when no history is
     * left.
     */
    @OnClick({R.id.toolbar_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                if (gamewebview_web.canGoBack()) {
                    gamewebview_web.goBack();
                } else {
                    finish();
                }
                break;
        }
    }
    /**
     * In this path initwebview is never called, so no page is loaded.
     */
    @Override
    public void loginFail(String result, int type) {
        closeLoadingMessage();
        ToastUtil.showresultToast(result,type);
    }

    /**
     * Appends isFromApp=true with '&' when url1 already has a query and with '?' otherwise.
     * "/a?x=1" becomes "/a?x=1&isFromApp=true", and "/a" becomes "/a?isFromApp=true".
     */
    @Override
    public void loginSuccess(String result, int type) {
        closeLoadingMessage();
        Gson gson = new Gson();
        mebean1 = gson.fromJson(result, Rootbean7.class);
        if (url1.contains("?")) {
            url = url1 + "&isFromApp=true";
            initwebview();
        } else {
            url = url1 + "?isFromApp=true";
            initwebview();
        }
    }


    @Override
    protected void onPause() {
        gamewebview_web.reload();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Child views are removed before destroy. The WebView must not be used after destroy.
        super.onDestroy();
        gamewebview_web.removeAllViews();
        gamewebview_web.destroy();
    }


}
