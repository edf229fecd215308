package com.jalverio.zanwu.bean.weixn;

/**
 * WeChat SDK result posted on EventBus by the WeChat callback activity.
 * type: 1 = login auth (code holds the auth code), 2 = share, 3 = pay; errCode is the SDK's
 * BaseResp.errCode (0 ok, -1 error, -2 cancelled).
 */
public class WeiXin {
    private final int type;
    private final int errCode;
    private final String code;

    public WeiXin(int type, int errCode, String code) {
        this.type = type;
        this.errCode = errCode;
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getCode() {
        return code;
    }
}
