/*
 * Shows a contract page in a WebView and passes the signer's details on to SignActivity. onCreate
 * binds views and calls request(), which picks the toolbar title from the "type" extra and asks
 * the presenter for two results. Both results come back through loginSuccess: event 1 carries the
 * contract title and text, and event 2 carries settings that initView uses to build and load the
 * contract URL, after which init() installs the scroll watcher. The watcher detects when scrolling
 * stops and lets doOnBorderListener show or hide the back-to-top button. The next button needs
 * both results and copies the intent's identity extras into the SignActivity intent.
 */
package com.jalverio.zanwu;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.Home.bannerbean;
import com.jalverio.zanwu.bean.Set.Setbean;
import com.jalverio.zanwu.utils.ActivityManagement;
import com.jalverio.zanwu.utils.ToastUtil;
import com.jalverio.zanwu.utils.Userutils.UserUtil;

public class ContractActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.top_btn)
    Button toTopBtn;
    //当前y轴移动的位置
    private int scrollY =30;
    /**
     * First child of the WebView, captured once in init(). Its measured height is compared with
     * the scroll position to detect the bottom of the page; if the WebView has no child it stays
     * null and the bottom test is skipped.
     */
    private View contentView;
    @Bind(R.id.gamewebview_web)
    WebView gamewebview_web;
    String picurl;
    String picurl1;
    String name;
    String idNumber;
    String ethnic;
    String gender;
    String url;
    /**
     * Read from the intent in initView, and 0 when the extra is absent. The value 2 adds
     * chinese_name to the contract URL, and 1 versus any other value decides which extras go to
     * SignActivity.
     */
    int cert_type;
    /**
     * Parsed from the event 1 reply; the next button does nothing while it is null.
     */
    bannerbean bannerbean;
    /**
     * Parsed from the event 2 reply; it supplies the userId for the URL and the mobile number
     * passed on when signing.
     */
    Setbean setbean;
    String chinese_name;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_contract);
        ButterKnife.bind(this);
        ActivityManagement.getInstance().addActivity1(this);
        request();
    }
    private void request() {
        try {
            // If the "type" extra is missing, equals throws and the catch below swallows it, so
            // neither request is sent and the page stays blank.
            String type=getIntent().getStringExtra("type");
            if(type.equals("C03")){
                toolbar_title.setText("创客合同");
            }
            else if(type.equals("C04")){
                toolbar_title.setText("合伙人合同");
            }else {
                toolbar_title.setText("我的协议");
            }
            // Event code 1 tags this reply in loginSuccess, where it becomes bannerbean and
            // replaces the title just set.
            mPresenter.get(type, ToastUtil.gettoken(),1);

            // The reply with event code 2 triggers initView and init, so the WebView loads nothing
            // until it arrives.
            mPresenter.getSettingInfo(2);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    @OnClick({R.id.toolbar_back,R.id.contract_next,R.id.top_btn})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.contract_next:
                System.out.println("fffffffffff"+picurl);
                System.out.println("fffffffffffhhhh"+picurl1);
                // Clicks are ignored until the event 1 reply has been parsed. setbean is also read
                // below, so the event 2 reply must have been parsed as well.
                if(bannerbean!=null && setbean!=null) {
                    // Type 1 forwards gender, and any other type forwards chinese_name instead.
                    // Both branches take content and title from the first banner result.
                    if (cert_type == 1) {
                        Intent intent = new Intent(ContractActivity.this, SignActivity.class);
                        intent.putExtra("cert_type",cert_type);
                        intent.putExtra("url", picurl);
                        intent.putExtra("url1", picurl1);
                        intent.putExtra("name", name);
                        intent.putExtra("idNumber", idNumber);
                        intent.putExtra("ethnic", ethnic);
                        intent.putExtra("gender", gender);
                        intent.putExtra("sign", "1");
                        intent.putExtra("content", bannerbean.getResult().get(0).getConent());
                        intent.putExtra("title", bannerbean.getResult().get(0).getTitle());
                        intent.putExtra("mobile", setbean.getResult().getMobile());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(ContractActivity.this, SignActivity.class);
                        intent.putExtra("cert_type",cert_type);
                        intent.putExtra("url", picurl);
                        intent.putExtra("url1", picurl1);
                        intent.putExtra("name", name);
                        intent.putExtra("ethnic", ethnic);
                        intent.putExtra("chinese_name", chinese_name);
                        intent.putExtra("idNumber", idNumber);
                        intent.putExtra("sign", "1");
                        intent.putExtra("content", bannerbean.getResult().get(0).getConent());
                        intent.putExtra("title", bannerbean.getResult().get(0).getTitle());
                        intent.putExtra("mobile", setbean.getResult().getMobile());
                        startActivity(intent);
                    }
                }
                break;
            case R.id.top_btn:
                // The scroll to the top runs on the WebView's queue after the click returns. The
                // button is hidden at once because the stop check only starts on a finger lift,
                // never after a scroll made in code.
                gamewebview_web.post(new Runnable() {

                    @Override
                    public void run() {
                        gamewebview_web.scrollTo(0, 0);
                    }
                });
                toTopBtn.setVisibility(View.GONE);
                break;
        }
    }
    private void init() {
        // Looked up only on the first call; any later call to init reuses the stored child.
        if (null == contentView) {
            contentView = gamewebview_web.getChildAt(0);
        }
        gamewebview_web.setOnTouchListener(new View.OnTouchListener() {
            // Scroll offset seen at the previous check. It carries over between gestures, so a tap
            // with no movement is treated as stopped at the first check.
            private int lastY = 0;
            // Used only as the what code of the messages this listener posts and checks.
            private int touchEventId = -9983761;
            /**
             * Called when a touch event is dispatched to a view. This allows listeners to
             * get a chance to respond before the target view.
             *
             * @param v     The view the touch event has been dispatched to.
             * @param event The MotionEvent object containing full information about
             *              the event.
             * @return True if the listener has consumed the event, false otherwise.
             */
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only a finger lift starts polling. Returning false leaves the event to the
                // WebView, so it still scrolls and flings.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    //手抬起，发送延迟5毫秒的消息
                    handler.sendMessageDelayed(handler.obtainMessage(touchEventId, v), 5);//这里为了方便就直接用了view的引用，严格应该用弱引用
                }
                return false;
            }
            // Polls every 5 ms after the lift. For a fling that shows offsets 420, 500, 500, it
            // reposts twice while updating lastY, then calls handleStop on the third check once
            // the offset stops changing.
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    View scrollView = (View) msg.obj;
                    if (msg.what == touchEventId) {
                        if (lastY == scrollView.getScrollY()) {
                            handleStop(scrollView);//触发停止事件
                        } else {
                            handler.sendMessageDelayed(handler.obtainMessage(touchEventId, scrollView), 5);
                            lastY = scrollView.getScrollY();
                            //触发了滑动事件
                        }
                    }
                }
            };

            // Stores the resting offset in scrollY and re-evaluates the top button.
            private void handleStop(Object view) {
                WebView scrollView = (WebView) view;
                scrollY = scrollView.getScrollY();
                doOnBorderListener();
            }

        });
    }

    /**
     * Reaching the bottom (measured height no more than scrollY plus view height, e.g. 2000 <=
     * 1400 + 600) always shows the button. Otherwise the button is hidden below 300 px of scroll
     * and shown above it; an offset of exactly 300 leaves its visibility unchanged.
     */
    private void doOnBorderListener() {
        if (contentView != null
                && contentView.getMeasuredHeight() <= (gamewebview_web.getScrollY() + gamewebview_web
                .getHeight())) {
            // 底部
            toTopBtn.setVisibility(View.VISIBLE);
        } else if (gamewebview_web.getScrollY() < 300) {
            // 顶部处理事件
            toTopBtn.setVisibility(View.GONE);
        } else if (gamewebview_web.getScrollY() > 300) {
            toTopBtn.setVisibility(View.VISIBLE);
        }
    }

    //初始化webview
    private void initView(Setbean setbean) {
        // Identity fields come from the intent, not from the server; a missing extra is joined
        // into the URL as the text null.
        name=getIntent().getStringExtra("name");
        idNumber=getIntent().getStringExtra("idNumber");
        ethnic=getIntent().getStringExtra("ethnic");
        gender=getIntent().getStringExtra("gender");
        picurl=getIntent().getStringExtra("url");
        picurl1=getIntent().getStringExtra("url1");
        chinese_name=getIntent().getStringExtra("chinese_name");
        cert_type=getIntent().getIntExtra("cert_type",0);
        // Type 2 places chinese_name in parentheses after name. The type parameter comes from the
        // current user's first alert, and userId comes from the settings reply.
        if(cert_type==2){
            url = "https://api.shop.example/contract/PreContract?name="+ name+"（"+chinese_name+")"+"&idNumber="+idNumber+"&ethnic="+ethnic+"&gender="+gender+"&type="+UserUtil.getUser().getAlerts().get(0).getType()+"&userId="+setbean.getResult().getId();

        }else {
            url = "https://api.shop.example/contract/PreContract?name="+ name+"&idNumber="+idNumber+"&ethnic="+ethnic+"&gender="+gender+"&type="+UserUtil.getUser().getAlerts().get(0).getType()+"&userId="+setbean.getResult().getId();

        }
        System.out.println("ggggggggggggg"+url);
        //设置js支持
        gamewebview_web.getSettings().setJavaScriptEnabled(true);
        gamewebview_web.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        gamewebview_web.getSettings().setSupportZoom(true);
        gamewebview_web.getSettings().setDomStorageEnabled(true);
        // Wide viewport together with overview mode zooms the page out to fit the screen width,
        // and SINGLE_COLUMN lays text out to the view width.
        gamewebview_web.getSettings().setUseWideViewPort(true);
        gamewebview_web.getSettings().setDisplayZoomControls(false);
        gamewebview_web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        gamewebview_web.getSettings().setLoadWithOverviewMode(true);
        // Mixed content mode exists only from API 21; compatibility mode lets some HTTP resources
        // load inside an HTTPS page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            gamewebview_web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        gamewebview_web.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so the page stays blank instead of
                // showing content from an unverified connection.
                handler.cancel();
            }

            //设置在当前webView中打开
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);

                return true;
            }

            // This overload is used on API 24 and later. Like the overload above, it opens the
            // requested link in this WebView.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.loadUrl(request.getUrl().toString());
                return true;
            }

        });
        gamewebview_web.loadUrl(url);

    }

    /**
     * 将token写入当前url的cookie
     */
    public boolean syncCookie() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setCookie(url, "token=" + ToastUtil.gettoken());
        String cookie = cookieManager.getCookie(url);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(this).sync();
        }
        return !TextUtils.isEmpty(cookie);
    }

    @Override
    protected void onResume() {
        super.onResume();
        gamewebview_web.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after super.onDestroy and must not be touched after this.
        gamewebview_web.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The WebView is paused with the activity, and onResume resumes it again.
        gamewebview_web.onPause();
    }

    @Override
    protected Loginpreseter createPresenter() {

        return new Loginpreseter();
    }
    @Override
    public void loginFail(String msg, int eventype) {
        // The network ToastUtil is written out in full because the imported ToastUtil is the one
        // that supplies the token.
        com.jalverio.zanwu.network.ToastUtil.showresultToast(msg,eventype);
    }
    @Override
    public void loginSuccess(String result, int eventype) {

        // eventype matches the code passed in request(): 1 is the contract text and 2 is the
        // settings.
        if(eventype==1) {
            bannerbean = new Gson().fromJson(result, bannerbean.class);
            // Replaces the title chosen from the type extra with the server's contract title.
            toolbar_title.setText(bannerbean.getResult().get(0).getTitle());

        }else if(eventype==2){
            setbean = new Gson().fromJson(result, Setbean.class);
            initView(setbean);

            // The scroll watcher is installed only after the settings reply has arrived and the
            // WebView has started loading.
            init();
        }

    }
}
