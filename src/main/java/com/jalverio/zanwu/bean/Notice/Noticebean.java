package com.jalverio.zanwu.bean.Notice;

import java.util.List;

/**
 * Notice list page: result rows plus the total count used for paging.
 */
public class Noticebean {
    private int total;
    private List<NoticeResult> result;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<NoticeResult> getResult() {
        return result;
    }

    public void setResult(List<NoticeResult> result) {
        this.result = result;
    }
}
