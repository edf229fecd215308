package com.jalverio.zanwu.dialog;

import android.content.Context;
import android.view.Gravity;

import com.jalverio.zanwu.R;

/**
 * Asks to confirm the address a prize is sent to; the screen fills the name, mobile and address rows and wires commit and close.
 */
public class AddressDialog extends ContentDialog {
    public AddressDialog(Context context) {
        super(context, R.layout.dialog_address, Gravity.CENTER, false);
    }
}
