/*
 * Models a page of order messages on two levels. The outer object holds a nested Data, and that
 * Data holds the total count and the row list.
 */
package com.jalverio.zanwu.bean.MessageOrderbean;

import java.util.List;

/** Page of order messages: {"data": {"totalNumber": n, "orderMessageList": [...]}}. */
public class MessageOrderbean {
    /**
     * Null until set, so callers must get past getData() before they can reach the count or the
     * rows.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer instance. totalNumber is kept apart
     * from the list, so it need not equal orderMessageList.size().
     */
    public static class Data {
        private int totalNumber;
        private List<OrderMessageList> orderMessageList;

        public int getTotalNumber() {
            return totalNumber;
        }

        public void setTotalNumber(int totalNumber) {
            this.totalNumber = totalNumber;
        }

        public List<OrderMessageList> getOrderMessageList() {
            return orderMessageList;
        }

        public void setOrderMessageList(List<OrderMessageList> orderMessageList) {
            this.orderMessageList = orderMessageList;
        }
    }
}
