/*
 * Shows a contract page in a WebView and lets the user fetch it as a PDF and hand it to another
 * app. onCreate asks the Loginpreseter for the page address, and the loginSuccess callback stores
 * it in url, configures and loads the WebView, then attaches a touch listener. Once scrolling
 * settles, that listener shows or hides the back-to-top button. The contract_next click downloads
 * url plus a PDF suffix on a worker thread into app-specific external storage and posts the result
 * to handler, which opens a share chooser on the main thread.
 */
package com.jalverio.zanwu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.icu.text.SimpleDateFormat;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.dialog.LoadingDialog1;
import com.jalverio.zanwu.network.ToastUtil;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;
import java.util.List;

public class AuthorizeActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener{
    @Bind(R.id.gamewebview_web)
    WebView gamewebview_web;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.top_btn)
    Button toTopBtn;
    private int scrollY = 50;
    @Bind(R.id.author_lay)
    LinearLayout author_lay;
    String url;
    /**
     * Base path of the PDF being fetched, without the .pdf extension. initView1 sets it before
     * starting its worker thread, and that thread reads it back.
     */
    private File file1;
    /**
     * 下载成功
     */
    public static final int DOWNLOAD_SUCCESS = 1;
    /**
     * 下载失败
     */
    public static final int DOWNLOAD_ERROR = 2;
    private View contentView;
    LoadingDialog1 loadingDialog1;
    /**
     * Created on the main thread while the activity is built, so messages posted by the download
     * thread are handled on the main thread, where starting the chooser and showing toasts happen.
     * DOWNLOAD_SUCCESS carries the PDF File in obj; DOWNLOAD_ERROR carries nothing.
     */
    Handler handler = new Handler(){
        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD_SUCCESS:
                    String packageName = getPackageName();
                    String substring = (packageName + ".provider");
                    File file = (File) msg.obj;
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        FileProvider.getUriForFile(AuthorizeActivity.this, "com.jalverio.zanwu.fileProvider", file);
                    }else {
                    Uri.fromFile(file);}
                    // The read-URI grant lets the receiving app open a file kept in this app's
                    // external files directory through a content URI.
                    Intent share_intent = new Intent();
                    share_intent.setAction(Intent.ACTION_SEND);//设置分享行为
                    share_intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The stream is the content URI from getUriForFile, under the authority built
                    // from the package name.
                    share_intent.putExtra(Intent.EXTRA_STREAM,getUriForFile(AuthorizeActivity.this,file));
                    share_intent.setType("application/pdf");//设置分享内容的类型
                    // Looks up activities that accept a PDF send. When there are none, the chooser
                    // is skipped and a toast says no PDF reader was found.
                    List<ResolveInfo> resInfoList = getPackageManager()
                            .queryIntentActivities(share_intent, 0);
                    if (resInfoList!=null&&resInfoList.size()!=0) {
                        share_intent = Intent.createChooser(share_intent, "分享标题");
                        startActivity(share_intent);//执行分享行为
                    }else {
                        Toast.makeText(AuthorizeActivity.this,"没有找到可阅读PDF程序",Toast.LENGTH_SHORT).show();
                    }
                    break;
                case DOWNLOAD_ERROR:
                    //下载失败
                    ToastUtil.showToast("文件加载失败");
                    break;
                default:
                    break;
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_author);
        // setContentView must come first, because ButterKnife.bind looks up the annotated views in
        // that layout.
        ButterKnife.bind(this);
        author_lay.setVisibility(View.VISIBLE);
        // Only asks for the address here; the WebView is set up in loginSuccess once url has a
        // value.
        request();
    }


    /**
     * Sets the title and asks the presenter for the contract address with argument 1; the page is
     * built later in loginSuccess. An exception while starting the request is printed and
     * otherwise ignored.
     */
    private void request() {
        try {
            toolbar_title.setText("我的协议");
            mPresenter.GetContractUrl(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Keeps the WebView's first child as the content view for the bottom check, then installs a
     * touch listener that waits for a scroll to come to rest after the finger lifts.
     */
    private void init(){
        if (contentView==null){
            //WebView的内容视图
            contentView = gamewebview_web.getChildAt(0);
        }
        gamewebview_web.setOnTouchListener(new View.OnTouchListener() {
            // Scroll offset seen at the previous poll; it starts at 0 and carries over between
            // gestures.
            private int lastY = 0;
            // Message code that marks this listener's own poll messages.
            private int touchEventId =  -9983761;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On lift, the first poll is queued 5 ms later. Returning false leaves the touch
                // to the WebView, so scrolling and link taps still work.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    handler.sendMessageDelayed(handler.obtainMessage(touchEventId, v), 5);
                }
                return false;
            }
            // Compares the offset with the previous sample every 5 ms; two equal samples in a row
            // mean the scroll has stopped. Example: after a lift, samples 800, 950, 950 give 800≠0
            // (re-poll, lastY 800), then 950≠800 (re-poll, lastY 950), then 950 equals lastY, so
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
            // Records the resting offset and re-evaluates the back-to-top button.
            private void handleStop(Object view) {
                WebView scroller = (WebView) view;
                //判断webview是否滚动到底部
                scrollY = scroller.getScrollY();
                doOnBorderListener();
            }
        });
    }
    /**
     * Shows the button when the content's measured height fits within scroll offset plus viewport
     * height, i.e. at the bottom. Otherwise it hides the button below 300 pixels of scroll and
     * shows it above. At exactly 300 no branch runs and visibility stays as it was. With a null
     * contentView only the 300-pixel rule applies.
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
    /**
     * Supplies the Loginpreseter that request reaches through mPresenter.
     */
    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }
    /**
     * Configures the WebView and loads url. It is called from loginSuccess, so url holds the
     * address the presenter returned.
     */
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
            // Mixed content mode exists only from Lollipop; compatibility mode lets some HTTP
            // subresources load inside an HTTPS page.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            gamewebview_web.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // Cancelling refuses the load on any certificate error, so such a page is not
                    // shown.
                    handler.cancel();
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    //设置在webView点击打开的新网页在当前界面显示,而不跳转到新的浏览器中
                    view.loadUrl(url);
                    // Returning true tells the WebView that the app has handled the navigation
                    // itself.
                    return true;
                }


                // From API 24 this overload is called instead of the String one; returning true
                // keeps the load in this WebView.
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
        // The WebView is released after the activity is torn down and must not be used after this
        // call.
        gamewebview_web.destroy();
    }
    @Override
    protected void onPause() {
        super.onPause();
        gamewebview_web.onPause();
    }

    /**
     * Receives the clicks that AuthorizeActivity$$ViewBinder forwards from the back, next and top
     * buttons.
     */
    @Override
    @OnClick({R.id.toolbar_back,R.id.contract_next,R.id.top_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.contract_next:
                // The suffix starts with '&', so it joins the query string already in url to ask
                // for the PDF form of the same contract.
                initView1(url+"&ext=pdf");
                break;
            case R.id.top_btn:
                // Posting defers the scroll to the next pass of the main loop. The button is
                // hidden at once because the page is headed to the top.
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


    /**
     * Shows the loading dialog, names a path after the current time under the app's external
     * Pictures directory, and fetches the PDF on a new thread so no network I/O runs on the main
     * thread. The result reaches handler as DOWNLOAD_SUCCESS with the File, or as DOWNLOAD_ERROR.
     * It needs API 24 because getFileName uses android.icu's SimpleDateFormat.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void initView1(final String downloadUrl) {
        // The dialog is created once and reused on later clicks.
        if (loadingDialog1 == null) {
            loadingDialog1 = new LoadingDialog1(this);
        }
        loadingDialog1.show();
        String substring = downloadUrl.substring(Math.max(0, downloadUrl.length() - 14));
        file1 = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),getFileName());
        new Thread() {
            @Override
            public void run() {
                // If a file already exists at this path, it is shared without being downloaded
                // again.
                File file = new File(file1.getAbsolutePath() + ".pdf");
                if (file.exists()){
                    Message msg = Message.obtain();
                    msg.obj = file;
                    msg.what = DOWNLOAD_SUCCESS;
                    handler.sendMessage(msg);
                    loadingDialog1.dismiss();
                }else {
                    // Downloads to the same .pdf path. downLoad returns null on a non-200 reply or
                    // any exception, and that null becomes DOWNLOAD_ERROR.
                    File file1 = downLoad(downloadUrl, AuthorizeActivity.this.file1.getAbsolutePath() + ".pdf");
                    System.out.println("ddddddddddddddd" + AuthorizeActivity.this.file1.getAbsolutePath());
                    Message msg = Message.obtain();
                    if (file1 != null) {
                        msg.obj = file1;
                        msg.what = DOWNLOAD_SUCCESS;
                    } else {
//                    下载失败的处理
                        msg.what = DOWNLOAD_ERROR;
                    }
                    handler.sendMessage(msg);
                    loadingDialog1.dismiss();
                }
            }
        }.start();

    }
    /**
     * Builds a content URI through FileProvider under the authority package name plus ".provider".
     * FileProvider throws IllegalArgumentException if no provider with that authority is declared
     * or the file lies outside its configured paths.
     */
    private static Uri getUriForFile(Context context, File file) {
        String substring = (context.getPackageName() + ".provider");
        System.out.println("hghhhhhhhhhh" + substring);
        return FileProvider.getUriForFile(context, substring, file);
    }
    /**
     * Formats the current local time to the second, so two calls within the same second return the
     * same name.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private static String getFileName() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String format = sdf.format(Calendar.getInstance().getTime());
        return format;
    }
    /**
     * Sends uri through a chooser. Type 0 marks it as an Excel sheet and opens the chooser
     * directly. Type 1 marks it as PDF and first checks that some activity can receive it, showing
     * a toast when none can. Any other type sends nothing.
     */
    @SuppressLint("WrongConstant")
    private static void startIntent(Context context, Uri uri, String subject, int type){
        {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);//设置分享行为
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);//添加分享内容
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            if (type==0){
                shareIntent.setType("application/vnd.ms-excel");
                shareIntent = Intent.createChooser(shareIntent, "分享标题");
                context.startActivity(shareIntent);//执行分享行为
            }else if (type==1){
                shareIntent.setType("application/pdf");//设置分享内容的类型
                List<ResolveInfo> resInfoList = context.getPackageManager()
                        .queryIntentActivities(shareIntent, 0);
                if (resInfoList!=null&&resInfoList.size()!=0) {
                    shareIntent = Intent.createChooser(shareIntent, "分享标题");
                    context.startActivity(shareIntent);//执行分享行为
                }else {
                    Toast.makeText(context,"没有找到可阅读PDF程序",Toast.LENGTH_SHORT).show();
                }

            }
        }
    }


    /**
     * Shows the presenter's failure message, passing flag to ToastUtil unchanged.
     */
    @Override
    public void loginFail(String msg, int flag) {
        ToastUtil.showresultToast(msg, flag);
    }

    @Override
    public void loginSuccess(String msg, int flag) {
        this.url = new com.google.gson.Gson().fromJson(msg, com.jalverio.zanwu.bean.JsonRootBean.class).getResult();
        System.out.println("ddddddddddd" + url);
        initView();
        init();

    }
    /**
     * @param path 文件下载路径
     * @return 文件形式
     */
    public static File downLoad(String path, String fileName) {
        // file stays null unless the server answers 200, so any other status returns null just
        // like a failure.
        File file = null;
        HttpURLConnection conn = null;
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            URL url = new URL(path);
            conn = (HttpURLConnection) url.openConnection();
            // Only the connect step is bounded, at 5000 ms; no read timeout is set here.
            conn.setConnectTimeout(5000);
            if (conn.getResponseCode() == 200) {
                int length = conn.getContentLength();
                is = conn.getInputStream();
                file = new File(fileName);
                fos = new FileOutputStream(file);
                int len = -1;
                byte[] buf = new byte[1024];
                // Copies the body in 1024-byte chunks until read returns -1 at end of stream.
                // Writing only len bytes keeps a short last chunk from adding stale buffer data.
                while ((len = is.read(buf)) != -1) {
                    //写入文件
                    fos.write(buf, 0, len);
                }
                fos.flush();
                fos.close();
                is.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while connecting, reading or writing returns null, which initView1
            // reports as DOWNLOAD_ERROR.
            return null;
        } finally {
            closeQuietly(fos);
            closeQuietly(is);
            if (conn != null) {
                conn.disconnect();
            }
        }
        return file;
    }

    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
    /**
     * Returns the text after the last '/', e.g. a/b/c.pdf gives c.pdf. With no '/', lastIndexOf
     * gives -1, so index 0 returns the whole path.
     */
    public static String getFileName(String path) {
        return path.substring(path.lastIndexOf("/") + 1);
    }
}
