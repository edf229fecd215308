package com.jalverio.zanwu.bean.FragmentGroup;

import java.util.List;

/** Group-buy goods of the group tab: {"result": [FragmentGroupResult1...]}. */
public class FragmentGroupbean1 {
    private List<FragmentGroupResult1> result;

    public List<FragmentGroupResult1> getResult() {
        return result;
    }

    public void setResult(List<FragmentGroupResult1> result) {
        this.result = result;
    }
}
