/*
 * Wraps one map from String keys to lists of Detailscode. The field is package-private, so code in
 * the same package can reach it without the accessors.
 */
package com.jalverio.zanwu.bean.Pick;

import java.util.List;
import java.util.Map;

public class Ext {
    Map<String, List<Detailscode>> code;

    public Map<String, List<Detailscode>> getCode() {
        return code;
    }

    public void setCode(Map<String, List<Detailscode>> code) {
        this.code = code;
    }
}
