package com.jalverio.zanwu.bean.Download;

/** Latest app version: {"result": DownloadResult}, result null when there is none. */
public class Downloadbean {
    private DownloadResult result;

    public DownloadResult getResult() {
        return result;
    }

    public void setResult(DownloadResult result) {
        this.result = result;
    }
}
