/*
 * Shows one item of server content in a web view, with a title and a back-to-top button. onCreate
 * binds the views and asks the presenter for the item. loginSuccess parses the reply JSON, sets
 * the title, stores the content in url, then configures and loads the web view and installs scroll
 * tracking. After each finger lift, a touch listener polls the scroll offset until it stops
 * changing, then shows or hides the top button by position. Resume, pause and destroy are passed
 * on to the web view.
 */
package com.jalverio.zanwu;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.Alipay.Singlebean;
import com.jalverio.zanwu.network.ToastUtil;

public class FuwuActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;

    @Bind(R.id.top_btn)
    Button toTopBtn;

    @Bind(R.id.gamewebview_web)
    WebView gamewebview_web;
    /**
     * Starts at 50 and is replaced by the web view's offset each time scrolling stops; the button
     * logic reads the web view's own offset instead.
     */
    private int scrollY = 50;
    String url;

    /**
     * The web view's first child, taken once in init; its measured height serves as the content
     * height for the bottom check, which is skipped while this is null.
     */
    private View contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_author);
        // Binding has to follow setContentView, which supplies the views, and precede request,
        // whose success path writes to the title and web view.
        ButterKnife.bind(this);
        request();
    }

    private void request() {
        try {
            // An exception thrown here is only printed, leaving the title empty and the web view
            // unloaded, since initwebview and init run only from loginSuccess.
            mPresenter.getSingle("C11", 5);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void init() {
        //webView.getScrollY()表示滑过的距离
        if(contentView == null){
            contentView = gamewebview_web.getChildAt(0);
        }

        gamewebview_web.setOnTouchListener(new View.OnTouchListener() {
            // Scroll offset seen at the previous poll; it starts at 0, so a first poll at offset 0
            // counts as already stopped.
            private int lastY = 0;
            // Tags this listener's messages so handleMessage ignores any other kind.
            private int touchEventId = -9983761;
            // 每5ms检查一次滚动位置，位置不再变化时视为滚动停止
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    View scroller = (View) msg.obj;
                    if (msg.what == touchEventId) {
                        // Example: the finger lifts mid-fling at offset 400. The first poll sees
                        // lastY 0, reposts and stores 400; the next sees 460 and reposts again.
                        // Once two polls in a row read the same offset, handleStop runs.
                        if (lastY == scroller.getScrollY()) {
                            handleStop(scroller);
                        } else {
                            handler.sendMessageDelayed(handler.obtainMessage(touchEventId, scroller), 5);
                            lastY = scroller.getScrollY();

                        }
                    }
                }
            };

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Only lifting the finger starts polling, so offsets during a drag change
                    // nothing until release.
                    handler.sendMessageDelayed(handler.obtainMessage(touchEventId, v), 5);
                }

                return false;
            }

            /**
             * 滚动停止后记录位置并更新回到顶部按钮
             * @param view
             */
            private void handleStop(Object view) {
                WebView webview = (WebView) view;
                scrollY = webview.getScrollY();

                doOnBorderListener();

            }
        });

    }
    /**
     * 根据滑动位置显示或隐藏回到顶部按钮
     */
    private void doOnBorderListener() {
        // 底部
        if (contentView != null && contentView.getMeasuredHeight() <= gamewebview_web.getScrollY() + gamewebview_web.getHeight()) {
            // The bottom is reached when content height fits within offset plus view height; for
            // example, height 2000, view 800 and offset 1200 give 2000 <= 2000, and the button
            // shows.
            toTopBtn.setVisibility(View.VISIBLE);
        }  else if (gamewebview_web.getScrollY() < 300) {
            // 顶部处理
            toTopBtn.setVisibility(View.GONE);
        }else if (gamewebview_web.getScrollY() > 300) {
            // An offset of exactly 300 matches neither branch, so the button keeps its current
            // visibility.
            toTopBtn.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    private void initwebview() {

        gamewebview_web.getSettings().setJavaScriptEnabled(true);
        gamewebview_web.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存


        gamewebview_web.getSettings().setJavaScriptEnabled(true);
        // This replaces the LOAD_NO_CACHE set above, so the default cache mode is the one that
        // stays in effect.
        gamewebview_web.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);


        gamewebview_web.getSettings().setJavaScriptEnabled(true);
        gamewebview_web.getSettings().setLoadWithOverviewMode(true);

        //android 5.0以上默认不支持Mixed Content  http  https
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            gamewebview_web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        gamewebview_web.loadUrl(url);
        gamewebview_web.loadDataWithBaseURL(null, "" + url, "text/html", "utf-8", null);
        gamewebview_web.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);

        gamewebview_web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each followed link is loaded into this same web view, and returning true tells
                // the framework the app has handled it.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String s) {
                super.onPageFinished(view, s);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        gamewebview_web.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        gamewebview_web.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();

        gamewebview_web.onPause();
    }

    @Override
    @OnClick({R.id.toolbar_back, R.id.top_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.top_btn:

                // post defers the scroll to the view's message queue, while the button below is
                // hidden at once.
                gamewebview_web.post(new Runnable() { // 强制回顶部显示
                    @Override
                    public void run() {
                        gamewebview_web.scrollTo(0, 0);
                    }
                });
              toTopBtn.setVisibility(View.GONE);
                break;

        }
    }

    @Override
    public void loginFail(String ms, int req) {
        ToastUtil.showresultToast(ms, req);

    }

    @Override
    public void loginSuccess(String ms, int req) {

        Gson gson = new Gson();
        // Gson throws on malformed JSON, and a reply without a result leaves the screen unchanged.
        Singlebean singlebean = gson.fromJson(ms, Singlebean.class);
        if (singlebean.getResult() != null) {
            toolbar_title.setText(singlebean.getResult().getTitle());
            url = singlebean.getResult().getConent();
            // A repeated success call installs a fresh touch listener, which replaces the earlier
            // one along with its poll state.
            initwebview();
            init();
        }
    }
}
