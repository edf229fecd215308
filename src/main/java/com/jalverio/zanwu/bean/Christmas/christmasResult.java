/*
 * Holds a set of settings as plain mutable state: eight String fields, including the switch,
 * picture and money values noted below. Each has a setter that stores the text and a getter that
 * returns it. Money amounts and switches are kept as Strings with no parsing or checking here, so
 * a value such as a total arrives exactly as supplied and callers must convert it themselves.
 */
package com.jalverio.zanwu.bean.Christmas;

public class christmasResult {
    //圣诞节开关
    private String christmaS_SKIN_SWITCH;
    //圣诞节背景图
    private String starT_PIC;
    //红包总额
    private String viP_MONEY;
    //每单限额
    private String lisT_MONEY;
    //圣诞节免邮邮费
    private String expresS_FREE_TOTAL;
    /**
     * These two Strings start null like the rest; nothing here gives them defaults.
     */
    private String apP_REG;
    private String wX_LOGIN;
    //邀请人开关
    private String invitE_CODE_EMPAY;

    public void setApP_REG(String apP_REG) {
        this.apP_REG = apP_REG;
    }
    public String getApP_REG() {
        return apP_REG;
    }

    public void setWX_LOGIN(String wX_LOGIN) {
        this.wX_LOGIN = wX_LOGIN;
    }
    public String getWX_LOGIN() {
        return wX_LOGIN;
    }

    public void setInvitE_CODE_EMPAY(String invitE_CODE_EMPAY) {
         this.invitE_CODE_EMPAY = invitE_CODE_EMPAY;
     }
     public String getInvitE_CODE_EMPAY() {
         return invitE_CODE_EMPAY;
     }

    public void setLisT_MONEY(String lisT_MONEY) {
         this.lisT_MONEY = lisT_MONEY;
     }
     public String getLisT_MONEY() {
         return lisT_MONEY;
     }

    public void setViP_MONEY(String viP_MONEY) {
         this.viP_MONEY = viP_MONEY;
     }
     public String getViP_MONEY() {
         return viP_MONEY;
     }

    public void setStarT_PIC(String starT_PIC) {
         this.starT_PIC = starT_PIC;
     }
     public String getStarT_PIC() {
         return starT_PIC;
     }

    public void setChristmaS_SKIN_SWITCH(String christmaS_SKIN_SWITCH) {
         this.christmaS_SKIN_SWITCH = christmaS_SKIN_SWITCH;
     }
     public String getChristmaS_SKIN_SWITCH() {
         return christmaS_SKIN_SWITCH;
     }

    public void setExpresS_FREE_TOTAL(String expresS_FREE_TOTAL) {
         this.expresS_FREE_TOTAL = expresS_FREE_TOTAL;
     }
     public String getExpresS_FREE_TOTAL() {
         return expresS_FREE_TOTAL;
     }

}
