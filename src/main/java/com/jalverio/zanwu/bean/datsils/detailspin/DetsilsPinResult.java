/*
 * Groups one detail result from four nested objects (Pin, Pin_order, the goods Result and My) plus
 * an int ping_count. Each object is stored by reference with no copying or checks.
 */
package com.jalverio.zanwu.bean.datsils.detailspin;

import com.jalverio.zanwu.bean.datsils.Result;

public class DetsilsPinResult {
    private Pin pin;
    private Pin_order pin_order;
    private Result goods;
    private My my;
    /**
     * Stored on its own; nothing here derives it from or keeps it equal to the nested objects.
     */
    private int ping_count;

    public void setGoods(Result goods) {
        this.goods = goods;
    }

    public Result getGoods() {
        return goods;
    }

    public void setPin(Pin pin) {
        this.pin = pin;
    }

    public Pin getPin() {
        return pin;
    }

    public void setPin_order(Pin_order pin_order) {
        this.pin_order = pin_order;
    }

    public Pin_order getPin_order() {
        return pin_order;
    }

    public void setMy(My my) {
        this.my = my;
    }

    public My getMy() {
        return my;
    }

    public void setPing_count(int ping_count) {
        this.ping_count = ping_count;
    }

    public int getPing_count() {
        return ping_count;
    }
}
