package com.jalverio.zanwu.bean.datsils.PinTake;

import java.util.List;

/**
 * Open pin orders that can be joined.
 */
public class Pintakebean {
    private List<PintakeResult> result;

    public List<PintakeResult> getResult() {
        return result;
    }

    public void setResult(List<PintakeResult> result) {
        this.result = result;
    }
}
