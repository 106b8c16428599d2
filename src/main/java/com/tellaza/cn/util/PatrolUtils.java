/*
 * Holds one patrol record for display: its id, pond id, portable value, creation and record
 * timestamps, and the list of indicator rows measured in it. Getters and setters store and return
 * fields unchanged, except the two record-time getters, which reformat the stored string instead
 * of returning it.
 */
package com.tellaza.cn.util;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class PatrolUtils {

    public static class DisplayPatrol {
        private Integer id;
        private List<IndicatorUtils.DisplayIndicator> waterlist;
        private Integer pondId;
        private Integer portable;
        private String createTime;
        /**
         * Public as well as having a setter, so it can be written directly; neither getter below
         * returns it as stored.
         */
        public String recordTime;

        public DisplayPatrol() {
        }

        public DisplayPatrol(Integer id, Integer pondId, String recordTime, String createTime, Integer portable) {
            this.id = id;
            this.pondId = pondId;
            this.recordTime = recordTime;
            this.createTime = createTime;
            this.portable = portable;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }


        /**
         * Parses the stored text with TimeUtills.ymdhmFormat and reformats it with hmFormat,
         * giving the time-of-day part; a null field, or text that fails to parse, yields null,
         * with the parse error only printed.
         */
        public String getRecordTime() {
            if (recordTime != null) {
                try {
                    Date date = TimeUtills.ymdhmFormat.parse(recordTime);
                    return TimeUtills.hmFormat.format(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        /**
         * Same parse as getRecordTime but formatted with ymdFormat, giving the date part; failures
         * also end in null.
         */
        public String getRecordTime2() {
            if (recordTime != null) {
                try {
                    Date date = TimeUtills.ymdhmFormat.parse(recordTime);
                    return TimeUtills.ymdFormat.format(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        public void setRecordTime(String recordTime) {
            this.recordTime = recordTime;
        }

        public List<IndicatorUtils.DisplayIndicator> getWaterlist() {
            return waterlist;
        }

        public void setWaterlist(List<IndicatorUtils.DisplayIndicator> waterlist) {
            this.waterlist = waterlist;
        }

        public Integer getPondId() {
            return pondId;
        }

        public void setPondId(Integer pondId) {
            this.pondId = pondId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Integer getPortable() {
            return portable;
        }

        public void setPortable(Integer portable) {
            this.portable = portable;
        }
    }
}
