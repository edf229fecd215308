package com.jalverio.zanwu.utils.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalverio.zanwu.MainActivity;

import cn.jpush.android.api.JPushInterface;

/**
 * The receiver the push SDK calls. A tapped notification opens MainActivity with the
 * notification's extras (the JSON with "fun" and "data") as its "push" extra, which
 * MainActivity routes to the screen the push names.
 */
public class MyReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Intent i = new Intent(context, MainActivity.class);
            i.putExtra("push", intent.getStringExtra(JPushInterface.EXTRA_EXTRA));
            // Started from a receiver, outside any activity: it needs a task of its own.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }
    }
}
