package com.jalverio.zanwu.utils.Userutils.userbean;

/**
 * Token details of the stored login: the access token and how the account was registered
 * (reg_from, e.g. "quick").
 */
public class Token {
    private String access_token;
    private String reg_from;

    public String getAccess_token() {
        return access_token;
    }

    public String getReg_from() {
        return reg_from;
    }
}
