/*
 * Holds one stock page: the list of Stocks items plus totals and an edit flag, each set and read
 * directly. The totals are separate fields and are not computed from the list, so when the list
 * changes they stay as last set unless their setters are also called.
 */
package com.jalverio.zanwu.bean.Repertbean;

import java.util.List;

/*
    描述:shome中List集合以及数据支配的页面

*/

public class Result {


    /**
     *  可编辑的物品信息
     */
    private List<Stocks> stocks;
    /**
     * 总计数
     */
    private double sumCount;
    /**
     * 总手里总数目
     */
    private double sumStock;
    /**
     * 总手里所有物品总金额
     */

    private double money_goods;
    /**
     *  是否可编辑
     */

    private boolean canChangeStock;


    /**
     * Reads false until setCanChangeStock(true) is called, because boolean fields default to
     * false.
     */
    public boolean isCanChangeStock() {
        return canChangeStock;
    }

    public void setCanChangeStock(boolean canChangeStock) {
        this.canChangeStock = canChangeStock;
    }


    public void setMoney_goods(double money_goods) {
        this.money_goods = money_goods;
    }

    public double getMoney_goods() {
        return money_goods;
    }

    public void setSumStock(double sumStock) {
        this.sumStock = sumStock;
    }

    public double getSumStock() {
        return sumStock;
    }

    public void setSumCount(double sumCount) {
        this.sumCount = sumCount;
    }

    public double getSumCount() {
        return sumCount;
    }


    public void setStocks(List<Stocks> stocks) {
        this.stocks = stocks;
    }

    public List<Stocks> getStocks() {
        return stocks;
    }
}
