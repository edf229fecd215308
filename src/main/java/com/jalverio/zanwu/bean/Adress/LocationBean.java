package com.jalverio.zanwu.bean.Adress;

/** Area found for the device's position: {"result": {"full_name": ..., "code": ...}}. */
public class LocationBean {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * full_name is the readable area name, code the area code that stock and cart requests send.
     */
    public static class Result {
        private String full_name;
        private String code;

        public String getFull_name() {
            return full_name;
        }

        public void setFull_name(String full_name) {
            this.full_name = full_name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
