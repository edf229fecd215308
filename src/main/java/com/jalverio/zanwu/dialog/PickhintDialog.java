package com.jalverio.zanwu.dialog;

import android.content.Context;

/**
 * Hint with an HTML text (shipping-fee or voucher rules): RemoveDialog2 with one text. The screen
 * sets the title in remove_txt and wires commit and close.
 */
public class PickhintDialog extends RemoveDialog2 {
    public PickhintDialog(Context context, String text) {
        super(context, null, text);
    }
}
