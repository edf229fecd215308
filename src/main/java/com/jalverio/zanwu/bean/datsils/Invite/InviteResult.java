/*
 * Holds five values with no behaviour: three doubles (max_money, min_money, make_money) and two
 * strings (link_url, shart_url), each read and written through its own getter and setter.
 */
package com.jalverio.zanwu.bean.datsils.Invite;

public class InviteResult {
    private double max_money;
    private double min_money;
    private String link_url;
    private double make_money;
    private String shart_url;

    public double getMax_money() {
        return max_money;
    }

    /**
     * Nothing ties max_money to min_money, so a maximum below the minimum is accepted and callers
     * must not rely on their order.
     */
    public void setMax_money(double max_money) {
        this.max_money = max_money;
    }

    public double getMin_money() {
        return min_money;
    }

    public void setMin_money(double min_money) {
        this.min_money = min_money;
    }

    public String getLink_url() {
        return link_url;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public void setMake_money(double make_money) {
        this.make_money = make_money;
    }

    public double getMake_money() {
        return make_money;
    }

    public void setShart_url(String shart_url) {
        this.shart_url = shart_url;
    }

    public String getShart_url() {
        return shart_url;
    }

}
