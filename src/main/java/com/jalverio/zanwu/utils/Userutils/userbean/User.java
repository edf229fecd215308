package com.jalverio.zanwu.utils.Userutils.userbean;

import java.util.ArrayList;
import java.util.List;

/**
 * The logged-in user as the login and updateToken replies give it. An empty jwtToken means nobody
 * is logged in.
 */
public class User {
    private String jwtToken;
    private int level;
    private String mobie;
    private List<Alerts> alerts = new ArrayList<>();
    /** How the account was registered; stored with the user and read back by UserUtil.getToken. */
    private String reg_from;

    public String getJwtToken() {
        return jwtToken;
    }

    public int getLevel() {
        return level;
    }

    public String getMobie() {
        return mobie;
    }

    public List<Alerts> getAlerts() {
        return alerts;
    }
}
