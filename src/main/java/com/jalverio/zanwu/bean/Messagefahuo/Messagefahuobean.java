/*
 * Models a page of shipping messages as an outer holder. Its nested Data carries the total count
 * and the Messagelist rows.
 */
package com.jalverio.zanwu.bean.Messagefahuo;

import java.util.List;

/** Page of shipping messages: {"data": {"totalNumber": n, "list": [Messagelist...]}}. */
public class Messagefahuobean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static nested class. totalNumber is stored apart from list, so the two can differ, for
     * example 20 as the total with 10 rows on this page.
     */
    public static class Data {
        private int totalNumber;
        private List<Messagelist> list;

        public int getTotalNumber() {
            return totalNumber;
        }

        public void setTotalNumber(int totalNumber) {
            this.totalNumber = totalNumber;
        }

        public List<Messagelist> getList() {
            return list;
        }

        public void setList(List<Messagelist> list) {
            this.list = list;
        }
    }
}
