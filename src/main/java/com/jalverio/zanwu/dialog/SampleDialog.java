/*
 * A full-width dialog centred on screen that shows the dialog_sample layout and closes when
 * sample_lay is tapped.
 */
package com.jalverio.zanwu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalverio.zanwu.R;

public class SampleDialog extends Dialog implements View.OnClickListener{
    Context context;

    public SampleDialog(@NonNull Context context) {
        super(context, R.style.basedialog_anim_style);
        this.context = context;
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window view = this.getWindow();
        setContentView(R.layout.dialog_sample);
        ButterKnife.bind(this);
        WindowManager.LayoutParams lp = view.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        // Turns off back-key cancelling, leaving the tap on sample_lay as the way to close it.
        this.setCancelable(false);
        view.setAttributes(lp);
    }


    /**
     * Only the sample_lay id is handled; any other view id falls through with no effect.
     */
    @OnClick({R.id.sample_lay})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sample_lay:
                dismiss();
                break;
        }
    }

}
