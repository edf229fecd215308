/*
 * Carries one level record: three boolean flags, a level number and two ints, preUpdate and
 * minMoney. Each is read and written through its own accessor pair, with no checks and no values
 * derived from one another.
 */
package com.jalverio.zanwu.bean.Level;

public class Data {

    private boolean isFirstVipOrder;

    private boolean isHasContract;

    private boolean isRegisterAgent;

    private int level;

    private int preUpdate;
    private int minMoney;

    /**
     * This flag uses the isX/setX pair, so bean tools see a property named firstVipOrder, while
     * the other two flags use getIsX/setIsX and appear as isHasContract and isRegisterAgent.
     */
    public boolean isFirstVipOrder() {
        return isFirstVipOrder;
    }

    public void setFirstVipOrder(boolean firstVipOrder) {
        isFirstVipOrder = firstVipOrder;
    }

    public void setIsHasContract(boolean isHasContract) {
        this.isHasContract = isHasContract;
    }

    public boolean getIsHasContract() {
        return isHasContract;
    }

    public void setIsRegisterAgent(boolean isRegisterAgent) {
        this.isRegisterAgent = isRegisterAgent;
    }

    public boolean getIsRegisterAgent() {
        return isRegisterAgent;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    public void setPreUpdate(int preUpdate) {
        this.preUpdate = preUpdate;
    }

    public int getPreUpdate() {
        return preUpdate;
    }

    public void setMinMoney(int minMoney) {
        this.minMoney = minMoney;
    }

    public int getMinMoney() {
        return minMoney;
    }

}
