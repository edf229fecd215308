package com.jalverio.zanwu.bean.Uploadbean.UploadinfoBean;

/**
 * Stored certificate info; result is null when none was uploaded.
 */
public class UploadinfoBean {
    private UploadinfoResult result;

    public UploadinfoResult getResult() {
        return result;
    }

    public void setResult(UploadinfoResult result) {
        this.result = result;
    }
}
