package com.jalverio.zanwu.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jalverio.zanwu.MyApplication;
import com.jalverio.zanwu.bean.weixn.WeiXin;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * The screen WeChat starts with its answer to the app's requests (the SDK calls
 * <package>.wxapi.WXEntryActivity, and WXPayEntryActivity for a payment). The app's IWXAPI checks
 * and reads the answer, which is posted as a WeiXin event for the screen that asked: type 1 a
 * sign-in with its auth code, 2 a share, 3 a payment, each with the SDK's errCode. Shows nothing.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.mWxApi.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        MyApplication.mWxApi.handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        switch (resp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH://微信登录授权
                EventBus.getDefault().post(new WeiXin(1, resp.errCode, ((SendAuth.Resp) resp).code));
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX://微信分享
                EventBus.getDefault().post(new WeiXin(2, resp.errCode, null));
                break;
            case ConstantsAPI.COMMAND_PAY_BY_WX://微信支付
                EventBus.getDefault().post(new WeiXin(3, resp.errCode, null));
                break;
        }
    }
}
