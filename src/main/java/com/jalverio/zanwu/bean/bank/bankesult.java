package com.jalverio.zanwu.bean.bank;

import java.io.Serializable;

/**
 * One bank of the bank picker; passed between screens in an intent.
 */
public class bankesult implements Serializable {
    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
