package com.jalverio.zanwu.bean.FragmentGroup;

import java.util.List;

/** Group-buy batches of the home page: {"result": [FragmentGroupResult...]}. */
public class FragmentGroupbean {
    private List<FragmentGroupResult> result;

    public List<FragmentGroupResult> getResult() {
        return result;
    }

    public void setResult(List<FragmentGroupResult> result) {
        this.result = result;
    }
}
