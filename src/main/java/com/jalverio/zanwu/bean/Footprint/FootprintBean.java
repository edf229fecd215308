/*
 * Wraps a page of browsing history, nested one level deeper than the other page beans: total and
 * days sit inside result, not at the top.
 */
package com.jalverio.zanwu.bean.Footprint;

import java.util.List;

/** Page of browsing history: {"result": {"total": n, "days": [Days...]}}. */
public class FootprintBean {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {
        private int total;
        /**
         * days groups the entries by date, and each Days holds its own details list; the list is
         * null when the key is missing.
         */
        private List<Days> days;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<Days> getDays() {
            return days;
        }

        public void setDays(List<Days> days) {
            this.days = days;
        }
    }
}
