/*
 * Bundles a flag, a message, an int maxDiffMoney and a list of Details as plain mutable state,
 * with setters that store values as given and getters that return them.
 */
package com.jalverio.zanwu.bean.ChangStock;

import java.util.List;

public class ChangStockResult {
    private boolean canChange;
    private String msg;
    private int maxDiffMoney;
    /**
     * The list is stored and returned by reference, so changes made through either side show in
     * this object; it is null until set.
     */
    private List<Details> details;

    public void setCanChange(boolean canChange) {
         this.canChange = canChange;
     }
     public boolean getCanChange() {
         return canChange;
     }

    public void setMsg(String msg) {
         this.msg = msg;
     }
     public String getMsg() {
         return msg;
     }

    public void setMaxDiffMoney(int maxDiffMoney) {
         this.maxDiffMoney = maxDiffMoney;
     }
     public int getMaxDiffMoney() {
         return maxDiffMoney;
     }

    public void setDetails(List<Details> details) {
         this.details = details;
     }
     public List<Details> getDetails() {
         return details;
     }

}
