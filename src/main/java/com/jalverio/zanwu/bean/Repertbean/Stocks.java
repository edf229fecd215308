/*
 * Describes one item in the stock list with its name, picture, description, entry date, IDs,
 * quantity, prices and edit state. Each setter stores its argument as it is and each getter
 * returns it, and no field is computed from another.
 */
package com.jalverio.zanwu.bean.Repertbean;

/*
    描述:物品数据
*/

public class Stocks {
    /**
     * 物品名字
     */
    private String title;
    /**
     * 图片
     */
    private String file_name;
    /**
     * 描述
     *
     */
    private String product_desc;
    /**
     * 入库时间
     */
    private String create_date;
    private int id;
    /**
     * 物品总Id
     */
    private int goods_id;
    /**
     * 物品总数量
     */
    private double stock;
    /**
     * 物品入库单价
     */
    private double in_price;
    /**
     *  价格
     *
     */
    private int price;


    /**
     * 时间描述
     *
     * 天后开启拍卖
     *
     */
    private String goods_fun;
    /**
     * 是否为编辑完成默认false
     */
    private boolean has_success;
    /**
     * 出库Id
     */
    private String stockHisId;
    /**
     * 差价
     */
    private int diffPrice;


    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setProduct_desc(String product_desc) {
        this.product_desc = product_desc;
    }

    public String getProduct_desc() {
        return product_desc;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public String getCreate_date() {
        return create_date;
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
     * Quantity is a double, so fractional amounts such as 2.5 are kept as they are.
     */
    public void setStock(double stock) {
        this.stock = stock;
    }

    public double getStock() {
        return stock;
    }

    public void setIn_price(double in_price) {
        this.in_price = in_price;
    }

    public double getIn_price() {
        return in_price;
    }

    public void setHas_success(boolean has_success) {
        this.has_success = has_success;
    }

    /**
     * Reads false until set, which matches the default given in the field comment.
     */
    public boolean getHas_success() {
        return has_success;
    }

    public void setGoods_fun(String goods_fun) {
        this.goods_fun = goods_fun;
    }

    public String getGoods_fun() {
        return goods_fun;
    }

    /**
     * The stock history ID is a String here, while the other IDs in this class are ints.
     */
    public void setStockHisId(String stockHisId) {
        this.stockHisId = stockHisId;
    }

    public String getStockHisId() {
        return stockHisId;
    }

    /**
     * The price difference is an int, so a caller passing a double must cast it. The cast
     * truncates toward zero, for example (int) -3.7 gives -3.
     */
    public void setDiffPrice(int diffPrice) {
        this.diffPrice = diffPrice;
    }

    public int getDiffPrice() {
        return diffPrice;
    }


    /**
     * Unlike in_price, which is a double, price is an int, so converting 19.9 with an (int) cast
     * stores 19.
     */
    public void setPrice(int price) {
        this.price = price;
    }

    public int getPrice() {
        return price;
    }
}
