/*
 * Describes one selectable after-sale option as an icon, a name and a checked flag. It also keeps
 * static option lists.
 */
package com.jalverio.zanwu.bean;

import com.jalverio.zanwu.R;

public class Salebean  {
    private int icon;
    private String name;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Checked defaults to false. Its accessors are isChecked() and setChecked().
     */
    private boolean Checked;

    public boolean isChecked() {
        return Checked;
    }

    public void setChecked(boolean checked) {
        Checked = checked;
    }

    /**
     * Three icons, paired by index with titleList1: tuikuan1 with 我要退款（无需退货）, tuihuo with 我要退货退款,
     * bufa with 补发.
     */
    public static int[] imgList01={R.mipmap.tuikuan1,
            R.mipmap.tuihuo,
            R.mipmap.bufa};

    public static String[]titleList1={
            "我要退款（无需退货）",
            "我要退货退款",
            "补发"};


    /**
     * These two titles have no icon array of their own in this class.
     */
    public static String[]titleList={"未收到货", "已收到货"
    };



}
