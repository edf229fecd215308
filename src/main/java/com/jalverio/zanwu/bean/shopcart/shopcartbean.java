package com.jalverio.zanwu.bean.shopcart;

/**
 * One cart group (name is its header); choosed is the group's check state in the cart.
 */
public class shopcartbean {
    private boolean choosed;
    private String name;
    private java.util.List<List> list;

    public String getName() {
        return name;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }

    public java.util.List<List> getList() {
        return list;
    }

    public void setList(java.util.List<List> list) {
        this.list = list;
    }
}
