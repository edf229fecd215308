/*
 * Shows a web page in a WebView whose address comes from the launching Intent's "url" extra, with
 * a back button and a back-to-top button. onCreate binds the views and calls request, which reads
 * the address, configures and loads the WebView, and attaches a touch listener. After a finger
 * lift, that listener polls the scroll offset every 5 ms until it stops changing, then decides
 * whether the top button shows. Of the presenter callbacks only loginFail does anything.
 */
package com.jalverio.zanwu;

import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.network.ToastUtil;

public class AuthorizeActivity1 extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener{
    @Bind(R.id.gamewebview_web)
    WebView gamewebview_web;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.top_btn)
    Button toTopBtn;
    private int scrollY = 50;
    String url;
    private View contentView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_author1);
        ButterKnife.bind(this);
        request();
    }


    /**
     * Reads the address and sets up the page synchronously during onCreate; nothing is requested
     * from the presenter.
     */
    private void request() {
        url = getIntent().getStringExtra("url");
        toolbar_title.setText("我的授权");
        initView();
        init();
    }
    /**
     * Keeps the WebView's first child for the bottom check and installs a listener that waits for
     * scrolling to settle after the finger lifts. Returning false from onTouch lets the WebView
     * still handle the gesture.
     */
    private void init(){
        if (contentView==null){
            //WebView的内容视图
            contentView = gamewebview_web.getChildAt(0);
        }
        gamewebview_web.setOnTouchListener(new View.OnTouchListener() {
            // Offset from the previous poll; it starts at 0 and carries over between gestures.
            private int lastY = 0;
            private int touchEventId =  -9983761;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    handler.sendMessageDelayed(handler.obtainMessage(touchEventId, v), 5);
                }
                return false;
            }
            // Re-posts itself every 5 ms while the offset keeps changing. Example: samples 400,
            // 520, 520 set lastY to 400, then 520, and the third sample equals lastY, so
            // handleStop runs.
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    View scroller = (View) msg.obj;
                    if (msg.what == touchEventId) {
                        if (lastY == scroller.getScrollY()) {
                            handleStop(scroller);
                        } else {
                            handler.sendMessageDelayed(
                                    handler.obtainMessage(touchEventId, scroller),
                                    5);
                            lastY = scroller.getScrollY();
                        }
                    }
                }
            };
            private void handleStop(Object view) {
                WebView scroller = (WebView) view;
                //判断webview是否滚动到底部
                scrollY = scroller.getScrollY();
                doOnBorderListener();
            }
        });
    }
    /**
     * Shows the button at the bottom of the content, hides it with less than 300 pixels scrolled,
     * and shows it beyond that. An offset of exactly 300 leaves it unchanged, and a null
     * contentView skips the bottom test.
     */
    private void doOnBorderListener() {
        // 底部判断时，最后一个子view的底部坐标如果等于滑动的距离+scrollview的高度判读为底部。
        if (contentView != null && contentView.getMeasuredHeight() <= gamewebview_web.getScrollY() + gamewebview_web.getHeight()) {
            toTopBtn.setVisibility(View.VISIBLE);
        }
        else if(gamewebview_web.getScrollY()<300){
            toTopBtn.setVisibility(View.GONE);
        }
        else if(gamewebview_web.getScrollY() > 300){
            toTopBtn.setVisibility(View.VISIBLE);
        }
    }
    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }
    private void initView(){
        WebSettings webSettings = gamewebview_web.getSettings();
            webSettings.setJavaScriptEnabled(true);//支持JS
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);//根据cache-control决定是否从网络上取数据
            webSettings.setSupportZoom(true);//支持缩放
            webSettings.setDomStorageEnabled(true);
            webSettings.setUseWideViewPort(true);//webview是否支持viewport标签
            webSettings.setDisplayZoomControls(false);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSettings.setLoadWithOverviewMode(true);   //缩放至屏幕的大小
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            gamewebview_web.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // Cancelling on a certificate error means such pages are not shown.
                    handler.cancel();
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    //设置在webView点击打开的新网页在当前界面显示,而不跳转到新的浏览器中
                    view.loadUrl(url);
                    return true;
                }


                // From API 24 this overload is called instead of the String one; returning true
                // keeps the navigation in this WebView.
                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                    webView.loadUrl(webResourceRequest.getUrl().toString());
                    return true;
                }
            });
        gamewebview_web.loadUrl(url);
    }

    @Override
    protected void onResume() {
        super.onResume();
        gamewebview_web.onResume();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After destroy the WebView must not be used again.
        gamewebview_web.destroy();
    }
    @Override
    protected void onPause() {
        super.onPause();
        gamewebview_web.onPause();
    }

    @Override
    @OnClick({R.id.toolbar_back,R.id.top_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.top_btn:
                // The scroll runs on the next main-loop pass, while the button hides at once.
                gamewebview_web.post(new Runnable() {
                    @Override
                    public void run() {
                        gamewebview_web.scrollTo(0,0);
                    }
                });
                toTopBtn.setVisibility(View.GONE);
                break;
        }
    }


    @Override
    public void loginFail(String msg, int flag) {
        // Shows the presenter's failure message, with flag passed through unchanged.
        ToastUtil.showresultToast(msg, flag);
    }

    @Override
    public void loginSuccess(String msg, int flag) {}
}
