/*
 * Wraps one notice, whose nested Result carries only its content; the content is kept as a raw
 * HTML string, and no parsing happens here.
 */
package com.jalverio.zanwu.bean.Inform;

/** One notice body: {"result": {"content": html}}. */
public class informbean {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
