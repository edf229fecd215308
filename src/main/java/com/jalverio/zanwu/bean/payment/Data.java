/*
 * Pairs a list of MoneyHistory entries with an int total. The total is set on its own and is never
 * computed from the list, so the two may differ.
 */
package com.jalverio.zanwu.bean.payment;

import java.util.List;

public class Data {
    private List<MoneyHistory> moneyHistory;
    private int total;

    public void setMoneyHistory(List<MoneyHistory> moneyHistory) {
        this.moneyHistory = moneyHistory;
    }

    public List<MoneyHistory> getMoneyHistory() {
        return moneyHistory;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotal() {
        return total;
    }
}
