/*
 * Centred notice whose texts are filled in onCreate; Remind2Dialog reuses it through the protected
 * constructor with its own layout.
 */
package com.jalverio.zanwu.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.jalverio.zanwu.R;

/**
 * Notice with a title and a message; the screen wires the commit button. An empty message hides
 * its row.
 */
public class Reminddialog extends ContentDialog {
    private final String title;
    private final String content;

    public Reminddialog(Context context, String title, String content) {
        this(context, R.layout.dialog_remind, title, content);
    }

    /**
     * Any layout passed here must contain views with the ids title and content, since onCreate
     * looks both up and casts them to TextView.
     */
    protected Reminddialog(Context context, int layout, String title, String content) {
        super(context, layout, Gravity.CENTER, false);
        this.title = title;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.title)).setText(title);
        TextView message = findViewById(R.id.content);
        message.setText(content);
        // Null counts as empty, so a null message also hides the row.
        message.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
    }
}
