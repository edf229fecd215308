/*
 * Holds item fields (goods and SKU ids and names, price, member price, num, sum, postage and more)
 * and makes them Parcelable so an instance can be passed between Android components. writeToParcel
 * writes the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order. Both lists must change together, or values shift into the wrong
 * fields. Two boolean flags, bselect and isChoosed, are stored independently. The remaining
 * methods are plain getters and setters.
 */
package com.jalverio.zanwu.bean.shopcart;

import android.os.Parcel;
import android.os.Parcelable;

public class Result implements Parcelable {
    /**
     * max and min are plain ints; nothing here checks that min <= max or that num lies between
     * them.
     */
    private int max;
    private int min;
    private String goods_fun;
    private double postage;
    private double postage_add;
    private int member_id;
    private int goods_id;
    /**
     * goods_id, goods_sku_id, stock_id, member_id and id are separate ints; none is derived from
     * another here.
     */
    private int goods_sku_id;
    private String goods_name;
    private String goods_sku_name;
    private double price;
    private int num;
    private int stock_id;
    /**
     * sum is stored as given and is not recomputed from price and num; price 2.5 with num 4 need
     * not come with sum 10.
     */
    private double sum;
    private String pic_url;
    private String sku_code;
    /**
     * bselect and isChoosed are separate flags; setting one never changes the other, and each is
     * parceled as its own byte.
     */
    private boolean bselect;
    private int id;
    private String create_id;
    private String create_date;
    private String update_id;
    private String update_date;
    private String sku_fun;
    private double member_price;


    private boolean isChoosed;


    private double diff;
    private String levelName;
    private String tuan_id;

    public int getLeft_second() {
        return left_second;
    }

    public void setBat_date(String bat_date) {
        this.bat_date = bat_date;
    }

    public String getBat_date() {
        return bat_date;
    }

    public void setLeft_second(int left_second) {
        this.left_second = left_second;
    }

    /**
     * bat_date and left_second have accessors but are absent from writeToParcel and the Parcel
     * constructor, so an instance rebuilt from a Parcel has null and 0 for them; expressFeeDesc is
     * parceled.
     */
    private String expressFeeDesc;
    private String bat_date;
    private int left_second;

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Each readX consumes the next
     * value, so one missing or reordered read shifts every later field.
     */
    protected Result(Parcel in) {
        max = in.readInt();
        min = in.readInt();
        goods_fun = in.readString();
        postage = in.readDouble();
        postage_add = in.readDouble();
        member_id = in.readInt();
        goods_id = in.readInt();
        goods_sku_id = in.readInt();
        goods_name = in.readString();
        goods_sku_name = in.readString();
        price = in.readDouble();
        num = in.readInt();
        stock_id = in.readInt();
        sum = in.readDouble();
        pic_url = in.readString();
        sku_code = in.readString();
        // Booleans travel as a byte, and any nonzero byte reads back as true, which matches the 1
        // or 0 written.
        bselect = in.readByte() != 0;
        id = in.readInt();
        create_id = in.readString();
        create_date = in.readString();
        update_id = in.readString();
        update_date = in.readString();
        sku_fun = in.readString();
        member_price = in.readDouble();
        diff = in.readDouble();
        levelName = in.readString();
        tuan_id = in.readString();
        expressFeeDesc = in.readString();
        // isChoosed is read last here and written last in writeToParcel, after expressFeeDesc,
        // even though it is declared earlier; the order of writes, not of declarations, is what
        // must match.
        isChoosed = in.readByte() != 0;
    }

    public double getDiff() {
        return diff;
    }

    public void setDiff(double diff) {
        this.diff = diff;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getTuan_id() {
        return tuan_id;
    }

    public void setTuan_id(String tuan_id) {
        this.tuan_id = tuan_id;
    }

    public String getExpressFeeDesc() {
        return expressFeeDesc;
    }

    public void setExpressFeeDesc(String expressFeeDesc) {
        this.expressFeeDesc = expressFeeDesc;
    }

    public double getMember_price() {
        return member_price;
    }

    public void setMember_price(double member_price) {
        this.member_price = member_price;
    }

    public String getSku_fun() {
        return sku_fun;
    }

    public void setSku_fun(String sku_fun) {
        this.sku_fun = sku_fun;
    }

    public boolean isChoosed() {
        return isChoosed;
    }

    public void setChoosed(boolean choosed) {
        isChoosed = choosed;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setGoods_fun(String goods_fun) {
        this.goods_fun = goods_fun;
    }

    public String getGoods_fun() {
        return goods_fun;
    }

    public void setPostage(double postage) {
        this.postage = postage;
    }

    public double getPostage() {
        return postage;
    }

    public void setPostage_add(double postage_add) {
        this.postage_add = postage_add;
    }

    public double getPostage_add() {
        return postage_add;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_sku_id(int goods_sku_id) {
        this.goods_sku_id = goods_sku_id;
    }

    public int getGoods_sku_id() {
        return goods_sku_id;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_sku_name(String goods_sku_name) {
        this.goods_sku_name = goods_sku_name;
    }

    public String getGoods_sku_name() {
        return goods_sku_name;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getPrice() {
        return price;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }

    public void setStock_id(int stock_id) {
        this.stock_id = stock_id;
    }

    public int getStock_id() {
        return stock_id;
    }

    public void setSum(double sum) {
        this.sum = sum;
    }

    public double getSum() {
        return sum;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setSku_code(String sku_code) {
        this.sku_code = sku_code;
    }

    public String getSku_code() {
        return sku_code;
    }

    public void setBselect(boolean bselect) {
        this.bselect = bselect;
    }

    /**
     * The boolean getter uses the get prefix here, unlike isChoosed(), so callers must use these
     * exact names.
     */
    public boolean getBselect() {
        return bselect;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setCreate_id(String create_id) {
        this.create_id = create_id;
    }

    public String getCreate_id() {
        return create_id;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setUpdate_id(String update_id) {
        this.update_id = update_id;
    }

    public String getUpdate_id() {
        return update_id;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public String getUpdate_date() {
        return update_date;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances. createFromParcel delegates
     * to the Parcel constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<Result> CREATOR = new Creator<Result>() {
        @Override
        public Result createFromParcel(Parcel in) {
            return new Result(in);
        }

        @Override
        public Result[] newArray(int size) {
            return new Result[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field in the same order the Parcel constructor reads them; the flags argument is
     * ignored. Adding a field means adding a write here and a matching read at the same position
     * there.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(max);
        parcel.writeInt(min);
        parcel.writeString(goods_fun);
        parcel.writeDouble(postage);
        parcel.writeDouble(postage_add);
        parcel.writeInt(member_id);
        parcel.writeInt(goods_id);
        parcel.writeInt(goods_sku_id);
        parcel.writeString(goods_name);
        parcel.writeString(goods_sku_name);
        parcel.writeDouble(price);
        parcel.writeInt(num);
        parcel.writeInt(stock_id);
        parcel.writeDouble(sum);
        parcel.writeString(pic_url);
        parcel.writeString(sku_code);
        parcel.writeByte((byte) (bselect ? 1 : 0));
        parcel.writeInt(id);
        parcel.writeString(create_id);
        parcel.writeString(create_date);
        parcel.writeString(update_id);
        parcel.writeString(update_date);
        parcel.writeString(sku_fun);
        parcel.writeDouble(member_price);
        parcel.writeDouble(diff);
        parcel.writeString(levelName);
        parcel.writeString(tuan_id);
        parcel.writeString(expressFeeDesc);
        parcel.writeByte((byte) (isChoosed ? 1 : 0));
    }
}
