/*
 * Groups one detail response into a single holder: an int tuan_id, a Tuan record, a goods record
 * of the parent package's Result type, a Win block, a Share block and an int is_pre flag. There is
 * no logic here; each setter stores the reference it is given and each getter hands it back
 * unchanged, so unset objects read as null.
 */
package com.jalverio.zanwu.bean.datsils.DetailsTuan;

public class Result {

    private int tuan_id;
    private Tuan tuan;
    /**
     * The type is written out in full because this package has its own class named Result, and an
     * import of the other one would clash with it.
     */
    private com.jalverio.zanwu.bean.datsils.Result goods;
    private Win win;
    private Share share;
    private int is_pre;

    public Win getWin() {
        return win;
    }

    public void setWin(Win win) {

        this.win = win;
    }

    public void setGoods(com.jalverio.zanwu.bean.datsils.Result goods){
        this.goods=goods;
    }
    public com.jalverio.zanwu.bean.datsils.Result getGoods(){
        return this.goods;
    }
    public void setTuan_id(int tuan_id){
        this.tuan_id=tuan_id;
    }
    public int getTuan_id(){
        return this.tuan_id;
    }

    public void setTuan(Tuan tuan){
        this.tuan=tuan;
    }
    public Tuan getTuan(){
        return this.tuan;
    }

    public void setShare(Share share){
        this.share=share;
    }
    public Share getShare(){
        return this.share;
    }

    public int getIs_pre() {
        return is_pre;
    }

    public void setIs_pre(int is_pre) {
        this.is_pre = is_pre;
    }
}
