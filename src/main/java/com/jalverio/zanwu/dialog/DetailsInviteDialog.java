package com.jalverio.zanwu.dialog;

import android.content.Context;
import android.view.Gravity;

import com.jalverio.zanwu.R;

/**
 * Share sheet with the goods' share picture, the earning text and share, copy-link and save buttons that the screen wires.
 */
public class DetailsInviteDialog extends ContentDialog {
    public DetailsInviteDialog(Context context) {
        super(context, R.layout.dialog_details_invite, Gravity.BOTTOM, true);
    }
}
