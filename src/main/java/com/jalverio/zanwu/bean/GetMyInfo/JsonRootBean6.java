package com.jalverio.zanwu.bean.GetMyInfo;

/** The member's running pin group: {"result": Result}, null when none. */
public class JsonRootBean6 {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }
}
