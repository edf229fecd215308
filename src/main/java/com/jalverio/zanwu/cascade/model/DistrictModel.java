package com.jalverio.zanwu.cascade.model;

/**
 * One district of assets/area.json: its name and its code, e.g. "西湖区" and "330106".
 */
public class DistrictModel {
    private String label;
    private String value;

    public DistrictModel(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
