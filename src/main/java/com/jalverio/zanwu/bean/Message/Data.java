/*
 * Carries one row of the message centre: a type code and name, a title, a file name and an unread
 * count. Every field is set and read through plain accessors with no checks.
 */
package com.jalverio.zanwu.bean.Message;

/** One message type of the message centre with its latest message. */
public class Data {
    /** 1..4 pick the screen the row opens */
    private int codeValue;
    private String typeName;
    private String title;
    private String fileName;
    /**
     * Plain int with no lower bound check. It is 0 when never set, which reads the same as nothing
     * unread.
     */
    private int unReadCnt;

    public int getCodeValue() {
        return codeValue;
    }

    public void setCodeValue(int codeValue) {
        this.codeValue = codeValue;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getUnReadCnt() {
        return unReadCnt;
    }

    public void setUnReadCnt(int unReadCnt) {
        this.unReadCnt = unReadCnt;
    }
}
