package com.jalverio.zanwu.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.jalverio.zanwu.R;
import com.jalverio.zanwu.SetPcikActivity;

/**
 * Payment-password sheet. The screen listens on passwordView for the six digits; close dismisses,
 * and password_forget opens the screen that sets the payment password for the bound mobile.
 */
public class PasswordDialog extends ContentDialog implements View.OnClickListener {
    private final String mobile;

    public PasswordDialog(Context context, String mobile) {
        super(context, R.layout.dialog_password, Gravity.BOTTOM, true);
        this.mobile = mobile;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.close).setOnClickListener(this);
        findViewById(R.id.password_forget).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() == R.id.password_forget) {
            // Same extras as the screens that send a user without a password there.
            Intent intent = new Intent(getContext(), SetPcikActivity.class);
            intent.putExtra("type", "1");
            intent.putExtra("mobile", mobile);
            getContext().startActivity(intent);
        }
    }
}
