/*
 * Wraps one page of customers; total is an int, while msg holds the shown count as a String, so it
 * must be parsed before any arithmetic.
 */
package com.jalverio.zanwu.bean.Client;

import java.util.List;

/** Page of customers: {"total": n, "msg": shown count, "result": [ClientResult...]}. */
public class Clientbean {
    private int total;
    private String msg;
    /**
     * result is null until set, and the getter returns the stored list itself, so edits made
     * through it change this bean.
     */
    private List<ClientResult> result;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ClientResult> getResult() {
        return result;
    }

    public void setResult(List<ClientResult> result) {
        this.result = result;
    }
}
