/*
 * Describes one pin-group goods shown on the home page: its two ids, its texts, a picture file
 * name, the price, the group size, the stock and the avatars of members who have joined.
 */
package com.jalverio.zanwu.bean.Home;

import java.util.List;

/** One pin-group goods on the home page. */
public class Pin {
    /**
     * id and goods_id are two separate numbers, and both read 0 when the reply omits them.
     */
    private int id;
    private int goods_id;
    private String title;
    private String sub_title;
    private String file_name;
    /**
     * price is a double, so a value like 9.9 is stored only approximately; format it for display
     * rather than printing the raw value.
     */
    private double price;
    /** members needed to complete the group */
    private int num;
    private int stock;
    /** avatars of members already in */
    private List<String> pics;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }
}
