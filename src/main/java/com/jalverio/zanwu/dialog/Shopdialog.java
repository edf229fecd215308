/*
 * A full-width bottom dialog showing the dialohg_shop layout, whose text is applied in onCreate
 * when the dialog is first shown. A later change to title1 does not reach the view.
 */
package com.jalverio.zanwu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalverio.zanwu.R;

/**
 * Bottom sheet with a bound title view. title1 is stored and put into that view.
 */
public class Shopdialog  extends Dialog{


    @Bind(R.id.title)
    TextView title;

    Context context;
    String title1;

    public Shopdialog(@NonNull Context context,String title1) {
        super(context, R.style.UniversalDialogStyle);
        this.context=context;
        this.title1=title1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        // Must come before setContentView, or Android throws.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialohg_shop);
        ButterKnife.bind(this);
        // title is null until ButterKnife.bind runs, so the text is set only after binding.
        title.setText(title1);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        // The back key can cancel this dialog.
        this.setCancelable(true);
        window.setAttributes(lp);

    }
}
