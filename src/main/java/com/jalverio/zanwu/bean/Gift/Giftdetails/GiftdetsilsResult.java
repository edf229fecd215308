/*
 * Pairs a GiftdetsilsInfo with a GiftdetsilsList; both references start null and are stored as
 * given, so readers must check each for null.
 */
package com.jalverio.zanwu.bean.Gift.Giftdetails;

public class GiftdetsilsResult {
    private GiftdetsilsInfo info;
    private GiftdetsilsList list;

    public void setInfo(GiftdetsilsInfo info) {
        this.info = info;
    }

    public GiftdetsilsInfo getInfo() {
        return info;
    }

    public void setList(GiftdetsilsList list) {
        this.list = list;
    }

    public GiftdetsilsList getList() {
        return list;
    }
}
