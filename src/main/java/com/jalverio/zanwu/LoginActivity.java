/*
 * Shows the login screen: a bundled video loops behind buttons for WeChat sign-in, account login,
 * phone login and a service page. WeChat sign-in runs as a chain. login sends an auth request
 * through the app-wide WeChat API, and the code comes back as an EventBus WeiXin event.
 * getAccessToken trades that code for a token, and getWeiXinUserInfo fetches the profile. It then
 * hands the unionid, openid and push registration id to the presenter with type 3, the same type
 * that loginSuccess handles for this path. EventBus registration in onCreate is paired with
 * unregistration in onDestroy.
 */
package com.jalverio.zanwu;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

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
import com.jalverio.zanwu.utils.ToastUtil;
import com.jalverio.zanwu.utils.Userutils.UserUtil;
import com.jalverio.zanwu.utils.Userutils.userbean.Loginbean;
import com.jalverio.zanwu.utils.Userutils.userbean.Token;
import com.jalverio.zanwu.utils.utils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {


    @Bind(R.id.videoview)
    CustomVideoView videoview;
    String logintype;
    @Bind(R.id.toolbar_back)
    ImageView toolbar_back;
    /**
     * Both ids are filled in getWeiXinUserInfo's callback before the presenter call. loginSuccess
     * reads them for type 3 when it forwards to BindingActivity, and they stay null until a WeChat
     * profile has been received.
     */
    String connectWxOpenId, connectWxUnionId;//微信openid  unionid

    /**
     * Read only by resquwst, which builds the Bearer header from it.
     */
    Token Token;

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_login1);
        ButterKnife.bind(this);
        // Registration lets WeiXin events reach onEventMainThread while this activity is alive.
        EventBus.getDefault().register(this);
        // Any non-empty "logintype" extra shows the back icon. Without it the icon is INVISIBLE,
        // which keeps its layout space, unlike GONE.
        logintype = getIntent().getStringExtra("logintype");
        if (!TextUtils.isEmpty(logintype)) {
            toolbar_back.setVisibility(View.VISIBLE);
        } else {
            toolbar_back.setVisibility(View.INVISIBLE);
        }

    }


    private void initView() {
        videoview.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.loginvideo));
        videoview.start();
        videoview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                videoview.start();
            }
        });
    }

    /**
     * login_zh and login_sj open the same AccountActivity and differ only in the "posinn" extra:
     * "1" for login_zh and "0" for login_sj.
     */
    @OnClick({R.id.toolbar_back, R.id.login_fuwu, R.id.login_wx, R.id.login_zh, R.id.login_sj})
    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.toolbar_back:
                finish();
                break;
            case R.id.login_fuwu:
                startActivity(FuwuActivity.class);
                break;
            case R.id.login_wx:
                // login() checks for WeChat itself and shows a toast if it is missing. The loading
                // message appears only when WeChat is installed and is closed in onEventMainThread
                // when a type 1 event arrives.
                login();
                if (utils.isWeixinAvilible(this)) {
                    showLoadingMessage();
                }
                break;
            case R.id.login_zh:
                Intent in = new Intent(this, AccountActivity.class);
                in.putExtra("posinn", "1");
                startActivity(in);
                break;
            case R.id.login_sj:
                Intent in1 = new Intent(this, AccountActivity.class);
                in1.putExtra("posinn", "0");
                startActivity(in1);
                break;


        }
    }


    public void login() {
        if (utils.isWeixinAvilible(this)) {
            //发送授权登陆信息
            final SendAuth.Req req = new SendAuth.Req();
            // The snsapi_userinfo scope asks for the permission that the later /sns/userinfo
            // profile call depends on.
            req.scope = "snsapi_userinfo";
            req.state = "wx_login_duzun";
            MyApplication.mWxApi.sendReq(req);
        } else {
            ToastUtil.showToast("请安装微信客户端");
        }
    }


    /**
     * Returns false at the first empty field after showing a toast. The phone is checked first, so
     * when both fields are empty only the phone message appears.
     */
    private boolean verifyInfo(String phoneNum, String phonepwd) {
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtil.showToast("请输入正确的手机号");
            return false;
        }
        if (TextUtils.isEmpty(phonepwd)) {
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
        videoview.start();
        initView();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // stopPlayback releases the player. onResume calls initView, which sets the URI again, so
        // playback can restart when the user returns.
        videoview.stopPlayback();

    }


    @Override
    public void loginFail(String msg, int type) {
        com.jalverio.zanwu.network.ToastUtil.showresultToast(msg, type);
    }

    @Override
    public void loginSuccess(String json, int type) {
        Intent intent;
        // Type 1 parses a Loginbean, caches its result, opens MainActivity and finishes every
        // activity tracked by ActivityManagement. Type 2 does nothing.
        switch (type) {
            case 1:
                Loginbean loginbean = new Gson().fromJson(json, Loginbean.class);
                UserUtil.commitUser(loginbean.getResult());//缓存用户信息
                startActivity(MainActivity.class);
                ActivityManagement.finishAllActivity();
                break;
            case 2:
                break;
            case 3:
                Loginbean loginbean1 = new Gson().fromJson(json, Loginbean.class);
                // With ret 8909, BindingActivity opens with both WeChat ids and this screen stays
                // open. Any other ret is handled like type 1: cache the user, open MainActivity,
                // finish all.
                if (loginbean1.getRet() == 8909) {
                    intent = new Intent(this, BindingActivity.class);
                    intent.putExtra("connectWxOpenId", connectWxOpenId);
                    intent.putExtra("connectWxUnionId", connectWxUnionId);
                    startActivity(intent);
                } else {
                    UserUtil.commitUser(loginbean1.getResult());//缓存用户信息
                    startActivity(MainActivity.class);
                    ActivityManagement.finishAllActivity();
                }

                break;

        }
    }

    @Subscribe
    public void onEventMainThread(WeiXin response) {
        Log.i("", "收到eventbus请求 type:" + response.getType());
        // Only type 1 moves the login forward, by passing its auth code on. Types 2 and 3 only log
        // the error code.
        if (response.getType() == 1) {//登陆授权回调
            getAccessToken(response.getCode());
            // The loading message closes once getAccessToken has issued its request. The token
            // result is handled in that request's callback.
            closeLoadingMessage();
        } else if (response.getType() == 2) {//微信分享回调
            switch (response.getErrCode()) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    Log.i("ansen", "微信分享被拒绝.....");
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    Log.i("ansen", "微信分享成功.....");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    Log.i("ansen", "微信分享取消.....");
                    break;
            }
        } else if (response.getType() == 3) {//微信支付回调
            switch (response.getErrCode()) {
                case 0:
                    Log.i("ansen", "微信支付成功.....");
                    break;

            }
        }
    }

    public void getAccessToken(String code) {
        String getCodeURL = HttpService.WX_URL + "/sns/oauth2/access_token?appid=YOUR_WX_APP_ID&secret=YOUR_WX_APP_SECRET&code=" + code + "&grant_type=authorization_code";
        // A null result and a non-zero errcode both end in the same retry toast. Only errcode 0
        // goes on to the profile fetch.
        HTTPCaller.getInstance().get(WeiXinToken.class, getCodeURL, null, new RequestDataCallback<WeiXinToken>() {
            @Override
            public void dataCallback(WeiXinToken weiXinToken) {
                if (weiXinToken != null) {
                    if (weiXinToken.getErrcode() == 0) {
                        getWeiXinUserInfo(weiXinToken);
                    } else {
                        ToastUtil.showToast("登录失败，请重试");
                    }
                } else {
                    ToastUtil.showToast("登录失败，请重试");
                }
            }
        });
    }

    public void getWeiXinUserInfo(WeiXinToken weiXinToken) {
        // The push registration id is read once here and captured as final so the callback can put
        // it into the login params.
        final String rid = JPushInterface.getRegistrationID(getApplicationContext());
        // The access token and openid from the token response select whose profile is fetched.
        String getUserInfoURL = HttpService.WX_URL + "/sns/userinfo?access_token=" + weiXinToken.getAccess_token() + "&openid=" + weiXinToken.getOpenid();
        HTTPCaller.getInstance().get(WeiXinInfo.class, getUserInfoURL, null, new RequestDataCallback<WeiXinInfo>() {
            @Override
            public void dataCallback(WeiXinInfo weiXinInfo) {
                if (weiXinInfo == null) {
                    ToastUtil.showToast("登录失败，请重试");
                    return;
                }

                // The ids are stored before the params are built so they are set if loginSuccess
                // routes to BindingActivity. An exception from building the params or from the
                // presenter call is only printed, so no toast appears and the login stops
                // silently, with the loading message already closed.
                try {
                    connectWxOpenId = weiXinInfo.getOpenid();
                    connectWxUnionId = weiXinInfo.getUnionid();
                    String params = APIParam.getwxlogin(weiXinInfo.getUnionid(), weiXinInfo.getOpenid(), rid);
                    mPresenter.getloginpwd(params, 3);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.i("ansen", "头像地址:" + weiXinInfo.getHeadimgurl());
                Log.i("ansen", "头像地址:" + weiXinInfo.getNickname());
                Log.i("ansen", "头像地址:" + weiXinInfo.getUnionid());
                Log.i("ansen", "头像地址:" + weiXinInfo.getOpenid());
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoview.stopPlayback();
        EventBus.getDefault().unregister(this);
    }


    void resquwst(String wxId, String openid, String unionid, String headImg) {
        String json = null;
        try {
            json = APIParam.setMemberWxInfo(wxId, openid, unionid, headImg);
            // The JSON from APIParam is sent as a UTF-8 JSON body, with the access token as a
            // Bearer header and type 3. Any exception is printed and not rethrown.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            mPresenter.setMemberWxInfo(body, "Bearer " + Token.getAccess_token(), 3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
