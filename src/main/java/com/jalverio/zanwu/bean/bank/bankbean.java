/*
 * Wraps the bank list reply: result holds one bankesult (name and code) per bank and stays null
 * until set.
 */
package com.jalverio.zanwu.bean.bank;

import java.util.List;

/**
 * Bank list reply.
 */
public class bankbean {
    private List<bankesult> result;

    public List<bankesult> getResult() {
        return result;
    }

    public void setResult(List<bankesult> result) {
        this.result = result;
    }
}
