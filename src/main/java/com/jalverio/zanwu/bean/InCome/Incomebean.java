package com.jalverio.zanwu.bean.InCome;

import java.util.List;

/** Income per day of a month: {"result": [Result...]}. */
public class Incomebean {
    private List<Result> result;

    public List<Result> getResult() {
        return result;
    }

    public void setResult(List<Result> result) {
        this.result = result;
    }
}
