/*
 * Plays a looping splash video from the "videourl" extra with a six-second skip countdown, then
 * moves on. The countdown's onFinish and a tap on the countdown label both call startIntent.
 * startIntent opens Splash2Activity when a picture list was passed and MainActivity otherwise.
 * Back presses are consumed, so the splash cannot be left early.
 */
package com.jalverio.zanwu;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.splash.splashbean;
import com.jalverio.zanwu.network.ToastUtil;
import com.jalverio.zanwu.utils.CustomVideoView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Splash1Activity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {

    @Bind(R.id.tv_number)
    TextView tv_number;
    @Bind(R.id.rl_splash)
    RelativeLayout rl_splash;

    AlphaAnimation animation;
    @Bind(R.id.videoView)
    CustomVideoView videoView;

    /**
     * Started in initView; onClick cancels it so onFinish cannot call startIntent a second time.
     */
    MyCount my;
    splashbean splashbean;
    /**
     * Picture URLs from the intent; null or empty means no picture pages follow.
     */
    List<String> pic;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash1);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        String videourl = getIntent().getStringExtra("videourl");
        pic = getIntent().getStringArrayListExtra("pic");
        // The extra is parsed as is; initView is also reached again from loginSuccess, which
        // reruns this setup from the same intent.
        videoView.setVideoURI(Uri.parse(videourl));
        videoView.start();
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                videoView.start();
            }
        });
        // 6000 ms in total with a tick every 1000 ms; each tick rewrites the skip label.
        my = new MyCount(6000, 1000);
        my.start();
    }

    public void startIntent() {
        // Both branches finish this activity, so the splash is never returned to. Example: pic =
        // [a, b] goes to Splash2Activity with the same list, and pic = null goes to MainActivity
        // with vip "1".
        if (pic == null || pic.size() == 0) {
            Intent intent = new Intent(Splash1Activity.this, MainActivity.class);
            intent.putExtra("vip", "1");
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(Splash1Activity.this, Splash2Activity.class);
            intent.putStringArrayListExtra("pic", (ArrayList)pic);
            startActivity(intent);
            finish();
        }
    }

    @Override
    @OnClick(R.id.tv_number)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_number:
                startIntent();
                my.cancel();
                break;
        }
    }

    @Override
    public void loginFail(String msg, int requestId) {
        ToastUtil.showresultToast(msg, requestId);
    }

    @Override
    public void loginSuccess(String result, int requstId) {

        // When the parsed video URL is empty, the result's picture list is sent on directly;
        // otherwise initView replays the video from this activity's own intent extras, not from
        // the parsed result.
        splashbean = new Gson().fromJson(result, com.jalverio.zanwu.bean.splash.splashbean.class);
        if (TextUtils.isEmpty(splashbean.getResult().getVideoInfo().getVideoUrl())) {
            Intent intent = new Intent(Splash1Activity.this, Splash2Activity.class);
            intent.putExtra("pic", (Serializable)splashbean.getResult().getPictures());
            startActivity(intent);
            my.cancel();
            finish();
        } else {
            my.cancel();
            initView();
        }
    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    @Override
    protected void onDestroy() {
        if (my != null) {
            my.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true marks the key as handled, so Back does not close the splash.
        if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME)) {//监控/拦截/屏蔽返回键
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    public class MyCount extends CountDownTimer { //继承CountDownTimer

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * l is the milliseconds left, and integer division shows whole seconds, e.g. l = 4999
         * shows 跳过(4）.
         */
        @Override
        public void onTick(long l) { //用作倒计时显示

            tv_number.setText("跳过(" + l / 1000 + "）");
        }

        @Override
        public void onFinish() {   //用作倒计时结束的处理

            // Runs once the 6000 ms are over, unless the tap handler cancelled the timer first.
            startIntent();
        }
    }
}
