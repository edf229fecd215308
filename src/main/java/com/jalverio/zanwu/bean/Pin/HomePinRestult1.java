package com.jalverio.zanwu.bean.Pin;

/**
 * One pin price option shown in the home group dialog.
 */
public class HomePinRestult1 {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
