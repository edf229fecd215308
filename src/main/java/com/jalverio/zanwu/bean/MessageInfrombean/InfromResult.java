/*
 * Holds one member notice with id, title, content, creation date and a fun code, each kept exactly
 * as its setter received it.
 */
package com.jalverio.zanwu.bean.MessageInfrombean;

/** One notice of the member; fun 3 shows the notice icon. */
public class InfromResult {
    private int id;
    private String title;
    private String content;
    /**
     * Kept as text. Nothing here parses the date or checks its format.
     */
    private String create_date;
    /**
     * Plain int with no range check. It is 0 when never set.
     */
    private int fun;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public int getFun() {
        return fun;
    }

    public void setFun(int fun) {
        this.fun = fun;
    }
}
