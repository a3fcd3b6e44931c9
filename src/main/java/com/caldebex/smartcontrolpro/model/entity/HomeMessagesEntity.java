/*
 * Mirrors a nested response: an int code and a data block holding a start time and a list of
 * messages, each with Type, FirewareTime, Content and MacAddress strings. All values are kept as
 * raw strings or ints without parsing.
 */
package com.caldebex.smartcontrolpro.model.entity;

import java.util.List;

public class HomeMessagesEntity {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so a DataBean, like its MsgBean, can be created on its own without an
     * enclosing HomeMessagesEntity.
     */
    public static class DataBean {

        private String StartTime;
        private List<MsgBean> Msg;

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        /**
         * Returns the stored list itself, or null if none was set; an empty list and a missing
         * list are different states here.
         */
        public List<MsgBean> getMsg() {
            return Msg;
        }

        public void setMsg(List<MsgBean> Msg) {
            this.Msg = Msg;
        }

        public static class MsgBean {

            private String Type;
            private String FirewareTime;
            private String Content;
            private String MacAddress;

            public String getType() {
                return Type;
            }

            public void setType(String Type) {
                this.Type = Type;
            }

            public String getFirewareTime() {
                return FirewareTime;
            }

            public void setFirewareTime(String FirewareTime) {
                this.FirewareTime = FirewareTime;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String Content) {
                this.Content = Content;
            }

            public String getMacAddress() {
                return MacAddress;
            }

            public void setMacAddress(String MacAddress) {
                this.MacAddress = MacAddress;
            }
        }
    }
}
