package com.jalverio.zanwu.bean.shopcart;

import android.os.Parcel;

/**
 * A line of the cart as the cart screen lists it: the cart line's fields, plus the id of the cart
 * line that the count and delete requests name. Checkout hands these on as cart lines (Result).
 */
public class List extends Result {
    private int shopcatId;

    protected List(Parcel in) {
        super(in);
    }

    public int getShopcatId() {
        return shopcatId;
    }

    public void setShopcatId(int shopcatId) {
        this.shopcatId = shopcatId;
    }
}
