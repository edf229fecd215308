/*
 * result is a list even for a single poster, so reading the poster means taking an entry from it,
 * and an empty or null list yields no poster.
 */
package com.jalverio.zanwu.bean.Invite;

import java.util.List;

/** Invitation poster: {"result": [{"file_name": url}]}. */
public class Invitebean {
    private List<Result> result;

    public List<Result> getResult() {
        return result;
    }

    public void setResult(List<Result> result) {
        this.result = result;
    }

    public static class Result {
        private String file_name;

        public String getFile_name() {
            return file_name;
        }

        public void setFile_name(String file_name) {
            this.file_name = file_name;
        }
    }
}
