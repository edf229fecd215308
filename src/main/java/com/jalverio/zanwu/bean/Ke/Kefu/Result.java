/*
 * Holds one help tab as two strings, code and name, both null until the reply or a setter fills
 * them.
 */
package com.jalverio.zanwu.bean.Ke.Kefu;

/** One help tab. */
public class Result {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
