/*
 * Holds one record with three long values (send, serer_unix_time, start_unix_time), two ints (id
 * and has_finish), five strings and the double myHongBao, all through plain getters and setters.
 * Nothing is computed here, so any time difference between serer_unix_time and start_unix_time
 * must be worked out by callers.
 */
package com.jalverio.zanwu.bean.hong;

public class HongResult {
    private long send;
    /**
     * Both times are raw longs with no unit fixed here; a caller taking start_unix_time minus
     * serer_unix_time, say 1000 - 400, gets 600 in whatever unit both share.
     */
    private long serer_unix_time;
    private long start_unix_time;
    private int id;
    private String title;
    /**
     * An unparsed string; any structure inside it is left to whoever reads it.
     */
    private String prize_data;
    private String descript;
    /**
     * An int, not a boolean, so values other than 0 and 1 are stored as given.
     */
    private int has_finish;
    private String file_name;
    private String get_date;
    /**
     * Double amount defaulting to 0.0; as binary floating point, decimal sums built from it can
     * carry tiny rounding errors.
     */
    private double myHongBao;

    public long getSend() {
        return send;
    }

    public void setSend(long send) {
        this.send = send;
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

    public void setPrize_data(String prize_data) {
        this.prize_data = prize_data;
    }

    public String getPrize_data() {
        return prize_data;
    }

    public void setDescript(String descript) {
        this.descript = descript;
    }

    public String getDescript() {
        return descript;
    }

    public void setHas_finish(int has_finish) {
        this.has_finish = has_finish;
    }

    public int getHas_finish() {
        return has_finish;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setGet_date(String get_date) {
        this.get_date = get_date;
    }

    public String getGet_date() {
        return get_date;
    }

    public void setStart_unix_time(long start_unix_time) {
        this.start_unix_time = start_unix_time;
    }

    public long getStart_unix_time() {
        return start_unix_time;
    }

    public void setSerer_unix_time(long serer_unix_time) {
        this.serer_unix_time = serer_unix_time;
    }

    public long getSerer_unix_time() {
        return serer_unix_time;
    }

    public void setMyHongBao(double myHongBao) {
        this.myHongBao = myHongBao;
    }

    public double getMyHongBao() {
        return myHongBao;
    }
}
