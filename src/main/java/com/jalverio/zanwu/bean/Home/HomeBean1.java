/*
 * Holds everything the home page draws from one reply: ad, brand, news, new-member, direct, pin
 * and category lists, plus two switches. Each list is null, not empty, when its key is missing, so
 * each one needs its own null check.
 */
package com.jalverio.zanwu.bean.Home;

import java.util.List;

/** Home page content: {"result": {...}}. */
public class HomeBean1 {
    private Result result;

    /**
     * Inside HomeBean1, the name Result means the nested class below. It shadows the top-level
     * Result of this package, which is the type that homebean's list holds.
     */
    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * req_flags holds "1" when the home page should also ask for red packets; disTuan hides group
     * buys.
     */
    public static class Result {
        private List<Ads> ads;
        private List<Brand> brand;
        private List<News> news;
        private List<NewMem> newMem;
        private List<Direct> direct;
        /**
         * pin holds the group goods as Pin entries, and types holds the category icons as this
         * package's Types, not the help Types of the Ke package.
         */
        private List<Pin> pin;
        private List<Types> types;
        /**
         * req_flags is a String, not a number, so it is compared against the text "1"; it is null
         * when the reply omits it.
         */
        private String req_flags;
        /**
         * disTuan starts false, so group buys stay shown unless the reply sets it to true.
         */
        private boolean disTuan;

        public List<Ads> getAds() {
            return ads;
        }

        public void setAds(List<Ads> ads) {
            this.ads = ads;
        }

        public List<Brand> getBrand() {
            return brand;
        }

        public void setBrand(List<Brand> brand) {
            this.brand = brand;
        }

        public List<News> getNews() {
            return news;
        }

        public void setNews(List<News> news) {
            this.news = news;
        }

        public List<NewMem> getNewMem() {
            return newMem;
        }

        public void setNewMem(List<NewMem> newMem) {
            this.newMem = newMem;
        }

        public List<Direct> getDirect() {
            return direct;
        }

        public void setDirect(List<Direct> direct) {
            this.direct = direct;
        }

        public List<Pin> getPin() {
            return pin;
        }

        public void setPin(List<Pin> pin) {
            this.pin = pin;
        }

        public List<Types> getTypes() {
            return types;
        }

        public void setTypes(List<Types> types) {
            this.types = types;
        }

        public String getReq_flags() {
            return req_flags;
        }

        public void setReq_flags(String req_flags) {
            this.req_flags = req_flags;
        }

        public boolean isDisTuan() {
            return disTuan;
        }

        public void setDisTuan(boolean disTuan) {
            this.disTuan = disTuan;
        }
    }
}
