package com.jalverio.zanwu.dialog;

import android.content.Context;
import android.view.Gravity;

import com.jalverio.zanwu.R;

/**
 * Loading indicator shown while a file downloads.
 */
public class LoadingDialog1 extends ContentDialog {
    public LoadingDialog1(Context context) {
        super(context, R.layout.dialog_loading1, Gravity.CENTER, false);
    }
}
