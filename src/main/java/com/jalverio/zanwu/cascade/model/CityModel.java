package com.jalverio.zanwu.cascade.model;

/**
 * One city of assets/city.json, e.g. {"label":"杭州市","value":"330100"}.
 */
public class CityModel {
    private String label;

    public String getLabel() {
        return label;
    }
}
