package com.jalverio.zanwu.bean.Notice;

/**
 * Reply of the notice detail request.
 */
public class Noticedetsilsbean {
    private NoticedetsilsResult result;

    public NoticedetsilsResult getResult() {
        return result;
    }

    public void setResult(NoticedetsilsResult result) {
        this.result = result;
    }
}
