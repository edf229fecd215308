/*
 * Holds the outcome of a pledge-into-storage request: the pledge order ID, the total and other
 * amounts, a timing text and a summary text. Values are stored as set with no arithmetic, so total
 * is never recomputed from money_other or from anything else.
 */
package com.jalverio.zanwu.bean.PledgeZ;

/*
    描述:质押入库
*/

public class PledgeZResult {


    /**
     * 质押单Id
     */
    private long id;
    /**
     * 总质押价格
     */
    private double total;
    /**
     * 其他金额
     */
    private double money_other;
    /**
     * 开启拍卖时间
     */
    private String fun;
    /**
     * 质押的总信息文字
     */
    private String moneyTip;


    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public double getTotal() {
        return total;
    }

    public void setMoney_other(double money_other) {
        this.money_other = money_other;
    }

    public double getMoney_other() {
        return money_other;
    }

    public void setFun(String fun) {
        this.fun = fun;
    }

    public String getFun() {
        return fun;
    }

    public void setMoneyTip(String moneyTip) {
        this.moneyTip = moneyTip;
    }

    public String getMoneyTip() {
        return moneyTip;
    }
}
