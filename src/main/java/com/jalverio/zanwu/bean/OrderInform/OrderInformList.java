/*
 * Holds one order notice row: id, sender nickname, picture url, content, creation date and a read
 * flag.
 */
package com.jalverio.zanwu.bean.OrderInform;

/**
 * One order notice row.
 */
public class OrderInformList {
    private int id;
    private String nickName;
    private String picUrl;
    private String content;
    /**
     * Named createdDate here, while other rows use createDate or create_date. Code that maps
     * fields must use each class's own name.
     */
    private String createdDate;
    /**
     * Accessed via getIsRead/setIsRead rather than isRead(). It is false unless set.
     */
    private boolean isRead;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }
}
