package com.jalverio.zanwu.bean.Gift.Giftdetails;

import java.util.List;

/** One page of the members who took a gift. */
public class GiftdetsilsList {
    private int total;
    private List<GiftdetsilsListResult> result;

    public int getTotal() {
        return total;
    }

    public List<GiftdetsilsListResult> getResult() {
        return result;
    }
}
