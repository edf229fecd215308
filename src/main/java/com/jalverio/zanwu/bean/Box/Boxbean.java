package com.jalverio.zanwu.bean.Box;

/**
 * Prize of a box or red packet: {"ret": 0|8002, "msg": ..., "result": {...}}; ret 8002 means the
 * prize is gone.
 */
public class Boxbean {
    private int ret;
    private String msg;
    private Result result;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * type "1" is claimed at once through GetPrize(id); prize_data is the part of the title shown
     * highlighted.
     */
    public static class Result {
        private int id;
        private String title;
        private String type;
        private String prize_data;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getPrize_data() {
            return prize_data;
        }

        public void setPrize_data(String prize_data) {
            this.prize_data = prize_data;
        }
    }
}
