/*
 * Shows a centered, full-width dialog whose content comes entirely from its layout and which takes
 * only a context. onCreate removes the title, sets the content, binds the close click and sizes
 * the window, and the close view dismisses it.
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
import butterknife.OnClick;

import com.jalverio.zanwu.R;

public class RemoveDialog1 extends Dialog implements View.OnClickListener {
    Context context;

    public RemoveDialog1(@NonNull Context context) {
        super(context,R.style.UniversalDialogStyle);
        this.context=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // Must precede setContentView, or the window rejects the feature request.
        window.requestFeature(Window.FEATURE_NO_TITLE);// 去掉标题
        setContentView(R.layout.dialog_remove1);
        ButterKnife.bind(this);
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity=Gravity.CENTER;
        // Unlike RemoveDialog, this dialog also closes on a back press or an outside tap.
        setCancelable(true);

        window.setAttributes(lp);

    }

    @OnClick(R.id.close)
    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.close){
            this.dismiss();
        }
    }
}
