package com.jalverio.zanwu.bean.Adress;

import java.util.List;

/** Page of the member's delivery addresses: {"total": n, "result": [AddressResult...]}. */
public class Addressbean {
    private int total;
    private List<AddressResult> result;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<AddressResult> getResult() {
        return result;
    }

    public void setResult(List<AddressResult> result) {
        this.result = result;
    }
}
