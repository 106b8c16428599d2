package com.tellaza.cn.patrol.bean.response;

import java.util.ArrayList;
import java.util.List;

/**
 * History of one key indicator: name is "label（unit）", date the days ("yyyy-MM-dd") and data one
 * value series per line, each value matching the day of the same index.
 */
public class HistoryKeyResponse {

    private String name;
    /**
     * date and every values list are parallel: values.get(i) belongs to the day date.get(i). Both
     * must keep the same length and order, or points land on the wrong day.
     */
    private ArrayList<String> date;
    private List<KeyDataResponse> data;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<String> getDate() {
        return date;
    }

    public void setDate(ArrayList<String> date) {
        this.date = date;
    }

    public List<KeyDataResponse> getData() {
        return data;
    }

    public void setData(List<KeyDataResponse> data) {
        this.data = data;
    }

    /**
     * One line of the chart; name may be null for a single line.
     */
    public static class KeyDataResponse {
        private String name;
        /**
         * Boxed Float, so the list can hold null entries as well as numbers.
         */
        private ArrayList<Float> values;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public ArrayList<Float> getValues() {
            return values;
        }

        public void setValues(ArrayList<Float> values) {
            this.values = values;
        }
    }
}
