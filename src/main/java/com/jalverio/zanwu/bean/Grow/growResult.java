/*
 * Holds an int fen, two strings, a boolean and an int level behind plain accessors; with no
 * constructor, strings start null, numbers 0 and isUpd false.
 */
package com.jalverio.zanwu.bean.Grow;

public class growResult {


    private int fen;
    private String sort;
    private String sortChange;
    private boolean isUpd;
    private int level;


    public void setFen(int fen) {
        this.fen = fen;
    }

    public int getFen() {
        return fen;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getSort() {
        return sort;
    }

    public void setSortChange(String sortChange) {
        this.sortChange = sortChange;
    }

    public String getSortChange() {
        return sortChange;
    }

    /**
     * Because the accessors are named getIsUpd and setIsUpd, JavaBeans naming sees a property
     * called isUpd, not upd.
     */
    public void setIsUpd(boolean isUpd) {
        this.isUpd = isUpd;
    }

    public boolean getIsUpd() {
        return isUpd;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
