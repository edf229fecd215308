/*
 * Holds a push message as two strings, data and fun, each stored and returned unchanged by its
 * setter and getter.
 */
package com.jalverio.zanwu.bean;

/*推送*/
public class pushbean {
    private String data;
    private String fun;

    public void setData(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }

    public void setFun(String fun) {
        this.fun = fun;
    }

    public String getFun() {
        return fun;
    }
}
