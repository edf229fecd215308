// Small replacement for XUpdate (com.xuexiang.xupdate), written from the app's calls.
package com.xuexiang.xupdate.entity;

/** Why an update went wrong, with a code the failure listener can switch on. */
public class UpdateError extends Throwable {
    /** The version offered is not newer than the installed one. */
    public static final int CHECK_NO_NEW_VERSION = 2004;
    /** The update JSON could not be read. */
    public static final int CHECK_PARSE = 2006;
    public static final int DOWNLOAD_FAILED = 4000;
    public static final int INSTALL_FAILED = 5000;

    private final int code;

    public UpdateError(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "更新失败(" + code + "): " + getMessage();
    }
}
