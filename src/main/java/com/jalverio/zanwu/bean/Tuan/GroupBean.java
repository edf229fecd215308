/*
 * Wraps the group page reply: result nests the list of banner ads, and both result and the ad list
 * stay null until their setters are called.
 */
package com.jalverio.zanwu.bean.Tuan;

import java.util.List;

/**
 * Group page reply; only its banner ads are read.
 */
public class GroupBean {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {
        private List<Ads> ads;

        public List<Ads> getAds() {
            return ads;
        }

        public void setAds(List<Ads> ads) {
            this.ads = ads;
        }
    }
}
