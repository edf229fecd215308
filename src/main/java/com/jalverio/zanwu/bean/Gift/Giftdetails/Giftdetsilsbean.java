package com.jalverio.zanwu.bean.Gift.Giftdetails;

/** Gift coupon with its users: {"result": GiftdetsilsResult}. */
public class Giftdetsilsbean {
    private GiftdetsilsResult result;

    public GiftdetsilsResult getResult() {
        return result;
    }

    public void setResult(GiftdetsilsResult result) {
        this.result = result;
    }
}
