package com.jalverio.zanwu.dialog;

import android.content.Context;
import android.view.Gravity;

import com.jalverio.zanwu.R;

/**
 * Shows one picture (a payment account or a sample) that the screen loads into img_front.
 */
public class ImgageDialog extends ContentDialog {
    public ImgageDialog(Context context) {
        super(context, R.layout.dialog_img, Gravity.CENTER, true);
    }
}
