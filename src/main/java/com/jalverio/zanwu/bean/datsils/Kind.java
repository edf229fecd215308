/*
 * One SKU attribute: its code and display name, plus the Datas values that can be picked for it,
 * each of which carries its own checked flag.
 */
package com.jalverio.zanwu.bean.datsils;

import java.util.List;

/**
 * One SKU attribute (e.g. flavour) with its values.
 */
public class Kind {
    private String code;
    private String name;
    /**
     * Keeps the values in the order they were set; null until setDatas is called.
     */
    private List<Datas> datas;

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

    public List<Datas> getDatas() {
        return datas;
    }

    public void setDatas(List<Datas> datas) {
        this.datas = datas;
    }
}
