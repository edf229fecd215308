package com.jalverio.zanwu.cascade.model;

/**
 * One province of assets/province.json, e.g. {"label":"浙江省","value":"330000"}.
 */
public class ProvinceModel {
    private String label;

    public String getLabel() {
        return label;
    }
}
