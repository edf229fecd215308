/*
 * Wraps the message centre rows as a list of Data. getData returns the stored list itself, and it
 * is null until set.
 */
package com.jalverio.zanwu.bean.Message;

import java.util.List;

/** Message centre: {"data": [Data...]}. */
public class Messagebean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }
}
