/*
 * Wraps the monthly income history as a list of HistResult entries; result stays null when the
 * reply omits it.
 */
package com.jalverio.zanwu.bean.Hoistbean;

import java.util.List;

/** Monthly income history: {"result": [HistResult...]}. */
public class Histbean {
    private List<HistResult> result;

    public List<HistResult> getResult() {
        return result;
    }

    public void setResult(List<HistResult> result) {
        this.result = result;
    }
}
