/*
 * Holds income totals for today, the month and all time, a fen value and three sale records, and
 * lets the four doubles pass between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the same fields in the same order, because a Parcel is read back
 * by position, not by name. CREATOR is the entry point the platform uses to rebuild instances from
 * a Parcel.
 */
package com.jalverio.zanwu.bean.Me.Me1;

import android.os.Parcel;
import android.os.Parcelable;

public class SumInfo implements Parcelable {
    private double money_today;//今日收入
    private double money_month;
    private double money_all;
    private double fen; //积分

    private TodaySale todaySale; //今日售卖
    private MonthSale monthSale;
    private AllSale allSale;

    public void setMoney_today(double money_today) {
        this.money_today = money_today;
    }

    public double getMoney_today() {
        return money_today;
    }

    public void setMoney_month(double money_month) {
        this.money_month = money_month;
    }

    public double getMoney_month() {
        return money_month;
    }

    public void setMoney_all(double money_all) {
        this.money_all = money_all;
    }

    public double getMoney_all() {
        return money_all;
    }

    public void setFen(double fen) {
        this.fen = fen;
    }

    public double getFen() {
        return fen;
    }

    public void setTodaySale(TodaySale todaySale) {
        this.todaySale = todaySale;
    }

    public TodaySale getTodaySale() {
        return todaySale;
    }

    public void setMonthSale(MonthSale monthSale) {
        this.monthSale = monthSale;
    }

    public MonthSale getMonthSale() {
        return monthSale;
    }

    public void setAllSale(AllSale allSale) {
        this.allSale = allSale;
    }

    public AllSale getAllSale() {
        return allSale;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeDouble(money_today);
        dest.writeDouble(money_month);
        dest.writeDouble(money_all);
        dest.writeDouble(fen);
    }

    @Override
    public int describeContents() {
        // Returning 0 means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    /**
     * This is the only constructor declared, so the class has no no-argument constructor. It reads
     * the doubles back in write order, and the three sale fields stay null.
     */
    protected SumInfo(Parcel in) {
        money_today = in.readDouble();
        money_month = in.readDouble();
        money_all = in.readDouble();
        fen = in.readDouble();
    }

    public static final Creator<SumInfo> CREATOR = new Creator<SumInfo>() {
        @Override
        public SumInfo createFromParcel(Parcel in) {
            return new SumInfo(in);
        }

        @Override
        public SumInfo[] newArray(int size) {
            return new SumInfo[size];
        }
    };
}
