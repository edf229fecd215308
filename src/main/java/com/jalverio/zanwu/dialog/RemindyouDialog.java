/*
 * Shows a centered, full-width, non-cancelable dialog with a title and a money amount passed to
 * the constructor. The constructor only stores the values. onCreate sets up the window, binds the
 * views through ButterKnife, then writes the stored values into them. The close view dismisses it.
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
import com.jalverio.zanwu.utils.utils;

/**
 * 优惠券弹窗
 * */

public class RemindyouDialog extends Dialog implements View.OnClickListener {


    Context context;

    String title1;
    double title2;

    @Bind(R.id.voucher_title)
    TextView voucher_title;
   @Bind(R.id.voucher_money)
   TextView voucher_money;

    public RemindyouDialog(@NonNull Context context,String title1,double title2) {
        super(context,R.style.UniversalDialogStyle);
        this.context=context;
        this.title1=title1;
        this.title2=title2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Must run before setContentView, because a window feature cannot be requested once
        // content is installed.
        window.requestFeature(Window.FEATURE_NO_TITLE);// 去掉标题
        setContentView(R.layout.dialog_you);
        ButterKnife.bind(this);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity=Gravity.CENTER;
        // Back presses and outside taps do not close it, so only the close view does.
        setCancelable(false);
        window.setAttributes(lp);
        voucher_title.setText(title1);
       // The empty-string concatenation turns the result of utils.doubleTrans into a String for
       // setText.
       voucher_money.setText(utils.doubleTrans(title2)+"");
    }


    @OnClick(R.id.close)
    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.close){
            this.dismiss();
        }
    }
}
