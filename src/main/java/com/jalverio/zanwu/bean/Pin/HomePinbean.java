/*
 * Wraps a list of HomePinRestult1 options. getResult hands back the stored list itself, and it is
 * null until set.
 */
package com.jalverio.zanwu.bean.Pin;

import java.util.List;

/**
 * Pin price options of a group.
 */
public class HomePinbean {
    private List<HomePinRestult1> result;

    public List<HomePinRestult1> getResult() {
        return result;
    }

    public void setResult(List<HomePinRestult1> result) {
        this.result = result;
    }
}
