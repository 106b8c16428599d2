/*
 * Declares the fields of one record: scalar attributes, a star flag, a score, several wildcard
 * lists, and a list of water readings built from name/value pairs. Neither the outer class nor
 * WatersBean declares any accessors.
 */
package com.tellaza.cn.patrol.bean.response;

import java.util.List;

public class UserPatrolResponse {
    private int depth;
    /**
     * The wildcard element type means the elements can only be used as Object.
     */
    private List<?> deviceIds;
    private List<?> diseases;
    private List<?> feedings;
    private int id;
    private IndicatorBean indicator;
    private List<?> medicines;
    private String name;
    private int score;
    private SeasonBean season;
    private int size;
    private String soilCode;
    private boolean star;
    private String waterCode;
    private List<WatersBean> waters;

    public static class DataArrayBean {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * SeasonBean and IndicatorBean serve as field types here but declare no members, so they hold
     * no data.
     */
    public static class SeasonBean {
    }

    public static class MedicinesBean {
    }

    public static class FeedingsBean {
    }

    public static class DiseasesBean {
    }

    public static class IndicatorBean {
    }

    public static class WatersBean {

        private String createTime;
        private int id;
        private int pondId;
        private int portable;
        private String recordTime;
        private int userId;
        private List<DataArrayBean> dataArray;
    }
}
