package com.jalverio.zanwu.bean.Alipay;

/**
 * The member's withdrawal account (bank card or Alipay): {"result": Result}, result null when none
 * is bound.
 */
public class Alipaybean {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }
}
