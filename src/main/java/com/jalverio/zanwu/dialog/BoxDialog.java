package com.jalverio.zanwu.dialog;

import android.content.Context;
import android.view.Gravity;

import com.jalverio.zanwu.R;

/**
 * Mystery-box alert: the screen shakes the box, asks for the prize and then shows it in box_lay.
 */
public class BoxDialog extends ContentDialog {
    public BoxDialog(Context context) {
        super(context, R.layout.dialog_box, Gravity.CENTER, true);
    }
}
