/*
 * Chooses the first screen after launch from the server's preload reply: a video URL wins, then a
 * non-empty picture list, and otherwise the main screen; a failed request also opens the main
 * screen. GetAppPrestrain is requested in onCreate, and each outcome starts one activity and
 * finishes the splash, so Back does not return to it.
 */
package com.jalverio.zanwu;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.splash.splashbean;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: asks GetAppPrestrain and opens Splash1Activity when the reply has a video,
 * Splash2Activity when it has only pictures, else MainActivity.
 */
public class SplashActivity extends BaseActivity<Loginpreseter> implements Logincontract.View {

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter.GetAppPrestrain(1);
    }

    @Override
    public void loginSuccess(String result, int requestCode) {
        splashbean.Result prestrain = new Gson().fromJson(result, splashbean.class).getResult();
        // pic is null when the reply has no result, so the later branches can test pic alone.
        List<String> pic = prestrain == null ? null : prestrain.getPictures();
        Intent intent;
        if (prestrain != null && prestrain.getVideoInfo() != null
                && !TextUtils.isEmpty(prestrain.getVideoInfo().getVideoUrl())) {
            intent = new Intent(this, Splash1Activity.class);
            intent.putExtra("videourl", prestrain.getVideoInfo().getVideoUrl());
            // The video screen also gets the pictures, copied into an ArrayList as the extra
            // requires, or null when there are none.
            intent.putStringArrayListExtra("pic", pic == null ? null : new ArrayList<>(pic));
        } else if (pic != null && !pic.isEmpty()) {
            intent = new Intent(this, Splash2Activity.class);
            intent.putStringArrayListExtra("pic", new ArrayList<>(pic));
        } else {
            intent = new Intent(this, MainActivity.class);
            // Both routes into MainActivity pass vip "1".
            intent.putExtra("vip", "1");
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void loginFail(String msg, int requestCode) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("vip", "1");
        startActivity(intent);
        finish();
    }
}
