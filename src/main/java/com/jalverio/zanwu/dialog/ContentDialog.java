package com.jalverio.zanwu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.jalverio.zanwu.R;

/**
 * A full-width dialog that shows one layout. The screens look its views up with findViewById
 * after show() and wire the buttons themselves, so the subclasses only name the layout.
 */
public class ContentDialog extends Dialog {
    private final int layout;
    private final int gravity;

    public ContentDialog(@NonNull Context context, int layout, int gravity, boolean cancelable) {
        super(context, R.style.UniversalDialogStyle);
        this.layout = layout;
        this.gravity = gravity;
        setCancelable(cancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(layout);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = gravity;
        window.setAttributes(lp);
    }

    /** Makes a tap on the view with this id close the dialog. */
    protected void dismissOnClick(int id) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
