/*
 * Bottom-anchored, full-width share sheet that only inflates dialog_share and sizes its window. It
 * closes on the back key or on a tap outside it.
 */
package com.jalverio.zanwu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.jalverio.zanwu.R;

public class sharedialog extends Dialog implements View.OnClickListener {
    Context context;
    public sharedialog(@NonNull Context context) {
        super(context, R.style.basedialog_anim_style);
        this.context=context;
        this.setCanceledOnTouchOutside(true);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window win = this.getWindow();
        setContentView(R.layout.dialog_share);
        ButterKnife.bind(this);
        // The layout params are read after setContentView and written back with setAttributes,
        // which applies the full width, content height and bottom gravity.
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width= WindowManager.LayoutParams.MATCH_PARENT;
        lp.height= WindowManager.LayoutParams.WRAP_CONTENT ;
        lp.gravity= Gravity.BOTTOM;
        this.setCancelable(true);
        win.setAttributes(lp);
    }
    @Override
    public void onClick(View v) {
    }
}
