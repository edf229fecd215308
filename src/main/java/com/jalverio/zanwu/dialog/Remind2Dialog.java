package com.jalverio.zanwu.dialog;

import android.content.Context;

import com.jalverio.zanwu.R;

/**
 * Congratulation notice with a title and a message; its commit is an image the screen wires.
 */
public class Remind2Dialog extends Reminddialog {
    public Remind2Dialog(Context context, String title, String content) {
        super(context, R.layout.dialog_remind2, title, content);
    }
}
