/*
 * Holds one country or region of the common list: a display name, an area code and a mobile number
 * pattern, all kept as strings.
 */
package com.jalverio.zanwu.bean.Mobliearebean;

/** One common country or region of the phone area list. */
public class Common {
    private String name;
    private String areaCode;
    /**
     * Kept as a plain string. This class neither compiles the pattern nor applies it to any
     * number.
     */
    private String mobileRegex;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getMobileRegex() {
        return mobileRegex;
    }

    public void setMobileRegex(String mobileRegex) {
        this.mobileRegex = mobileRegex;
    }
}
