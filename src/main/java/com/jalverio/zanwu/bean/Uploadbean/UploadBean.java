/*
 * Models the ID-card upload reply in two nested levels: result carries the stored image url and a
 * words_result block holding the recognised name, ID number, ethnic group and gender. Every field
 * is a plain string or object that stays null until it is set.
 */
package com.jalverio.zanwu.bean.Uploadbean;

/**
 * Reply of uploading the front of an ID card: image url and the recognised fields.
 */
public class UploadBean {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {
        private String url;
        /**
         * The recognised fields of the card, set apart from url, so this may be null even when url
         * holds a value.
         */
        private Words_result words_result;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public Words_result getWords_result() {
            return words_result;
        }

        public void setWords_result(Words_result words_result) {
            this.words_result = words_result;
        }
    }

    /**
     * Holds the text read from the card front as four strings, so the ID number keeps any leading
     * zeros or a trailing letter that a numeric type would lose.
     */
    public static class Words_result {
        private String name;
        private String idNumber;
        private String ethnic;
        private String gender;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }

        public String getEthnic() {
            return ethnic;
        }

        public void setEthnic(String ethnic) {
            this.ethnic = ethnic;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }
    }
}
