/*
 * Models the phone area reply as an outer holder. Its nested Result holds the common list and a
 * map from group names to lists of Details.
 */
package com.jalverio.zanwu.bean.Mobliearebean;

import java.util.List;
import java.util.Map;

/** Phone areas: {"result": {"common": [Common...], "details": {"A": [Details...], ...}}}. */
public class Mobilarebean {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {
        private List<Common> common;
        /**
         * Keyed by a string group name. Iteration order is that of whatever Map the setter
         * receives, and getDetails returns that same map.
         */
        private Map<String, List<Details>> details;

        public List<Common> getCommon() {
            return common;
        }

        public void setCommon(List<Common> common) {
            this.common = common;
        }

        public Map<String, List<Details>> getDetails() {
            return details;
        }

        public void setDetails(Map<String, List<Details>> details) {
            this.details = details;
        }
    }
}
