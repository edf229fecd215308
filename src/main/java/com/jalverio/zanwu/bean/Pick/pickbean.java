package com.jalverio.zanwu.bean.Pick;

/**
 * Default delivery address reply; result is null when the user has none.
 */
public class pickbean {
    private pickResult result;

    public pickResult getResult() {
        return result;
    }

    public void setResult(pickResult result) {
        this.result = result;
    }
}
