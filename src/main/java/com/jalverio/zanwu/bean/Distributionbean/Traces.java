/*
 * Holds one trace record as three strings: a time, a station and a remark. Nothing is parsed or
 * validated, so acceptTime stays in whatever text form the setter received and no ordering between
 * records is implied here.
 */
package com.jalverio.zanwu.bean.Distributionbean;

public class Traces {
    private String acceptTime;
    private String acceptStation;
    private String remark;

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }

    public String getAcceptTime() {
        return acceptTime;
    }

    public void setAcceptStation(String acceptStation) {
        this.acceptStation = acceptStation;
    }

    public String getAcceptStation() {
        return acceptStation;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }
}
