/*
 * Starts a WeChat in-app payment and passes its result to a callback supplied by the caller. init
 * creates the single shared instance that getInstance returns, so init must run first or
 * getInstance yields null. doPay stores the callback, checks that WeChat is installed and recent
 * enough, copies the payment fields into a PayReq and sends it. onResp is later called with the
 * result code and passes it to the stored callback.
 */
package com.jalverio.zanwu.weixin;

import android.content.Context;

import com.jalverio.zanwu.bean.paybean.WechatPayAppDto;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * <dl>
 * <dd>描述：微信支付相关，单例对象，提供调起支付接口</dd>
 * </dl>
 *
 */
public class WXPay {
    /**
     * <dl>
     * <dd>描述：未安装或版本低</dd>
     * </dl>
     */
    public static final int NO_OR_LOW_WX = 1;
    /**
     * <dl>
     * <dd>描述：参数错误</dd>
     * </dl>
     */
    public static final int ERROR_PAY_PARAM = 2;
    /**
     * <dl>
     * <dd>描述：支付失败</dd>
     * </dl>
     */
    public static final int ERROR_PAY = 3;

    private IWXAPI mWXApi; // 微信API实例

    private WechatPayAppDto mPayParam; // 需要支付的参数
    private WXPayResultCallBack mCallback; // 支付的回调
    private static WXPay mWXPay;
    Context context;
    String wx_appid;

    public WXPay(Context context, String wx_appid) {
        mWXApi = WXAPIFactory.createWXAPI(context, null);
        mWXApi.registerApp(wx_appid);
        this.context = context;
        this.wx_appid = wx_appid;
    }

    public static void init(Context context, String wx_appid) {
        // Later init calls are ignored, so the first context and app id stay in use.
        if (mWXPay == null) {
            System.out.println("jjjjjjjjjjjjjjjjjj555" + mWXPay);
            mWXPay = new WXPay(context, wx_appid);
        }
    }

    public static WXPay getInstance() {
        System.out.println("jjjjjjjjjjjjjjjjjjllllllllll" + mWXPay);
        return mWXPay;

    }

    public IWXAPI getWXApi() {
        return mWXApi;
    }

    /**
     * <dl>
     * <dd>描述：调起微信支付</dd>
     * </dl>
     *
     * @param payParam 微信支付所需要的参数
     * @param callback 回调
     */
    public void doPay(WechatPayAppDto payParam, WXPayResultCallBack callback) {
        mPayParam = payParam;
        mCallback = callback;

        // The install check runs before the null-parameter check, so a missing or outdated WeChat
        // is reported even when payParam is null.
        if (!check()) {
            if (mCallback != null) {
                mCallback.onError(NO_OR_LOW_WX);
            }
            return;
        }

        if (mPayParam == null) {
            if (mCallback != null) {
                mCallback.onError(ERROR_PAY_PARAM);
            }
            return;
        }

        PayReq req = new PayReq();
        //商户APP ID
        req.appId = mPayParam.getAppid();
        System.out.println("hhhhhhhhhhhhhhhhh2" + mPayParam.getAppid());
        // 随机字符串
        req.nonceStr = mPayParam.getNoncestr();
        req.packageValue = "Sign=WXPay";
        // 签名
        req.sign = mPayParam.getSign();
        //商户号
        req.partnerId = mPayParam.getPartnerid();
        //预付款id
        req.prepayId = mPayParam.getPrepayid();
        //时间戳
        req.timeStamp = String.valueOf(mPayParam.getTimestamp());
        mWXApi.sendReq(req);
    }

    /**
     * <dl>
     * <dd>描述：支付结果回调</dd>
     * </dl>
     *
     * @param resultCode 结果码
     */
    public void onResp(int resultCode) {
        if (mCallback == null) {
            return;
        }
        System.out.println("gggggggggggggggggggggggg");
        // Code 0 maps to onSuccess, -1 to onError(ERROR_PAY) and -2 to onCancel; any other code
        // calls nothing but still clears the callback.
        if (resultCode == 0) {
            mCallback.onSuccess();
        } else if (resultCode == -1) {
            mCallback.onError(ERROR_PAY);
        } else if (resultCode == -2) {
            mCallback.onCancel();
        }

        // Clearing the callback makes a repeated onResp do nothing until the next doPay stores a
        // new one.
        mCallback = null;
    }

    // 微信已安装且API版本满足支付要求
    private boolean check() {
        // Compares the API level that the installed WeChat supports against a fixed minimum.
        if (mWXApi.isWXAppInstalled() && mWXApi.getWXAppSupportAPI() >= 570425345) {
            return true;
        }
        return false;
    }

    public interface WXPayResultCallBack {
        void onSuccess();

        void onError(int error_code);

        void onCancel();
    }
}
