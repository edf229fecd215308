/*
 * Holds a createDate string, a double fen and a typeStr string behind plain accessors; the strings
 * start null and fen 0.0 until set.
 */
package com.jalverio.zanwu.bean.Grow;

public class GrowResult1 {

    private String createDate;
    /**
     * fen is a double here, while growResult keeps its fen as an int.
     */
    private double fen;
    private String typeStr;


    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setFen(double fen) {
        this.fen = fen;
    }

    public double getFen() {
        return fen;
    }
}
