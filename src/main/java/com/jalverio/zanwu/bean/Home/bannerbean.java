/*
 * Wraps banner or agreement texts as a list of BannerResult items; result stays null when the
 * reply omits it.
 */
package com.jalverio.zanwu.bean.Home;

import java.util.List;

/** Banner or agreement texts: {"result": [BannerResult...]}. */
public class bannerbean {
    private List<BannerResult> result;

    public List<BannerResult> getResult() {
        return result;
    }

    public void setResult(List<BannerResult> result) {
        this.result = result;
    }
}
