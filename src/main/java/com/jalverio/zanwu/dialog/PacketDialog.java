package com.jalverio.zanwu.dialog;

import android.content.Context;
import android.view.Gravity;

import com.jalverio.zanwu.R;

/**
 * Red-packet alert of the main screen: opening it asks for the prize, which the screen then shows.
 */
public class PacketDialog extends ContentDialog {
    public PacketDialog(Context context) {
        super(context, R.layout.dialog_packet, Gravity.CENTER, true);
    }
}
