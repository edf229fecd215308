/*
 * Centred, full-width dialog that shows the dialog_sign layout without a title bar. It cannot be
 * dismissed by the user, so the code that shows it is responsible for closing it.
 */
package com.jalverio.zanwu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import butterknife.ButterKnife;

import com.jalverio.zanwu.R;

public class signdialog extends Dialog {
    Context context;
    public signdialog(@NonNull Context context) {
        super(context, R.style.UniversalDialogStyle);
        this.context=context;
    }

    public signdialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, R.style.UniversalDialogStyle);
        this.context=context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window win = this.getWindow();
        // requestFeature has to come before setContentView, because Android rejects window
        // features requested after content has been added.
        win.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_sign);
        ButterKnife.bind(this);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width= WindowManager.LayoutParams.MATCH_PARENT;
        lp.height= WindowManager.LayoutParams.WRAP_CONTENT ;
        lp.gravity= Gravity.CENTER;
        // setCancelable(false) blocks the back key and, since outside-touch dismissal depends on
        // the dialog being cancelable, taps outside as well.
        this.setCancelable(false);
        win.setAttributes(lp);
    }
}
