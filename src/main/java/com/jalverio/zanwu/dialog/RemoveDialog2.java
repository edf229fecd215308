/*
 * Displays a centered, full-width, non-cancelable dialog whose body is an HTML fragment rendered
 * in a WebView. The constructor keeps only that fragment. onCreate sets up the window, binds the
 * views and then calls initwebview, which configures the WebView and loads a fixed style header
 * followed by the fragment. The commit view dismisses the dialog.
 */
package com.jalverio.zanwu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalverio.zanwu.R;

public class RemoveDialog2 extends Dialog implements View.OnClickListener {
    Context context;

    /**
     * HTML fragment appended to the style header and rendered as the dialog body.
     */
    String title1;
    @Bind(R.id.remove_txt)
    TextView remove_txt;
    @Bind(R.id.details_web)
    WebView details_web;
    public RemoveDialog2(@NonNull Context context,String title,String title1) {
        super(context,R.style.UniversalDialogStyle);
        this.context=context;
        this.title1=title1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);// 去掉标题
        setContentView(R.layout.dialog_remove2);
        ButterKnife.bind(this);
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity=Gravity.CENTER;
        setCancelable(false);

        window.setAttributes(lp);


       // Runs after ButterKnife.bind, so details_web is already set.
       initwebview();

    }

    private void initwebview() {
        // Fixed style block that sets the font size, family and colour for the body of the
        // rendered content.
        String head = " <html>                           " +
                "<head>                           " +
                "<style type=text/css>                           " +
                "body {font-size: 12; font-family: Times New Roman; color: black;}" +
                "                          " +
                "</style>                           " +
                "</head>                           " +
                "</html>";

        // The fragment goes after the closing html tag, so the document is the style block
        // followed by title1. A null title1 appends the text "null", by Java string concatenation.
        head=head+title1;
        details_web.getSettings().setJavaScriptEnabled(true);
        details_web.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        details_web.getSettings().setJavaScriptEnabled(true);
        // Each setting keeps its last value, so JavaScript stays enabled and the cache mode in
        // effect is LOAD_DEFAULT.
        details_web.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        details_web.getSettings().setJavaScriptEnabled(true);
        details_web.getSettings().setLoadWithOverviewMode(true);
        // setMixedContentMode exists only from API 21 (Lollipop), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            details_web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        }
        details_web.loadUrl(head);
        details_web.loadDataWithBaseURL(null, "" + title1, "text/html", "utf-8", null);
        // Each load replaces the one before it, so this last call, rendering head with no base
        // URL, decides what is shown.
        details_web.loadDataWithBaseURL(null,head, "text/html",  "UTF-8", null);


        // Links followed inside the page load in this same WebView, not in another app.
        details_web.setWebViewClient( new WebViewClient()
        {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                view.loadUrl(url);
                // Returning true tells the WebView the URL was handled here.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        } );
    }

    @OnClick(R.id.commit)
    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.commit){
            this.dismiss();
        }
    }
}
