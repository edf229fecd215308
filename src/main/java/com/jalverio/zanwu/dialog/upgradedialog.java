/*
 * A dialog with the UniversalDialogStyle theme and no title bar, showing the dialog_upgrade layout
 * across the full window width, centred and as tall as its content. It cannot be closed with the
 * back key or by a tap outside it, and ButterKnife binds its views once the content is set.
 */
package com.jalverio.zanwu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalverio.zanwu.R;

public class upgradedialog extends Dialog implements View.OnClickListener {
    @Bind(R.id.title)
    TextView title;
Context context;
String title1;
    public upgradedialog(@NonNull Context context) {
        super(context, R.style.UniversalDialogStyle);
          this.context=context;
          this.title1=title1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window mWindow = getWindow();
        // The no-title feature has to be requested before setContentView, because Android refuses
        // feature requests once content has been added.
        mWindow.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_upgrade);
        // Runs after setContentView, so the title and close views exist to be bound.
        ButterKnife.bind(this);
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
       lp.gravity = Gravity.CENTER;
        setCancelable(false);
        // Applies the width, height and gravity set above to the window.
        mWindow.setAttributes(lp);
    }

    @OnClick(R.id.close)
    @Override
    public void onClick(View v) {
    }
}
