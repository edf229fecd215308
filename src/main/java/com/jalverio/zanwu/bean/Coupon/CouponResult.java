/*
 * Describes one coupon: its texts, its value, the dates it runs between and a link string whose
 * prefix chooses where the coupon leads.
 */
package com.jalverio.zanwu.bean.Coupon;

/** One coupon of the member. */
public class CouponResult {
    private String title;
    private String sub_title;
    private String description;
    /**
     * money is a double, so amounts such as 0.1 are not held exactly, and sums can show small
     * rounding tails.
     */
    private double money;
    /**
     * start_date and end_date are plain strings, and nothing here checks that the start comes
     * before the end.
     */
    private String start_date;
    private String end_date;
    /** "D:id", "T:id" (goods), "F:code" or "S:code" (search); empty for none */
    private String link;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
