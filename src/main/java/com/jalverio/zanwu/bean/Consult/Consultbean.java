/*
 * Wraps the list of consultation messages; result stays null until set, and the getter returns the
 * stored list itself.
 */
package com.jalverio.zanwu.bean.Consult;

import java.util.List;

/** Messages of a consultation: {"result": [ConsultResult...]}. */
public class Consultbean {
    private List<ConsultResult> result;

    public List<ConsultResult> getResult() {
        return result;
    }

    public void setResult(List<ConsultResult> result) {
        this.result = result;
    }
}
