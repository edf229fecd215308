package com.jalverio.zanwu.dialog;

import android.content.Context;
import android.view.Gravity;

import com.jalverio.zanwu.R;

/**
 * Explains the qualification upload; kefu opens customer service and commit goes on to the upload.
 */
public class PrivacyDialog1 extends ContentDialog {
    public PrivacyDialog1(Context context) {
        super(context, R.layout.dialog_privacy1, Gravity.CENTER, true);
    }
}
