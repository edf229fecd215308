package com.jalverio.zanwu.bean.Me.Me1;

/** The member's profile summary: {"result": Result}. */
public class MeRootBean {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }
}
