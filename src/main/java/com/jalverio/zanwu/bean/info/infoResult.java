/*
 * One coupon page tab, held as a display name and a code; both are plain strings that stay null
 * until they are set.
 */
package com.jalverio.zanwu.bean.info;

/**
 * One tab of the coupon page.
 */
public class infoResult {
    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
