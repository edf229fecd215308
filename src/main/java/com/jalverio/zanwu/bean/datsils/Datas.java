/*
 * One selectable value of a SKU attribute: code and name describe the value, and checked marks
 * whether it is the one picked.
 */
package com.jalverio.zanwu.bean.datsils;

/**
 * One value of a SKU attribute; checked is the selection state.
 */
public class Datas {
    private String code;
    private String name;
    /**
     * A primitive, so every value starts unchecked (false) until setChecked is called.
     */
    private boolean checked;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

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
