package com.jalverio.zanwu.utils.seek;

import android.view.View;

import java.util.List;

/** Makes one tag view per item of a list for a TagFlowLayout. */
public abstract class TagAdapter<T> {

    private final List<T> datas;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    int getCount() {
        return datas == null ? 0 : datas.size();
    }

    T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout1 parent, int position, T t);
}
