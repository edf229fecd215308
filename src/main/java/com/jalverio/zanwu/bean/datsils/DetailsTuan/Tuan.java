/*
 * Holds one Tuan record: an int id, bat_date and list kept as raw strings, a tuan_times count and
 * a left_second value, each with a plain getter and setter and no checks.
 */
package com.jalverio.zanwu.bean.datsils.DetailsTuan;

public class Tuan {

    private int id;
    /**
     * Stored as text; this class never parses it, so any format passes through.
     */
    private String bat_date;
    private int tuan_times;
    /**
     * A long, so the full long range survives the setter and getter; nothing here counts it down
     * or tests it against zero.
     */
    private long left_second;
    private String list;

    public void setId(int id){
        this.id=id;
    }
    public int getId(){
        return this.id;
    }
    public void setBat_date(String bat_date){
        this.bat_date=bat_date;
    }
    public String getBat_date(){
        return this.bat_date;
    }
    public void setTuan_times(int tuan_times){
        this.tuan_times=tuan_times;
    }
    public int getTuan_times(){
        return this.tuan_times;
    }
    public void setLeft_second(long left_second){
        this.left_second=left_second;
    }
    public long getLeft_second(){
        return this.left_second;
    }
    public void setList(String list){
        this.list=list;
    }
    public String getList(){
        return this.list;
    }

}
