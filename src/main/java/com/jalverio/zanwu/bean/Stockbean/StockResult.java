/*
 * Product record that Android can pass between components as a Parcel. writeToParcel writes the
 * nine fields in one fixed order, and the Parcel constructor reads them back in that same order
 * when CREATOR rebuilds an instance. That constructor is the only one, so new objects outside this
 * package or a subclass come from CREATOR, and the setters then change them.
 */
package com.jalverio.zanwu.bean.Stockbean;

import android.os.Parcel;
import android.os.Parcelable;

public class StockResult implements Parcelable {
	private int id;
	private String title;
	private String product_desc;
	private String file_name;
	private double market_price;
	private double member_price;
	private double gen_price;
	private double partner_price;
	private int Cutdifficultynum;
	
    /**
     * Reads an int, three Strings, four doubles and an int; this must mirror writeToParcel
     * exactly, or values land in the wrong fields.
     */
    protected StockResult(Parcel in) {
        id = in.readInt();
        title = in.readString();
        product_desc = in.readString();
        file_name = in.readString();
        market_price = in.readDouble();
        member_price = in.readDouble();
        gen_price = in.readDouble();
        partner_price = in.readDouble();
        Cutdifficultynum = in.readInt();
    }

    /**
     * Required by Parcelable; createFromParcel hands the Parcel to the constructor above.
     */
    public static final Creator<StockResult> CREATOR = new Creator<StockResult>() {
        @Override
        public StockResult createFromParcel(Parcel in) {
            return new StockResult(in);
        }

        @Override
        public StockResult[] newArray(int size) {
            // Only allocates; each of the size slots starts null.
            return new StockResult[size];
        }
    };
    
    public int getCutdifficultynum() {
		return Cutdifficultynum;
	}

	/**
	 * The parameter differs from the field only in case, so the plain assignment targets the field
	 * without this.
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

	public void setMarket_price(double market_price) {
		this.market_price = market_price;
	}

	public double getMarket_price() {
		return market_price;
	}

	public void setMember_price(double member_price) {
		this.member_price = member_price;
	}

	public double getMember_price() {
		return member_price;
	}

	public void setGen_price(double gen_price) {
		this.gen_price = gen_price;
	}

	public double getGen_price() {
		return gen_price;
	}

	public void setPartner_price(double partner_price) {
		this.partner_price = partner_price;
	}

	public double getPartner_price() {
		return partner_price;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The order here is the wire format: a field added here must be read at the same position in
	 * the constructor. flags is ignored.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(product_desc);
        dest.writeString(file_name);
        dest.writeDouble(market_price);
        dest.writeDouble(member_price);
        dest.writeDouble(gen_price);
        dest.writeDouble(partner_price);
        dest.writeInt(Cutdifficultynum);
	}
	
}
