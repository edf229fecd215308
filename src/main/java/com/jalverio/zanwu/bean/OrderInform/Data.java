/*
 * Pairs a list of OrderInformList entries with a separate totalNumber. Nothing ties the count to
 * the list's size, so either one can be set without the other.
 */
package com.jalverio.zanwu.bean.OrderInform;

import java.util.List;

public class Data {
    private List<OrderInformList> list;
    private int totalNumber;
    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }
    public int getTotalNumber() {
        return totalNumber;
    }

    public void setList(List<OrderInformList> list) {
        this.list = list;
    }
    public List<OrderInformList> getList() {
        return list;
    }
}
