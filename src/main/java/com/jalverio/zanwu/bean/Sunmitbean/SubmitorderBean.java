/*
 * Carries the place-order reply as a return code and a nested Result. The Result holds the order
 * id, the amount left to pay, pin markers and voucher details. The class stores these values as
 * given and computes nothing from them.
 */
package com.jalverio.zanwu.bean.Sunmitbean;

/**
 * Reply of placing an order.
 */
public class SubmitorderBean {
    private int ret;
    private Result result;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Static nested, so it can be built without an outer SubmitorderBean. The outer getResult
     * returns this object itself rather than a copy.
     */
    public static class Result {
        /**
         * A long, so order ids above the int limit of 2147483647 fit.
         */
        private long id;
        private double money_other;  // amount left to pay; 0 when balances covered the order
        private String fun2;  // "T" for a pin (group) order
        private String ext;  // pin order id of a pin order
        /**
         * voucher_money and voucher_title are set separately. A zero amount paired with a title,
         * or an amount with a null title, is not rejected here.
         */
        private double voucher_money;
        private String voucher_title;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public double getMoney_other() {
            return money_other;
        }

        public void setMoney_other(double money_other) {
            this.money_other = money_other;
        }

        public String getFun2() {
            return fun2;
        }

        public void setFun2(String fun2) {
            this.fun2 = fun2;
        }

        public String getExt() {
            return ext;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public double getVoucher_money() {
            return voucher_money;
        }

        public void setVoucher_money(double voucher_money) {
            this.voucher_money = voucher_money;
        }

        public String getVoucher_title() {
            return voucher_title;
        }

        public void setVoucher_title(String voucher_title) {
            this.voucher_title = voucher_title;
        }
    }
}
