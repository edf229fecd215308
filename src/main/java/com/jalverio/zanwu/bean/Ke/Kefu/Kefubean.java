/*
 * Wraps the help tabs; Result here is this package's top-level tab class, and the list is null
 * when the reply omits it.
 */
package com.jalverio.zanwu.bean.Ke.Kefu;

import java.util.List;

/** Help tabs: {"result": [Result...]}. */
public class Kefubean {
    private List<Result> result;

    public List<Result> getResult() {
        return result;
    }

    public void setResult(List<Result> result) {
        this.result = result;
    }
}
