/*
 * Wraps one page of coupons; total reads 0 and result reads null, not an empty list, when the
 * reply leaves them out.
 */
package com.jalverio.zanwu.bean.Coupon;

import java.util.List;

/** Page of coupons: {"total": n, "result": [CouponResult...]}. */
public class Couponbean {
    private int total;
    private List<CouponResult> result;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<CouponResult> getResult() {
        return result;
    }

    public void setResult(List<CouponResult> result) {
        this.result = result;
    }
}
