/*
 * Holds the picture of one shipped goods line and the list of parcels it was sent in, one
 * Express_new_nos entry for each parcel.
 */
package com.jalverio.zanwu.bean.Distributionbean;

import java.util.List;

/** One shipped goods line of an order with its parcels. */
public class Disdetsils {
    private String pic_url;
    /**
     * express_new_nos is null when the reply omits it, so check it for null before looping over
     * it.
     */
    private List<Express_new_nos> express_new_nos;

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public List<Express_new_nos> getExpress_new_nos() {
        return express_new_nos;
    }

    public void setExpress_new_nos(List<Express_new_nos> express_new_nos) {
        this.express_new_nos = express_new_nos;
    }
}
