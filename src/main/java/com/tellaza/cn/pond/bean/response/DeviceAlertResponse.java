/*
 * Holds the alert setup of one device as two levels: a list of groups (DataBean), each with its
 * own switch, and within each group a list of single alerts (DetailAlertsBean), each with its own
 * switch. The same tree goes back to the server when saved, so whatever enable values the held
 * beans have at that moment are what gets stored. There is no logic, only getters and setters.
 */
package com.tellaza.cn.pond.bean.response;

import java.util.List;

/**
 * The equipment alert configuration of a device; it is also sent back as a whole when saved.
 */
public class DeviceAlertResponse {

    /**
     * Names the device the setup belongs to; it goes back unchanged with the tree.
     */
    private int deviceId;
    /**
     * Null until set; callers that walk the groups must check it first.
     */
    private List<DataBean> data;

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A group of equipment alerts (e.g. one kind of fault) with its single alerts.
     */
    public static class DataBean {
        private String code;
        private String name;
        /**
         * Group switch, stored apart from the enable flags of its detailAlerts; nothing in this
         * class keeps the two levels in step, so turning a group off leaves its single alerts'
         * flags as they were.
         */
        private boolean enable;
        /**
         * Null until set, like the outer list.
         */
        private List<DetailAlertsBean> detailAlerts;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Named getEnable instead of the usual is-prefix for a boolean; callers use this name.
         */
        public boolean getEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public List<DetailAlertsBean> getDetailAlerts() {
            return detailAlerts;
        }

        public void setDetailAlerts(List<DetailAlertsBean> detailAlerts) {
            this.detailAlerts = detailAlerts;
        }

        /**
         * A single alert of the group; text explains it.
         */
        public static class DetailAlertsBean {
            private String code;
            private String name;
            /**
             * Switch for this single alert only; it is independent of the group's enable.
             */
            private boolean enable;
            /**
             * Text shown with the alert, held as is.
             */
            private String text;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean getEnable() {
                return enable;
            }

            public void setEnable(boolean enable) {
                this.enable = enable;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }
}
