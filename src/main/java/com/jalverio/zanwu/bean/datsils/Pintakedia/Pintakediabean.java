/*
 * Wraps the pin order members reply as a list of PintakediaResult rows, which stays null until
 * setResult is called.
 */
package com.jalverio.zanwu.bean.datsils.Pintakedia;

import java.util.List;

/**
 * Members of a pin order.
 */
public class Pintakediabean {
    private List<PintakediaResult> result;

    public List<PintakediaResult> getResult() {
        return result;
    }

    public void setResult(List<PintakediaResult> result) {
        this.result = result;
    }
}
