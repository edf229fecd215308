/*
 * Login screen offering password login, SMS-code login and WeChat login over a looping background
 * video, with each login request sent through the presenter. Clicks arrive at onClick, which reads
 * the current inputs and uses posinn to choose password mode (0) or code mode (1). The presenter
 * answers through loginSuccess or loginFail with a type code: 1 for a login, 2 for a code sent, 3
 * for a WeChat login. WeChat login runs in steps: login sends an auth request, the auth code
 * arrives as an EventBus event, and two HTTP calls fetch a token and the user info before the type
 * 3 request goes out. The last phone number used is saved to shared preferences and restored from
 * them.
 */
package com.jalverio.zanwu;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.ansen.http.net.HTTPCaller;
import com.ansen.http.net.RequestDataCallback;
import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.weixn.WeiXin;
import com.jalverio.zanwu.bean.weixn.WeiXinInfo;
import com.jalverio.zanwu.bean.weixn.WeiXinToken;
import com.jalverio.zanwu.network.APIParam;
import com.jalverio.zanwu.network.HttpService;
import com.jalverio.zanwu.utils.ActivityManagement;
import com.jalverio.zanwu.utils.CustomVideoView;
import com.jalverio.zanwu.utils.EditTextWithDelView;
import com.jalverio.zanwu.utils.Loadingbutton.LoadingButton;
import com.jalverio.zanwu.utils.TimeUtil;
import com.jalverio.zanwu.utils.ToastUtil;
import com.jalverio.zanwu.utils.Userutils.UserUtil;
import com.jalverio.zanwu.utils.Userutils.userbean.Loginbean;
import com.jalverio.zanwu.utils.Userutils.userbean.Token;
import com.jalverio.zanwu.utils.convertutils;
import com.jalverio.zanwu.utils.utils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.lang.ref.WeakReference;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * mPresenter, used throughout, is inherited from BaseActivity and holds the presenter returned by
 * createPresenter.
 */
public class LoginActivity1 extends BaseActivity<Loginpreseter> implements  Logincontract.View ,View.OnClickListener {

    @Bind(R.id.login_isValid)
    TextView login_isValid;//验证码
    @Bind(R.id.phone)
    EditTextWithDelView phone;//手机号码
    @Bind(R.id.login_code)
    EditText login_code;//验证码
    @Bind(R.id.loginpwd_password)
    EditText loginpwd_password;
    //登录
    @Bind(R.id.loadingBtn)
    LoadingButton loadingBtn;

    @Bind(R.id.videoview)
    CustomVideoView videoview;
    /**
     * Login mode, where 0 means password and 1 means SMS code. It starts at 0, only the
     * lay_account and login_msg clicks change it, and the loadingBtn branch reads it.
     */
    int posinn =0;
    @Bind(R.id.msg_lay)
    LinearLayout msg_lay;
    @Bind(R.id.account_line)
    TextView account_line;
    @Bind(R.id.msg_line)
    TextView msg_line;
    @Bind(R.id.account_index)
    TextView account_index;
    @Bind(R.id.msg_index)
    TextView msg_index;
    /**
     * Read from the launching intent in onCreate. Any non-empty value shows the toolbar back
     * button; otherwise the button is hidden.
     */
    String logintype;

    @Bind(R.id.toolbar_back)
    ImageView toolbar_back;
    Token Token;

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_login);
        ButterKnife.bind(this);
        // This registration is what lets onEventMainThread receive WeiXin events, and onDestroy
        // undoes it.
        EventBus.getDefault().register(this);
        logintype = getIntent().getStringExtra("logintype");
        if (!TextUtils.isEmpty(logintype)){
            toolbar_back.setVisibility(View.VISIBLE);
        }else {
            toolbar_back.setVisibility(View.GONE);
        }

    }

    private void initView() {
        // The video is a raw resource reached through an android.resource URI built from the
        // package name and resource id. The completion listener starts it again, so it plays in a
        // loop.
        videoview.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.loginvideo));
        videoview.start();
        videoview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                videoview.start();
            }
        });
        // Uses the same "Mobie" file and "mobie" key that loginSuccess writes, so the number from
        // the last type 1 or type 3 success is filled in. Because initView runs on every onResume,
        // a saved number replaces the field's text each time the screen comes back; a missing or
        // empty value leaves the field alone.
        SharedPreferences sharedPreferences = getSharedPreferences("Mobie", Context.MODE_PRIVATE); //私有数据
        String mobie = sharedPreferences.getString("mobie", null);
        if (!TextUtils.isEmpty(mobie)) {
            phone.setText(mobie);
        }
    }

    @OnClick({R.id.lay_account,R.id.loadingBtn,R.id.login_msg,R.id.login_isValid,R.id.login_fuwu,R.id.toolbar_back, R.id.login_wx})
    @Override
    public void onClick(View v) {
        // All three inputs are read and trimmed on every click, whichever view was clicked, so
        // every branch below works from the same values.
        String mobile = phone.getText().toString().trim();
        String Msgcode = login_code.getText().toString().trim();
        String password = loginpwd_password.getText().toString().trim();
        final int textSize = (int) loadingBtn.getTextSize();  //获取字体大小
        // The loading animation's stroke scales with the button text: a text size of 40 px gives a
        // stroke width of 5.6.
        loadingBtn.getLoadingDrawable().setStrokeWidth(textSize * 0.14f); //给动画绘制设置属性
        switch (v.getId()){
            case R.id.login_isValid:
                //1、校验手机号
                if (!convertutils.isCellphone(mobile) && !convertutils.isEmail(mobile)) {
                    ToastUtil.showToast("请输入正确的手机号");
                } else {
                    //验证成功获取验证码
                    try {
                        mPresenter.getisValid(mobile, 2);
                    } catch (Exception E) {
                        E.printStackTrace();
                    }
                }

                break;
            case R.id.loadingBtn:
                // The push registration id is sent with both kinds of login request.
                String registration_id = JPushInterface.getRegistrationID(getApplicationContext());
                System.out.println("fffffffffffff"+registration_id);

                // Password mode checks phone and password with verifyInfo, while code mode only
                // checks that a code was entered and does not check the phone. Both start the
                // button animation before sending, and loginSuccess or loginFail cancels it.
                if (posinn == 0){
                    if (verifyInfo(mobile, password)) {
                        loadingBtn.start();
                        try {
                            String str = APIParam.loginpwd(mobile,password,registration_id);
                            mPresenter.getloginpwd(str, 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }else {

                    if (TextUtils.isEmpty(Msgcode)){
                        ToastUtil.showToast("请输入您的验证码");
                    }else {
                        loadingBtn.start();
                        try {
                            String str = APIParam.getlogin(mobile, Msgcode, registration_id);
                            mPresenter.getlogin(str, 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case R.id.lay_account:
                // Password mode shows the password field, hides the code row, and moves the
                // underline and the green highlight to the account tab.
                posinn = 0;
                loginpwd_password.setVisibility(View.VISIBLE);
                msg_lay.setVisibility(View.GONE);

                account_line.setVisibility(View.VISIBLE);
                msg_line.setVisibility(View.INVISIBLE);

                msg_line.setVisibility(View.INVISIBLE);

                account_index.setTextColor(Color.parseColor("#37B77D"));
                msg_index.setTextColor(Color.parseColor("#D7D7D7"));
                break;
            case R.id.login_msg:
                // Code mode is the mirror case: the password field is hidden, the code row shown,
                // and the underline and green highlight move to the message tab.
                posinn = 1;
                loginpwd_password.setVisibility(View.GONE);
                msg_lay.setVisibility(View.VISIBLE);

                msg_line.setVisibility(View.VISIBLE);
                account_line.setVisibility(View.INVISIBLE);

                account_index.setTextColor(Color.parseColor("#D7D7D7"));
                msg_index.setTextColor(Color.parseColor("#37B77D"));
                break;
            case R.id.login_fuwu:
                startActivity(FuwuActivity.class);
                break;
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.login_wx:
                login();
                break;
        }
    }

    /**
     * The WeChat client must be installed; otherwise the method only shows a toast. Nothing
     * returns here, because onEventMainThread handles a type 1 WeiXin event by exchanging its code
     * for a token.
     */
    public void login(){
        if(utils.isWeixinAvilible(LoginActivity1.this)){
            final SendAuth.Req req = new SendAuth.Req();
            // The snsapi_userinfo scope asks for access to the user's profile, which
            // getWeiXinUserInfo reads later.
            req.scope = "snsapi_userinfo";
            req.state = "wx_login_duzun";
            MyApplication.mWxApi.sendReq(req);
        }else{
            ToastUtil.showToast("请安装微信客户端");
        }
    }
    /**
     * Checks the phone before the password and returns false after a toast on the first empty one.
     * It tests only for emptiness, not for the number's format.
     */
    private boolean verifyInfo(String mobile, String password) {
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showToast("请输入正确的手机号");
            return false;
        }

        if (TextUtils.isEmpty(password)) {
            ToastUtil.showToast("请输入您的密码");
            return false;
        }
        return true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onStop stops playback, so playback is restarted here; initView then sets the video URI
        // again, starts it and reloads the saved phone number.
        videoview.start();
        initView();
    }

    @Override
    protected void onStop() {
        super.onStop();
        videoview.stopPlayback();
    }

    @Override
    public void loginFail(String msg, int type) {
        loadingBtn.cancel();
        com.jalverio.zanwu.network.ToastUtil.showresultToast(msg, type);
    }

    @Override
    public void loginSuccess(String result, int Type) {
        loadingBtn.cancel();
        // Type 1 is a password or code login: the phone number is saved, the result is parsed into
        // a Loginbean and its user data stored, and then MainActivity starts and
        // ActivityManagement.finishAllActivity is called.
        if (Type == 1){
            String mobie = phone.getText().toString().trim(); //手机号
            SharedPreferences  preferences = getSharedPreferences("Mobie", Context.MODE_PRIVATE); //私有数据
            SharedPreferences.Editor editor = preferences.edit();//编辑
            editor.putString("mobie",mobie);//当前输入的值
            editor.commit();//提交
            Gson gson = new Gson();
            Loginbean mLoginbean = gson.fromJson(result, Loginbean.class);
            UserUtil.commitUser(mLoginbean.getResult());
            startActivity(MainActivity.class);
            ActivityManagement.finishAllActivity();
        }else if(Type == 2){
            // Type 2 means the code was sent. The label goes to the timer through a weak
            // reference, which by itself does not keep the view reachable, and TimeUtil.startTimer
            // receives the label text with 60 and 1.
            WeakReference<TextView> textViewWeakReference = new WeakReference<TextView>(login_isValid);
            TimeUtil.startTimer(textViewWeakReference, "获取验证码", 60, 1);
        }
        else if(Type == 3){
            String mobie = phone.getText().toString().trim(); //手机号
            SharedPreferences  preferences = getSharedPreferences("Mobie", Context.MODE_PRIVATE); //私有数据
            SharedPreferences.Editor editor = preferences.edit();//编辑
            editor.putString("mobie",mobie);//当前输入的值
            editor.commit();//提交
            Gson gson = new Gson();
            Loginbean mLoginbean = gson.fromJson(result, Loginbean.class);
            // The phone number has already been saved at this point. A ret of 8909 opens
            // BindingActivity with the WeChat ids stored by getWeiXinUserInfo instead of logging
            // in; any other ret stores the user and opens MainActivity as in type 1.
            if (mLoginbean.getRet()==8909) {
                Intent intent = new Intent(this, BindingActivity.class);
                intent.putExtra("connectWxOpenId",connectWxOpenId);
                intent.putExtra("connectWxUnionId",connectWxUnionId);
                startActivity(intent);
            }else {
                UserUtil.commitUser(mLoginbean.getResult());
                startActivity(MainActivity.class);
                ActivityManagement.finishAllActivity();
            }
        }
    }

    @Subscribe
    public void onEventMainThread(WeiXin event) {
        Log.i("", "收到eventbus请求 type:" + event.getType());
        if (event.getType() == 1) {
            //微信授权成功后的通知事件
            getAccessToken(event.getCode());
        } else if (event.getType() == 2) {
            //微信分享结果返回
            int errCode = event.getErrCode();
            switch (errCode) {
                case BaseResp.ErrCode.ERR_OK:        //0 分享成功
                    Log.i("lorin", "微信分享成功.....");
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED://-4 授权失败
                    Log.i("lorin", "微信分享被拒绝.....");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL://-2 用户点击取消并返回
                    Log.i("lorin", "微信分享取消.....");
                    break;
            }
        } else if (event.getType() == 3) {
            //微信支付结果返回
            int errCode = event.getErrCode();
            switch (errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    Log.i("lorin", "微信支付成功.....");
                    break;
            }
        }
    }

    /**
     * Set by getWeiXinUserInfo before the type 3 request and read in loginSuccess when the account
     * still needs binding.
     */
    String connectWxOpenId;
    String connectWxUnionId;

    /**
     * 调用access_token接口获取授权后的access token,我们将之前获取到的code替换一下就好了
     */
    public void getAccessToken(String code) {
        // The auth code is exchanged for an access token at HttpService.WX_URL. An errcode of 0
        // moves on to the user-info request; anything else shows a failure toast.
        String url = HttpService.WX_URL + "/sns/oauth2/access_token?appid=YOUR_WX_APP_ID&secret=YOUR_WX_APP_SECRET&code=" + code + "&grant_type=authorization_code";
        HTTPCaller.getInstance().get(WeiXinToken.class, url, null, new RequestDataCallback<WeiXinToken>() {
            @Override
            public void dataCallback(WeiXinToken weiXinToken) {
                if (weiXinToken.getErrcode() == 0) {
                    //之后调用getWeiXinUserInfo获取用户信息
                    getWeiXinUserInfo(weiXinToken);
                }else {
                    ToastUtil.showToast("登录失败，请重试");
                }
            }
        });

    }

    /**
     * 根据调用access_token接口获取到的OpenID和AccessToken,调用userinfo接口进行用户信息的拉去
     */
    public void getWeiXinUserInfo(WeiXinToken arg) {

        String member_id = JPushInterface.getRegistrationID(getApplicationContext());

        // The token's access token and openid pick the user. The returned openid and unionid are
        // kept in fields and, together with the push registration id, form the type 3 login sent
        // through getloginpwd.
        String weixin_url = HttpService.WX_URL + "/sns/userinfo?access_token=" + arg.getAccess_token() + "&openid=" + arg.getOpenid();
        HTTPCaller.getInstance().get(WeiXinInfo.class, weixin_url, null, new RequestDataCallback<WeiXinInfo>() {
            @Override
            public void dataCallback(WeiXinInfo weiXinInfo) {
                // Exceptions while building or sending the request are only printed, so no failure
                // toast appears and the logging below still runs.
                try {
                    connectWxOpenId = weiXinInfo.getOpenid();
                    connectWxUnionId = weiXinInfo.getUnionid();
                    String str = APIParam.getwxlogin(weiXinInfo.getUnionid(),weiXinInfo.getOpenid(),member_id);
                    mPresenter.getloginpwd(str, 3);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Log.i("lorin", "头像地址:" + weiXinInfo.getHeadimgurl());
                Log.i("lorin", "头像地址:" + weiXinInfo.getNickname());
                Log.i("lorin", "头像地址:" + weiXinInfo.getUnionid());
                Log.i("lorin", "头像地址:" + weiXinInfo.getOpenid());

            }
        });
    }

    /**
     * Stops the video and unregisters from EventBus, matching the registration in onCreate, so
     * events no longer reach a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoview.stopPlayback();
        EventBus.getDefault().unregister(this);
    }

    void resquwst(String openId, String unionID, String nickname, String headimgurl) {
        try {
            String data = APIParam.setMemberWxInfo(openId,unionID,nickname,headimgurl);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
            mPresenter.setMemberWxInfo(body, "Bearer " + Token.getAccess_token(), 3);
        } catch (Exception E) {
            E.printStackTrace();
        }
    }

}
