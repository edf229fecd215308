/*
 * Holds a single name, given to the constructor and only read afterwards, since no setter exists.
 */
package com.jalverio.zanwu.bean;

public class Hisstorybean  {
    private String name;

    public Hisstorybean(String name) {
        this.name = name;
    }


    public String getName() {
        return name;
    }
}
