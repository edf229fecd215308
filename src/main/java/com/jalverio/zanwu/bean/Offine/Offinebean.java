/*
 * Models the offline payment accounts reply as a list of nested Result entries. Each entry has a
 * name, an opening bank, a card number and a picture.
 */
package com.jalverio.zanwu.bean.Offine;

import java.util.List;

/**
 * Offline payment accounts: index 0 is the Alipay account, index 1 the bank account.
 */
public class Offinebean {
    /**
     * getResult returns the stored list itself, in the order setResult received it. Reading an
     * index past its size throws IndexOutOfBoundsException, and the list is null until set.
     */
    private List<Result> result;

    public List<Result> getResult() {
        return result;
    }

    public void setResult(List<Result> result) {
        this.result = result;
    }

    public static class Result {
        private String name;
        private String openBank;
        /**
         * Kept as a string, so leading zeros and long digit runs survive unchanged.
         */
        private String cardNo;
        private String pic;  // QR code / account picture URL

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOpenBank() {
            return openBank;
        }

        public void setOpenBank(String openBank) {
            this.openBank = openBank;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}
