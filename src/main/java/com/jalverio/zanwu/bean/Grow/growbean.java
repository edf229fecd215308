/*
 * Wraps the growth-value summary object; result stays null until it is set, for instance when the
 * reply omits it.
 */
package com.jalverio.zanwu.bean.Grow;

/** Growth-value summary: {"result": growResult}. */
public class growbean {
    private growResult result;

    public growResult getResult() {
        return result;
    }

    public void setResult(growResult result) {
        this.result = result;
    }
}
