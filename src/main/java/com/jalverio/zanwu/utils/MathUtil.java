/*
 * Adds, subtracts and multiplies two doubles through BigDecimal.valueOf, which takes each double's
 * shortest decimal string, then turns the exact result back into the nearest double.
 */
package com.jalverio.zanwu.utils;

import java.math.BigDecimal;

/**
 * Money arithmetic through BigDecimal, so that 0.1 + 0.2 gives 0.3 and not 0.30000000000000004.
 */
public class MathUtil {
    public static double sum(double a, double b) {
        return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).doubleValue();
    }

    public static double sub(double a, double b) {
        return BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)).doubleValue();
    }

    public static double mul(double a, double b) {
        // E.g. 1.1 × 3 gives 3.3 here, where plain double multiplication gives 3.3000000000000003.
        return BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).doubleValue();
    }
}
