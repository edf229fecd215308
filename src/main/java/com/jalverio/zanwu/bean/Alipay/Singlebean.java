package com.jalverio.zanwu.bean.Alipay;

/** One settings text (title, sub_title, conent...): {"result": SingleResult}. */
public class Singlebean {
    private SingleResult result;

    public SingleResult getResult() {
        return result;
    }

    public void setResult(SingleResult result) {
        this.result = result;
    }
}
