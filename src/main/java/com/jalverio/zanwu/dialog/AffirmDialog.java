package com.jalverio.zanwu.dialog;

import android.content.Context;
import android.view.Gravity;

import com.jalverio.zanwu.R;

/**
 * Shows the recognised ID-card or passport fields for checking before the contract; the screen fills the fields and wires commit.
 */
public class AffirmDialog extends ContentDialog {
    public AffirmDialog(Context context) {
        super(context, R.layout.dialog_affirm, Gravity.CENTER, true);
    }
}
