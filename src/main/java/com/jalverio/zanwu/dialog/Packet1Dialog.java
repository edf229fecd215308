package com.jalverio.zanwu.dialog;

import android.content.Context;
import android.view.Gravity;

import com.jalverio.zanwu.R;

/**
 * Red-packet rain dialog of the home page: countdown, grab button and the amount grabbed.
 */
public class Packet1Dialog extends ContentDialog {
    public Packet1Dialog(Context context) {
        super(context, R.layout.dialog_packet1, Gravity.CENTER, true);
    }
}
