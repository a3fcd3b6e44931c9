/*
 * Holds an app-update reply: an outer object with a single data part whose four string fields
 * mirror the reply's keys. Values are only stored and returned, with no check or parsing.
 */
package com.caldebex.smartcontrolpro.model.entity;

/**
 * App update info, JSON {data:{versionNumber, versionDesc, versionMD5, versionURL}}.
 * versionNumber has the form "code_name".
 */
public class AppVersionEntity {
    /**
     * Stays null until setData is called, so a reply without a data part makes getData() return
     * null; check it before reading any field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Kept as one string, so splitting it into its code and name parts is left to whoever
         * reads it.
         */
        private String versionNumber;
        private String versionDesc;
        private String versionMD5;
        private String versionURL;

        public String getVersionNumber() {
            return versionNumber;
        }

        public void setVersionNumber(String versionNumber) {
            this.versionNumber = versionNumber;
        }

        public String getVersionDesc() {
            return versionDesc;
        }

        public void setVersionDesc(String versionDesc) {
            this.versionDesc = versionDesc;
        }

        public String getVersionMD5() {
            return versionMD5;
        }

        public void setVersionMD5(String versionMD5) {
            this.versionMD5 = versionMD5;
        }

        public String getVersionURL() {
            return versionURL;
        }

        public void setVersionURL(String versionURL) {
            this.versionURL = versionURL;
        }
    }
}
