/*
 * Holds one goods row as plain mutable state: ids, a double in_price, text fields, stock counts
 * and two extra int counters, each with a setter and getter and no validation. Beyond plain
 * storing, the only logic is the pair of in_price setters, which both write the same double field.
 */
package com.jalverio.zanwu.bean.ChangStock;

public class Details {
    private int id;
    private int goods_id;
    private double in_price;
    private String title;
    private String product_desc;
    private String file_name;
    private int now_stock;
    private int max_stock;
    private int Cutdifficultynum;
    private int xiannum;

    public int getXiannum() {
        return xiannum;
    }

    public void setXiannum(int xiannum) {
        this.xiannum = xiannum;
    }

    public int getCutdifficultynum() {
        return Cutdifficultynum;
    }

    /**
     * The field has a capital C and the parameter a lowercase c, so this bare assignment reaches
     * the field. If the parameter were spelled exactly like the field, it would shadow the field
     * and the line would assign the parameter to itself.
     */
    public void setCutdifficultynum(int cutdifficultynum) {
        Cutdifficultynum = cutdifficultynum;
    }
    public void setId(int id) {
         this.id = id;
     }
     public int getId() {
         return id;
     }

    public void setGoods_id(int goods_id) {
         this.goods_id = goods_id;
     }
     public int getGoods_id() {
         return goods_id;
     }

    /**
     * An int argument picks this overload and is widened, so setIn_price(5) stores 5.0.
     */
    public void setIn_price(int in_price) {
         this.in_price = in_price;
     }
    public void setIn_price(double in_price) {
         this.in_price = in_price;
     }
     public double getIn_price() {
         return in_price;
     }

    public void setTitle(String title) {
         this.title = title;
     }
     public String getTitle() {
         return title;
     }

    public void setProduct_desc(String product_desc) {
         this.product_desc = product_desc;
     }
     public String getProduct_desc() {
         return product_desc;
     }

    public void setFile_name(String file_name) {
         this.file_name = file_name;
     }
     public String getFile_name() {
         return file_name;
     }

    public void setNow_stock(int now_stock) {
         this.now_stock = now_stock;
     }
     public int getNow_stock() {
         return now_stock;
     }

    public void setMax_stock(int max_stock) {
         this.max_stock = max_stock;
     }
     public int getMax_stock() {
         return max_stock;
     }

}
