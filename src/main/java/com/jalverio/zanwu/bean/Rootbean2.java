package com.jalverio.zanwu.bean;

/**
 * Plain reply whose message is shown to the user.
 */
public class Rootbean2 {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
