/*
 * Presents a centered, full-width confirmation dialog whose message comes from the constructor,
 * with a fixed prompt used when none is given. Back and outside taps do not close it, so it closes
 * only through the close view handled in onClick.
 */
package com.jalverio.zanwu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalverio.zanwu.R;

public class RemoveDialog extends Dialog implements View.OnClickListener {
    Context context;
    String title1;

    @Bind(R.id.title)
    TextView title;
    public RemoveDialog(@NonNull Context context,String title1) {
        super(context,R.style.UniversalDialogStyle);
        this.context=context;
        this.title1=title1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // Requested before setContentView, as the window requires.
        window.requestFeature(Window.FEATURE_NO_TITLE);// 去掉标题
        setContentView(R.layout.dialog_remove);
        ButterKnife.bind(this);
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity=Gravity.CENTER;
        setCancelable(false);

        window.setAttributes(lp);
        // TextUtils.isEmpty treats both null and "" as empty, so either value shows the default
        // prompt.
        if(TextUtils.isEmpty(title1)){
            title.setText("确认购买吗？");
        }else {
            title.setText(title1);
        }

    }

    @OnClick(R.id.close)
    @Override
    public void onClick(View v) {
        // The binder routes only close-view clicks here, so this check matches each click it
        // delivers.
        if(v.getId()==R.id.close){
            this.dismiss();
        }
    }
}
