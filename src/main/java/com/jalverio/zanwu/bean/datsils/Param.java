/*
 * A name and value pair for one row of the goods parameter sheet; DetailsParmeter builds a list of
 * these and uses an empty name for plain text.
 */
package com.jalverio.zanwu.bean.datsils;

/**
 * One name/value row of the goods parameters.
 */
public class Param {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
