/*
 * Holds one voucher offered to an order: id, title, subtitle, description, money value, start and
 * end dates, and a selected flag.
 */
package com.jalverio.zanwu.bean.Pick;

/**
 * A voucher the order may use; selected marks the one the server applied.
 */
public class Vouchers {
    /**
     * A long, so voucher ids above 2147483647 fit.
     */
    private long id;
    private String title;
    private String sub_title;
    private String description;
    /**
     * A double amount. Nothing here caps it against the order price.
     */
    private double money;
    /**
     * Both dates are strings and this class never compares them, so checking whether a voucher is
     * valid on a given day is left to callers.
     */
    private String start_date;
    private String end_date;
    /**
     * Read via getSelected rather than isSelected(), and false unless set. setSelected on one
     * voucher does not clear any other voucher's flag.
     */
    private boolean selected;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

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

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
