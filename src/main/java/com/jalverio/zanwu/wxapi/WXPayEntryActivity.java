package com.jalverio.zanwu.wxapi;

/**
 * The screen WeChat starts with the result of a payment; handled like the other answers, as a
 * WeiXin event of type 3.
 */
public class WXPayEntryActivity extends WXEntryActivity {
}
