package com.jalverio.zanwu.bean.Footprint;

/** One history entry: its id (sent to delete it), status and the goods. */
public class Details {
    private int id;
    /** 1 and 2 lay a mark (foot_jie, foot_qiang) over the picture; other values none */
    private int status;
    private Tuan tuan;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Tuan getTuan() {
        return tuan;
    }

    public void setTuan(Tuan tuan) {
        this.tuan = tuan;
    }
}
