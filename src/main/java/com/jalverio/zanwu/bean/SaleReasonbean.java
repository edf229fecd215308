/*
 * Holds one goods state option, made of a name and a checked flag.
 */
package com.jalverio.zanwu.bean;

/**
 * One goods state in the after-sale state dialog.
 */
public class SaleReasonbean {
    /**
     * Two fixed labels shared by every instance. The array is static, so instances hold no copy of
     * it.
     */
    public static final String[] titleList = {"未收到货", "已收到货"};
    private String name;
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
