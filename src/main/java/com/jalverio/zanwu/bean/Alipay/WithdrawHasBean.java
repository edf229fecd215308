package com.jalverio.zanwu.bean.Alipay;

/** Withdrawal figures of the month: {"result": WithdrawHasrResultBean}. */
public class WithdrawHasBean {
    private WithdrawHasrResultBean result;

    public WithdrawHasrResultBean getResult() {
        return result;
    }

    public void setResult(WithdrawHasrResultBean result) {
        this.result = result;
    }
}
