/*
 * Wraps the customer upgrade quota object; result is null until it is set, such as when the reply
 * omits it.
 */
package com.jalverio.zanwu.bean.Ke;

/** Customer upgrade quota: {"result": KehuResult}. */
public class Kehubean {
    private KehuResult result;

    public KehuResult getResult() {
        return result;
    }

    public void setResult(KehuResult result) {
        this.result = result;
    }
}
