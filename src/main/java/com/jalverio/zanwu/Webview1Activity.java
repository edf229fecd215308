/*
 * Shows an article screen. A WebView renders the HTML passed in the Linkurl extra, and the header
 * shows a title, a name and a formatted time. onCreate reads the intent extras, builds the share
 * address from the id extra and calls initwebview. initwebview loads the HTML and, after each page
 * finishes, runs a script that fits every img to the page width. A tap on the share image opens
 * showInviteDialog when the stored user has a token, and otherwise opens the login screen. The
 * dialog either shares through the messaging SDK on a background thread or copies url to the
 * clipboard.
 */
package com.jalverio.zanwu;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.Rootbean7;
import com.jalverio.zanwu.dialog.sharedialog;
import com.jalverio.zanwu.network.ToastUtil;
import com.jalverio.zanwu.utils.ClipboardUtils;
import com.jalverio.zanwu.utils.Timeutils1;
import com.jalverio.zanwu.utils.Userutils.UserUtil;
import com.jalverio.zanwu.utils.utils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class Webview1Activity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {
    @Bind(R.id.gamewebview_web)
    WebView gamewebview_web;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.web_name)
    TextView web_name;
    @Bind(R.id.web_time)
    TextView web_time;
    @Bind(R.id.web_tv)
    TextView web_tv;
    @Bind(R.id.title2_img)
    ImageView title2_img;
    /**
     * Holds HTML content rather than an address: initwebview prefixes it with a head fragment and
     * loads the result as page markup.
     */
    String Linkurl;
    String text1;
    String text;
    int id;
    String time;
    String img;
    /**
     * Link used for sharing and for the clipboard. onCreate builds it as an absolute address from
     * id, and loginSuccess replaces it with a relative path.
     */
    String url;

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_webview1);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        Linkurl = getIntent().getStringExtra("Linkurl");
        // id defaults to 0 when the extra is missing, and that 0 then ends up in the share
        // address.
        id = getIntent().getIntExtra("id",0);
        text1 = getIntent().getStringExtra("text1");
        text = getIntent().getStringExtra("text");
        time = getIntent().getStringExtra("time");
        img = getIntent().getStringExtra("img");
        web_name.setText("示例官方");
        url = "https://api.shop.example/h5/pages/consult/detail?id="+id;
        System.out.println("ddddddddd"+url);
        web_tv.setText(text);
        toolbar_title.setText(text);
        // If the time cannot be parsed or formatted, the exception is only logged and web_time
        // keeps its previous text.
        try {
            web_time.setText(Timeutils1.getTimeFormatText(Timeutils1.ConverToDate(time)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The share image starts hidden. INVISIBLE keeps its space in the toolbar layout and stops
        // it from taking taps until it is shown.
        title2_img.setVisibility(View.INVISIBLE);
        initwebview();
    }

    private void initwebview() {
        // The head fragment sets a 15 font size on the body that precedes the passed-in HTML.
        String header = "<head><body style=\"font-size: 15\"></head>";
        String showUrl = header +Linkurl;
        final  WebSettings settings = gamewebview_web.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setLoadWithOverviewMode(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets a secure page load some insecure subresources, such as
            // images.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        gamewebview_web.loadUrl(showUrl);
        StringBuilder s = new StringBuilder();
        s.append(Linkurl);
        // With a null base URL the markup is treated as coming from about:blank, so relative links
        // in it resolve against no site. The text is read as UTF-8.
        gamewebview_web.loadDataWithBaseURL(null, showUrl,"text/html", "UTF-8",null);
        gamewebview_web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after every finished load, including pages reached through links, so images
                // on each page get resized.
                imgReset();
                super.onPageFinished(view, url);
            }
        });
    }
    private void imgReset() {
        // The script caps each img at 100% of its container width and sets its height to auto,
        // which keeps the aspect ratio.
        gamewebview_web.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];       " +
                "img.style.maxWidth = '100%'; img.style.height = 'auto'; " +
                "}" +
                "})()");
    }
    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }
    @OnClick({R.id.toolbar_back, R.id.title2_img})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                // Back steps through the WebView history first, and only closes the screen when
                // there is nothing to go back to.
                if (gamewebview_web.canGoBack()) {
                    gamewebview_web.goBack();// 返回前一个页面
                } else {
                    finish();
                }
                break;
            case R.id.title2_img:
                // A non-empty JWT on the stored user counts as logged in. Without one, the login
                // screen opens with logintype 1.
                if (!TextUtils.isEmpty(UserUtil.getUser().getJwtToken())) {

                    showInviteDialog();
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("logintype", "1");
                    startActivity(intent);
                }
                break;
        }
    }
    @Override
    public void loginFail(String msg, int requestCode) {
        closeLoadingMessage();
        ToastUtil.showresultToast(msg, requestCode);
    }
    @Override
    public void loginSuccess(String msg, int requestCode) {
        closeLoadingMessage();
        Gson gson = new Gson();
        Rootbean7 logingson = gson.fromJson(msg, Rootbean7.class);
        // A success only switches the share address to a relative path built from id.
        url = "/pages/consult/detail?id="+id;
    }

    /*
        分享好友

    */
    private void showInviteDialog() {
        final sharedialog dialog = new sharedialog(Webview1Activity.this);
        dialog.show();
        final ImageView details_invite_img = (ImageView) dialog.findViewById(R.id.details_invite_img);
        final LinearLayout details_invite_weixin = (LinearLayout) dialog.findViewById(R.id.details_invite_weixin);
        final LinearLayout details_invite_weixinp = (LinearLayout) dialog.findViewById(R.id.details_invite_weixinp);
        final LinearLayout in_invite_xia = (LinearLayout) dialog.findViewById(R.id.details_invite_xia);
        final LinearLayout details_share1_raly = (LinearLayout) dialog.findViewById(R.id.details_share1_raly);
        // Each option dismisses the dialog first. The two share options differ only in the flag:
        // false targets a chat session and true the timeline.
        details_invite_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                new Thread(() -> share(false)).start(); // the picture downloads off the UI thread
            }
        });
        details_invite_weixinp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                new Thread(() -> share(true)).start();
            }
        });
        in_invite_xia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ToastUtil.showresultToast("已复制到剪贴板",0);
                //复制到剪切板
                ClipboardUtils.setText(Webview1Activity.this, url);
            }
        });
    }

    /**
     * Shows the loading indicator and asks the presenter with request code 1. The answer comes
     * back through loginSuccess or loginFail, and both close the indicator.
     */
    private void request() {
        showLoadingMessage();
        try {
            mPresenter.GetH5LoginCode(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Builds a webpage message from url, text and text1 and sends it through MyApplication.mWxApi.
     * It blocks on the image download, so callers start it on a new thread.
     */
    public void share(boolean iswx)//分享
    {
        WXWebpageObject webpage = new WXWebpageObject();//webpageObject
        webpage.webpageUrl =url ;  //网址
        WXMediaMessage msg = new WXMediaMessage(webpage);//通过webpageObject获取用于显示的WXMediaMessage
        msg.title =text;                    //标题
        msg.description = text1; //描述
        Bitmap bitmap = getBitmap(img);
        if (bitmap != null) { // a picture that can't be had leaves the share without a thumbnail
            // createScaledBitmap stretches the picture to exactly 150 by 150 pixels, ignoring its
            // aspect ratio, before it becomes thumbnail bytes.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
            if (thumbBmp != bitmap) // a 150x150 picture comes back as itself
                bitmap.recycle();
            msg.thumbData= utils.bmpToByteArray(thumbBmp);//缩略图
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds tags the request as its transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = iswx ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        MyApplication.mWxApi.sendReq(req);
    }
    /**
     * Size limit for the thumbnail bytes: 32 × 1024 = 32768.
     */
    public static final int IMAGE_SIZE=1024*32;
    /**
     * Compresses the downloaded picture as JPEG, lowering the quality by 10 on each pass until the
     * bytes fit under IMAGE_SIZE or the quality counter reaches 10.
     */
    private byte[] getThumbData() {
        BitmapFactory.Options options=new BitmapFactory.Options();
        options.inSampleSize=2;
        Bitmap bitmap = getBitmap(img);
        ByteArrayOutputStream outputStream=new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG,100,outputStream);
        int options2=100;
        // Trace: the first compress and the first loop pass both use quality 100, then 90, 80 and
        // so on. After the pass at 20 the counter becomes 10 and the loop stops, so 20 is the
        // lowest quality tried.
        while(outputStream.toByteArray().length>IMAGE_SIZE && options2!=10){
            outputStream.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG,options2,outputStream);
            options2=options2-10;
        }
        bitmap.recycle();
        byte[] bytes = outputStream.toByteArray();
        try {
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bytes;
    }
    //通过url获取bitmap
    public Bitmap getBitmap(String path) {
        // Stays null when path is not a valid URL, the connection fails or the data is not a
        // decodable image. Every such exception is caught and logged.
        Bitmap bitmap = null;
        try {
            URL url = new URL(path);
            URLConnection conn = url.openConnection();
            // The length only sizes the read buffer. A non-HTTP connection makes this cast throw,
            // and the catch turns that into a null result.
            int length = ((HttpURLConnection) conn).getContentLength();
            conn.connect();
            InputStream inputStream = conn.getInputStream();
            BufferedInputStream bis = new BufferedInputStream(inputStream, length > 0 ? length : 8192);//使用它就可以不用循环读取图片的数据; -1 when no length is sent
            bitmap = BitmapFactory.decodeStream(bis);
            bis.close();
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    protected void onPause() {
        // The page reloads each time the screen pauses, before the base class handles the pause.
        gamewebview_web.reload();
        super.onPause();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Child views are removed before destroy, and the WebView must not be used after destroy
        // is called.
        gamewebview_web.removeAllViews();
        gamewebview_web.destroy();
    }
}
