package com.jalverio.zanwu.bean.Home;

/** One category icon of the home page; code "V" opens the new-member page. */
public class Types {
    private String code;
    private String name;
    private String pic;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
